package com.mobile.yjstock.data.entity;

/**
 * A stock found by code or name, with its current price.
 */
public class StockInfoRes {

    private String code;
    private String name;
    /**
     * Reads 0.0 when the server omits the price, which looks the same as a real zero.
     */
    private double nowPrice;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public double getNowPrice() {
        return nowPrice;
    }
}
