package com.belvazo.data;

import java.util.Locale;

public class DeviceUtils {
    /** The country code of the device's default locale, such as "CN". */
    public static String getCountry() {
        // This can be "" for a locale without a country.
        return Locale.getDefault().getCountry();
    }
}
