/*
 * Loads a remote image into an ImageView without blocking the main thread.
 */
package com.tellerel.sdk2.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.tellerel.sdk2.utils.log.LogU;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageUtils {

    /**
     * Downloads the image on a worker thread and shows it; a missing or unreadable image leaves
     * the view's placeholder.
     */
    public static void loadImage(final Activity activity, final String url, final ImageView imageView) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(url).openStream();
                    // decodeStream returns null for data it cannot decode as an image, so a bitmap
                    // is posted only when it is non-null.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    if (bitmap != null) {
                        // Views may only be changed on the UI thread, so the bitmap is posted
                        // through the activity.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (IOException e) {
                    LogU.getInstance("IMG").e("loadImage " + url + ": " + e);
                }
            }
        }).start();
    }

}
