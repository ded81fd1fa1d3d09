/*
 * Checks the update screen that SDK init opens when the local server offers a new version. setUp
 * starts the server, points external storage at the parent of the SDK's root folder and reports a
 * connected Wi-Fi network. Each test sets an offer, runs init through initAndOpenUpdate and drives
 * the screen it returns. idle() moves background work along by draining the main looper and then
 * sleeping briefly, and tearDown withdraws the offer so the server shows none to later tests.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.cw.platform.core.data.Constants;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import platformserver.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
    /**
     * Init listener reports: "success", or "fail: " followed by the message.
     */
    private final List<String> results = new ArrayList<String>();
    private PlatformServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        app = RuntimeEnvironment.getApplication();
        // The SDK's folders are fixed for the process, as on a device; external storage stays
        // where they are.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constants.StoragePaths.ROOT_DIR).getParent());
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        server.extras.offerUpdate(null, false, null);
    }

    /** Inits the SDK and returns the update screen it opens. */
    private Activity initAndOpenUpdate() throws Exception {
        // A bare activity serves as the game host for init.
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
        Intent update = null;
        // Robolectric records started activities without creating them, so this polls for up to
        // 500 rounds of idle (about ten seconds of sleep) and skips any intent that does not
        // target UpdateActivity; the intent it finds is then used to build the screen by hand.
        for (int i = 0; i < 500 && update == null; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && UpdateActivity.class.getName().equals(next.getComponent().getClassName())) {
                update = next;
            }
        }
        assertNotNull("update screen", update);
        return Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
    }

    private void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // The pause lets the SDK's background work, such as server requests and the download, make
        // progress between looper drains.
        Thread.sleep(20);
    }

    private static View view(Activity activity, String name) {
        return ResUtils.findViewById(activity, name);
    }

    @Test
    public void anOfferedUpdateDownloadsToTheEndAndGoesToTheInstallerByContentUri() throws Exception {
        server.extras.offerUpdate("2.0", false, new byte[300 * 1024]);
        Activity update = initAndOpenUpdate();
        assertEquals("2.0", ResUtils.<android.widget.TextView>findViewById(update, "cw_version_tv").getText().toString());
        // 300 × 1024 bytes, divided by 1024, shows as 300.00KB.
        assertEquals("300.00KB", ResUtils.<android.widget.TextView>findViewById(update, "cw_download_size_tv").getText().toString());

        // The right button starts the download; the loop then waits in the same way for the
        // installer's VIEW intent.
        view(update, "cw_right_btn").performClick();
        Intent install = null;
        for (int i = 0; i < 500 && install == null; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                install = next;
            }
        }
        assertNotNull("install intent", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        // The APK is offered through a content URI from the app's own file provider authority,
        // with read permission granted to the installer.
        assertEquals(app.getPackageName() + ".cw.fileprovider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(100, ((ProgressBar) view(update, "cw_progress_bar")).getProgress());
        // An optional update lets the game start at once.
        assertEquals("[success]", results.toString());
    }

    @Test
    public void aForcedUpdateBlocksTheGame() throws Exception {
        server.extras.offerUpdate("3.0", true, new byte[1024]);
        Activity update = initAndOpenUpdate();
        // Twenty-five rounds give init time to report if it were going to.
        for (int i = 0; i < 25; i++) {
            idle();
        }
        assertTrue("init never reported: " + results, results.isEmpty());
        // A forced update hides the left button and ignores back, so the only way forward is the
        // update.
        assertEquals(View.GONE, view(update, "cw_left_btn").getVisibility());
        update.onBackPressed();
        assertFalse(update.isFinishing());
    }
}
