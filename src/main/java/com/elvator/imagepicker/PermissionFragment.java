package com.elvator.imagepicker;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

/**
 * Headless fragment that ImagePicker adds under the "permission" tag: the starts and permission
 * requests it makes come back here and are handed to the picker.
 */
public class PermissionFragment extends Fragment {

    private ImagePicker imagePicker;

    /**
     * Must be called before the first start or permission request returns, because both handlers
     * call the picker. A fragment the system recreates starts with this unset.
     */
    public void setImagePicker(ImagePicker imagePicker) {
        this.imagePicker = imagePicker;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imagePicker.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
