/*
 * Runs a timed face-identification loop on the camera of the window held by CameraService. A start
 * command with a non-empty groupId stores it in a field shared with the callbacks and starts a
 * worker that waits 2 s, then takes five pictures 4 s apart, each after an autofocus request. Each
 * picture is rotated, recompressed and checked on its own thread by FaceUtils.verifyUserFromGroup
 * against that group. A matching candidate sends a status message to CameraService.handler,
 * returns an ok reply through TakePhotoPlugin.cbCtx and stops the service. If the handler is set
 * and the window is still attached after the loop, an error reply goes out instead.
 */
package com.lanlera;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.iflytek.cloud.IdentityListener;
import com.iflytek.cloud.IdentityResult;
import com.iflytek.cloud.SpeechError;
import com.lanlera.face.CameraService;
import com.lanlera.util.FaceUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description  启动拍照
 */
@Deprecated
public class TakePhotoService extends Service {
    private String TAG = "takePhotoService";
    private Camera myCamera;
    private String groupId;//当前人员可能属于的身份组id
    private int verfiyNum = 0;
    /**
     * Capture attempts per start command; with the 4 s pause after each, the loop runs about 20 s.
     */
    private int maxFiyNum = 5;

    /**
     * Called once focusing ends, whether or not it succeeded; it only sets JPEG quality 50 on the
     * camera held in myCamera.
     */
    private Camera.AutoFocusCallback myAutoFocus = new Camera.AutoFocusCallback() {
        public void onAutoFocus(boolean success, Camera camera) {
            Camera.Parameters parameters = myCamera.getParameters();
            parameters.setJpegQuality(50);
            myCamera.setParameters(parameters);
        }
    };

    private Camera.PictureCallback myPicCallback = new Camera.PictureCallback(){
        public void onPictureTaken(final byte[] data, Camera camera) {
            // The callback receives the encoded JPEG, which is decoded here into a bitmap so it
            // can be rotated.
            Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length);
            /**
             * 创建一个旋转270度的bitmap
             */
            Matrix matrix = new Matrix();
            // Rotating by 270 degrees swaps width and height, so a 640x480 frame becomes a 480x640
            // bitmap before compression.
            matrix.preRotate(270);
            bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            /**
             * 压缩照片后在后台线程进行身份比对
             */
            try{
                // The stream is filled on this callback thread before the worker starts, so the
                // worker's toByteArray sees the finished JPEG.
                final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                // Verification runs off the camera callback thread, one new thread per picture.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            faceverify(baos.toByteArray());
                        } catch (Exception e){
                            FaceUtils.showTip("error:" + e.toString());
                        }
                    }
                }).start();
            }catch (Exception e){
                Log.d("Demo", "保存照片失败" + e.toString());
                e.printStackTrace();
            }
            Log.d("Demo", "获取照片成功");
            // Taking a picture stops the camera preview, so it is restarted here so that later
            // frames are shown and the loop can shoot again.
            myCamera.startPreview();
        }
    };

    /**
     * Set in onCreate and used by getDir to reach the cache directory.
     */
    private static Context context;
    @Override
    public void onCreate() {
        context = getApplicationContext();
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Nothing happens unless CameraService has a window; without it, or with a null or empty
        // groupId, the command only falls through to the default return.
        if(null!= CameraService.myWindow) {
            groupId = intent.getStringExtra("groupId");
            if(null != groupId && !"".equals(groupId)) {
                // Reset for each accepted start command, before the worker thread begins.
                verfiyNum = 0;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The wait runs on the capture thread, so the start command returns at
                        // once and the camera window can draw meanwhile.
                        try {
                            Thread.sleep(2000);//保证画面出现
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Timing: 2 s initial wait plus 5 passes of 4 s gives 22 s before the
                        // timeout check below runs.
                        for(int i=0;i<maxFiyNum;i++) {
                            // The camera is fetched again on every pass; when it is null the pass
                            // takes no picture but still waits 4 s.
                            myCamera = CameraService.myWindow.getMyCamera();
                            if(myCamera != null) {
                                myCamera.autoFocus(myAutoFocus);
                                myCamera.takePicture(null, null, myPicCallback);
                            }
                            try {
                                Thread.sleep(4*1000);
                            } catch (InterruptedException e){
                                e.printStackTrace();
                            }
                        }
                        //一定次数拍照后，没找到
                        if(null != CameraService.handler && CameraService.myWindow.isAttachedToWindow()){
                            // This timeout result is sent only if the handler is set and no
                            // success has removed the window.
                            Message msg = new Message();
                            Bundle data = new Bundle();
                            data.putString("status", "0");
                            msg.setData(data);
                            CameraService.handler.sendMessage(msg);

                            // The reply text is built by concatenation, with an empty authId and
                            // the groupId of this start command.
                            TakePhotoPlugin.cbCtx.success("{" +
                                    "status:'error'," +
                                    "authId:'',"+
                                    "groupId:'"+groupId+"',"+
                                    "info:'鉴别失败'" +
                                    "}");
                        }
                    }
                }).start();
            }
        }
        // The default start flag from Service is returned.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 根据身份组id进行身份对比
     */
    private void faceverify(byte[] data) {
        // Passes the stored groupId and the JPEG bytes; every outcome arrives through this
        // listener.
        FaceUtils.verifyUserFromGroup(groupId, data, new IdentityListener() {
            @Override
            public void onResult(IdentityResult result, boolean isLast) {
                if (null != result) {
                    Log.d(TAG, result.getResultString());
                }
                try {
                    verfiyNum++;
                    if (null == result) {
                        FaceUtils.showTip("鉴别失败！");
                    } else {
                        String ifvResult = result.getResultString();
                        JSONObject resultData = new JSONObject(ifvResult);
                        // A ret of 0 leads on to reading candidates; any other value only shows a
                        // failure tip.
                        int ret = resultData.getInt("ret");
                        if (0 == ret) {
                            // A missing ifv_result or candidates key throws JSONException, which
                            // the catch below turns into a failure tip.
                            JSONObject verfiyResult = resultData.getJSONObject("ifv_result");
                            if (null == verfiyResult) {
                                FaceUtils.showTip("鉴别失败，身份库中没找到！");
                            } else {
                                JSONArray candidatesArray = verfiyResult.getJSONArray("candidates");
                                if (null != candidatesArray && candidatesArray.length()!=0) {
                                    // Only the first candidate is used: for candidates
                                    // [{"user":"u1"}] the reply's authId is u1, and it is empty
                                    // when the user field is absent.
                                    JSONObject candidate = candidatesArray.getJSONObject(0);
                                    FaceUtils.showTip("鉴别成功！");
                                    //进入下一步
                                    if(null != CameraService.handler){
                                        Message msg = new Message();
                                        Bundle data = new Bundle();
                                        data.putString("status", "0");
                                        msg.setData(data);
                                        CameraService.handler.sendMessage(msg);

                                        TakePhotoPlugin.cbCtx.success("{" +
                                                "status:'ok'," +
                                                "authId:'" + candidate.optString("user") + "'," +
                                                "groupId:'"+groupId+"',"+
                                                "info:'鉴别成功'" +
                                                "}");

                                        // The service stops after the reply is sent.
                                        stopSelf();
                                    }

                                } else {
                                    FaceUtils.showTip("鉴别失败，身份库中没找到！");
                                }
                            }
                        } else {
                            FaceUtils.showTip("鉴别失败！");
                        }
                    }
                } catch (JSONException e) {
                    FaceUtils.showTip("鉴别失败！");
                } finally {
                    verfiyNum++;
                }
            }

            @Override
            public void onError(SpeechError error) {
                // Two tips are shown: the SDK's error description first, then the generic failure
                // text.
                FaceUtils.showTip(error.getPlainDescription(true));
                FaceUtils.showTip("鉴别失败！");
                verfiyNum++;
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

            }
        });
    }

    /**
     * 获取缓存目录
     */
    private File getDir() {
        // Returns the app cache directory, calling mkdirs first when it does not exist.
        File dir = context.getCacheDir();
        if (dir.exists()) {
            return dir;
        } else {
            dir.mkdirs();
            return dir;
        }
    }

    /**
     * 加载相片
     */
    public static Bitmap getBitmap(String filePath) {
        // Decodes the file at full size (sample size 1) as RGB_565, 2 bytes per pixel, so a
        // 1000x1000 image needs about 2 MB rather than the 4 MB of ARGB_8888.
        BitmapFactory.Options option = new BitmapFactory.Options();
        /**
         * inJustDecodeBounds=false，decodeFile会返回完整的bitmap
         */
        option.inJustDecodeBounds = false;
        /**
         * 当系统内存不够时候图片自动被回收
         */
        option.inPurgeable = true;
        option.inInputShareable = true;
        /**
         * 缩放比为1，保持原始大小
         */
        option.inSampleSize = 1;
        /**
         * 表示每个像素所占用的字节，占用字节越多，照片质量越好，但是照片大小就越大
         */
        option.inPreferredConfig = Bitmap.Config.RGB_565;
        // decodeFile returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(filePath, option);
    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Binding is not supported; callers work with the service only through start intents.
        return null;
    }
}
