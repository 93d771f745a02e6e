package com.tellerel.sdk2;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs one Callback: onTaskPrepare on the main thread, doInBackground on a worker thread, then
 * onTaskResult on the main thread, or onTaskError there when the work throws. A task has one job,
 * so what is always 0.
 */
public class NetTask {

    public interface Callback {
        void onTaskError(int what);

        void onTaskPrepare(int what, Object obj);

        void onTaskProgress(int what, Object... obj);

        Object doInBackground(int what, Object obj);

        void onTaskResult(int what, Object resultObj);
    }

    /**
     * Must be set before execute. Both threads read it.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void execute() {
        // Prepare is posted to the main looper first, so it always runs before the worker starts,
        // even when execute is called off the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onTaskPrepare(0, null);
                // Each task starts its own thread. Nothing limits how many run at once.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final Object result = callback.doInBackground(0, null);
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onTaskResult(0, result);
                                }
                            });
                        } catch (RuntimeException e) {
                            // Only a RuntimeException reaches onTaskError. Other throwables end
                            // the thread with no callback.
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onTaskError(0);
                                }
                            });
                        }
                    }
                }).start();
            }
        });
    }

}
