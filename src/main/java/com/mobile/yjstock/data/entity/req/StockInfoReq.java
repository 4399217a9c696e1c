package com.mobile.yjstock.data.entity.req;

/**
 * Stock lookup. The single field carries whatever the user typed, a code or a name.
 */
public class StockInfoReq {
    private String stockCode;

    /**
     * Takes the raw input, code or name alike, without telling which it is.
     */
    public StockInfoReq(String stockCode) {
        this.stockCode = stockCode;
    }
}
