/*
 * Tests the SDK's helpers: request signing in ParamsUtil, MD5 and SHA digests, SDKParams parsing,
 * ids kept by SharedPreferencesHelper, resource lookup by name and Arrays.contain. Only the
 * signing test inits the SDK, because its map must carry the cid, gid and aid from the init
 * config.
 */
package com._65.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com._65.sdk.utils.ApplicationUtil;
import com._65.sdk.utils.Arrays;
import com._65.sdk.utils.EncryptUtils;
import com._65.sdk.utils.MD5Util;
import com._65.sdk.utils.ParamsUtil;
import com._65.sdk.utils.ResourceHelper;
import com._65.sdk.utils.SharedPreferencesHelper;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;
import org.junit.Test;

public class HelpersTest extends SdkTestBase {
    @Test
    public void signedMapsCarryTheDeviceAndAnMd5OverTheSortedValuesAndKey() throws Exception {
        init();
        Map<String, String> map = ParamsUtil.loginMap("{\"token\":\"t\"}");
        // A TreeMap yields the values in key order, which is the order the sign covers.
        TreeMap<String, String> sorted = new TreeMap<>(map);
        // action and sign are taken out: action leads the signed text, and sign is the value under
        // test.
        assertEquals("login", sorted.remove("action"));
        String sign = sorted.remove("sign");
        // For the values 1 and 2 under action login, the text is "login&1&2" with the game's key
        // appended, and the sign is its lowercase MD5.
        StringBuilder text = new StringBuilder("login");
        for (String value : sorted.values()) {
            text.append('&').append(value);
        }
        assertEquals(MD5Util.getMd5toLowerCase(text + "7c1f0a9e65b24d3c"), sign);
        assertEquals("65", map.get("cid"));
        assertEquals("1001", map.get("gid"));
        assertEquals("100", map.get("aid"));
        assertEquals(android.os.Build.MODEL, new JSONObject(map.get("jsondata")).getString("phone_model"));
    }

    @Test
    public void digestsAreLowerCaseHexAndBlankGivesNull() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.getMd5("abc"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtils.md5("abc"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", EncryptUtils.sha("abc"));
        // Blank input gives null rather than a digest of the space.
        assertNull(EncryptUtils.md5(" "));
    }

    @Test
    public void sdkParamsParseTheirTextOnEachRead() {
        SDKParams params = new SDKParams();
        params.put("on", "TRUE");
        params.put("off", "yes");
        params.put("n", "12");
        // getBoolean accepts "TRUE" in any case, reads other text such as "yes" as false, and
        // gives null for a missing key.
        assertTrue(params.getBoolean("on"));
        assertFalse(params.getBoolean("off"));
        assertNull(params.getBoolean("none"));
        // For a missing key, getInt gives 0 while getLong gives null.
        assertEquals(12, params.getInt("n"));
        assertEquals(0, params.getInt("none"));
        assertNull(params.getLong("none"));
    }

    @Test
    public void storedIdsAreMadeOnceAndKeptApart() {
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance();
        // Defaults before anything is stored are user id "0" and platform token "1".
        assertEquals("0", prefs.getUserUId(activity));
        assertEquals("1", prefs.getOwnPlatformToken(activity));
        String idfv = prefs.getActiveIdfv(activity);
        assertEquals(idfv, prefs.getActiveIdfv(activity));
        // The channel token and the own-platform token are kept apart, so setting the second
        // leaves the first unchanged.
        prefs.setChannelToken(activity, "channel");
        prefs.setOwnPlatformToken(activity, "own");
        assertEquals("channel", prefs.getChannelToken(activity));
        // getIMEI and the stored device id agree, and once an id is stored getIMEI returns it.
        String imei = ApplicationUtil.getIMEI(activity);
        assertEquals(imei, prefs.getEquimentIdfaORimei(activity));
        prefs.setEquimentIdfaORimei(activity, "stored");
        assertEquals("stored", ApplicationUtil.getIMEI(activity));
    }

    @Test
    public void resourcesAreFoundByNameAndArraysByEquals() {
        int layout = ResourceHelper.getLayoutId(activity, "sdk_65_splash");
        assertNotEquals(0, layout);
        // getIdentifier and getResource take the "R.layout.name" form, while a bare name gives 0.
        assertEquals(layout, ResourceHelper.getIdentifier(activity, "R.layout.sdk_65_splash"));
        assertEquals(layout, ResourceHelper.getResource(activity, "R.layout.sdk_65_splash"));
        assertEquals(0, ResourceHelper.getIdentifier(activity, "sdk_65_splash"));
        assertTrue(Arrays.contain(new String[] {"login", "logout"}, "logout"));
        // contain returns false for a null item or a null array rather than failing.
        assertFalse(Arrays.contain(new String[] {"login"}, null));
        assertFalse(Arrays.contain(null, null));
    }
}
