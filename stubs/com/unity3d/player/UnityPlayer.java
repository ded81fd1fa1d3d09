package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity engine's bridge to the game's scripts: each message that Java sends to a
 * GameObject is printed and recorded, as {gameObject, method, text}.
 */
public final class UnityPlayer {
    public static final List<String[]> messages = new ArrayList<String[]>();

    private UnityPlayer() {
    }

    /**
     * Only records it; Unity's delivers it to the GameObject's script.
     */
    public static void UnitySendMessage(String gameObject, String method, String text) {
        synchronized (messages) {
            messages.add(new String[]{gameObject, method, text});
        }
        System.out.println("UnitySendMessage " + gameObject + "." + method + "(" + text + ")");
    }
}
