/*
 * Holds one session token string; toString prints the token in full.
 */
package com.cw.platform.core.bean;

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
        return "SessionInfo{token=" + token + "}";
    }
}
