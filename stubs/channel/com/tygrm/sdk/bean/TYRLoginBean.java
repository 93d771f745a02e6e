package com.tygrm.sdk.bean;

/**
 * Stand-in for the TianYu channel's login answer: the channel token and user id.
 */
public class TYRLoginBean {
    private final String token;
    private final String sID;

    public TYRLoginBean(String token, String sID) {
        this.token = token;
        this.sID = sID;
    }

    public String getToken() {
        return token;
    }

    public String getsID() {
        return sID;
    }
}
