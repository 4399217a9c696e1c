package com.mobile.yjstock.data.entity;

/**
 * An entry of the home screen's menu grid. It is built locally, not read from a response.
 */
public class Home {

    /**
     * A drawable resource id.
     */
    private int img;
    private String name;

    /**
     * img must be a drawable resource id, not a URL or a file name.
     */
    public Home(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
