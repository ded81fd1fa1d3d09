/*
 * Mutable value type for the SimpleCallback passed to ETimeSDK.verify; unlike UserInfo, every
 * field has a setter, so the receiver can change it.
 */
package com.cw.platform.open;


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

    @Override
    public String toString() {
        // Null fields print as the text null, e.g. VerifyInfo{openId=null, birthday=null,
        // auth=false}.
        return "VerifyInfo{openId=" + openId + ", birthday=" + birthday + ", auth=" + auth + "}";
    }


}
