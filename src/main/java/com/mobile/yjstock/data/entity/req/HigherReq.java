/*
 * Holds paging, sort, status and position values as a mutable bean with no explicit constructor.
 * Every field starts at its default (false, 0 or null) until a setter runs. Here now and userId
 * are ints.
 */
package com.mobile.yjstock.data.entity.req;

public class HigherReq {

    private boolean isPosition;
    private int limit;
    private int now;
    private int offset;
    private String order;
    private String sort;
    private int[] status;
    private int userId;


    /**
     * Returns the same field as isPosition(), so the two getters always agree.
     */
    public boolean isIsPosition() {
        return isPosition;
    }

    public boolean isPosition() {
        return isPosition;
    }

    /**
     * Writes the same field as setPosition, so either setter changes what both getters return.
     */
    public void setIsPosition(boolean isPosition) {
        this.isPosition = isPosition;
    }

    public int getLimit() {
        return limit;
    }

    public int getNow() {
        return now;
    }

    public int getOffset() {
        return offset;
    }

    public String getOrder() {
        return order;
    }

    public String getSort() {
        return sort;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public int[] getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setNow(int now) {
        this.now = now;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPosition(boolean position) {
        isPosition = position;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(int[] status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
