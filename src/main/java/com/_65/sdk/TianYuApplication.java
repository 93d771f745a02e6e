/*
 * Forwards application lifecycle callbacks to TYRSDK. Each callback passes
 * _65Application.getInstance(), not its own argument, and logs its name first.
 */
package com._65.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.tygrm.sdk.core.TYRSDK;

public class TianYuApplication extends Application implements IApplicationListener {
    public void onProxyAttachBaseContext(Context base) {
        Log.e("TianYuApplication", "onProxyAttachBaseContext");
        TYRSDK.getInstance().onAppAttachBaseContext(_65Application.getInstance(), base);
    }

    public void onProxyConfigurationChanged(Configuration newConfig) {
        Log.e("TianYuApplication", "onProxyConfigurationChanged");
        TYRSDK.getInstance().onAppConfigurationChanged(_65Application.getInstance(), newConfig);
    }

    /**
     * The proxyApplication argument is not used. TYRSDK receives the _65Application instance
     * instead.
     */
    public void onProxyCreate(Application proxyApplication) {
        Log.e("TianYuApplication", "onProxyCreate");
        TYRSDK.getInstance().onAppCreate(_65Application.getInstance());
    }

    /**
     * This is Application's own callback rather than a proxy method, so the super call runs before
     * forwarding to TYRSDK.
     */
    public void onTerminate() {
        super.onTerminate();
        Log.e("TianYuApplication", "onTerminate");
        TYRSDK.getInstance().onTerminate(_65Application.getInstance());
    }
}
