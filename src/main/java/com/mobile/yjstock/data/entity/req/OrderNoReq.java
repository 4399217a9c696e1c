package com.mobile.yjstock.data.entity.req;

/**
 * Request holding only an order number.
 */
public class OrderNoReq {
    private String orderNo;

    /**
     * The order number is stored as given; null is not rejected here.
     */
    public OrderNoReq(String orderNo) {
        this.orderNo = orderNo;
    }
}
