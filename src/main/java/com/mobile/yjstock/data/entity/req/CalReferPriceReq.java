/*
 * Bundles a code, a stock name and six int values into one mutable object. The constructor sets
 * all eight fields at once. Each getter or setter reads or replaces exactly one field, with no
 * checks or conversion.
 */
package com.mobile.yjstock.data.entity.req;

public class CalReferPriceReq {

    private String code;
    private String stockName;
    /**
     * Stored as given. Zero or negative values are not rejected here.
     */
    private int inquiryNumber;
    private int productType;
    private int productCategory;
    /**
     * Kept as an int under the name iscall, not as a boolean, so any integer value passes through
     * unchanged.
     */
    private int iscall;
    private int productTimeLimit;
    private int tradeType;

    /**
     * Six int parameters come one after another. Swapped arguments, such as productType and
     * productCategory, still compile and land in the wrong fields, so callers must keep this
     * order.
     */
    public CalReferPriceReq(String code, String stockName, int inquiryNumber, int productType, int productCategory, int iscall, int productTimeLimit, int tradeType) {
        this.code = code;
        this.stockName = stockName;
        this.inquiryNumber = inquiryNumber;
        this.productType = productType;
        this.productCategory = productCategory;
        this.iscall = iscall;
        this.productTimeLimit = productTimeLimit;
        this.tradeType = tradeType;
    }

    public String getCode() {
        return code;
    }

    public int getInquiryNumber() {
        return inquiryNumber;
    }

    public int getIscall() {
        return iscall;
    }

    public int getProductCategory() {
        return productCategory;
    }

    public int getProductTimeLimit() {
        return productTimeLimit;
    }

    public int getProductType() {
        return productType;
    }

    public String getStockName() {
        return stockName;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInquiryNumber(int inquiryNumber) {
        this.inquiryNumber = inquiryNumber;
    }

    public void setIscall(int iscall) {
        this.iscall = iscall;
    }

    public void setProductCategory(int productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductTimeLimit(int productTimeLimit) {
        this.productTimeLimit = productTimeLimit;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}
