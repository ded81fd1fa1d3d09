/*
 * Read-only account record, the type that LoginListener.onSuccess receives. All seven fields are
 * set once by the constructor and exposed only through getters, with no setters. toString labels
 * each field with the KEY_ constants, so log output uses those exact names.
 */
package com.cw.platform.open;

import com.cw.platform.core.util.Logger;

public class UserInfo {
    private static final String TAG = Logger.formatTag("UserInfo");

    /**
     * Labels used only by toString; tourist has no key constant and is written there as a literal.
     */
    private static final String KEY_OPEN_ID = "OpenId";
    private static final String KEY_USERNAME = "UserName";
    private static final String KEY_TOKEN = "Token";
    private static final String KEY_STATE = "State";
    private static final String KEY_AUTHENTICATED = "IsAuthenticated";
    private static final String KEY_BIRTHDAY = "Birthday";

    private String openId;
    private String username;
    private String token;
    private int state;
    private boolean authenticated;
    private String birthday;
    private boolean tourist;

    public UserInfo(String openId, String username, String token, int state, boolean authenticated, String birthday, boolean tourist) {
        this.openId = openId;
        this.username = username;
        this.token = token;
        this.state = state;
        this.authenticated = authenticated;
        this.birthday = birthday;
        this.tourist = tourist;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }

    public int getState() {
        return state;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean isTourist() {
        return tourist;
    }

    @Override
    public String toString() {
        // The token is printed in full, and null fields appear as the text null, e.g.
        // UserInfo{OpenId=a, UserName=b, Token=t, State=0, IsAuthenticated=true, Birthday=null,
        // tourist=false}.
        return "UserInfo{" + KEY_OPEN_ID + "=" + openId + ", " + KEY_USERNAME + "=" + username + ", " + KEY_TOKEN + "=" + token + ", " + KEY_STATE + "=" + state
                + ", " + KEY_AUTHENTICATED + "=" + authenticated + ", " + KEY_BIRTHDAY + "=" + birthday + ", tourist=" + tourist + "}";
    }

}
