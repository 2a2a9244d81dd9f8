package com.lanlera.app.xjb;

import android.app.Activity;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * The dialog that sends the user to the app's system settings to grant what was denied for good:
 * EasyPermissions' AppSettingsDialog, built the same way.
 */
public class MyAppSettingsDialog {
    public static class Builder extends AppSettingsDialog.Builder {
        public Builder(Activity activity) {
            super(activity);
        }
    }
}
