package com.belvazo.base;

import android.content.Context;
import android.text.TextUtils;

import com._65.sdk.utils.MD5Util;
import com.belvazo.msdk.BelvaZoCore;
import com.belvazo.msdk.api.MultiSDKUtils;
import com.belvazo.msdk.api.SQAppConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the request managers: the common form fields and their sign. Needs BelvaZoCore set up.
 */
public class BaseRequestManager {
    protected final Context mContext;

    public BaseRequestManager(Context context) {
        mContext = context;
    }

    /** A new map each call: pid, gid and refer from the app config, dev the device id. */
    protected Map<String, String> getCommonParams() {
        // Needs the app config set in BelvaZoCore before any request is built.
        SQAppConfig config = BelvaZoCore.getInstance().getAppConfig();
        Map<String, String> params = new HashMap<>();
        params.put("pid", config.getPartner());
        params.put("gid", config.getGameid());
        params.put("refer", config.getRefer());
        params.put("dev", MultiSDKUtils.getDevID(mContext));
        return params;
    }

    /**
     * Lower-case MD5 of the values in key order joined by "&", followed by the app key.
     */
    protected String sign(Map<String, String> params) {
        // Only the values are signed, in key order. For {pid=3, gid=7} it hashes "7&3" plus the
        // app key. Add every field before signing, and add the sign itself afterwards.
        String s = TextUtils.join("&", new TreeMap<>(params).values())
                + BelvaZoCore.getInstance().getAppConfig().getAppKey();
        return MD5Util.getMd5(s, "UTF-8");
    }
}
