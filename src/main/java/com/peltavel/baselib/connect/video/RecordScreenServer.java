/*
 * Started service that, on each start command, moves itself into the foreground with a
 * notification. It then asks the current activity to begin recording if that activity is a
 * BaseCustomActivity. Binding is not supported, since onBind returns null.
 */
package com.peltavel.baselib.connect.video;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.app.com_module.AppManager;
import com.peltavel.baselib.connect.base.BaseCustomActivity;
import com.peltavel.baselib.connect.video.manager.NotificationManager;

public class RecordScreenServer extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void startRecordListener() {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity instanceof BaseCustomActivity) {
            ((BaseCustomActivity) activity).startRealRecord();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Exceptions from either step are caught and ignored; START_STICKY is returned in
            // every case, so the system may restart the service after killing it.
            startForeground(2002, NotificationManager.getNotFictionUtilsManager().buildNotification());
            startRecordListener();
        } catch (Exception e) {

        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
