package com._65.sdk.utils;

import android.util.Log;

import com.tellerel.sdk2.HttpClient;

import java.util.HashMap;
import java.util.Map;

public class _65HttpUtils
{
    private static final String TAG = "_65HttpUtils";

    /**
     * Form POST of the params; the response body, or "" when the request fails.
     */
    public static String httpPost(String url, Map<String, String> params)
    {
        try
        {
            // The params are copied into an Object-valued map for HttpClient. A null map throws
            // here and ends as "".
            return HttpClient.post(url, new HashMap<String, Object>(params));
        }
        catch (Exception e)
        {
            Log.e(TAG, "httpPost " + url + " failed", e);
            return "";
        }
    }
}
