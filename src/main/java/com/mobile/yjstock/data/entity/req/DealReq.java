/*
 * Gathers paging, sort and status-filter values for one query, plus an optional position flag and
 * user id. Four constructors cover each combination of including isPosition and userId. Whichever
 * of the two is left out keeps its Java default, false or null. After construction, every field
 * except userId can be read or replaced through its getter and setter.
 */
package com.mobile.yjstock.data.entity.req;

public class DealReq {

    private int limit;
    private long now;
    private int offset;
    private String order;
    private String sort;
    /**
     * The array reference is stored and returned as is, so later changes the caller makes to that
     * array show up in this request.
     */
    private int[] status;
    /**
     * Has no getter or setter, so it can only be set through the seven- and eight-argument
     * constructors that take it.
     */
    private String userId;
    private boolean isPosition;//是否查持仓


    /**
     * Leaves isPosition false and userId null.
     */
    public DealReq(int limit, long now, int offset, String order, String sort, int[] status) {
        this.limit = limit;
        this.now = now;
        this.offset = offset;
        this.order = order;
        this.sort = sort;
        this.status = status;
    }

    public DealReq(int limit, long now, int offset, String order, String sort, int[] status, String userId) {
        this.limit = limit;
        this.now = now;
        this.offset = offset;
        this.order = order;
        this.sort = sort;
        this.status = status;
        this.userId = userId;
    }

    /**
     * Leaves userId null.
     */
    public DealReq(boolean isPosition, int limit, long now, int offset, String order, String sort, int[] status) {
        this.isPosition = isPosition;
        this.limit = limit;
        this.now = now;
        this.offset = offset;
        this.order = order;
        this.sort = sort;
        this.status = status;
    }

    public DealReq(boolean isPosition, int limit, long now, int offset, String order, String sort, int[] status, String userId) {
        this.isPosition = isPosition;
        this.limit = limit;
        this.now = now;
        this.offset = offset;
        this.order = order;
        this.sort = sort;
        this.status = status;
        this.userId = userId;
    }

    public int getLimit() {
        return limit;
    }

    public long getNow() {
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

    public int[] getStatus() {
        return status;
    }

    /**
     * Uses the boolean-style name isPosition instead of getIsPosition; setPosition is the matching
     * setter.
     */
    public boolean isPosition() {
        return isPosition;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setNow(long now) {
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
}
