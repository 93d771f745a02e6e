package com._65.sdk;

/**
 * The game's listener for the SDK's results; each call carries a code and a message.
 */
public interface ISDKListener {
    /**
     * Codes reach the game as they are given. The example game goes on only on init 1 and login 4.
     */
    void onInitResult(int code, String msg);

    void onLoginResult(int code, String msg);

    void onLogoutResult(int code, String msg);

    void onSwitchAccount(int code, String msg);

    void onPayResult(int code, String msg);

    void onAntiAddiction(int code, String msg);
}
