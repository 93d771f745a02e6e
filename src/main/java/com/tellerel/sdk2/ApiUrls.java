package com.tellerel.sdk2;

/**
 * baseUrl is null until it is set, and a post made before then throws MalformedURLException.
 */
public class ApiUrls {

    /**
     * The API every request posts to; SdkBootstrap.resolveApiUrl sets it.
     */
    public static String baseUrl;

}
