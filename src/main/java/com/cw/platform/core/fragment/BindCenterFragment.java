package com.cw.platform.core.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.CountdownTimer;
import com.cw.platform.core.util.SingleManager;

/**
 * 绑定手机界面
 */
public class BindCenterFragment extends BaseFragment implements View.OnClickListener, CountdownTimer.CountdownListener {
    public static final String TAG = "BindCenterFragment";

    private static final String PHONE_KEY = "phone";
    private static final String CODE_KEY = "code";

    private View rootView;

    private ImageView imgIcon;
    private TextView tvUsername;
    private EditText phoneInput;
    private EditText codeInput;
    private Button getCodeButton;
    private Button submitButton;
    private TextView tvAction;

    /**
     * Last entered phone and code. initPage writes them back into the inputs, so they must be set
     * before it runs.
     */
    private String phone;
    private String code;

    // Accessors used by the listener classes of this fragment
    static void access$1300(BindCenterFragment fragment) {
        fragment.loadPhoneInfo();
    }

    static void access$1400(BindCenterFragment fragment) {
        fragment.loadCodeInfo();
    }

    static String access$1500(BindCenterFragment fragment) {
        return fragment.phone;
    }

    static void access$1600(BindCenterFragment fragment) {
        fragment.startCountdown();
    }

    static void access$1700(BindCenterFragment fragment) {
        fragment.cancelCountdown();
    }

    static Button access$1800(BindCenterFragment fragment) {
        return fragment.submitButton;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1221);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, view, savedInstanceState, 1222);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // Elevation is flattened only in landscape and only on API 21 and up, where
        // View.setElevation exists. Calling it on older versions would fail with
        // NoSuchMethodError.
        if (!isPortrait() && Build.VERSION.SDK_INT >= 21) {
            rootView.setElevation(0);
        }

        // The user data is used without a null check, so it must exist before this page opens.
        UserData userData = DataManager.getInstance().getUserData(activity);
        tvUsername.setText(userData.getUsername());
        // The inputs are filled before loadPhoneInfo and loadCodeInfo run, so both see the
        // restored text.
        phoneInput.setText(phone);
        codeInput.setText(code);
        loadPhoneInfo();
        loadCodeInfo();
        // Each initPage registers this instance with SingleManager again.
        registerSmsListener();
    }

    private void loadPhoneInfo() {
        JniLib1611235744.cV(this, 1231);
    }

    private void loadCodeInfo() {
        JniLib1611235744.cV(this, 1232);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, 1230);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1225);
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 1227);
    }

    private void requestCode() {
        JniLib1611235744.cV(this, 1233);
    }

    private void startCountdown() {
        // Passes 60 and this page to SingleManager. onPrepare, onTick2 and onFinish receive its
        // events.
        SingleManager.getInstance().start(60, this);
    }

    private void registerSmsListener() {
        SingleManager.getInstance().setListener(this);
    }

    @Override
    public void onFinish() {
        JniLib1611235744.cV(this, 1228);
    }

    @Override
    public void onTick2(int remaining) {
        JniLib1611235744.cV(this, remaining, 1223);
    }

    @Override
    public void onPrepare() {
        JniLib1611235744.cV(this, 1229);
    }

    private void cancelCountdown() {
        // Goes through the same SingleManager instance that startCountdown uses.
        SingleManager.getInstance().cancel();
    }

    private void onSubmit() {
        JniLib1611235744.cV(this, 1234);
    }

    private boolean checkInput(boolean showDialog, boolean checkPhoneOnly) {
        return JniLib1611235744.cZ(this, showDialog, checkPhoneOnly, 1235);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 1226);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1224);
    }
}
