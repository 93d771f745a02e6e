/*
 * Acts as the single hub between the game and the channel plugins. init stores the activity, reads
 * the main and cpxy property files into SDKParams, then builds the user and pay plugins; getGameID
 * can load the same files earlier through the application. Results come back through the on*Result
 * methods, which pass them to the game's ISDKListener. The game's activity lifecycle goes out to
 * an IActivityCallback. Both hand-offs do nothing while their target is null, so setSDKListener
 * belongs before init, and setActivityCallback must come before the events it should see.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import com._65.sdk.verify.UToken;
import com.belvazo.msdk.PropertiesUtils;

import java.util.Properties;

/**
 * The game SDK's entry point: loads the SDK params, creates the channel's user and pay plugins,
 * passes the results to the game's listener and the game activity's lifecycle to the channel.
 */
public class _65SDK {
    /** The SDK params the game is packed with, in assets. */
    private static final String SDK_PARAMS_FILE = "65sdk_config.properties";
    /** The mixed-billing (cpxy) channel's params; mixed billing is on exactly when it is there. */
    private static final String CPXY_PARAMS_FILE = "65sdk_cpxy_config.properties";
    /** Application meta-data with the "aid&cpsId" the build is packed with. */
    private static final String LOGIC_CHANNEL = "_65_LOGIC_CHANNEL";

    /**
     * Created on the first getInstance call and then kept, so every caller shares the fields
     * below.
     */
    private static _65SDK instance;

    /**
     * The activity passed to init, null until then; every lifecycle forwarder hands this one to
     * the callback, not the activity that called.
     */
    private Activity context;
    private SDKParams sdkParams;
    /**
     * Null when the cpxy file could not be read; getIsMaxtureJfStatus reports that as mixed
     * billing off.
     */
    private SDKParams cpxySDKParams;
    private ISDKListener listener;
    private IActivityCallback activityCallback;
    private _65UserAdapter user;
    private IPay pay;
    private UToken tokenData;
    private String uid;
    private String channelUserId;
    private String appChannelName;
    private String otherParams;
    private String appProject;

    private _65SDK() {
    }

    public static _65SDK getInstance() {
        if (instance == null) {
            instance = new _65SDK();
        }
        return instance;
    }

    /**
     * Loads the params, then creates the user plugin (which starts the channel's init) and the pay
     * plugin; the init result reaches the listener.
     */
    public void init(Activity activity) {
        this.context = activity;
        // Params are read before the two plugins are constructed, so a plugin constructor that
        // asks getSDKParams or getIsMaxtureJfStatus already sees this activity's files.
        loadParams(activity);
        this.user = new TianYuUser(activity);
        this.pay = new TianYuPay(activity);
    }

    private void loadParams(Context context) {
        // Each call reads both files again and replaces the earlier results, including params
        // loaded earlier by getGameID.
        this.sdkParams = readParams(context, SDK_PARAMS_FILE);
        this.cpxySDKParams = readParams(context, CPXY_PARAMS_FILE);
    }

    private static SDKParams readParams(Context context, String fileName) {
        Properties properties = PropertiesUtils.readPropertites(context, fileName);
        // A null from PropertiesUtils becomes a null SDKParams, while a file with no keys still
        // gives an empty, non-null one.
        if (properties == null) {
            return null;
        }
        SDKParams params = new SDKParams();
        // Every key is copied as a string, so a file holding GameID and one other key yields an
        // SDKParams with exactly those two entries.
        for (String key : properties.stringPropertyNames()) {
            params.put(key, properties.getProperty(key));
        }
        return params;
    }

    public void setSDKListener(ISDKListener listener) {
        this.listener = listener;
    }

    public _65UserAdapter getUser() {
        return user;
    }

    public IPay getPay() {
        return pay;
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public SDKParams getcpxySDKParams() {
        return cpxySDKParams;
    }

    public boolean getIsMaxtureJfStatus() {
        // Tests presence only: a cpxy file with no keys still turns mixed billing on, and before
        // any load it reads as off.
        return cpxySDKParams != null;
    }

    /**
     * The splash screens ask before init, so the params are then read through the application.
     */
    public String getGameID() {
        // Loading here goes through the application's context, so _65Application must already have
        // passed attachBaseContext. It fills cpxySDKParams too, and a later init reads both files
        // again from the activity.
        if (sdkParams == null) {
            loadParams(_65Application.getInstance());
        }
        return sdkParams.getString("GameID");
    }

    public String getLogicChannel(Context context) {
        try {
            // Meta-data can hold a non-string, such as an Integer when the manifest value is
            // numeric, hence String.valueOf; a value such as "12&34" comes back unchanged.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(LOGIC_CHANNEL) != null) {
                return String.valueOf(info.metaData.get(LOGIC_CHANNEL));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returned both when the key is absent and when the package lookup fails.
        return "0";
    }

    public void setActivityCallback(IActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    public void setTokenData(UToken tokenData) {
        this.tokenData = tokenData;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }

    public void setAppChannelName(String appChannelName) {
        this.appChannelName = appChannelName;
    }

    public void setOtherParams(String otherParams) {
        this.otherParams = otherParams;
    }

    public void setAppProject(String appProject) {
        this.appProject = appProject;
    }

    /**
     * Each result forwarder drops the result while no listener is set, so a game that calls
     * setSDKListener only after init can miss an init result delivered during init.
     */
    public void onInitResult(int code, String msg) {
        if (listener != null) {
            listener.onInitResult(code, msg);
        }
    }

    public void onLoginResult(int code, String msg) {
        if (listener != null) {
            listener.onLoginResult(code, msg);
        }
    }

    public void onLogoutResult(int code, String msg) {
        if (listener != null) {
            listener.onLogoutResult(code, msg);
        }
    }

    public void onSwitchAccount(int code, String msg) {
        if (listener != null) {
            listener.onSwitchAccount(code, msg);
        }
    }

    public void onPayResult(int code, String msg) {
        if (listener != null) {
            listener.onPayResult(code, msg);
        }
    }

    public void onAntiAddiction(int code, String msg) {
        if (listener != null) {
            listener.onAntiAddiction(code, msg);
        }
    }

    // The game activity's lifecycle, handed to the channel's callback once init has set it.

    public void onCreate(Bundle bundle) {
        // Each lifecycle forwarder passes the stored activity, which is null before init;
        // MainActivity forwards onCreate after init, so the callback gets the game activity.
        if (activityCallback != null) {
            activityCallback.onCreate(bundle, context);
        }
    }

    public void onStart() {
        if (activityCallback != null) {
            activityCallback.onStart(context);
        }
    }

    public void onRestart() {
        if (activityCallback != null) {
            activityCallback.onRestart(context);
        }
    }

    public void onResume() {
        if (activityCallback != null) {
            activityCallback.onResume(context);
        }
    }

    public void onPause() {
        if (activityCallback != null) {
            activityCallback.onPause(context);
        }
    }

    public void onStop() {
        if (activityCallback != null) {
            activityCallback.onStop(context);
        }
    }

    public void onDestroy() {
        if (activityCallback != null) {
            activityCallback.onDestroy(context);
        }
    }

    public void onNewIntent(Intent intent) {
        if (activityCallback != null) {
            activityCallback.onNewIntent(intent, context);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (activityCallback != null) {
            activityCallback.onConfigurationChanged(newConfig, context);
        }
    }

    public void onBackPressed() {
        if (activityCallback != null) {
            activityCallback.onBackPressed(context);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityCallback != null) {
            activityCallback.onActivityResult(requestCode, resultCode, data, context);
        }
    }
}
