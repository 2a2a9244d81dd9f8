/*
 * TextureView overlay that streams a camera preview and can grab the current frame as JPEG bytes.
 * When its surface becomes available it opens the first front camera it can, or else a back
 * camera. It rotates the preview to the display and starts it, then tells CameraService.handler
 * with status "2" so the identification timeout begins. The view, context and window manager are
 * static, so getViewImageData reads from the most recently built window without an instance. The
 * camera is released when the surface is destroyed.
 */
package com.lanlera.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lanlera.app.xjb.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * 摄像头拍照流获取视频框
 */
@Deprecated
@SuppressWarnings("deprecation")
public class CameraWindow extends LinearLayout implements TextureView.SurfaceTextureListener {

    /**
     * Null until a camera opens on surface availability, and reset to null when the surface is
     * destroyed.
     */
    private Camera myCamera;
    private static TextureView textureView;
    private static Context context;
    private static WindowManager mWindowManager;

    public Camera getMyCamera() {
        return myCamera;
    }

    public void setMyCamera(Camera myCamera) {
        this.myCamera = myCamera;
    }

    /**
     * The layout must be inflated before initView, because initView looks up the TextureView
     * inside it.
     */
    public CameraWindow(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.window_face, this);
        CameraWindow.context = context;
        initView();
    }

    private void initView() {
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        textureView = findViewById(R.id.textureView);
        textureView.setSurfaceTextureListener(this);
    }

    /**
     * 获取摄像头图像
     */
    public static byte[] getViewImageData() {
        // Returns null until textureView is set. Otherwise the current frame as a JPEG at quality
        // 80, which is also written to a new uniquely named file in external storage.
        if (textureView == null) {
            return null;
        }
        // Copies the frame currently shown by the TextureView.
        Bitmap bmp = textureView.getBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        try {
            File files = new File(Environment.getExternalStorageDirectory(), UUID.randomUUID().toString() + "camera.jpg");
            FileOutputStream out = new FileOutputStream(files);
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The in-memory JPEG is returned whether or not the file write succeeded.
        return baos.toByteArray();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            int cameraCount = Camera.getNumberOfCameras();
            // Every camera is checked, but the myCamera == null test makes the first front camera
            // that opens win; a failed open is ignored and the loop moves on.
            for (int i = 0; i < cameraCount; i++) {
                Camera.getCameraInfo(i, info);// 获取相机信息，放入CameraInfo对象中
                if (myCamera == null && info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    try {
                        Log.d("Demo", "tryToOpenCamera");
                        myCamera = Camera.open(i);// 打开前置摄像头
                    } catch (RuntimeException e) {

                    }
                }
            }

            // Back cameras are tried only when no front camera could be opened.
            if (myCamera == null) {
                Camera.CameraInfo info2 = new Camera.CameraInfo();
                int cameraCount2 = Camera.getNumberOfCameras();
                for (int i = 0; i < cameraCount2; i++) {
                    Camera.getCameraInfo(i, info2);
                    if (myCamera == null && info2.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        try {
                            myCamera = Camera.open(i);// 打开后置摄像头
                        } catch (RuntimeException e) {

                        }
                    }

                }
            }

            // If no camera opened, the first call on myCamera throws and the outer catch ends the
            // method quietly, so no status "2" is sent.
            try {
                myCamera.setPreviewTexture(surface);
                myCamera.setDisplayOrientation(SetDegree(this));//使图像不颠倒
                myCamera.startPreview();
                // Status "2" starts CameraService's 15-second identification timeout.
                if (CameraService.handler != null) {
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("status", "2");
                    msg.setData(bundle);
                    CameraService.handler.sendMessage(msg);
                }
            } catch (IOException e) {
            }
        } catch (Exception e) {

        }
    }

    //用来设置相机角度
    private int SetDegree(CameraWindow cameraWindow) {
        // Maps display rotation to preview rotation; for example, a device held at its natural
        // rotation (ROTATION_0) gets 90 degrees and ROTATION_90 gets 0.
        int rotation = mWindowManager.getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 90;
                break;
            case Surface.ROTATION_90:
                degrees = 0;
                break;
            case Surface.ROTATION_180:
                degrees = 270;
                break;
            case Surface.ROTATION_270:
                degrees = 180;
                break;
        }
        return degrees;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Stops and releases the camera so other users can open it. Clearing the field lets the
        // next surface availability open a camera again, since the open loops act only while
        // myCamera is null. Returning false leaves the SurfaceTexture to be released by this code
        // rather than by the view.
        myCamera.stopPreview();
        myCamera.release();
        myCamera = null;
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
