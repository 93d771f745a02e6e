package com.plugin.core.manifest;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads one kind of manifest component from XML and brings it to life at run time.
 */
public interface IComponentStrategy<T> {
    /** The manifest tag this strategy reads, such as "receiver". */
    String getXmlTag();

    /**
     * Creates the component for info, loading its classes through classLoader.
     */
    void initializing(Context context, ClassLoader classLoader, T info);

    /** Reads the component whose start tag the parser stands on. */
    T parseFromXml(XmlResourceParser parser) throws XmlPullParserException, IOException;
}
