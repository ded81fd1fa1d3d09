package com.cw.platform.core.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.StringUtils;

/**
 * 已绑定认证手机号界面
 */
public class BoundCenterFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "BoundCenterFragment";

    private View rootView;
    private ImageView imgIcon;
    private TextView tvUsername;
    private TextView tvAction;
    private TextView tvPhone;
    private TextView tvStatus;

    /**
     * Nothing is read here. The page shows only the stored user data.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, view, savedInstanceState, 1238);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // Landscape on API 21 and up only, where View.setElevation exists.
        if (!isPortrait() && Build.VERSION.SDK_INT >= 21) {
            rootView.setElevation(0);
        }

        // The user data is used without a null check, so it must exist before this page opens.
        UserData userData = DataManager.getInstance().getUserData(activity);
        tvUsername.setText(userData.getUsername());
        // The phone is only ever shown in masked form, never as stored.
        tvPhone.setText(StringUtils.maskChars(userData.getPhone(), 4, 4));
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 1241);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1239);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1240);
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 1242);
    }

    private void unbindAccount() {
        JniLib1611235744.cV(this, 1243);
    }
}
