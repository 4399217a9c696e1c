/*
 * Wraps a single sellOrderId String, set in the constructor and replaceable through its setter.
 */
package com.mobile.yjstock.data.entity.req;

public class SellOrderReq {

    private String sellOrderId;

    public SellOrderReq(String sellOrderId) {
        this.sellOrderId = sellOrderId;
    }

    public String getSellOrderId() {
        return sellOrderId;
    }

    public void setSellOrderId(String sellOrderId) {
        this.sellOrderId = sellOrderId;
    }
}
