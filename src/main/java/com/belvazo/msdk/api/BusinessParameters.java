/*
 * Answers the IBusinessParameters queries about the running game and device. SDK and gateway
 * versions are fixed strings. Partner, game and referrer are read on every call from the app
 * config held by the BelvaZoCore singleton. Carrier, network, user, server, role, device and IP
 * values are delegated to helper utilities with one stored context. Package name, label and
 * version come from PackageManager lookups on the app's own package, and an empty string is
 * returned when the config is absent or a package lookup fails.
 */
package com.belvazo.msdk.api;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.sq.diagnostic.assistant.other.IBusinessParameters;
import com.belvazo.data.DeviceUtils;
import com.belvazo.data.NetWorkUtils;
import com.belvazo.data.track.SqTrackUtil;
import com.belvazo.msdk.BelvaZoCore;

public class BusinessParameters implements IBusinessParameters {
    private final Context mContext;

    /**
     * Prefers the application context, so a short-lived context such as an Activity is not
     * retained for this object's lifetime; the given context is kept only when
     * getApplicationContext returns null.
     */
    public BusinessParameters(Context context) {
        if (context instanceof Application) {
            mContext = context;
        } else {
            Context appContext = context.getApplicationContext();
            if (appContext != null) {
                mContext = appContext;
            } else {
                mContext = context;
            }
        }
    }

    @Override
    public String getSdkVersion() {
        return "3.6.6";
    }

    @Override
    public String getGwVersion() {
        return "1.7.0";
    }

    @Override
    public String getPid() {
        // Fetched anew on each call, so a config set after this object is built is still picked
        // up; before then the partner id is an empty string.
        SQAppConfig appConfig = BelvaZoCore.getInstance().getAppConfig();
        if (appConfig != null) {
            return appConfig.getPartner();
        }
        return "";
    }

    @Override
    public String getGid() {
        SQAppConfig appConfig = BelvaZoCore.getInstance().getAppConfig();
        if (appConfig != null) {
            return appConfig.getGameid();
        }
        return "";
    }

    @Override
    public String getReferer() {
        SQAppConfig appConfig = BelvaZoCore.getInstance().getAppConfig();
        if (appConfig != null) {
            return appConfig.getRefer();
        }
        return "";
    }

    @Override
    public String getCarrier() {
        return NetWorkUtils.getCarrier(mContext);
    }

    @Override
    public String getNetworkType() {
        return NetWorkUtils.getNetworkType(mContext);
    }

    @Override
    public String getUserId() {
        return SqTrackUtil.getUserid(mContext);
    }

    @Override
    public String getUserName() {
        return SqTrackUtil.getUsername(mContext);
    }

    @Override
    public String getServerId() {
        return MultiSDKUtils.getServerid(mContext);
    }

    @Override
    public String getServerName() {
        return MultiSDKUtils.getServerName(mContext);
    }

    @Override
    public String getRoleId() {
        return MultiSDKUtils.getRoleid(mContext);
    }

    @Override
    public String getRoleName() {
        return MultiSDKUtils.getRolename(mContext);
    }

    @Override
    public String getPackageName() {
        return mContext.getPackageName();
    }

    @Override
    public String getGameName() {
        try {
            PackageManager packageManager = mContext.getPackageManager();
            // Looks up this app's own ApplicationInfo by the package name from getPackageName and
            // returns its display label as a String.
            return (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getVersionCode() {
        try {
            PackageManager pm = mContext.getPackageManager();
            // The int version code is rendered as decimal text, for example 366 becomes "366";
            // flag 0 requests no extra package details.
            return String.valueOf(pm.getPackageInfo(mContext.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getVersionName() {
        try {
            PackageManager pm = mContext.getPackageManager();
            return pm.getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getCountry() {
        return DeviceUtils.getCountry();
    }

    @Override
    public String getProvince() {
        // Province and city are not gathered here and always come back empty.
        return "";
    }

    @Override
    public String getCity() {
        return "";
    }

    @Override
    public String getDeviceId() {
        return MultiSDKUtils.getDevID(mContext);
    }

    @Override
    public String getIpAddress() {
        return NetWorkUtils.getIpAddress(mContext);
    }
}
