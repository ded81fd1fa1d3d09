package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.UserParser;
import com.cw.platform.core.helper.AccountDatabase;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.bean.LoginCredential;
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

    public UserApi(Context context, int type, boolean tourist, ResultCallback<UserData> callback) {
        super(context, type, callback);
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
        // TouristApi: a refused login leaves the current session as it was.
        Logger.writeWarnNative(getTag(), "login failed: " + errorCode + ", " + errorMsg);
        super.notifyError(errorCode, errorMsg);
    }

    @Override
    protected BaseParser<UserData> getResponseParser() {
        return new UserParser(context, type, new UserApi$1(this));
    }

    protected boolean isTourist() {
        return tourist;
    }

    protected void onUserLoaded(UserData userData) {
        // The user becomes the session, and the account joins the saved logins. A guest's answer
        // carries its password; for the others an empty one keeps what was saved before.
        userData.setTourist(isTourist());
        DataManager.getInstance().getGlobalData(context).setUserData(userData);
        DataManager.getInstance().saveCache(context);
        LoginCredential credential = new LoginCredential();
        credential.setUsername(userData.getUsername());
        credential.setPassword(userData.getPassword());
        credential.setToken(userData.getToken());
        new AccountDatabase(context).saveAccount(credential);
        super.notifySuccess(userData);
    }

    @Override
    protected void notifySuccess(Object result) {
        // The raw BaseApi hands over Object. Anything but UserData throws ClassCastException here,
        // while null passes.
        onUserLoaded((UserData) result);
    }
}
