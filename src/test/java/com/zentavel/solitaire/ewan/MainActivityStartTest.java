/*
 * Checks, under Robolectric, how MainActivity brings up its SDKs and answers the game's ad calls,
 * reading every answer from the messages that UnityPlayer records. The first test polls until a
 * load is answered with onADLoadFinish. The second drives a fresh process through HostRunner
 * commands and checks the whole sequence of answers.
 */
package com.zentavel.solitaire.ewan;

import android.os.Looper;

import com.unity3d.player.HostRunner;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startInitialisesThePlatformThenTheAdSdk() throws Exception {
        // The server starts before the activity so that the SDK's first request reaches it, and
        // old messages are cleared so only this activity's answers count.
        HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        UnityPlayer.messages.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ad SDK loads a video only once it is initialised, which the platform init success starts.
        for (int i = 0; i < 500; i++) {
            // Each pass runs the main looper's due work, asks for a load again and stops at the
            // first onADLoadFinish; 500 passes of about 20 ms give up after roughly ten seconds,
            // and then the assert below fails.
            shadowOf(Looper.getMainLooper()).idle();
            activity.LoadAD("Main", "open1", "key1");
            if (!UnityPlayer.messages.isEmpty() && "onADLoadFinish".equals(UnityPlayer.messages.get(UnityPlayer.messages.size() - 1)[1])) {
                break;
            }
            Thread.sleep(20);
        }
        assertEquals("onADLoadFinish", UnityPlayer.messages.get(UnityPlayer.messages.size() - 1)[1]);
    }

    @Test
    public void everyLoadAndIsLoadedQueryOfARewardVideoIsAnsweredThenItPlaysOnce() throws Exception {
        HostRunner.newProcess();
        HostRunner host = new HostRunner();
        host.startGame();
        host.run("call LoadAD Main open1 reward1");
        host.run("call LoadAD Main open1 reward1");
        host.run("call GetIsLoading Main reward1");
        host.run("call ShowAD Main open1 reward1");
        host.run("call GetIsLoading Main reward1");
        StringBuilder heard = new StringBuilder();
        for (String[] message : UnityPlayer.messages) {
            heard.append(message[1]).append(';');
        }
        // The first four calls are each answered, and the play uses the video up, so the last
        // GetIsLoading is answered onADLoadFailed.
        assertEquals("onADLoadFinish;onADLoadFinish;onADLoadFinish;onADFinish;onADLoadFailed;", heard.toString());
    }
}
