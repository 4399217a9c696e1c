/*
 * Carries one id, fixed at construction, with no getter or setter.
 */
package com.mobile.yjstock.data.entity.req;

public class ArticleDetailReq {
    private String id;

    public ArticleDetailReq(String id) {
        this.id = id;
    }
}
