/*
 * Base screen for the SDK's activities. onCreate hides the title bar and goes full screen,
 * restores the DataManager cache and resolves the button drawables. The lifecycle callbacks
 * reapply immersive mode and close the loading dialog, tip popup and countdown timer. Subclasses
 * look up views, strings, colors and other resources by name through ResUtils instead of generated
 * ids. Every dialog helper ends in SDKDialog, either through the one-button showCustomDialog or
 * the two-button showFullDialog. The class also keeps the last click time used to drop fast repeat
 * clicks, and one countdown timer that shows a button as disabled while it counts down.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.ToastUtils;
import com.cw.platform.core.util.WindowUtils;
import com.cw.platform.core.view.ActionPopup;
import com.cw.platform.core.view.LoadingDialog;
import com.cw.platform.core.view.SDKDialog;
import com.cw.platform.open.SimpleCallback;

public abstract class BaseActivity extends Activity {
    protected static final int STATE_NORMAL = 0;
    protected static final int STATE_LOADING = 1;

    /**
     * 双击间隔
     */
    protected static final long DOUBLE_CLICK_INTERVAL = 500;
    /**
     * 验证码发送倒计时秒数
     */
    protected static int countDownSeconds = 3;
    /**
     * 上次点击时间
     */
    protected long lastClickTime;
    /**
     * 是否倒数计时中
     */
    protected boolean counting;
    /**
     * 选择按钮选择器
     */
    protected int selectorBtnRes;
    /**
     * 按钮不可用选择器
     */
    protected int forbiddenBtnRes;

    /**
     * 加载对话框
     */
    private LoadingDialog loadingDialog;
    /**
     * 信息提示框
     */
    private ActionPopup tipPopup;
    /**
     * 发送验证码倒数计时器
     */
    protected CountDownTimer countDownTimer;


    /**
     * setupWindow runs right after super.onCreate and before any subclass sets its content view,
     * since Android only accepts requestWindowFeature before content is added; initState then
     * prepares the cache and the drawables setButtonState needs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        initState();
    }

    private void initState() {
        // Runs before any subclass onCreate work, so DataManager reads in initData or
        // getDefaultFragmentTag always come after this restore.
        DataManager.getInstance().restoreCache(this);
        lastClickTime = 0;
        counting = false;
        // Resolved once here; getButtonBackground hands out these ids for the enabled and disabled
        // look of every button type other than 1.
        selectorBtnRes = getSelectorRes("cw_selector_btn");
        forbiddenBtnRes = getSelectorRes("cw_shape_btn_forbidden");
    }

    /**
     * 开启无标题等设置
     */
    protected void setupWindow() {
        // Subclasses returning false from isWindowFlagEnabled keep both the title bar and the
        // status bar.
        if (!isWindowFlagEnabled()) {
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Immersive mode is applied again on start, on resume and whenever window focus returns,
        // but only for subclasses whose isImmersiveEnabled returns true.
        applyImmersive();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyImmersive();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The tip popup is anchored to this screen's views, so it is closed whenever the activity
        // leaves the foreground.
        dismissPopup();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes whatever is still on screen and cancels the countdown, so no further ticks write
        // to this activity's button after destruction.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        dismissPopup();
        if (countDownTimer != null) {
            // A failure in cancel is printed and swallowed so the rest of destruction is not
            // interrupted.
            try {
                countDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            applyImmersive();
        }
    }

    /**
     * 显示提示信息
     */
    protected void showToast(String message) {
        ToastUtils.showLongToast(this, message);
    }

    /**
     * 显示一个吐司
     *
     * @param message  吐司提示内容
     */
    protected void showToastWithFlag(String message, boolean longFlag) {
        ToastUtils.showToast(this, message, longFlag);
    }

    /**
     * Looks the view up by its id resource name, such as "cw_title_bar_title_tv", rather than by
     * an R id; the view type is inferred at the call site.
     */
    protected <T extends View> T findViewByName(final String name) {
        return ResUtils.findViewById(this, name);
    }

    protected <T extends View> T findChildViewByName(final View parent, final String name) {
        return ResUtils.findViewByName(parent, name);
    }

    protected View inflateLayoutByName(String layoutName, ViewGroup parent) {
        return ResUtils.inflateLayout(this, layoutName, parent);
    }

    protected int getLayoutRes(String resName) {
        return ResUtils.getLayoutId(this, resName);
    }

    protected Drawable getDrawable(String resName) {
        return ResUtils.getDrawable(this, resName);
    }

    protected int getSelectorRes(String resName) {
        return ResUtils.getDrawableId(this, resName);
    }

    /**
     * 根据字符串资源名取得对应的值
     */
    protected String getString(String resName) {
        // A name-based variant beside Activity.getString(int); the dialog helpers use it for
        // labels such as "cw_sure" and "cw_cancel".
        return ResUtils.getStringByName(this, resName);
    }

    protected String formatStringByName(String resName, Object... params) {
        return ResUtils.getString(this, resName, params);
    }

    /**
     * 根据字符串资源名获取风格
     */
    protected int getStyleRes(String styleName) {
        return ResUtils.getStyleId(this, styleName);
    }

    /**
     * 根据字符串资源名获取颜色资源ID
     */
    protected int getColorRes(String colorName) {
        return ResUtils.getColorId(this, colorName);
    }

    /**
     * 根据资源名取得对应的颜色值
     */
    protected int getColorValue(String colorName) {
        return ResUtils.getColor(this, colorName);
    }

    /**
     * 根据资源名获取颜色状态选择器
     */
    protected ColorStateList getColorStateList(String colorName) {
        return ResUtils.getColorStateList(this, colorName);
    }

    /**
     * 根据Dimen.xml中的资源名获取尺寸(像素)
     */
    protected int getDimenPx(String dimenName) {
        return ResUtils.getDimenPx(this, dimenName);
    }

    /**
     * 根据资源名称获取动画资源
     */
    protected int getAnimRes(String animName) {
        return ResUtils.getAnimId(this, animName);
    }

    /**
     * 根据id资源名称获取id资源
     */
    protected int getIdByName(String idName) {
        // Resolves the name within the "id" resource type; BaseFragmentActivity turns its
        // container name into the id the fragment switcher needs this way.
        return ResUtils.getIdentifier(this, idName, "id");
    }

    protected void adjustViewForScreen(View view) {
        ResUtils.clearView(view);
    }

    protected void setViewEnabled(View view, boolean enabled) {
        ResUtils.setViewEnabled(view, enabled);
    }

    /**
     * 取得编辑框中内容，如果为空，返回空字符串而不是null
     *
     * @param editText 编辑框对象
     * @return 返回编辑框中内容，如果为空，返回空字符串而不是null
     */
    protected String getTextOrEmpty(EditText editText) {
        // A null view gives ""; a present view's text is returned as typed, without trimming.
        return editText == null ? "" : editText.getText().toString();
    }

    /**
     * 判断当前设备是否处于竖屏状态
     *
     * @return 如果返回 true，则表示当前设备为竖屏；false，表示横屏
     */
    protected boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 在主线程中执行finish，已经finish了直接return
     */
    protected void finishSafely() {
        // Returns at once if finishing has already begun; otherwise finish is posted to the UI
        // thread, so callbacks running on other threads may call this.
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * 显示一个带“确定”按钮的对话框
     *
     * @param content  对话框内容
     * @param listener “确定”按钮点击监听
     */
    protected void showSureDialog(String content, final DialogInterface.OnClickListener listener) {
        showCustomDialog(null, content, getString("cw_sure"), listener);
    }

    /**
     * 显示一个指定按钮文本的对话框
     *
     * @param content  对话框内容
     * @param sureTxt  按钮文本
     * @param listener 按钮的监听
     */
    protected void showDialogWithSureText(String content, String sureTxt, final DialogInterface.OnClickListener listener) {
        showCustomDialog(null, content, sureTxt, listener);
    }

    /**
     * 显示一个带“确定”按钮的错误弹窗
     */
    protected void showErrorDialog(String error) {
        showCustomDialog(null, error, getString("cw_sure"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming an error closes the screen.
                dialog.dismiss();
                finishSafely();
            }
        });
    }

    /**
     * 显示一个带“确定”按钮的提示弹窗
     */
    protected void showRetryDialog(String error) {
        // Behaves like showErrorDialog: the button dismisses the dialog and then finishes the
        // activity.
        showCustomDialog(null, error, getString("cw_sure"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finishSafely();
            }
        });
    }

    /**
     * 显示一个指定按钮文本的提示对话框
     *
     * @param content 对话框内容
     * @param sureTxt 按钮文本
     */
    protected void showMessageDialog(String content, String sureTxt) {
        showCustomDialog(null, content, sureTxt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only a message: the dialog closes and the screen stays.
                dialogInterface.dismiss();
            }
        });
    }

    /**
     * 显示一个自定意的提示对话框
     *
     * @param title    对话框标题
     * @param content  对话框内容
     * @param sureTxt  “确定”按钮文本
     * @param listener “确定”按钮的监听
     */
    protected void showCustomDialog(final String title,
                                    final String content,
                                    final String sureTxt,
                                    final DialogInterface.OnClickListener listener) {
        // Every one-button helper in this class ends here, each passing a null title.
        SDKDialog.showThreeTextDialog(this, title, content, sureTxt, listener);
    }

    /**
     * 显示一个带“取消”和“确定”的对话框
     *
     * @param content   对话框内容
     * @param listener  “取消”按钮点击监听
     * @param listener2 “确定”按钮点击监听
     */
    protected void showCancelSureDialog(String content,
                                        DialogInterface.OnClickListener listener,
                                        DialogInterface.OnClickListener listener2) {
        // The left button is cancel and the right is confirm, both labels read from string
        // resources.
        showTwoButtonDialog(content,
                getString("cw_cancel"), listener,
                getString("cw_sure"), listener2);
    }

    /**
     * 显示一个带有两个按钮的对话框
     *
     * @param content   对话框内容
     * @param leftText  左侧按钮文本
     * @param leftLsn   左侧按钮点击监听
     * @param rightText 右侧按钮文本
     * @param rightLsn  右侧按钮点击监听
     */
    protected void showTwoButtonDialog(String content,
                                       String leftText, DialogInterface.OnClickListener leftLsn,
                                       String rightText, DialogInterface.OnClickListener rightLsn) {
        showFullDialog(null, content, leftText, leftLsn, rightText, rightLsn);
    }

    /**
     * 显示一个全配置对话框，带标题，带两个按钮
     *
     * @param title     对话框标题
     * @param content   对话框内容
     * @param leftText  左侧按钮文本
     * @param leftLsn   左侧按钮点击监听
     * @param rightText 右侧按钮文本
     * @param rightLsn  右侧按钮点击监听
     */
    protected void showFullDialog(String title,
                                  String content,
                                  String leftText, DialogInterface.OnClickListener leftLsn,
                                  String rightText, DialogInterface.OnClickListener rightLsn) {
        SDKDialog.showFullDialog(this, title,
                content, leftText, leftLsn,
                rightText, rightLsn);
    }

    /**
     * 显示Loading
     */
    protected void showLoading() {
        // Passes a null message; if a loading dialog already exists, it is shown again with the
        // message it was built with.
        showLoadingWithMessage(null);
    }

    /**
     * 显示Loading
     */
    protected void showLoadingWithMessage(String message) {
        // Does nothing while SdkHelper reports this activity as not alive.
        if (!SdkHelper.isActivityAlive(this)) {
            return;
        }
        // The dialog is built once and reused until dismissLoading clears the field, so a message
        // passed while one exists is ignored.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).setMessage(message).create();
        }
        loadingDialog.show();
    }

    /**
     * 关闭Loading 示
     */
    protected void dismissLoading() {
        if (!SdkHelper.isActivityAlive(this)) {
            return;
        }
        // A dialog that exists but is not showing is kept; only a shown one is dismissed and
        // dropped, so the next show builds a fresh dialog with its own message.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 显示一个信息窗口
     *
     * @param avoid 锚点View
     * @param info  信息
     */
    protected void showTipPopup(View avoid, String info) {
        // Only one tip popup at a time: the previous one is closed before the field is replaced,
        // and the popup's action closes it through the same dismissPopup path.
        dismissPopup();
        tipPopup = new ActionPopup(getActivity(), avoid, info, new ActionPopup.Callback() {
            @Override
            public void onAction() {
                dismissPopup();
            }
        });
        tipPopup.show();
    }

    /**
     * 关闭信息窗口
     */
    protected void dismissPopup() {
        if (tipPopup != null) {
            tipPopup.dismiss();
            tipPopup = null;
        }
    }

    /**
     * 按钮可点击状态
     */
    protected void setButtonState(Button button, boolean flag) {
        applyButtonStyle(button, flag, 0);
    }

    /**
     * 设置指定风格的按钮状态
     */
    protected void setButtonStateWithType(Button button, boolean flag, int type) {
        applyButtonStyle(button, flag, type);
    }

    /**
     * Type 1 drops the background and uses the main or light content text color; any other type,
     * including the 0 used by setButtonState, uses the resolved drawables with white or forbidden
     * text. Only the look changes, not whether the button is enabled.
     */
    private void applyButtonStyle(Button button, boolean flag, int type) {
        if (button == null) {
            return;
        }
        int backgroundRes = getButtonBackground(type, flag);
        int textColor = getButtonTextColor(type, flag);
        button.setTextColor(textColor);
        button.setBackgroundResource(backgroundRes);
    }

    private int getButtonBackground(int type, boolean enabled) {
        if (type == 1) {
            // Background id 0 makes setBackgroundResource remove the background, leaving a
            // text-only button.
            return 0;
        }

        return enabled ? selectorBtnRes : forbiddenBtnRes;
    }

    private int getButtonTextColor(int type, boolean enabled) {
        if (type == 1) {
            return getColorValue(enabled ? "cw_color_main" : "cw_color_text_content_light");
        }

        return getColorValue(enabled ? "cw_white" : "cw_color_text_forbidden");
    }

    /**
     * 关闭软键盘
     */
    protected void hideKeyboard() {
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断是否为双击
     */
    protected boolean isFastClick() {
        // A click within (0, 500) ms of the last accepted click returns true and leaves
        // lastClickTime unchanged. Example: accepted at 1000, a tap at 1300 is fast, a tap at 1600
        // (600 ms) is accepted and recorded. The first call compares against 0 and is accepted; a
        // zero difference also counts as accepted.
        long currTime = System.currentTimeMillis();
        long timeDiff = currTime - lastClickTime;
        if (0L < timeDiff && timeDiff < DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = currTime;

        return false;
    }

    /**
     * 判断是否为双击
     * 如果点中间隔早于双击间隔，则认为是双击
     *
     * @param doubleClickInterval 双击间隔
     */
    protected boolean isFastClickWithin(long doubleClickInterval) {
        // Same rule with the caller's interval; both methods share lastClickTime, so a click
        // accepted by one counts against the other.
        long currTime = System.currentTimeMillis();
        long timeDiff = currTime - lastClickTime;
        if (0L < timeDiff && timeDiff < doubleClickInterval) {
            return true;
        }
        lastClickTime = currTime;

        return false;
    }

    /**
     * 开始验证码发送倒数
     *
     * @param obtainCode 验证码按钮
     */
    protected CountDownTimer startCountDown(final Button obtainCode) {
        return startCountDownWithCallback(obtainCode, null);
    }

    /**
     * Keeps the button's current text as the label that the tick task (BaseActivity$6$1) writes
     * before the rounded seconds left, e.g. 2999 ms shows label(3). Despite its name, seconds
     * holds milliseconds: 3 × 1000 = 3000 in total, ticking every 1000 ms. Only the first call
     * builds the timer; later calls return that timer, not one for the button, label and callback
     * given then. The button must not be null.
     */
    protected CountDownTimer startCountDownWithCallback(final Button button, final SimpleCallback<Void> callback) {
        final String label = button.getText().toString();
        final int seconds = countDownSeconds * 1000;
        if (countDownTimer == null) {
            countDownTimer = new BaseActivity$6(this, seconds, 1000, button, label, callback);
        }

        return countDownTimer;
    }

    /**
     * 设置按钮不可点击，并计时倒数
     *
     * @param obtainCode 获取验证码的按钮
     */
    protected void startCountDownAndDisable(final Button obtainCode) {
        startCountDownAndDisableWithCallback(obtainCode, null);
    }

    protected void startCountDownAndDisableWithCallback(final Button obtainCode, final SimpleCallback<Void> callback) {
        if (obtainCode == null) {
            return;
        }
        // counting is set first so isCounting reports true from this call on; the button is styled
        // as disabled before the timer starts.
        counting = true;
        setButtonState(obtainCode, false);
        startCountDownWithCallback(obtainCode, callback).start();
    }

    /**
     * 判断是否开始了验证码发送倒数
     */
    protected boolean isCounting() {
        return counting;
    }

    protected void applyImmersive() {
        if (!isImmersiveEnabled()) {
            return;
        }
        WindowUtils.setImmersive(getWindow());
    }

    /**
     * Returns this activity; showTipPopup gets its context through this hook.
     */
    protected Activity getActivity() {
        return this;
    }

    /**
     * Hook defaults: window flags on, immersive mode off; subclasses override them to change
     * setupWindow and applyImmersive.
     */
    protected boolean isWindowFlagEnabled() {
        return true;
    }

    protected boolean isImmersiveEnabled() {
        return false;
    }
}
