package com.mobile.yjstock.data.entity.req;

/**
 * Request to verify the pay password.
 */
public class CheckCipherReq {
    private String cipher;

    /**
     * The cipher is sent exactly as given; nothing here transforms or checks it.
     */
    public CheckCipherReq(String cipher) {
        this.cipher = cipher;
    }
}
