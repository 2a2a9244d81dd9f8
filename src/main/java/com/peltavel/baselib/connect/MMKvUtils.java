/*
 * Keeps app settings and small saved values in the default MMKV store, with one static reader and
 * writer per key. Each reader supplies its own default for when the key is absent. Most entries
 * are booleans, strings, floats or ints under the private key constants. Any object can be stored
 * as Gson JSON keyed by its class name, and the RTK account is stored as a Parcelable under its
 * class name. getClearAutoPath and getValueByKey delete the entry after reading it. The auto-focus
 * flag is cached in static fields after its first read.
 */
package com.peltavel.baselib.connect;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.peltavel.baselib.connect.bean.UserRtkAccountBean;

public class MMKvUtils {
    /**
     * Obtained when the class is first loaded, so MMKV must already be initialized by then. Every
     * accessor here shares this one instance.
     */
    private static final MMKV kv = MMKV.defaultMMKV();

    /**
     * Default that getFlyModel returns when no mode was ever saved.
     */
    public static final String NONE = "NONE";
    private static final String FLY_MODEL = "FLY_MODEL";
    public static final String SELF = "SELF";
    public static final String FLY_AIR = "FLY_AIR";
    public static final String CREATE_TAB_FLAG = "CREATE_TAB_FLAG";
    public static final String SCREEN_CLOSE = "SCREEN_CLOSE";
    public static final String SCREEN_OPEN = "SCREEN_OPEN";
    private static final String HOME_PATH = "HOME_PATH";
    private static final String TRANSFER_IMG = "TRANSFER_IMG";
    private static final String VISION_LISTENER = "VISION_LISTENER";
    private static final String IS_NEED_DOWN_IMG = "IS_NEED_DOWN_IMG";
    private static final String AUTO_PATH = "AUTO_PATH";
    private static final String PHONE_TAKE_EASY = "PHONE_TAKE_EASY";
    private static final String isShowRadar = "isShowRadar";
    private static final String IS_SOUND_ON = "IS_SOUND_ON";
    private final static String SHAKE = "shake";
    private static final String shoot_time_front = "shoot_time_front";
    private static final String shoot_time_after = "shoot_time_after";
    private static final String AUTO_FOCUS = "AUTO_FOCUS";
    private static final String btn_break_check = "btn_break_check";
    private static final String IS_NET_WORD = "IS_NET_WORD";
    private static final String IS_BASE_STATION = "IS_BASE_STATION";
    private static final String QUICK_PHOTO_MODEL = "QUICK_PHOTO_MODEL";
    private static final String BREAK_GO_MODEL = "BREAK_GO_MODEL";
    private static final String DJI_ACCOUNT = "DJI_ACCOUNT";
    private static final String IS_NEWS_AIR = "IS_NEWS_AIR";
    private static final String IS_EDIT_CIRCLE = "IS_EDIT_CIRCLE";
    private static final String FOCUS_IMG_RES = "FOCUS_IMG_RES";
    private static final String IR_ENABLED = "IR_ENABLED";
    public static final String PRINT_TEXT_MSG = "PRINT_TEXT_MSG";

    /**
     * 保存对象
     *
     * @param t 对象
     * @return
     */
    public static boolean putObject(Object t) {
        // The key is the runtime class name, so an object saved as a subclass is found only by
        // getObject with that subclass. A second put for the same class replaces the first.
        String json = new Gson().toJson(t);
        return kv.encode(t.getClass().getName(), json);
    }

    /**
     * 通过Class对象 获取对象
     *
     * @param t 对象Class
     * @return
     */
    public static <T> T getObject(Class<T> t) {
        String json = kv.decodeString(t.getName(), null);
        // A missing entry decodes to null and an empty one to "". Both return null here without
        // calling Gson.
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, t);
        }
        return null;
    }

    /**
     * 保存当前航线所在的机场模式
     *
     * @param msg
     */
    public static void putFlyModel(String msg) {
        kv.encode(FLY_MODEL, msg);
    }

    /**
     * 获取当前航线所在的机场模式
     *
     * @return
     */
    public static String getFlyModel() {
        return kv.decodeString(FLY_MODEL, NONE);
    }

    /**
     * 是否能够使用DJI无人机
     *
     * @return true -可用 false-不可用
     */
    public static boolean isCanUserDji() {
        // Reads the entry that saveUserDji writes. No method in this class writes false to it.
        return kv.decodeBool(FLY_AIR, false);
    }

    /**
     * 保存标识有大疆无人机可用
     */
    public static void saveUserDji() {
        // Uses MMKV's SharedPreferences-style setter; decodeBool in isCanUserDji reads the same
        // entry.
        kv.putBoolean(FLY_AIR, true);
    }

    /**
     * @param msg 保存需要打印的语音文字
     */
    public static void putShouldPrintText(String msg) {
        kv.encode(PRINT_TEXT_MSG, msg);
    }


    /**
     * 获取需要打印的语音文字
     */
    public static String getPrintText() {
        // No default is passed, so this returns null when nothing was stored.
        return kv.decodeString(PRINT_TEXT_MSG);
    }


    /**
     * 保留 上传地址
     *
     * @param msg
     */
    public static void putStringHomePath(String msg) {
        kv.encode(HOME_PATH, msg);
    }

    /**
     * 获取上传地址
     *
     * @return
     */
    public static String getStringHomePath() {
        // Returns an empty string, not null, when the key is unset or after removeUploadParams.
        return kv.decodeString(HOME_PATH, "");
    }


    /**
     * 移除上传地址
     */
    public static void removeUploadParams() {
        kv.remove(HOME_PATH);
    }

    /**
     * 传输视觉算法的数据
     *
     * @param msg
     */
    public static void putSwitchTransferImg(boolean msg) {
        kv.encode(TRANSFER_IMG, msg);
    }

    /**
     * @return 获取视觉算法的数据传输开关
     */
    public static boolean isSwitchTransferImg() {
        // Defaults to false, as does the listener switch below.
        return kv.decodeBool(TRANSFER_IMG, false);
    }

    /**
     * 视觉算法监听开关
     *
     * @return true-监听开启 false-监听关闭
     */
    public static boolean isSwitchRecordListener() {
        return kv.decodeBool(VISION_LISTENER, false);
    }

    /**
     * @param isOpen 是否开启视觉识别 true-开启 false-关闭
     */
    public static void putSwitchRecordListener(boolean isOpen) {
        kv.encode(VISION_LISTENER, isOpen);
    }

    /**
     * 是否需要下载图片
     *
     * @return
     */
    public static boolean isNeedDownImg() {
        // Defaults to true, unlike the other vision switches, so images are downloaded until
        // putNeedDownImg(false) is called.
        return kv.decodeBool(IS_NEED_DOWN_IMG, true);
    }

    /**
     * 是否需要获取视觉图片 true-获取 false-不获取
     *
     * @param msg
     */
    public static void putNeedDownImg(boolean msg) {
        kv.encode(IS_NEED_DOWN_IMG, msg);
    }

    /**
     * 保存当前自动任务的路径，任务开始时保留当前任务的路径
     */
    public static void putAutoPath(String msg) {
        kv.encode(AUTO_PATH, msg);
    }


    /**
     * @return 获取自动任务的路径
     */
    public static String getClearAutoPath() {
        String path = kv.decodeString(AUTO_PATH, "");
        // Read-and-clear: the path is returned once and the key deleted, so a second call returns
        // "".
        kv.removeValueForKey(AUTO_PATH);
        return path;
    }

    /**
     * Same read-and-clear rule for a caller-chosen key. The value is consumed on first read, and
     * an unset key gives "". Pair with putValueAndKey.
     */
    public static String getValueByKey(String key) {
        String value = kv.decodeString(key, "");
        kv.removeValueForKey(key);
        return value;
    }

    /**
     * Writes to the same store as the named constants, so a key equal to one of those constant
     * strings overwrites that setting.
     */
    public static void putValueAndKey(String key, String value) {
        kv.encode(key, value);
    }

    /**
     * @param msg 保留 true - 单拍 false- 连拍
     */
    public static void putPhotoEasy(boolean msg) {
        kv.putBoolean(PHONE_TAKE_EASY, msg);
    }

    /**
     * 获取拍照模式
     *
     * @return true - 单拍 false- 连拍
     */
    public static boolean getPhotoEasy() {
        // Defaults to true (single shot) when unset.
        return kv.getBoolean(PHONE_TAKE_EASY, true);
    }

    /**
     * @param show true-开启 false-关闭
     *             是否显示 雷达
     */
    public static void openShowRadar(boolean show) {
        kv.encode(isShowRadar, show);
    }


    /**
     * @return true-开启 false-关闭
     *         是否开启 雷达
     */
    public static boolean isShowRadar() {
        // Defaults to true, so the radar shows until turned off.
        return kv.decodeBool(isShowRadar, true);
    }

    /**
     * @param isOpen true-开启 false-关闭
     *               开启或者关闭声音
     */
    public static void openPlaySound(boolean isOpen) {
        kv.encode(IS_SOUND_ON, isOpen);

    }

    /**
     * @return true-开启 false-关闭
     *         开启或者关闭声音
     */
    public static boolean getPlaySound() {
        // Defaults to true when never set.
        return kv.decodeBool(IS_SOUND_ON, true);
    }

    /**
     * @return true 开启震动拍照 false 关闭震动拍照
     */
    public static boolean isShakeEnable() {
        // Defaults to false when never set.
        return kv.decodeBool(SHAKE, false);
    }

    /**
     * @param msg true-开启震动拍照模式 false-关闭震动拍照模式
     */
    public static void openShake(boolean msg) {
        kv.encode(SHAKE, msg);
    }

    /**
     * @param time 设置震动之前拍照的提前时间
     */
    public static void putShakeTimeFront(float time) {
        kv.putFloat(shoot_time_front, time);
    }

    /**
     * @param time 设置震动之后拍照的时间
     */
    public static void putShakeTimeAfter(float time) {
        kv.putFloat(shoot_time_after, time);
    }

    /**
     * @return 获取震动之前拍照的时间
     */
    public static float getShakeTimeFront() {
        // Both shake delays default to 1.5f when nothing was saved.
        return kv.getFloat(shoot_time_front, 1.5f);
    }

    /**
     * @return 获取震动之后拍照的时间
     */
    public static float getShakeTimeAfter() {
        return kv.getFloat(shoot_time_after, 1.5f);
    }

    /**
     * Cache for isOpenAutoFocus. isInit becomes true after the first load from the store, and from
     * then on only isAutoFocus is read.
     */
    private static boolean isAutoFocus = false;
    private static boolean isInit = false;

    /**
     * @param isOpen 是否开启自动对焦
     */
    public static void openAutoFocus(boolean isOpen) {
        // Updates the cache and the store together, so isOpenAutoFocus agrees with the saved value
        // whether or not the cache was loaded yet.
        isAutoFocus = isOpen;
        kv.encode(AUTO_FOCUS, isOpen);
    }

    /**
     * @return true-开启自检 false-关闭自检
     */
    public static boolean isOpenCheckSelf() {
        // Reads the entry openCHeckSelf writes; defaults to true.
        return kv.decodeBool(btn_break_check, true);
    }

    /**
     * @return true-rtk 开启 false-rtk 关闭
     */
    public static boolean isRTKAccount() {
        // Reads the same IS_NET_WORD entry that setNetWork writes; defaults to true.
        return kv.decodeBool(IS_NET_WORD, true);
    }

    /**
     * @param isOpen true-开启 false-关闭
     *               是否开启Rtk功能
     */
    public static void setNetWork(boolean isOpen) {
        kv.encode(IS_NET_WORD, isOpen);
    }

    /**
     * 是否是基站模式
     * @return
     */
    public static boolean isBaseStation() {
        return kv.decodeBool(IS_BASE_STATION, false);
    }
    /**
     * 设置基站模式
     * @param isOpen
     */
    public static void setBaseStation(boolean isOpen){
        kv.encode(IS_BASE_STATION,isOpen);
    }


    /**
     * @param bean 用户Rtk服务信息
     */
    public static void putUserAccount(UserRtkAccountBean bean) {
        // A null bean leaves any stored account unchanged instead of clearing it.
        if (bean == null) {
            return;
        }
        // Stored as a Parcelable under the class name, which is the same key putObject would use
        // for this type. Writing this type through putObject would replace the entry with JSON.
        kv.encode(UserRtkAccountBean.class.getName(), bean);
    }

    /**
     * @return 获取用户RTK服务信息
     */
    public static UserRtkAccountBean getUserAccount() {

        // Returns null when no account was stored.
        return kv.decodeParcelable(UserRtkAccountBean.class.getName(), UserRtkAccountBean.class);
    }


    /**
     * 保存
     *
     * @param isOpen true-开启 false-关闭
     *               开启和关闭自检功能
     */
    public static void openCHeckSelf(boolean isOpen) {
        kv.encode(btn_break_check, isOpen);
    }

    /**
     * @return true-开启 false-关闭
     *         自动对焦
     */
    public static boolean isOpenAutoFocus() {
        // The first call loads the value with a default of false, and later calls never touch
        // MMKV. Example: stored true, so the first call returns true and sets isInit. A later
        // openAutoFocus(false) updates the cache, so the next call returns false without a read.
        if (!isInit) {
            isAutoFocus = kv.decodeBool(AUTO_FOCUS, false);
            isInit = true;
        }
        return isAutoFocus;
    }

    /**
     * 保存巡检当前保存进度
     *
     * @param key           保存当前任务的key
     * @param towerProgress 任务进度
     */
    public static void putPatrolProgress(String key, int towerProgress) {
        // The caller's key is used as is, so each task key gets its own int entry beside the named
        // settings.
        kv.putInt(key, towerProgress);
    }

    /**
     * 获取巡检当前进度
     *
     * @param key 当前任务id
     * @return 进度
     */
    public static int getPatrolTowerProgress(String key) {
        // Returns 0 when no progress was saved for this key.
        return kv.getInt(key, 0);
    }

    /**
     * 开启快速确认拍照模式
     */
    public static void putQuickPhotoModel(boolean isOpen) {
        kv.encode(QUICK_PHOTO_MODEL, isOpen);
    }

    /**
     * 快速确认拍照模式
     *
     * @return 是否可用快速确认模式 true 可用 flase 不可用
     */
    public static boolean isQuickPhotoModel() {
        // Defaults to true when never set.
        return kv.decodeBool(QUICK_PHOTO_MODEL, true);
    }

    /**
     * 断点跳过
     *
     * @return true-巡检补拍模式 false- 航线继续
     */
    public static boolean isBreakGoModel() {
        // Defaults to true, meaning the inspection re-shoot mode.
        return kv.decodeBool(BREAK_GO_MODEL, true);
    }

    /**
     * 保留 断点模式
     *
     * @param isGoOn 断点天剑模式 true-巡检补拍模式 false- 航线继续
     */
    public static void putBreakGoModel(boolean isGoOn) {
        kv.encode(BREAK_GO_MODEL, isGoOn);
    }

    /**
     * 保存大疆账号信息
     *
     * @param accountName 大疆账号名称
     */
    public static void putDjiAccount(String accountName) {
        kv.encode(DJI_ACCOUNT, accountName);
    }

    /**
     * @return 获取大疆账号信息
     */
    public static String getDjiAccount() {
        // Returns an empty string when no account name was saved.
        return kv.decodeString(DJI_ACCOUNT, "");
    }

    /**
     * 保存是否是新登录的无人机
     *
     * @param isNews 是否是新登录的无人机
     */
    public static void putNewsAir(boolean isNews) {
        // Written with putBoolean; isNewsAir reads the same entry with decodeBool and a default of
        // false.
        kv.putBoolean(IS_NEWS_AIR, isNews);
    }


    public static void setModelCircle(boolean isCircle) {
        kv.putBoolean(IS_EDIT_CIRCLE, isCircle);
    }


    public static boolean isCircleMode(){
        // Defaults to false when never set.
        return kv.getBoolean(IS_EDIT_CIRCLE,false);
    }

    public static boolean isNewsAir() {

        return kv.decodeBool(IS_NEWS_AIR, false);
    }

    public static void putResImg(int resImg) {
        kv.encode(FOCUS_IMG_RES,resImg);
    }

    public static int getImgFocus(){
        // Returns 0 when nothing was stored.
        return kv.decodeInt(FOCUS_IMG_RES,0);
    }

    public static boolean isEnabledIR(){
        // Defaults to false when never set.
        return kv.decodeBool(IR_ENABLED,false);
    }

    public static void setEnabledIR(boolean enabledIR){
        kv.encode(IR_ENABLED,enabledIR);
    }
}
