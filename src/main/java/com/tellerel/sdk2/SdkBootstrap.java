/*
 * Sets up the SDK's endpoint and app key, then fetches the remote config. resolveApiUrl either
 * writes fixed values into ApiUrls.baseUrl and AppConfig.appKey at once, or posts AppConfig.author
 * and memberId to a login endpoint and copies the url and app key from the JSON reply. fetchConfig
 * then posts to whatever ApiUrls.baseUrl holds, so it should run only after resolveApiUrl has
 * reported true. Both methods report back through listeners called from NetTask callbacks, not
 * through return values.
 */
package com.tellerel.sdk2;

import com.google.gson.Gson;
import com.tellerel.sdk2.beans.Author;
import com.tellerel.sdk2.beans.Config;
import com.tellerel.sdk2.listener.BooleanListener;
import com.tellerel.sdk2.listener.RequestListener;
import com.tellerel.sdk2.utils.log.LogU;

import java.util.HashMap;

public class SdkBootstrap {

    /**
     * Chooses the branch in resolveApiUrl: true skips the network and uses the built-in values,
     * false asks the server.
     */
    public static boolean useDefaultUrl = true;

    public static void resolveApiUrl(final BooleanListener listener) {
        if (useDefaultUrl) {
            ApiUrls.baseUrl = "https://api.sdk.example";
            AppConfig.appKey = "YOUR_ANDROID_APP_ID";
            // In this branch the listener is called before resolveApiUrl returns, unlike the
            // network branch.
            listener.result(true);
        } else {
            NetTask task = new NetTask();
            task.setCallback(new NetTask.Callback() {
                @Override
                public void onTaskError(int what) {
                    listener.result(false);
                }

                @Override
                public void onTaskPrepare(int what, Object obj) {
                    LogU.getInstance("NET").e("onTaskPrepare:getUrl " + obj);
                }

                @Override
                public void onTaskProgress(int what, Object... obj) {
                    LogU.getInstance("NET").e("onTaskProgress:getUrl " + obj);
                }

                @Override
                public Object doInBackground(int what, Object obj) {
                    String result = "";
                    try {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("author", AppConfig.author);
                        params.put("member_id", AppConfig.memberId);
                        // If the post throws, the empty string is returned. Gson maps an empty
                        // string to null, so if that value reaches onTaskResult the field read
                        // throws and the listener gets false.
                        result = HttpClient.post("https://db.sdk.example/api/login.php", params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return result;
                }

                @Override
                public void onTaskResult(int what, Object resultObj) {
                    try {
                        // The globals are overwritten only when parsing succeeds and the reply is
                        // non-null; any exception reports false and leaves the previous values in
                        // place.
                        Author author = new Gson().fromJson(resultObj.toString(), Author.class);
                        AppConfig.appKey = author.app_android;
                        ApiUrls.baseUrl = author.url;
                        listener.result(true);
                    } catch (Exception e) {
                        listener.result(false);
                    }
                }
            });
            task.execute();
        }
    }

    public static void fetchConfig(final RequestListener<Config.Data> listener) {
        NetTask task = new NetTask();
        task.setCallback(new NetTask.Callback() {
            @Override
            public void onTaskError(int what) {
                listener.error("get config error");
            }

            @Override
            public void onTaskPrepare(int what, Object obj) {
                LogU.getInstance("NET").e("onTaskPrepare:GetConfig " + obj);
            }

            @Override
            public void onTaskProgress(int what, Object... obj) {
                LogU.getInstance("NET").e("onTaskProgress: " + obj);
            }

            @Override
            public Object doInBackground(int what, Object obj) {
                String result = "";
                try {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("ct", "sdk2023");
                    params.put("ac", "config");
                    params.put("member_id", AppConfig.memberId);
                    params.put("appid", AppConfig.appId);
                    result = HttpClient.post(ApiUrls.baseUrl, params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }

            @Override
            public void onTaskResult(int what, Object resultObj) {
                LogU.getInstance("NET").e("onTaskResult:GetConfig " + resultObj);
                try {
                    Config config = new Gson().fromJson(resultObj.toString(), Config.class);
                    // Only code 1 counts as success, and any other code passes the server's
                    // message to error. A parse failure or null reply ends in the catch, with the
                    // exception message appended directly to the text without a separator.
                    if (config.getCode() == 1) {
                        listener.onSuccess(config.getData());
                    } else {
                        listener.error(config.getMessage());
                    }
                } catch (Exception e) {
                    listener.error("get config error" + e.getMessage());
                }
            }
        });
        task.execute();
    }

}
