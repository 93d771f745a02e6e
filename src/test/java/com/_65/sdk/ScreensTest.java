/*
 * Tests the SDK's screens under Robolectric: the channel and SDK splash activities, the game
 * activity's lifecycle forwarding, and the privacy agreement dialogs. Splash tests advance the
 * main looper's clock with idleFor to see when, and which, next activity starts. The GameID put
 * into the params before the splash is built decides which entry it looks for. Dialog tests find
 * views by resource name through ResourceHelper, click them and check the text shown and the
 * listener answers.
 */
package com._65.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import com._65.sdk.utils.ResourceHelper;
import com.sdk.tysdk.TYFactory;
import com.xxygmb.xxyg.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ScreensTest extends SdkTestBase {
    @Test
    public void theChannelSplashStartsTheGameTwoSecondsLater() {
        TianYuSplashActivity splash = Robolectric.buildActivity(TianYuSplashActivity.class).setup().get();
        // Nothing has started after 1900 ms. Another 200 ms passes the two-second mark, and
        // MainActivity starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void game606LooksForItsOwnEntryInstead() {
        _65SDK.getInstance().getGameID();
        _65SDK.getInstance().getSDKParams().put("GameID", "606");
        TianYuSplashActivity splash = Robolectric.buildActivity(TianYuSplashActivity.class).setup().get();
        // Three seconds is already past the delay that starts the game in the test above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // This game has no com.game.usdk.SplashActivity, so nothing starts.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void theSdkSplashFadesInThenGame635StartsByAction() {
        _65SDK.getInstance().getGameID();
        _65SDK.getInstance().getSDKParams().put("GameID", "635");
        long start = SystemClock.uptimeMillis();
        // The fade is drawn frame by frame as the activity comes up, and the clock goes on with it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.findViewById(ResourceHelper.getId(splash, "splash_imgview_65")) instanceof ImageView);
        // setup() itself advances the clock by at least 3000 ms while the fade runs.
        assertTrue(SystemClock.uptimeMillis() - start >= 3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // For game 635 the next screen is started by an intent action rather than by class name.
        assertEquals("com.xxygmb.xxyg.Main", next.getAction());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theGameActivitysLifecycleReachesTheChannel() throws Exception {
        init();
        // The calls made during init are cleared so that only the lifecycle calls below are
        // compared.
        channel.calls().clear();
        _65SDK sdk = _65SDK.getInstance();
        sdk.onStart();
        sdk.onResume();
        // The floating view is shown after onResume and hidden again after onStop.
        assertTrue(TYFactory.getTYApi().isFloatViewShown());
        sdk.onPause();
        sdk.onStop();
        assertFalse(TYFactory.getTYApi().isFloatViewShown());
        sdk.onRestart();
        sdk.onNewIntent(new Intent());
        sdk.onActivityResult(1, 0, null);
        sdk.onBackPressed();
        sdk.onDestroy();
        assertEquals(Arrays.asList("onStart", "onResume", "onPause", "onStop", "onRestart", "onNewIntent",
                "onActivityResult", "onBackPressed", "onDestroy"), channel.calls());

        // rotating the game hands the change to the SDK and the channel, and the game keeps running
        ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity running = game.get();
        channel.calls().clear();
        // Copying the current configuration and changing only the orientation makes a real
        // rotation.
        Configuration turned = new Configuration(running.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        game.configurationChange(turned);
        // The same instance after configurationChange, and no onCreate or onDestroy in the channel
        // calls, show the activity was not recreated.
        assertSame(running, game.get());
        assertTrue(channel.calls().contains("onConfigurationChanged"));
        assertFalse(channel.calls().contains("onCreate") || channel.calls().contains("onDestroy"));
        // the game's own login and pay go on in the background; their results now come here
        _65SDK.getInstance().setSDKListener(this);
    }

    @Test
    public void thePrivacyDialogShowsBothAgreementsAndAnswersItsListener() {
        final List<String> answers = new ArrayList<>();
        // The content is split at ';' into the privacy text and the user agreement text.
        xyPrivacyAgreementDialog dialog = new xyPrivacyAgreementDialog(activity, "PRIVACY TEXT;USER TEXT");
        dialog.setOnButtonClickListener(new xyPrivacyAgreementDialog.OnDialogButtonClickListener() {
            public void okButtonClick() {
                answers.add("ok");
            }

            public void cancelButtonClick() {
                answers.add("cancel");
            }
        });
        dialog.show();
        assertTrue(text(dialog, "xy_privacydetailcont_tx").startsWith("  感谢您使用本游戏"));
        assertEquals("<<隐私政策>>", text(dialog, "xy_privacydetail_tx"));

        // Each link opens a detail dialog showing its part of the content, and that dialog's close
        // view dismisses it.
        String[][] links = {{"xy_privacydetail_tx", "PRIVACY TEXT"}, {"xy_useragree_tx", "USER TEXT"}};
        for (String[] link : links) {
            dialog.findViewById(ResourceHelper.getId(activity, link[0])).performClick();
            xyPrivacyDetailDialog detail = (xyPrivacyDetailDialog) ShadowDialog.getLatestDialog();
            assertEquals(link[1], text(detail, "xy_privacydetail_content_tx"));
            detail.findViewById(ResourceHelper.getId(activity, "xy_privacydetail_close_tx")).performClick();
            assertFalse(detail.isShowing());
        }
        // The agree view answers okButtonClick and the no-agree view answers cancelButtonClick,
        // recorded in that order.
        dialog.findViewById(ResourceHelper.getId(activity, "xy_privacydetail_agree_tx")).performClick();
        dialog.findViewById(ResourceHelper.getId(activity, "xy_useragree_noagree_tx")).performClick();
        assertEquals(Arrays.asList("ok", "cancel"), answers);

        // a content with nothing after its ';' gives an empty user agreement
        xyPrivacyAgreementDialog privacyOnly = new xyPrivacyAgreementDialog(activity, "PRIVACY TEXT;");
        privacyOnly.show();
        privacyOnly.findViewById(ResourceHelper.getId(activity, "xy_useragree_tx")).performClick();
        assertEquals("", text((xyPrivacyDetailDialog) ShadowDialog.getLatestDialog(), "xy_privacydetail_content_tx"));
    }

    /**
     * Reads the text of a TextView in the dialog, found by its resource id name.
     */
    private String text(android.app.Dialog dialog, String id) {
        return ((TextView) dialog.findViewById(ResourceHelper.getId(activity, id))).getText().toString();
    }
}
