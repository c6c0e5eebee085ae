/*
 * Plain holder of two strings, image and intro, each null until its setter is called, with no
 * other state.
 */
package com.dorveto.mhjyb.bean;

/**
 * A banner: its image and its rich-text introduction.
 */
public class BannerBean {

    private String image;
    private String intro;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
