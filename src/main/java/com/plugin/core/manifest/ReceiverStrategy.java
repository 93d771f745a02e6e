/*
 * Handles "receiver" elements for manifest components. parseFromXml reads a receiver's class name,
 * intent-filter priority and action names into a ReceiverInfo. initializing then loads that class
 * through the given class loader and registers an instance with an IntentFilter built from the
 * info. A receiver with no actions is never instantiated or registered. Any exception during
 * registration is printed and swallowed.
 */
package com.plugin.core.manifest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import com.plugin.core.manifest.AndroidManifestInfo.ReceiverInfo;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Define the receiver strategy
 *
 */
public final class ReceiverStrategy implements
        IComponentStrategy<AndroidManifestInfo.ReceiverInfo> {

    @Override
    public String getXmlTag() {
        return "receiver";
    }

    @Override
    public void initializing(Context context, ClassLoader classLoader,
            ReceiverInfo info) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.setPriority(info.priority);
            if (info.actions != null && !info.actions.isEmpty()) {
                for (String action : info.actions) {
                    filter.addAction(action);
                }
                // newInstance needs an accessible no-argument constructor; a failed load,
                // construction or cast is caught below.
                BroadcastReceiver receiver = (BroadcastReceiver) classLoader
                        .loadClass(info.name).newInstance();
                context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ReceiverInfo parseFromXml(XmlResourceParser parser)
            throws XmlPullParserException, IOException {
        ReceiverInfo receiverInfo = new ReceiverInfo();
        receiverInfo.name = parser
                .getAttributeValue(
                        "http://schemas.android.com/apk/res/android",
                        "name");
        // The name comes from the element the parser is on when called. The loop stops at the
        // first end tag of a receiver or intent-filter, so only the first filter is read: for a
        // filter with priority 5 and actions A and B, the result is priority 5 and actions [A, B].
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            String name = parser.getName();
            if (parser.getEventType() == XmlResourceParser.START_TAG) {
                if ("intent-filter".equals(name)) {
                    // Without a priority attribute the value defaults to 0.
                    receiverInfo.priority = parser.getAttributeIntValue(
                            "http://schemas.android.com/apk/res/android",
                            "priority", 0);
                }
                if ("action".equals(name)) {
                    if (receiverInfo.actions == null) {
                        receiverInfo.actions = new ArrayList<String>();
                    }
                    String value = parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "name");
                    // Actions whose name is missing or empty are dropped.
                    if (!TextUtils.isEmpty(value)) {
                        receiverInfo.actions.add(value);
                    }
                }
            } else {
                if (this.getXmlTag().equals(name) || "intent-filter".equals(name)) {
                    break;
                }
            }
        }
        return receiverInfo;
    }
}
