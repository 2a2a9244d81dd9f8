/*
 * Full-screen activity that records video from camera 0 to the path given in the intent, using
 * size, codecs, format and bitrate from a SetData extra. When the surface is created, the camera
 * opens and previews at the largest supported size within the requested one. The first tap on the
 * start button unlocks the camera, starts MediaRecorder on it and shows a guide overlay. A second
 * tap or an ENDING message stops and returns RESULT_OK with path and name; the back key stops and
 * returns RESULT_CANCELED. While resumed, an orientation listener turns the overlay.
 */
package com.lanlera.record;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.lanlera.app.xjb.R;
import com.lanlera.record.entity.SetData;
import com.lanlera.record.util.OrientationUtil;
import com.lanlera.record.util.RoundUtil;
import com.lanlera.record.view.BaseGuideView;
import com.lanlera.record.view.Guide;
import com.lanlera.record.view.Rotatable;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class RecordVideo extends BaseActivity implements
        SurfaceHolder.Callback, Rotatable {

    private MediaRecorder mediarecorder;// 录制视频的类
    private SurfaceView surfaceview;// 显示视频的控件
    private Button start;// 开始录制按钮
    private Camera mCamera;
    private SurfaceHolder surfaceHolder;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; startPreview opens the camera only
     * while it is true.
     */
    private boolean mIsSufaceCreated = false; // SurfaceView已经创建完成？
    private static final int CAMERA_ID = 0;
    private int count = 0;
    private String path;
    private String name;
    //录像时长限制
    private Handler handler;
    /**
     * A handler message with this what stops recording and finishes with RESULT_OK.
     */
    public final int ENDING = 1;

    private int mOrientation = 0;
    private int mOrientationCompensation = -1;
    private OrientationEventListener mOrientationEvent;

    // 导播图部分
    private BaseGuideView baseGuideView = null;
    private ViewGroup guideLayout = null;

    //不要重复点击
    private boolean click = false;
    /**
     * Read from the "set" extra; startPreview overwrites WIDTH and HEIGHT with the chosen preview
     * size.
     */
    SetData sData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.record_video);
        init();
    }

    private void init() {
        start = findViewById(dji.v5.ux.R.id.start);
        start.setOnClickListener(new TestVideoListener());
        guideLayout = this.findViewById(R.id.guide_layout);
        surfaceview = findViewById(R.id.surfaceview);
        SurfaceHolder holder = surfaceview.getHolder();
        holder.addCallback(RecordVideo.this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        Intent intent = getIntent();
        // The set and path extras are required: startPreview and initRecord read sData, and end()
        // and the back key build a File from path.
        sData = (SetData) intent.getSerializableExtra("set");
        path = intent.getStringExtra("path");
        name = intent.getStringExtra("name");
        log("视频名称：", name);
        mOrientationEvent = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Unknown readings, such as when the device lies flat, are skipped.
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                mOrientation = RoundUtil.roundOrientation(orientation, mOrientation);
                // Adds the display rotation and wraps at 360, e.g. a rounded 270 with display
                // rotation 90 gives 0; the overlay is updated only when this value changes.
                int orientationCompensation = (mOrientation + com.lanlera.record.util.RoundUtil.getDisplayRotation(RecordVideo.this)) % 360;
                if (mOrientationCompensation != orientationCompensation) {
                    mOrientationCompensation = orientationCompensation;
                    Log.i("YanZi", "mOrientationCompensation = " + mOrientationCompensation);
                    OrientationUtil.setOrientation((mOrientationCompensation == -1 ? 0 : mOrientationCompensation));
                    setOrientation(OrientationUtil.getOrientation(), false);
                }
            }
        };
        // Created on the UI thread, so the no-argument Handler delivers its messages there;
        // showGuideView passes it to the overlay.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                if (what == ENDING) {
                    stopPreview();
                    end();
                }
            }
        };
    }

    /**
     * The caller must have unlocked mCamera. MediaRecorder needs this order: sources, then format
     * or profile, then encoders and size, then prepare and start. If prepare or start fails, the
     * recorder is released and click reset so the next tap retries; setter exceptions propagate to
     * the click listener.
     */
    public void initRecord(int width, int height) {
        mediarecorder = new MediaRecorder();// 创建mediarecorder对象
        mediarecorder.reset();
        mediarecorder.setCamera(mCamera);
        //设置麦克风
        mediarecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        //摄像源
        mediarecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        // Matches the 90-degree preview rotation set in startPreview.
        mediarecorder.setOrientationHint(90);
        //视频输出格式
        if (sData.HIGHDEFINE) {
            // A profile sets output format and both encoders itself, so only the other branch sets
            // them.
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
            mediarecorder.setProfile(profile);
        } else {
            mediarecorder.setOutputFormat(sData.FORMAT);
            //音频格式
            mediarecorder.setAudioEncoder(sData.AC);
            //视频编码
            mediarecorder.setVideoEncoder(sData.VC);
        }
        // The size is the preview size chosen in startPreview; the next line's bitrate is
        // FREQUENCY*64*1024, e.g. 16 gives 1048576 bits per second.
        mediarecorder.setVideoSize(width, height);
        //视频编码比特率
        mediarecorder.setVideoEncodingBitRate(sData.FREQUENCY * 64 * 1024);
        mediarecorder.setOutputFile(path);
        mediarecorder
                .setPreviewDisplay(surfaceHolder.getSurface());// 指定SurfaceView来预览视频
        try {
            mediarecorder.prepare();
            mediarecorder.start();
            start.setBackgroundResource(R.drawable.video_ending);
            // The overlay appears only once recording has really started.
            showGuideView();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            mediarecorder.release();
            mediarecorder = null;
            click = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 可回退
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Only the first back event is handled, not auto-repeats; recording stops and the path
            // is still returned, as RESULT_CANCELED.
            stopPreview();
            log("返回");
            Intent intent = new Intent();
            intent.putExtra("path", path);
            intent.setData(Uri.fromFile(new File(path)));
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
        // Only refreshes the holder; the preview is not restarted on size changes.
        this.surfaceHolder = surfaceholder;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {
        this.surfaceHolder = surfaceholder;
        mIsSufaceCreated = true;
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        // Releases recorder and camera while the surface still exists; the cleared flag keeps
        // startPreview from reopening until the next surfaceCreated.
        stopPreview();
        surfaceview = null;
        surfaceHolder = null;
        mediarecorder = null;
        mIsSufaceCreated = false;
    }

    /**
     * surface创建完成后启动相机
     */
    private void startPreview() {
        // A held camera or a missing surface makes this a no-op, so it runs once per surface.
        if (mCamera != null || !mIsSufaceCreated) {
            Log.d("hh", "startPreview will return");
            return;
        }
        mCamera = Camera.open(CAMERA_ID);
        Camera.Parameters parameters = mCamera.getParameters();

        //视频尺寸,匹配预览尺寸
        Camera.Size size = getBestPreviewSize(sData.WIDTH, sData.HEIGHT, parameters);
        // The chosen size goes back into sData so initRecord records at the preview size; if none
        // fits, the requested size and the default preview size stay.
        if (size != null) {
            sData.WIDTH = size.width;
            sData.HEIGHT = size.height;
            parameters.setPreviewSize(size.width, size.height);
        }

        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);

        mCamera.setDisplayOrientation(90);
        mCamera.setParameters(parameters);


        try {
            mCamera.setPreviewDisplay(surfaceHolder);
        } catch (Exception e) {
            Log.d("hh", e.getMessage());
        }
        mCamera.startPreview();
    }

    /**
     * 停止相机抓图
     */
    private void stopPreview() {
        // The recorder is stopped and released before the camera it uses.
        if (mediarecorder != null) {
            // 停止录制; stop throws when no frame was recorded yet, e.g. the screen left just after start
            try {
                mediarecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // 录制完成后释放MediaRecorder对象
            mediarecorder.release();
            mediarecorder = null;
        }
        if (mCamera != null) {
            try {
                // Detaches the surface and clears callbacks before release; nulling mCamera lets
                // startPreview open it again.
                mCamera.setPreviewDisplay(null);
            } catch (Exception e) {
                Log.e("hh", e.getMessage());
            }
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Returns the supported preview size of largest area whose width and height both fit; ties
     * keep the first seen, and null means none fits. E.g. for 1280x720 with 1920x1080, 1280x720
     * and 640x480 supported, 1920x1080 is too big and 1280x720 (921600) beats 640x480 (307200).
     */
    private Camera.Size getBestPreviewSize(int width, int height, Camera.Parameters parameters) {
        Camera.Size initSize = null;

        List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
        for (Camera.Size size : sizeList) {
            if (size.width <= width && size.height <= height) {
                if (initSize == null) {
                    initSize = size;
                } else {
                    if (initSize.width * initSize.height < size.width * size.height) {
                        initSize = size;
                    }
                }
            }
        }
        return initSize;
    }

    /**
     * The first tap sets click, unlocks the camera and records at the sData size; if a setter
     * throws, the recorder is released and one retry runs at 1280x720. A later tap while click is
     * true stops and ends with RESULT_OK.
     */
    class TestVideoListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v == start) {
                if (click == false) {
                    click = true;
                    if (count < 1) {
                        mCamera.unlock();
                        try {
                            initRecord(sData.WIDTH, sData.HEIGHT);
                        } catch (RuntimeException ex) {
                            mediarecorder.release();
                            initRecord(1280, 720);
                        }
                    }
                } else {
                    stopPreview();//停止预览
                    end();
                }
            }

        }

    }

    /**
     * Both callers run stopPreview first, so the recorder is stopped before path, name and the
     * file Uri go back with RESULT_OK.
     */
    private void end() {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        intent.putExtra("name", name);
        intent.setData(Uri.fromFile(new File(path)));
        setResult(Activity.RESULT_OK, intent);
        log("finish");
        finish();
    }

    /**
     * The overlay is created and runtime() called only once; onDestroy calls stoptime(). It gets
     * handler, whose only handled message is ENDING.
     */
    private void showGuideView() {
        guideLayout.removeAllViews();
        // 透明
        guideLayout.setBackgroundColor(Color.TRANSPARENT);
        if (baseGuideView == null) {
            baseGuideView = new Guide(getApplicationContext(), handler);
            guideLayout.addView(baseGuideView);
            baseGuideView.runtime();
        }
    }

    /**
     * Ignores its arguments and passes the latest mOrientation to the overlay without animation;
     * does nothing before the overlay exists.
     */
    @Override
    public void setOrientation(int orientation, boolean animation) {
        if (baseGuideView != null) {
            baseGuideView.setOrientation(mOrientation, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mOrientationEvent.enable();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mOrientationEvent.disable();
    }

    @Override
    protected void onDestroy() {
        // The overlay is stopped before super.onDestroy removes the activity from
        // ActivityCollector.
        if (baseGuideView != null) {
            baseGuideView.stoptime();
        }
        super.onDestroy();
    }
}
