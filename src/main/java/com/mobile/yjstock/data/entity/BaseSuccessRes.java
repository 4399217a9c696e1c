/*
 * Wraps a single boolean, optResult, which must be supplied to the only constructor and can be
 * replaced later through setOptResult.
 */
package com.mobile.yjstock.data.entity;

public class BaseSuccessRes {

    private boolean optResult;

    public BaseSuccessRes(boolean optResult) {
        this.optResult = optResult;
    }

    public boolean isOptResult() {
        return optResult;
    }

    public void setOptResult(boolean optResult) {
        this.optResult = optResult;
    }
}
