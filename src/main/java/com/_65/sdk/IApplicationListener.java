/*
 * Declares the application hooks that _65Application forwards; onProxyAttachBaseContext arrives
 * before onProxyCreate, following Android's order.
 */
package com._65.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Receives the application's lifecycle from _65Application.
 */
public interface IApplicationListener {
    void onProxyAttachBaseContext(Context base);

    void onProxyCreate(Application proxyApplication);

    void onProxyConfigurationChanged(Configuration newConfig);

    void onTerminate();
}
