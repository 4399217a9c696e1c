/*
 * Holds an order number and an optional id for one request. Either constructor can build it, and
 * both fields stay mutable afterwards.
 */
package com.mobile.yjstock.data.entity.req;

public class CalTradeFeeReq {

    private String orderNo;
    private String id;

    /**
     * Leaves id null; use the two-argument form when an id is needed.
     */
    public CalTradeFeeReq(String orderNo) {
        this.orderNo = orderNo;
    }

    public CalTradeFeeReq(String orderNo, String id) {
        this.orderNo = orderNo;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
