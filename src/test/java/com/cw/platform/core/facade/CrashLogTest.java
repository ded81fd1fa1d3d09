/*
 * Checks the crash log round trip: an uncaught exception writes one file into the crash folder for
 * the app's package, and the next SDK init uploads it to the server as a log of type 0 and deletes
 * the file. Storage permissions and a mounted external storage state are set first so the log can
 * be written.
 */
package com.cw.platform.core.facade;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.cw.platform.core.data.Constants;
import com.cw.platform.open.ETimeSDK;
import com.cw.platform.open.InitListener;
import com.unity3d.player.HostRunner;
import com.zentavel.solitaire.ewan.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import platformserver.Extras;
import platformserver.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrashLogTest {

    @Test
    public void aCrashLeavesALogThatTheNextStartSendsAndDeletes() throws Exception {
        HostRunner.newProcess();
        PlatformServer server = HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Thread game = new Thread(new Runnable() {
            @Override
            public void run() {
                throw new IllegalStateException("the game fell over");
            }
        });
        // Hands the thread's throw to the process-wide default handler, so whatever that handler
        // writes is what the folder count sees after join.
        game.setUncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler());
        game.start();
        game.join();
        // The folder name is the crash directory constant with the package name appended directly.
        File dir = new File(Constants.StoragePaths.CRASH_DIR + app.getPackageName());
        assertEquals(1, dir.listFiles().length);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set by a successful init but never asserted; the test waits on the server and the folder
        // instead.
        final boolean[] started = new boolean[1];
        ETimeSDK.init(activity, MainActivity.APP_ID, MainActivity.SIGN_KEY, MainActivity.PACKET_ID, 0, MainActivity.APP_ID, false, 0,
                new InitListener() {
                    @Override
                    public void onFail(String msg) {
                    }

                    @Override
                    public void onSuccess() {
                        started[0] = true;
                    }
                });
        // Polls until the server holds a log and the folder is empty, for at most 500 rounds of
        // about 20 ms; the asserts below then show which of the two failed.
        for (int i = 0; i < 500 && (server.extras.logs.isEmpty() || dir.listFiles().length > 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, server.extras.logs.size());
        Extras.Log log = server.extras.logs.get(0);
        assertEquals(0, log.type);
        assertTrue(log.text, log.text.contains("the game fell over"));
        assertEquals(0, dir.listFiles().length);
    }
}
