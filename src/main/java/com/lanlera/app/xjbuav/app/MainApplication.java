/*
 * Application subclass that keeps process-wide static state, such as aircraft and home
 * coordinates, model flags, battery level and server URLs, and sets up logging, MMKV, shared
 * preferences, DJI UX preferences and text-to-speech at startup. onCreate stores this instance in
 * a static field, and getInstance and getStringId read that field, so they work only after
 * onCreate has run. playVideo speaks part names through the TextToSpeech engine built in onCreate,
 * and onTerminate stops and shuts it down.
 */
package com.lanlera.app.xjbuav.app;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.secneo.sdk.Helper;
import com.lanlera.app.xjbuav.manager.SoundMessage;
import com.lanlera.app.xjbuav.utils.Utils;
import com.tencent.mmkv.MMKV;
import com.peltavel.baselib.connect.MMKvUtils;
import com.peltavel.baselib.connect.SPUtils;
import com.peltavel.baselib.connect.app.BaseApplication;

import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.v5.ux.core.base.custom.utils.UXUtils;
import dji.v5.ux.core.communication.DefaultGlobalPreferences;
import dji.v5.ux.core.communication.GlobalPreferencesManager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class MainApplication extends BaseApplication implements TextToSpeech.OnInitListener {
    public static MainApplication mainAppLication;// 全局Context
    public static String op_type = "";//巡检类型
    public static String FLYMODEL = "未知";//飞行模式
    public static int BATTY_POWER = -1;//电池电量
    public static final String SWITCH_TOWER = "更换电池";
    public static double TOWER_DISTANCE_ALERT = 16250;
    public static LocationCoordinate3D aircraftLocation;//飞行器当前坐标
    public static Boolean rtkEnable = false;//rtk是否开启
    public static LocationCoordinate3D homeLocation;//home点坐标
    public static boolean isM210 = false;//是否是经纬M210
    public static boolean isM300 = false;//是否是经纬m300
    public static float takeOffAltitude = 0;//home点的海拔高度
    public static float UAV_CHECK_TOWER_DISTANCE = 800;
    public static String UPDATE_TOWER_POSITION = "";//更新杆塔接口
    public static String UPDATE_PATROL_STATUS_URL = "";//更新巡检状态接口
    public static float PATROL_DISTANCE_TAKE_PHONE = 15;
    public static String TOWER_PARTS_URL = "";
    public static String SAVE_TOWER_PARTS_URL = "";//保存部件名称
    public static boolean isMavic2EnterpriseAdvanced = false;//是否是M2EA
    private SoundMessage soundMessage;
    private TextToSpeech textToSpeech;// 文字转语音
    private AMapLocation location;
    public String lastPartName = "NA";//上一个播放的部件名称
    public static String serialNumber;//sn
    /**
     * Declared as HashMap but backed by a LinkedHashMap, so iterating it returns entries in
     * insertion order.
     */
    public static final HashMap<Long, String> errorMap = new LinkedHashMap<Long, String>();

    public static String http_jy_url = "";
    public static String http_server = "";
    public static String ws_server = "";
    public static String rtmp_server = "";

    /**
     * Reads the static instance set in onCreate, so calling it before onCreate throws a
     * NullPointerException.
     */
    public static String getStringId(int id) {
        return mainAppLication.getString(id);
    }

    public static MainApplication getInstance() {
        return mainAppLication;
    }


    public SoundMessage getSoundMessage() {
        return this.soundMessage;
    }
    public AMapLocation getLocation() {
        return location;
    }

    public void setLocation(AMapLocation location) {
        this.location = location;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mainAppLication = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        MMKV.initialize(this);
        SPUtils.initContent(this);
        //初始化大疆 SDK 全局偏好设置管理器。
        GlobalPreferencesManager.initialize(new DefaultGlobalPreferences(MainApplication.this));
        soundMessage = new SoundMessage();
        //语音朗读
        textToSpeech = new TextToSpeech(this , this);
        textToSpeech.setPitch(1.0f);
        textToSpeech.setSpeechRate(1.0f);
        UXUtils.init(this);
        Utils.init(this);
    }

    @Override
    protected void attachBaseContext(Context paramContext) {
        super.attachBaseContext(paramContext);
        //安装大疆 SDK 所需的 Helper
        Helper.install(MainApplication.this);
    }

    @Override
    public void onInit(int status) {
    }


    public static void resetFlightController() {
        // Clears the serial number to an empty string rather than null.
        serialNumber = "";
    }

    /**
     * 非 M300、M210 机型不支持多相机
     */
    public static boolean isNotSupportMultiCamera() {
        // True for every model whose M300 and M210 flags are both false; for example, an M2EA with
        // isMavic2EnterpriseAdvanced true still returns true.
        return !(MainApplication.isM300 || MainApplication.isM210);
    }

    public void playVideo(String partName) {
        if(TextUtils.isEmpty(partName)){
            return;
        }
        if(!MMKvUtils.getPlaySound()){
            return;
        }
        // Skips a name equal to the last one spoken: "A", "A" is voiced once, while "A", "B", "A"
        // is voiced three times.
        if(partName.equals(lastPartName)){
            return;
        }
        lastPartName=partName;
        // QUEUE_FLUSH drops any speech still queued, so the newest part name interrupts the
        // previous one.
        textToSpeech.speak(partName, TextToSpeech.QUEUE_FLUSH, null);
    }
    private void stopPlaySound() {
        // Stop comes before shutdown so that current speech ends before the engine is released;
        // the engine is not rebuilt afterwards.
        textToSpeech.stop();
        textToSpeech.shutdown();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        stopPlaySound();
    }
}
