/*
 * Static readers of device and app facts: Android id, app label, IPv4 and MAC addresses, carrier,
 * model, maker, OS release, screen size and an emulator guess. The IP, MAC and carrier readers
 * return "" on failure, while getAppName returns null for an unknown package.
 */
package com._65.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device facts sent with each signed request.
 */
public class Phoneuitl
{
    public static String getAndroidId(Context context)
    {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppName(Context context, String packageName)
    {
        try
        {
            PackageManager pm = context.getPackageManager();
            return String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)));
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /** The first IPv4 address of this device that is not loopback; "" when there is none. */
    public static String getIpAddress(Context context)
    {
        try
        {
            // If getNetworkInterfaces gives null, Collections.list throws and the catch below
            // turns that into "".
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces()))
            {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses()))
                {
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4)
                    {
                        return address.getHostAddress();
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean checkIsRunningInEmulator(Context context)
    {
        // True when any single marker matches, such as a fingerprint starting with "generic" or
        // hardware named "ranchu"; a device that matches none counts as real.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static String getProvidersName(Context context)
    {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager == null ? "" : telephonyManager.getNetworkOperatorName();
    }

    /** The hardware address of wlan0, as "aa:bb:..."; "" when it cannot be read. */
    public static String getLocalMacAddress(Context context)
    {
        try
        {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            // A missing wlan0 and a null hardware address both end in "".
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null)
            {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac)
            {
                if (sb.length() > 0)
                {
                    sb.append(':');
                }
                // %02x on a byte prints its unsigned value, so byte -85 becomes "ab" and 5 becomes
                // "05"; six bytes give a 17-character string with five colons.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }
    }

    public static String getPhoneModel()
    {
        return Build.MODEL;
    }

    public static String getPhoneManufacturer()
    {
        return Build.MANUFACTURER;
    }

    public static String getSystemVersion()
    {
        return Build.VERSION.RELEASE;
    }

    /** Width x height in pixels, as "1080x1920". */
    public static String getDisplayScreenResolution(Context context)
    {
        // The pixel counts follow the current orientation, so the same screen can read 1080x1920
        // in portrait and 1920x1080 in landscape.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
