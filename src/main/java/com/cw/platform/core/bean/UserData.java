package com.cw.platform.core.bean;

import java.io.Serializable;

public class UserData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String username;

    private String phone;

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
        return "UserData{username=" + username + ", phone=" + phone + "}";
    }
}
