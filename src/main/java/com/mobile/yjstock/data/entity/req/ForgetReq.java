/*
 * Carries a mobile number, a cipher and an SMS code together. All three are set in the
 * constructor, and each can be replaced through its own setter without validation.
 */
package com.mobile.yjstock.data.entity.req;

public class ForgetReq {
    private String mobileNo;
    private String cipher;
    private String smsCode;


    /**
     * Parameter order is mobileNo, cipher, smsCode. All three are Strings, so the compiler does
     * not catch a swap.
     */
    public ForgetReq(String mobileNo, String cipher, String smsCode) {
        this.mobileNo = mobileNo;
        this.cipher = cipher;
        this.smsCode = smsCode;
    }

    public String getCipher() {
        return cipher;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
