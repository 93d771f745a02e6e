/*
 * Sends a URL-encoded form POST with HttpURLConnection and reads the whole response body as UTF-8
 * text.
 */
package com.tellerel.sdk2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpClient {

    /**
     * Posts params as a form and returns the response body; a failed connection or an HTTP error
     * status throws.
     */
    public static String post(String url, Map<String, Object> params) throws IOException {
        // Each key and value is encoded in UTF-8 and joined as key=value pairs separated by '&',
        // in the map's iteration order. For example, ac=user_ball and token=a b give
        // ac=user_ball&token=a+b. A null value goes through String.valueOf and is sent as the text
        // null.
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            // Each timeout is 15 seconds, and passing either one throws a SocketTimeoutException,
            // which is an IOException.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            // getInputStream throws for an HTTP error status, which is how an error status reaches
            // the caller.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                body.write(buffer, 0, count);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            // Runs both on return and on any exception, so the connection is always released.
            conn.disconnect();
        }
    }

}
