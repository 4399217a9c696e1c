/*
 * Holds one integer code set in the constructor, with no setter.
 */
package com.mobile.yjstock.model;

public class ErrorCode {
    private int code;

    public ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
