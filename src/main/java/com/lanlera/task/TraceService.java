/*
 * Runs as a foreground location-tracking service that records a trace. Commands arrive through
 * onStart, keyed by the "api" extra: "1" starts or resumes a trace, "2" pauses it and "0" ends it.
 * Each command reports back through TakePhotoPlugin.cbCtx. While tracking, three listeners share
 * the static mLastLocationInfo. The orientation sensor fills in direction and the GPS status
 * listener fills in signal bars. The location listener writes those values, plus converted
 * coordinates, speed and altitude, into database row "1", appends a coordinate row to the current
 * trace, adds to the running total and refreshes notification 20000. onCreate must run first: it
 * creates the notification, the database operators and the location manager that onStart relies
 * on.
 */
package com.lanlera.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Criteria;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.lanlera.TakePhotoPlugin;
import com.lanlera.app.xjb.MainActivity;
import com.lanlera.app.xjb.R;
import com.lanlera.sql.db.DatabaseHelper;
import com.lanlera.sql.entity.BasCMapCoordinates;
import com.lanlera.sql.entity.BasCMapMarkpoint;
import com.lanlera.sql.entity.BasCMapPlacemark;
import com.lanlera.sql.entity.LastLocationInfo;
import com.lanlera.sql.operator.BasCMapCoordinatesOperator;
import com.lanlera.sql.operator.BasCMapMarkpointOperator;
import com.lanlera.sql.operator.BasCMapPlacemarkOperator;
import com.lanlera.sql.operator.LastLocationInfoOperator;
import com.lanlera.util.GpsConvertorUtil;
import com.lanlera.util.LocUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TraceService extends Service{
	//消息通知相关
	private NotificationManager mNotificationManager;
	/**
	 * Rebuilt from mBuilder after each location fix and passed to startForeground again so the
	 * visible text updates.
	 */
	private Notification mNotification;
	/**
	 * Kept as a field so onLocationChanged can change only the content text and rebuild, leaving
	 * the other notification settings in place.
	 */
	private NotificationCompat.Builder mBuilder;
	/**
	 * Created at most once per service instance; on API levels below O it stays null.
	 */
	private NotificationChannel mNotificationChannel;
	//监听方向
	private SensorManager mSensorManager = null;//方向获取对象
	private Sensor mOrientationSensor  = null;//方向传感对象
	//监听坐标
	private LocationManager mLocationManager = null;
	/**
	 * Chosen once by getBestProvider in initServices and reused by requestLocationUpdates; it
	 * stays null if GPS was off when initServices ran.
	 */
	private String mLocationProvider = null;
	
	//当前记录轨迹id
	private String traceId = null;
	//当前路程起始点编号
	private int sort =0;
	//当前路程起始点
	private BasCMapCoordinates startPoint = null;
	//当前路程终点
	private BasCMapCoordinates endPoint = null;
	
	
	
	/**
	 * Application context taken in onCreate and cleared in onDestroy; the listeners use it for
	 * toasts and coordinate conversion.
	 */
	private Context context;
	/**
	 * All four operators below wrap the single SQLiteDatabase returned by this helper.
	 */
	private DatabaseHelper mdatabaseHelper = null;
	private BasCMapCoordinatesOperator basCMapCoordinatesOperator = null;
	private BasCMapMarkpointOperator basCMapMarkpointOperator = null;
	private BasCMapPlacemarkOperator basCMapPlacemarkOperator = null;
	private LastLocationInfoOperator lastLocationInfoOperator = null;
	//最新位置信息模型对象
	public static LastLocationInfo mLastLocationInfo = new LastLocationInfo("1");
	
	//操作中实时里程（单位米）
	public static double distance_all = 0;
	
	public DecimalFormat df = new DecimalFormat("0.000000");
	/**
	 * Formats every stored time, and the end command parses the trace's start_time with it, so
	 * start_time must be stored in this same pattern.
	 */
	public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Returning null means the service cannot be bound; it is driven only by start intents.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	/**
	 * Order matters here: the notification and startForeground come first, then the database
	 * operators, then initServices, which also creates mLocationManager for onStart to use.
	 */
	@Override
	public void onCreate() {
		try {
			context = getApplicationContext();
			//消息通知相关 -begin
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,0);//挂起Intent
			initNotification(context,pendingIntent);
			
			mdatabaseHelper = new DatabaseHelper(context);
			basCMapCoordinatesOperator = new BasCMapCoordinatesOperator(mdatabaseHelper.getSQLiteDatabase());
			basCMapMarkpointOperator = new BasCMapMarkpointOperator(mdatabaseHelper.getSQLiteDatabase());
			basCMapPlacemarkOperator = new BasCMapPlacemarkOperator(mdatabaseHelper.getSQLiteDatabase());
			lastLocationInfoOperator = new LastLocationInfoOperator(mdatabaseHelper.getSQLiteDatabase());
			// The last-location record is a single row with id "1"; if it is absent, an empty row
			// is inserted so later update("1", ...) calls have something to change.
			try{
				//获取最新坐标信息
				mLastLocationInfo = lastLocationInfoOperator.get("1");
				if(mLastLocationInfo == null){
					mLastLocationInfo = new LastLocationInfo();
					mLastLocationInfo.setId("1");
					mLastLocationInfo.setUpdatetime(sdf.format(new Date()));
					lastLocationInfoOperator.insert(mLastLocationInfo);
				}
				
				
			}catch(Exception e){
				e.printStackTrace();
			}
			// Called only after the operators exist; a failure inside is caught here and onCreate
			// still completes.
			initServices();
			
		}catch (Exception e){
			e.printStackTrace();
		}
		super.onCreate();
	}
	
	
	//初始化通知
	public void initNotification(Context context, PendingIntent pendingIntent){
		mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			// 设置NotificationChannel唯一ID
	        String ndChaneelId = "1";
	        // 设置通知渠道名字
	        String ndChannelName = "轨迹通知";
	        // 设置优先级
	        int importance = NotificationManager.IMPORTANCE_HIGH;
	        if(mNotificationChannel == null){
	        	// 创建NotificationChannel
	            mNotificationChannel = new NotificationChannel(ndChaneelId, ndChannelName, importance);
	            // 设置通知出现时的闪灯（如果 android 设备支持的话）
	            mNotificationChannel.enableLights(true);
	            mNotificationChannel.setLightColor(Color.GREEN);
	            //创建NotificationChannel
	            mNotificationManager.createNotificationChannel(mNotificationChannel);
	        }
	        //创建Notification
	        mBuilder = new NotificationCompat.Builder(context, ndChaneelId);
		}else{
			mBuilder = new NotificationCompat.Builder(context);
		}
		// Because startForeground is called again on every fix, this keeps each refresh from sound
		// or vibration.
		mBuilder.setOnlyAlertOnce(true);
		mBuilder.setContentTitle("疆电保")//设置标题
                .setSmallIcon(R.drawable.icon_top)//设置小图标
                .setDefaults(Notification.DEFAULT_LIGHTS)//设置闪灯
                .setPriority(Notification.PRIORITY_MAX)//设置优先级
                .setAutoCancel(false)//点击不消失
                .setContentIntent(pendingIntent)//点击
                .setContentText("里程0.00公里 速度0.0千米/小时 海拔0.0米")//设置内容
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setWhen(System.currentTimeMillis())
                .setOngoing(true);//是否固定通知
        mNotification = mBuilder.build();
        //前台服务运行
        startForeground(20000, mNotification);
	}
	
	/**
	 * The base implementation forwards to onStart, which holds all command handling. The flags
	 * argument is replaced before it is passed up.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId){
        return super.onStartCommand(intent, START_STICKY, startId);
    }
	/**
	 * Builds a PendingIntent that would deliver a start command ("api" = "1") to this service.
	 * FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request code.
	 */
	private static PendingIntent getOperation(Context context){
        Intent i = new Intent(context, TraceService.class);
        i.putExtra("api", "1");
        return PendingIntent.getService(context, 2020022804 , i, PendingIntent.FLAG_CANCEL_CURRENT);
    }
	/**
	 * Listeners are removed while the managers are still set, and only after that are the manager
	 * fields cleared.
	 */
	@Override
	public void onDestroy() {
		try{
			stopServices();
		}catch(Exception e){
			e.printStackTrace();
		}
		if(mNotificationManager != null)
		{
			mNotificationManager.cancel(20000);
		}
		context = null;
		mLocationManager = null;
		mSensorManager = null;
		mOrientationSensor = null;
		mLocationProvider = null;
		mdatabaseHelper = null;
		//前台cancel后需要stopForeground，通知不会消失
		stopForeground(true);
		super.onDestroy();
	}
	
	
	/**
	 * 初始正化服务
	 */
	private void initServices(){
		try{
			if(isGpsEnable(context)){
				if(mSensorManager == null)//方向传感对象
				{
					mSensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
				}
				if(mOrientationSensor == null)
				{
					mOrientationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
				}
				if(mLocationManager == null){//定位服务对象
					mLocationManager = (LocationManager)context
							.getSystemService(Context.LOCATION_SERVICE);
				}
				if(mLocationProvider == null){
					Criteria mCriteria = new Criteria();  
				    mCriteria.setAccuracy(Criteria.ACCURACY_FINE);    //高精度  
				    mCriteria.setAltitudeRequired(true);    //显示海拔信息  
				    mCriteria.setBearingRequired(false);    //不要求方向信息  
				    mCriteria.setSpeedRequired(true);       //显示速度信息  
				    mCriteria.setPowerRequirement(Criteria.NO_REQUIREMENT);   //不限制耗电量  
				    mCriteria.setBearingAccuracy(Criteria.ACCURACY_HIGH);   //高方向精度，若mCriteria.setBearingRequired(false),则此设置将无效  
				    mCriteria.setSpeedAccuracy(Criteria.ACCURACY_HIGH);     //高速度精度  
				    mCriteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);     //高水平精度  
				    mCriteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);     //高垂直精度  
				    mLocationProvider = mLocationManager.getBestProvider(mCriteria, true);
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * The three listener fields are created lazily by startServices and reset to null by
	 * stopServices, so a start after an end builds new listener instances.
	 */
	private SensorEventListener mOrientationSensorEventListener = null;
	private LocationListener mLocationListener = null;
	private GpsStatus.Listener mListener = null;
	/**
	 * 启动服务
	 */
	private void startServices(){
		try{
			if(!isGpsEnable(context)){
				openGPS(context);//请打GPS
			}else{
				if(mOrientationSensorEventListener == null){
					mOrientationSensorEventListener = new SensorEventListener() {
				        @Override
				        public void onSensorChanged(SensorEvent event) {
				        	//方向
				            float angle = event.values[0];
				            // Reverses the sensor angle and wraps it into 0–360; adding 720 keeps
				            // the sum positive before the modulo. Example: an angle of 90 gives
				            // (−90+720)%360 = 270, and an angle of 0 gives 0.
				            float azimuth = (-1 * angle + 720) % 360;
				            //监听传感器变化
				            try {
					            // Changes only the in-memory record; the direction reaches the
					            // database on the next location fix, which copies it into row "1".
					            mLastLocationInfo.setUpdatetime(sdf.format(new Date()));
					            mLastLocationInfo.setDirection(""+azimuth);
							} catch (Exception e) {
								e.printStackTrace();
							}
				        }
				        @Override
				        public void onAccuracyChanged(Sensor sensor, int accuracy) {
         
				        }
				    };
			    }
				//创建一个位置变化的监听器
			    if(mLocationListener == null){
			    	mLocationListener = new LocationListener() {
				         @Override
				         public void onStatusChanged(String provider, int status, Bundle extras) {
				             //供应商状态变化
				             Log.d("GPS_SERVER", "状态信息改变");
				         }
				 		 @Override
				         public void onProviderEnabled(String provider) {
				             Log.d("GPS_SERVER", "开启GPS定位");
				             Toast.makeText(context, "开启GPS定位", Toast.LENGTH_SHORT).show();
				         }
				         @Override
				         public void onProviderDisabled(String provider) {
				             Log.d("GPS_SERVER", "关闭GPS定位");
				             Toast.makeText(context, "关闭GPS定位", Toast.LENGTH_SHORT).show();
				         }
				         @Override
				         public void onLocationChanged(Location location) {
				             //位置坐标发生变化
				        	 Log.d("GPS_SERVER", "位置信息改变");
				        	 // Any exception in this block is logged, and that fix is then dropped
				        	 // from the row, the trace and the notification alike.
				        	 try{
				        		 //百度坐标 -线下
						    	   String[] xyBaidu = GpsConvertorUtil.changeXYOffline(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()),
						    	      		GpsConvertorUtil.TYPE_GPS, GpsConvertorUtil.TYPE_BAIDU,context);
						    	   //谷歌/高德坐标 -线下
						    	   String[] xyGoogleGD = GpsConvertorUtil.changeXYOffline(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()),
						    	      		GpsConvertorUtil.TYPE_GPS, GpsConvertorUtil.TYPE_GCJ,context);
				        		 String gpsJd = String.valueOf(location.getLongitude());
						         String gpsWd = String.valueOf(location.getLatitude());
						         String baiduJd = xyBaidu[0];
        					   	 String baiduWd = xyBaidu[1];
				                 String googleJd = xyGoogleGD[0];
				                 String googleWd = xyGoogleGD[1];
				                 //检测该设备是否支持速度和海拔并进行获取
				        		 String speed = null;
				        		 String altitude = null;
				                 if(location.hasSpeed()){
				                     // Converts metres per second to km/h and truncates it.
				                     // Example: 5.5 m/s × 3.6 = 19.8, which is stored as "19".
				                     speed = String.valueOf((int) ((location.getSpeed()*3.6)));
				                 }
				                 //优先使用MainActivity提供的海拔
				                 if(MainActivity.altitude != null && !"".equals(MainActivity.altitude)){
				                	 // A non-empty altitude string held by MainActivity takes
				                	 // priority over the altitude reported by the fix.
				                	 altitude = MainActivity.altitude;
				                 }else if(location.hasAltitude()){
				                	 altitude = String.valueOf(location.getAltitude());
				                 }
				                 ContentValues updateValues = new ContentValues();
				                 updateValues.put("gpsjd", gpsJd);
				                 updateValues.put("gpswd", gpsWd);
				                 updateValues.put("baidujd", baiduJd);
				                 updateValues.put("baiduwd", baiduWd);
				                 updateValues.put("googlejd", googleJd);
				                 updateValues.put("googlewd", googleWd);
				                 updateValues.put("altitude", altitude);
				                 updateValues.put("speed", speed);
				                 updateValues.put("updatetime", sdf.format(new Date()));
				                 updateValues.put("loctime", sdf.format(new Date(location.getTime())));
				                 //更新方向和信号质量
				                 updateValues.put("direction", mLastLocationInfo.getDirection());
				                 updateValues.put("signal", mLastLocationInfo.getSignal());
				                 lastLocationInfoOperator.update("1",updateValues);
				                 
				                 mLastLocationInfo.setGpsjd(gpsJd);
				                 mLastLocationInfo.setGpswd(gpsWd);
				                 mLastLocationInfo.setBaidujd(baiduJd);
				                 mLastLocationInfo.setBaiduwd(baiduWd);
				                 mLastLocationInfo.setGooglejd(googleJd);
				                 mLastLocationInfo.setGooglewd(googleWd);
				                 mLastLocationInfo.setAltitude(altitude);
				                 mLastLocationInfo.setSpeed(speed);
				                 mLastLocationInfo.setUpdatetime(sdf.format(new Date()));
				                 mLastLocationInfo.setLoctime(sdf.format(new Date(location.getTime())));
				                 //加入轨迹记录
				                 BasCMapCoordinates basCMapCoordinates = new BasCMapCoordinates();
				                 basCMapCoordinates.preInsert();
				                 basCMapCoordinates.setLnt(googleJd);
				                 basCMapCoordinates.setLat(googleWd);
				                 basCMapCoordinates.setLnt_gps(gpsJd);
				                 basCMapCoordinates.setLat_gps(gpsWd);
				                 basCMapCoordinates.setLng_baidu(baiduJd);
				                 basCMapCoordinates.setLat_baidu(baiduWd);
				                 basCMapCoordinates.setAltitude(altitude);
				                 basCMapCoordinates.setSpeed(speed);
				                 basCMapCoordinates.setTime(sdf.format(new Date()));
				                 basCMapCoordinates.setLoctime(sdf.format(new Date(location.getTime())));
				                 // Links the point to the trace selected by the last start
				                 // command.
				                 basCMapCoordinates.setPlacemark_id(traceId);
				                 // A null startPoint marks the first point of a trace (or a
				                 // resumed trace that has no points yet). That point gets sort 0
				                 // and distance 0 and also becomes the endPoint.
				                 if(startPoint == null){
				                	 startPoint = basCMapCoordinates;
				                	 endPoint = basCMapCoordinates;
				                	 sort = 0;
				                	 basCMapCoordinates.setSort(String.valueOf(sort));
				                	 basCMapCoordinates.setDistance_start(String.valueOf(0));
				                 }else{
				                	 sort++;
				                	 basCMapCoordinates.setSort(String.valueOf(sort));
				                	 // Straight-line distance from the trace's first point in
				                	 // LocUtil's unit, not the distance travelled along the path.
				                	 double distance = LocUtil.getDistance(Double.valueOf(gpsWd),Double.valueOf(gpsJd),
				                			 Double.valueOf(startPoint.getLat_gps()),Double.valueOf(startPoint.getLnt_gps()));
				                	 basCMapCoordinates.setDistance_start(String.valueOf(distance));
				                	 if(endPoint == null){
				                		 endPoint = startPoint;
				                	 }
				                	 // LocUtil's result is multiplied by 1000 to keep distance_all
				                	 // in metres. The segment runs from the previous point
				                	 // (endPoint), which this point then replaces.
				                	 distance_all += LocUtil.getDistance(Double.valueOf(gpsWd), Double.valueOf(gpsJd),
											Double.valueOf(endPoint.getLat_gps()), Double.valueOf(endPoint.getLnt_gps()))*1000;
			                		 endPoint = basCMapCoordinates;
			                		 //更新轨迹总里程
			                		 ContentValues updateValue2 = new ContentValues();
			                		 updateValue2.put("distance_all", String.valueOf(distance_all));
			                		 // Example: a distance_all of 2500 metres is stored as
			                		 // kilometres "2.5".
			                		 updateValue2.put("kilometres", String.valueOf((distance_all) / 1000));//保存千米
			                		 basCMapPlacemarkOperator.update(traceId, updateValue2);
				                 }
				                 
					        	 // Inserted only after sort and distance_start are set, so a fix
					        	 // whose code fails earlier leaves no coordinate row.
					        	 basCMapCoordinatesOperator.insert(basCMapCoordinates);
				        		 
				        		 //更新通知内容
					        	if(mBuilder != null && mNotificationManager != null){
					        		// Example: with distance_all of 2500, speed "19" and altitude
					        		// null, the text reads 里程2.500公里 速度19千米/小时 海拔0米.
					        		mBuilder.setContentText("里程" + (String.format("%.3f", (distance_all/1000.0)))+"公里"+" 速度"+(speed==null?"0":""+speed)+"千米/小时 海拔"+(altitude==null?"0":""+altitude)+"米");
					        		mNotification = mBuilder.build();
					        		//重新前台运行以刷新通知
					        		startForeground(20000, mNotification);
					        	}
				        	 }catch (Exception e) {
								e.printStackTrace();
							}
				         }
				     };
			    }
			    
			    if(mListener == null){
			    mListener = new GpsStatus.Listener() {
					@SuppressLint("MissingPermission")
					@Override
					public void onGpsStatusChanged(int event) {
						try {
							// Only the satellite-status event does any work; the other three
							// events are ignored.
							switch (event) {  
							case GpsStatus.GPS_EVENT_FIRST_FIX:  
							       break;    
							case GpsStatus.GPS_EVENT_STARTED:  
							       break;  
							case GpsStatus.GPS_EVENT_STOPPED:  
							       break;  
							case GpsStatus.GPS_EVENT_SATELLITE_STATUS:     
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							        
							    	if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
							    	        != PackageManager.PERMISSION_GRANTED) {
							               // Without fine location permission, this update is
							               // skipped and the previous signal value stays.
							               return;
							        }
							    }
					                GpsStatus status = mLocationManager.getGpsStatus(null);//获取当前状态  
					                int maxSatellites = status.getMaxSatellites();//获取卫星颗数的默认最大值 
					                Iterator<GpsSatellite> it = status.getSatellites().iterator();//创建一个迭代器保存所有卫星  
					                int count = 0;  
					                // Counts satellites whose SNR is at least 20. The loop stops
					                // early once the count passes maxSatellites.
					                while (it.hasNext() && count <= maxSatellites) {
					                	GpsSatellite s = it.next();
					                    if(s.getSnr() >= 20){
					                    	count++;  
					                    }
					                 }  
					                 int signal = 0;
									 // Maps the count to 0–5 bars in pairs. Example: 6 strong
									 // satellites give 2 bars, and 11 or more give 5.
									 if (count < 3) {
										//无信号
										signal = 0;
									} else if (count == 3 || count == 4) {
										// 1格信号
										signal = 1;
									} else if (count == 5 || count == 6) {
										// 2格信号
										signal = 2;
									} else if (count == 7 || count == 8) {
										// 3格信号
										signal = 3;
									} else if (count == 9 || count == 10) {
										// 4格信号
										signal = 4;
									} else {
										// 5格信号
										signal = 5;
									}
								    try {
							            mLastLocationInfo.setUpdatetime(sdf.format(new Date()));
							            // Held only in memory until the next location fix writes
							            // it into row "1".
							            mLastLocationInfo.setSignal(""+signal);
									} catch (Exception e) {
										e.printStackTrace();
									}
					                 break;  
							       }
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					
				};
			    }
			    //开始监听
			    suspendServices();
				// Registers the sensor before the permission check, so missing location permission
				// still leaves orientation tracking active.
				mSensorManager.registerListener(mOrientationSensorEventListener, mOrientationSensor,SensorManager.SENSOR_DELAY_GAME);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			        
			    	// Returns only when both fine and coarse permission are missing; in that case
			    	// no location or GPS status updates are requested.
			    	if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
			    	        != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
			                != PackageManager.PERMISSION_GRANTED) {
			               return;
			        }
			    }
			    // Asks for fixes no more often than every 5000 ms and only after the device moves
			    // at least 10 metres.
			    mLocationManager.requestLocationUpdates(mLocationProvider, 5000, 10, mLocationListener);
			    mLocationManager.addGpsStatusListener(mListener);
			    MainActivity.wakeLockFlag = "1";
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * 暂停/恢复服务
	 */
	private void suspendServices(){
		try{
			if(mOrientationSensor != null && mOrientationSensorEventListener != null){
				mSensorManager.unregisterListener(mOrientationSensorEventListener);
			}
			if(mLocationProvider != null && mLocationListener != null){
				mLocationManager.removeUpdates(mLocationListener);
			}
			if(mListener != null && mListener != null){
				mLocationManager.removeGpsStatusListener(mListener);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * 停止服务
	 */
	private void stopServices(){
		try{
			if(mOrientationSensor != null && mOrientationSensorEventListener != null){
				mSensorManager.unregisterListener(mOrientationSensorEventListener);
			}
			if(mLocationProvider != null && mLocationListener != null){
				mLocationManager.removeUpdates(mLocationListener);
			}
			if(mListener != null && mListener != null){
				mLocationManager.removeGpsStatusListener(mListener);
			}
			
			mOrientationSensorEventListener = null;
			mLocationListener = null;
			mListener = null;
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * 判断GPS是否开启
	 * @param context
	 * @return true 表示开启
	 */
	private boolean isGpsEnable(Context context) {
		if(mLocationManager == null){//定位服务对象
			mLocationManager = (LocationManager)context
					.getSystemService(Context.LOCATION_SERVICE);
		}
	    return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}
	
	/**
	 * 弹出提醒打开GPS对话框
	 * @param context
	 */
	private void openGPS(final Context context) {
	    AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    builder.setMessage("请打开GPS,已保证定位的准确性!");
	    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            //此方法就是跳到手机设置界面
	            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	            context.startActivity(intent);
	        }
	    });
	    builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
	     @Override
	     public void onClick(DialogInterface dialog, int which) {
	    	 dialog.dismiss();
	        }
	    });
	    builder.show();
	}
	
	/**
	 * Reads the "api" extra and an optional JSON "message" extra. If the JSON cannot be parsed,
	 * message stays empty, so each getString("traceId") below throws, is caught, and leaves
	 * traceId null. Every branch requires the GPS provider to be enabled.
	 */
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		String api = null;//操作类型
		if(intent != null){
			api = intent.getStringExtra("api");
		}
		JSONObject message = new JSONObject();
		try{
			if(intent != null && intent.getStringExtra("message") != null){
				message = new JSONObject(intent.getStringExtra("message"));
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		if(mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
			//开始
			if("1".equals(api)){
				String traceId = null;
				try {
					traceId = message.getString("traceId");
				} catch (JSONException e) {
					 e.printStackTrace();
				}
				// With no traceId, the service resumes the newest trace whose status is "1",
				// picking it by start_time in descending order with limit 1.
				if("".equals(traceId) || traceId == null){
					try {
						List<BasCMapPlacemark> placemarks = basCMapPlacemarkOperator.query("status =?", new String[]{"1"}, null, null, "start_time desc", "1");
						if(placemarks != null && placemarks.size() != 0){
							// Sets both the local variable and the field, so the queries below and
							// later location fixes use this trace.
							this.traceId = traceId = placemarks.get(0).getId();
						}else{
							if(TakePhotoPlugin.cbCtx != null ){
				    			TakePhotoPlugin.cbCtx.error("当前记录不存在，请检查参数");  
				    		}
							return;
						}
						try{
							BasCMapPlacemark basCMapPlacemark = basCMapPlacemarkOperator.get(traceId);
							// Restores the in-memory progress from stored rows. startPoint is the
							// sort-0 row and endPoint is the row with the highest numeric sort.
							// Example: with rows sorted 0..41, the next fix gets sort 42 and its
							// segment is measured from row 41.
							List<BasCMapCoordinates>  basCMapCoordinatess = basCMapCoordinatesOperator.query("placemark_id=? and sort=0", new String[]{traceId}, null, null, null, "1");
							if(basCMapCoordinatess == null || basCMapCoordinatess.size() == 0){
								sort = 0;
								startPoint = null;
								endPoint = null;
								distance_all = 0.0;
							}else{
								startPoint = basCMapCoordinatess.get(0);
								List<BasCMapCoordinates>  coordinatess = 
										basCMapCoordinatesOperator.query("placemark_id=?", new String[]{traceId}, null, null, "cast(sort as int) desc", "1");
								if(coordinatess == null || coordinatess.size() == 0){
									sort = 0;
									endPoint = startPoint;
									distance_all = 0.0;
								}else{
									sort = Integer.parseInt(coordinatess.get(0).getSort());
									endPoint = coordinatess.get(0);
									if(basCMapPlacemark.getDistance_all() != null){
										// The stored distance_all is in metres, as the live update
										// writes it, so the running total continues from the saved
										// value.
										distance_all = Double.parseDouble(basCMapPlacemark.getDistance_all());
									}else{
										distance_all = 0.0;
									}
								}
							}
						}catch (Exception e) {
							e.printStackTrace();
						}
						// initServices runs again because provider selection can have been skipped
						// if GPS was off at onCreate.
						initServices();
						startServices();
						ContentValues updateValue = new ContentValues();
						updateValue.put("status", "1");
						basCMapPlacemarkOperator.update(traceId, updateValue);
						if(TakePhotoPlugin.cbCtx != null ){
			    			TakePhotoPlugin.cbCtx.success("ok"); 
			    		}
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}else{
					try {
						BasCMapPlacemark basCMapPlacemark = basCMapPlacemarkOperator.get(traceId);
						// Any status other than "0" (ended) can be resumed, including paused "2".
						if(basCMapPlacemark != null && !"0".equals(basCMapPlacemark.getStatus())){
							this.traceId = traceId;
							try{
								List<BasCMapCoordinates>  basCMapCoordinatess = basCMapCoordinatesOperator.query("placemark_id=? and sort=0", new String[]{traceId}, null, null, null, "1");
								if(basCMapCoordinatess == null || basCMapCoordinatess.size() == 0){
									sort = 0;
									startPoint = null;
									endPoint = null;
									distance_all = 0.0;
								}else{
									startPoint = basCMapCoordinatess.get(0);
									List<BasCMapCoordinates>  coordinatess = 
											basCMapCoordinatesOperator.query("placemark_id=?", new String[]{this.traceId}, null, null, "cast(sort as int) desc", "1");
									if(coordinatess == null || coordinatess.size() == 0){
										sort = 0;
										endPoint = startPoint;
										distance_all = 0.0;
									}else{
										sort = Integer.parseInt(coordinatess.get(0).getSort());
										endPoint = coordinatess.get(0);
										if(basCMapPlacemark.getDistance_all() != null){
											distance_all = Double.parseDouble(basCMapPlacemark.getDistance_all());
										}else{
											distance_all = 0.0;
										}
									}
								}
							}catch (Exception e) {
								e.printStackTrace();
							}
							initServices();
							startServices();
							ContentValues updateValue = new ContentValues();
							updateValue.put("status", "1");
							basCMapPlacemarkOperator.update(this.traceId, updateValue);
							if(TakePhotoPlugin.cbCtx != null ){
				    			TakePhotoPlugin.cbCtx.success("ok"); 
				    		}
						}else if(basCMapPlacemark == null){
							if(TakePhotoPlugin.cbCtx != null ){
				    			TakePhotoPlugin.cbCtx.error("当前记录不存在，请检查参数");  
				    		}
						}else{
							if(TakePhotoPlugin.cbCtx != null ){
				    			TakePhotoPlugin.cbCtx.error("当前记录轨迹已经结束");  
				    		}
						}
					} catch (IllegalAccessException | IllegalArgumentException | InstantiationException e) {
						e.printStackTrace();
					}
				}
			}else if("2".equals(api)){//暂停
				String traceId = null;
				try {
					traceId = message.getString("traceId");
				} catch (JSONException e) {
					 e.printStackTrace();
				}
				if("".equals(traceId) || traceId == null){
					if(TakePhotoPlugin.cbCtx != null ){
		    			TakePhotoPlugin.cbCtx.error("当前记录不存在，请检查参数");  
		    		}
					return;
				}else{
					try {
						BasCMapPlacemark basCMapPlacemark = basCMapPlacemarkOperator.get(traceId);
						if(basCMapPlacemark == null){
							if(TakePhotoPlugin.cbCtx != null ){
								TakePhotoPlugin.cbCtx.error("当前记录不存在，请检查参数");
							}
						}else if("1".equals(basCMapPlacemark.getStatus())){
							// Keeps traceId, startPoint, endPoint and distance_all, but a later
							// start command reloads them from the database anyway.
							suspendServices();
							ContentValues updateValue = new ContentValues();
							updateValue.put("status", "2");
							basCMapPlacemarkOperator.update(traceId, updateValue);
							if(TakePhotoPlugin.cbCtx != null ){
				    			TakePhotoPlugin.cbCtx.success("ok"); 
				    		}
						}else if("0".equals(basCMapPlacemark.getStatus())){
							if(TakePhotoPlugin.cbCtx != null ){
				    			TakePhotoPlugin.cbCtx.error("当前记录轨迹已经停止");  
				    		}
						}else{
							if(TakePhotoPlugin.cbCtx != null ){
				    			TakePhotoPlugin.cbCtx.success("ok");
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}else if("0".equals(api)){//结束
				String traceId = null;
				try {
					traceId = message.getString("traceId");
				} catch (JSONException e) {
					 e.printStackTrace();
				}
				if("".equals(traceId) || traceId == null){
					if(TakePhotoPlugin.cbCtx != null ){
		    			TakePhotoPlugin.cbCtx.error("当前记录不存在，请检查参数");  
		    		}
				}else{
					try {
						BasCMapPlacemark basCMapPlacemark = basCMapPlacemarkOperator.get(traceId);
						if(basCMapPlacemark == null){
							if(TakePhotoPlugin.cbCtx != null ){
								TakePhotoPlugin.cbCtx.error("当前记录不存在，请检查参数");
							}
						}else if(!"0".equals(basCMapPlacemark.getStatus())){
							// Stops tracking before reading the points, so no new coordinate row
							// can arrive during the summary.
							stopServices();
							List<BasCMapMarkpoint> basCMapMarkpoints = basCMapMarkpointOperator.query("placemark_id=?", 
									new String[]{traceId}, null, null, null, null);
							List<BasCMapCoordinates>  basCMapCoordinatess = 
									basCMapCoordinatesOperator.query("placemark_id=?", new String[]{traceId}, null, null, "cast(sort as int) asc", null);
							// Takes the name from the message when it has one; otherwise it keeps
							// the stored name.
							String name = message.optString("name", null) == null ?
									basCMapPlacemark.getName() : message.getString("name");
							String point_nums = String.valueOf(basCMapCoordinatess == null ?
									0 : basCMapCoordinatess.size());
							// getString throws when start_addr, end_addr, public_flag or describe
							// is missing, and the catch at the end then reports a failure;
							// listeners have already been stopped by then.
							String start_addr = message.getString("start_addr");
							String end_addr = message.getString("end_addr");
							
							String end_time = sdf.format(new Date());
							// Elapsed seconds from the stored start_time until now. Example: a
							// trace started 1800 seconds ago gives "1800".
							String long_time = String.valueOf((new Date().getTime() - sdf.parse(basCMapPlacemark.getStart_time()).getTime()) / 1000);
									
							String public_flag = message.getString("public_flag");
							String track_num = String.valueOf(basCMapCoordinatess == null ? 0 : basCMapCoordinatess.size());
							String mark_num = String.valueOf(basCMapMarkpoints == null ? 0 : basCMapMarkpoints.size());
							String describe = message.getString("describe");
							
							double avg_speed = 0.0;
							double max_speed = 0.0;
							double max_altitude = 0.0;
							// Starts high so the first valid altitude replaces it; if no point has
							// a non-zero altitude, this value is stored unchanged.
							double min_altitude = 2147483647.00;
							double sum_altitude = 0.0;
							double total_climb = 0.0;
							double total_decline = 0.0;
							
							// This local total shadows the static field and is in LocUtil's unit
							// (kilometres here), not metres.
							double distance_all = 0;
							int altitudeCount = 0;//海拔有效点数
							Double last_altitude = null;//上一个点海拔
							
							BasCMapCoordinates pointL = null;
							for(BasCMapCoordinates point : basCMapCoordinatess){
								
								if(point.getSpeed() != null && !"".equals(point.getSpeed())){
									// Speed is stored as an integer string, as onLocationChanged
									// writes it.
									double speed = Integer.parseInt(point.getSpeed());
									if(max_speed < speed){
										max_speed = speed;
									}
								}
								if(point.getAltitude() != null && !"".equals(point.getAltitude())){
									double altitude = Double.parseDouble(point.getAltitude());
									// Zero altitudes are skipped entirely, so they do not count
									// toward climb, decline or the average. Example: altitudes
									// 100, 0, 105, 103 give a climb of 5 and a decline of 2.
									if(altitude != 0){
										if(max_altitude < altitude){
											max_altitude = altitude;
										}
										if(min_altitude > altitude){
											min_altitude = altitude;
										}
										sum_altitude += altitude;
										if(last_altitude == null){
											last_altitude = altitude;
										}else{
											double a = altitude - last_altitude;
											if(a > 0){
												total_climb +=a;
											}else if(a < 0){
												total_decline +=(-1*a);
											}
											last_altitude = altitude;
										}
										altitudeCount++;
									}
									
								}
								// Sums consecutive segments in sort order from raw GPS
								// coordinates, independently of the live running total.
								if(pointL != null){
									try {
									distance_all +=LocUtil.getDistance(Double.valueOf(point.getLat_gps()), 
											Double.valueOf(point.getLnt_gps()), 
											Double.valueOf(pointL.getLat_gps()), Double.valueOf(pointL.getLnt_gps()));
									} catch (Exception e) {
										 e.printStackTrace();
									}
								}
								// Moves forward even when the distance call above failed, so the
								// next segment starts from this point.
								pointL = point;
							}
							// Distance in kilometres over hours. Example: 3 km in 1800 s gives 3 /
							// 0.5 = 6 km/h; a zero duration yields an infinite double rather than
							// an exception.
							avg_speed = distance_all / ((Integer.parseInt(long_time)/60.0)/60.0);
							
							ContentValues updateValue = new ContentValues();
							updateValue.put("name", name);
							updateValue.put("point_nums", point_nums);
							// Multiplied by 1000 to store metres, while kilometres below keeps the
							// raw sum.
							updateValue.put("distance_all", String.valueOf(distance_all*1000));//最后合计总里程保存米
							updateValue.put("start_addr", start_addr);
							updateValue.put("end_addr", end_addr);
							updateValue.put("end_time", end_time);
							updateValue.put("long_time", long_time);
							updateValue.put("public_flag", public_flag);
							updateValue.put("avg_speed", String.valueOf(avg_speed));
							updateValue.put("max_speed", String.valueOf(max_speed));
							updateValue.put("max_altitude", String.valueOf(max_altitude));
							updateValue.put("min_altitude", String.valueOf(min_altitude));
							updateValue.put("avg_altitude", String.valueOf(altitudeCount == 0 ? 0.0 : (sum_altitude/altitudeCount)));
							updateValue.put("total_climb", String.valueOf(total_climb));
							updateValue.put("total_decline", String.valueOf(total_decline));
							updateValue.put("track_num", track_num);
							updateValue.put("mark_num", mark_num);
							updateValue.put("kilometres", String.valueOf(distance_all));
							updateValue.put("describe", describe);
							updateValue.put("status", "0");
							basCMapPlacemarkOperator.update(traceId, updateValue);
							// Clears the live state only when the trace being ended is the one
							// currently tracked.
							if(traceId.equals(this.traceId)){
								this.traceId = null;
								this.startPoint = null;
								this.endPoint = null;
								this.sort = 0;
								this.distance_all = 0.0;
							}
							if(TakePhotoPlugin.cbCtx != null ){
				    			TakePhotoPlugin.cbCtx.success("ok"); 
				    		}
						}else{
							if(TakePhotoPlugin.cbCtx != null ){
				    			TakePhotoPlugin.cbCtx.error("当前记录轨迹已经停止");  
				    		}
						}
					} catch (Exception e) {
						e.printStackTrace();
						if(TakePhotoPlugin.cbCtx != null ){
							TakePhotoPlugin.cbCtx.error("结束轨迹失败，请检查参数");
						}
					}
				}
				//取消通知
				if(mNotificationManager != null)
				{
					mNotificationManager.cancel(20000);
				}
				
				//结束服务
				getApplicationContext().stopService(new Intent(getApplicationContext(), TraceService.class));
				
			}
		}else{
			// When GPS is disabled, every command is rejected here, including the end command.
			if(TakePhotoPlugin.cbCtx != null ){
    			TakePhotoPlugin.cbCtx.error("GPS不可用，请打开GPS定位"); 
    		}
		}
	}
}
