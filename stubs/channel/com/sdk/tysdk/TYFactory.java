package com.sdk.tysdk;

import android.app.Activity;

/**
 * Stand-in for the TianYu channel's float-view API: the float view is not rebuilt, so showing and
 * removing it only records whether it stands.
 */
public class TYFactory {
    private static final TYFactory API = new TYFactory();
    private boolean floatViewShown;

    public static TYFactory getTYApi() {
        return API;
    }

    public void showFloatView(Activity activity) {
        floatViewShown = true;
    }

    public void removeFloatView(Activity activity) {
        floatViewShown = false;
    }

    public boolean isFloatViewShown() {
        return floatViewShown;
    }
}
