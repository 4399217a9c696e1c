/*
 * Groups a current cipher, a new cipher, an idNo and an SMS code for one change request. Each is
 * set once in the constructor and can be replaced by its setter.
 */
package com.mobile.yjstock.data.entity.req;

public class PayPswModifyReq {

    private String cipher;
    private String newCipher;
    private String idNo;
    private String smsCode;

    /**
     * Four String parameters come one after another, with cipher before newCipher. Swapping any
     * two still compiles, so callers must keep this order.
     */
    public PayPswModifyReq(String cipher, String newCipher, String idNo, String smsCode) {
        this.cipher = cipher;
        this.newCipher = newCipher;
        this.idNo = idNo;
        this.smsCode = smsCode;
    }

    public String getCipher() {
        return cipher;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getNewCipher() {
        return newCipher;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setNewCipher(String newCipher) {
        this.newCipher = newCipher;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
