/*
 * Static helpers for files on disk: listing a directory newest first, trimming the app's
 * saved-files folder, and sharing one file through the system chooser. Both listers sort with the
 * same descending lastModified comparator. They return an empty list when the folder has no
 * entries or cannot be listed. deleteVideo relies on that order to find the oldest file.
 */
package com.peltavel.baselib.connect.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.peltavel.baselib.connect.app.BaseApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VideoHandlerUtils {

    //删除视频
    public static void deleteVideo() {
        // Runs on an IO thread and returns at once; the delete result is emitted, but the
        // subscriber ignores it.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            List<File> files = listFileSortByModifyTime();
            // Only one file is removed per call: with 7 files, the one at index 6, which is the
            // oldest, is deleted.
            if (files.size() > 6) {
                emitter.onNext(files.get(files.size() - 1).delete());
            } else {
                emitter.onNext(false);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).subscribe(aBoolean -> {

        });
    }


    public static List<File> listFilePathSortByModifyTime(String url) {
        File folderstatic = new File(url);
        File[] fileList = folderstatic.listFiles();

        if (fileList!=null&&fileList.length != 0) {

            // The list is backed by the array, so it is fixed-size; callers cannot add or remove
            // items.
            List<File> fileList_sort = Arrays.asList(fileList);
            // Arguments are reversed to sort newest first: modify times 100, 300, 200 come out as
            // 300, 200, 100.
            Collections.sort(fileList_sort, (file, newFile) -> Long.compare(newFile.lastModified(), file.lastModified()));
            return fileList_sort;
        } else {
            return new ArrayList<>();
        }
    }

    //按照修改时间降序排序
    public static List<File> listFileSortByModifyTime() {
        // Same steps as listFilePathSortByModifyTime, but for the app's external folder named by
        // SAVA_PATH.
        File folderstatic = BaseApplication.baseApplication.getExternalFilesDir(BaseApplication.SAVA_PATH);
        File[] fileList = folderstatic.listFiles();

        if (fileList!=null&&fileList.length != 0) {

            List<File> fileList_sort = Arrays.asList(fileList);
            Collections.sort(fileList_sort, (file, newFile) -> Long.compare(newFile.lastModified(), file.lastModified()));
            return fileList_sort;
        } else {
            return new ArrayList<>();
        }
    }


    //发送Excel数据
    public static void shareFile(Context context, String url) {
        File file = new File(url);
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            if (Build.VERSION.SDK_INT >= 24) {
                Uri uri = FileProvider.getUriForFile(context, "com.lanlera.app.xjb.fileProvider", file);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            }

            intent.setType("application/vnd.ms-excel");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            context.startActivity(Intent.createChooser(intent, ("分享文件")));
        }
    }

}
