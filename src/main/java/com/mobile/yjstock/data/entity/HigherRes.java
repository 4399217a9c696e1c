/*
 * Extends SectionEntity from com.chad.library, so each instance is either a header row built from
 * a String or an item row wrapping one DealRes.DealDetailRes. Alongside the inherited section data
 * it keeps its own user fields and a list of detail records. It also exposes the inherited header
 * and isHeader fields through its own getters and setters.
 */
package com.mobile.yjstock.data.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

public class HigherRes extends SectionEntity<DealRes.DealDetailRes> implements Serializable {

    private String avatar;
    private String earningsRatio;
    private String followOrderCount;
    private List<DealRes.DealDetailRes> orderList;
    private String userId;
    private String userName;

    /**
     * Item form: the detail record is passed to the superclass, and the user fields and orderList
     * stay null until set.
     */
    public HigherRes(DealRes.DealDetailRes dealDetailRes) {
        super(dealDetailRes);
    }

    /**
     * Header form: passes the flag and the title to the superclass, and no DealDetailRes is
     * supplied.
     */
    public HigherRes(boolean isHeader,String header) {
        super(isHeader,header);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEarningsRatio() {
        return earningsRatio;
    }

    public String getFollowOrderCount() {
        return followOrderCount;
    }

    public String getHeader() {
        return header;
    }

    public boolean getIsHeader() {
        return isHeader;
    }

    public List<DealRes.DealDetailRes> getOrderList() {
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

    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * Writes the inherited flag directly, so changing it does not replace the item or title given
     * at construction.
     */
    public void setIsHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    /**
     * Stores the list reference without copying; this list is separate from the single item passed
     * to the item constructor.
     */
    public void setOrderList(List<DealRes.DealDetailRes> orderList) {
        this.orderList = orderList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
