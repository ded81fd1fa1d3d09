/*
 * Gives page fragments a common base. It resolves the hosting activity's navigation interfaces and
 * tells the host which fragment is selected on each start and each time the fragment is shown
 * again. It owns a popup, a loading dialog and a countdown timer, and tears them down on pause,
 * hide or destroy. The hidden state is saved and reapplied when the fragment is recreated. The
 * remaining helpers look up views and resources by name through ResUtils, style buttons, debounce
 * clicks and show dialogs against the activity stored in initFragment, so the ones that use the
 * activity may only run after that point.
 */
package com.cw.platform.core.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.ToastUtils;
import com.cw.platform.core.view.ActionPopup;
import com.cw.platform.core.view.LoadingDialog;
import com.cw.platform.core.view.SDKDialog;

/**
 * Base for pages hosted by an activity that implements FragmentNavigator. onCreateView calls
 * initFragment, initData, inflates the layout, then initViews. onViewCreated then calls initPage,
 * so initPage can rely on views bound in initViews.
 */
public abstract class BaseFragment extends Fragment {

    private static final String TAG = Logger.formatTag("BaseFragment");

    /**
     * Bundle key for the isHidden value stored in onSaveInstanceState and read back in
     * initFragment.
     */
    private static final String HIDDEN_STATE_KEY = "hidden_state";
    // 按钮背景状态
    protected static final int STATE_NORMAL = 0;        // 默认
    /**
     * Modes for setButtonStateWithMode: STATE_ALT gives no background and the main or light
     * content text color; any other value is handled like STATE_NORMAL, with the selector or
     * forbidden background.
     */
    protected static final int STATE_ALT = 1;           // 备用

    /**
     * Window in milliseconds that isFastClick uses.
     */
    protected static final long DEBOUNCE_MS = 500;

    /**
     * Set from getActivity in initFragment, so it is null until onCreateView runs.
     */
    protected Activity activity;
    /**
     * Handler on the main looper, used to post countdown text updates.
     */
    protected Handler mainHandler;
    // 退栈处理器
    protected FragmentNavigator backHandler;
    // 切换管理器
    protected FragmentHost navigator;
    /**
     * Time of the last accepted click, shared by isFastClick and isFastClickWithInterval; it
     * starts at zero, so with the default window the first click is accepted.
     */
    protected long lastClickTime;

    /**
     * At most one popup is held; showPopup dismisses the previous one before creating another.
     */
    private ActionPopup popupView;
    /**
     * Built on the first show and dropped on dismiss, so its message stays fixed until
     * dismissLoadingDialog clears it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Built once by startCountDown, reused after that, and canceled in onDestroy.
     */
    protected CountDownTimer countDownTimer;
    /**
     * Static, so a change applies to countdowns in every fragment that are created afterwards.
     */
    protected static int countdownSeconds = 3;
    /**
     * Drawable id resolved in initFragment for enabled buttons in the default mode; forbiddenBgRes
     * is the disabled one.
     */
    protected int selectorBgRes;
    protected int forbiddenBgRes;
    /**
     * True from startCountDownOnButton until the timer's onFinish.
     */
    protected boolean counting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initFragment must run first, because initData and the layout lookup need the activity
        // and host fields it sets.
        initFragment(savedInstanceState);
        initData(savedInstanceState);
        // Inflated without attaching to a parent; the Fragment framework adds the returned view to
        // the container itself.
        View root = inflater.inflate(getLayoutId(getLayoutResName()), null, false);
        initViews(root, savedInstanceState);
        return root;
    }

    protected void initFragment(Bundle savedInstanceState) {
        activity = getActivity();
        mainHandler = new Handler(Looper.getMainLooper());
        // 转型宿主
        if (activity instanceof FragmentNavigator) {
            backHandler = (FragmentNavigator) activity;
        } else {
            // A host that does not implement FragmentNavigator fails here, since backHandler is
            // used without a check in onStart and onHiddenChanged.
            throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
        }
        // FragmentHost is optional, but the showFragment and findFragmentByName helpers go through
        // navigator, so they need a host that implements it.
        if (activity instanceof FragmentHost) {
            navigator = (FragmentHost) activity;
        }
        lastClickTime = 0;
        counting = false;
        selectorBgRes = getSelectorResId("cw_selector_btn");
        forbiddenBgRes = getSelectorResId("cw_shape_btn_forbidden");
        // On recreation, the hidden flag saved by onSaveInstanceState is reapplied with a hide or
        // show transaction.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(HIDDEN_STATE_KEY);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    /**
     * 由子类继承，提供待初始化数据
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 由子类继承，提供需要初始化的View
     */
    protected abstract void initViews(View root, Bundle savedInstanceState);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage(savedInstanceState);
    }

    /**
     * 由子类继承，初始化页面内容
     */
    protected abstract void initPage(Bundle savedInstanceState);


    /**
     * 是否能够返回
     */
    public boolean canGoBack() {
        return true;
    }

    /**
     * 返回事件回调
     */
    public abstract void onBackPressed();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 相当于Activity的onResume和onPause
        dismissPopup();
        // The popup is dismissed whether the fragment is hidden or shown; only showing makes this
        // the host's selected fragment again, as onStart also does.
        if (!hidden) {
            backHandler.setSelectedFragment(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before the super call; initFragment reads it back when the fragment is recreated.
        outState.putBoolean(HIDDEN_STATE_KEY, isHidden());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        backHandler.setSelectedFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissPopup();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissPopup();
        // Only a dialog still on screen is dismissed. The timer is canceled so no further ticks or
        // onFinish reach the button after destroy.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (countDownTimer != null) {
            try {
                countDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * 获取页面名称
     */
    public abstract String getPageName();

    // 类似全局方法，封一下 方便调用

    protected void exit() {
        finishActivity();
    }

    protected void showFragmentByName(String tag) {
        // Looks the fragment up by tag on the host and shows it without back stack or animation.
        showFragment(navigator.findFragment(tag));
    }

    protected void showFragmentByNameWithBackStack(String tag, boolean addToBackStack) {
        showFragmentWithBackStack(navigator.findFragment(tag), addToBackStack);
    }

    protected void showFragment(BaseFragment fragment) {
        showFragmentWithOptions(fragment, false, false);
    }

    protected void showFragmentWithBackStack(BaseFragment fragment, boolean addToBackStack) {
        showFragmentWithOptions(fragment, addToBackStack, false);
    }

    /**
     * Every show helper ends here and passes its flags to the host's FragmentHost.showFragment.
     */
    protected void showFragmentWithOptions(BaseFragment fragment, boolean addToBackStack, boolean withAnimation) {
        navigator.showFragment(fragment, addToBackStack, withAnimation);
    }

    protected BaseFragment findFragmentByName(String tag) {
        return navigator.findFragment(tag);
    }

    protected void showToast(String message) {
        ToastUtils.showLongToast(activity, message);
    }

    protected void showToastWithLength(String message, boolean isShort) {
        ToastUtils.showToast(activity, message, isShort);
    }

    /**
     * 根据名称在Activity中查找View
     * @param name 名称
     * @param <T> View的子类
     */
    protected <T extends View> T findViewByResName(String name) {
        return ResUtils.findViewById(activity, name);
    }

    /**
     * 根据名称在指定的View中查找View
     * @param root 查找的容器View
     * @param name id的名称
     * @param <T> View的子类
     */
    protected <T extends View> T findViewByName(View root, String name) {
        return ResUtils.findViewByName(root, name);
    }

    protected <T extends View> T inflateViewByName(String name, ViewGroup parent) {
        return ResUtils.inflateLayout(activity, name, parent);
    }

    protected int getLayoutId(String resName) {
        return ResUtils.getLayoutId(activity, resName);
    }

    protected Drawable getDrawable(String resName) {
        return ResUtils.getDrawable(activity, resName);
    }

    protected abstract String getLayoutResName();

    protected int getSelectorResId(String name) {
        return ResUtils.getDrawableId(activity, name);
    }

    protected String getString(String resName) {
        return ResUtils.getStringByName(activity, resName);
    }

    protected String getFormattedString(String resName, Object... objs) {
        return ResUtils.getString(activity, resName, objs);
    }

    protected int getAnimResId(String name) {
        return ResUtils.getAnimId(activity, name);
    }

    protected int getStyleResId(String name) {
        return ResUtils.getStyleId(activity, name);
    }

    protected int getColorResId(String name) {
        return ResUtils.getColor(activity, name);
    }

    protected ColorStateList getColorStateList(String name) {
        return ResUtils.getColorStateList(activity, name);
    }

    protected int getDimenResId(String name) {
        return ResUtils.getIdentifier(activity, name, "dimen");
    }

    protected int getIdResId(String name) {
        return ResUtils.getIdByName(activity, name);
    }

    protected void showView(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
    }

    protected void showOrHideView(View view, boolean isHidden) {
        if (view == null) {
            return;
        }
        // true时设置gone，否则设置invisible
        view.setVisibility(isHidden ? View.GONE : View.INVISIBLE);
    }

    protected String getText(EditText editText) {
        if (editText == null) {
            return "";
        }
        return editText.getText().toString();
    }

    protected boolean isPortrait() {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    protected void setButtonState(Button button, boolean canOp) {
        applyButtonState(button, canOp, STATE_NORMAL);
    }

    protected void setButtonStateWithMode(Button button, boolean canOp, int mode) {
        applyButtonState(button, canOp, mode);
    }

    private void applyButtonState(Button button, boolean canOp, int mode) {
        if (button == null) {
            return;
        }
        button.setTextColor(getButtonTextColor(mode, canOp));
        button.setBackgroundResource(getButtonBgRes(mode, canOp));
    }

    /**
     * Example: STATE_NORMAL with canOp false gives forbiddenBgRes. STATE_ALT gives 0, which
     * setBackgroundResource treats as removing the background.
     */
    private int getButtonBgRes(int mode, boolean canOp) {
        switch (mode) {
            case STATE_ALT:
                return 0;
            default:
                return canOp ? selectorBgRes : forbiddenBgRes;
        }
    }

    private int getButtonTextColor(int mode, boolean canOp) {
        switch (mode) {
            case STATE_ALT:
                return getColorResId(canOp ? "cw_color_main"
                        : "cw_color_text_content_light");
            default:
                return getColorResId(canOp ? "cw_white"
                        : "cw_color_text_forbidden");
        }
    }


    /**
     * 隐藏软键盘
     */
    protected void hideSoftKeyboard() {
        // Acts only when some view has focus, because the window token is taken from the focused
        // view.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    protected boolean isFastClick() {
        boolean isFastClick = false;
        long curTime = System.currentTimeMillis();
        // Example with lastClickTime 1000: a click at 1300 is 300 ms later, counts as fast and
        // leaves lastClickTime at 1000, so the window is measured from the last accepted click. A
        // click at 1600 is accepted and moves it to 1600. A zero or negative difference is also
        // accepted.
        if (0 < curTime - lastClickTime && curTime - lastClickTime < DEBOUNCE_MS) {
            isFastClick = true;
        } else {
            lastClickTime = curTime;
        }
        return isFastClick;
    }

    protected boolean isFastClickWithInterval(long interval) {
        boolean isFastClick = false;
        long curTime = System.currentTimeMillis();
        // Same rule as isFastClick but with the caller's interval. Both methods share
        // lastClickTime, so a click accepted by either one starts the window for the other.
        if (0 < curTime - lastClickTime && curTime - lastClickTime < interval) {
            isFastClick = true;
        } else {
            lastClickTime = curTime;
        }
        return isFastClick;
    }



    protected CountDownTimer startCountDown(Button button) {
        final String text = button.getText().toString();
        // The timer is built only on the first call, so the button and label captured then are the
        // ones that every later start updates and restores.
        if (countDownTimer == null) {
            // With countdownSeconds at 3, this runs for 3000 ms with one tick every 1000 ms.
            countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {

                public void onTick(final long millisUntilFinished) {
                    // Each label update is posted to the main-looper handler so that it runs on
                    // the main thread.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The seconds still to go, rounded: 2999 ms shows "(3)".
                            button.setText(text + "(" + Math.round(millisUntilFinished / 1000f) + ")");
                        }
                    });
                }

                public void onFinish() {
                    // Restores the captured label, clears counting and shows the button as enabled
                    // again through setButtonState.
                    button.setText(text);
                    counting = false;
                    setButtonState(button, true);
                }
            };
        }
        return countDownTimer;
    }

    protected void startCountDownOnButton(Button button) {
        if (button == null) {
            return;
        }
        // counting is set before the timer starts, so isCounting reports true at once, and the
        // button shows the disabled look until onFinish.
        counting = true;
        // 设置状态
        setButtonState(button, false);
        // 开始倒计时
        startCountDown(button).start();
    }

    protected boolean isCounting() {
        return counting;
    }



    protected void showErrorDialog(String msg) {
        // Both this and showRetryDialog close the activity when the button is pressed, but this
        // one goes through exit, so an override of exit changes it.
        showCustomDialog(null, msg, getString("cw_sure"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                exit();
            }
        });
    }

    protected void showRetryDialog(String msg) {
        showCustomDialog(null, msg, getString("cw_sure"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishActivity();
            }
        });
    }

    protected void showSureDialog(String msg, DialogInterface.OnClickListener listener) {
        showCustomDialog(null, msg, getString("cw_sure"), listener);
    }


    protected void showTitledDialog(String msg, String positive, DialogInterface.OnClickListener listener) {
        showCustomDialog(null, msg, positive, listener);
    }

    protected void showCustomDialog(String title, String msg, String positive, DialogInterface.OnClickListener listener) {
        // Every dialog helper above passes null as the title.
        SDKDialog.showThreeTextDialog(activity, title, msg, positive, listener);
    }


    protected void showCancelSureDialog(String msg, DialogInterface.OnClickListener cancel, DialogInterface.OnClickListener positive) {
        showTwoButtonDialog(msg, getString("cw_cancel"), cancel, getString("cw_sure"), positive);
    }


    protected void showTwoButtonDialog(String msg,
                                       String negativeName,
                                       DialogInterface.OnClickListener negativeListener,
                                       String positiveName,
                                       DialogInterface.OnClickListener positiveListener) {
        showFullDialog(null, msg, negativeName, negativeListener, positiveName, positiveListener);
    }

    protected void showFullDialog(String title, String msg,
                                  String negativeName,
                                  DialogInterface.OnClickListener negativeListener,
                                  String positiveName,
                                  DialogInterface.OnClickListener positiveListener) {
        SDKDialog.showFullDialog(activity, title, msg, negativeName, negativeListener, positiveName, positiveListener);
    }


    protected void showLoading() {
        showLoadingDialog(null);
    }

    protected void showLoadingDialog(String message) {
        // Does nothing once the activity is no longer alive. An existing dialog is reused and left
        // alone if already showing, so a new message only takes effect after dismissLoadingDialog
        // clears it.
        if (!SdkHelper.isActivityAlive(activity)) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(activity)
                    .setMessage(message).create();
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        if (!SdkHelper.isActivityAlive(activity)) {
            return;
        }
        // Activity.isDestroyed exists only from API 17, so older versions rely on the
        // isActivityAlive check alone.
        if (Build.VERSION.SDK_INT >= 17) {
            if (activity.isDestroyed()) {
                return;
            }
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Dropped after dismissal so the next showLoadingDialog builds a new dialog with its
            // own message.
            loadingDialog = null;
        }
    }



    protected void showPopup(View anchor, String msg) {
        dismissPopup();
        // The popup's action dismisses it through dismissPopup, which also clears the field.
        popupView = new ActionPopup(activity, anchor, msg, new ActionPopup.Callback() {
            @Override
            public void onAction() {
                dismissPopup();
            }
        });
        popupView.show();
    }

    protected void dismissPopup() {
        if (popupView != null) {
            popupView.dismiss();
            popupView = null;
        }
    }


    protected void finishActivity() {
        // A call made while the activity is already finishing is ignored; otherwise finish is
        // posted to the UI thread, so callers on other threads can use this.
        if (activity.isFinishing()) {
            return ;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }
}
