/*
 * Pairs a mobile number with a cipher. Both are set in the constructor and can be replaced later
 * through setters.
 */
package com.mobile.yjstock.data.entity.req;

/**
 * 登录入参
 */

public class LoginReq {

    private String mobileNo;
    private String cipher;

    /**
     * Takes mobileNo first, then cipher, with no null or format check.
     */
    public LoginReq(String mobileNo, String cipher) {
        this.mobileNo = mobileNo;
        this.cipher = cipher;
    }

    public String getCipher() {
        return cipher;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
