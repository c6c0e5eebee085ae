/*
 * Plain holder of nine profile Strings, each null until set, with one getter and one setter apiece
 * and no checks on any value.
 */
package com.dorveto.mhjyb.bean.mine;

/**
 * The profile. sex is "0" male or "1" female; isAuth is the state of the identity check.
 */
public class UserInfoBean {

    private String userName;
    private String telPhone;
    private String headImage;
    private String signature;
    /**
     * Held as text, "0" male and "1" female; nothing here rejects any other value or null.
     */
    private String sex;
    /**
     * Kept as a String, with no date format enforced here.
     */
    private String birthday;
    private String area;
    /**
     * A String, so a check of the identity state compares text, not numbers.
     */
    private String isAuth;
    private String companyName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
