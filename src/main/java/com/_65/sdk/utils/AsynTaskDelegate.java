package com._65.sdk.utils;

/**
 * Receives a server's response body on the main thread.
 */
public interface AsynTaskDelegate
{
    /**
     * Gets "" when the POST failed, because httpPost catches the error and returns that.
     */
    void execute(String result);
}
