/*
 * Base adapter for channel SDKs. On initSDK it reads the channel parameters into shared static
 * fields and posts a device activation request on a one-thread executor. It then hands the same
 * params to the subclass hooks parseSDKParams and initSDK, without waiting for the activation
 * reply. subRoleMsg hands a role report to ThreadUtil and skips a payload equal to the last one
 * sent. It also starts a ban poll every five seconds; a "400" reply makes the main-thread handler
 * finish the activity and kill the process. The context and statics set during init are read by
 * the report and the poll, so initSDK must run before subRoleMsg.
 */
package com._65.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com._65.sdk.utils.ApplicationUtil;
import com._65.sdk.utils.OtherUtil;
import com._65.sdk.utils.ParamsUtil;
import com._65.sdk.utils.SharedPreferencesHelper;
import com._65.sdk.utils.ThreadUtil;
import com._65.sdk.utils._65HttpUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class _65SDKAdapter2 implements ISDK2 {
    /**
     * Bound to the main looper so the Toasts and finish() run on the UI thread, although message
     * 100 is sent from the poll's scheduler thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                Log.e(TAG, "踢下线操作即将退出游戏");
                Toast.makeText(context, "角色存在风险，即将下线", Toast.LENGTH_LONG).show();
                Toast.makeText(context, "角色存在风险，即将下线", Toast.LENGTH_LONG).show();
                Toast.makeText(context, "角色存在风险，即将下线", Toast.LENGTH_LONG).show();
                Toast.makeText(context, "角色存在风险，即将下线", Toast.LENGTH_LONG).show();
                Toast.makeText(context, "角色存在风险，即将下线", Toast.LENGTH_LONG).show();
                Toast.makeText(context, "角色存在风险，即将下线", Toast.LENGTH_LONG).show();
                Toast.makeText(context, "角色存在风险，即将下线", Toast.LENGTH_LONG).show();
                Toast.makeText(context, "角色存在风险，即将下线", Toast.LENGTH_LONG).show();
                Toast.makeText(context, "角色存在风险，即将下线", Toast.LENGTH_LONG).show();
                Toast.makeText(context, "角色存在风险，即将下线", Toast.LENGTH_LONG).show();
                // The 1 ms post runs finish() and killProcess on a later pass of the main looper,
                // after this handler returns; killing this app's own pid ends the whole process,
                // not just the activity.
                postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        context.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());

                    }
                }, 1);

            }
        }

    };
    /**
     * Created lazily by subRoleMsg and reused while it is not shut down, so only one ban poll runs
     * at a time.
     */
    private ScheduledExecutorService mService;
    /**
     * Poll period in seconds: the first check runs at once, then every 5 s.
     */
    private long mDelay = 5L;
    private String TAG = getClass().getSimpleName();
    // 定时查询当前账号是否被封禁，封禁时踢下线
    private Runnable logoutRunnble = new Runnable() {

        @Override
        public void run() {
            Log.e(TAG, "踢下线操作操作");
            String responsed = "";
            try {
                Map<String, String> map = new HashMap<>();
                // The stored own-platform token identifies the account being checked.
                map.put("s_token", SharedPreferencesHelper.getInstance().getOwnPlatformToken(context));
                responsed = _65HttpUtils.httpPost(
                        "https://sdk-api.example/apiunionchannels/api/user_ban.php",
                        map);
                if (TextUtils.isEmpty(responsed)) {
                    return;
                }
                Log.e(TAG, "踢下线操作 responsed=" + responsed);
                // Only the exact body "400" triggers the kick; any other non-empty body is just
                // logged.
                if ("400".equals(responsed)) {
                    mHandler.sendEmptyMessage(100);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Set by getChannelParams and null until initSDK; the handler, the poll and the role report
     * all read it.
     */
    public Activity context;
    private static String activeUrl = "";
    public static String cid = "";
    public static String ad_type = "";
    public static String gname="";
    public static String gid = "";
    public static String devicetoken = "";
    public static String _65AppKey = "";
    public static String PrivateKey;
    public static String firmName;
    public static boolean isLandscape;
    public static String cver = "";
    public static String ctype = "";
    /**
     * Instance fields filled by getChannelParams; the public statics beside them are shared by
     * every instance.
     */
    protected String loginUrl = "";
    protected String roleUrl;
    public static String aid;
    public static String cpsId;
    /**
     * 1 on the first activation pass and 2 on the cpxy pass; it picks which params object
     * activeParams reads and stops a third pass.
     */
    protected int isCheckActiveNumber = 1;
    /**
     * Both keep their default of 1 until an activation reply carries the key.
     */
    public static int is_privacy = 1;
    public static int priceChannelRatio = 1;
    /**
     * JSON of the last role payload accepted for sending; used to drop unchanged reports.
     */
    private String userInfo = "";

    /**
     * Copies channel settings into the fields and statics, writes aid/cpsid back into sdkParams,
     * and posts the activation request; it returns before the request finishes.
     */
    private void getChannelParams(final Activity activity, SDKParams sdkParams) {

        context = activity;
        activeUrl = sdkParams.getString("activeUrl");
        cid = sdkParams.getString("CID");
        gid = sdkParams.getString("GameID");
        devicetoken = ApplicationUtil.getIMEI(activity);
        PrivateKey = sdkParams.getString("PrivateKey");
        isLandscape = sdkParams.getBoolean("isLandscape");
        loginUrl = sdkParams.getString("loginUrl");
        roleUrl = sdkParams.getString("roleUrl");
        cver = sdkParams.getString("cver");
        ctype = sdkParams.getString("ctype");
        // The logic channel is split on '&': "123&45" gives aid "123" and cpsId "45", "123" gives
        // aid "123" and cpsId "0", and in "a&b&c" only a and b are used.
        String channel = _65SDK.getInstance().getLogicChannel(activity);
        if (channel.contains("&")) {
            String[] arr = channel.split("&");
            aid = arr[0];
            cpsId = arr[1];
        } else {
            aid = channel;
            cpsId = "0";
        }

        // Written back so parseSDKParams, which runs next, and any later reader of this params
        // object see aid and cpsid.
        sdkParams.put("aid", aid);
        sdkParams.put("cpsid", cpsId);
        // 获取广告渠道类型标识
        if (sdkParams.contains("ad_type")) {
            ad_type = sdkParams.getString("ad_type");
        }
        if (sdkParams.contains("GAME_NAME")) {
            gname = sdkParams.getString("GAME_NAME");
        }
        if (sdkParams.contains("_65AppKey")) {
            _65AppKey = sdkParams.getString("_65AppKey");
        }
        if (sdkParams.contains("firmName")) {
            firmName = sdkParams.getString("firmName");
        }

        final SDKParams activeParams = isCheckActiveNumber == 1 ? _65SDK
                .getInstance().getSDKParams() : _65SDK.getInstance()
                .getcpxySDKParams();

        // shutdown() lets the single queued task finish and then lets the thread end; nothing
        // waits on it.
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        executorService.execute(new Runnable() {

            @Override
            public void run() {
                String response = _65HttpUtils.httpPost(activeUrl,
                        ParamsUtil.activeMap(aid, activeParams));
                if (!TextUtils.isEmpty(response)) {
                    // 解析激活JSON
                    try {
                        JSONObject obj = new JSONObject(response);
                        // A reply without "code" counts as success, since the default is 0.
                        int code = obj.optInt("code", 0);
                        if (obj.has("is_privacy")) {
                            // optInt falls back to 0 only when the key is present but not a
                            // number.
                            is_privacy = obj.optInt("is_privacy", 0);
                        }
                        if (obj.has("channel_ratio")) {
                            priceChannelRatio = obj.optInt("channel_ratio", 1);
                        }
                        if (code == 0) {
                            if (obj.has("game_params")) {
                                JSONObject params = obj.optJSONObject("game_params");
                                params.optString("app_id");
                            }
                        }
                        // 混合计费时再用cpxy渠道参数激活一次
                        if (code == 0 && isCheckActiveNumber == 1 && _65SDK.getInstance().getIsMaxtureJfStatus() && _65SDK.getInstance().getcpxySDKParams() != null) {

                            // Recursion with the cpxy params reruns the whole method. That
                            // overwrites the shared statics with cpxy values and issues a second
                            // activation, this time with the cpxy params, and only once.
                            isCheckActiveNumber = 2;
                            getChannelParams(activity, _65SDK.getInstance().getcpxySDKParams());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        executorService.shutdown();
    }

    /** 参数解析 */
    protected abstract void parseSDKParams(SDKParams sdkParams);

    /** 初始化SDK */
    protected abstract void initSDK(Activity context);

    /**
     * Not set anywhere in this class; isInited just returns whatever inited holds.
     */
    protected boolean inited = false;
    protected boolean initSuccess = false;

    /**
     * getChannelParams must run first so that the statics, the context and the aid/cpsid keys
     * exist before the subclass parses and initialises; the activation reply may arrive after
     * initSDK(context) returns.
     */
    @Override
    public void initSDK(Activity context, SDKParams sdkParams) {
        // 初始化并发送设备激活消息
        getChannelParams(context, sdkParams);
        parseSDKParams(sdkParams);
        initSDK(context);
    }

    protected boolean isInited() {
        return inited;
    }

    /** SDK退出 */
    @Override
    public abstract void exit();

    /**
     * 提交角色信息
     */
    protected void subRoleMsg(final UserExtraData userExtraData) {
        Log.e("Xymergetjrttbak", "serverName=" + userExtraData.getServerName());
        Log.e("Xymergetjrttbak", "roleName=" + userExtraData.getRoleName());
        ThreadUtil.INST.excute(new Runnable() {

            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();

                map.put("action", "send_role");
                JSONObject obj = new JSONObject();
                try {
                    String roleName = userExtraData.getRoleName();
                    String serverName = userExtraData.getServerName();
                    // Chinese names are URL-encoded as UTF-8 inside the JSON; other names go in
                    // raw.
                    if (OtherUtil.isChinese(roleName)) {
                        obj.put("roleName",
                                URLEncoder.encode(roleName, "utf-8"));
                    } else {
                        obj.put("roleName", roleName);
                    }
                    obj.put("roleId", userExtraData.getRoleID());
                    obj.put("roleLevel", userExtraData.getRoleLevel());
                    // A numeric server ID of 0 means the string ID is sent instead.
                    if (userExtraData.getServerID() == 0) {
                        obj.put("serverID", userExtraData.getServerIDStr());
                    } else {
                        obj.put("serverID", userExtraData.getServerID());
                    }
                    if (OtherUtil.isChinese(serverName)) {
                        obj.put("serverName",
                                URLEncoder.encode(serverName, "utf-8"));
                    } else {
                        obj.put("serverName", serverName);
                    }
                    final String roleData = obj.toString();
                    map.put("roleData", roleData);
                    Log.e("Xymergetjrttbak", "userInfo=" + userInfo);
                    Log.e("Xymergetjrttbak", "roleData===" + roleData);
                    Log.e("Xymergetjrttbak",
                            "userInfo isEques=" + TextUtils
                                    .equals(roleData, userInfo));
                    // 角色信息未变化时不重复上报
                    if (!TextUtils.equals(roleData, userInfo)) {
                        // Recorded before the request so that an identical report arriving later
                        // is skipped; an empty response clears it below.
                        userInfo = roleData;
                        Log.e("Xymergetjrttbak", "roleData=" + roleData);
                        map.put("s_uid", SharedPreferencesHelper.getInstance()
                                .getUserUId(context));
                        map.put("cver", cver);
                        map.put("type", "1");
                        map.put("equipmentidfv", SharedPreferencesHelper.getInstance()
                                .getActiveIdfv(context));
                        map.put("equipmentid", devicetoken);
                        // ctype, cid and gid come from the main params, not the statics, which the
                        // cpxy activation pass may have overwritten.
                        map.put("ctype", _65SDK.getInstance().getSDKParams().getString("ctype"));
                        map.put("cid", _65SDK.getInstance().getSDKParams().getString("CID"));
                        map.put("gid", _65SDK.getInstance().getSDKParams().getString("GameID"));
                        map.put("aid", aid);
                        map.put("cps_id", cpsId);
                        map.put("token", SharedPreferencesHelper.getInstance().getChannelToken(context));
                        map.put("sign", userExtraData.getExtension());
                        map.put("owntoken", SharedPreferencesHelper.getInstance()
                                .getOwnPlatformToken(context));

                        map.put("channel_result", userExtraData.getChannal_result());
                        String response = _65HttpUtils.httpPost(
                                _65SDK.getInstance().getSDKParams().getString("roleUrl"), map);
                        if (!TextUtils.isEmpty(response)) {
                            // 上报成功且为混合计费时，再向cpxy渠道上报一次
                            try {
                                JSONObject result = new JSONObject(response);
                                // Here a missing "code" counts as failure, since the default is 1,
                                // unlike the activation reply.
                                int code = result.optInt("code", 1);
                                if (code == 0) {
                                    if (_65SDK.getInstance().getIsMaxtureJfStatus()) {
                                        // The same map is reused, so roleData, tokens and sign
                                        // stay the same; only cid, gid, ctype and aid ("0") switch
                                        // to cpxy values, and the cpxy reply is ignored.
                                        map.put("cid", _65SDK.getInstance().getcpxySDKParams().getString("CID"));
                                        map.put("gid", _65SDK.getInstance().getcpxySDKParams().getString("GameID"));
                                        map.put("aid", "0");
                                        map.put("ctype", _65SDK.getInstance().getcpxySDKParams().getString("ctype"));
                                        _65HttpUtils.httpPost(_65SDK.getInstance().getcpxySDKParams().getString("roleUrl"), map);
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A report that did not get through is sent again with the next call.
                            userInfo = "";
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Polling begins with the first role report, not at init; later calls add no second
        // schedule while the service is alive.
        if (mService == null || mService.isShutdown()) {
            mService = Executors.newScheduledThreadPool(1);
            mService.scheduleAtFixedRate(logoutRunnble, 0, mDelay,
                    TimeUnit.SECONDS);
        }
    }

    public interface onSubDataListener {
        void onSubData();
    }

    private onSubDataListener subDataListener;

}
