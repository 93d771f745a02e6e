/*
 * Declares the activity lifecycle hooks a channel SDK receives. Each takes the event's own
 * arguments followed by the activity, which _65SDK fills with the activity it stored at init
 * rather than with the caller.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The game activity's lifecycle, as the channel SDK wants to hear it.
 */
public interface IActivityCallback {
    void onCreate(Bundle bundle, Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Intent intent, Activity activity);

    void onConfigurationChanged(Configuration newConfig, Activity activity);

    void onBackPressed(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity);
}
