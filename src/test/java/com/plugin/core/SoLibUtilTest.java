/*
 * Checks SoLibUtil.releaseSoFile against zip files built on the fly. Only entries under lib/ for
 * the device's first supported ABI are copied into the target folder, files already there are
 * removed, and the call returns true. A second archive then shows that one entry that can't be
 * written makes the call return false while the other entry is still copied.
 */
package com.plugin.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoLibUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void copiesOnlyThisDevicesAbiAndClearsTheOldOnes() throws Exception {
        String abi = Build.SUPPORTED_ABIS[0];
        // Picks an ABI other than the device's: x86, or mips when the device is x86.
        String other = "x86".equals(abi) ? "mips" : "x86";
        File apk = tmp.newFile("plugin.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            put(zip, "lib/" + abi + "/libgame.so", "mine");
            put(zip, "lib/" + other + "/libother.so", "theirs");
            put(zip, "lib/libloose.so", "loose");
            put(zip, "classes.dex", "dex");
        }
        File dir = tmp.newFolder("so");
        // A leftover library that the release must remove.
        Files.write(new File(dir, "libstale.so").toPath(), new byte[] {1});

        Context context = RuntimeEnvironment.getApplication();
        assertTrue(SoLibUtil.releaseSoFile(context, apk, dir.getPath()));

        // Exactly one entry: the stale file is gone, and the other ABI's library, the loose lib/
        // entry and classes.dex were not copied.
        assertArrayEquals(new String[] {"libgame.so"}, dir.list());
        assertArrayEquals("mine".getBytes(), Files.readAllBytes(new File(dir, "libgame.so").toPath()));

        // a library that can't be written fails the release, though a later one is copied
        File apk2 = tmp.newFile("plugin2.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk2))) {
            put(zip, "lib/" + abi + "/libblocked.so", "blocked");
            put(zip, "lib/" + abi + "/libgame.so", "mine");
        }
        // A non-empty folder with the library's name keeps it from being written as a file.
        assertTrue(new File(dir, "libblocked.so/kept").mkdirs());
        assertFalse(SoLibUtil.releaseSoFile(context, apk2, dir.getPath()));
        assertTrue(new File(dir, "libgame.so").isFile());
    }

    private static void put(ZipOutputStream zip, String name, String content) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(content.getBytes());
        zip.closeEntry();
    }
}
