/*
 * Keeps the app in the foreground with an ongoing notification titled with the application name,
 * which opens MainActivity when tapped. The notification is posted from onCreate, before any start
 * command is handled, and the START_STICKY default from onStartCommand asks the system to recreate
 * the service after it is killed. It offers no binding.
 */
package com.lanlera.task;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lanlera.app.xjb.MainActivity;
import com.lanlera.app.xjb.R;

import java.text.DecimalFormat;

public class LocationService extends Service
{
	private Context context;
    private NotificationChannel mNotificationChannel;

    /**
     * Formats to exactly six decimals, e.g. 87.6 becomes 87.600000.
     */
    public DecimalFormat df = new DecimalFormat("0.000000");
    
	@Override
	public void onCreate()
	{
		this.context = getApplicationContext();
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, intent, 0);
		initNotification(this.context, pendingIntent);
		super.onCreate();
	}

	public void initNotification(Context context, PendingIntent pendingIntent)
	{
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder nb;
		if (Build.VERSION.SDK_INT >= 26) {
			// The channel is created once per instance and shares ID 1 with CoreService's channel.
			if(mNotificationChannel==null){
				mNotificationChannel = new NotificationChannel("1", "系统通知", NotificationManager.IMPORTANCE_HIGH); 
				mNotificationChannel.enableLights(true);
				mNotificationChannel.setLightColor(Color.GREEN);
				notificationManager.createNotificationChannel(mNotificationChannel);
			}
			nb = new NotificationCompat.Builder(context,"1");
		}else{
			nb = new NotificationCompat.Builder(context);
		}
		nb.setOnlyAlertOnce(true);//只提醒一次
		nb.setContentTitle(getString(R.string.applicaion_name))
		  .setSmallIcon(R.drawable.icon_top)
		  .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
		  .setPriority(NotificationCompat.PRIORITY_MAX)
		  .setAutoCancel(false)
		  .setContentIntent(pendingIntent)
		  .setContentText("定位正在运行")
		  .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
		  .setWhen(System.currentTimeMillis())
		  .setOngoing(true);
		// ID 10001 keeps this notification apart from CoreService's 10000.
		Notification notification=nb.build();
		//设置前台服务状态
		startForeground(10001, notification);
	}
	
	@Override
	public void onDestroy()
	{
		// stopForeground(true) also removes the notification.
		context = null;
		stopForeground(true);
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, Service.START_STICKY, startId);
	}
	@Override
	public IBinder onBind(Intent intent)
	{
		// Returning null means clients cannot bind; the service is only started.
		return null;
	}

}
