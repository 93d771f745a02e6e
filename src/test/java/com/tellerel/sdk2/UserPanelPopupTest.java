/*
 * Shows the user panel popup over a plain activity and checks what UserPanelPopup fills in from
 * the stub server, and which welfare pages its buttons open. setUp resolves the default URL, which
 * sets the base URL at once, fetches the app config into AppConfig.userState and sets a token for
 * the panel's user lookup. Each page check pops the intent the tap started and builds
 * KyzhWealActivity from it by hand. It then reads the page's title, back button, text and WebView
 * URL. App 2001 with token-1001 gives a full panel; app 2002 with token-1002 gives one with no
 * coin and empty nav lists.
 */
package com.tellerel.sdk2;

import static com.tellerel.sdk2.SdkBootstrapTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellerel.sdk2.beans.Config;
import com.tellerel.sdk2.pager.weal.KyzhWealActivity;
import com.tellerel.sdk2.utils.CPResourceUtil;
import com.xxygmb.xxyg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserPanelPopupTest {
    private Activity activity;
    private View anchor;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        CPResourceUtil.init(RuntimeEnvironment.getApplication());
        AppConfig.memberId = "1001";
        AppConfig.appId = "2001";
        SdkBootstrap.useDefaultUrl = true;
        // With useDefaultUrl the base URL is set before resolveApiUrl returns, so the empty
        // callback needs no wait.
        SdkBootstrap.resolveApiUrl(ok -> { });
        // The config fetched from the stub server is stored in AppConfig.userState before any
        // panel is shown; the last test swaps it to change what the panel hides.
        AppConfig.userState = (Config.Data) SdkBootstrapTest.fetchConfig();
        AppConfig.token = "token-1001";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The anchor view is the activity's whole content and gives showPopup a view to show
        // against.
        anchor = new View(activity);
        activity.setContentView(anchor);
    }

    @Test
    public void showPopupFillsThePanelWhoseGridsAndWelfareButtonOpenPages() throws Exception {
        View panel = showPanel();
        assertTrue(UserPanelPopup.getPopupWindow().isShowing());
        // The coin count, bound-coin name and two grid1 items come from the stub server's answers
        // for app 2001 and token-1001.
        assertEquals("120", text(panel, R.id.tvCoin));
        assertEquals("Bound coins", text(panel, R.id.tvBindName));
        assertEquals(View.VISIBLE, panel.findViewById(R.id.linCoin).getVisibility());
        assertEquals(2, ((GridView) panel.findViewById(R.id.grid1)).getAdapter().getCount());
        GridView grid2 = panel.findViewById(R.id.grid2);
        // The first grid2 cell is built straight from the adapter, so it can be clicked without
        // laying out the grid.
        View cell = grid2.getAdapter().getView(0, null, grid2);
        assertEquals("Service", text(cell, R.id.tvNavTitle));

        cell.performClick();
        KyzhWealActivity page = open();
        assertEquals("Service", text(page.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvBack).getVisibility());
        assertEquals("https://api.sdk.example/panel/service",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        // Switching dismisses the popup, so getPopupWindow gives null, and it also opens the
        // welfare page.
        panel.findViewById(R.id.tvSwitch).performClick();
        assertNull(UserPanelPopup.getPopupWindow());
        KyzhWealActivity weal = open();
        assertTrue(text(weal.getWindow().getDecorView(), R.id.tvContent).contains("Player One"));
        assertEquals(2, ((GridView) weal.findViewById(R.id.grid)).getAdapter().getCount());
    }

    @Test
    public void recordAndRechargeButtonsOpenTheirPages() throws Exception {
        View panel = showPanel();
        panel.findViewById(R.id.tvBindEnter).performClick();
        KyzhWealActivity record = open();
        // The record page hides its back button, unlike the nav page in the first test.
        assertEquals("记录", text(record.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(View.GONE, record.findViewById(R.id.tvBack).getVisibility());
        assertEquals("https://api.sdk.example/panel/records",
                shadowOf((WebView) record.findViewById(R.id.webView)).getLastLoadedUrl());

        panel.findViewById(R.id.tvCoinEnter).performClick();
        String content = text(open().getWindow().getDecorView(), R.id.tvContent);
        assertTrue(content, content.contains("coin: 120") && content.contains("account: player1"));
    }

    @Test
    public void anUnknownTokenToastsTheServersMessageAndLeavesThePanelEmpty() throws Exception {
        AppConfig.token = "expired";
        // The panel layout is inflated and bound directly, without showPopup, so no popup window
        // is needed.
        View panel = View.inflate(activity, R.layout.kyzh_pop_float, null);
        UserPanelPopup.bindUserView(activity, panel);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the server's message, and the name field stays empty.
        assertEquals("login expired, please log in again", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(panel, R.id.tvName));
    }

    @Test
    public void noCoinAndEmptyNavListsHideTheirViews() throws Exception {
        AppConfig.appId = "2002";
        AppConfig.userState = (Config.Data) SdkBootstrapTest.fetchConfig();
        AppConfig.token = "token-1002";
        View panel = View.inflate(activity, R.layout.kyzh_pop_float, null);
        UserPanelPopup.bindUserView(activity, panel);
        // Checked before any await: the coin row's visibility follows from the userState fetched
        // earlier, not from the user lookup.
        assertEquals(View.GONE, panel.findViewById(R.id.linCoin).getVisibility());
        // Once the user lookup has answered, the grids and the coin and bind buttons are all
        // hidden.
        await(() -> "Player Two".equals(text(panel, R.id.tvName)));
        for (int id : new int[] {R.id.grid1, R.id.grid2, R.id.tvCoinEnter, R.id.tvBindEnter}) {
            assertEquals(View.GONE, panel.findViewById(id).getVisibility());
        }
    }

    private View showPanel() throws Exception {
        UserPanelPopup.showPopup(activity, anchor, true);
        View panel = UserPanelPopup.getPopupWindow().getContentView();
        ImageView head = panel.findViewById(R.id.head);
        // Waits for both the name and the avatar, which is a BitmapDrawable once loaded, so later
        // checks see a filled panel.
        await(() -> "Player One".equals(text(panel, R.id.tvName)) && head.getDrawable() instanceof BitmapDrawable);
        return panel;
    }

    /** The welfare page that the last tap started. */
    private KyzhWealActivity open() {
        // Robolectric records the started activity but does not launch it, so the page is built
        // from that intent and set up here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(KyzhWealActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(KyzhWealActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
