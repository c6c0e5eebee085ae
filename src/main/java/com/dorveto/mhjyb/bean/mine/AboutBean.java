package com.dorveto.mhjyb.bean.mine;

/**
 * The service phone and the community rules.
 */
public class AboutBean {

    private String servicePhone;
    private String communityTreaty;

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
}
