/*
 * Tests role reporting, the ban poll, payment and exit. role() builds a role on string server id
 * s9, and order() builds a gem60 order priced 6. Tests first log in through SdkTestBase. They then
 * read GameBackend's recorded role reports and orders, the channel's call list, the listener
 * results and the toasts.
 */
package com._65.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.tygrm.sdk.cb.TYRSDKListener;
import com.tygrm.sdk.core.TYRSDK;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.GameBackend;

public class RoleAndPayTest extends SdkTestBase {
    private static UserExtraData role(String name, int level) {
        UserExtraData data = new UserExtraData();
        data.setDataType(3);
        data.setRoleID("r-" + name);
        data.setRoleName(name);
        data.setRoleLevel(String.valueOf(level));
        data.setServerIDStr("s9");
        data.setServerName("区服一");
        return data;
    }

    private static PayParams order(String id) {
        PayParams pay = new PayParams();
        pay.setOrderID(id);
        pay.setProductId("gem60");
        pay.setPrice(6);
        pay.setExtension("ext");
        return pay;
    }

    @Test
    public void aRoleIsReportedToTheServerOnlyWhenItChanges() throws Exception {
        login();
        // A nanoTime suffix keeps this role's reports apart from those of earlier tests on the
        // shared backend.
        String name = "hero" + System.nanoTime();
        _65SDK.getInstance().getUser().submitExtraData(role(name, 1));
        await(() -> GameBackend.roleReports().stream().anyMatch(r -> r.contains(name)));
        // Resubmitting the unchanged role adds no report, and only the move to level 2 does, so
        // two reports in all.
        _65SDK.getInstance().getUser().submitExtraData(role(name, 1));
        _65SDK.getInstance().getUser().submitExtraData(role(name, 2));
        await(() -> GameBackend.roleReports().stream().anyMatch(r -> r.contains(name) && r.contains("\"roleLevel\":\"2\"")));

        assertEquals(2, GameBackend.roleReports().stream().filter(r -> r.contains(name)).count());
        String report = GameBackend.roleReports().stream().filter(r -> r.contains(name)).findFirst().get();
        // A numeric server id of 0 sends the string id; a Chinese server name goes URL-encoded.
        assertTrue(report, report.contains("\"serverID\":\"s9\"") && report.contains("%E5%8C%BA%E6%9C%8D%E4%B8%80"));
        // The channel still receives all three submissions as JOIN_SERVER, even though the server
        // got only two.
        assertEquals(3, channel.calls().stream().filter(c -> c.equals("reportedRoleInfo:JOIN_SERVER")).count());
    }

    @Test
    public void aBannedUsersGameIsClosedByTheBanPoll() throws Exception {
        // With this channel user, the poll that starts once the role is reported finishes the
        // activity and shows a toast.
        channel.setChannelUserId("ty_banned");
        login();
        _65SDK.getInstance().getUser().submitExtraData(role("banned", 1));
        await(() -> activity.isFinishing());
        assertEquals("角色存在风险，即将下线", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaymentIsCheckedOrderedAndPaid() throws Exception {
        login();
        // Pay code 4 makes the channel report the payment done, which reaches the game as "pay
        // 10".
        channel.setPayCode(4);
        String id = "o" + System.nanoTime();
        _65SDK.getInstance().getPay().pay(order(id));
        await(() -> results.contains("pay 10"));
        // The backend recorded the order under its id with the price of 6 set in order().
        assertEquals("6", GameBackend.orders().get(id).get("price"));

        // The channel answers unpaid unless told otherwise.
        channel.setPayCode(5);
        _65SDK.getInstance().getPay().pay(order(id + "b"));
        await(() -> results.contains("pay 11"));

        // a failure that the channel sends without its bean is reported all the same
        results.clear();
        // The channel's private listener is fetched by reflection so the test can call onPayResult
        // with a null bean directly.
        Field listener = TYRSDK.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((TYRSDKListener) listener.get(channel)).onPayResult(5, null);
        assertEquals(Arrays.asList("pay 11"), results);
    }

    @Test
    public void refusedPaymentsToastAndNeverReachTheChannel() throws Exception {
        login();
        String id = "o" + System.nanoTime();
        _65SDK.getInstance().getPay().pay(order(id));
        // The first order ends unpaid under the base code 5. Reusing its id is then refused with a
        // toast.
        await(() -> results.contains("pay 11"));
        _65SDK.getInstance().getPay().pay(order(id));
        await(() -> "支付参数错误,请重新下单".equals(ShadowToast.getTextOfLatestToast()));

        results.clear();
        // Clearing TianYuSDK.instance lets the next login run as a fresh adapter for the ty_nopay
        // user, whose payments are refused.
        TianYuSDK.instance = null;
        channel.setChannelUserId("ty_nopay");
        login();
        _65SDK.getInstance().getPay().pay(order(id + "n"));
        await(() -> "当前已经禁止支付,请联系客服".equals(ShadowToast.getTextOfLatestToast()));
        // Only the first order reached the channel's pay, because both refusals stopped earlier.
        assertEquals(1, channel.calls().stream().filter(c -> c.equals("pay")).count());
    }

    @Test
    public void exitAsksTheGameAndConfirmingFinishes() throws Exception {
        init();
        _65SDK.getInstance().getUser().exit();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要退出吗", shadowOf(exit).getTitle());
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> activity.isFinishing());
        // Confirming exit finishes the activity without adding any listener result.
        assertEquals(Arrays.asList("init 1"), results);
    }
}
