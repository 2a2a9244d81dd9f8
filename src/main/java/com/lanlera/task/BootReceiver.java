/*
 * After boot completes, starts the location service and then, if the placemark table holds a row
 * with status 1, the trace service too. Separate try blocks mean a database failure only skips
 * tracing, while a failed location start ends the handler.
 */
package com.lanlera.task;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.lanlera.sql.db.DatabaseHelper;
import com.lanlera.sql.entity.BasCMapPlacemark;
import com.lanlera.sql.operator.BasCMapPlacemarkOperator;

import java.util.List;

public class BootReceiver extends BroadcastReceiver {

	private ActivityManager activityManager = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// 判断它是否是开机自动启动的广播
			if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
				try {
					Intent service = new Intent(context, LocationService.class);
					// From API 26 a background start must use startForegroundService, and the
					// started service then has to call startForeground, which LocationService does
					// in onCreate.
					if(Build.VERSION.SDK_INT>=26){
						context.startForegroundService(service);
					}else{
						context.startService(service);
					}
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				
				List<BasCMapPlacemark> placemarks = null;
				try {
					SQLiteDatabase database = (new DatabaseHelper(context)).getSQLiteDatabase();
					// Newest row by start_time, limit 1: only whether any status 1 row exists
					// matters here.
					placemarks = new BasCMapPlacemarkOperator(database).query("status =?", new String[] { "1" }, null, null, "start_time desc","1");
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					if (placemarks != null && placemarks.size() > 0) {
						Intent traceservice = new Intent(context, TraceService.class);
						// The same api extra is set by CoreService and JobService when they start
						// TraceService.
						traceservice.putExtra("api", "1");
						if(Build.VERSION.SDK_INT>=26){
							context.startForegroundService(traceservice);
						}else{
							context.startService(traceservice);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void addAliveAlarm(Context context){
	       
		        try {
		        	 int jobId = 1001;
		        	if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			            	    JobInfo.Builder builder = new JobInfo.Builder(jobId, new ComponentName(context, JobService.class));
			            	    //定时执行  15分钟
			            	    builder.setPeriodic(15*60*1000);
			            	    // Persisting keeps the job across reboots and requires the
			            	    // RECEIVE_BOOT_COMPLETED permission.
			            	    builder.setPersisted(true);
			    				JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE); 
			    				// Cancelling the job with ID 1001 first clears any earlier
			    				// schedule before the new one is registered.
			    				jobScheduler.cancel(jobId);
			    				jobScheduler.schedule(builder.build());
			            	}
				} catch (Exception e) {
					e.printStackTrace();
				}
	}
	 
	/** 
	 * 服务是否存在
	 * @param context
	 * @param className
	 * @return
	 */
	private boolean isServiceExisted(Context context, String className) {
		if(activityManager==null){
			activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		}
		// 检查服务是否在运行(从系统中获取运行的服务)
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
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
