/*
 * Robolectric tests of the account flow against GameBackend: signed activation at init, login
 * storing the server's ids, refused and failing logins, mixed billing, logout, anti-addiction and
 * account switching. Each test drives _65SDK through SdkTestBase's init and login helpers. It then
 * checks the ordered strings the listener wrote to results, the latest toast and the stored
 * preferences.
 */
package com._65.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com._65.sdk.utils.SharedPreferencesHelper;
import com.belvazo.msdk.PropertiesUtils;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.GameBackend;

public class AccountTest extends SdkTestBase {
    @Test
    public void initActivatesWithASignedRequestAndCreatesThePlugins() throws Exception {
        // These preset values must be overwritten by the server's answer, so the later checks
        // prove the activation reply was applied.
        _65SDKAdapter2.is_privacy = 1;
        _65SDKAdapter2.priceChannelRatio = 1;
        init();
        assertTrue(_65SDK.getInstance().getUser() instanceof TianYuUser);
        assertTrue(_65SDK.getInstance().getPay() instanceof TianYuPay);
        assertFalse(_65SDK.getInstance().getIsMaxtureJfStatus());
        // The server answers these only to a request signed with the game's key.
        await(() -> _65SDKAdapter2.priceChannelRatio == 10);
        assertEquals(0, _65SDKAdapter2.is_privacy);
        assertEquals("100", _65SDKAdapter2.aid);
        assertEquals("7", _65SDKAdapter2.cpsId);
    }

    @Test
    public void loginStoresTheServersIdsAndReportsThem() throws Exception {
        login();
        // Index 0 holds "init 1", so index 1 is the login result.
        String result = results.get(1);
        // The result is passed as the assertion message, so a failed login shows its text.
        assertTrue(result, result.startsWith("login 4 "));
        // With code 4, the message after the prefix is JSON carrying the ids and tokens that the
        // preferences must now hold.
        JSONObject json = new JSONObject(result.substring("login 4 ".length()));
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance();
        assertEquals(json.getString("s_uid"), prefs.getUserUId(activity));
        assertEquals(json.getString("s_token"), prefs.getOwnPlatformToken(activity));
        assertEquals(json.getString("c_uid"), prefs.getUserChannelId(activity));
        assertEquals(json.getString("accessToken"), prefs.getChannelToken(activity));
    }

    @Test
    public void refusedLoginsStopWithAToastAndNoResult() throws Exception {
        init();
        // These channel user ids make the login be refused. Each refusal must show its toast and
        // add no login result to the list.
        channel.setChannelUserId("ty_minor");
        _65SDK.getInstance().getUser().login();
        await(() -> "未成年人禁止登录".equals(ShadowToast.getTextOfLatestToast()));

        channel.setChannelUserId("ty_locked");
        _65SDK.getInstance().getUser().login();
        await(() -> "登录失败，账号无法登录=account locked".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("init 1"), results);
        // The user id stays at its default "0" because no refused login stored one.
        assertEquals("0", SharedPreferencesHelper.getInstance().getUserUId(activity));
    }

    @Test
    public void aChannelLoginFailureIsReported() throws Exception {
        // Login code 3, in place of the base class's 2, makes the channel report a failure, which
        // reaches the game as code 5.
        channel.setLoginCode(3);
        login();
        assertEquals(Arrays.asList("init 1", "login 5 登录失败"), results);
    }

    @Test
    public void aLoginAnswerThatIsNotJsonToastsAndFails() throws Exception {
        init();
        // Points the login request at a path whose answer is not JSON.
        TianYuSDK.getInstance().loginUrl = "https://sdk-api.example/missing.php";
        _65SDK.getInstance().getUser().login();
        await(() -> results.size() == 2);
        assertEquals("login 5 登录失败", results.get(1));
        assertEquals("login fail, login result json is null", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mixedBillingActivatesOnceWithTheCpxyParamsAndReportsAFailedSecondLogin() throws Exception {
        init();
        // The raw Map cast lets the Properties read from assets, a map of Object to Object, fill
        // SDKParams.
        SDKParams cpxy = new SDKParams((Map) PropertiesUtils.readPropertites(activity, "65sdk_config.properties"));
        cpxy.put("CID", "66");
        cpxy.put("loginUrl", "https://sdk-api.example/missing.php");
        // cpxySDKParams is private, so reflection sets it. The finally block puts null back, so
        // later tests on the shared singleton see no mixed billing.
        Field mixed = _65SDK.class.getDeclaredField("cpxySDKParams");
        mixed.setAccessible(true);
        mixed.set(_65SDK.getInstance(), cpxy);
        try {
            TianYuSDK.getInstance().initSDK(activity, _65SDK.getInstance().getSDKParams());
            // Activation with CID 66 must reach the backend. The count of one checked at the end
            // shows that the failed second login did not activate again.
            await(() -> GameBackend.activations().contains("66"));
            _65SDK.getInstance().getUser().login();
            await(() -> results.stream().anyMatch(r -> r.startsWith("login ")));
            assertTrue(results.toString(), results.contains("login 5 登录失败"));
            assertEquals(1, Collections.frequency(GameBackend.activations(), "66"));
        } finally {
            mixed.set(_65SDK.getInstance(), null);
        }
    }

    @Test
    public void logoutAndAntiAddictionReachTheGame() throws Exception {
        init();
        _65SDK.getInstance().getUser().logout();
        _65SDK.getInstance().getUser().queryAntiAddiction();
        await(() -> results.size() == 3);
        assertEquals(Arrays.asList("init 1", "anti 47", "logout 8"), results);
    }

    @Test
    public void switchingAccountInPlaceLogsOutElseAsksToQuit() throws Exception {
        init();
        // true switches in place, so the game gets "switch 35" followed by "logout 8".
        channel.switchAccount(true);
        await(() -> results.size() == 3);
        assertEquals(Arrays.asList("init 1", "switch 35", "logout 8"), results);

        // false shows a quit dialog instead, and confirming it finishes the activity.
        channel.switchAccount(false);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("退出游戏后，请重新登录其他账号", shadowOf(quit).getTitle());
        quit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> activity.isFinishing());
    }
}
