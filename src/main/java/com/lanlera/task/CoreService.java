/*
 * Runs as a foreground service whose notification opens MainActivity, and on each start makes sure
 * the location service runs and, when no trace service runs and a placemark row has status 1,
 * starts that too. Alarm helpers can restart this service later: getOperation builds the restart
 * PendingIntent that startServiceAfterClosed schedules and cancelAutoStartService, called from
 * onCreate, removes, while addAliveAlarm uses a separate request code.
 */
package com.lanlera.task;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lanlera.app.xjb.MainActivity;
import com.lanlera.app.xjb.R;
import com.lanlera.sql.db.DatabaseHelper;
import com.lanlera.sql.entity.BasCMapPlacemark;
import com.lanlera.sql.operator.BasCMapPlacemarkOperator;

import java.util.List;

@Deprecated
public class CoreService extends Service {

	/**
	 * Fetched on first lookup in isServiceExisted and reused afterwards.
	 */
	private ActivityManager activityManager = null;
	private Context context = null;

	/**
	 * Created once per service instance on API 26+; channel ID 1 is also used by LocationService.
	 */
	private NotificationChannel mNotificationChannel;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		this.context = getApplicationContext();
		// Clears any restart alarm set through getOperation, since the service is already running.
		cancelAutoStartService(this);
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, intent, 0);
		// startForeground happens here, during creation, to meet the deadline that
		// startForegroundService imposes on API 26+.
		initNotification(this.context, pendingIntent);
		super.onCreate();
	}

	public void initNotification(Context context, PendingIntent pendingIntent) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder nb;
		if (Build.VERSION.SDK_INT >= 26) {
			if (mNotificationChannel == null) {
				mNotificationChannel = new NotificationChannel("1", "系统通知", NotificationManager.IMPORTANCE_HIGH);
				mNotificationChannel.enableLights(true);
				mNotificationChannel.setLightColor(Color.GREEN);
				notificationManager.createNotificationChannel(mNotificationChannel);
			}
			nb = new NotificationCompat.Builder(context, "1");
		} else {
			nb = new NotificationCompat.Builder(context);
		}
		nb.setOnlyAlertOnce(true);//只提醒一次
		nb.setContentTitle("疆电保").setSmallIcon(R.drawable.icon_top)
				.setDefaults(NotificationCompat.DEFAULT_LIGHTS).setPriority(NotificationCompat.PRIORITY_MAX)
				.setAutoCancel(false).setContentIntent(pendingIntent).setContentText("系统正在运行")
				.setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setWhen(System.currentTimeMillis()).setOngoing(true);
		// ID 10000 differs from LocationService's 10001, so both ongoing notifications show side
		// by side.
		Notification notification = nb.build();
		//设置前台服务状态
		startForeground(10000, notification);
	}

	private void addAliveAlarm(Context context) {
		try {
			// Request code 20200228 differs from getOperation's 2020022802, so
			// cancelAutoStartService never clears this alarm.
			int BROADCAST_REQUEST_ID = 20200228;
			Intent mIntent = new Intent(context, CoreService.class);
			PendingIntent pendingIntent = PendingIntent.getService(context, BROADCAST_REQUEST_ID, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// Cancelling first with an equal PendingIntent keeps a single pending restart, fired
			// 60*1000 = 60000 ms from now.
			alarm.cancel(pendingIntent);
			if (Build.VERSION.SDK_INT >= 23) {
				alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60 * 1000, pendingIntent);
			} else {
				alarm.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60 * 1000, pendingIntent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The default implementation calls onStart, where the start logic lives, and returns
		// START_STICKY for modern target levels, so a killed service is recreated.
		return super.onStartCommand(intent, Service.START_STICKY, startId);
	}

	@Override
	public void onDestroy() {
		context = null;
		stopForeground(true);
		super.onDestroy();
	}

	/**
	 * The delay is seconds*1000 in int arithmetic, e.g. 30 gives 30000 ms, so seconds must stay
	 * below 2147484.
	 */
	private static void startServiceAfterClosed(Context ctx, int seconds) {
		AlarmManager alarm = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
		if (Build.VERSION.SDK_INT >= 23) {
			alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + seconds * 1000, getOperation(ctx));
		} else {
			alarm.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + seconds * 1000, getOperation(ctx));
		}
	}

	/**
	 * 取消AlarmManager
	 */
	public static void cancelAutoStartService(Context ctx) {
		AlarmManager alarm = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
		alarm.cancel(getOperation(ctx));
	}

	/**
	 * 重新启动本服务的PendingIntent
	 */
	private static PendingIntent getOperation(Context ctx) {
		int REQ_CODE = 2020022802;
		Intent intent = new Intent(ctx, CoreService.class);
		// FLAG_CANCEL_CURRENT discards any earlier PendingIntent for request code 2020022802, so
		// each call returns a fresh one whose intent still matches for alarm set and cancel.
		return PendingIntent.getService(ctx, REQ_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT);
	}


	@Override
	public void onStart(Intent intent, int startId) {
		try {
			this.context = getApplicationContext();

			// The service name is compared as a string, so it must track the LocationService
			// class's package and name.
			if (!isServiceExisted(this.context, "com.lanlera.task.LocationService")) {
				Intent service = new Intent(this.context, LocationService.class);
				if (Build.VERSION.SDK_INT >= 26) {
					this.context.startForegroundService(service);
				} else {
					this.context.startService(service);
				}
			}
			// Tracing is resumed only when none is running and a status 1 placemark exists.
			if (!isServiceExisted(this.context, "com.lanlera.task.TraceService")) {
				List<BasCMapPlacemark> placemarks = null;
				try {
					// A fresh helper per start; a database or reflection error leaves placemarks
					// null and skips tracing.
					SQLiteDatabase database = (new DatabaseHelper(this.context)).getSQLiteDatabase();
					placemarks = new BasCMapPlacemarkOperator(database).query("status =?", new String[]{"1"}, null, null, "start_time desc", "1");
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (placemarks != null && placemarks.size() > 0) {
					Intent service = new Intent(this.context, TraceService.class);
					service.putExtra("api", "1");
					if (Build.VERSION.SDK_INT >= 26) {
						context.startForegroundService(service);
					} else {
						context.startService(service);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 服务是否存在
	 *
	 * @param context
	 * @param className
	 * @return
	 */
	private boolean isServiceExisted(Context context, String className) {
		if (this.activityManager == null) {
			this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		}
		// 检查服务是否在运行(从系统中获取运行的服务)
		List<ActivityManager.RunningServiceInfo> serviceList = this.activityManager.getRunningServices(Integer.MAX_VALUE);
		if (serviceList.size() <= 0) {
			return false;
		}
		for (int i = 0; i < serviceList.size(); i++) {
			// 找到当前服务
			if (serviceList.get(i).service.getClassName().equals(className)) {
				return true;
			}
		}
		return false;
	}
}
