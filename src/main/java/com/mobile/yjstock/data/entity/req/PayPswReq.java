package com.mobile.yjstock.data.entity.req;

/**
 * Request to set the first pay password.
 */
public class PayPswReq {
    private String cipher;

    /**
     * Same shape as CheckCipherReq, but this one sets the first pay password instead of verifying
     * it.
     */
    public PayPswReq(String cipher) {
        this.cipher = cipher;
    }
}
