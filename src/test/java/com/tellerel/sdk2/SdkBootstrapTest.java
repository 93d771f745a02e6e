/*
 * Tests SdkBootstrap against a stub server. It covers resolving the API base URL, either at once
 * from built-in defaults or through a lookup keyed on the configured member, and fetching the app
 * config. Each test starts from the ids set in setUp, with baseUrl and appKey cleared, because
 * AppConfig and ApiUrls keep static state across tests. Answers that arrive later are awaited by
 * idling the main looper until a callback has stored something.
 */
package com.tellerel.sdk2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tellerel.sdk2.beans.Config;
import com.tellerel.sdk2.listener.RequestListener;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SdkBootstrapTest {
    @Before
    public void setUp() throws Exception {
        StubServer.start();
        AppConfig.author = "demo-author";
        AppConfig.memberId = "1001";
        AppConfig.appId = "2001";
        // Cleared so each test shows that its own resolve sets them.
        ApiUrls.baseUrl = null;
        AppConfig.appKey = null;
    }

    @Test
    public void defaultUrlIsSetAtOnceWithoutLookup() {
        SdkBootstrap.useDefaultUrl = true;
        AtomicReference<Boolean> ok = new AtomicReference<>();
        // No await: with the default URL the callback has already run when resolveApiUrl returns.
        SdkBootstrap.resolveApiUrl(ok::set);
        assertEquals(Boolean.TRUE, ok.get());
        assertEquals("https://api.sdk.example", ApiUrls.baseUrl);
        assertEquals("YOUR_ANDROID_APP_ID", AppConfig.appKey);
    }

    @Test
    public void lookupThroughLoginPhpSetsUrlAndKeyAndFailsForAnUnknownMember() throws Exception {
        SdkBootstrap.useDefaultUrl = false;
        assertTrue(resolve());
        assertEquals("https://api.sdk.example", ApiUrls.baseUrl);
        assertEquals("panel-app-key", AppConfig.appKey);

        // The stub server does not know member 9999, so the lookup reports false.
        AppConfig.memberId = "9999";
        assertFalse(resolve());
    }

    @Test
    public void fetchConfigGivesTheDataOrTheServersMessage() throws Exception {
        ApiUrls.baseUrl = "https://api.sdk.example";
        assertTrue(((Config.Data) fetchConfig()).getIs_coin());

        // With an unknown app id, the error callback gets the server's message instead of data.
        AppConfig.appId = "9999";
        assertEquals("unknown app", fetchConfig());
    }

    private static boolean resolve() throws Exception {
        AtomicReference<Boolean> ok = new AtomicReference<>();
        SdkBootstrap.resolveApiUrl(ok::set);
        // The callback may come later, so the test waits until it has stored a value.
        await(() -> ok.get() != null);
        return ok.get();
    }

    /** fetchConfig's answer: the Config.Data, or the error message. */
    static Object fetchConfig() throws Exception {
        AtomicReference<Object> got = new AtomicReference<>();
        SdkBootstrap.fetchConfig(new RequestListener<Config.Data>() {
            @Override
            public void onSuccess(Config.Data data) {
                got.set(data);
            }

            @Override
            public void error(String msg) {
                got.set(msg);
            }
        });
        await(() -> got.get() != null);
        return got.get();
    }

    /** Runs the main looper until done holds, for up to 10 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 5 ms, idling the main looper between checks so that callbacks posted there
        // run, and fails with timed out after 10,000 ms.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(5)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
