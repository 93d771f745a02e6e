package com.belvazo.data.track;

import android.content.Context;

import com.belvazo.msdk.api.MultiSDKUtils;

/**
 * The stored user; "" when none is stored.
 */
public class SqTrackUtil {
    public static String getUserid(Context context) {
        return context.getSharedPreferences(MultiSDKUtils.PREFS, Context.MODE_PRIVATE).getString("userid", "");
    }

    public static String getUsername(Context context) {
        return context.getSharedPreferences(MultiSDKUtils.PREFS, Context.MODE_PRIVATE).getString("username", "");
    }
}
