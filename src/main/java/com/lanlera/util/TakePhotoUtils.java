package com.lanlera.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.lanlera.TakePhotoPlugin;
import com.lanlera.app.xjb.MainActivity;
import com.peltavel.baselib.connect.MMKvUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The page's photos: taken with the camera app (request 100000) or chosen from the album
 * (request 3889), stamped with the watermark text the page saved (MMKvUtils.putShouldPrintText)
 * in MainActivity.shuiyingColor, and answered to the page as the stamped file's path.
 */
public class TakePhotoUtils {
    public static final int REQUEST_TAKE_PHOTO = 100000;
    public static final int REQUEST_CHOOSE_PICTURE = 3889;
    /** Where the camera app writes the photo that openCamera asked for. */
    private static File photoFile;

    public static void openCamera(Activity activity) {
        photoFile = newPhotoFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtil.getFileUri(activity, "image/*", photoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    /** The album picker for one picture; its result is handed to getPath and handlerBackPhoto. */
    public static Intent choosePicture() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /** The file path of a picked picture's Uri, or null when it has none. */
    public static String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = Utils.getApp().getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** A picture from the album: a stamped copy is made, the album's own file stays as it is. */
    public static void handlerBackPhoto(File image) {
        answer(image, newPhotoFile());
    }

    /** The photo the camera app just wrote for openCamera, stamped in place. */
    public static void handlerTakePhoto() {
        answer(photoFile, photoFile);
    }

    private static void answer(File source, File target) {
        try {
            stamp(source, target, MMKvUtils.getPrintText());
            TakePhotoPlugin.cbCtx.success(target.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            TakePhotoPlugin.cbCtx.success("error");
        }
    }

    /** Writes source to target as JPEG, with each line of text drawn at its bottom left. */
    private static void stamp(File source, File target, String text) throws IOException {
        Bitmap picture = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (picture == null) {
            throw new IOException("not a picture: " + source);
        }
        Bitmap stamped = picture.copy(Bitmap.Config.ARGB_8888, true);
        if (!TextUtils.isEmpty(text)) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(MainActivity.shuiyingColor);
            paint.setTextSize(Math.max(12, stamped.getWidth() / 30f));
            paint.setShadowLayer(2, 1, 1, 0xFF000000);
            Canvas canvas = new Canvas(stamped);
            String[] lines = text.split("\n");
            float lineHeight = paint.getTextSize() * 1.3f;
            float y = stamped.getHeight() - lineHeight * (lines.length - 1) - paint.getTextSize() / 2;
            for (String line : lines) {
                canvas.drawText(line, paint.getTextSize() / 2, y, paint);
                y += lineHeight;
            }
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            stamped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private static File newPhotoFile() {
        File dir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(new Date()) + ".jpg");
    }
}
