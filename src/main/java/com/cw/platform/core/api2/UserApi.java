package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.Logger;

import java.util.Map;

/**
 * 用户验证
 */
public class UserApi extends BaseApi {

    private final static String TAG = Logger.formatTag("UserApi");

    /**
     * Assigned only after super(...) returns, so it still reads false while BaseApi's constructor
     * runs.
     */
    protected boolean tourist;

    public UserApi(Context context, int forceRefresh, boolean tourist, ResultCallback<UserData> callback) {
        super(context, forceRefresh, callback);
        this.tourist = tourist;
    }

    @Override
    public BaseApi setForceRefresh(boolean forceRefresh) {
        return super.setForceRefresh(forceRefresh);
    }

    @Override
    public void execute(Map param) {
        super.execute(param);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected void notifyError(int errorCode, String errorMsg) {
        // Replaces BaseApi's error handling for every user request, including RegisterUserApi and
        // TouristApi.
        JniLib1611235744.cV(this, errorCode, errorMsg, 486);
    }

    @Override
    protected BaseParser<UserData> getResponseParser() {
        // Unchecked cast. At run time only BaseParser is checked, not UserData.
        return (BaseParser<UserData>) JniLib1611235744.cL(this, 487);
    }

    protected boolean isTourist() {
        return JniLib1611235744.cZ(this, 488);
    }

    protected void onUserLoaded(UserData userData) {
        JniLib1611235744.cV(this, userData, 489);
    }

    @Override
    protected void notifySuccess(Object result) {
        // The raw BaseApi hands over Object. Anything but UserData throws ClassCastException here,
        // while null passes.
        onUserLoaded((UserData) result);
    }
}
