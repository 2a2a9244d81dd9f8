// Stand-in for the push client library's Notifications (the client is not served by any
// registry): shows a pushed notification that sends its click intent as a broadcast when tapped,
// and takes it away again when that intent comes back.
package com.brisavan.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.brisavan.demo.NotificationDO;

public final class Notifications {
    public static final Notifications I = new Notifications();
    private static final String CHANNEL_ID = "mpush";
    private static final String EXTRA_NOTIFICATION_ID = "com.brisavan.notification_id";
    private Context context;
    private NotificationManager manager;
    private int smallIcon;
    private Bitmap largeIcon;

    private Notifications() {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    /** Shows the notification under its nid; tapping it broadcasts clickIntent. */
    public void notify(NotificationDO notification, Intent clickIntent) {
        int id = notification.getNid();
        clickIntent.putExtra(EXTRA_NOTIFICATION_ID, id);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent onClick = PendingIntent.getBroadcast(context, id, clickIntent, flags);
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setLargeIcon(largeIcon)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getContent())
                .setTicker(notification.getTicker())
                .setAutoCancel(true)
                .setContentIntent(onClick)
                .build());
    }

    /** Removes the notification that the given click intent came from. */
    public void clean(Intent intent) {
        int id = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1);
        if (manager != null && id != -1) {
            manager.cancel(id);
        }
    }
}
