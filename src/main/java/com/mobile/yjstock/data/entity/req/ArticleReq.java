/*
 * All five query values are fixed in the constructor, and with no getters or setters an instance
 * cannot change after it is created.
 */
package com.mobile.yjstock.data.entity.req;

/**
 * Paged query for the articles of one category.
 */
public class ArticleReq {
    private int limit;
    private int offset;
    private String order;
    private String sort;
    private int categoryId;

    public ArticleReq(int limit, int offset, String order, String sort, int categoryId) {
        this.limit = limit;
        this.offset = offset;
        this.order = order;
        this.sort = sort;
        this.categoryId = categoryId;
    }
}
