package com.lanlera.app.xjbuav.utils;

import android.graphics.Bitmap;

import com.lanlera.app.xjbuav.app.MainApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Saves bitmaps as image files.
 */
public class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * Writes the bitmap as a JPEG under the app's "preImg" files folder, one new file a call, and
     * returns its path; "" when it could not be written.
     */
    public static String saveBitmapToImgPath(Bitmap bitmap) {
        File dir = MainApplication.getInstance().getExternalFilesDir("preImg");
        if (bitmap == null || dir == null || (!dir.exists() && !dir.mkdirs())) {
            return "";
        }
        File file = new File(dir, UUID.randomUUID() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return "";
        }
        return file.getAbsolutePath();
    }
}
