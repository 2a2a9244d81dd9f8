/*
 * Shows short toasts, cancelling the toast held in mToast before each new one. String toasts are
 * posted to the main thread through Utils.runUiMain when called from another thread. showCenter
 * and showBottom build their toast on the calling thread. Exceptions are swallowed, so a failure
 * shows nothing.
 */
package com.lanlera.app.xjbuav.utils;

import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.lanlera.app.xjbuav.app.MainApplication;
import com.peltavel.baselib.connect.app.BaseApplication;

public class ToastUtil {
    private static Toast mToast = null;

    public static void showCenter(int strId) {
        try {
            hideToast();
            mToast = Toast.makeText(MainApplication.getInstance(),
                    strId, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        } catch (Exception ignored) {
        }
    }

    public static void setResultToToast(String strText) {
        try {
            hideToast();
            setResultToToastContent(strText);
        } catch (Exception ignored) {
        }
    }

    public static void setResultToToastContent(String strText) {
        try {
            if (isMainThread()) {
                showToast(strText);
            } else {
                // Off the main thread the toast is posted to the main looper, and strText is
                // captured by the lambda.
                Utils.runUiMain(() -> showToast(strText));
            }
        } catch (Exception ignored) {
        }
    }

    public static void setResult(int strId) {
        try {
            // No hideToast here, but showToast cancels the previous toast itself.
            String str = BaseApplication.baseApplication.getString(strId);
            if (isMainThread()) {
                showToast(str);
            } else {
                Utils.runUiMain(() -> showToast(str));
            }
        } catch (Exception ignored) {
        }
    }

    private static void showToast(String strText) {
        try {
            hideToast();
            mToast = Toast.makeText(BaseApplication.baseApplication, strText, Toast.LENGTH_SHORT);
            mToast.show();
        } catch (Exception e) {
        }
    }

    public static boolean isMainThread() {
        // A thread with no looper gets null from myLooper, so it counts as not main.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void setToast(int strId) {
        try {
            hideToast();
            setResultToToastContent(MainApplication.getInstance().getString(strId));
        } catch (Exception ignored) {
        }
    }

    public static void showBottom(int strId) {
        try {
            hideToast();
            mToast = Toast.makeText(MainApplication.getInstance(),
                    strId, Toast.LENGTH_SHORT);
            mToast.show();
        } catch (Exception ignored) {
        }
    }

    public static void hideToast() {
        if (mToast != null) {
            mToast.cancel();
            // Clearing the field makes a second hideToast call do nothing.
            mToast = null;
        }
    }

}
