/*
 * Routes a DJI SDK result to an OnAutoExecuteListener. Success is reported on the calling thread.
 * An error is shown as a toast and reported on the UI thread of the given activity.
 */
package com.lanlera.app.xjbuav.utils;

import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.listener.OnAutoExecuteListener;

import dji.v5.common.error.IDJIError;

public class DjiErrorUtils {
    public static void handlerError(IDJIError error, BaseActivity baseContext, OnAutoExecuteListener listener){
        // When baseContext is null, an error produces neither a toast nor a callback.
        if (error == null){
            listener.onExecuteTaskSuccess();
        }else {
            if (baseContext != null){
              baseContext.runOnUiThread(()->{
                  ToastUtil.setResultToToast(error.description());
                  listener.onExecuteFailed();
              });
            }

        }
    }
}
