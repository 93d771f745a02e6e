package com.elvator.imagepicker;

/**
 * Receives the final picker outcome; both methods may be called from the picker's result handling.
 */
public interface OnResultCallbackListener {

    /**
     * base64 is the image data and may be null.
     */
    void onResult(String base64);

    /**
     * msg is a user-facing reason text.
     */
    void onCancel(String msg);
}
