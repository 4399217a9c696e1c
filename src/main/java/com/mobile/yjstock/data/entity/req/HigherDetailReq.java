/*
 * Wraps one userId String set at construction; nothing in this class reads it back.
 */
package com.mobile.yjstock.data.entity.req;

public class HigherDetailReq {
    private String userId;

    public HigherDetailReq(String userId) {
        this.userId = userId;
    }
}
