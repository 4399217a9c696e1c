/*
 * Holds one message string set in the constructor, with no setter.
 */
package com.mobile.yjstock.model;

public class Message {
    private String message;

    public Message(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
