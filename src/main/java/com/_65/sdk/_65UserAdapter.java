/*
 * Abstract user plugin. _65SDK.init builds a TianYuUser as the instance that getUser returns, and
 * the example game calls login, submitExtraData and exit on it.
 */
package com._65.sdk;

/**
 * The user plugin the game calls.
 */
public abstract class _65UserAdapter {
    public abstract boolean isSupportMethod(String name);

    public abstract void login();

    public abstract void loginCustom(String customParams);

    public abstract void logout();

    public abstract void switchLogin();

    public abstract void submitExtraData(UserExtraData data);

    public abstract void queryAntiAddiction();

    public abstract String get65Uid();

    public abstract void exit();
}
