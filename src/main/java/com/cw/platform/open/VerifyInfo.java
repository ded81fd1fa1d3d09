package com.cw.platform.open;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Unlike UserInfo, every field has a setter, so an instance can change after it is handed out.
 */
public class VerifyInfo {
    private String openId;
    private String birthday;
    private boolean auth;

    public VerifyInfo(String openId, String birthday, boolean auth) {
        this.openId = openId;
        this.birthday = birthday;
        this.auth = auth;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    /**
     * The text comes from JniLib1611235744, not from the fields.
     */
    @Override
    public String toString() {
        return (String) JniLib1611235744.cL(this, 2442);
    }


}
