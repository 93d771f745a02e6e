package com.plugin.core;

import android.content.Context;
import android.os.Build;

public class ApkInfoUtil {
    /**
     * The name of the lib/ folder that holds this device's native libraries, such as "x86" or
     * "arm64-v8a": the device's preferred ABI.
     */
    public static String chooseByX86andArm(Context context) {
        // SUPPORTED_ABIS lists ABIs in preference order and needs API level 21.
        return Build.SUPPORTED_ABIS[0];
    }
}
