package com.lanlera.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Uris of the app's files that other apps may read.
 */
public class UriUtil {
    public static final String AUTHORITY = "com.lanlera.app.xjb.fileProvider";

    /**
     * A content Uri of the app's FileProvider from Android 7 on (file Uris are refused there), else
     * the file's own Uri. The type (e.g. "image/*") is what the caller shares; the Uri is the same
     * for every type.
     */
    public static Uri getFileUri(Context context, String type, File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, AUTHORITY, file) : Uri.fromFile(file);
    }
}
