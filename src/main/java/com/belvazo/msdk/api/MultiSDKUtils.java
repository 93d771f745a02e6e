package com.belvazo.msdk.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored role and device values; "" when none is stored.
 */
public class MultiSDKUtils {
    /** The preferences file the SDK stores its user, role and device values in. */
    public static final String PREFS = "belvazo_sdk";

    public static String getServerid(Context context) {
        return get(context, "serverid");
    }

    public static String getServerName(Context context) {
        return get(context, "servername");
    }

    public static String getRoleid(Context context) {
        return get(context, "roleid");
    }

    public static String getRolename(Context context) {
        return get(context, "rolename");
    }

    public static String getDevID(Context context) {
        return get(context, "dev");
    }

    private static String get(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }
}
