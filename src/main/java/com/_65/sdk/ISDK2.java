package com._65.sdk;

import android.app.Activity;

/**
 * A channel SDK as the game SDK drives it.
 */
public interface ISDK2 {
    void initSDK(Activity context, SDKParams sdkParams);

    /**
     * login and logout take the activity to work in. switchLogin and exit take none.
     */
    void login(Activity activity);

    void logout(Activity activity);

    void switchLogin();

    void submitExtraData(UserExtraData data);

    void pay(Activity context, PayParams payParams);

    void onAntiAddiction();

    void showSdkFloatWindow();

    void hideSdkFloatWindow();

    void exit();
}
