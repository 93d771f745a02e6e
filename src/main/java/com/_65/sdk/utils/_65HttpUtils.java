package com._65.sdk.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class _65HttpUtils
{
    private static final String TAG = "_65HttpUtils";

    /**
     * Form POST of the params; the response body, or "" when the request fails.
     */
    public static String httpPost(String url, Map<String, String> params)
    {
        HttpURLConnection connection = null;
        try
        {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                if (body.length() > 0)
                {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1)
            {
                result.write(buffer, 0, count);
            }
            in.close();
            return result.toString("UTF-8");
        }
        catch (Exception e)
        {
            Log.e(TAG, "httpPost " + url + " failed", e);
            return "";
        }
        finally
        {
            if (connection != null)
            {
                connection.disconnect();
            }
        }
    }
}
