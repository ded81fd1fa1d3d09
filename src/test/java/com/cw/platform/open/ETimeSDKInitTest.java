/*
 * Calls ETimeSDK.init against the platform server and waits for the InitListener's first answer.
 * One test uses the app's sign key and expects success. The other uses a wrong key and expects the
 * server's refusal text to reach onFail unchanged.
 */
package com.cw.platform.open;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.HostRunner;
import com.zentavel.solitaire.ewan.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ETimeSDKInitTest {
    private final List<String> results = new ArrayList<String>();
    private final InitListener listener = new InitListener() {
        @Override
        public void onFail(String msg) {
            results.add("fail: " + msg);
        }

        @Override
        public void onSuccess() {
            results.add("success");
        }
    };
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        // A plain Activity rather than the game, so init runs only when the test calls it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private String awaitResult() throws InterruptedException {
        // Waits up to 500 rounds of 20 ms, idling the main looper so posted callbacks run. Only
        // the first answer is returned, and "no answer" marks a timeout.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return results.isEmpty() ? "no answer" : results.get(0);
    }

    @Test
    public void initWithTheAppsSignKeySucceeds() throws Exception {
        // Both tests pass identical arguments except the sign key, so the key alone decides the
        // outcome.
        ETimeSDK.init(activity, MainActivity.APP_ID, MainActivity.SIGN_KEY, MainActivity.PACKET_ID, 0, MainActivity.APP_ID, false, 0, listener);
        assertEquals("success", awaitResult());
    }

    @Test
    public void initWithAWrongSignKeyIsRefusedWithTheServersMessage() throws Exception {
        ETimeSDK.init(activity, MainActivity.APP_ID, "not the key", MainActivity.PACKET_ID, 0, MainActivity.APP_ID, false, 0, listener);
        assertEquals("fail: sign error", awaitResult());
    }
}
