/*
 * Checks that init data is still fetched when the stored init address no longer answers: the SDK
 * retries on its backup address and stores that one instead. The test sets the app id and key,
 * stores the server URL plus "/moved", calls queryInitData, and polls until the callback writes
 * success or the error message.
 */
package com.cw.platform.core.api2;

import android.os.Looper;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.data.Constants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.helper.SharedPrefsUtil;
import com.unity3d.player.HostRunner;
import com.zentavel.solitaire.ewan.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InitApiTest {

    @Test
    public void deadStoredAddressIsRetriedOnTheBackupAndTheWorkingOneStored() throws Exception {
        String url = HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY).url();
        android.content.Context app = RuntimeEnvironment.getApplication();
        GlobalData data = DataManager.getInstance().getGlobalData(app);
        data.setAppId(MainActivity.APP_ID);
        data.setAppKey(MainActivity.SIGN_KEY);
        SharedPrefsUtil prefs = SharedPrefsUtil.getInstance(app);
        // The key under which the SDK keeps its init address, set here to the dead address.
        prefs.putString(Constants.PrefKeys.INIT_URL_FLAG_KEY, url + "/moved");
        final StringBuilder result = new StringBuilder();
        SdkApi.queryInitData(app, new ResultCallback<InitData>() {
            @Override
            public void onSuccess(InitData data) {
                result.append("success");
            }

            @Override
            public void onError(int code, String message) {
                result.append(message);
            }
        });
        // Up to 500 rounds of draining the main looper with a 20 ms pause, about ten seconds,
        // stopping as soon as the callback has written anything.
        for (int i = 0; i < 500 && result.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("success", result.toString());
        // After the fallback, the stored address is the server's /weplay one.
        assertEquals(url + "/weplay", prefs.getString(Constants.PrefKeys.INIT_URL_FLAG_KEY));
    }
}
