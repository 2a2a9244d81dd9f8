/*
 * Requests location and storage permissions as one batch and reports full success to a listener
 * kept in a field. requestAllPermission stores the listener, then either reports at once or starts
 * the system request. That request is finished by onRequestPermissionsResult, so the same instance
 * must receive the activity's result.
 */
package com.lanlera.app.xjbuav.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the permissions the patrol screens need (location and storage). The listener hears
 * once all are granted, at once or from the activity's permission result.
 */
public class PermissionManager {
    public static final int REQUEST_CODE = 1101;
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private OnPermissionListener listener;

    public interface OnPermissionListener {
        void onPermissionSuccess();
    }

    public void requestAllPermission(Activity activity, OnPermissionListener listener) {
        this.listener = listener;
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // One missing permission is enough to request the whole list; the system prompts
                // only for those not yet granted.
                ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
                return;
            }
        }
        listener.onPermissionSuccess();
    }

    /**
     * Hand the activity's onRequestPermissionsResult here.
     */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Other request codes belong to other callers; a null listener means requestAllPermission
        // was never called on this instance.
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        // Any denial ends quietly and the listener hears nothing. An empty array passes the loop,
        // so the listener is called.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        listener.onPermissionSuccess();
    }
}
