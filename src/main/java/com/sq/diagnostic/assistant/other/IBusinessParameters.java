/*
 * Each getter returns one field as a string: the SDK and gateway versions, pid, gid and referer,
 * carrier and network, the user and role, the package, game and app version, location, device id
 * and IP address.
 */
package com.sq.diagnostic.assistant.other;

/**
 * The business fields the diagnostic assistant shows and reports; the hosting SDK supplies them.
 */
public interface IBusinessParameters {
    String getSdkVersion();

    String getGwVersion();

    String getPid();

    String getGid();

    String getReferer();

    String getCarrier();

    String getNetworkType();

    String getUserId();

    String getUserName();

    String getServerId();

    String getServerName();

    String getRoleId();

    String getRoleName();

    String getPackageName();

    String getGameName();

    String getVersionCode();

    String getVersionName();

    String getCountry();

    String getProvince();

    String getCity();

    String getDeviceId();

    String getIpAddress();
}
