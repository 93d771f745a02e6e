package com.belvazo.data.network;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A form POST made in the background; the answer, parsed to a JSONObject, reaches the callback on
 * the main thread.
 */
public class SqRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String mUrl;
    private Map<String, String> mParams = new HashMap<>();

    private SqRequest(String url) {
        mUrl = url;
    }

    public static SqRequest of(String url) {
        return new SqRequest(url);
    }

    public SqRequest formParams(Map<String, String> params) {
        mParams = params;
        return this;
    }

    public void post(final SqHttpCallback<JSONObject> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = -1;
                String body;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = conn.getOutputStream();
                    out.write(encode(mParams).getBytes("UTF-8"));
                    out.close();
                    code = conn.getResponseCode();
                    InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    body = in == null ? "" : read(in);
                    conn.disconnect();
                    if (code == HttpURLConnection.HTTP_OK) {
                        deliver(callback, new JSONObject(body), code, null);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    code = -1;
                    body = String.valueOf(e);
                }
                deliver(callback, null, code, body);
            }
        }).start();
    }

    private static void deliver(final SqHttpCallback<JSONObject> callback, final JSONObject data,
                                final int code, final String error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    callback.onSuccess(data);
                } else {
                    callback.onFailure(code, error);
                }
            }
        });
    }

    private static String encode(Map<String, String> params) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            String value = entry.getValue() == null ? "" : entry.getValue();
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
