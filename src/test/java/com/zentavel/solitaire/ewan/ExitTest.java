/*
 * Drives the game's exit on back in two ways. With the SDK ready, back opens ExitActivity, and its
 * confirm button exits. After ETimeSDK.destroy, back shows the game's own AlertDialog, where
 * cancel keeps the game running and OK exits. Game subclasses MainActivity and throws GameExited
 * when the home intent is started, so the exit path stops before the process would end.
 * assertGameExited runs a step, requires that throw, and then checks that the game is finishing
 * and that the home intent was started.
 */
package com.zentavel.solitaire.ewan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cw.platform.core.activity.ExitActivity;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.open.ETimeSDK;
import com.unity3d.player.HostRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Back on the game: the SDK's exit screen, or the game's own dialog, then the game exits. exitGame
 * ends the process after it has finished the game and started the home screen, so the game here
 * stops at that home intent instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    /** The game, stopped when it starts the home screen: the next step would be System.exit. */
    public static class Game extends MainActivity {
        @Override
        public void startActivity(Intent intent) {
            // The intent is passed on before the throw, so the shadow records it and
            // assertGameExited can read it back.
            super.startActivity(intent);
            if (intent.hasCategory(Intent.CATEGORY_HOME)) {
                throw new GameExited();
            }
        }
    }

    /**
     * A separate type, so only this exit path is caught and any other exception still fails the
     * test.
     */
    static class GameExited extends RuntimeException {
    }

    private Game game;

    @Before
    public void setUp() throws Exception {
        HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        game = Robolectric.buildActivity(Game.class).setup().get();
        // Polls for up to ten seconds until the SDK reports ready, since the first test depends on
        // the SDK's exit screen.
        for (int i = 0; i < 500 && !DataManager.getInstance().getGlobalData(game).isSdkReady(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void assertGameExited(Runnable step) {
        try {
            step.run();
            // Reached only if the step returns normally, meaning the home intent was never
            // started.
            fail("the game did not exit");
        } catch (GameExited expected) {
            assertTrue(game.isFinishing());
            Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        }
    }

    @Test
    public void backThenTheExitScreensConfirmExitsTheGame() {
        game.onBackPressed();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), started.getComponent().getClassName());
        // Built from the started intent, so the exit screen receives what the game sent it.
        final Activity exitScreen = Robolectric.buildActivity(ExitActivity.class, started).setup().get();
        // The confirm button is the latest dialog's left button, looked up by resource name.
        final View confirm = ShadowDialog.getLatestDialog().findViewById(
                exitScreen.getResources().getIdentifier("cw_dialog_left_btn", "id", exitScreen.getPackageName()));
        assertGameExited(new Runnable() {
            @Override
            public void run() {
                confirm.performClick();
            }
        });
        // Confirming finishes the exit screen as well as the game.
        assertTrue(exitScreen.isFinishing());
    }

    @Test
    public void withoutTheSdkTheGamesDialogCancelStaysAndOkExits() {
        // After destroy the SDK is no longer initialised and leaves the exit to the game.
        ETimeSDK.destroy(game);
        game.onBackPressed();
        // Idling lets the game's dialog appear before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's buttons answer through the main looper.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel must leave the game running.
        assertFalse(game.isFinishing());
        game.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // A second back shows a new dialog, so the latest one is fetched again. It is final so the
        // runnable can use it.
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertGameExited(new Runnable() {
            @Override
            public void run() {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        });
    }
}
