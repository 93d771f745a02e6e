package com.elvator.imagepicker;

/**
 * Receives the final picker outcome; both methods may be called from the picker's result handling.
 */
public interface OnResultCallbackListener {

    /**
     * s is Base64 image data and may be null.
     */
    void onResult(String s);

    /**
     * msg is a user-facing reason text.
     */
    void onCancel(String msg);
}
