/*
 * Hosts the Cordova web app and sets up the native services around it. onCreate prepares the local
 * database, asks for any missing permissions and for exemption from battery optimization, and sets
 * the window flags. It then starts a background thread that copies server-side location,
 * watermark, wake-lock and screenshot settings into static fields, and loads the start page. After
 * that it starts DJI registration and sensor listening. Other classes read the static fields, and
 * they reach the activity through getMainActivity. onActivityResult passes photo and album results
 * back through TakePhotoPlugin's callback, and onDestroy closes both databases and then kills the
 * process.
 */
package com.lanlera.app.xjb;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.brisavan.demo.NotificationDO;
import com.lanlera.TakePhotoPlugin;
import com.lanlera.app.xjbuav.bean.BleConnectTag;
import com.lanlera.app.xjbuav.manager.DialogManager;
import com.lanlera.app.xjbuav.manager.DjiConnectManager;
import com.lanlera.app.xjbuav.manager.FlightDataManager;
import com.lanlera.app.xjbuav.manager.GreenDaoManager;
import com.lanlera.app.xjbuav.model.patrol.CheckRecordStatus;
import com.lanlera.app.xjbuav.utils.AutoHandlerStickTowerUtils;
import com.lanlera.db.XjbDaoManager;
import com.lanlera.saveuser.Server;
import com.lanlera.util.SettingUtils;
import com.lanlera.util.TakePhotoUtils;
import com.peltavel.baselib.connect.ComUtils;

import dji.v5.ux.core.base.custom.bus.UXRxBus;
import dji.v5.ux.core.util.UxSharedPreferencesUtil;

import java.io.File;
import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.cordova.CordovaActivity;

import pl.com.salsoft.sqlitestudioremote.SQLiteStudioService;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends CordovaActivity implements EasyPermissions.PermissionCallbacks {

    public View view;
    /**
     * Filled from the saved Server record by initSetting. It stays empty when no server has been
     * saved.
     */
    public static String serverUrl = "";
    public static String serverName = "";
    /**
     * Upload frequency. The default of 120 is replaced only when system_app_location_frequency
     * parses as an int; a value such as "2m" leaves it at 120.
     */
    public static int locationFrequency = 120;
    public static String isOpenLocation = "1";
    public static String isGpsOnline = "1";
    public static String locationTime = "7-18";
    /**
     * ARGB int for the photo watermark. initSetting overwrites it from a six-digit hex setting
     * with full alpha prepended.
     */
    public static int shuiyingColor = 0xFFFFFF00;
    public static String wakeLockFlag = "0";  //是否保持屏幕常亮 0 否 （默认否）    1 是
    private static String allowFlagSecure = "1"; //是否允许系统截屏操作  0 否    1 是（默认是）
    public static final String filePath = "/data/data/com.lanlera.app.xjb/files/userinfo";
    public static final String serverFilePath = "/data/data/com.lanlera.app.xjb/files/serverinfo";

    public static final String filename = "userinfo";
    public static final String serverFilename = "serverinfo";
    public static final String locationfile = "locations";
    public static Map<String, NotificationDO> messages = new HashMap<String, NotificationDO>();
    public Context context;
    public static boolean isOnline = true; //是否离线，true 在线，false 离线
    public static final boolean isZhuanWang = false;  //是否转网
    /**
     * True from onCreate until onDestroy, so other code can tell whether this activity has
     * started.
     */
    public static boolean isStarted = false ; //应用是否启动监听
    public static String altitude;

    private static final int REQUEST_IGNORE_BATTERY_CODE =1001;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStarted = true;
        // Creates the tables before any later step in onCreate touches the database.
        XjbDaoManager.getInstance().readAssertDataAndCreateTable(MainActivity.this);
        context = getApplicationContext();
        view = getWindow().getDecorView();
        requestPermissions();  //请求权限
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD //解锁
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON //打开屏幕
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON //保持亮屏
        );
        // Runs off the main thread so the server lookups don't hold up onCreate. Code that reads
        // the static settings before the thread finishes sees the defaults.
        new Thread(this::initSetting).start();
        super.loadUrl(launchUrl);
        // Shows the patrol dialog only when isOverTask reports false.
        if(!AutoHandlerStickTowerUtils.isOverTask()){
            //如果没有补传没传的巡检任务
            DialogManager.getDialogManager().dialogSystemPatrol(this);
        }

        // 初始化Ux SDK SharedPreferences
        UxSharedPreferencesUtil.initialize(this);
        new CheckRecordStatus().checkRecordStatus();

        //注册DJI无人机侦听
        DjiConnectManager.getDjiConnectManager().startSDKRegistration(this);

        // 全局传感器广播接收
        UXRxBus.getDefault().toObservable(BleConnectTag.class)
        .subscribe((t ) -> {
            FlightDataManager.Companion.getFlightDataManager().addSensorListener();
        });
    }

    /**
     * Each setting replaces its static default only when the lookup returns a non-null, non-empty
     * string. Nothing is fetched when no Server record is saved, when its URL is empty, or when
     * ComUtils reports no network. Any exception from the lookups is printed and leaves every
     * later field at its previous value.
     */
    private void initSetting() {
        Server server = SettingUtils.getServerInfo(context);
        if (server != null) {
            serverUrl = server.getServerUrl();
            serverName = server.getServerName();
            if (serverUrl != null && !"".equals(serverUrl)) {
                if(ComUtils.isNetworkAvailable(context,isOnline)){
                    try {
                        String locationOpen = SettingUtils.getSettingByCode("system_app_location_open", serverUrl);  //是否开启定位配置
                        String freqence = SettingUtils.getSettingByCode("system_app_location_frequency", serverUrl); //定位上传频率
                        String locationTimeStr = SettingUtils.getSettingByCode("system_app_location_time", serverUrl);  //上传定位的时间段
                        String locationuploadmode = SettingUtils.getSettingByCode("platform_lxzbzh", serverUrl); //定位上传方式
                        String shuiyingColorStr = SettingUtils.getSettingByCode("system_app_shuiyingcolor", serverUrl);  //照片水印颜色
                        String wakeLockStr = SettingUtils.getSettingByCode("wake_lock_flag", serverUrl); //是否保持屏幕常亮
                        String allow_flag_secure_str = SettingUtils.getSettingByCode("allow_flag_secure", serverUrl); //是否允许系统截屏操作
                        if (!"".equals(locationOpen) && locationOpen != null) {
                            isOpenLocation = locationOpen;
                        }
                        if (!"".equals(freqence) && freqence != null) {
                            try{
                                locationFrequency = Integer.parseInt(freqence);
                            }catch (NumberFormatException e){
                                System.out.println(e.getMessage());
                            }
                        }
                        if (!"".equals(locationTimeStr) && locationTimeStr != null) {
                            locationTime = locationTimeStr;
                        }
                        if (!"".equals(locationuploadmode) && locationuploadmode != null) {
                            isGpsOnline = locationuploadmode;
                        }
                        if (!"".equals(shuiyingColorStr) && shuiyingColorStr != null) {
                            try {
                                // Prepends an opaque alpha byte to the hex colour. For example,
                                // "00FF00" becomes "FF00FF00", which BigInteger parses as
                                // 4278255360. intValue keeps the low 32 bits, giving the ARGB int
                                // 0xFF00FF00 (negative as a Java int). Non-hex text throws, and
                                // the old colour is kept.
                                String shuiyingcolor = "FF"+shuiyingColorStr;

                                BigInteger bigint = new BigInteger(shuiyingcolor, 16);
                                shuiyingColor = bigint.intValue();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (!"".equals(wakeLockStr) && wakeLockStr != null) {
                            wakeLockFlag = wakeLockStr;
                        }
                        if(!"".equals(allow_flag_secure_str) && allow_flag_secure_str != null ){  //是否允许截屏
                            allowFlagSecure = allow_flag_secure_str;
                        }
                        try {
                            // 是否禁止系统截屏
                            if ("0".equals(allowFlagSecure)) {
                                // Window flags are changed on the UI thread because this method
                                // runs on the background thread.
                                runOnUiThread(() -> getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE)); //禁止截屏
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // An intent that only brought an existing task to the front closes this copy right away,
        // before the broadcast or the debug service below.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // 发送下载加速广播
        Intent intent = new Intent();
        String action = "android.intent.action.BOOST_DOWNLOADING";
        intent.setAction(action);
        intent.putExtra("package_name", "com.lanlera.app.xjb");
        intent.putExtra("enabled", true);
        getApplicationContext().sendBroadcast(intent);

        //启动 SQLiteStudio 远程服务（仅调试版本）
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            SQLiteStudioService.instance().start(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * An exception from the superclass onStop is printed rather than allowed to crash the
     * activity.
     */
    @Override
    protected void onStop() {
        try {
            super.onStop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            isStarted = false;
            GreenDaoManager.closeDB();
            XjbDaoManager.getInstance().closeDB();
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same download-boost broadcast that onStart sends, then loads the given URL into
     * the Cordova web view.
     */
    public void load(String url){
        // 发送下载加速广播
        Intent intent = new Intent();
        String action = "android.intent.action.BOOST_DOWNLOADING";
        intent.setAction(action);
        intent.putExtra("package_name", "com.lanlera.app.xjb");
        intent.putExtra("enabled", true);
        getApplicationContext().sendBroadcast(intent);
        loadUrl(url);
    }

    /**
     * Each new instance replaces the static handle, so getMainActivity returns the most recently
     * constructed activity. It returns null before the first one is constructed.
     */
    public MainActivity(){
        super();
        mainActivity = this;
    }
    private static MainActivity mainActivity;
    public static MainActivity getMainActivity(){
        return mainActivity;
    }

    public static boolean isForeground(Activity activity) {
        return isForeground(activity, activity.getClass().getName());
    }
    /**
     * 判断某一个类是否在前台
     * @param mContext 上下文
     * @param className 全路径类名
     * @return 是否处于前台
     */
    public static boolean isForeground(Context mContext, String className) {
        if (mContext == null || TextUtils.isEmpty(className)){
            return false;
        }
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        if (taskInfo != null && taskInfo.size() > 0){
            return className.equals(taskInfo.get(0).topActivity.getClassName());
        }
        return false;
    }


    public static final int RC_SETTINGS_SCREEN = 10009;
    /**
     *  Android6.0 请求权限
     */
    @AfterPermissionGranted(RC_SETTINGS_SCREEN)
    private void requestPermissions() {
        try {
            // A LinkedHashSet keeps the request order and drops duplicates. READ_PHONE_STATE,
            // ACCESS_WIFI_STATE and ACCESS_NETWORK_STATE each appear in two groups but are
            // requested once.
            Set<String> missing = new LinkedHashSet<>();
            String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,  // 文件写入权限
                    Manifest.permission.READ_EXTERNAL_STORAGE    // 文件读取权限
            };
            if (!EasyPermissions.hasPermissions(this, permissions)) {
                Collections.addAll(missing, permissions);
            }

            String[] permissions0 = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,  // 模糊定位权限
                    Manifest.permission.ACCESS_FINE_LOCATION,    // 精确定位权限
                    Manifest.permission.ACCESS_WIFI_STATE,      //断网定位
                    Manifest.permission.ACCESS_NETWORK_STATE    //断网定位
            };
            if (!EasyPermissions.hasPermissions(this, permissions0)) {
                Collections.addAll(missing, permissions0);
            }

            String[] permissions1 = new String[]{
                    Manifest.permission.CAMERA  // 相机权限
            };
            if (!EasyPermissions.hasPermissions(this, permissions1)) {
                Collections.addAll(missing, permissions1);
            }

            String[] permissions2 = new String[]{
                    Manifest.permission.READ_PHONE_STATE
            };
            if (!EasyPermissions.hasPermissions(this, permissions2)) {
                Collections.addAll(missing, permissions2);
            }

            String[] permissions3 = new String[]{
                    Manifest.permission.RECORD_AUDIO,//录音
                    Manifest.permission.VIBRATE //震动
            };
            if (!EasyPermissions.hasPermissions(this, permissions3)) {
                Collections.addAll(missing, permissions3);
            }

            //获取手机当前状态参数
            String[] permissions4 = new String[]{
                    Manifest.permission.READ_PHONE_STATE   // 手机状态
            };
            if (!EasyPermissions.hasPermissions(this, permissions4)) {
                Collections.addAll(missing, permissions4);
            }

            String[] permissions5 = new String[]{
                    Manifest.permission.ACCESS_WIFI_STATE,      //断网定位
                    Manifest.permission.ACCESS_NETWORK_STATE    //断网定位
            };
            if (!EasyPermissions.hasPermissions(this, permissions5)) {
                Collections.addAll(missing, permissions5);
            }
            // All missing permissions go into a single system request. Nothing is requested when
            // every group is already granted.
            if (!missing.isEmpty()) {
                EasyPermissions.requestPermissions(this, "系统运行需要存储、定位、相机、通讯录、录音、手机状态和网络状态权限",
                        RC_SETTINGS_SCREEN, missing.toArray(new String[0]));
            }

            // The battery-optimization check runs whether or not permissions were missing. It runs
            // again on each call of this method.
            String packageName = getPackageName();
            //如果没有忽略优化电池使用，去设置
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(packageName);
            if(!hasIgnored){
                gotoSettingIgnoringBatteryOptimizations(packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请权限请求回调处理
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 申请权限成功后的回调处理
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("xjb", "权限设置成功!!");
    }

    /**
     * 创建推送消息通道
     * @param channelId 由应用定义，必须
     * @param channelName 由应用定义，必须
     * @param importance 由应用定义，必须
     */
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new MyAppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("应用程序运行缺少必要的权限，请前往设置页面打开")
                    .setPositiveButton("去设置")
                    .setNegativeButton("取消")
                    .setRequestCode(RC_SETTINGS_SCREEN)
                    .build()
                    .show();
        }
    }

    /*
    * 跳转到忽略电池优化的设置界面
    */
    private void gotoSettingIgnoringBatteryOptimizations(String packageName){
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            Uri uri = Uri.parse("package:"+packageName);
            intent.setData(uri);
            startActivityForResult(intent, REQUEST_IGNORE_BATTERY_CODE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try{
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK) {
                if (requestCode == 10010) { //拍照H5页面
                    String editUrl = data.getStringExtra("edit_url");
                    TakePhotoPlugin.cbCtx.success(editUrl);
                }
                if (requestCode == 3889){ //从相册选择
                    // An empty path from the album result is reported to the callback as "error"
                    // instead of creating a File.
                    String imagePath = TakePhotoUtils.getPath(data.getData());
                    if (!TextUtils.isEmpty(imagePath)) {
                        File image = new File(imagePath);
                        TakePhotoUtils.handlerBackPhoto(image);
                    } else {
                        TakePhotoPlugin.cbCtx.success("error");
                    }
                }
                if (requestCode == 100000) { //拍照
                    TakePhotoUtils.handlerTakePhoto();
                }
            } else {
                if (requestCode == 3889) { //从相册选择
                    TakePhotoPlugin.cbCtx.success("error");
                } else if (requestCode == 10010) { //拍照H5页面 取消
                    TakePhotoPlugin.cbCtx.success("ERROR");    // h5 页面返回
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public Resources getResources() {
        Resources mResources = super.getResources();
        ComUtils.handlerNoFlowSystemFontChange(mResources);
        return mResources;
    }

    public void function() {
    }
}
