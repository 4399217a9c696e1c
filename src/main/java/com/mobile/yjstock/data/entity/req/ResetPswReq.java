/*
 * Pairs a current cipher with a new one. Both come from the constructor, and each has its own
 * getter and setter.
 */
package com.mobile.yjstock.data.entity.req;

public class ResetPswReq {

    private String cipher;
    private String newCipher;

    /**
     * cipher comes first and newCipher second; both are Strings, so reversing them still compiles.
     */
    public ResetPswReq(String cipher, String newCipher) {
        this.cipher = cipher;
        this.newCipher = newCipher;
    }

    public String getCipher() {
        return cipher;
    }

    public String getNewCipher() {
        return newCipher;
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }

    public void setNewCipher(String newCipher) {
        this.newCipher = newCipher;
    }
}
