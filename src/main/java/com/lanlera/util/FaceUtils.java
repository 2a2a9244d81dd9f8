package com.lanlera.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.IdentityListener;
import com.iflytek.cloud.SpeechError;

/**
 * Face verification against an identity group, and its tips to the user.
 */
public class FaceUtils {
    /** The error code of a verification the cloud service could not run. */
    public static final int ERROR_NO_SERVICE = 20001;

    /**
     * Asks the face verification cloud whether the face in the picture belongs to the group. That
     * cloud (iFlytek's) cannot be had here, so every request is answered on the listener with an
     * error and nobody is ever verified.
     */
    public static void verifyUserFromGroup(String groupId, byte[] picture, IdentityListener listener) {
        listener.onError(new SpeechError(ERROR_NO_SERVICE, "人脸鉴别服务不可用"));
    }

    /** Shows the tip as a short toast, from any thread. */
    public static void showTip(String tip) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(Utils.getApp(), tip, Toast.LENGTH_SHORT).show());
    }
}
