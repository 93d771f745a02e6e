package com._65.sdk.utils;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import java.util.Map;

/**
 * POSTs the params in the background and hands the response body to the delegate on the main
 * thread.
 */
@SuppressLint("StaticFieldLeak")
public class ReqTask extends AsyncTask<Void, Void, String>
{
    private AsynTaskDelegate delegate;
    private Map<String, String> params;
    private String url;

    public ReqTask(AsynTaskDelegate delegate, Map<String, String> params, String url)
    {
        this.delegate = delegate;
        this.params = params;
        this.url = url;
    }

    @Override
    protected String doInBackground(Void... voids)
    {
        // Runs off the main thread. The result is the response body, or "" when the POST failed.
        return _65HttpUtils.httpPost(url, params);
    }

    @Override
    protected void onPostExecute(String result)
    {
        // Runs on the main thread, so the delegate may touch views. A null delegate throws here.
        delegate.execute(result);
    }
}
