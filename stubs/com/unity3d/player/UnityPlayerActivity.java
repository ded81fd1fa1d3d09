package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's host activity. The engine itself is not part of this project;
 * the game's activity only needs a plain Activity to extend.
 */
public class UnityPlayerActivity extends Activity {
}
