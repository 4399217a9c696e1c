/*
 * Pairs a success flag with a message, both set once in the constructor; only the message has a
 * getter.
 */
package com.mobile.yjstock.model;

public class Result {
    private boolean success;
    private String message;

    public Result(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

}
