/*
 * Collects a mobile number, a cipher, an invite code and an SMS code for one request. All are set
 * in the constructor, with a setter for each.
 */
package com.mobile.yjstock.data.entity.req;

/**
 *注册
 */

public class RegisterReq {

    private String mobileNo;
    private String cipher;
    /**
     * Stored as given; nothing here requires it to be non-null or non-empty.
     */
    private String inviteCode;
    private String smsCode;

    /**
     * Order is mobileNo, cipher, inviteCode, smsCode. All are Strings, so a swapped argument still
     * compiles.
     */
    public RegisterReq(String mobileNo, String cipher, String inviteCode, String smsCode) {
        this.mobileNo = mobileNo;
        this.cipher = cipher;
        this.inviteCode = inviteCode;
        this.smsCode = smsCode;
    }

    public String getCipher() {
        return cipher;
    }

    public String getInviteCode() {
        return inviteCode;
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

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
