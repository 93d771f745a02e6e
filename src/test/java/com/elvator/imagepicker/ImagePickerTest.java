/*
 * Drives ImagePicker under Robolectric by playing each outside app it starts. The tests grant or
 * deny permissions on the shadow application and call pickFromGallery or captureImage. They then
 * pop the intent the host started and answer it through the shadow activity's receiveResult,
 * writing crop output through the content resolver as a crop app would. The listener appends every
 * result and cancel message to two lists, which the assertions compare whole. Hosts are an
 * AppCompatActivity, a fragment on one, or a plain Activity whose results the test forwards by
 * hand.
 */
package com.elvator.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerTest {
    /**
     * Action of the crop intent the picker starts; answerCrop and the shrink test check started
     * intents against it.
     */
    private static final String CROP = "com.android.camera.action.CROP";
    /**
     * Extra keys of the intent Robolectric records for a permission request; answerPermission
     * reads the asked names from the first and answers with both.
     */
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * JUnit builds a new instance per test, so both lists start empty and hold exactly what that
     * test's picker reported.
     */
    private final List<String> results = new ArrayList<>();
    private final List<String> cancels = new ArrayList<>();
    private final OnResultCallbackListener listener = new OnResultCallbackListener() {
        @Override public void onResult(String s) { results.add(s); }
        @Override public void onCancel(String msg) { cancels.add(msg); }
    };

    @Test
    public void galleryPickComesBackThroughCropAsBase64() throws Exception {
        // Granted up front, so the first intent started is the gallery pick itself; the permission
        // test shows what happens without the grant.
        grant(Manifest.permission.READ_MEDIA_IMAGES);
        AppCompatActivity host = appCompatHost();
        ImagePicker picker = new ImagePicker(host, 150, 150, listener);
        idle();
        // An 8 x 8 PNG; the crop answer hands back these same bytes, so the expected result is
        // just their Base64, meaning a small crop must pass through unchanged.
        byte[] image = png(8);

        Uri picked = file(image);
        picker.pickFromGallery();
        answer(host, Intent.ACTION_OPEN_DOCUMENT, Activity.RESULT_OK, new Intent().setData(picked));
        // The crop must be fed the picked Uri itself, which answerCrop asserts before writing its
        // output.
        answerCrop(host, picked, image);

        assertEquals(Collections.singletonList(Base64.encodeToString(image, Base64.DEFAULT)), results);
    }

    @Test
    public void captureFromAFragmentComesBackThroughCropAsBase64AndNoCameraToasts() throws Exception {
        grant(Manifest.permission.CAMERA);
        AppCompatActivity host = appCompatHost();
        Fragment parent = new Fragment();
        // commitNow attaches the fragment before the picker is built on it; the intents it starts
        // still show up on the host activity's shadow.
        host.getSupportFragmentManager().beginTransaction().add(parent, "parent").commitNow();
        ImagePicker picker = new ImagePicker(parent, 150, 150, listener);
        idle();

        // With no camera feature the picker must toast and start nothing; turning the feature back
        // on lets the same picker start the capture.
        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);
        picker.captureImage();
        assertEquals("该设备不支持相机功能", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivityForResult());

        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        picker.captureImage();
        ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera writes to this file-provider Uri under the images path instead of returning
        // data, so the result below carries null and the crop's source is this Uri.
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.xxygmb.xxyg.fileprovider", photo.getAuthority());
        assertEquals("images", photo.getPathSegments().get(0));
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();
        byte[] image = png(8);
        answerCrop(host, photo, image);

        assertEquals(Collections.singletonList(Base64.encodeToString(image, Base64.DEFAULT)), results);
    }

    @Test
    public void refusedPermissionCancelsAndGrantedOneOpensTheGallery() {
        AppCompatActivity host = appCompatHost();
        ImagePicker picker = new ImagePicker(host, listener);
        idle();
        // Nothing was granted, and the explicit denial lets the first request be answered as
        // refused.
        shadowOf(host).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        picker.pickFromGallery();
        // The picker first starts a request for exactly this one permission; a denied answer ends
        // in a single cancel and no picker intent.
        assertEquals(Collections.singletonList(Manifest.permission.READ_MEDIA_IMAGES), answerPermission(host, PackageManager.PERMISSION_DENIED));
        assertEquals(Collections.singletonList("用户拒绝授权"), cancels);
        assertNull(shadowOf(host).getNextStartedActivityForResult());

        picker.pickFromGallery();
        // The second request is answered as granted after the grant is also set on the shadow
        // application; the gallery intent then starts.
        grant(Manifest.permission.READ_MEDIA_IMAGES);
        answerPermission(host, PackageManager.PERMISSION_GRANTED);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(host).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void cancelledPickCancels() {
        grant(Manifest.permission.READ_MEDIA_IMAGES);
        AppCompatActivity host = appCompatHost();
        ImagePicker picker = new ImagePicker(host, listener);
        idle();

        picker.pickFromGallery();
        // A cancelled pick gives one cancel message and no result.
        answer(host, Intent.ACTION_OPEN_DOCUMENT, Activity.RESULT_CANCELED, null);

        assertEquals(Collections.singletonList("取消"), cancels);
        assertTrue(results.isEmpty());
    }

    @Test
    public void imagePastMaxFilesComesBackShrunkToJpeg() throws Exception {
        grant(Manifest.permission.READ_MEDIA_IMAGES);
        // a plain Activity host: its caller forwards the results, as the test does here
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The assertion below measures the Base64 length in 1024-character units against the 100
        // passed here, so the image starts past that bound.
        ImagePicker picker = new ImagePicker(host, 300, 300, 100, listener);
        // 300 x 300 random opaque pixels are 270,000 RGB bytes that PNG barely shrinks; Base64
        // grows that by a third to about 360,000 characters, roughly 350 units of 1024, well past
        // 100.
        byte[] image = png(300);
        String original = Base64.encodeToString(image, Base64.DEFAULT);
        assertTrue(original.length() / 1024f > 100);

        picker.pickFromGallery();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        // A plain Activity does not route results to the picker, so the pick's request code and
        // data go to handleActivityResult directly.
        picker.handleActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(file(image)));
        ShadowActivity.IntentForResult crop = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CROP, crop.intent.getAction());
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // answerCrop is not used here, since its receiveResult would not reach the picker; the
        // crop output is written and the result forwarded by hand.
        write(host, out, image);
        picker.handleActivityResult(crop.requestCode, Activity.RESULT_OK, null);

        assertEquals(1, results.size());
        String shrunk = results.get(0);
        // The result must be shorter than the original, start with the JPEG marker bytes FF D8 and
        // still decode 300 pixels wide, so it was re-encoded as JPEG, not scaled down.
        assertTrue(shrunk.length() < original.length());
        byte[] jpeg = Base64.decode(shrunk, Base64.DEFAULT);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals(300, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
    }

    @Test
    public void cropNobodyHandlesFallsBackToTheDirectBase64() throws Exception {
        grant(Manifest.permission.READ_MEDIA_IMAGES);
        AppCompatActivity host = appCompatHost();
        ImagePicker picker = new ImagePicker(host, listener);
        idle();
        // Only a gallery for an intent shaped like the pick is registered, and checkActivities
        // makes Robolectric refuse any started intent nothing resolves, so the crop cannot start.
        Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        byte[] image = png(8);

        picker.pickFromGallery();
        answer(host, Intent.ACTION_OPEN_DOCUMENT, Activity.RESULT_OK, new Intent().setData(file(image)));

        // Nothing further was started after the pick, and the result is the Base64 of the picked
        // bytes themselves.
        assertNull(shadowOf(host).getNextStartedActivityForResult());
        assertEquals(Collections.singletonList(Base64.encodeToString(image, Base64.DEFAULT)), results);
    }

    private AppCompatActivity appCompatHost() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompatActivity needs an AppCompat theme when setup creates its content, so the theme
        // is set on the activity before setup runs.
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }

    /** Plays the app behind the next started intent: checks its action and answers it. */
    private void answer(Activity host, String action, int resultCode, Intent data) {
        // getNextStartedActivityForResult removes the intent it returns, so each answer consumes
        // one started intent, in order.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        shadowOf(host).receiveResult(started.intent, resultCode, data);
        idle();
    }

    /** Plays the crop app: handed the source Uri, it writes the cropped image to its output Uri. */
    private void answerCrop(Activity host, Uri source, byte[] cropped) throws Exception {
        // peek leaves the crop intent queued so answer can then pop it, check the crop action and
        // deliver the result.
        ShadowActivity.IntentForResult crop = shadowOf(host).peekNextStartedActivityForResult();
        assertEquals(source, crop.intent.getData());
        write(host, crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), cropped);
        answer(host, CROP, Activity.RESULT_OK, null);
    }

    /** Writes the crop to its output entry through the content resolver, as the crop app does. */
    private static void write(Activity host, Uri out, byte[] cropped) throws Exception {
        // The stream is closed before the crop is answered, so all the bytes are written by the
        // time the picker reads them.
        try (OutputStream written = host.getContentResolver().openOutputStream(out)) {
            written.write(cropped);
        }
    }

    /** Plays the system's permission dialog: answers the request with one result; returns what was asked. */
    private List<String> answerPermission(Activity host, int result) {
        // One result code is sent for the whole request, which fits the single-permission requests
        // these tests make.
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra(PERMISSION_NAMES);
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, new int[] {result}));
        idle();
        return Arrays.asList(names);
    }

    private Uri file(byte[] content) throws Exception {
        File f = tmp.newFile();
        Files.write(f.toPath(), content);
        return Uri.fromFile(f);
    }

    /** A side x side PNG of random pixels, so it hardly compresses. */
    private static byte[] png(int side) {
        int[] pixels = new int[side * side];
        // Seeding with the side gives the same image for a size on every run; alpha is forced
        // opaque and only the 24 colour bits are random.
        Random random = new Random(side);
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        Bitmap bitmap = Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static void grant(String... permissions) {
        // Granted on the shadow application, so the permission holds for every activity in the
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static void idle() {
        // Runs the tasks waiting on the main looper, such as posted callbacks, before the test
        // carries on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
