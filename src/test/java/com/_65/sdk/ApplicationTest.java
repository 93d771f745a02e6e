/*
 * Checks that _65Application is the shared instance and hands each lifecycle call to the TYRSDK
 * channel, in order.
 */
package com._65.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import com.tygrm.sdk.core.TYRSDK;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Test
    public void theApplicationHandsItsLifecycleToTheChannel() {
        _65Application app = (_65Application) RuntimeEnvironment.getApplication();
        assertEquals(app, _65Application.getInstance());
        List<String> calls = TYRSDK.getInstance().calls();
        // The channel's call list is shared, so the test takes the latest attach and compares only
        // the calls from there on, ignoring earlier entries.
        int from = calls.lastIndexOf("onAppAttachBaseContext");
        assertTrue(from >= 0);

        app.onConfigurationChanged(new Configuration());
        app.onTerminate();

        assertEquals(Arrays.asList("onAppAttachBaseContext", "onAppCreate", "onAppConfigurationChanged", "onTerminate"),
                calls.subList(from, calls.size()));
    }
}
