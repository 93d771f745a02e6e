package com.tellerel.sdk2.utils;

import android.content.Context;

/**
 * Looks resources up by name in the app's package, as the module ships without its own R. The
 * caller hands it the application context once, before the panel is used.
 */
public class CPResourceUtil {

    private static Context context;

    public static void init(Context context) {
        // Holds the application context, so no activity is kept alive by this field.
        CPResourceUtil.context = context.getApplicationContext();
    }

    public static int getId(String name) {
        return getIdentifier(name, "id");
    }

    public static int getLayoutId(String name) {
        return getIdentifier(name, "layout");
    }

    private static int getIdentifier(String name, String type) {
        // Returns 0 when no resource has this name and type. Calling this before init throws.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

}
