/*
 * Describes one service endpoint by URL, type text, an enabled flag and a body string. The flag
 * defaults to false, so an endpoint whose setter never runs counts as disabled. toString prints
 * all four fields.
 */
package com.cw.platform.core.bean;

public class ServiceEndpoint {
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    private String url;

    private String type;

    private boolean enabled;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "ServiceEndpoint{url=" + url + ", type=" + type + ", enabled=" + enabled + ", body=" + body + "}";
    }
}
