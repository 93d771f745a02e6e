package com._65.sdk.verify;

/**
 * The user id and token that the login server gave.
 */
public class UToken {
    /**
     * Both fields are null until set.
     */
    private String userID;
    private String token;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
