/*
 * Wraps one SharedPreferences file, named by PREFERENCE_NAME, with static typed getters and
 * setters plus named accessors for login, user id, pan state, tower mode, speeds and similar
 * values. initContent must run first. Every method without a Context argument uses the stored
 * Application and throws NullPointerException while it is null. Writes go through commit(), so
 * they run synchronously and return whether the save succeeded.
 */
package com.peltavel.baselib.connect;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SPUtils {
    /**
     * Public and not final; changing it makes every later call read and write a different
     * preferences file.
     */
    public static String PREFERENCE_NAME = "ANDROID_UTIL_CODE";
    private static Application context;

    private SPUtils() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    public static boolean putString(String key, String value) {
        return getSP(context).edit().putString(key, value).commit();
    }

    public static void initContent(Application context1) {
        context = context1;
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defaultValue) {
        return getSP(context).getString(key, defaultValue);
    }

    public static boolean putInt(String key, int value) {
        return getSP(context).edit().putInt(key, value).commit();
    }

    public static int getInt(String key) {
        // Returns -1 when the key is unset.
        return getInt(context, key, -1);
    }

    /**
     * Uses the given Context instead of the stored one, so it works before initContent.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return getSP(context).getInt(key, defaultValue);
    }

    public static boolean putLong(String key, long value) {
        return getSP(context).edit().putLong(key, value).commit();
    }

    public static long getLong(String key) {
        return getLong(context, key, -1L);
    }

    /**
     * Returns the stored value and saves it plus one. An unset key returns -1 and leaves 0 stored,
     * so successive calls yield -1, 0, 1.
     */
    public static long getLongAndAddOne(String key) {
        long oldValue = getLong(context, key, -1L);
        putLong(key, oldValue + 1);
        return oldValue;
    }

    public static int getIntAndAddOne(String key) {
        // Same counter rule for ints: the first call on an unset key returns -1 and stores 0.
        int oldValue = getInt(context, key, -1);
        putInt(key, oldValue + 1);
        return oldValue;
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getSP(context).getLong(key, defaultValue);
    }

    public static boolean putFloat(String key, float value) {
        return getSP(context).edit().putFloat(key, value).commit();
    }

    public static float getFloat(String key) {
        // Returns -1 when the key is unset.
        return getFloat(key, -1);
    }

    public static float getFloat(String key, float defaultValue) {
        return getSP(context).getFloat(key, defaultValue);
    }

    public static boolean putBoolean(String key, boolean value) {
        return getSP(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key) {
        // Returns false when the key is unset.
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getSP(context).getBoolean(key, defaultValue);
    }

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static String getUserId() {
        return getString("userId");
    }

    public static void putUserId(String userId) {
        putString("userId", userId);
    }


    public static void putIsLogin(boolean isLogin) {
        putBoolean("login", isLogin);
    }


    public static void putHttpMsg(String msg) {
        putString("http_msg", msg);
    }

    public static String getHttpMsg() {
        return getString("http_msg");
    }

    public static boolean isLogin() {
        // Returns false until putIsLogin(true) has been saved.
        return getBoolean("login");
    }


    private void putGimBalStatus(boolean isOpen) {
        putPanStatus(isOpen ? "open" : "closed");
    }

    /**
     * 是否尚未保存过云台状态
     */
    public static boolean isPanFirst() {
        // True while "pan" was never saved or holds an empty string.
        return TextUtils.isEmpty(getString("pan"));
    }

    public static boolean isOpen() {
        // Only the exact string "open" counts; "closed", null or anything else gives false.
        return "open".equals(getString("pan"));
    }

    public static void putPanStatus(String msg) {
        putString("pan", msg);
    }

    /**
     * 保存确认功能的开关
     *
     * @param isOpen 是否开启
     */
    public static void putSWitchEnsure(boolean isOpen) {
        putBoolean("isEnsure", isOpen);
    }

    public static boolean isSwitchEnsure() {
        // Defaults to true, so the confirm function is on until switched off.
        return getBoolean("isEnsure", true);
    }

    public static boolean isTowerBase() {
        // Defaults to true, which per putTowerFlyBottom means the tower base.
        return getBoolean("flyModel", true);
    }

    /**
     * 保留 航线是塔基还是塔顶
     *
     * @param isBase 是塔顶 false - 塔基 true
     */
    public static void putTowerFlyBottom(boolean isBase) {
        putBoolean("flyModel", isBase);
    }

    public static void putEpId(String id) {
        putString("epId", id);
    }

    public static String getEpId() {
        // Returns an empty string when no id was saved.
        return getString("epId", "");
    }

    /**
     * 保存速度
     *
     * @param speed
     */
    public static void putSpeed(int speed) {
        putInt("speed", speed);
    }

    public static int getSpeed() {
        // Returns -1 when no speed was saved; getOutSpeed behaves the same.
        return getInt("speed");
    }

    public static void putOutSpeed(int speed) {
        putInt("outSpeed", speed);
    }
    public static int getOutSpeed() {
        return getInt("outSpeed");
    }
}
