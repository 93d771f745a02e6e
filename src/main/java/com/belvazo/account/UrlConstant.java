/*
 * Holds the endpoint URLs the account code posts to. Most are built once, at class initialization,
 * from the m- or s- prefix plus APP_HOST, so changing APP_HOST later does not rebuild them.
 * refreshUrls lets a JSON string override USER_AGREE and changes no other URL.
 */
package com.belvazo.account;

import android.text.TextUtils;

import com.belvazo.data.annotation.SecureUrl;

import org.json.JSONObject;

public class UrlConstant {

    /**
     * Declared ahead of the URL fields because static initializers run in textual order, so the
     * composed URLs read this value and the prefixes as they stand at that point.
     */
    public static String APP_HOST = "gamesdk.example";
    public static String APP_HOST_Prefix_m = "https://m-api-secure.";
    public static String APP_HOST_Prefix_s = "https://s-api-secure.";
    /**================== 兜底域名 ==================*/
    @SecureUrl
    public static final String UPDATE_URL = "https://sdk-apix-secure.gamesdk.example/server-info-service/get-url";

    /**================== 用户协议 ==================*/
    /**
     * 激活前权限声明页面接口
     */
    @SecureUrl
    public static String ACTIVE_BEFORE_PERMISSION = APP_HOST_Prefix_m + APP_HOST + "/go/cfg/sdk_permission";
    /**
     * H5
     * 用户协议
     */
    public static String USER_AGREE = "https://gamesdk.example/sdk-wrap/iframe.html?sversion=3.1.0&isrc=https://gamesdk.example/uagree/sdk.html";
    /**
     * 默认协议
     */
    @SecureUrl
    public static String USER_PROTOCOL = APP_HOST_Prefix_s + APP_HOST + "/go/cfg/user_protocol";
    /**
     * 激活前专用协议
     */
    @SecureUrl
    public static String USER_PROTOCOL_ACTIVE_BEFORE = APP_HOST_Prefix_m + APP_HOST + "/go/cfg/user_protocol";
    /**
     * 适龄提示页
     */
    @SecureUrl
    public static String APPROPRIATE_AGE_PROTOCOL = APP_HOST_Prefix_m + APP_HOST + "/go/cfg/age_appropriate_conf";

    /**================== 备案 ==================*/
    @SecureUrl
    public static String GET_GAME_URL_LIST = APP_HOST_Prefix_s + APP_HOST + "/api/sapi-service/v1/gamedomainnamefiling/game_url_list";

    /**================== 扫码登录 ==================*/
    @SecureUrl
    public static String URL_QRCODE_SCAN = APP_HOST_Prefix_s+APP_HOST+"/go/sdk/account/qrcode/scan";

    @SecureUrl
    public static String URL_QRCODE_CONFIRM_AUTH = APP_HOST_Prefix_s+APP_HOST+"/go/sdk/account/qrcode/confirm";

    @SecureUrl
    public static String URL_QRCODE_CANCEL_AUTH = APP_HOST_Prefix_s+APP_HOST+"/go/sdk/account/qrcode/cancel";

    /**================== 入口 ==================*/
    @SecureUrl
    public static String URL_ENTRANCE = APP_HOST_Prefix_s+APP_HOST+"/go/cfg/entrance";
    // 刷新相应的URL
    public static void refreshUrls(String dynamicDomainBack) {
        // A null or empty string leaves every URL unchanged.
        if (TextUtils.isEmpty(dynamicDomainBack)) {
            return;
        }
        // Malformed JSON throws, is caught and printed, and USER_AGREE keeps its old value.
        try {
            JSONObject data = new JSONObject(dynamicDomainBack);
            // When the object has no "uagree" key, optString returns the current USER_AGREE, so
            // the field is left as it was.
            USER_AGREE = data.optString("uagree", USER_AGREE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
