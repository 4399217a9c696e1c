package com.mobile.yjstock.data.entity;

/**
 * Envelope of every API response: a status code, the server's message and the payload. Status 0
 * means success; any other status is a failure explained by the message (9999 and 9997 also end
 * the session, see TokenInterceptor).
 */
public class BaseBean<T> {

    private int status;
    private String message;
    private T data;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only 0 is success. A response with no status field also reads as 0, because an int field
     * defaults to 0.
     */
    public boolean isSuccess() {
        return status == 0;
    }
}
