/*
 * Runs a single-image flow: take a photo or pick one, crop it square, then hand the crop to
 * OnResultCallbackListener as Base64 text. captureImage and pickFromGallery check runtime
 * permissions first; if any is missing they only request it, and onRequestPermissionsResult calls
 * them again once granted. Each activity starts from the host activity or, when a
 * PermissionFragment is attached, from that fragment, and its result has to reach
 * handleActivityResult, which chains a picked or captured image into cropImage. mUri and cropUri
 * carry output locations from each start to its result, and imageToBase64 recompresses text larger
 * than maxFiles kilobytes.
 */
package com.elvator.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ImagePicker{

    /**
     * Passed to checkPermissions and requestPermissions; any other value makes both of them check
     * or request the read and camera permissions together.
     */
    private final int PERMISSIONS_TYPE_GALLERY = 1;//从相册选图只需要读取权限
    private final int PERMISSIONS_TYPE_CAMERA = 2;//打开相机只需要调用相机权限
    /**
     * Formats the timestamp inside crop file names as yyyyMMdd_HHmmss, using the default locale
     * and time zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
    /**
     * Tag under which the PermissionFragment is added to a fragment manager.
     */
    private final String fragmentTag = "permission";
    /**
     * Set by createCropUri; from Android 11 it only records a path under the public Pictures
     * directory, while the crop output itself goes to the MediaStore Uri in cropUri.
     */
    private File cropFile;

    /**
     * Starts activities and requests permissions directly on the activity, so mFragment stays null
     * and the host activity must pass its permission and activity results to this picker.
     */
    public ImagePicker(Activity context, int outputX, int outputY, int maxFiles, OnResultCallbackListener listener) {
        this.context   = context;
        this.activity  = context;
        this.outputX   = outputX;
        this.outputY   = outputY;
        this.maxFiles  = maxFiles;
        this.listener  = listener;
    }

    /**
     * Same as the constructor above, but maxFiles keeps its default of 55 kilobytes.
     */
    public ImagePicker(Activity context, int outputX, int outputY, OnResultCallbackListener listener) {
        this.context   = context;
        this.activity  = context;
        this.outputX   = outputX;
        this.outputY   = outputY;
        this.listener  = listener;
    }
    /**
     * Attaches a PermissionFragment through the fragment's child fragment manager so that
     * permission requests and activity starts go through it; maxFiles keeps its default.
     */
    public ImagePicker(Fragment context, int outputX, int outputY, OnResultCallbackListener listener) {
        this.context = context.getContext();
        this.outputX = outputX;
        this.outputY = outputY;
        this.listener = listener;
        mFragment = new PermissionFragment();
        mFragment.setImagePicker(this);
        FragmentTransaction fragmentTransaction = context.getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(mFragment, fragmentTag).commit();
        activity = mFragment.getActivity();
    }
    /**
     * Attaches the PermissionFragment through init, so mFragment is non-null and every start goes
     * through the fragment.
     */
    public ImagePicker(AppCompatActivity context, int outputX, int outputY, OnResultCallbackListener listener) {
        this.context   = context;
        this.activity  = context;
        this.outputX   = outputX;
        this.outputY   = outputY;
        this.listener  = listener;
        init(context);
    }
    /**
     * Leaves outputX and outputY at 150 and maxFiles at 55.
     */
    public ImagePicker(AppCompatActivity context, OnResultCallbackListener listener) {
        this.listener  = listener;
        this.context = context;
        init(context);
    }

    private PermissionFragment mFragment;
    /**
     * Adds a new PermissionFragment, linked back to this picker, under the tag "permission";
     * commit schedules the transaction instead of running it at once.
     */
    private void init(AppCompatActivity context){
        mFragment = new PermissionFragment();
        mFragment.setImagePicker(this);
        FragmentTransaction fragmentTransaction = context.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(mFragment, fragmentTag).commit();
        activity = mFragment.getActivity();
    }
    private Activity activity;
    private Context context;
    /**
     * mUri is where the camera writes its photo, set in captureImage and read when
     * REQUEST_CAPTURE_IMAGE returns; cropUri is the crop output, set in cropImage and read or
     * deleted when REQUEST_CROP_IMAGE returns.
     */
    private Uri mUri, cropUri;
    private int outputX = 150;
    private int outputY = 150;
    /**
     * Size limit in kilobytes for the Base64 text, counted as characters divided by 1024; zero or
     * less turns recompression off in imageToBase64.
     */
    private int maxFiles = 55;
    /**
     * JPEG quality for the first recompression pass; the second pass uses 20.
     */
    private int quality = 60;
    /**
     * Request codes shared by permission requests and started activities; handleActivityResult and
     * onRequestPermissionsResult switch on them, so they must stay distinct.
     */
    public static final int REQUEST_PERMISSION_READ_EXTERNAL_STORAGE = 1000;
    //从相册选取图片的requestCode
    private static final int REQUEST_PICK_IMAGE = 1001;
    //调用摄像头拍摄图片
    private static final int REQUEST_CAPTURE_IMAGE = 1002;
    //裁剪图片
    public static final int REQUEST_CROP_IMAGE = 1003;
    public static final int REQUEST_PERMISSION_CAMERA = 1004;


    private OnResultCallbackListener listener;

    /**
     * 检查权限申请的结果
     * @param requestCode    requestCode
     * @param permissions    permissions
     * @param grantResults   grantResults
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is looked at; a combined read-and-camera request also
        // arrives under this code and leads to the gallery when its first permission, the read
        // permission, was granted.
        if (requestCode == REQUEST_PERMISSION_READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //允许获取存储,到相册
                pickFromGallery();
            } else {
                //用户拒绝授权
                listener.onCancel("用户拒绝授权");
            }
        }else if (requestCode == REQUEST_PERMISSION_CAMERA){
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //允许调用相机
                captureImage();
            } else {
                //用户拒绝授权
                listener.onCancel("用户拒绝授权");
            }
        }
    }

    /**拍照获取图片并裁剪
     */
    public void captureImage() {
        // The check runs before the permission check, so a device without any camera gets only the
        // toast and no request.
        if (!hasCamera()){
            Toast.makeText(context, "该设备不支持相机功能", Toast.LENGTH_SHORT).show();
            return;
        }
        // Below Android 6 checkPermissions returns true, so the request branch only runs where
        // runtime permissions exist.
        boolean checkPermissions = checkPermissions(PERMISSIONS_TYPE_CAMERA);
        if (!checkPermissions) {
            log("请求相机相关权限");
            //没有权限，请求权限
            requestPermissions(PERMISSIONS_TYPE_CAMERA);
            return;
        }
        //父路径文件
        File imagesCaptureFile = new File(context.getExternalFilesDir(null), "images");
        //创建父路径目录
        if (!imagesCaptureFile.exists()) {
            imagesCaptureFile.mkdirs();
        }
        //图片文件
        File file = new File(imagesCaptureFile, System.currentTimeMillis() + ".jpeg");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            //临时授予此Uri的读/写权限（FLAG_GRANT_READ_URI_PERMISSION|FLAG_GRANT_WRITE_URI_PERMISSION）
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mUri = contentUri;
        } else {
            mUri = Uri.fromFile(file);
        }
        // The camera writes the full-size photo to mUri; handleActivityResult reads mUri rather
        // than the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);

        try {
            // mFragment is null only with the two Activity constructors; starting from the
            // fragment delivers the result to the fragment instead of the activity.
            if (mFragment == null) {
                activity.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
            } else {
                mFragment.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
            }
        }catch (Exception e){
            // A failed start, such as no app answering the capture intent, ends here without
            // calling the listener.
            log("相机启动异常：" + e);
            Toast.makeText(context, "该设备不支持相机功能", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Decodes the whole image at full resolution, writes it as JPEG at the given quality to a
     * millisecond-named file in the external cache directory, then reads that file back and
     * encodes it as Base64. Returns null on null input, undecodable data or any exception; the
     * written file stays in the cache.
     */
    private String compressAndSaveImage(Context context, Uri uri, int quality) {
        if (context == null || uri == null){
            return null;
        }
        InputStream inputStream = null;
        try
        {
            //转化为bitmap
            inputStream = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            File outputFile = new File(context.getExternalCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis()+".jpeg");
            boolean success = compressImageQuality(bitmap, quality, outputFile);
            log(outputFile.getAbsolutePath() + "图片压缩是否成功：" + success + ">>>${outputFile}："+ outputFile.length() / 1024 + "kb");
            //压缩成功，转换为base64
            if (success){
                return Base64.encodeToString(readFileToByteArray(outputFile), Base64.DEFAULT);
            }else{
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            log("图片压缩失败：" + e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                //ignore
            }
        }
        return null;
    }
    /**
     * maxSize is passed to compress as the JPEG quality from 0 to 100, not as a size. Returns
     * false for a null bitmap or when opening or writing the file throws; an error while closing
     * is rethrown as RuntimeException.
     */
    private boolean compressImageQuality(Bitmap image, int maxSize, File outputFile){
        if (image == null) return false;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(outputFile);
            //按指定质量压缩为JPEG
            image.compress(Bitmap.CompressFormat.JPEG, maxSize, fileOutputStream);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return true;
    }
    private void log(String msg) {
    }

    /**裁剪图片
     */
    public void cropImage(Uri uri) {
        // Asks the system crop activity for a 1:1 crop scaled to outputX by outputY and written to
        // a fresh cropUri; if no app handles the crop action, the uncropped image is encoded and
        // passed to the listener at once.
        log("即将进入裁剪页面：" + uri);
        if (uri == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The source may be a FileProvider or document content Uri, so the crop app needs the read
        // and write grant to open it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //临时授予此Uri的读/写权限（FLAG_GRANT_READ_URI_PERMISSION|FLAG_GRANT_WRITE_URI_PERMISSION）
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");//裁剪文件位置，并指明类型
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);//输出宽度
        intent.putExtra("outputY", outputY);//输出高度
        intent.putExtra("scale", true);
        // With return-data false the cropped image is not put into the result Intent; it is
        // written to EXTRA_OUTPUT and read back through cropUri.
        intent.putExtra("return-data", false);
        // cropUri has to be set before the crop starts, because handleActivityResult reads it when
        // REQUEST_CROP_IMAGE returns.
        cropUri = createCropUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        try {
            if (mFragment == null) {
                activity.startActivityForResult(intent, REQUEST_CROP_IMAGE);
            } else {
                mFragment.startActivityForResult(intent, REQUEST_CROP_IMAGE);
            }
        }catch (Exception e){
            //不支持剪裁
            String base64 = imageToBase64(context, uri);
            // This Base64 comes from the source image, and the maxFiles limit still applies
            // through imageToBase64.
            if (listener != null){
                listener.onResult(base64);
            }
        }
    }
    /**
     * Builds a name of the form IMG_ plus the yyyyMMdd_HHmmss timestamp plus _CROP.jpg. From
     * Android 11 it inserts a new row into MediaStore's external images collection and returns its
     * content Uri; below that it returns a file Uri in the capture folder of the app's external
     * files directory. Any exception yields null.
     */
    private Uri createCropUri(){
        try {
            String imgCaptureName = "IMG_" + sdf.format(new Date()) + "_CROP.jpg";
            //父路径文件
            File cropCaptureFile = new File(getAppRootDirPath()+File.separator+"capture");
            //创建父路径目录
            if (!cropCaptureFile.exists()) {
                cropCaptureFile.mkdirs();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                cropFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ File.separator + imgCaptureName);
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, imgCaptureName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }else {
                cropFile = new File(cropCaptureFile.getAbsolutePath() + File.separator + imgCaptureName);
                return Uri.fromFile(cropFile);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Root is the app-specific external files directory, which needs no storage permission to
     * write.
     */
    private File getAppRootDirPath(){
        File file = context.getExternalFilesDir(null);
        return file.getAbsoluteFile();
    }
    /**
     * Returns null when the file does not exist; from Android 11 it registers the file path in
     * MediaStore through the DATA column and returns the new content Uri, otherwise a plain file
     * Uri.
     */
    private Uri getUriToFile(File file){
        if (!file.exists()) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        else {

            return Uri.fromFile(file);
        }
    }


    /**
     * 处理 onActivityResult 结果
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     * @return Uri 裁剪后的图片
     */
    public Uri handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Any other request code with RESULT_OK falls through and returns null without a
            // callback.
            switch (requestCode) {
                case REQUEST_PICK_IMAGE://从相册选取图片
                    //选取完图片后跳转到图片裁剪页面
                    log("从相册选取图片结果返回");
                    if (data != null) {
                        // data.getData() is the picked image's Uri; cropImage starts the next
                        // activity, so the listener is called only when the crop returns.
                        cropImage(data.getData());
                    }
                    break;
                case REQUEST_CAPTURE_IMAGE://调用摄像机
                    // The camera's result Intent is ignored; the photo is already at mUri.
                    if (mUri != null) {
                        cropImage(mUri);
                    }
                    break;
                // The listener gets the Base64 of the crop output, which may be null if reading
                // failed.
                case REQUEST_CROP_IMAGE://图片裁剪结果返回
                    String base64String = imageToBase64(context, cropUri);
                    log("裁剪后的图片："+cropUri + "\nbase64："+base64String);
                    if (listener != null){
                        listener.onResult(base64String);
                    }
                    // The returned Uri is the crop output even when its Base64 was null.
                    return cropUri;

            }

        } else {
            // A cancelled or failed crop removes the prepared output and returns without onCancel;
            // cancelled picks and captures reach onCancel instead.
            if (requestCode == REQUEST_CROP_IMAGE){
                //返回失败，之前但是通过相册获取图片时已经创建了cropUri，需要删除
                try{
                    context.getContentResolver().delete(cropUri, null, null);
                }catch (Exception e){
                    //android11之前，不支持删除非mediaStore图片
                }
                return null;
            }
            if (listener != null){
                listener.onCancel("取消");
            }
        }
        return null;
    }

    /**
     * 从相册选取图片
     */
    public void pickFromGallery() {

        // When permission is missing only the request is made; onRequestPermissionsResult calls
        // pickFromGallery again once it is granted.
        boolean permission = checkPermissions(PERMISSIONS_TYPE_GALLERY);
        if (!permission) {
            log("请求权限");
            //还未授权，需要请求权限
            requestPermissions(PERMISSIONS_TYPE_GALLERY);
        } else {
            log("到相册");
            Intent pickIntent = null;
            // hasAlbumApp queries the package manager for the same ACTION_PICK intent, so this
            // branch is taken only when some app can answer it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && hasAlbumApp()) {
                //Android11以下如果手机安了相册应用，就走相册
                pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            } else {
                //否则走文件选择
                pickIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                pickIntent.setType("image/*");
                // CATEGORY_OPENABLE limits results to Uris that can be opened as a stream, which
                // imgToBase64 relies on.
                pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
            }
            try {
                if (mFragment == null) {
                    activity.startActivityForResult(pickIntent, REQUEST_PICK_IMAGE);
                } else {
                    mFragment.startActivityForResult(pickIntent, REQUEST_PICK_IMAGE);
                }
            }catch (Exception e){
                // A failed start only logs, so the listener is not called.
                log("相册打开失败：" + e);
            }
        }
    }

    /**
     * 请求权限
     */
    public void requestPermissions(int permissionsType) {
        // Below Android 6 no request is made, since permissions are granted at install time; from
        // Android 13 image access uses READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
        if (mFragment == null) {
            if (permissionsType == PERMISSIONS_TYPE_GALLERY) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
                }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
                }
            } else if (permissionsType == PERMISSIONS_TYPE_CAMERA) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
                }
            }else {
                // Combined requests use the read request code, so their result is handled as a
                // gallery request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
                }
                else  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
                }
            }
        } else {
            if (permissionsType == PERMISSIONS_TYPE_GALLERY) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mFragment.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
                }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mFragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
                }
            } else if (permissionsType == PERMISSIONS_TYPE_CAMERA) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mFragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
                }
            }else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mFragment.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
                }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mFragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
                }
            }
        }
    }

    /**
     * 检查权限
     *
     * @param permissionsType permissionsType
     * @return boolean
     */
    public boolean checkPermissions(int permissionsType) {
        // Checks the same permission that requestPermissions asks for, per type and Android
        // version.
        if (permissionsType == PERMISSIONS_TYPE_GALLERY) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int readStorage = context.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);
                return readStorage == PackageManager.PERMISSION_GRANTED;
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int readStorage = context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                return readStorage == PackageManager.PERMISSION_GRANTED;
            }

        } else if (permissionsType == PERMISSIONS_TYPE_CAMERA) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int cameraStorage = context.checkSelfPermission(Manifest.permission.CAMERA);
                return cameraStorage == PackageManager.PERMISSION_GRANTED;
            }
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int readStorage = context.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);
                int cameraStorage = context.checkSelfPermission(Manifest.permission.CAMERA);
                return readStorage == PackageManager.PERMISSION_GRANTED
                        && cameraStorage == PackageManager.PERMISSION_GRANTED;
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int readStorage = context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                int cameraStorage = context.checkSelfPermission(Manifest.permission.CAMERA);
                return readStorage == PackageManager.PERMISSION_GRANTED
                        && cameraStorage == PackageManager.PERMISSION_GRANTED;
            }
        }

        // Reached below Android 6, where runtime permissions do not exist, so everything counts as
        // granted.
        return true;
    }
    /**
     * Returns false when no activity answers ACTION_PICK on images or when the query throws.
     */
    private boolean hasAlbumApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
            return resInfo != null && !resInfo.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
    private boolean hasCamera(){
        // FEATURE_CAMERA_ANY is true for a front, back or external camera.
        return context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_ANY);
    }



    /**
     * 将{@link Uri}图片转换成Base64字符串
     *
     * @param context 上下文{@link Context}
     * @param uri     图片的 {@link Uri}
     * @return 返回Base64字符串，失败则返回null
     */
    public String imageToBase64(Context context, Uri uri) {
        //转base64
        String base64String = imgToBase64(context, uri);
        // A null or empty result skips the size checks and is returned as it is.
        if(!TextUtils.isEmpty(base64String) && maxFiles > 0){
            // Example: a 45 KB crop gives 61440 Base64 characters plus a line break every 76,
            // about 62248 characters or 60.8 KB, which exceeds 55, so it is recompressed at
            // quality 60.
            float length = base64String.length() / 1024f;
            log("裁剪后的图片大小base64String:" + length + "kb");
            //如果图片大于指定大小，进行压缩
            if (length > maxFiles){
                // If compression fails, the original Base64 is replaced by null.
                base64String = compressAndSaveImage(context, uri, quality);
                //压缩后的图片文件还是大于指定大小，那么再次压缩
                if (!TextUtils.isEmpty(base64String) && base64String.length() / 1024f > maxFiles){
                    // The second pass reads the source Uri again rather than the first pass's
                    // output.
                    base64String = compressAndSaveImage(context, uri, 20);
                }
            }
        }
        return base64String;
    }
    /**
     * Copies the whole stream into memory in 1024-byte chunks and encodes it with Base64.DEFAULT,
     * which adds a line break every 76 characters; an IOException yields null.
     */
    private String imgToBase64(Context context, Uri uri) {
        if (uri == null) return null;
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // A null stream from the resolver causes a NullPointerException that is not caught here.
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            log("图片转Base64失败：" + e);
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Reads the file fully in 4096-byte chunks; an IOException goes to the caller, which in
     * compressAndSaveImage turns it into null.
     */
    public  byte[] readFileToByteArray(File file) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = fis.read(buffer)) != -1) {
            bos.write(buffer, 0, bytesRead);
        }
        fis.close();
        bos.close();
        return bos.toByteArray();
    }

}
