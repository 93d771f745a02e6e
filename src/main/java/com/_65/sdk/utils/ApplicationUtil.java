/*
 * Supplies a device identifier. It prefers the value already cached in shared preferences.
 * Otherwise it reads the android_id entry from Settings, substitutes a fixed placeholder when that
 * entry is empty, and caches the result.
 */
package com._65.sdk.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class ApplicationUtil
{
    public static String getIMEI(Context context)
    {
        String IMEI_ID = SharedPreferencesHelper.getInstance().getEquimentIdfaORimei(context);
        // A cached non-empty value returns at once, so the identifier stays the same across calls.
        if (!TextUtils.isEmpty(IMEI_ID))
        {
            return IMEI_ID;
        }
        String result = "";
        try
        {
            result = Settings.System.getString(context.getContentResolver(), "android_id");
            if(TextUtils.isEmpty(result))
            {
                result = "00000000-0000-0000-0000-000000000000";
            }
            SharedPreferencesHelper.getInstance().setEquimentIdfaORimei(context, result);
            return result;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = Settings.System.getString(context.getContentResolver(), "android_id");
            SharedPreferencesHelper.getInstance().setEquimentIdfaORimei(context, result);
        }
        return result;
    }
}
