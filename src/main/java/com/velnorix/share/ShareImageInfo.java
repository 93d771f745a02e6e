/*
 * Share payload carrying one Bitmap, null until set. classify returns 1 to tell it apart from the
 * other payloads.
 */
package com.velnorix.share;

import android.graphics.Bitmap;

public class ShareImageInfo implements IShareInfo{

    private Bitmap bitmap;

    @Override
    public int classify() {
        return 1;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
