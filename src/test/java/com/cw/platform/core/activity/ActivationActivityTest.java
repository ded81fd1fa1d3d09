/*
 * Starts the test platform server with an activation code set, calls ETimeSDK.init from a bare
 * activity, and pumps the main looper until init starts ActivationActivity. Since Robolectric does
 * not launch started activities, the test builds that screen from the captured intent. It then
 * submits a wrong code and checks the toast, with init still unreported, and then the right code,
 * checking that init reports success once and the screen finishes.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cw.platform.core.util.ResUtils;
import com.cw.platform.open.ETimeSDK;
import com.cw.platform.open.InitListener;
import com.unity3d.player.HostRunner;
import com.zentavel.solitaire.ewan.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import platformserver.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivationActivityTest {
    /**
     * Collects the InitListener calls in the order they come; submit stops waiting as soon as it
     * is not empty.
     */
    private final List<String> results = new ArrayList<String>();
    private PlatformServer server;

    @Before
    public void setUp() throws Exception {
        server = HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        // The server asks for activation while this code is set; tearDown sets it back to null
        // after the test.
        server.extras.activationCode = "GAME-2026";
    }

    @After
    public void tearDown() {
        server.extras.activationCode = null;
    }

    /**
     * idle runs the tasks queued on the main looper, then sleeps 20 ms so request threads can post
     * their answers for the next round.
     */
    private void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    private void submit(Activity activation, String code) throws InterruptedException {
        ResUtils.<TextView>findViewById(activation, "cw_code_et").setText(code);
        ResUtils.findViewById(activation, "cw_submit_btn").performClick();
        // The loop runs at most 250 rounds, about 5 seconds of sleeps in all, and stops at the
        // first toast or listener call.
        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null && results.isEmpty(); i++) {
            idle();
        }
    }

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneLetsInitGoOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        ETimeSDK.init(game, MainActivity.APP_ID, MainActivity.SIGN_KEY, MainActivity.PACKET_ID, 0, MainActivity.APP_ID, false, 0,
                new InitListener() {
                    @Override
                    public void onFail(String msg) {
                        results.add("fail: " + msg);
                    }

                    @Override
                    public void onSuccess() {
                        results.add("success");
                    }
                });
        Intent screen = null;
        // The loop runs at most 500 rounds, about 10 seconds; getNextStartedActivity takes the
        // started intents one at a time, so other activities started first are skipped.
        for (int i = 0; i < 500 && screen == null; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && ActivationActivity.class.getName().equals(next.getComponent().getClassName())) {
                screen = next;
            }
        }
        assertNotNull("activation screen", screen);
        Activity activation = Robolectric.buildActivity(ActivationActivity.class, screen).setup().get();
        assertEquals("community-42", ResUtils.<TextView>findViewById(activation, "cw_second_content_tv").getText().toString());

        submit(activation, "NOT-IT");
        assertEquals("wrong activation code", ShadowToast.getTextOfLatestToast());
        // A refused code must not end init in either direction; results stays empty.
        assertTrue("init not reported yet: " + results, results.isEmpty());

        // Without the reset, submit would stop waiting at once on the earlier toast.
        ShadowToast.reset();
        submit(activation, "GAME-2026");
        // The string form shows exactly one success and no fail entry.
        assertEquals("[success]", results.toString());
        assertTrue(activation.isFinishing());
    }
}
