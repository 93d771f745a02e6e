package com.tygrm.sdk.cb;

/**
 * Stand-in for the TianYu channel's back-key answer: who shows the exit.
 */
public interface ITYRBackCallBack {
    void onGameExcit();

    void onChannelExcit();
}
