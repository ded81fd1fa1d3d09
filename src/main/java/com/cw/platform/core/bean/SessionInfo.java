package com.cw.platform.core.bean;

import com.bangcle.andJni.JniLib1611235744;

public class SessionInfo {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return (String) JniLib1611235744.cL(this, 650);
    }
}
