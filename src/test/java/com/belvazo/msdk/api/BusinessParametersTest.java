/*
 * Tests BusinessParameters. It draws config fields from BelvaZoCore, user and role from
 * SqTrackUtil and MultiSDKUtils, and device, version, package and country from the context. The
 * setup nulls the core's config so each test starts uninitialised. One test expects empty fields;
 * the other inits and checks every field.
 */
package com.belvazo.msdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.belvazo.data.track.SqTrackUtil;
import com.belvazo.msdk.BelvaZoCore;

import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BusinessParametersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void notSetUp() throws Exception {
        // the core is a process-wide singleton: start each test from before init
        Field field = BelvaZoCore.class.getDeclaredField("mAppConfig");
        field.setAccessible(true);
        field.set(BelvaZoCore.getInstance(), null);
    }

    @Test
    public void beforeSetUpTheConfigFieldsAreEmpty() {
        BusinessParameters params = new BusinessParameters(context);
        assertEquals("", params.getPid());
        assertEquals("", params.getGid());
        assertEquals("", params.getReferer());
        assertEquals("", params.getUserId());
        // The SDK version is fixed and is given even before init.
        assertEquals("3.6.6", params.getSdkVersion());
    }

    @Test
    public void afterSetUpGivesConfigUserRoleAndDeviceFields() {
        BelvaZoCore.getInstance().init(context);
        BusinessParameters params = new BusinessParameters(context);
        // The user and role are set after the object is built, and later changes show up too, so
        // the getters read the values stored at call time.
        SqTrackUtil.setUser(context, "u7", "alice");
        MultiSDKUtils.setRole(context, "s2", "Two", "r9", "Hero");
        assertEquals("1", params.getPid());
        assertEquals("1001", params.getGid());
        assertEquals("belvazo_default", params.getReferer());
        assertEquals("u7", params.getUserId());
        assertEquals("alice", params.getUserName());
        assertEquals("s2", params.getServerId());
        assertEquals("Two", params.getServerName());
        assertEquals("r9", params.getRoleId());
        assertEquals("Hero", params.getRoleName());
        SqTrackUtil.setUser(context, "u8", "bob");
        MultiSDKUtils.setRole(context, "s3", "Three", "r1", "Mage");
        assertEquals("u8 bob s3 Three r1 Mage", params.getUserId() + " " + params.getUserName() + " "
                + params.getServerId() + " " + params.getServerName() + " " + params.getRoleId() + " " + params.getRoleName());
        String device = params.getDeviceId();
        assertFalse(device.isEmpty());
        // A second instance gives the same device id as the first.
        assertEquals(device, new BusinessParameters(context).getDeviceId());
        assertEquals("1", params.getVersionCode());
        assertEquals("1.0", params.getVersionName());
        assertEquals("com.xxygmb.xxyg", params.getPackageName());
        assertEquals(Locale.getDefault().getCountry(), params.getCountry());
    }
}
