/*
 * Static helpers for posting work to the main thread, checking coordinates, doing spherical and
 * Mercator math, formatting numbers, throttling clicks, checking lists and strings, and choosing
 * zoom ranges and spectrum values by MainApplication.isM300. dip2px reads the context that init
 * stores, so init must run first. Angles treat 0 as north, with positive values clockwise.
 */
package com.lanlera.app.xjbuav.utils;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanlera.app.xjbuav.app.MainApplication;

import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.v5.ux.mapkit.core.models.DJILatLng;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Formatter;
import java.util.List;

@SuppressLint("StaticFieldLeak")
public class Utils {

    /**
     * The handler is bound to the main looper, so runUiMain and delHandlerMain run their work on
     * the UI thread from any caller.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Context context;

    public static void runUiMain(Runnable runnable) {
        handler.post(runnable);
    }

    public static void init(Context context) {
        // Only the application context is kept, so the static field never holds the Activity
        // passed in.
        Utils.context = context.getApplicationContext();
    }

    public static void delHandlerMain(Runnable runnable) {
        handler.postDelayed(runnable, 3000);
    }

    public static boolean isPositionReasonable(LocationCoordinate3D location) {
        return isRightPosition(location);
    }

    public static boolean isRightPosition(LocationCoordinate3D location) {
        if (location == null) return false;
        double theLatitude = location.getLatitude();
        double theLongitude = location.getLongitude();
        // Null, NaN, or an exact zero on either axis is rejected, so a point exactly on the
        // equator also fails. Any other value passes, even one out of range.
        if (Double.isNaN(theLatitude) || Double.isNaN(theLongitude) || theLatitude == 0 || theLongitude == 0)
            return false;

        return true;
    }

    public static String save2Point(float num) {
        // A new Formatter uses the default locale; for example 3.456f gives "3.46" where the
        // decimal mark is a dot.
        return new Formatter().format("%.2f", num).toString();
    }

    public static String savePoint(float num) {
        return new Formatter().format("%.1f", num).toString();
    }

    /**
     * 根据起始点的角度求其终点
     *
     * @param fromLatLng 起始点
     * @param distance   单位米
     */
    public static DJILatLng getBearingLatLng(DJILatLng fromLatLng,
                                             int distance, double bearing) {
        // Destination point on a sphere of radius 6371393 m, with angular distance = distance /
        // radius. Example: from (0,0), 1000 m at bearing 90 gives about (0, 0.008993). Longitude
        // is not wrapped to ±180.
        int radius = 6371393;
        double dRadius = distance / (double) radius;
        double dBearing = toRadius(bearing);
        double dFromLatitude = toRadius(fromLatLng.latitude);
        double dFromLongitude = toRadius(fromLatLng.longitude);
        double dToLatitude = Math.asin(sin(dFromLatitude) * cos(dRadius)
                + cos(dFromLatitude) * sin(dRadius) * cos(dBearing));
        double dToLongitude = dFromLongitude
                + atan2(sin(dBearing) * sin(dRadius) * cos(dFromLatitude), cos(
                dRadius) - sin(dFromLatitude) * sin(dToLatitude));
        double toLatitude = toDegree(dToLatitude);
        double toLongitude = toDegree(dToLongitude);
        return new DJILatLng(toLatitude, toLongitude);
    }

    private static double toDegree(double radius) {
        return radius * 180 / Math.PI;
    }

    private static double toRadius(double degree) {
        return degree * Math.PI / 180;
    }

    public static double[] lnglat2WeMercator(double lng, double lat) {
        double[] meters = null;
        double origin = 20037508.34;
        // Example: lng 180 gives x = 20037508.34, and lat 0 gives tan(π/4) = 1, so y = 0. The
        // array is [x, y].
        meters = new double[]{lng * origin / 180, Math.log(Math.tan(((90 + lat) * Math.PI / 360))) / (Math.PI / 180) * origin / 180};
        return meters;
    }

    public static double courseAngle(double fromLat, double fromLng,
                                     double toLat, double toLng) {
        return getAngleWithFromCoord(
                new DJILatLng(fromLat, fromLng),
                new DJILatLng(toLat, toLng));
    }

    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 2000;

    /**
     * Returns true when 2000 ms or more have passed since the previous call, and false otherwise.
     * Every call resets lastClickTime, so taps under 2000 ms apart keep returning false. The first
     * call returns true because lastClickTime starts at 0.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * 获取当前时间戳
     */
    public static long getCurrentTimeForSends() {
        // Integer division gives whole seconds since the epoch.
        long systemTime = System.currentTimeMillis() / 1000;
        return systemTime;
    }



    // 默认0度是正北方向, 返回正为顺时针旋转， 负数为逆时针旋转
    public static double getAngleWithFromCoord(DJILatLng fromcoord, DJILatLng tocoord) {
        double fromLat = fromcoord.latitude, fromLng = fromcoord.longitude;
        double toLat = tocoord.latitude, toLng = tocoord.longitude;
        double ret = 0.0;
        double slop = getSlopWithFromCoord(fromcoord, tocoord);
        // The sentinel from getSlopWithFromCoord marks equal longitudes. A point straight north
        // gives 0; anything else, including the same point, gives 180.
        if (slop == 2.147483647E9D) {
            if (toLat > fromLat) {
                return 0.0D;
            }
            return 180.0D;
        }

        // Treats the lat and lng differences as a flat plane. Examples from (0,0): to (1,1) gives
        // 45, to (1,-1) gives -90-(-45) = -45, and to (-1,-1) gives -90-45 = -135.
        double atanLng = Math.atan(slop) / 3.141592653589793D * 180.0D;
        if (slop > 0.0D) {
            if (!(toLng < fromLng)) {
                ret = 90.0D - atanLng;
            } else {
                ret = -90.0D - atanLng;
            }
        } else if (slop == 0.0D) {
            if (toLng < fromLng) {
                ret = -90.0D;
            } else {
                ret = 90.0D;
            }
        } else if (toLat < fromLat) {
            ret = 90.0D - atanLng;
        } else {
            ret = -90.0D - atanLng;
        }
        return ret;
    }

    public static double getSlopWithFromCoord(DJILatLng fromcoord, DJILatLng tocoord) {
        double fromLat = fromcoord.latitude, fromLng = fromcoord.longitude;
        double toLat = tocoord.latitude, toLng = tocoord.longitude;
        // A vertical line returns 2147483647.0 instead of dividing by zero.
        if (toLng == fromLng) return 2.147483647E9D;
        return (toLat - fromLat) / (toLng - fromLng);
    }

    public static boolean isNumber(String value){
        try {
            // Double.valueOf also accepts "NaN", "Infinity", "1e3" and surrounding whitespace.
            // Null throws, which is caught and returns false.
            Double.valueOf(value);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    public static <T> boolean isNotNull(List<T> list) {
        if (list == null || list.size() <= 0)
            return false;
        return true;
    }


    public static <T> boolean isListNull(List<T> list) {
        if (list == null || list.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A List argument picks the List overload, which also rejects empty lists. Other objects only
     * get the null check.
     */
    public static boolean isNotNull(Object obj){
        return obj != null;
    }

    public static boolean isNull(Object obj){
        return obj == null;
    }

    /*
      isPreRota = 顺时针旋转大于逆时针旋转，true 逆时针好点
     */
    public static boolean getRoteValue(double value1, double value3) {
        // Returns false when any of the six sign and magnitude cases holds, and true otherwise.
        // Examples: (30, 60) gives false, (30, -160) gives false because 30+160 ≥ 180, and (30,
        // -30) gives true.
        return !((value1 > 0.0D) && (value3 > 0.0D) && (value1 < value3)
                || (value1 > 0.0D) && (value3 < 0.0D)
                && (Math.abs(value1) + Math.abs(value3) >= 180.0D)
                || (value1 < 0.0D) && (value3 < 0.0D) && (value1 <= value3)
                || (value1 < 0.0D) && (value3 > 0.0D)
                && (Math.abs(value1) + Math.abs(value3) <= 180.0D)
                || (value1 == 0.0D) && (value3 > 0.0D)
                || (value3 == 0.0D) && (value1 < 0.0D));
    }

    public static <T> T findLast(List<T> list) {
        // Returns null for a null or empty list.
        if (isNotNull(list))
            return list.get(list.size() - 1);
        return null;
    }

    public static <T> T findFirst(List<T> list) {
        if (isNotNull(list))
            return list.get(0);
        return null;
    }

    public static boolean isNullStr(String str) {
        // A string of only spaces is not empty, so " " returns false.
        if (str == null || TextUtils.isEmpty(str) || str.length() == 0)
            return true;
        return false;
    }

    public static int[] getMinMax(float fov) {
        if (MainApplication.isM300) {
            // The ranges overlap, and the first matching branch wins. fov 3 gives {2,5} and fov
            // 4.95 gives {2,10}. Anything below 2, or NaN, falls to the last branch, {160,200}.
            if (2 <= fov && fov <= 4.9)
                return new int[]{2, 5};
            else if (2 < fov && fov <= 9.9)
                return new int[]{2, 10};
            else if (5 < fov && fov <= 19.9)
                return new int[]{5, 20};
            else if (10 < fov && fov <= 39.9)
                return new int[]{10, 40};
            else if (20 < fov && fov <= 79.9)
                return new int[]{20, 80};
            else if (40 < fov && fov <= 159.9)
                return new int[]{40, 160};
            else if (80 < fov && fov <199.9)
                return new int[]{80, 200};
            else if (160 < fov && fov <= 200)
                return new int[]{160, 200};
            else
                return new int[]{160, 200};
        } else {
            return getMinMax1(fov);
        }
    }

    public static int[] getMinMax1(float fov) {
        // fov 1.95 gives {1,4}. Values below 1 or above 15.9 fall to {8,32}.
        if (1 <= fov && fov <= 1.9)
            return new int[]{1, 2};
        else if (1 < fov && fov <= 3.9)
            return new int[]{1, 4};
        else if (2 < fov && fov <= 7.9)
            return new int[]{2, 8};
        else if (4 < fov && fov <= 15.9)
            return new int[]{4, 16};
        else
            return new int[]{8, 32};
    }

    /**
     * These bounds match the ends of the getMinMax ranges: 2 to 200 when isM300, otherwise 1 to
     * 32.
     */
    public static int getMinValue() {
        if (MainApplication.isM300) {
            return 2;
        } else {
            return 1;
        }
    }

    public static int getMaxValue() {
        if (MainApplication.isM300) {
            return 200;
        } else {
            return 32;
        }
    }

    public static int getMinZoomValue() {
        if (MainApplication.isM300) {
            return 2;
        } else {
            return 1;
        }
    }

    public static <T> Observable<T> toObservable(Observable<T> observable) {
        // Work runs on the io scheduler, and results arrive on the Android main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //图谱分辨率
    public static int getRate() {
        if (MainApplication.isM300) {
            return 1;
        } else {
            return 2;
        }
    }

    //图谱分辨率
    public static float getStep() {
        if (MainApplication.isM300) {
            return 236.7f;
        } else {
            return 240.0f;
        }
    }

    public static int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values. For
        // example, 10 dp at density 2.75 is 27.5 + 0.5, which gives 28. Negative values truncate
        // toward zero.
        return (int) (dpValue * scale + 0.5f);
    }

    public static boolean isH20() {
        return false;
    }

    public static boolean adjustAirAngleIsValid(double angle) {
        // The accepted range is (-180, 180]: 180 passes and -180 fails.
        if (angle > -180.0 && angle <= 180.0) return true;
        return false;
    }
}
