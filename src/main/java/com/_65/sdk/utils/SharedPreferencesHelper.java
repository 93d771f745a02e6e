/*
 * Persists SDK values (user ids, tokens, device and vendor ids, the login response and several
 * boolean flags) in private SharedPreferences through a lazily created singleton; each set/get
 * pair names its own file constant. The value getters open their file from the given Context and
 * return a fallback when the key is absent, so callers see "0", "1", "" or a boolean default
 * instead of null. Setters mostly write with apply(), which returns before the disk write ends;
 * the first-install and destroy flags use commit(), which writes synchronously. getActiveIdfv is
 * the only method that writes while reading.
 */
package com._65.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com._65.sdk.ConstantValue;

import java.util.UUID;

public class SharedPreferencesHelper {
	private static SharedPreferencesHelper instance;
	/**
	 * Zero-length array used only as the monitor for creating the singleton.
	 */
	private static byte[] lock = new byte[0];

	private SharedPreferencesHelper() {
	}

	public static SharedPreferencesHelper getInstance() {
		// Double-checked creation: the outer test skips locking once the instance exists, and the
		// inner test stops two threads that both saw null from each creating one.
		if (null == instance)
		synchronized (lock) {
			if (null == instance)
				instance = new SharedPreferencesHelper();
		}
		return instance;
	}
	
	//获取facebook第一次创建的uid
		public String getUserUId(Context mContext){
			// The same constant names both the file and the key; "0" is returned until setUserUId
			// stores a value.
			SharedPreferences sp_files = mContext.getSharedPreferences(ConstantValue.SharedPreferences.FIRST_CREATE_FB_FLAG,Context.MODE_PRIVATE);
			return sp_files.getString(ConstantValue.SharedPreferences.FIRST_CREATE_FB_FLAG, "0");
		}
		//设置facebook第一次创建的uid
		public void setUserUId(Context mContext,String info){
			mContext.getSharedPreferences(ConstantValue.SharedPreferences.FIRST_CREATE_FB_FLAG,Context.MODE_PRIVATE).edit().putString(ConstantValue.SharedPreferences.FIRST_CREATE_FB_FLAG,info).apply();
		}

		//设置/获取  换号信息
		public void setUserRoleInfo(Context mContext,String info){
			mContext.getSharedPreferences(ConstantValue.SharedPreferences.CHANGE_ACCOUNT,Context.MODE_PRIVATE).edit().putString(ConstantValue.SharedPreferences.CHANGE_ACCOUNT_FLAG,info).apply();
		}
		public String getUserRoleInfo(Context mContext){
			SharedPreferences sp_files = mContext.getSharedPreferences(ConstantValue.SharedPreferences.CHANGE_ACCOUNT,Context.MODE_PRIVATE);
			// Falls back to "1" when nothing has been stored.
			return sp_files.getString(ConstantValue.SharedPreferences.CHANGE_ACCOUNT_FLAG, "1");
		}
		
		//获取自有平台token
		public String getOwnPlatformToken(Context mContext){
			SharedPreferences sp_files = mContext.getSharedPreferences(ConstantValue.SharedPreferences.OWN_PLATFORM_TOKEN,Context.MODE_PRIVATE);
			return sp_files.getString(ConstantValue.SharedPreferences.OWN_PLATFORM_TOKEN, "1");
		}
		
		//设置自有平台token
		public void setOwnPlatformToken(Context mContext,String info){
			mContext.getSharedPreferences(ConstantValue.SharedPreferences.OWN_PLATFORM_TOKEN,Context.MODE_PRIVATE).edit().putString(ConstantValue.SharedPreferences.OWN_PLATFORM_TOKEN,info).apply();
		}
		
		//设置/获取渠道token
		public void setChannelToken(Context mContext,String token) {
			// The channel token goes into the CONFIG_MSG_PROMPT_AMOUNT file under the
			// CONFIG_MSG_PROMPT_AMOUNT_FLAG key; getChannelToken reads the same pair, so a change
			// here must be matched there.
			mContext.getSharedPreferences(ConstantValue.SharedPreferences.CONFIG_MSG_PROMPT_AMOUNT, Context.MODE_PRIVATE).edit().putString(ConstantValue.SharedPreferences.CONFIG_MSG_PROMPT_AMOUNT_FLAG, token).apply();
		}
		public String getChannelToken(Context mContext) {
			SharedPreferences sp_files = mContext.getSharedPreferences(ConstantValue.SharedPreferences.CONFIG_MSG_PROMPT_AMOUNT, Context.MODE_PRIVATE);
			return sp_files.getString(ConstantValue.SharedPreferences.CONFIG_MSG_PROMPT_AMOUNT_FLAG, "1");
		}
		
		//设置/获取gs token
		public void setGsToken(Context mContext,String token) {
			// Both file and key are CONFIG_REMOTE_VERSION, while the token type below uses
			// CONFIG_REMOTE_VERSION_FLAG for both, so the two values are kept in separate files.
			mContext.getSharedPreferences(ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION, Context.MODE_PRIVATE).edit().putString(ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION, token).apply();
		}
		public String getGsToken(Context mContext) {
			SharedPreferences sp_files = mContext.getSharedPreferences(ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION, Context.MODE_PRIVATE); 		
			return sp_files.getString(ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION,"1");
		}
		
		//设置/获取gs token类型
		public void setGsTokenType(Context mContext,String token) {
			mContext.getSharedPreferences(ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION_FLAG, Context.MODE_PRIVATE).edit().putString(ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION_FLAG, token).apply();
		}
		public String getGsTokenType(Context mContext) {
			SharedPreferences sp_files = mContext.getSharedPreferences(ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION_FLAG, Context.MODE_PRIVATE); 		
			return sp_files.getString(ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION_FLAG,"1");
		}
		
		//设置/获取设备号
		public void setEquimentIdfaORimei(Context mContext,String eq){
			mContext.getSharedPreferences(ConstantValue.SharedPreferences.DEVICENO, Context.MODE_PRIVATE).edit().putString(ConstantValue.SharedPreferences.DEVICENO_FLAG, eq).apply();
		}
		@SuppressLint("NewApi")
		public String getEquimentIdfaORimei(Context mContext){
			SharedPreferences sp_files = mContext.getSharedPreferences(ConstantValue.SharedPreferences.DEVICENO, Context.MODE_PRIVATE);
			// Empty string until a device id has been stored.
			return sp_files.getString(ConstantValue.SharedPreferences.DEVICENO_FLAG, "");
		}
		
		
		//设置/获取渠道id
		public void setUserChannelId(Context mContext,String phone_code) {
			mContext.getSharedPreferences(ConstantValue.SharedPreferences.CONFIG_PHONE_CODE, Context.MODE_PRIVATE).edit().putString(ConstantValue.SharedPreferences.CONFIG_PHONE_CODE_FLAG, phone_code).apply();
		}
		public String getUserChannelId(Context mContext) {
			 SharedPreferences sp_files = mContext.getSharedPreferences(ConstantValue.SharedPreferences.CONFIG_PHONE_CODE, Context.MODE_PRIVATE); 		
			 // Falls back to "0" when no channel id has been stored.
			 return sp_files.getString(ConstantValue.SharedPreferences.CONFIG_PHONE_CODE_FLAG,"0");

		}
		//存储activeIdfv，与idfv分开保存；读取时若为空则生成新的UUID并保存
		public void setActiveIdfv(Context mContext,String Idfv){
			 mContext.getSharedPreferences(ConstantValue.SharedPreferences.ACTIVE_IDFV,Context.MODE_PRIVATE).edit().putString(ConstantValue.SharedPreferences.ACTIVE_IDFV_FLAG,Idfv).apply();
		}
		@SuppressLint("NewApi")
		public String getActiveIdfv(Context mContext){
			SharedPreferences sp_files = mContext.getSharedPreferences(ConstantValue.SharedPreferences.ACTIVE_IDFV,Context.MODE_PRIVATE);
			// The fallback is a fresh random UUID, so with nothing stored a new one is returned
			// and written back by the else branch, and later calls read that stored value instead
			// of generating again. Only a stored empty string takes the first branch, which
			// replaces it with a new UUID. Either way the value is rewritten on every call.
			String idfv=sp_files.getString(ConstantValue.SharedPreferences.ACTIVE_IDFV_FLAG,UUID.randomUUID().toString());
			if(idfv.isEmpty()){
				String uuid=UUID.randomUUID().toString();
				setActiveIdfv(mContext, uuid);
				return uuid;
			}else{
				setActiveIdfv(mContext, idfv);
				return idfv;
			}
			
		}
		
		
		//存储/获取idfv
		public void setIdfv(Context mContext,String Idfv){
			mContext.getSharedPreferences(ConstantValue.SharedPreferences.SAME_APP,Context.MODE_PRIVATE).edit().putString(ConstantValue.SharedPreferences.SAME_APP_FLAG,Idfv).apply();
		}
		public String getIdfv(Context mContext){
			SharedPreferences sp_files = mContext.getSharedPreferences(ConstantValue.SharedPreferences.SAME_APP,Context.MODE_PRIVATE);
			// Unlike getActiveIdfv, returns "" when nothing is stored and never generates a value.
			return sp_files.getString(ConstantValue.SharedPreferences.SAME_APP_FLAG,"");
		}
		
		//设置/获取登录http返回值
		public void setLoginHttpResult(Context mContext,String result){
			// The login response is kept in the LOGIN_PHP_HTTP file under the FIRST_INSTALL_FLAG
			// key constant; getLoginHttpResult reads the same pair.
			mContext.getSharedPreferences(ConstantValue.SharedPreferences.LOGIN_PHP_HTTP,Context.MODE_PRIVATE).edit().putString(ConstantValue.SharedPreferences.FIRST_INSTALL_FLAG,result).apply();
		}
		public String getLoginHttpResult(Context mContext){
			SharedPreferences sp_files = mContext.getSharedPreferences(ConstantValue.SharedPreferences.LOGIN_PHP_HTTP,Context.MODE_PRIVATE);
			return sp_files.getString(ConstantValue.SharedPreferences.FIRST_INSTALL_FLAG, "");
		}
		//设置   是否第一次安装应用
		public void setFirstInstallFlag(Context mContext, boolean isFirst){
			// commit() writes synchronously, so the flag is on disk when this call returns; its
			// boolean result is ignored.
			mContext.getSharedPreferences(ConstantValue.SharedPreferences.FIRST_INSTALL,Context.MODE_PRIVATE).edit().putBoolean(ConstantValue.SharedPreferences.FIRST_INSTALL_FLAG, isFirst).commit();
		}
		//获取     是否第一次安装应用
		public boolean getFirstInstallFlag(Context mContext){
			SharedPreferences sp_files = mContext.getSharedPreferences(ConstantValue.SharedPreferences.FIRST_INSTALL,Context.MODE_PRIVATE);
			// Defaults to true, so a fresh install reads as first until false is stored.
			return sp_files.getBoolean(ConstantValue.SharedPreferences.FIRST_INSTALL_FLAG, true);
		}
		//设置   隐私协议状态
		public void setShowPrivacyAgreeStatus(Context mContext, boolean isShow){
			mContext.getSharedPreferences(ConstantValue.SharedPreferences.PRIVACY_AGREEMENT,Context.MODE_PRIVATE).edit().putBoolean(ConstantValue.SharedPreferences.IS_PRIVACY_AGREEMENT, isShow).apply();
		}
		//获取     隐私协议状态
		public boolean getShowPrivacyAgreeStatus(Context mContext){
			SharedPreferences sp_files = mContext.getSharedPreferences(ConstantValue.SharedPreferences.PRIVACY_AGREEMENT,Context.MODE_PRIVATE);
			// Defaults to false until a status has been stored.
			return sp_files.getBoolean(ConstantValue.SharedPreferences.IS_PRIVACY_AGREEMENT, false);
		}
		//设置   app销毁状态
		public void setAppDestoryStatus(Context mContext, boolean isDestory){
			// Written with commit() like the first-install flag, so the status is on disk before
			// the method returns.
			mContext.getSharedPreferences(ConstantValue.SharedPreferences.DESTORY_APP,Context.MODE_PRIVATE).edit().putBoolean(ConstantValue.SharedPreferences.IS_DESTORY_APP, isDestory).commit();
		}
		//获取     app销毁状态
		public boolean getAppDestoryStatus(Context mContext){
			SharedPreferences sp_files = mContext.getSharedPreferences(ConstantValue.SharedPreferences.DESTORY_APP,Context.MODE_PRIVATE);
			return sp_files.getBoolean(ConstantValue.SharedPreferences.IS_DESTORY_APP, false);
		}
		
		
		//设置登录后返回的uuid
		public void setUserKeepAliveUuid(Context mContext,String Info){
			mContext.getSharedPreferences(ConstantValue.SharedPreferences.USER_KEEPALIVE_UUID,Context.MODE_PRIVATE).edit().putString(ConstantValue.SharedPreferences.USER_KEEPALIVE_UUID,Info).apply();
		}
		//获取登录后返回的uuid
		public String getUserKeepAliveUuid(Context mContext){
			SharedPreferences sp_files = mContext.getSharedPreferences(ConstantValue.SharedPreferences.USER_KEEPALIVE_UUID,Context.MODE_PRIVATE);
			// Returns "0" until setUserKeepAliveUuid stores a value.
			return sp_files.getString(ConstantValue.SharedPreferences.USER_KEEPALIVE_UUID, "0");
		}
		
		public SharedPreferences getSharedPreferences(Context context) {
			// Returns the file named by _65_SHAREDPREFERENCESFILE for callers that read or edit
			// keys themselves; no other method here uses it.
			return context.getSharedPreferences(ConstantValue.SharedPreferences._65_SHAREDPREFERENCESFILE, Context.MODE_PRIVATE);
		}
		
}
