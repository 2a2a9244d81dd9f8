/*
 * Shows a full-screen overlay holding a CameraWindow preview for face identification, driven
 * through a static Handler. Messages carry a "status" string in their Bundle. "1" attaches the
 * overlay for a group, and "2" (sent by CameraWindow once its preview starts) begins a timeout.
 * Any other status, including the "0" sent after a successful match, removes the overlay.
 * faceverify sends a frame to FaceUtils and reports the outcome to the front end through
 * TakePhotoPlugin.cbCtx. The service's own start only checks camera and overlay permission and
 * builds the window and layout, which all live in static fields shared with the handler.
 */
package com.lanlera.face;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Toast;

import com.iflytek.cloud.IdentityListener;
import com.iflytek.cloud.IdentityResult;
import com.iflytek.cloud.SpeechError;
import com.lanlera.TakePhotoPlugin;
import com.lanlera.util.FaceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Camera服务，用于创建摄像头悬浮窗进行人脸鉴别
 */
@Deprecated
public class CameraService extends Service {
    private static String TAG = "cameraService";
    /**
     * Created once by showWindow and reused; attaching and detaching it is left to the handler.
     */
    public static CameraWindow myWindow;
    private static WindowManager mWindowManager;
    private static LayoutParams Params;
    /**
     * Only gates statuses "1" and "2"; when false, every message falls to the last branch and
     * detaches the overlay.
     */
    public static boolean flag = true;//关闭  开启辨认
    public static String groupId;
    /**
     * Reset to 0 each time the overlay is attached and raised by the verification callbacks.
     */
    private static int verfiyNum = 0;
    /**
     * Number of 3-second waits before a "2" status times out: 5 × 3000 ms = 15 s.
     */
    private static int maxFiyNum = 5;

    public static Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Only statuses "1" and "2" with flag true start work; every other message detaches
            // the window.
            if ("1".equals(msg.getData().get("status")) && flag) {
                //开始辨认
                groupId = (String) msg.getData().get("groupId");
                // Adding only when the window exists and is not already attached keeps a single
                // copy on screen, so a repeated "1" does not add it twice.
                if (myWindow != null && !myWindow.isAttachedToWindow()) {
                    verfiyNum = 0;
                    mWindowManager.addView(myWindow, Params);
                }
            } else if ("2".equals(msg.getData().get("status")) && flag) {
                //maxFiyNum * 3秒后识别超时
                new Thread(new Runnable() {
                    public void run() {
                        // Waits in five 3-second steps; an interrupted sleep is printed and the
                        // loop keeps counting.
                        for (int i = 0; i < maxFiyNum; i++) {
                            try {
                                Thread.sleep(3000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        // If the overlay is still attached after 15 s, no success message detached
                        // it, so it is removed and an error result carrying the current groupId is
                        // sent to the front end.
                        if (myWindow.isAttachedToWindow()) {
                            mWindowManager.removeView(myWindow);
                            TakePhotoPlugin.cbCtx.success("{status:'error',authId:'',groupId:'" + groupId + "',info:'鉴别失败'}");
                        }
                    }
                }).start();

            } else {
                // Handles status "0" after a match, and any status while flag is false.
                if (myWindow.isAttachedToWindow()) {
                    mWindowManager.removeView(myWindow);
                }
            }
            super.handleMessage(msg);
        }
    };

    //验证
    private static void faceverify(byte[] b) {
        //开始识别
        FaceUtils.verifyUserFromGroup(groupId, b, new IdentityListener() {
            //string转json
            @Override
            public void onResult(IdentityResult result, boolean isLast) {
                // Each result takes the first candidate of the "ifv_result" candidates as the
                // match. A null result, a non-zero "ret" or an empty candidate list only shows a
                // failure tip and leaves the overlay up, so the timeout can still fire.
                Log.d(TAG, result.getResultString());
                try {
                    verfiyNum++;
                    String resultString = "";

                    if (result == null) {
                        FaceUtils.showTip("鉴别失败！");
                    } else {
                        resultString = result.getResultString();
                        JSONObject resultData = new JSONObject(resultString);
                        int ret = resultData.getInt("ret");
                        if (ret == 0) {//验证成功
                            JSONObject ifvResult = resultData.getJSONObject("ifv_result");
                            if (ifvResult == null) {
                                //没找到人
                                FaceUtils.showTip("鉴别失败，身份库中没找到！");
                            } else {
                                // When ifv_result is present but lists no candidates, the face is
                                // treated as not found in the group.
                                JSONArray candidates = ifvResult.getJSONArray("candidates");
                                //多人情况
                                if (candidates == null || candidates.length() == 0) {
                                    //没找到人
                                    FaceUtils.showTip("鉴别失败，身份库中没找到！");
                                } else {
                                    JSONObject candidate = candidates.getJSONObject(0);//暂时认为取第一个
                                    FaceUtils.showTip("鉴别成功！");
                                    // Without the handler, the method returns before the overlay
                                    // is closed or the front end is told of the match.
                                    if (handler == null) {
                                        return;
                                    }
                                    // Status "0" reaches the handler's last branch and detaches
                                    // the overlay, so the pending 15-second thread then finds it
                                    // detached and sends no error.
                                    Message msg = new Message();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("status", "0");
                                    msg.setData(bundle);
                                    handler.sendMessage(msg);
                                    //发送消息给前端
                                    TakePhotoPlugin.cbCtx.success("{status:'ok',authId:'" + candidate.optString("user") + "',groupId:'" + groupId + "',info:'鉴别成功'}");
                                }
                            }
                        } else {
                            FaceUtils.showTip("鉴别失败！");
                        }
                    }
                } catch (JSONException e) {
                    // Raised, for example, when the response lacks "ret" or is not valid JSON; it
                    // is shown as an ordinary failure.
                    FaceUtils.showTip("鉴别失败！");
                } finally {
                    verfiyNum++;
                }

            }

            @Override
            public void onError(SpeechError arg0) {
                // Shows the SDK's own error text and then the generic failure tip.
                FaceUtils.showTip(arg0.getPlainDescription(true));
                FaceUtils.showTip("鉴别失败！");
                verfiyNum++;
            }

            @Override
            public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {
            }
        });
    }

    /**
     * Probes the default camera by opening it and writing its parameters back. Any exception,
     * including the one from calling getParameters when Camera.open returns null, marks the camera
     * unusable. It is released right after so later opens can succeed.
     */
    public static boolean isCameraCanUse() {
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }
        if (mCamera != null) {
            mCamera.release();
        }
        return canUse;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Does nothing more once myWindow exists. Without overlay permission, it opens that app's
        // settings page instead; NEW_TASK is needed because the start comes from a Service
        // context.
        if (isCameraCanUse()) {
            if (myWindow == null) {
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "当前无权限，请授权", Toast.LENGTH_SHORT).show();
                    getApplicationContext().startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    showWindow();
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "请在应用设置中允许应用调用摄像头！", Toast.LENGTH_SHORT).show();
        }
        // Returns the default restart mode from Service.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Only builds the window and its layout parameters; the view is added later by a status "1"
     * message.
     */
    private void showWindow() {
        myWindow = new CameraWindow(getApplicationContext());
        mWindowManager = (WindowManager) getSystemService(
                Context.WINDOW_SERVICE);

        Params = new LayoutParams();
        //设置窗口显示的位置
        Params.x = 0;
        Params.y = 0;
        //设置窗口显示的类型，TYPE_SYSTEM_ALERT指的是系统级的错误警报，它会显示在所有内容的上层
        Params.type = LayoutParams.TYPE_SYSTEM_ALERT;
        //设置显示的模式，窗口不能获取焦点
        Params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // The window never takes key focus but still sees outside touches, may extend past screen
        // limits and is hardware accelerated.
        Params.flags |= Params.FLAG_WATCH_OUTSIDE_TOUCH;
        Params.flags |= Params.FLAG_LAYOUT_NO_LIMITS;
        Params.flags |= Params.FLAG_HARDWARE_ACCELERATED;
        //设置Gravity以左上角为基准
        Params.gravity = Gravity.LEFT | Gravity.TOP;
        //设置 window 的长和宽
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Fills the screen at its current pixel size, taken once when the window is built.
        Params.width = metrics.widthPixels;
        Params.height = metrics.heightPixels;
    }

}
