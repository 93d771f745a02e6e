/*
 * Parses the first receiver element of a test plugin.apk's binary manifest with ReceiverStrategy,
 * then registers it at run time. A broadcast for a parsed action must reach the named receiver
 * class once, and one outside the parsed actions must not. The apk is loaded into a fresh
 * AssetManager through the hidden addAssetPath method by reflection, and the cookie it returns
 * selects that apk when the manifest is opened.
 */
package com.plugin.core.manifest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiverStrategyTest {
    public static class Hit extends BroadcastReceiver {
        /**
         * Static so the test can read how many broadcasts reached the instance the strategy
         * created.
         */
        static int count;

        @Override
        public void onReceive(Context context, Intent intent) {
            count++;
        }
    }

    @Test
    public void receiverFromAPluginManifestIsRegisteredAndReached() throws Exception {
        AssetManager assets = AssetManager.class.newInstance();
        String apk = getClass().getResource("/plugin.apk").getPath();
        int cookie = (Integer) AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk);
        XmlResourceParser parser = assets.openXmlResourceParser(cookie, "AndroidManifest.xml");
        ReceiverStrategy strategy = new ReceiverStrategy();
        // Skips ahead to the first start tag named by the strategy's tag, leaving the parser on it
        // for parseFromXml.
        while (!(parser.getEventType() == XmlResourceParser.START_TAG && strategy.getXmlTag().equals(parser.getName()))) {
            parser.next();
        }

        AndroidManifestInfo.ReceiverInfo info = strategy.parseFromXml(parser);
        assertEquals(Hit.class.getName(), info.name);
        assertEquals(7, info.priority);
        // The empty action is left out, and the second intent-filter is not read.
        assertEquals(Arrays.asList("com.plugin.sample.PING", "com.plugin.sample.PONG"), info.actions);

        Context context = RuntimeEnvironment.getApplication();
        strategy.initializing(context, getClass().getClassLoader(), info);
        context.sendBroadcast(new Intent("com.plugin.sample.PONG"));
        // LATER is not among the parsed actions, so only the PONG broadcast is counted.
        context.sendBroadcast(new Intent("com.plugin.sample.LATER"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Hit.count);
    }
}
