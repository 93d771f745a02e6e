package com._65.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background work on one shared pool.
 */
public enum ThreadUtil
{
    INST;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public void excute(Runnable runnable)
    {
        executor.execute(runnable);
    }
}
