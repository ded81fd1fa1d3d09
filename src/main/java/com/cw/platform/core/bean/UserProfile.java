/*
 * Two-field holder: a birthday string kept unparsed and an authenticated flag that is false until
 * set. toString prints both.
 */
package com.cw.platform.core.bean;

/**
 * Result of IdVerificationApi.
 */
public class UserProfile {
    private String birthday;
    private boolean authenticated;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    @Override
    public String toString() {
        return "UserProfile{birthday=" + birthday + ", authenticated=" + authenticated + "}";
    }
}
