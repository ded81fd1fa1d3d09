/*
 * Holds one update offer: a version code, a force flag, a message and a download URL. Unset fields
 * read as 0, false or null, so an empty offer has version 0 and is not forced. No check runs on
 * any field; callers decide what the version and flag mean.
 */
package com.cw.platform.core.bean;

public class UpdateInfo {
    private int versionCode;

    private boolean forceUpdate;

    private String msg;

    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public String toString() {
        return "UpdateInfo{versionCode=" + versionCode + ", forceUpdate=" + forceUpdate + ", msg=" + msg
                + ", downloadUrl=" + downloadUrl + "}";
    }
}
