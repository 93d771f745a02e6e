/*
 * Holds the string constants for the SDK's stored preferences: one file name and the keys kept in
 * that file, nested under SharedPreferences so that call sites read
 * ConstantValue.SharedPreferences plus the key name.
 */
package com._65.sdk;

public class ConstantValue {
    /**
     * The file and key names of the SDK's stored values.
     */
    public static class SharedPreferences {
        /**
         * The preferences file name; values saved by one release are found by the next only while
         * this string stays the same.
         */
        public static final String _65_SHAREDPREFERENCESFILE = "_65_sdk";
        public static final String FIRST_CREATE_FB_FLAG = "first_create_fb_flag";
        public static final String CHANGE_ACCOUNT = "change_account";
        /**
         * Several settings come as a key plus a matching _FLAG key, such as CHANGE_ACCOUNT and
         * CHANGE_ACCOUNT_FLAG; they are separate entries, so writing one leaves the other as it
         * was.
         */
        public static final String CHANGE_ACCOUNT_FLAG = "change_account_flag";
        public static final String OWN_PLATFORM_TOKEN = "own_platform_token";
        public static final String CONFIG_MSG_PROMPT_AMOUNT = "config_msg_prompt_amount";
        public static final String CONFIG_MSG_PROMPT_AMOUNT_FLAG = "config_msg_prompt_amount_flag";
        public static final String CONFIG_REMOTE_VERSION = "config_remote_version";
        public static final String CONFIG_REMOTE_VERSION_FLAG = "config_remote_version_flag";
        public static final String DEVICENO = "deviceno";
        public static final String DEVICENO_FLAG = "deviceno_flag";
        public static final String CONFIG_PHONE_CODE = "config_phone_code";
        public static final String CONFIG_PHONE_CODE_FLAG = "config_phone_code_flag";
        public static final String ACTIVE_IDFV = "active_idfv";
        public static final String ACTIVE_IDFV_FLAG = "active_idfv_flag";
        public static final String SAME_APP = "same_app";
        public static final String SAME_APP_FLAG = "same_app_flag";
        public static final String LOGIN_PHP_HTTP = "login_php_http";
        public static final String FIRST_INSTALL = "first_install";
        public static final String FIRST_INSTALL_FLAG = "first_install_flag";
        public static final String PRIVACY_AGREEMENT = "privacy_agreement";
        public static final String IS_PRIVACY_AGREEMENT = "is_privacy_agreement";
        /**
         * The key strings are spelled as they are stored, DESTORY included; changing a string
         * value orphans what devices already saved under it, while renaming only the constant does
         * not.
         */
        public static final String DESTORY_APP = "destory_app";
        public static final String IS_DESTORY_APP = "is_destory_app";
        public static final String USER_KEEPALIVE_UUID = "user_keepalive_uuid";
    }
}
