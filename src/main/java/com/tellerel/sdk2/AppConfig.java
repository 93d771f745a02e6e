package com.tellerel.sdk2;

import com.tellerel.sdk2.beans.Config;

/**
 * What the module's caller fills before use (author, memberId, appId, then token after login and
 * userState from fetchConfig); appKey is set by SdkBootstrap.resolveApiUrl.
 */
public class AppConfig {

    public static String appKey;
    public static String author;
    public static String memberId;
    public static String appId;
    /**
     * token is null before login, and userState is null until fetchConfig runs. Readers must
     * handle null.
     */
    public static String token;
    public static Config.Data userState;

}
