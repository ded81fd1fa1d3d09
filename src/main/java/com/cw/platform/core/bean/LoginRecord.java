/*
 * Holds one username with a last-login time kept as a long. The code fixes no unit for the time,
 * so an unset record reads as a null name and a time of 0.
 */
package com.cw.platform.core.bean;

public class LoginRecord {
    private String username;

    private long lastLoginTime;

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "LoginRecord{username=" + username + ", lastLoginTime=" + lastLoginTime + "}";
    }
}
