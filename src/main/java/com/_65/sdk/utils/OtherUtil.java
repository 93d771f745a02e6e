/*
 * Static helpers: a Han-script test for text, and the app's version name and code, which fall back
 * to "" and 0 when the package lookup fails.
 */
package com._65.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class OtherUtil
{
    /**
     * True when the text holds a CJK character; a null text throws.
     */
    public static boolean isChinese(String text)
    {
        for (char c : text.toCharArray())
        {
            // Only Han-script characters count, so kana or Hangul alone return false. Each UTF-16
            // unit is tested on its own, so a Han character stored as a surrogate pair is not
            // matched.
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)
            {
                return true;
            }
        }
        return false;
    }

    public static String getVersionName(Context context)
    {
        try
        {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
            return "";
        }
    }

    public static int getVersionCode(Context context)
    {
        try
        {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
            return 0;
        }
    }
}
