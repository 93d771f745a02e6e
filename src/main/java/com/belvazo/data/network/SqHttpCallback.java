package com.belvazo.data.network;

/**
 * A request's outcome, called on the main thread.
 */
public interface SqHttpCallback<T> {
    /**
     * SqRequest passes only a non-null parsed answer here. Every failure goes to onFailure.
     */
    void onSuccess(T data);

    /** code is the HTTP status, or -1 when no answer was read or it did not parse. */
    void onFailure(int code, String error);
}
