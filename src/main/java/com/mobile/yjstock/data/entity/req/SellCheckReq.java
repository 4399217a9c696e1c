/*
 * Pairs an order number with a sell quantity. Both are kept as Strings and can be replaced through
 * setters.
 */
package com.mobile.yjstock.data.entity.req;

public class SellCheckReq {

    private String orderNo;
    /**
     * A String, not a number, so any text passes through; no parsing happens here.
     */
    private String sellNum;


    public SellCheckReq(String orderNo, String sellNum) {
        this.orderNo = orderNo;
        this.sellNum = sellNum;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSellNum() {
        return sellNum;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSellNum(String sellNum) {
        this.sellNum = sellNum;
    }
}
