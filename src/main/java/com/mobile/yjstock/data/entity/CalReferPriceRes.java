/*
 * Holds a flat set of quote values (codes, prices, ratios and paired numeric and text descriptors)
 * that are read and written only through matching getters and setters, with no logic between them.
 * Numeric fields start at 0 and strings at null until a setter runs, so an unset field cannot be
 * told apart from a real zero. The class implements Serializable without declaring a
 * serialVersionUID, so the stream identifier is derived from the class shape. Adding, removing or
 * retyping a field therefore stops older serialized copies from being read.
 */
package com.mobile.yjstock.data.entity;

import java.io.Serializable;

public class CalReferPriceRes implements Serializable {

    private String code;
    /**
     * Prices and values are plain doubles stored exactly as passed, with no rounding. Binary
     * floating point therefore applies: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double currentMarketValue;
    /**
     * The spelling follewedOrderId is also used in the getter and setter names, and renaming only
     * the field changes the default serialized form.
     */
    private String follewedOrderId;
    private int inquiryNumber;
    private int iscall;
    private double nowPrice;
    private double priceRatio;
    private String prodName;
    /**
     * Each int code here (productCategory, productTimeLimit, productType, tradeType) has a String
     * name counterpart with its own setter, and nothing keeps a code and its name in step.
     */
    private int productCategory;
    private String productCategoryName;
    private int productTimeLimit;
    private String productTimeLimitName;
    private int productType;
    private String productTypeName;
    private double referPrice;
    private double sigma;
    private int tradeType;
    private String tradeTypeName;
    private double yesPrice;

    public String getCode() {
        return code;
    }

    public double getCurrentMarketValue() {
        return currentMarketValue;
    }

    public String getFollewedOrderId() {
        return follewedOrderId;
    }

    public int getInquiryNumber() {
        return inquiryNumber;
    }

    public int getIscall() {
        return iscall;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public double getPriceRatio() {
        return priceRatio;
    }

    public String getProdName() {
        return prodName;
    }

    public int getProductCategory() {
        return productCategory;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public int getProductTimeLimit() {
        return productTimeLimit;
    }

    public String getProductTimeLimitName() {
        return productTimeLimitName;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public double getReferPrice() {
        return referPrice;
    }

    public double getSigma() {
        return sigma;
    }

    public int getTradeType() {
        return tradeType;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public double getYesPrice() {
        return yesPrice;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentMarketValue(double currentMarketValue) {
        this.currentMarketValue = currentMarketValue;
    }

    public void setFollewedOrderId(String follewedOrderId) {
        this.follewedOrderId = follewedOrderId;
    }

    public void setInquiryNumber(int inquiryNumber) {
        this.inquiryNumber = inquiryNumber;
    }

    /**
     * Stores any int, since no range or allowed values are enforced here.
     */
    public void setIscall(int iscall) {
        this.iscall = iscall;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setPriceRatio(double priceRatio) {
        this.priceRatio = priceRatio;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setProductCategory(int productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    public void setProductTimeLimit(int productTimeLimit) {
        this.productTimeLimit = productTimeLimit;
    }

    public void setProductTimeLimitName(String productTimeLimitName) {
        this.productTimeLimitName = productTimeLimitName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setReferPrice(double referPrice) {
        this.referPrice = referPrice;
    }

    /**
     * Stores sigma as given, so a negative or NaN value is accepted.
     */
    public void setSigma(double sigma) {
        this.sigma = sigma;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
    }

    public void setYesPrice(double yesPrice) {
        this.yesPrice = yesPrice;
    }
}
