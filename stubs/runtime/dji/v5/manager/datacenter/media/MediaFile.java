// Stand-in for the aircraft's SDK (DJI MSDK 5.18, media file): a file on the simulated camera's card,
// found by its file index (SimulatedAircraft.newMediaFile puts files there). Pulls run on the
// caller's thread and need the aircraft connected.
package dji.v5.manager.datacenter.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import dji.sdk.keyvalue.value.camera.MediaFileType;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.ErrorImp;
import dji.v5.manager.SimulatedAircraft;

import java.io.Serializable;
import java.util.Arrays;

public class MediaFile implements Serializable {
    private static final int CHUNK = 64 * 1024;

    private int fileIndex;
    private MediaFileType fileType;
    private String fileName;
    private long fileSize;
    private int fileGroupIndex;
    private int dirIndex;

    public MediaFile() {
    }

    public int getFileIndex() {
        return fileIndex;
    }

    public void setFileIndex(int fileIndex) {
        this.fileIndex = fileIndex;
    }

    public MediaFileType getFileType() {
        return fileType;
    }

    public void setFileType(MediaFileType fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getFileGroupIndex() {
        return fileGroupIndex;
    }

    public void setFileGroupIndex(int fileGroupIndex) {
        this.fileGroupIndex = fileGroupIndex;
    }

    public int getDirIndex() {
        return dirIndex;
    }

    public void setDirIndex(int dirIndex) {
        this.dirIndex = dirIndex;
    }

    public void pullPreviewFromCamera(CommonCallbacks.CompletionCallbackWithParam<Bitmap> callback) {
        byte[] data = onCard();
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            callback.onFailure(missing());
        } else {
            callback.onSuccess(bitmap);
        }
    }

    public void pullOriginalMediaFileFromCamera(long offset, MediaFileDownloadListener listener) {
        byte[] data = onCard();
        if (data == null) {
            listener.onFailure(missing());
            return;
        }
        if (offset < 0 || offset > data.length) {
            listener.onFailure(new ErrorImp("OFFSET_OUT_OF_RANGE", "offset " + offset + " beyond " + data.length + " bytes"));
            return;
        }
        listener.onStart();
        for (int at = (int) offset; at < data.length; at += CHUNK) {
            int end = Math.min(data.length, at + CHUNK);
            listener.onRealtimeDataUpdate(Arrays.copyOfRange(data, at, end), at);
            listener.onProgress(data.length, end);
        }
        listener.onFinish();
    }

    /**
     * Reports success at once and stops nothing, because in this stub the pull has already
     * finished on the caller's thread. In the SDK, this call cancels a download that is still
     * running.
     */
    public void stopPullOriginalMediaFileFromCamera(CommonCallbacks.CompletionCallback callback) {
        callback.onSuccess();
    }

    private byte[] onCard() {
        return SimulatedAircraft.isConnected() ? SimulatedAircraft.mediaData(fileIndex) : null;
    }

    private ErrorImp missing() {
        return new ErrorImp("FILE_NOT_FOUND", "the camera's card holds no file " + fileIndex + " (" + fileName + ")");
    }
}
