/*
 * Channel splash screen. After TYRSplashActivity calls splashFinish, it waits two seconds and then
 * opens the game's main activity by class name, picking the class by the _65SDK game ID.
 */
package com._65.sdk;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.tygrm.sdk.core.TYRSplashActivity;

public class TianYuSplashActivity extends TYRSplashActivity {
	private final String TAG = getClass().getSimpleName();

	@Override
	public void splashFinish() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Game ID "606" launches one class and every other ID another. If the lookup or
				// the start throws, the splash stays open and only the stack trace is printed.
				if(TextUtils.equals("606", _65SDK.getInstance().getGameID())){
					try {
						Class<?> cls = Class.forName("com.game.usdk.SplashActivity");
						Intent intent = new Intent(TianYuSplashActivity.this, cls);
						startActivity(intent);
						finish();
						Log.e(TAG, "606intent");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else {
					try {
						Class<?> cls = Class.forName("com.xxygmb.xxyg.MainActivity");
						Intent intent = new Intent(TianYuSplashActivity.this, cls);
						startActivity(intent);
						finish();
						Log.e(TAG, "startActivity");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}, 2000);

	}

}
