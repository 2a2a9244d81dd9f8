/*
 * Pulls camera previews for a list of stored media one at a time, saves each to an image file and
 * hands the collected paths to a listener. createMediaFile rebuilds a camera MediaFile from each
 * item's stored JSON. getList runs the pulls inside an Observable and blocks on a shared monitor
 * until each callback answers before starting the next pull.
 */
package com.lanlera.app.xjbuav.utils;

import android.graphics.Bitmap;

import com.lanlera.app.xjbuav.bean.MediaJsonBean;
import com.lanlera.app.xjbuav.database.ProjectMedia;
import com.lanlera.app.xjbuav.listener.OnPreListener;

import dji.sdk.keyvalue.value.camera.MediaFileType;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.datacenter.media.MediaFile;
import dji.v5.ux.core.base.custom.listener.SingleCompletionCallbackWith;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class BuildMediaFile {

    public static void getList(List<ProjectMedia> taskMedias, OnPreListener onPreListener) {
        List<String> list = new ArrayList<>();
        final Object object = new Object();
        Utils.toObservable(Observable.create(emitter -> {
            for (int i = 0; i < taskMedias.size(); i++) {
                ProjectMedia taskMedia = taskMedias.get(i);
                // The lock is held while the pull starts. wait releases it, so the callback can
                // enter its own synchronized block, notify, and let the loop move on to the next
                // item.
                synchronized (object) {
                    MediaFile mediaFile = createMediaFile(taskMedia.getMediaFileMsg());
                    mediaFile.pullPreviewFromCamera(new SingleCompletionCallbackWith<Bitmap>() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            String filePath = BitmapUtil.saveBitmapToImgPath(bitmap);
                            list.add(filePath);
                            synchronized (object) {
                                object.notify();
                            }

                        }

                        @Override
                        public void onFailure(IDJIError idjiError) {
                            // A failed pull still adds an entry, so each media item contributes
                            // one entry, in order.
                            list.add("");
                            synchronized (object) {
                                object.notify();
                            }
                        }
                    });
                    try {
                        object.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The list is emitted only after every item has been answered.
            emitter.onNext(list);
        })).subscribe(re -> {
            // Success and error both pass the same list, so the listener receives whatever was
            // collected even if the stream fails.
            onPreListener.onPreListenerCall(list);
        }, er -> {
            onPreListener.onPreListenerCall(list);

        });


    }

    public static MediaFile createMediaFile(String join) {
        MediaJsonBean mediaJsonBean = GsonUtil.GsonToBean(join, MediaJsonBean.class);
        MediaFile mediaFile = new MediaFile();
        mediaFile.setFileName(mediaJsonBean.getFileName());
        mediaFile.setFileIndex(mediaJsonBean.getIndex());
        mediaFile.setFileSize(mediaJsonBean.getDownSize());
        // The file type is always set to JPEG, whatever the JSON holds.
        mediaFile.setFileType(MediaFileType.JPEG);
        return mediaFile;
    }

}
