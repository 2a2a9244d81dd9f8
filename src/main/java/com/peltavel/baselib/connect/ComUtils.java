package com.peltavel.baselib.connect;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Looper;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.listener.OnFileListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Helpers of the base library: sizes and times as text, saving and downloading pictures, threads.
 */
public class ComUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long MONTH = 31 * DAY;
    private static final long YEAR = 12 * MONTH;

    /**
     * Bytes as B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50KB".
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /**
     * How long ago the date is, e.g. "3分钟前"; a date in the future or under a minute ago is "刚刚".
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff > YEAR) {
            return (diff / YEAR) + "年前";
        }
        if (diff > MONTH) {
            return (diff / MONTH) + "个月前";
        }
        if (diff > DAY) {
            return (diff / DAY) + "天前";
        }
        if (diff > HOUR) {
            return (diff / HOUR) + "个小时前";
        }
        if (diff > MINUTE) {
            return (diff / MINUTE) + "分钟前";
        }
        return "刚刚";
    }

    /**
     * Downloads the picture into the public Pictures folder and tells the user where it went.
     */
    public static void downImg(Context context, String imgUri) {
        Context app = context.getApplicationContext();
        setScheduler(Observable.fromCallable(() -> {
            File source = Glide.with(app).downloadOnly().load(imgUri).submit().get();
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File target = new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
            copy(source, target);
            MediaScannerConnection.scanFile(app, new String[]{target.getAbsolutePath()}, null, null);
            return target;
        })).subscribe(file -> Toast.makeText(app, app.getString(R.string.shared_img_saved, file.getAbsolutePath()), Toast.LENGTH_SHORT).show(),
                throwable -> Toast.makeText(app, R.string.shared_img_save_failed, Toast.LENGTH_SHORT).show());
    }

    private static void copy(File source, File target) throws java.io.IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new java.io.IOException("cannot create " + dir);
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * True when the collection is null or empty.
     */
    public static boolean isNull(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotNull(Collection<?> collection) {
        return !isNull(collection);
    }

    /**
     * Writes the bitmap as a JPEG on an io thread, into the app's own Pictures folder when appRoot
     * is true (else the public one), and hands the file to the listener on the main thread. On
     * failure a toast tells the user and the listener is not called.
     */
    public static void saveAndCompress(Bitmap bitmap, boolean appRoot, OnFileListener onFileListener) {
        Context app = com.blankj.utilcode.util.Utils.getApp();
        setScheduler(Observable.fromCallable(() -> {
            File dir = appRoot ? app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(app.getFilesDir(), Environment.DIRECTORY_PICTURES);
            }
            if (!dir.exists() && !dir.mkdirs()) {
                throw new java.io.IOException("cannot create " + dir);
            }
            File file = new File(dir, "EDIT_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return file;
        })).subscribe(file -> {
            if (onFileListener != null) {
                onFileListener.onFileSaveResult(file);
            }
        }, throwable -> {
            throwable.printStackTrace();
            Toast.makeText(app, R.string.shared_img_save_failed, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Work on an io thread, results on the main thread.
     */
    public static <T> Observable<T> setScheduler(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static boolean isMainLoop() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * The object as JSON.
     */
    public static String replaceUnit(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * True when the app works online (isOnline) and a network is connected.
     */
    public static boolean isNetworkAvailable(Context context, boolean isOnline) {
        return isOnline && Utils.isNetworkConnected(context);
    }

    /**
     * Keeps the app's text size when the user changes the system font size.
     */
    public static void handlerNoFlowSystemFontChange(Resources resources) {
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
