/*
 * Serializable account record holding name, phone, openId, token, password, an int state, a
 * verified flag, a birthday and a guest flag. Setters store values unchecked, and unset fields
 * default to null, 0 and false.
 */
package com.cw.platform.core.bean;

import java.io.Serializable;

public class UserData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String username;

    private String phone;

    private String openId;

    private String token;

    // Only a guest's answer carries the password the server made for it.
    private String password;

    private int state;

    /**
     * authenticated and birthday have the same types as the two fields of UserProfile.
     */
    private boolean authenticated;

    /**
     * Kept as a plain String, with no parsing or format check here.
     */
    private String birthday;

    private boolean tourist;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public boolean isTourist() {
        return tourist;
    }

    public void setTourist(boolean tourist) {
        this.tourist = tourist;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // token, password and birthday are left out, so printing the object keeps them out of
        // logs.
        return "UserData{openId=" + openId + ", username=" + username + ", phone=" + phone + ", state=" + state
                + ", authenticated=" + authenticated + ", tourist=" + tourist + "}";
    }
}
