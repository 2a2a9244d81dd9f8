/*
 * The flow runs in a fixed order: startRecord, then onActivityResult, then startRecordScreen, then
 * stopRecordAndServer. onActivityResult keeps the grant's resultCode and data, and
 * startRecordScreen turns them into a MediaProjection that mirrors the screen onto the
 * MediaRecorder's surface. mediaRecorder being non-null marks a running recording. It guards both
 * start methods, and release clears it together with the projection and the virtual display.
 */
package com.peltavel.baselib.connect.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.peltavel.baselib.connect.app.BaseApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records the activity's screen into getExternalFilesDir("xj_xjb_video"). startRecord asks the user
 * for screen capture; a granted answer starts RecordScreenServer in the foreground, and the server
 * calls back into the activity, which lands in startRecordScreen. stopRecordAndServer ends both.
 */
public class ScreenRecordHelper {
    /**
     * The request code matched in onActivityResult to tell the capture answer from the activity's
     * other results.
     */
    private static final int REQUEST_CAPTURE = 0x5C5;
    private final Activity activity;
    private final MediaProjectionManager projectionManager;
    private boolean recordAudio = true;
    private int resultCode;
    private Intent resultData;
    private MediaRecorder mediaRecorder;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    private File videoFile;

    public ScreenRecordHelper(Activity activity) {
        this.activity = activity;
        projectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    public void setRecordAudio(boolean recordAudio) {
        this.recordAudio = recordAudio;
    }

    /**
     * Asks for screen capture unless a recording is running.
     */
    public void startRecord() {
        // A running recording makes this a no-op, so no second permission prompt appears.
        if (mediaRecorder != null) {
            return;
        }
        activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CAPTURE);
    }

    /**
     * A granted capture keeps the grant for startRecordScreen and starts the foreground service.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refused grants and other requests leave the stored grant untouched and start no service.
        if (requestCode != REQUEST_CAPTURE || resultCode != Activity.RESULT_OK) {
            return;
        }
        this.resultCode = resultCode;
        resultData = data;
        Intent service = new Intent(activity, RecordScreenServer.class);
        // From Android O on, a service that records must be started as a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(service);
        } else {
            activity.startService(service);
        }
    }

    /**
     * Starts recording the screen to a new mp4, once per grant.
     */
    public void startRecordScreen() {
        // The grant is cleared once a projection is made from it, so a second call without a new
        // grant does nothing.
        if (resultData == null || mediaRecorder != null) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Encoders want even sizes.
        int width = metrics.widthPixels & ~1;
        // A heightPixels value of 2341, for example, becomes 2340.
        int height = metrics.heightPixels & ~1;
        File dir = activity.getExternalFilesDir(BaseApplication.SAVA_PATH);
        videoFile = new File(dir, "REC_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4");
        try {
            mediaRecorder = new MediaRecorder();
            // MediaRecorder needs the sources first, then the output format, then the file, size
            // and encoders, then prepare. Audio is set in two places so its source and encoder
            // stay paired.
            if (recordAudio) {
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            }
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
            mediaRecorder.setVideoSize(width, height);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            if (recordAudio) {
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            // Five bits per pixel per second: 1080 by 2340 gives 12,636,000 bits per second.
            mediaRecorder.setVideoEncodingBitRate(5 * width * height);
            mediaRecorder.setVideoFrameRate(30);
            mediaRecorder.prepare();
            // The projection is made after prepare, so the recorder's surface exists when the
            // virtual display is created on it.
            mediaProjection = projectionManager.getMediaProjection(resultCode, resultData);
            resultData = null;
            // The virtual display has the recorder's size and density and renders the mirrored
            // screen into the recorder's surface.
            virtualDisplay = mediaProjection.createVirtualDisplay("ScreenRecord", width, height, metrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
            mediaRecorder.start();
        } catch (Exception e) {
            // Any failure frees what was already made and deletes the partial file. If it failed
            // before the projection was made, the grant is still kept, so a later call can try
            // again.
            e.printStackTrace();
            release();
            videoFile.delete();
        }
    }

    /**
     * Ends the recording, stops the service and lets VideoHandlerUtils drop the oldest video.
     */
    public void stopRecordAndServer() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // Stopped before any frame was written: the file holds no video.
                videoFile.delete();
            }
        }
        // Runs whether or not a recording was active, so a service started without a recording is
        // still stopped.
        release();
        activity.stopService(new Intent(activity, RecordScreenServer.class));
        VideoHandlerUtils.deleteVideo();
    }

    /**
     * The display is released first, then the projection, then the recorder, so nothing still
     * draws into a surface that is gone.
     */
    private void release() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
