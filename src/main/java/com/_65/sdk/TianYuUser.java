/*
 * Exposes the TianYu channel to the framework as a user plugin: each call is delegated to the
 * TianYuSDK singleton, passing along the activity given at construction.
 */
package com._65.sdk;

import android.app.Activity;

import com._65.sdk.utils.Arrays;

public class TianYuUser extends _65UserAdapter{

	private String[] supportedMethods = {"login", "logout", "switchLogin"};

	private Activity activity;

	public TianYuUser(Activity activity) {
		this.activity = activity;
		// Construction initializes the channel through the adapter's two-argument initSDK with the
		// framework's SDK params, so it must happen before any login call.
		TianYuSDK.getInstance().initSDK(activity, _65SDK.getInstance().getSDKParams());
	}

	@Override
	public void exit() {
		TianYuSDK.getInstance().exit();

	}

	@Override
	public String get65Uid() {
		return null;
	}

	/**
	 * Only "login", "logout" and "switchLogin" report true; any other name, including "exit",
	 * reports false.
	 */
	@Override
	public boolean isSupportMethod(String name) {
		return Arrays.contain(supportedMethods, name);
	}

	@Override
	public void login() {
		TianYuSDK.getInstance().login(activity);

	}

	@Override
	public void loginCustom(String customParams) {

	}

	@Override
	public void logout() {
		TianYuSDK.getInstance().logout(activity);

	}


	@Override
	public void queryAntiAddiction() {
		TianYuSDK.getInstance().onAntiAddiction();

	}

	@Override
	public void submitExtraData(UserExtraData data) {
		TianYuSDK.getInstance().submitExtraData(data);

	}
	@Override
	public void switchLogin() {
		TianYuSDK.getInstance().switchLogin();
		
	}
}
