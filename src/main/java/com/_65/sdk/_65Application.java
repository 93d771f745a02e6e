/*
 * Forwards the four application lifecycle events to a TianYuApplication listener and keeps itself
 * as a static instance.
 */
package com._65.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The game's application: hands its lifecycle to the channel's application listener.
 */
public class _65Application extends Application {
    /**
     * Null until attachBaseContext runs; _65SDK.getGameID loads params through it.
     */
    private static _65Application instance;
    /**
     * Built when the application object is constructed, before attachBaseContext, so it exists for
     * the first forwarded call.
     */
    private IApplicationListener listener = new TianYuApplication();

    public static _65Application getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before the listener is told, so the listener can already use getInstance.
        instance = this;
        listener.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listener.onProxyCreate(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        listener.onProxyConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        listener.onTerminate();
    }
}
