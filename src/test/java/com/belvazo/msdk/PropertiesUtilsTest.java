/*
 * Checks that readPropertites loads a properties file from the assets by name, here BelvaZoCore's
 * config, and returns null for a missing file rather than an empty set.
 */
package com.belvazo.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PropertiesUtilsTest {
    @Test
    public void readsTheAssetsFileAndGivesNullForAMissingOne() {
        Context context = RuntimeEnvironment.getApplication();
        Properties properties = PropertiesUtils.readPropertites(context, BelvaZoCore.CONFIG_FILE);
        assertEquals("1001", properties.getProperty("gameid"));
        assertEquals("belvazo-demo-key", properties.getProperty("appkey"));
        assertNull(PropertiesUtils.readPropertites(context, "absent.properties"));
    }
}
