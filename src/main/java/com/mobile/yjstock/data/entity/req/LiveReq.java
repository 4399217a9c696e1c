/*
 * Holds paging and sort values plus a nullable now. All are set in one constructor, and each can
 * be changed afterwards.
 */
package com.mobile.yjstock.data.entity.req;

public class LiveReq {
    private int limit;
    private int offset;
    private String order;
    private String sort;
    /**
     * A boxed Long, so it may be null; unboxing a null from getNow into a long throws
     * NullPointerException.
     */
    private Long now;

    /**
     * Stores the arguments as given, with no range check on limit or offset.
     */
    public LiveReq(int limit, int offset, String order, String sort, Long now) {
        this.limit = limit;
        this.offset = offset;
        this.order = order;
        this.sort = sort;
        this.now = now;
    }

    public int getLimit() {
        return limit;
    }

    public Long getNow() {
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

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setNow(Long now) {
        this.now = now;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
