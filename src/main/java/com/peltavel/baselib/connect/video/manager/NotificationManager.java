/*
 * Builds a low-priority, silent, ongoing notification with a fixed title through one lazily
 * created shared instance. buildNotification registers a channel on Android O and later and stores
 * the system notification service in a field. cancelNotify uses that field, so buildNotification
 * must run first or cancelNotify throws a NullPointerException.
 */
package com.peltavel.baselib.connect.video.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.app.BaseApplication;

public class NotificationManager {
    private static NotificationManager notificationManagerMain = null;

    public static NotificationManager getNotFictionUtilsManager() {
        // The lock covers both the check and the creation, so concurrent first calls still produce
        // a single instance.
        synchronized (NotificationManager.class) {
            if (notificationManagerMain == null) {
                notificationManagerMain = new NotificationManager();
            }
        }
        return notificationManagerMain;
    }

    private android.app.NotificationManager notificationManager = null;

    public Notification buildNotification() {
        Notification.Builder builder;
        Notification notify;
        Context context = BaseApplication.baseApplication;
        notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O on, every notification needs a channel. The id is built from the package
        // name, and repeat calls re-register the same id rather than adding new channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = context.getPackageName() + "Screen_video";
            String CHANNEL_ONE_NAME = context.getString(R.string.str_record);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, android.app.NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(false);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(context, CHANNEL_ONE_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        try {
            builder.setSmallIcon(R.mipmap.icon)
                    .setPriority(Notification.PRIORITY_MIN)
                    .setOngoing(true)
                    .setContentTitle("视频录制中");
            notify = builder.build();

        } catch (Exception e) {
            // Any builder failure returns null, so callers must check the result before posting
            // it.
            notify = null;
        }
        return notify;
    }

    public void cancelNotify() {
        // This removes only the notification posted under id 2002; other ids are left alone.
        notificationManager.cancel(2002);
    }

}
