/*
 * Carries one order's fee-related values (identifiers, prices, counts, status codes and
 * timestamps) as private fields, each exposed through one getter and one setter with no
 * computation in between. Unlike CalReferPriceRes it does not implement Serializable, so Java
 * object serialization of an instance throws NotSerializableException. Ints and doubles default to
 * 0 and strings to null, so a field that was never set reads the same as a real zero.
 */
package com.mobile.yjstock.data.entity;

public class CalTradeFeeRes {

    /**
     * Time values (applyTime, buyEndTime, createTime, updateTime) are kept as text, and no format
     * is checked or parsed. To compare them, parse them first: string order only matches time
     * order for fixed-width formats.
     */
    private String applyTime;
    private String buyEndTime;
    private String createTime;
    private double currentMarketValue;
    private double earnings;
    /**
     * id and orderId are ints while orderno is a String, and the setters do not link them or check
     * them against each other.
     */
    private int id;
    private int iscall;
    private double nowPrice;
    private int orderId;
    private String orderno;
    /**
     * price, runTimePrice, nowPrice and yesPrice are separate doubles. None is derived from
     * another here, so setting one leaves the others unchanged.
     */
    private double price;
    private int priceType;
    private int productCategory;
    private int productTimeLimit;
    private int productType;
    private double runTimePrice;
    private int sellNumber;
    /**
     * status is a primitive int, so 0 is both the default and a possible value.
     */
    private int status;
    private String stockCode;
    private String stockName;
    private String symbol;
    private String updateTime;
    private double yesPrice;

    public String getApplyTime() {
        return applyTime;
    }

    public String getBuyEndTime() {
        return buyEndTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getCurrentMarketValue() {
        return currentMarketValue;
    }

    public double getEarnings() {
        return earnings;
    }

    public int getId() {
        return id;
    }

    public int getIscall() {
        return iscall;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderno() {
        return orderno;
    }

    public double getPrice() {
        return price;
    }

    public int getPriceType() {
        return priceType;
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

    public double getRunTimePrice() {
        return runTimePrice;
    }

    public int getSellNumber() {
        return sellNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public double getYesPrice() {
        return yesPrice;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setBuyEndTime(String buyEndTime) {
        this.buyEndTime = buyEndTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentMarketValue(double currentMarketValue) {
        this.currentMarketValue = currentMarketValue;
    }

    public void setEarnings(double earnings) {
        this.earnings = earnings;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIscall(int iscall) {
        this.iscall = iscall;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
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

    public void setRunTimePrice(double runTimePrice) {
        this.runTimePrice = runTimePrice;
    }

    /**
     * Accepts negative counts, since no bounds are applied.
     */
    public void setSellNumber(int sellNumber) {
        this.sellNumber = sellNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The class declares no constructor, so the implicit no-argument one is used and fields are
     * filled in one by one afterwards.
     */
    public void setYesPrice(double yesPrice) {
        this.yesPrice = yesPrice;
    }
}
