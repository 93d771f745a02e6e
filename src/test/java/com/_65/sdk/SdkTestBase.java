/*
 * Base class for the _65 SDK tests. setUpSdk resets the TianYuSDK singleton and the channel's
 * codes, calls and user before each test. init and login start the SDK and wait for its results.
 * await pumps the main looper so posted callbacks run. After each test, stopBanPoll shuts down the
 * adapter's polling executor when one was started.
 */
package com._65.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tygrm.sdk.core.TYRSDK;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Starts the stub server, and gives each test a fresh channel adapter, an activity and a
 * listener that writes down each result, as the game's would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase implements ISDKListener {
    /**
     * A CopyOnWriteArrayList lets tests stream over the list while callbacks keep adding to it.
     */
    protected final List<String> results = new CopyOnWriteArrayList<>();
    protected Activity activity;
    protected TYRSDK channel;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUpSdk() {
        TianYuSDK.instance = null;
        channel = TYRSDK.getInstance();
        channel.calls().clear();
        // Default outcomes are login code 2 and pay code 5, and tests set other codes to reach
        // other paths.
        channel.setLoginCode(2);
        channel.setPayCode(5);
        // A random channel user id for each test keeps records on the shared backend from mixing
        // across tests.
        channel.setChannelUserId("ty" + UUID.randomUUID().toString().substring(0, 8));
        activity = Robolectric.setupActivity(Activity.class);
        _65SDK.getInstance().setSDKListener(this);
    }

    @After
    public void stopBanPoll() throws Exception {
        if (TianYuSDK.instance != null) {
            // mService is private to _65SDKAdapter2, so reflection reads it. It is null when no
            // poll was started.
            Field poll = _65SDKAdapter2.class.getDeclaredField("mService");
            poll.setAccessible(true);
            if (poll.get(TianYuSDK.instance) != null) {
                ((ExecutorService) poll.get(TianYuSDK.instance)).shutdownNow();
            }
        }
    }

    /** Inits the SDK and waits for its init result. */
    protected void init() throws Exception {
        _65SDK.getInstance().init(activity);
        await(() -> results.contains("init 1"));
    }

    /** Inits, logs in and waits for the login result. */
    protected void login() throws Exception {
        init();
        _65SDK.getInstance().getUser().login();
        await(() -> results.stream().anyMatch(r -> r.startsWith("login ")));
    }

    /** Runs the main looper, its clock going on, until the condition holds, for 10 s at the most. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // The deadline is 10 s of wall-clock time. Each round advances the looper clock by 20 ms
        // and sleeps 20 ms so other threads can deliver their answers.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Override
    public void onInitResult(int code, String msg) {
        // Each callback records "kind code", and login also appends its message. Tests compare
        // these strings.
        results.add("init " + code);
    }

    @Override
    public void onLoginResult(int code, String msg) {
        results.add("login " + code + " " + msg);
    }

    @Override
    public void onLogoutResult(int code, String msg) {
        results.add("logout " + code);
    }

    @Override
    public void onSwitchAccount(int code, String msg) {
        results.add("switch " + code);
    }

    @Override
    public void onPayResult(int code, String msg) {
        results.add("pay " + code);
    }

    @Override
    public void onAntiAddiction(int code, String msg) {
        results.add("anti " + code);
    }
}
