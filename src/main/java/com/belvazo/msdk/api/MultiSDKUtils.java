package com.belvazo.msdk.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The stored role and device values; "" when no role is stored. The SDK's caller stores the role the
 * player entered with setRole; the device id is made once and kept.
 */
public class MultiSDKUtils {
    /** The preferences file the SDK stores its user, role and device values in. */
    public static final String PREFS = "belvazo_sdk";

    /**
     * All four values go in one edit, so a new role replaces every field of the old one. A null
     * value removes its key.
     */
    public static void setRole(Context context, String serverid, String servername, String roleid, String rolename) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("serverid", serverid).putString("servername", servername)
                .putString("roleid", roleid).putString("rolename", rolename).apply();
    }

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
        String dev = get(context, "dev");
        // An absent or empty value both count as no id.
        if (dev.isEmpty()) {
            // Kept only in the preferences, so clearing the app's data or reinstalling makes a new
            // id.
            dev = UUID.randomUUID().toString();
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("dev", dev).apply();
        }
        return dev;
    }

    private static String get(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A key stored as null is removed by the editor, so this returns "" and never null.
        return prefs.getString(key, "");
    }
}
