/*
 * Fetches the user-ball data through a NetTask. doInBackground posts the form with HttpClient on a
 * worker thread. onTaskResult then parses the body with Gson on the main thread and calls the
 * listener. The request reads AppConfig.memberId, AppConfig.appId and ApiUrls.baseUrl, so these
 * must be set before request is called.
 */
package com.tellerel.sdk2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tellerel.sdk2.beans.UserBallBean;
import com.tellerel.sdk2.listener.RequestListener;
import com.tellerel.sdk2.utils.log.LogU;

import java.util.HashMap;

public class RequestHelper {

    /**
     * Requests the user-ball data (the user and the panel's navs) for a logged-in token from the
     * resolved base URL; code 1 gives the data, any other code the server message.
     */
    public static void request(final String token, final RequestListener<UserBallBean> listener) {
        NetTask task = new NetTask();
        task.setCallback(new NetTask.Callback() {
            // Left empty because doInBackground catches its own exceptions, so NetTask never
            // reaches this path.
            @Override
            public void onTaskError(int what) {
            }

            @Override
            public void onTaskPrepare(int what, Object obj) {
                LogU.getInstance("NET").e("onTaskPrepare:UserBall " + obj);
            }

            @Override
            public void onTaskProgress(int what, Object... obj) {
                LogU.getInstance("NET").e("onTaskProgress: " + obj);
            }

            @Override
            public Object doInBackground(int what, Object obj) {
                // A failed post is only logged and returns "", and the empty body then ends in
                // listener.error through the catch in onTaskResult.
                String result = "";
                try {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("ct", "sdk2023");
                    params.put("ac", "user_ball");
                    params.put("member_id", AppConfig.memberId);
                    params.put("appid", AppConfig.appId);
                    params.put("token", token);
                    result = HttpClient.post(ApiUrls.baseUrl, params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }

            @Override
            public void onTaskResult(int what, Object resultObj) {
                LogU.getInstance("NET").e("onTaskResult:UserBall " + resultObj);
                try {
                    Gson gson = new Gson();
                    JsonObject json = gson.fromJson(resultObj.toString(), JsonObject.class);
                    // Only code 1 counts as success. For example, {"code":0,"message":"x"} calls
                    // error("x"). A missing code or message, or a body that is not JSON, throws
                    // and is reported as "get user error" followed by the exception message.
                    if (json.get("code").getAsInt() == 1) {
                        listener.onSuccess(gson.fromJson(json.get("data"), UserBallBean.class));
                    } else {
                        listener.error(json.get("message").getAsString());
                    }
                } catch (Exception e) {
                    listener.error("get user error" + e.getMessage());
                }
            }
        });
        task.execute();
    }

}
