package cn.ewan.supersdk.open;

/** Stand-in for the platform SDK's login result (see SuperPlatform). */
public class SuperLogin {
    private final String openId;
    private final String token;
    private final String sign;
    private final String areaId;
    private final boolean authenticated;
    private final String birthday;

    SuperLogin(String openId, String token, String sign, String areaId, boolean authenticated, String birthday) {
        this.openId = openId;
        this.token = token;
        this.sign = sign;
        this.areaId = areaId;
        this.authenticated = authenticated;
        this.birthday = birthday;
    }

    public String getOpenId() {
        return openId;
    }

    public String getToken() {
        return token;
    }

    public String getSign() {
        return sign;
    }

    public String getAreaId() {
        return areaId;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public String getBirthday() {
        return birthday;
    }
}
