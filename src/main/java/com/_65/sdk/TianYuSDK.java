/*
 * Adapts the TYRSDK channel SDK to the _65SDK framework. initSDK registers one listener that turns
 * channel init, login, logout, account-switch and pay events into _65SDK result callbacks, and it
 * forwards the activity lifecycle to TYRSDK. login and logout only start the channel calls; their
 * outcome arrives later through that listener. submitExtraData caches the role and server fields
 * that pay falls back on when PayParams leaves them empty, so role data should be submitted before
 * paying. pay builds the channel order and runs two server requests in sequence, a pay check and
 * then order creation, starting the channel payment only if both return code "0".
 */
package com._65.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com._65.sdk.utils.AsynTaskDelegate;
import com._65.sdk.utils.AsynTaskDelegateBase;
import com._65.sdk.utils.OtherUtil;
import com._65.sdk.utils.ParamsUtil;
import com._65.sdk.utils.ReqTask;
import com._65.sdk.utils.SharedPreferencesHelper;
import com.sdk.tysdk.TYFactory;
import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRPayBean;
import com.tygrm.sdk.bean.TYRPayGameParams;
import com.tygrm.sdk.bean.TYRUploadInfo;
import com.tygrm.sdk.cb.ITYRBackCallBack;
import com.tygrm.sdk.cb.TYRSDKListener;
import com.tygrm.sdk.constan.UserUploadType;
import com.tygrm.sdk.core.TYRSDK;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Single shared instance, created on the first getInstance call; the fields below are state shared
 * between its listener callbacks, pay and submitExtraData.
 */
public class TianYuSDK extends _65SDKAdapter2{
	private String TAG = getClass().getSimpleName();
	public static TianYuSDK instance;
	private TianYuSDK() {}
	public static TianYuSDK getInstance() {
		if (instance == null) {
			instance = new TianYuSDK();
		} 
		return instance;
	}
	private String hostUrl;
	private String mCid;
	private String mRoleID;
	private String mRoleName;
	private String mRoleLevel;
	private String mServerID;
	private String mServerName;
	/**
	 * Set by initSDK and used by exit and by the listener's dialogs, so initSDK must run before
	 * either can work.
	 */
	private Activity mActivity;
	@Override
	public void exit() {
		
		// The channel decides who confirms the exit: onGameExcit asks the game to show its own
		// confirm dialog, while onChannelExcit ends the process directly with no further prompt.
		TYRSDK.getInstance().onKeyDown(mActivity,new ITYRBackCallBack() {
			
			@Override
			public void onGameExcit() {
				new AlertDialog.Builder(mActivity).setTitle("确定要退出吗").setPositiveButton("确定", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Finishing the activity alone would leave the process alive, so
						// killProcess follows right after.
						mActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						
					}
				}).show();
				
			}
			
			@Override
			public void onChannelExcit() {
				mActivity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
	
	}

	@Override
	public void hideSdkFloatWindow() {
	}

	@Override
	public void initSDK(final Activity mActivity) {
		this.mActivity = mActivity;

		// The channel gets onCreate for this activity first, then TYRInit registers the listener
		// that receives every later channel event.
		TYRSDK.getInstance().onCreate(mActivity);
		TYRSDK.getInstance().TYRInit(mActivity, new TYRSDKListener() {
			
			@Override
			public void onSwitchAccount(TYRLoginBean loginBean) {
				// A null bean gives no account to hand over, so the only path offered is to quit
				// and log in again, and the process is killed on confirm.
				if(loginBean == null){
					Log.e(TAG, "onSwitchAccount tyrLoginBean null");
					new AlertDialog.Builder(mActivity).setTitle("退出游戏后，请重新登录其他账号").setPositiveButton("确定", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							mActivity.finish();
	                        android.os.Process.killProcess(android.os.Process.myPid());
							
						}
					}).show();
				}else {
					Log.e(TAG, "onSwitchAccount tyrLoginBean is not null");
					// Otherwise the framework gets a switch result (35) and then a logout result
					// (8), in that order.
					_65SDK.getInstance().onSwitchAccount(35, "switch success");	
					_65SDK.getInstance().onLogoutResult(8, "logout success");					
				}
			}
			
			@Override
			public void onPayResult(int code, TYRPayBean payBean) {
				// Channel codes 4, 5, 6 and 7 map to framework codes 10, 11, 33 and 11, so 5 and 7
				// both report a failure; any other code is ignored and sends no callback.
				switch (code) {
				case 4:// 支付成功
					Log.e(TAG, "pay success");
					_65SDK.getInstance().onPayResult(10, "pay success");
					break;
				case 5:// 支付失败
					String errorCode = payBean != null ? payBean.getMsg() : "";
					Log.e(TAG, "pay failed" + errorCode);
					_65SDK.getInstance().onPayResult(11, "pay fail");
					break;
				case 6:// 支付取消
					Log.e(TAG, "pay cancel");
					_65SDK.getInstance().onPayResult(33, "pay cancel");
					break;
				case 7:
					Log.e(TAG, "pay failed1");
					_65SDK.getInstance().onPayResult(11, "pay fail");
					break;
				default:
					break;
				}
			}
			
			@Override
			public void onLogout() {
				Log.e(TAG, "TYRInit onLogout");
				_65SDK.getInstance().onLogoutResult(8, "logout success");
			}

			@Override
			public void onLoginChange(int code, TYRLoginBean tyrLoginBean) {
				switch (code) {
				case 2:// login success
					// The token and session id are wrapped as JSON and posted to loginUrl, with
					// the session id also kept in mCid; this listener sends no login result
					// itself, since the reply goes to AsynTaskDelegateBase.
					String token = tyrLoginBean.getToken();
					mCid = tyrLoginBean.getsID();
					
					JSONObject extension = new JSONObject();
					try {
						extension.put("token", token);
						extension.put("cid", mCid);
					} catch (Exception e) {
						e.printStackTrace();
					}
					new ReqTask(new AsynTaskDelegateBase(), ParamsUtil.loginMap(extension.toString()), loginUrl).execute();
					break;
				
				case 3:// 登录失败
					Log.e(TAG, "login failed");
					_65SDK.getInstance().onLoginResult(5, "登录失败");
					break;
				default:
					break;
				}
			}

			@Override
			public void onInitChange(int code, String msg) {
				
				Log.w(TAG, "onInitChange code : " + code + "            msg : " + msg);
				// Only codes 1 and 0 are mapped, to framework results 1 and 2; any other init code
				// is logged and nothing more.
				switch (code) {
				case 1:
					Log.w(TAG, "onInitChange success : ");
					_65SDK.getInstance().onInitResult(1, "init success");
					break;
				case 0:
					Log.w(TAG, "onInitChange failed : ");
					_65SDK.getInstance().onInitResult(2, "init fail");
					break;

				default:
					break;
				}
			}
		});
		
		// Each lifecycle event is passed straight to TYRSDK, and the float view is also shown on
		// resume and removed on stop.
		_65SDK.getInstance().setActivityCallback(new IActivityCallback() {
			
			@Override
			public void onStop(Activity activity) {
				TYRSDK.getInstance().onStop(activity);
				TYFactory.getTYApi().removeFloatView(activity);
			}
			
			@Override
			public void onStart(Activity activity) {
				Log.e(TAG, "onStart");
				TYRSDK.getInstance().onStart(activity);
			}
			
			@Override
			public void onResume(Activity activity) {
				TYRSDK.getInstance().onResume(activity);
				TYFactory.getTYApi().showFloatView(activity);
			}
			
			@Override
			public void onRestart(Activity activity) {
				Log.e(TAG, "onstart");
				TYRSDK.getInstance().onRestart(activity);
			}
			
			@Override
			public void onPause(Activity activity) {
				TYRSDK.getInstance().onPause(activity);
			}
			
			@Override
			public void onNewIntent(Intent intent, Activity activity) {
				TYRSDK.getInstance().onNewIntent(intent, activity);
			}
			
			@Override
			public void onDestroy(Activity activity) {
				TYRSDK.getInstance().onDestroy(activity);
			}
			
			@Override
			public void onCreate(Bundle bundle, Activity activity) {
				TYRSDK.getInstance().onCreate(activity);
			}
			
			@Override
			public void onConfigurationChanged(Configuration newConfig, Activity activity) {
				TYRSDK.getInstance().onConfigurationChanged(newConfig, activity);
			}
			
			@Override
			public void onBackPressed(Activity activity) {
				TYRSDK.getInstance().onBackPressed(activity);
			}
			
			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
				TYRSDK.getInstance().onActivityResult(requestCode, resultCode, data, activity);
			}
		});
	}
	@Override
	public void login(Activity activity) {
		Log.e(TAG, "click login");
		// Starts the channel login; the result comes back through onLoginChange.
		TYRSDK.getInstance().login();
	}


	@Override
	public void logout(Activity activity) {

		Log.e(TAG, "click logout");
		// The outcome comes back through the listener's onLogout, which reports logout code 8.
		TYRSDK.getInstance().setGameLogOut(null);
	
		
	}



	@Override
	public void onAntiAddiction() {
		// Reports code 47 with a not-real-name-verified message directly, without asking the
		// channel.
		_65SDK.getInstance().onAntiAddiction(47, "未实名认证");

	}

	@Override
	protected void parseSDKParams(SDKParams params) {
		// Keeps the base path up to the last slash, so "a/b/active.php" becomes "a/b/". A value
		// with no slash becomes "" (-1 + 1 = 0), and a missing key leaves hostUrl unchanged.
		if (params.contains("activeUrl")) {
			hostUrl = params.getString("activeUrl");
			// keep the base path up to and including the last slash
			hostUrl = hostUrl.substring(0, hostUrl.lastIndexOf("/") + 1);
		}
	
		
		
	}

	@Override
	public void pay(final Activity context, PayParams payParams) {
		// Each field prefers the PayParams value and falls back to what submitExtraData last
		// cached.
		final TYRPayGameParams params = new TYRPayGameParams();
		if(!TextUtils.isEmpty(payParams.getRoleId())){
			params.setRoleid(payParams.getRoleId());
		}else{
			params.setRoleid(mRoleID);
		}
		
		
		// Name and description share one value: the product name, else the description, else a
		// fixed default.
		if(!TextUtils.isEmpty(payParams.getProductName())){
			params.setProduct_name(payParams.getProductName());
			params.setProduct_des(payParams.getProductName());
		}else if (!TextUtils.isEmpty(payParams.getProductDesc())) {
			params.setProduct_name(payParams.getProductDesc());
			params.setProduct_des(payParams.getProductDesc());
		}else {
			params.setProduct_name("砖石");
			params.setProduct_des("砖石");
		}
		
		// The order number joins orderID, channel user id and extension with "#". For example,
		// order 123, user 88 and extension x give "123#88#x".
		String cporder_sn = payParams.getOrderID() + "#"
				+ SharedPreferencesHelper.getInstance().getUserChannelId(context) + "#" + payParams.getExtension();
		params.setCporder_sn(cporder_sn);
		params.setAmount(payParams.getPrice());
		// The buy count is always 1 and the coin count a fixed "100", whatever the price.
		params.setBuyNum(1);// 魔豆或者物品或者游戏币的购买数量
		// 自定义的购买魔豆数量
		params.setCoinNum("100");
		String productId = payParams.getProductId();
		if (!TextUtils.isEmpty(productId)) {
			//产品ID
			params.setProduct_id("" + payParams.getProductId());
		}else {
			//extension
			params.setProduct_id("" + payParams.getExtension());
		}
		String roleLevel = "" + payParams.getRoleLevel();
		if (!TextUtils.isEmpty(roleLevel)) {
			params.setRoleLevel("" + payParams.getRoleLevel());
		}else {
			params.setRoleLevel(mRoleLevel);
		}
		
		String roleName = payParams.getRoleName();
		if (!TextUtils.isEmpty(roleName)) {
			params.setRolename(payParams.getRoleName());
		}else {
			params.setRolename(mRoleName);
		}
		
		String serverID = payParams.getServerId();
		if (!TextUtils.isEmpty(serverID)) {
			params.setServerId(payParams.getServerId());
		}else {
			params.setServerId("" + mServerID);
		}
		String serverName = payParams.getServerName();
		if (!TextUtils.isEmpty(serverName)) {
			params.setServerName(payParams.getServerName());
		}else {
			params.setServerName(mServerName);
		}
		
		String vip = payParams.getVip();
		if (!TextUtils.isEmpty(vip)) {
			params.setVip("" + payParams.getVip());
		}else {
			params.setVip("0");
		}
		// Channel user id and extension joined by a double underscore; the same string goes to the
		// server as "other".
		params.setAttach(SharedPreferencesHelper.getInstance().getUserChannelId(context) + "__" + payParams.getExtension());
		Log.e(TAG, "pay=" + params.toString());
		
		// infoMap is the body of both server requests. Product text is always URL-encoded as
		// UTF-8, while server and role names are encoded only when OtherUtil.isChinese is true.
		Map<String, String> infoMap = new HashMap<>();
		infoMap.put("ctype", "manba");
		infoMap.put("gid", gid);
		infoMap.put("orderId", payParams.getOrderID());
		infoMap.put("other", SharedPreferencesHelper.getInstance().getUserChannelId(context) + "__" + payParams.getExtension());
		infoMap.put("productID", payParams.getProductId());
		infoMap.put("price", "" + payParams.getPrice());
		infoMap.put("s_uid", SharedPreferencesHelper.getInstance().getUserUId(context));
		infoMap.put("uid", SharedPreferencesHelper.getInstance().getUserChannelId(context));
		
		try {
			if(!TextUtils.isEmpty(payParams.getProductName())){
				infoMap.put("productName", URLEncoder.encode(payParams.getProductName(), "utf-8"));
				infoMap.put("productDesc", URLEncoder.encode(payParams.getProductName(), "utf-8"));
			}else if (!TextUtils.isEmpty(payParams.getProductDesc())) {
				infoMap.put("productName", URLEncoder.encode(payParams.getProductDesc(), "utf-8"));
				infoMap.put("productDesc", URLEncoder.encode(payParams.getProductDesc(), "utf-8"));
			}else {
				infoMap.put("productName", URLEncoder.encode("钻石", "utf-8"));
				infoMap.put("productDesc", URLEncoder.encode("钻石", "utf-8"));
			}
			// This reads params, which already fell back to the cached server id, so the else
			// branch is reached only when both were empty.
			if (!TextUtils.isEmpty(params.getServerId())) {
				infoMap.put("serverid", params.getServerId());
			}else {
				infoMap.put("serverid","" + mServerID);
			}
			
			if(!TextUtils.isEmpty(params.getServerName())){
				if(OtherUtil.isChinese(params.getServerName())){
					infoMap.put("servername", URLEncoder.encode(params.getServerName(), "utf-8"));
				}else {
					infoMap.put("servername", params.getServerName());
				}
			}else {

				if(OtherUtil.isChinese(mServerName)){
					infoMap.put("servername", URLEncoder.encode(mServerName, "utf-8"));
				}else {
					infoMap.put("servername","" +  mServerName);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(!TextUtils.isEmpty(payParams.getRoleId())){
			infoMap.put("roleid", payParams.getRoleId());
		}else{
			infoMap.put("roleid","" +  mRoleID);
		}
		try {
			if(!TextUtils.isEmpty(payParams.getRoleName())){
				if(OtherUtil.isChinese(payParams.getRoleName())){
					infoMap.put("rolename", URLEncoder.encode(payParams.getRoleName(), "utf-8"));
				}else {
					infoMap.put("rolename", payParams.getRoleName());
				}
			}else {
				if(OtherUtil.isChinese(mRoleName)){
					infoMap.put("rolename", URLEncoder.encode(mRoleName, "utf-8"));
				}else {
					infoMap.put("rolename","" +  mRoleName);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// check whether paying is allowed, then create the order, then start the channel payment
		new ReqTask(new AsynTaskDelegate() {
			
			@Override
			public void execute(String result) {
				try {
					JSONObject object = new JSONObject(result);
					// First request: only code "0" lets the order be created. Any other code shows
					// a toast that paying is disabled and sends no pay result.
					if("0".equals(object.optString("code"))){
						new ReqTask(new AsynTaskDelegate() {
							
							@Override
							public void execute(String result) {
								try {
									JSONObject object = new JSONObject(result);
									// Second request: code "0" starts the channel payment, whose
									// result returns through onPayResult. Other codes show only a
									// toast, while a parse failure reports pay fail (11).
									if(TextUtils.equals("0", object.optString("code"))){
										TYRSDK.getInstance().pay(params);
									}else {
										Toast.makeText(context, "支付参数错误,请重新下单", Toast.LENGTH_LONG).show();
									}
								} catch (Exception e) {
									e.printStackTrace();
									_65SDK.getInstance().onPayResult(11, "pay fail");
								}
								
							}
						}, infoMap, hostUrl + "api/manba/" + cver + "/create_order.php").execute();
					}else {
						Toast.makeText(context, "当前已经禁止支付,请联系客服", Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
					_65SDK.getInstance().onPayResult(11, "pay fail");
				}
				
			}
		}, infoMap, hostUrl + "/check_pay.php").execute();
	
	}


	@Override
	public void showSdkFloatWindow() {
	}

	@Override
	public void submitExtraData(UserExtraData data) {
		subRoleMsg(data);
		mRoleID = data.getRoleID();
		mRoleName = data.getRoleName();
		mRoleLevel = data.getRoleLevel();
		// A nonzero numeric server id wins over the string id; when both are absent, mServerID
		// keeps its previous value.
		if(data.getServerID()!=0){
			mServerID = "" + data.getServerID();
		}else if (!TextUtils.isEmpty(data.getServerIDStr())) {
			mServerID = "" + data.getServerIDStr();
		}
		mServerName = data.getServerName();
		TYRUploadInfo info = new TYRUploadInfo();
		// Data types 2, 3 and 4 map to create-role, join-server and upgrade; every other type is
		// also reported as upgrade.
		switch (data.getDataType()) {
		case 2:
			Log.e(TAG, "TYPE_CREATE_ROLE");
			info.setType(UserUploadType.CREATE_ROLE);
			break;
			
		case 3:
			Log.e(TAG, "TYPE_ENTER_GAME");
			info.setType(UserUploadType.JOIN_SERVER);
			break;
		case 4:
			Log.e(TAG, "TYPE_LEVEL_UP");
			info.setType(UserUploadType.UPGRADE);
			break;
		default:
			Log.e(TAG, " default TYPE_LEVEL_UP");
			info.setType(UserUploadType.UPGRADE);
			break;
		}
		
		info.setRoleid(data.getRoleID());
		info.setRolename(data.getRoleName());
		info.setRolelevel(data.getRoleLevel());
		// The zone id falls back from the numeric id to the string id, then to the server name.
		if(data.getServerID()!=0){
			info.setZoneid("" + data.getServerID());
		}else if (!TextUtils.isEmpty(data.getServerIDStr())) {
			info.setZoneid("" + data.getServerIDStr());
		}else {
			info.setZoneid("" + data.getServerName());
		}
		info.setZonename(data.getServerName());
		// Balance, party name and attach are always sent as the fixed value "1".
		info.setBalance("1");
		info.setVip(data.getVipLevel());
		info.setPartyname("1");
		info.setAttach("1");
		
		TYRSDK.getInstance().reportedRoleInfo(info);
	}

	@Override
	public void switchLogin() {
		Log.e(TAG, "click switchLogin");
	}
}
