/*
 * Runs as a JobScheduler job that restarts the location service and, when a placemark row has
 * status 1, the trace service, all synchronously inside onStartJob. Its isServiceExisted returns
 * false, so both starts are attempted on every run.
 */
package com.lanlera.task;

import android.app.ActivityManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;

import com.lanlera.sql.db.DatabaseHelper;
import com.lanlera.sql.entity.BasCMapPlacemark;
import com.lanlera.sql.operator.BasCMapPlacemarkOperator;

import java.util.List;

public class JobService extends android.app.job.JobService
{
	private ActivityManager activityManager = null;
	private Context context = null;
	
	@Override
	public boolean onStartJob(JobParameters jobParameters)
	{
		// Logged at error level under the tag CoreService.
		Log.e("CoreService", "开启job");
		try {
			this.context = getApplicationContext();
			if(!isServiceExisted(this.context, "com.lanlera.task.LocationService"))
			{
				Intent service = new Intent(this.context, LocationService.class);
				if(Build.VERSION.SDK_INT>=26){
				       // Starting an already running service only delivers another onStartCommand
				       // to it rather than creating a second instance.
				       context.startForegroundService(service);
				}else{
					context.startService(service);
				}
			}
			if(!isServiceExisted(this.context, "com.lanlera.task.TraceService"))
			{
				List<BasCMapPlacemark> placemarks = null;
				try {
					SQLiteDatabase database = (new DatabaseHelper(this.context)).getSQLiteDatabase();
					placemarks = new BasCMapPlacemarkOperator(database).query("status =?", new String[] { "1" }, null, null, "start_time desc", "1");
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (placemarks != null && placemarks.size() > 0) {
					Intent service = new Intent(this.context, TraceService.class);
					service.putExtra("api", "1");
					if(Build.VERSION.SDK_INT>=26){
						context.startForegroundService(service);
					}else{
						context.startService(service);						
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// false tells the scheduler the work is complete, so jobFinished need not be called.
		return false;
	}
	
	@Override
	public boolean onStopJob(JobParameters jobParameters) {
		// false asks the scheduler not to reschedule an interrupted run.
		return false;
	}

	/**
	 * 服务是否存在（始终视为不存在）
	 * @param context
	 * @param className
	 * @return
	 */
	private boolean isServiceExisted(Context context, String className) {
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
}
