/*
 * Tests AccountRequestManager's protocol requests against StubServer after BelvaZoCore init. Each
 * test passes callback(), which stores the answer on success and fails the test on failure. await
 * then polls until answer is set and checks the state and data fields.
 */
package com.belvazo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.belvazo.data.network.SqHttpCallback;
import com.belvazo.msdk.BelvaZoCore;
import com.belvazo.msdk.api.SQAppConfig;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountRequestManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private JSONObject answer;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // Init loads the app config that the requests are signed with.
        BelvaZoCore.getInstance().init(context);
    }

    @Test
    public void userProtocolGivesTheServersProtocol() throws Exception {
        new AccountRequestManager(context).userProtocol(callback());
        await();
        assertEquals(1, answer.getInt("state"));
        assertEquals("https://gamesdk.example/uagree/sdk.html", answer.getJSONObject("data").getString("url"));
    }

    @Test
    public void appropriateAgeProtocolGivesTheAgeNotice() throws Exception {
        new AccountRequestManager(context).appropriateAgeProtocol(callback());
        await();
        assertEquals(1, answer.getInt("state"));
        assertEquals("12+", answer.getJSONObject("data").getString("age"));
    }

    @Test
    public void aSignMadeWithAnotherKeyIsRefused() throws Exception {
        SQAppConfig own = BelvaZoCore.getInstance().getAppConfig();
        Field field = BelvaZoCore.class.getDeclaredField("mAppConfig");
        field.setAccessible(true);
        // Keeping partner, game id and refer but swapping the key makes the server reject the sign
        // with state 0.
        field.set(BelvaZoCore.getInstance(), new SQAppConfig(own.getPartner(), own.getGameid(), own.getRefer(), "wrong"));
        new AccountRequestManager(context).userProtocol(callback());
        await();
        assertEquals(0, answer.getInt("state"));
        assertEquals("sign error", answer.getString("msg"));
    }

    private SqHttpCallback<JSONObject> callback() {
        return new SqHttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                answer = data;
            }

            @Override
            public void onFailure(int code, String error) {
                // answer is set before the throw so that await stops waiting.
                answer = new JSONObject();
                throw new AssertionError(code + " " + error);
            }
        };
    }

    private void await() throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 s, running the main looper's tasks each round so a
        // posted callback is delivered.
        for (int i = 0; i < 200 && answer == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", answer != null);
    }
}
