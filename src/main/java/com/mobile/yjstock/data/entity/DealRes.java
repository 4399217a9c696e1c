/*
 * Models a paged list of deal records: the outer class holds four page counters and a list of
 * DealDetailRes entries. The static nested DealDetailRes holds one deal's codes, prices, counts,
 * names and timestamps. Both types are plain holders with one getter and setter per field and no
 * logic. Serializing a DealRes also serializes its records list and every element in it, so the
 * nested type and the list implementation must both be serializable. Neither type declares a
 * serialVersionUID, so changing any field changes the stream identifier and older serialized
 * copies can no longer be read.
 */
package com.mobile.yjstock.data.entity;

import java.io.Serializable;
import java.util.List;

public class DealRes implements Serializable {

    /**
     * current, pages, size and total are stored as given. Nothing here relates them to one another
     * or to the length of records, so code cannot rely on, say, records.size() matching size.
     */
    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * records is null until setRecords runs. The setter stores the caller's list reference without
     * copying, so later changes to that list show through getRecords, and the reverse.
     */
    private List<DealDetailRes> records;

    /**
     * Returns the stored page counter, which is 0 if never set.
     */
    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<DealDetailRes> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Replaces the reference only; the previous list is neither merged nor cleared.
     */
    public void setRecords(List<DealDetailRes> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Because it is static nested, it can be built without an outer DealRes instance and
     * referenced elsewhere as DealRes.DealDetailRes, as HigherRes does.
     */
    public static class DealDetailRes implements Serializable {

        private String acceptTime;
        private String applyTime;
        /**
         * id is a String here while CalTradeFeeRes keeps its id as an int, so converting between
         * them needs parsing.
         */
        private String id;
        private int inquiryNumber;
        private String inviteId;
        /**
         * iscall, priceType, productCategory, productTimeLimit and productType each have a
         * matching Name String. The code and its name are set separately, and nothing keeps them
         * consistent.
         */
        private int iscall;
        private String iscallName;
        private double nowPrice;
        /**
         * The counts (inquiryNumber, offerNumber, positionNumber, sellNumber) are primitive ints
         * that default to 0, and negative values are accepted.
         */
        private int offerNumber;
        private double offerPrice;
        private int positionNumber;
        private double price;
        private int priceType;
        private String priceTypeName;
        private int productCategory;
        private String productCategoryName;
        private int productTimeLimit;
        private String productTimeLimitName;
        private int productType;
        private String productTypeName;
        private double profitsAmount;
        private double royalty;
        private double runTimePrice;
        private int sellNumber;
        /**
         * Unlike the other codes, status is a boxed Integer, so it is null until set and getStatus
         * can return null. Assigning that null to an int unboxes it and throws
         * NullPointerException.
         */
        private Integer status;
        /**
         * statusName is independent of status, so a null status can sit beside a non-null name.
         */
        private String statusName;
        private String stockCode;
        private String stockName;
        private String symbol;
        private String updateTime;
        /**
         * yesPrice is a String here while nowPrice, offerPrice and the other prices are doubles,
         * so arithmetic with it needs parsing. Double.parseDouble throws NumberFormatException on
         * non-numeric text and NullPointerException on null.
         */
        private String yesPrice;
        /**
         * buyPoundage, royalty, profitsAmount, earnings, inquiryRefPrice and currentMarketValue
         * are stored as given, and none is computed from the prices or counts in this class.
         */
        private double buyPoundage;
        private String orderno;
        private String userId;
        private String confirmTime;
        /**
         * The buy time fields and the other time fields are plain strings with no enforced format,
         * so blank, null or unparseable values pass through unchanged.
         */
        private String buyApplyTime;
        private String buyAcceptTime;
        private String buyEndTime;
        private String offerTime;
        private double inquiryRefPrice;
        private String createTime;
        /**
         * buyReinquiryCount and buyConfirmNumber hold text even though they sit beside int counts,
         * so numeric use needs parsing first.
         */
        private String buyReinquiryCount;
        private String buyConfirmNumber;
        private String buyConfirmTime;
        private String buyPayTime;
        private double earnings;
        private String inquiryTime;
        private double currentMarketValue;

        /**
         * Getters return the stored references directly; for the String fields this is harmless
         * because strings are immutable.
         */
        public String getAcceptTime() {
            return acceptTime;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getBuyAcceptTime() {
            return buyAcceptTime;
        }

        public String getBuyApplyTime() {
            return buyApplyTime;
        }

        public String getBuyConfirmNumber() {
            return buyConfirmNumber;
        }

        public String getBuyConfirmTime() {
            return buyConfirmTime;
        }

        public String getBuyEndTime() {
            return buyEndTime;
        }

        public String getBuyPayTime() {
            return buyPayTime;
        }

        public double getBuyPoundage() {
            return buyPoundage;
        }

        public String getBuyReinquiryCount() {
            return buyReinquiryCount;
        }

        public String getConfirmTime() {
            return confirmTime;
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

        public String getId() {
            return id;
        }

        public int getInquiryNumber() {
            return inquiryNumber;
        }

        public double getInquiryRefPrice() {
            return inquiryRefPrice;
        }

        public String getInquiryTime() {
            return inquiryTime;
        }

        public String getInviteId() {
            return inviteId;
        }

        public int getIscall() {
            return iscall;
        }

        public String getIscallName() {
            return iscallName;
        }

        public double getNowPrice() {
            return nowPrice;
        }

        public int getOfferNumber() {
            return offerNumber;
        }

        public double getOfferPrice() {
            return offerPrice;
        }

        public String getOfferTime() {
            return offerTime;
        }

        public String getOrderno() {
            return orderno;
        }

        public int getPositionNumber() {
            return positionNumber;
        }

        public double getPrice() {
            return price;
        }

        public int getPriceType() {
            return priceType;
        }

        public String getPriceTypeName() {
            return priceTypeName;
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

        public double getProfitsAmount() {
            return profitsAmount;
        }

        public double getRoyalty() {
            return royalty;
        }

        public double getRunTimePrice() {
            return runTimePrice;
        }

        public int getSellNumber() {
            return sellNumber;
        }

        /**
         * Returns the boxed value as stored. Callers should check for null or use equals, because
         * == on Integer compares identity outside the cached range -128 to 127.
         */
        public Integer getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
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

        public String getUserId() {
            return userId;
        }

        /**
         * Returns the text exactly as set, with no conversion to a number.
         */
        public String getYesPrice() {
            return yesPrice;
        }

        /**
         * Setters do no validation or trimming, so whitespace, empty strings and null are stored
         * as passed.
         */
        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setBuyAcceptTime(String buyAcceptTime) {
            this.buyAcceptTime = buyAcceptTime;
        }

        public void setBuyApplyTime(String buyApplyTime) {
            this.buyApplyTime = buyApplyTime;
        }

        public void setBuyConfirmNumber(String buyConfirmNumber) {
            this.buyConfirmNumber = buyConfirmNumber;
        }

        public void setBuyConfirmTime(String buyConfirmTime) {
            this.buyConfirmTime = buyConfirmTime;
        }

        public void setBuyEndTime(String buyEndTime) {
            this.buyEndTime = buyEndTime;
        }

        public void setBuyPayTime(String buyPayTime) {
            this.buyPayTime = buyPayTime;
        }

        public void setBuyPoundage(double buyPoundage) {
            this.buyPoundage = buyPoundage;
        }

        public void setBuyReinquiryCount(String buyReinquiryCount) {
            this.buyReinquiryCount = buyReinquiryCount;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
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

        /**
         * Any String is accepted as id, including null or empty, and uniqueness across records is
         * not checked.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setInquiryNumber(int inquiryNumber) {
            this.inquiryNumber = inquiryNumber;
        }

        public void setInquiryRefPrice(double inquiryRefPrice) {
            this.inquiryRefPrice = inquiryRefPrice;
        }

        public void setInquiryTime(String inquiryTime) {
            this.inquiryTime = inquiryTime;
        }

        public void setInviteId(String inviteId) {
            this.inviteId = inviteId;
        }

        public void setIscall(int iscall) {
            this.iscall = iscall;
        }

        public void setIscallName(String iscallName) {
            this.iscallName = iscallName;
        }

        public void setNowPrice(double nowPrice) {
            this.nowPrice = nowPrice;
        }

        public void setOfferNumber(int offerNumber) {
            this.offerNumber = offerNumber;
        }

        public void setOfferPrice(double offerPrice) {
            this.offerPrice = offerPrice;
        }

        public void setOfferTime(String offerTime) {
            this.offerTime = offerTime;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setPositionNumber(int positionNumber) {
            this.positionNumber = positionNumber;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public void setPriceTypeName(String priceTypeName) {
            this.priceTypeName = priceTypeName;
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

        /**
         * Stores any double, including negative, NaN or infinite values, with no rounding to
         * currency units.
         */
        public void setProfitsAmount(double profitsAmount) {
            this.profitsAmount = profitsAmount;
        }

        public void setRoyalty(double royalty) {
            this.royalty = royalty;
        }

        public void setRunTimePrice(double runTimePrice) {
            this.runTimePrice = runTimePrice;
        }

        public void setSellNumber(int sellNumber) {
            this.sellNumber = sellNumber;
        }

        /**
         * Accepts null, which restores the unset state.
         */
        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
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

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Takes text, so a caller holding a double must convert it first; for example,
         * String.valueOf(12.5) gives "12.5".
         */
        public void setYesPrice(String yesPrice) {
            this.yesPrice = yesPrice;
        }
    }
}
