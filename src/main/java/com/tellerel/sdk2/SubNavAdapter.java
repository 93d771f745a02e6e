package com.tellerel.sdk2;

import android.app.Activity;

/**
 * The panel's second grid: the same cells as NavAdapter in the smaller sub-nav layout.
 */
public class SubNavAdapter extends NavAdapter {

    public SubNavAdapter(Activity activity, int type) {
        super(activity, type);
    }

    @Override
    protected String cellLayout() {
        // This layout must also hold a tvNavTitle TextView, since NavAdapter.getView binds it.
        return "kyzh_item_sub_nav";
    }

}
