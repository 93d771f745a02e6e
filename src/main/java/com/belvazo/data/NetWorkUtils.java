package com.belvazo.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com._65.sdk.utils.Phoneuitl;

public class NetWorkUtils {
    /** The mobile network operator's name, "" without a SIM. */
    public static String getCarrier(Context context) {
        // Returns "" without a telephony service or operator name.
        return Phoneuitl.getProvidersName(context);
    }

    /** "wifi", "mobile" or "none" for the active network. */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected network that is not Wi-Fi, ethernet included, reports "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /** The device's IPv4 address: the Wi-Fi one on Wi-Fi, else the first non-loopback one; "" if none. */
    public static String getIpAddress(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            int ip = wm.getConnectionInfo().getIpAddress();
            // 0 means Wi-Fi has no address yet, so the code falls back to the interface list.
            if (ip != 0) {
                return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
            }
        }
        return Phoneuitl.getIpAddress(context);
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
