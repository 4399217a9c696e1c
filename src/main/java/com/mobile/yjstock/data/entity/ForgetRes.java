/*
 * Holds one boolean, optResult, which is set through the only constructor and can be changed later
 * via setOptResult; there is no no-argument constructor.
 */
package com.mobile.yjstock.data.entity;

public class ForgetRes {

    private boolean optResult;

    public ForgetRes(boolean optResult) {
        this.optResult = optResult;
    }

    public boolean isOptResult() {
        return optResult;
    }

    public void setOptResult(boolean optResult) {
        this.optResult = optResult;
    }
}
