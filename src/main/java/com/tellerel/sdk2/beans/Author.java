package com.tellerel.sdk2.beans;

/**
 * login.php's answer for an author: the app key and the API base URL.
 */
public class Author {
    /**
     * Gson fills these by field name, so the names must match the JSON keys.
     */
    public String app_android;
    public String url;
}
