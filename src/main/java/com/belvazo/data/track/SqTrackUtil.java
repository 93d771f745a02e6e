package com.belvazo.data.track;

import android.content.Context;

import com.belvazo.msdk.api.MultiSDKUtils;

/**
 * The stored user; "" when none is stored. The SDK's caller stores the logged-in user with setUser.
 */
public class SqTrackUtil {
    /**
     * apply writes to disk in the background, but getters called right after already see the new
     * values. This shares the PREFS file with MultiSDKUtils.
     */
    public static void setUser(Context context, String userid, String username) {
        context.getSharedPreferences(MultiSDKUtils.PREFS, Context.MODE_PRIVATE).edit()
                .putString("userid", userid).putString("username", username).apply();
    }

    public static String getUserid(Context context) {
        return context.getSharedPreferences(MultiSDKUtils.PREFS, Context.MODE_PRIVATE).getString("userid", "");
    }

    public static String getUsername(Context context) {
        return context.getSharedPreferences(MultiSDKUtils.PREFS, Context.MODE_PRIVATE).getString("username", "");
    }
}
