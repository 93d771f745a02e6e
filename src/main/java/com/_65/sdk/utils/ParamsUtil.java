/*
 * Builds the signed parameter maps for the active, login and orderTrade requests. Each builder
 * puts an "action" and its own fields into a LinkedHashMap and hands it to initMap. initMap adds
 * shared ids and a JSON blob of device details, signs the values with encryption, and writes
 * everything back into that same map. Device and app data are read from the context held by the
 * _65SDK singleton.
 */
package com._65.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com._65.sdk.SDKParams;
import com._65.sdk._65SDK;
import com._65.sdk._65SDKAdapter2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class ParamsUtil {


	/**
	 * Fields ad_adid and ad_cid are added only when present and non-empty. An exception from those
	 * lookups is printed, and the rest of the map is still built.
	 */
	public static Map<String, String> activeMap(String channelResult,SDKParams sdkParams){
		HashMap<String, String> linkedHashMap = new LinkedHashMap<>();
		linkedHashMap.put("action","active");
		linkedHashMap.put("aid", sdkParams.getString("aid"));
		try {
			if(sdkParams.contains("ad_adid") && !TextUtils.isEmpty(sdkParams.getString("ad_adid"))){
				linkedHashMap.put("ad_adid", sdkParams.getString("ad_adid"));
			}
			if(sdkParams.contains("ad_cid")  && !TextUtils.isEmpty(sdkParams.getString("ad_cid"))){
				linkedHashMap.put("ad_cid", sdkParams.getString("ad_cid"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The value is read from the "cpsid" param but sent under the key "cps_id".
		linkedHashMap.put("cps_id",sdkParams.getString("cpsid"));

		String androidID = Phoneuitl.getAndroidId(_65SDK.getInstance().getContext());
		linkedHashMap.put("android_id",androidID);
		linkedHashMap.put("sdkVersion", "1.0.0");
		String appName = Phoneuitl.getAppName(_65SDK.getInstance().getContext(), _65SDK.getInstance().getContext().getPackageName());
		linkedHashMap.put("app_name",appName+"");
		linkedHashMap.put("package_name",_65SDK.getInstance().getContext().getPackageName());
		String active_idfv = SharedPreferencesHelper.getInstance().getActiveIdfv(_65SDK.getInstance().getContext());
		linkedHashMap.put("equipmentidfv",active_idfv);
		// initMap later overwrites this "equipmentid" with the value stored in
		// SharedPreferencesHelper.
		linkedHashMap.put("equipmentid",_65SDKAdapter2.devicetoken);
		initMap(linkedHashMap,_65SDK.getInstance().getContext(),sdkParams);
		return linkedHashMap;
	}

	/**
	 * The signature uses values only, never keys. It starts with action, then adds "&" and each
	 * value in ascending key order (TreeMap), then appends PrivateKey with no separator. The
	 * result is lower-case MD5. Example: action "login" with {aid=7, cid=3} gives "login&7&3"
	 * followed by the key. A null action makes the string start with "null".
	 */
	public static String encryption(String action,TreeMap<String, String> sortMap, Context context) {
		String s = action;
		String privateKey = _65SDK.getInstance().getSDKParams().getString("PrivateKey");
		for(String key : sortMap.keySet()){
			s=s+"&"+sortMap.get(key);
		}
		s = s+privateKey;
		return MD5Util.getMd5toLowerCase(s);
	}

	/**
	 * This method mutates the given map and returns that same map, so callers may ignore the
	 * return value.
	 */
	public static HashMap<String, String> initMap(HashMap<String,String> params,Activity context,SDKParams sdkParams){
		TreeMap<String,String> sortedParams = new TreeMap<>();
		String action = null;
		// "action" is kept out of the sorted map, so it only prefixes the signed string. It still
		// stays in params.
		for(String key:params.keySet()){
			if(key.equals("action")){
				action = params.get(key);
				continue;
			}
			sortedParams.put(key,	params.get(key));
		}

		String cid = sdkParams.getString("CID");
		String equimentIdfaOrImdi = SharedPreferencesHelper.getInstance().getEquimentIdfaORimei(context);
		String active_idfv = SharedPreferencesHelper.getInstance().getActiveIdfv(_65SDK.getInstance().getContext());
		String gid = sdkParams.getString("GameID");
		// These puts replace any caller value under the same key.
		sortedParams.put("cid",cid);
		sortedParams.put("equipmentid",equimentIdfaOrImdi);
		sortedParams.put("equipmentidfv",active_idfv);
		sortedParams.put("gid",gid);
		sortedParams.put("ctype",sdkParams.getString("ctype"));
		sortedParams.put("cver",_65SDKAdapter2.cver);
		sortedParams.put("type","1");
		// If any device lookup throws, jsondata stays "" and every collected field is dropped,
		// because toString runs only after all puts succeed.
		String jsondata = "";
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("phone_ip",Phoneuitl.getIpAddress(context));
			jsonObject.put("isRealPhone",Phoneuitl.checkIsRunningInEmulator(context) ? "notRealPhone" : "isRealPhone");
			jsonObject.put("phone_provider_name",Phoneuitl.getProvidersName(context));
			jsonObject.put("mac",Phoneuitl.getLocalMacAddress(context));
			jsonObject.put("phone_model",Phoneuitl.getPhoneModel());
			jsonObject.put("phone_manufacturer",Phoneuitl.getPhoneManufacturer());
			jsonObject.put("phone_version",Phoneuitl.getSystemVersion());
			jsonObject.put("phone_resolution",Phoneuitl.getDisplayScreenResolution(context));
			jsonObject.put("versionName",OtherUtil.getVersionName(context));
			jsonObject.put("versionCode",OtherUtil.getVersionCode(context));
			jsondata = jsonObject.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		sortedParams.put("jsondata",jsondata);
		// The sign is computed after jsondata is inserted, so it covers jsondata. "sign" itself is
		// added afterwards and is left out of the hash.
		String md5 = encryption(action,sortedParams,context);
		sortedParams.put("sign",md5);
		//普通map
		for(String key:sortedParams.keySet()){
			params.put(key,sortedParams.get(key));
		}
		return params;
	}

	/**
	 * cps_id and aid come from _65SDKAdapter2 static fields, not from SDKParams. The signing key
	 * and the other shared params come from the singleton's SDKParams.
	 */
	public static Map<String  ,String> loginMap(String channelResult){
		HashMap<String, String> linkedHashMap = new LinkedHashMap<>();
		linkedHashMap.put("action","login");
		linkedHashMap.put("cps_id",_65SDKAdapter2.cpsId);
		linkedHashMap.put("aid", _65SDKAdapter2.aid);
		linkedHashMap.put("sdkVersion", "1.0.0");
		String appName = Phoneuitl.getAppName(_65SDK.getInstance().getContext(), _65SDK.getInstance().getContext().getPackageName());
		linkedHashMap.put("app_name",appName+"");
		linkedHashMap.put("package_name",_65SDK.getInstance().getContext().getPackageName());
		String active_idfv = SharedPreferencesHelper.getInstance().getActiveIdfv(_65SDK.getInstance().getContext());
		linkedHashMap.put("equipmentidfv",active_idfv);
		linkedHashMap.put("equipmentid",_65SDKAdapter2.devicetoken);
		linkedHashMap.put("channel_result",channelResult);
		initMap(linkedHashMap,_65SDK.getInstance().getContext(),_65SDK.getInstance().getSDKParams());
		return linkedHashMap;
	}

	/**
	 * Same as the other loginMap, except cps_id, aid and all initMap params are read from the
	 * given sdkParams.
	 */
	public static Map<String  ,String> loginMap(String channelResult,SDKParams sdkParams){
		HashMap<String, String> linkedHashMap = new LinkedHashMap<>();
		linkedHashMap.put("action","login");
		linkedHashMap.put("cps_id",sdkParams.getString("cpsid"));
		linkedHashMap.put("aid", sdkParams.getString("aid"));
		linkedHashMap.put("sdkVersion", "1.0.0");
		String appName = Phoneuitl.getAppName(_65SDK.getInstance().getContext(), _65SDK.getInstance().getContext().getPackageName());
		linkedHashMap.put("app_name",appName+"");
		linkedHashMap.put("package_name",_65SDK.getInstance().getContext().getPackageName());
		String active_idfv = SharedPreferencesHelper.getInstance().getActiveIdfv(_65SDK.getInstance().getContext());
		linkedHashMap.put("equipmentidfv",active_idfv);
		linkedHashMap.put("equipmentid",_65SDKAdapter2.devicetoken);
		linkedHashMap.put("channel_result",channelResult);
		initMap(linkedHashMap,_65SDK.getInstance().getContext(),sdkParams);
		return linkedHashMap;
	}

	/**
	 * The argument is sent as "channel_result". Apart from action, every other field comes from
	 * initMap.
	 */
	public static Map<String  ,String> orderTrade(String orderTrade){
		HashMap<String, String> linkedHashMap = new LinkedHashMap<>();
		linkedHashMap.put("action","orderTrade");
		linkedHashMap.put("channel_result",orderTrade);
		initMap(linkedHashMap, _65SDK.getInstance().getContext(),_65SDK.getInstance().getSDKParams());
		return linkedHashMap;
	}

}
