/*
 * Sends a form POST on a new thread and hands the outcome to a callback on the main thread. of
 * builds the request, formParams swaps in the parameter map, and post starts a thread that calls
 * HttpClient.post, parses the body with JSONObject and passes the result to deliver. Any
 * exception, such as a failed connection, an HTTP error status or a body that is not a JSON
 * object, becomes onFailure with code -1.
 */
package com.belvazo.data.network;

import android.os.Handler;
import android.os.Looper;

import com.tellerel.sdk2.HttpClient;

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
                try {
                    // The map is copied into the Object-valued HashMap that HttpClient.post takes.
                    // formParams keeps the caller's map itself, so the copy is made only when the
                    // thread runs.
                    deliver(callback, new JSONObject(HttpClient.post(mUrl, new HashMap<String, Object>(mParams))), 0, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    deliver(callback, null, -1, String.valueOf(e));
                }
            }
        }).start();
    }

    private static void deliver(final SqHttpCallback<JSONObject> callback, final JSONObject data,
                                final int code, final String error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // A null data marks failure, because the success path always passes a parsed
                // object.
                if (data != null) {
                    callback.onSuccess(data);
                } else {
                    callback.onFailure(code, error);
                }
            }
        });
    }
}
