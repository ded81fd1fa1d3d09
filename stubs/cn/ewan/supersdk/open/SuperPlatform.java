package cn.ewan.supersdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cw.platform.open.ETimeSDK;
import com.cw.platform.open.ExitListener;
import com.cw.platform.open.InitListener;
import com.cw.platform.open.LoginListener;
import com.cw.platform.open.UserInfo;

import java.security.MessageDigest;

/**
 * Stand-in for the platform SDK that the game calls. It hands every call on to this project's own
 * ETimeSDK, so the game runs the project's init, login, exit and lifecycle code. The sign that it
 * gives the game is its own: md5 of openId + token + the app's sign key, in hex.
 */
public class SuperPlatform {
    private static final SuperPlatform INSTANCE = new SuperPlatform();

    private InitInfo initInfo;
    private String tpUid;
    private boolean switching;

    public static SuperPlatform getInstance() {
        return INSTANCE;
    }

    public void onCreate(Activity activity) {
    }

    public void init(Activity activity, InitInfo info, final SuperInitListener listener) {
        initInfo = info;
        ETimeSDK.init(activity, info.getAppId(), info.getSignKey(), info.getPacketId(), 0, info.getAppId(), false, 0,
                new InitListener() {
                    @Override
                    public void onFail(String msg) {
                        listener.onFail(msg);
                    }

                    @Override
                    public void onSuccess() {
                        listener.onSuccess();
                    }
                });
    }

    public String getAppId(Context context) {
        return initInfo == null ? null : initInfo.getAppId();
    }

    public String getTpUid() {
        return tpUid;
    }

    public void login(Activity activity, final SuperLoginListener listener) {
        ETimeSDK.login(activity, new LoginListener() {
            @Override
            public void onCancel() {
                // A switch backed out of is over: the next login is a plain one.
                switching = false;
                listener.onLoginCancel();
            }

            @Override
            public void onFail(String msg) {
                listener.onLoginFail(msg);
            }

            @Override
            public void onLogout() {
                switching = true;
                listener.onNoticeGameToSwitchAccount();
            }

            @Override
            public void onSuccess(UserInfo info) {
                tpUid = info.getUsername();
                SuperLogin login = new SuperLogin(info.getOpenId(), info.getToken(),
                        sign(info.getOpenId() + info.getToken() + initInfo.getSignKey()), "0",
                        info.isAuthenticated(), info.getBirthday());
                if (switching) {
                    switching = false;
                    listener.onSwitchAccountSuccess(login);
                } else {
                    listener.onLoginSuccess(login);
                }
            }
        });
    }

    public void logout(Activity activity, final SuperLogoutListener listener) {
        ETimeSDK.exit(activity, new ExitListener() {
            @Override
            public void exitByCp() {
                listener.onGamePopExitDialog();
            }

            @Override
            public void exitBySDK() {
                listener.onGameExit();
            }
        });
    }

    public void exit(Activity activity) {
        ETimeSDK.destroy(activity);
    }

    public void onResume(Activity activity) {
        ETimeSDK.onResume(activity);
    }

    public void onPause(Activity activity) {
        ETimeSDK.onPause(activity);
    }

    // ETimeSDK has no counterpart for the calls below.
    public void onStart(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    private static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
