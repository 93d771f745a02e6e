package com._65.sdk;

/**
 * The pay plugin the game calls.
 */
public interface IPay {
    /**
     * Lets the game ask, by name, whether an optional method is supported.
     */
    boolean isSupportMethod(String method);

    void pay(PayParams payParams);
}
