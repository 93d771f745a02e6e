package com.belvazo.msdk.api;

/**
 * The app's identity with the backend: partner (pid), game id (gid), referer and the signing key.
 */
public class SQAppConfig {
    private final String partner;
    private final String gameid;
    private final String refer;
    private final String appKey;

    /**
     * Any argument may be null when the config file lacks its key. The values are stored as given,
     * without checks.
     */
    public SQAppConfig(String partner, String gameid, String refer, String appKey) {
        this.partner = partner;
        this.gameid = gameid;
        this.refer = refer;
        this.appKey = appKey;
    }

    public String getPartner() {
        return partner;
    }

    public String getGameid() {
        return gameid;
    }

    public String getRefer() {
        return refer;
    }

    public String getAppKey() {
        return appKey;
    }
}
