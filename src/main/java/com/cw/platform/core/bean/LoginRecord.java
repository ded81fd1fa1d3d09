package com.cw.platform.core.bean;

import com.bangcle.andJni.JniLib1611235744;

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
        return (String) JniLib1611235744.cL(this, 637);
    }
}
