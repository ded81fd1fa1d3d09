package scratchx;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.cw.platform.core.data.Constants;
import com.cw.platform.core.facade.DownloadAppManager;
import com.cw.platform.core.util.ResUtils;
import com.unity3d.player.HostRunner;
import com.zentavel.solitaire.ewan.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.file.Paths;

import platformserver.PlatformServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScratchDownloadAppTest {
    @Test
    public void run() throws Exception {
        PlatformServer server = HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constants.StoragePaths.ROOT_DIR).getParent());
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        server.extras.addApp(7, "Companion", "com.example.companion", new byte[200 * 1024]);
        // init first so DataManager has app id/key
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        com.cw.platform.open.ETimeSDK.init(game, MainActivity.APP_ID, MainActivity.SIGN_KEY, MainActivity.PACKET_ID, 0, MainActivity.APP_ID, false, 0, new com.cw.platform.open.InitListener() {
            public void onFail(String m) { System.out.println("INIT FAIL " + m); }
            public void onSuccess() { System.out.println("INIT OK"); }
        });
        for (int i = 0; i < 300; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        DownloadAppManager.showDownloadDialog(game, 7, false, new com.cw.platform.core.view.DownloadAppDialog.DismissListener() {
            public void onDismiss() { System.out.println("DISMISSED"); }
        });
        Dialog d = null;
        for (int i = 0; i < 300 && d == null; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); d = ShadowDialog.getLatestDialog(); }
        System.out.println("dialog " + d);
        View btn = ResUtils.findViewByName(d.getWindow().getDecorView(), "cw_download_dialog_download_btn");
        btn.performClick();
        Intent install = null;
        for (int i = 0; i < 500 && install == null; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); install = shadowOf(app).getNextStartedActivity(); }
        System.out.println("INSTALL " + install + " data=" + (install == null ? null : install.getData()));
        System.out.println("TIP " + ((android.widget.TextView) ResUtils.findViewByName(d.getWindow().getDecorView(), "cw_download_dialog_tip_tv")).getText());
    }
}
