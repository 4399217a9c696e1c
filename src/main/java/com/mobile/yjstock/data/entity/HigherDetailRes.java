/*
 * Stores six text fields about a user and their orders, each read and written through its own
 * getter and setter. Every field is a String, including the ratio and the count, so numeric use
 * needs parsing first.
 */
package com.mobile.yjstock.data.entity;

public class HigherDetailRes {

    private String avatar;
    private String earningsRatio;
    private String followOrderCount;
    /**
     * orderList is a single String here, whereas HigherRes holds its orderList as a List of
     * DealRes.DealDetailRes, so the two types cannot be copied into each other field for field.
     */
    private String orderList;
    private String userId;
    private String userName;

    public String getAvatar() {
        return avatar;
    }

    public String getEarningsRatio() {
        return earningsRatio;
    }

    public String getFollowOrderCount() {
        return followOrderCount;
    }

    public String getOrderList() {
        return orderList;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEarningsRatio(String earningsRatio) {
        this.earningsRatio = earningsRatio;
    }

    public void setFollowOrderCount(String followOrderCount) {
        this.followOrderCount = followOrderCount;
    }

    public void setOrderList(String orderList) {
        this.orderList = orderList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
