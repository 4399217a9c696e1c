package com.mobile.yjstock.data.entity;

/**
 * One image of the home banner.
 */
public class HomeImgRes {

    /**
     * The full URL of the image.
     */
    private String imgUrl;

    /**
     * Used as is, unlike the avatar fields, which need the base URL in front.
     */
    public String getImgUrl() {
        return imgUrl;
    }
}
