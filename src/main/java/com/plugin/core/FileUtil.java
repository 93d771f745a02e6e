/*
 * Copies an input stream into a file through an 8 KB buffer.
 */
package com.plugin.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
    /**
     * Copies the stream into the file and closes both; false when reading or writing fails.
     */
    public static boolean copytoFile(InputStream inputStream, File file) {
        // Declared outside the try so that finally can close it. It stays null when opening the
        // file fails, and close skips null.
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Both streams are closed on every path, including both returns, so the caller must
            // not reuse inputStream afterwards.
            close(inputStream);
            close(outputStream);
        }
    }

    /**
     * Close errors are only logged, so they never change copytoFile's result.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
