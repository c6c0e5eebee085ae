/*
 * Plain holder of three Strings, servicePhone, communityTreaty and companyName, each null until
 * set, with one getter and one setter apiece and no other logic.
 */
package com.dorveto.mhjyb.bean.mine;

/**
 * The service phone, the community rules and the company.
 */
public class AboutBean {

    private String servicePhone;
    private String communityTreaty;
    private String companyName;

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getCommunityTreaty() {
        return communityTreaty;
    }

    public void setCommunityTreaty(String communityTreaty) {
        this.communityTreaty = communityTreaty;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
