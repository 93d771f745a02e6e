package com.belvazo.msdk;

import android.content.Context;

import com.belvazo.msdk.api.SQAppConfig;

import java.util.Properties;

/**
 * The SDK's core: holds the app config that init reads from the assets file.
 */
public class BelvaZoCore {
    /** The app config in assets: keys partner, gameid, refer and appkey. */
    public static final String CONFIG_FILE = "belvazo_config.properties";

    /**
     * Created eagerly, so every caller shares one config.
     */
    private static final BelvaZoCore INSTANCE = new BelvaZoCore();

    private SQAppConfig mAppConfig;

    private BelvaZoCore() {
    }

    public static BelvaZoCore getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the app config from assets; a missing file leaves the config null.
     */
    public void init(Context context) {
        Properties properties = PropertiesUtils.readPropertites(context, CONFIG_FILE);
        // When the file is absent on a later init, the config read earlier stays in place.
        if (properties != null) {
            // getProperty gives null for a missing key, so that field becomes null, not "".
            mAppConfig = new SQAppConfig(properties.getProperty("partner"), properties.getProperty("gameid"),
                    properties.getProperty("refer"), properties.getProperty("appkey"));
        }
    }

    /** Null until init has read the config. */
    public SQAppConfig getAppConfig() {
        return mAppConfig;
    }
}
