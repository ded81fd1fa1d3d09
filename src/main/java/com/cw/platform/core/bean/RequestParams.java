/*
 * Collects the strings that describe one outgoing request: URL, method, header, signature, body,
 * an extra value and a token. Every field is a plain String with no checks or defaults, so unset
 * fields stay null. The header is one string rather than a map. toString prints every field,
 * including sign and token.
 */
package com.cw.platform.core.bean;

public class RequestParams {
    private String url;

    private String method;

    private String header;

    private String sign;

    private String requestBody;

    private String extra;

    private String token;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "RequestParams{url=" + url + ", method=" + method + ", header=" + header + ", sign=" + sign
                + ", requestBody=" + requestBody + ", extra=" + extra + ", token=" + token + "}";
    }
}
