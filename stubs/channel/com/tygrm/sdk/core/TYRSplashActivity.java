package com.tygrm.sdk.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Stand-in for the TianYu channel's splash screen: it shows nothing of its own and ends at once,
 * calling splashFinish().
 */
public abstract class TYRSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                splashFinish();
            }
        });
    }

    public abstract void splashFinish();
}
