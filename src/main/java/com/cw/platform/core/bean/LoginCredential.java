/*
 * Mutable holder of a username, password, token and an int type, with no checks on any setter.
 */
package com.cw.platform.core.bean;

public class LoginCredential {
    private String username;

    private String password;

    private String token;

    private int type;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Only username and type are printed, so password and token stay out of any log that
        // prints this object.
        return "LoginCredential{username=" + username + ", type=" + type + "}";
    }
}
