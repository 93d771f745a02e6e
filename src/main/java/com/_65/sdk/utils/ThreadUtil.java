package com._65.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background work on one shared thread, in the order it is handed in, so that each role
 * report is compared with the one before it.
 */
public enum ThreadUtil
{
    INST;

    /**
     * Tasks run one at a time, in the order they are handed in. If one task throws, the later ones
     * still run, because the executor replaces its thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void excute(Runnable runnable)
    {
        executor.execute(runnable);
    }
}
