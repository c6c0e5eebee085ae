/*
 * Holder of the newest version's details, all kept as Strings, including versionCode, so comparing
 * it with an installed version code needs a parse first.
 */
package com.dorveto.mhjyb.bean;

/**
 * The newest version: isMust "1" forces the update.
 */
public class VersionInfo {

    private String versionCode;
    private String versionName;
    private String content;
    /**
     * A String, not an int, so the force check must compare it with "1" as text.
     */
    private String isMust;
    private String androidUrl;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsMust() {
        return isMust;
    }

    public void setIsMust(String isMust) {
        this.isMust = isMust;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }
}
