/*
 * Loads a properties file from the app's assets and returns it parsed, printing rather than
 * throwing I/O errors.
 */
package com.belvazo.msdk;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtils {
    /**
     * 读取assets下的.properties文件
     */
    public static Properties readPropertites(Context context, String fileName) {
        // Stays null if opening the asset fails; if loading fails after opening, a partly filled
        // Properties comes back instead.
        Properties properties = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().getAssets()
                    .open(fileName);
            properties = new Properties();
            properties.load(inputStream);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally on every path.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return properties;
    }
}
