/*
 * Connects a Unity game to a login platform SDK (SuperPlatform) and a reward-video ad SDK
 * (SuperAdSdk), and sends every SDK outcome back to Unity through UnityPlayer.UnitySendMessage.
 * Unity calls the public methods, such as doSDKLogin, LoadAD and ShowAD, and passes a GameObject
 * name with each call. That name is stored in callBackObjectName, and every message to Unity goes
 * to it, so the most recent call decides which object hears results, including late asynchronous
 * results from earlier requests. Start-up runs in a fixed order: the platform SDK is initialised
 * from onCreate, and only its success callback starts the ad SDK. Activity lifecycle events are
 * forwarded to SuperPlatform, and Back goes through the platform's logout flow before the process
 * ends.
 */
package com.zentavel.solitaire.ewan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import cn.ewan.supersdk.open.InitInfo;
import cn.ewan.supersdk.open.SuperInitListener;
import cn.ewan.supersdk.open.SuperLogin;
import cn.ewan.supersdk.open.SuperLoginListener;
import cn.ewan.supersdk.open.SuperLogoutListener;
import cn.ewan.supersdk.open.SuperPlatform;

import com.superad.open.Callback;
import com.superad.open.InitConfigs;
import com.superad.open.InitResult;
import com.superad.open.RewardVideoConfig;
import com.superad.open.RewardVideoListener;
import com.superad.open.RewardVideoResult;
import com.superad.open.SuperAdSdk;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity
{
	/*
	 * UnitySendMessage("跟接收同名的GameObject","跟接收的监听方法名","跟接收的传递值")
	 * 说明:参数1表示接收消息的GameObject,参数2表述接收消息的方法,参数3表示MessageBody,传递的数据
     */

    private String callBackObjectName;


    /**
     * Holds the account text built by getInfoContent after a successful account switch, and is set
     * back to null when the platform asks the game to switch accounts.
     */
    public String mInfo;
    FrameLayout bannerLayout;
    private static final String TAG = "Solitaire.Ewan";

    /**
     * These three values go into the InitInfo that doSDKInit passes to SuperPlatform.init.
     */
    public static final String APP_ID = "YOUR_EWAN_APP_ID";
    public static final String SIGN_KEY = "YOUR_EWAN_SIGN_KEY";
    public static final String PACKET_ID = "231465";



    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        // super.onCreate runs first so the Unity player is set up. Both SDKs then receive onCreate
        // before doSDKInit starts platform initialisation.
        super.onCreate(savedInstanceState);
        SuperPlatform.getInstance().onCreate(this);

        ///**初始化广告*/
        SuperAdSdk.getInstance().onCreate(this);
        doSDKInit();
        Log.e(TAG,"onCreate  结束 ");
    }

    private void doSDKInit() {
        InitInfo initInfo = new InitInfo();
        initInfo.setAppId(APP_ID);
        initInfo.setSignKey(SIGN_KEY);
        initInfo.setPacketId(PACKET_ID);

        // Initialisation is asynchronous. On failure the message is only logged, nothing is sent
        // to Unity, and the ad SDK is never initialised.
        SuperPlatform.getInstance().init(this, initInfo, new SuperInitListener() {
            @Override
            public void onSuccess() {
                Log.e(TAG,"Demo:初始化成功！AppId: " + SuperPlatform.getInstance().getAppId(MainActivity.this));
                doAdSDKInit();
            }

            @Override
            public void onFail(String msg) {

                Log.e(TAG,"Demo:初始化失败: " + msg);
            }
        });


    }

    private void doAdSDKInit() {
        // The landscape flag is read from the orientation at the moment the platform init
        // succeeds. It is computed once, so a later rotation does not change it.
        final InitConfigs initConfigs = new InitConfigs.Builder()
                .setLandscape(!isPortrait()) // 是否横版显示素材
                .build();


        SuperAdSdk.getInstance().init(this, initConfigs, new Callback<InitResult>() {
            @Override
            public void onSuccess(InitResult data) {
                Log.e(TAG,"广告SDK初始化成功");
            }

            @Override
            public void onFail(int code, String msg) {
                Log.e(TAG,"广告SDK初始化失败"+msg);
            }
        });
    }



    /**
     * Any orientation other than portrait, including square or undefined, counts as not portrait,
     * so the ad SDK is then set to landscape.
     */
    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**官网登录*/
    public  void doSDKLogin(String unityCallBackObjectName)
    {
        // The name is stored before login starts so every listener callback below reports to this
        // object.
        this.callBackObjectName = unityCallBackObjectName;
        SuperPlatform.getInstance().login(this, new SuperLoginListener() {
            @Override
            public void onLoginSuccess(SuperLogin superLogin) {

                MainActivity.this.onUnityLoginSuccess(superLogin);

            }

            @Override
            public void onLoginFail(String msg) {
                // 登陆失败

                MainActivity.this.onUnityLoginFail(msg);
            }

            @Override
            public void onLoginCancel() {
                // 取消登陆

                MainActivity.this.onUnityLoginCancel();
            }

            @Override
            public void onNoticeGameToSwitchAccount() {

                mInfo = null;

                MainActivity.this.onUnityNoticeGameToSwitchAccount();


            }

            @Override
            public void onSwitchAccountSuccess(SuperLogin superLogin) {

                // An account switch replaces the stored info text. In the switch notice above it
                // is cleared first.
                mInfo = getInfoContent(superLogin);

                MainActivity.this.onUnitySwitchAccountSuccess(superLogin);


            }
        });

    }


    /**
     * Returns an empty string for a null login. Otherwise it builds six "Label: value" lines
     * joined by newlines, with no newline after the Birthday line.
     */
    public String  getInfoContent(SuperLogin superLogin)
    {
        String str = "";
        if (superLogin == null) {
            return str;
        }
        String appId = SuperPlatform.getInstance().getAppId(this);
        String tpuid = SuperPlatform.getInstance().getTpUid();
        str += "AppId: " + appId + "\n";
        str += "TpUid: " + tpuid + "\n";
        str += "OpenId: " + superLogin.getOpenId() + "\n";
        str += "AreaId: " + superLogin.getAreaId() + "\n";
        str += "isAuth: " + superLogin.isAuthenticated() + "\n";
        str += "Birthday: " + superLogin.getBirthday();
        return str;
    }

    //----------------------------------------------------------------------------------------------
    //广告相关的
    public static  String stKey = "";
    public static  String stOpenId = "";

    public void SetIdAndKey(String openId, String key)
    {
        stOpenId = openId;
        stKey = key;
    }

    /**
     * This only checks whether a video is loaded and never requests one. The answer comes back
     * synchronously through the same onADLoadFinish and onADLoadFailed messages that LoadAD uses.
     */
    public  void GetIsLoading(String unityCallBackObjectName, String key)
    {
        callBackObjectName = unityCallBackObjectName;
        // The answer goes back as a load result: finished when a video is ready, failed otherwise.
        if (SuperAdSdk.getInstance().isRewardVideoLoaded(this, key)) {
            ADLoadFinish();
        } else {
            ADLoadFailed();
        }
    }

    /**加载广告
     * @param unityCallBackObjectName
     * @param openId
     * @param key
     */
    public  void LoadAD(String unityCallBackObjectName, String openId, String key) {
        Log.d(TAG, "Nameeee: " + callBackObjectName);
        Log.d(TAG, "OpenId: " + openId);
        Log.d(TAG, "XXXXXXKey: " + key);

        callBackObjectName = unityCallBackObjectName;
        // A load is requested only when no video is ready for this key. If one is already loaded,
        // Unity hears onADLoadFinish at once.
        boolean isReady = SuperAdSdk.getInstance().isRewardVideoLoaded(this, key);
        if (!isReady)
        {
            // Because showWhenLoaded is false, a loaded video waits for ShowAD. The load result
            // reaches Unity through getRewardVideoListener's onLoaded or onLoadFailed.
            final RewardVideoConfig config = new RewardVideoConfig.Builder()
                    .setKey(key)
                    .setOpenId(openId)
                    .setShowWhenLoaded(false) // 加载后不立刻播放
                    .build();
            SuperAdSdk.getInstance().loadRewardVideo(this, config, getRewardVideoListener());
        }
        else
        {
            ADLoadFinish();
        }
    }


    /**展示广告
     * @param unityCallBackObjectName
     * @param openId
     * @param key
     */
    public  void ShowAD(String unityCallBackObjectName, String openId, String key) {

        callBackObjectName = unityCallBackObjectName;
        Log.d(TAG, "Nameeee: " + callBackObjectName);
        Log.d(TAG, "OpenId: " + openId);
        Log.d(TAG, "XXXXXXKey: " + key);
        // ShowAD does not check whether a video is loaded. The play result, or a load message if
        // the SDK sends one, comes back through a new listener from getRewardVideoListener.
        final RewardVideoConfig config = new RewardVideoConfig.Builder()
                .setKey(key)
                .setOpenId(openId)
                .build();
        SuperAdSdk.getInstance().showRewardVideo(this, config, getRewardVideoListener());

    }

    /**获取广告平台监听回调*/
    private RewardVideoListener getRewardVideoListener() {
        // Each call builds a fresh listener that maps SDK events to Unity methods: onLoaded to
        // onADLoadFinish, onLoadFailed to onADLoadFailed, onPlayFinished to onADFinish,
        // onPlayFailed to onADFailed, and onSkipped to onADClose. The result object and messages
        // are logged only, and Unity receives fixed text.
        return new RewardVideoListener() {
            @Override
            public void onLoaded() {
                Log.d(TAG, "RewardVideo onLoaded");
                ADLoadFinish();
            }

            @Override
            public void onLoadFailed(String msg) {
                Log.d(TAG, "RewardVideo onLoadFailed: " + msg);
                ADLoadFailed();
            }

            @Override
            public void onPlayFinished(RewardVideoResult rewardVideoResult) {
                Log.d(TAG, "RewardVideo onPlayFinished: " + rewardVideoResult);
                ADFinish();
            }

            @Override
            public void onPlayFailed(String msg) {
                Log.w(TAG, "RewardVideo onPlayFailed: " + msg);
                ADFailed();
            }

            @Override
            public void onSkipped() {
                Log.w(TAG, "RewardVideo onSkipped");
                ADClose();
            }
        };
    }






    //----------------------------------------------------------------------------------------------

    /*** 登陆成功，告知unity)*/
    public void onUnityLoginSuccess(SuperLogin superLogin)
    {

        // The fields are joined with "|". For example, openId abc, token t1 and sign s2 give
        // "abc|t1|s2".
        String strLoginResult = superLogin.getOpenId() + "|" + superLogin.getToken() + "|" + superLogin.getSign();

        UnityPlayer.UnitySendMessage(callBackObjectName,"onLoginSuccess", strLoginResult);


    }

    /*** 登陆失败，告知unity)*/
    public void onUnityLoginFail(String msg)
    {

        // The SDK's failure message is passed to Unity unchanged as the message body.
        UnityPlayer.UnitySendMessage(callBackObjectName,"onLoginFail", msg);


    }

    /*** 取消登陆，告知unity)*/
    public void onUnityLoginCancel()
    {
        UnityPlayer.UnitySendMessage(callBackObjectName,"onLoginCancel", "取消登录");

    }

    /*** 游戏弹出登入页面*/
    public void onUnityNoticeGameToSwitchAccount()
    {

        UnityPlayer.UnitySendMessage(callBackObjectName,"onNoticeGameToSwitchAccount", "游戏弹出登入页面");
    }

    /*** 切换登录成功，告知unity*/
    public void onUnitySwitchAccountSuccess(SuperLogin superLogin)
    {

        // This uses the same "openId|token|sign" layout as a first login, so Unity receives both
        // successes in one format.
        String strLoginResult = superLogin.getOpenId() + "|" + superLogin.getToken() + "|" + superLogin.getSign();

        UnityPlayer.UnitySendMessage(callBackObjectName,"onSwitchAccountSuccess", strLoginResult);

    }

    /**广告回调****************************************************************************************************/
    /** 广告加载成功*/
    public void ADLoadFinish(){
        // Each ad message sends fixed text. The Unity method name alone tells the outcome.
        UnityPlayer.UnitySendMessage(callBackObjectName,"onADLoadFinish", "加载成功");

    }

    /** 广告加载失败*/
    public void ADLoadFailed(){
        UnityPlayer.UnitySendMessage(callBackObjectName,"onADLoadFailed", "加载失败");

    }

    /** 广告播放失败*/
    public void ADFailed()
    {
        UnityPlayer.UnitySendMessage(callBackObjectName,"onADFailed", "播放失败");

    }

    /** 广告播放完成*/
    public void ADFinish()
    {
        UnityPlayer.UnitySendMessage(callBackObjectName,"onADFinish", "播放完成");

    }

    /** 广告点击关闭*/
    public void ADClose()
    {
        UnityPlayer.UnitySendMessage(callBackObjectName,"onADClose", "点击关闭");

    }

    //----------------------------------------------------------------------------------------------------------------
    /**
     * Activity 生命周期回调，转发给SDK
     */
    @Override
    protected void onStart() {
        // Each lifecycle hook calls super first and then forwards the same event to SuperPlatform,
        // with the activity where the SDK method takes one.
        super.onStart();
        SuperPlatform.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SuperPlatform.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SuperPlatform.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SuperPlatform.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SuperPlatform.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SuperPlatform.getInstance().onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SuperPlatform.getInstance().onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded without the activity, unlike the permission result below.
        SuperPlatform.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SuperPlatform.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only the focus flag is forwarded. The activity is not passed.
        SuperPlatform.getInstance().onWindowFocusChanged(hasFocus);
    }

    //----------------------------------------------------------------------------------------------------------------
    @Override
    public void onBackPressed(){

        // super.onBackPressed is not called, so Back never closes the activity directly. The
        // platform's logout flow decides how the game ends.
        showExitDialog();
    }



    /** 游戏退出框
     */
    public void showExitDialog(){
        // The platform chooses one of two paths. onGameExit exits at once. onGamePopExitDialog
        // leaves confirmation to the game's own dialog, which cannot be dismissed by tapping
        // outside it.
        SuperPlatform.getInstance().logout(this, new SuperLogoutListener() {
            @Override
            public void onGameExit() {
                // The platform is told to exit before exitGame ends the process, because nothing
                // runs after System.exit.
                SuperPlatform.getInstance().exit(MainActivity.this);
                exitGame();
            }

            @Override
            public void onGamePopExitDialog() {
                //show Game Exit Dialog
                AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this)
                        .setTitle("游戏自带退出框")
                        .setCancelable(false)
                        .setMessage("您确定要退出游戏吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener()
                        {
                            // Confirming dismisses the dialog and follows the same exit order as
                            // onGameExit.
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SuperPlatform.getInstance().exit(MainActivity.this);
                                exitGame();
                            }
                        })

                        .setNegativeButton("取消",new DialogInterface.OnClickListener(){
                            // Cancelling only closes the dialog, and the game keeps running.
                            public void onClick(DialogInterface dialog, int which){
                                dialog.dismiss();
                            }
                        })
                        .create();
                alertDialog.show();
            }
        });

    }


    /**
     * 退出游戏
     */
    protected void exitGame(){

        // finish closes this activity, the home screen is then launched as a new task, and
        // System.exit(0) ends the process, so this method never returns normally.
        finish();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        System.exit(0);
    }
    //----------------------------------------------------------------------------------------------------------------
}
