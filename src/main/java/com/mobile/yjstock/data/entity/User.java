package com.mobile.yjstock.data.entity;

/**
 * The login result: the token sent back in the accessToken header of later requests.
 */
public class User {

    /**
     * Null when the login response lacks the token, so check it before storing it.
     */
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
