/*
 * Payment adapter that passes each PayParams, together with the stored activity, to TianYuSDK.
 */
package com._65.sdk;

import android.app.Activity;

public class TianYuPay implements IPay {
    private Activity activity;

    public TianYuPay(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns true for every method name.
     */
    public boolean isSupportMethod(String method) {
        return true;
    }

    public void pay(PayParams payParams) {
        TianYuSDK.getInstance().pay(this.activity, payParams);
    }
}
