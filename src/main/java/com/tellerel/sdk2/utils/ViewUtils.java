package com.tellerel.sdk2.utils;

import android.view.View;

public class ViewUtils {

    /**
     * Shows the view, or removes it from the layout when visible is false.
     */
    public static void setVisibility(boolean visible, View view) {
        // GONE rather than INVISIBLE, so the view gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
