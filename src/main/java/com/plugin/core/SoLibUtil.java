/*
 * Unpacks the native libraries of an APK into a target directory. The public releaseSoFile clears
 * or creates the directory, walks every zip entry and picks the .so files whose second path
 * segment equals the ABI name returned by ApkInfoUtil.chooseByX86andArm. It hands each one to the
 * private overload, which names the output file by the entry's last path segment and copies the
 * stream through FileUtil.copytoFile. Copy results are combined so that one failed copy makes the
 * whole call return false.
 */
package com.plugin.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class SoLibUtil {
    private static final String TAG = "SoLibUtil";

    /**
     * Keeps the text after the last slash, so "lib/armeabi-v7a/libfoo.so" becomes "libfoo.so"; a
     * name with no slash is returned unchanged.
     */
    private static String parseSoFileName(String entryName) {
        int index = entryName.lastIndexOf("/");
        if (index == -1)
            return entryName;
        return entryName.substring(index + 1);
    }

    /**
     * Creates or empties the target directory, then copies each .so entry whose ABI folder matches
     * the chosen architecture. Returns false if reading the archive throws IOException or any copy
     * fails.
     */
    public static boolean releaseSoFile(Context context, File apkFile, String soLibDirPath) {
        boolean copySoSuccess = true;
        File soLibDirFile = new File(soLibDirPath);
        if (!soLibDirFile.exists()) {
            soLibDirFile.mkdirs();
        } else {
            // Only entries directly in the directory are deleted, and File.delete does not remove
            // a non-empty subdirectory.
            String[] soLibs = soLibDirFile.list();
            for (String soLib: soLibs) {
                File f = new File(soLibDirFile, soLib);
                f.delete();
            }
        }
        //选择arm还是x86
        String cpu_architect = ApkInfoUtil.chooseByX86andArm(context);
        Log.d(TAG, "cpu_architect " + cpu_architect);
        try (ZipFile zipFile = new ZipFile(apkFile)) {
            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
            while (enumeration.hasMoreElements()) {
                ZipEntry entry = enumeration.nextElement();
                if (entry.isDirectory()) {
                    continue;
                }
                String entryName = entry.getName();
                if(entryName.endsWith(".so")){
                    // For "lib/x86/liba.so" the split gives ["lib", "x86", "liba.so"], so parts[1]
                    // is the ABI folder; a two-part name such as "lib/liba.so" is skipped.
                    String[] parts = entryName.split("/");
                    if (parts.length > 2) {        //防止lib目录下面直接有so文件没放到子目录中
                        Log.d(TAG, Arrays.toString(parts));
                        if (TextUtils.equals(parts[1], cpu_architect)) {
                            Log.d(TAG, entryName);
                            Log.d(TAG, "cpu_architect= " + cpu_architect);
                            // 对相应so文件的处理逻辑
                            copySoSuccess &= releaseSoFile(soLibDirPath,zipFile,entry);
                            Log.d(TAG, "copy so "+copySoSuccess);
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // This second listing is used only to log what ended up in the directory.
        String[] filePathList = soLibDirFile.list();
        for (String s: filePathList) {
            Log.d(TAG,"so "+s);
        }

        return copySoSuccess;
    }

    /**
     * 释放单个so文件到lib目录
     *
     * @throws IOException
     */
    private static boolean releaseSoFile(String soLibDirPath, ZipFile pluginFile, ZipEntry zipEntry) throws IOException {
        InputStream inputStream = pluginFile.getInputStream(zipEntry);
        String soFileName = parseSoFileName(zipEntry.getName());
        File outputFile = new File(soLibDirPath, soFileName);
        Log.d(TAG,String.format("newSoFile:%s", outputFile.getAbsolutePath()));

        return FileUtil.copytoFile(inputStream, outputFile);
    }
}
