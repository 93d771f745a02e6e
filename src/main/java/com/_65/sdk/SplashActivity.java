/*
 * Splash screen that fades an image in over 3000 ms and then opens the game's activity. onCreate
 * loads the layout by resource name and starts the fade. When the fade ends, startGameActivity
 * runs and finishes this activity.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class SplashActivity extends Activity {
    private static final int SPLASH_DISPLAY_LENGHT = 3000;
    private String TAG = getClass().getSimpleName();

    private void appendAnimation() {
        // Fades from transparent to opaque. A repeat count of 0 plays the fade once, so the
        // reverse repeat mode never takes effect.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(0);
        alphaAnimation.setDuration(SPLASH_DISPLAY_LENGHT);
        // The view id is looked up by name at run time, so the layout only needs a view called
        // splash_imgview_65.
        ImageView imageView = findViewById(getResources().getIdentifier("splash_imgview_65", "id", getPackageName()));
        if (imageView == null) {
            // Fall back to the first child of the splash layout, shown so that it animates
            RelativeLayout splashLayout = (RelativeLayout) LayoutInflater.from(this).inflate(getResources().getIdentifier("splash_layout_65", "layout", getPackageName()), null);
            setContentView(splashLayout);
            imageView = (ImageView) splashLayout.getChildAt(0);
        }
        imageView.setAnimation(alphaAnimation);
        // The listener is what moves to the game, so the next screen opens only after the full
        // 3000 ms fade.
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                SplashActivity.this.startGameActivity();
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
    }

    private void startGameActivity() {
        try {
            // Game 635 is launched through an intent action instead of the placeholder activity class
            if (TextUtils.equals("635", _65SDK.getInstance().getGameID())) {
                Intent intent = new Intent();
                Log.e(TAG, getPackageName() + ".Main");
                intent.setAction(getPackageName() + ".Main");
                startActivity(intent);
            } else {
                Class c = Class.forName("{_65SDK_Game_Activity}");
                startActivity(new Intent(this, c));
            }
            // finish runs only if startActivity did not throw. On failure the exception is printed
            // and the splash screen stays open.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier("sdk_65_splash", "layout", getPackageName()));
        appendAnimation();
    }
}
