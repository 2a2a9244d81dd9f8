/*
 * Static helpers for the UI layer: running code on the main thread, checking input with regular
 * expressions, reading lists and arrays by position, formatting durations, dates and sizes,
 * testing files, and showing, hiding or hit-testing views. One shared Handler bound to the main
 * looper carries every runUiMain and runDelay call. Several methods read the static context, so
 * init must run before them: getDrawable, dip2px, getTxt, getAppVersionName and getStoragePath.
 * Only getContext checks for a missing context; the others fail with a NullPointerException. The
 * colour constants are packed ARGB ints, and getTextColorByParamValue returns two of them.
 */
package dji.v5.ux.core.base.custom.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.app.com_module.AppManager;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 写一些很简单，一两个参数的，局部的东西
 */
public final class UXUtils {
    private static final String NULL_STRING = "Null";
    public static final int LEGAL_MINIMUM_LENGTH_DOMAIN = 7;
    /**
     * Each label has 1 to 63 letters, digits or hyphens and may not start or end with a hyphen,
     * which the lookahead and lookbehind enforce. It ends with a dot, and the name ends with 2 to
     * 6 letters, so "my-site.example.com" matches and "-a.com" does not.
     */
    private static final String DOMAIN_NAME_PATTERN
            = "^((?!-)[A-Za-z0-9-]{1,63}(?<!-)\\.)+[A-Za-z]{2,6}$";

    /**
     * The top byte is alpha, so 0xff is fully opaque and 0x1A is about 10% opacity.
     */
    public static final int DTM_ERROR = 0xffEE151E;
    public static final int BLUE_HIGH = 0xff1FA3F6;
    public static final int GRAY_DTM_RIGHT = 0xff48515B;
    public static final int BLUE_HIGH_80 = 0x1A20A3F6;
    public static final int RED = 0xffff0000;
    public static final int WHITE = 0xffffffff;
    public static final int WHITE_33 = 0x55ffffff;
    public static final int GRAY = 0xff888888;
    public static final int GRAY_74 = 0xff747576;
    /**
     * The handler is bound to the main looper, so runnables posted through it run on the UI thread
     * whichever thread posts them.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    public static final int GREEN = 0xff00ff00;
    public static final int RED_80 = 0x80D7141E;
    public static final int GRAY_80 = 0x66888888;
    public static final int GRAY_60 = 0x66888888;
    public static final int GRAY_76 = 0xff00FF76;
    public static final int YELLOW = 0xffFBC600;

    /**
     * This holds the application context, not an Activity, so the static field does not keep a
     * screen alive.
     */
    private static Context context;

    private UXUtils() {
        // Throwing here also stops instances made by reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Context context) {
        // Must be called before any method that reads context.
        UXUtils.context = context.getApplicationContext();
    }

    /**
     * handler post run runnable
     *
     * @param runnable
     */
    public static void runUiMain(Runnable runnable) {
        // post always queues the runnable, so it runs later even when the caller is already on the
        // main thread.
        handler.post(runnable);
    }

    /**
     * 三秒
     *
     * @param runnable
     */
    public static void runDelay(Runnable runnable) {
        // The fixed 3000 ms delay is the same as in runDelay3s.
        handler.postDelayed(runnable, 3000);
    }

    public static void runDelay3s(Runnable runnable) {
        handler.postDelayed(runnable, 3000);
    }

    public static void runDelayTime(Runnable runnable, long time) {
        // The time argument is in milliseconds.
        handler.postDelayed(runnable, time);
    }

    /**
     * 验证邮箱
     *
     * @param strEmail
     * @return
     */
    public static boolean isEmail(String strEmail) {
        String strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)"
                + "|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }

    public static <T> boolean isListNull(List<T> list) {
        // Both null and empty give true.
        return list == null || list.size() == 0;
    }

    public static <T> boolean isArrayNull(T[] t) {
        return t == null || t.length == 0;
    }

    /**
     * A null array throws. The result is a new ArrayList that later changes to the array do not
     * affect.
     */
    public static <T> List<T> arrayToList(T[] list) {
        List<T> ts = new ArrayList<>();
        for (T t : list) {
            ts.add(t);
        }
        return ts;
    }

    public static <T> T[] ListToArray(List<T> list) {
        return (T[]) list.toArray();
    }

    public static <T> boolean isListNotNull(List<T> list) {
        return list != null && list.size() > 0;
    }

    /**
     * 根据名称排序
     */
    public static void sortFileByName(List<File> list) {
        // Directories sort before files. Within each group, names compare case-insensitively, so
        // [b.txt, A/, a.txt] becomes [A/, a.txt, b.txt]. The list is sorted in place.
        Collections.sort(list, (o1, o2) -> {
            if (o1.isDirectory() && o2.isFile())
                return -1;
            if (o1.isFile() && o2.isDirectory())
                return 1;
            return o1.getName().toUpperCase().compareTo(o2.getName().toUpperCase());
        });
    }

    /**
     * 删除掉空文件夹
     *
     * @param list
     */
    public static void removeEmptyFileDir(List<File> list) {
        List<File> removeViews = new ArrayList<>();
        for (File file : list) {
            // Hidden entries, zero-length entries and any name containing "dji" in any case are
            // dropped. File.length() is unspecified for directories, so a directory reporting 0 is
            // dropped here without the child check.
            if (file.isHidden() || file.length() == 0 || file.getName().toLowerCase().contains("dji")) {
                removeViews.add(file);
            } else {
                if (file.isDirectory()) {
                    String[] strings = file.list();
                    // list() returns null for non-directories or on I/O errors, and that is
                    // treated like an empty directory.
                    if (strings == null || strings.length == 0) {
                        removeViews.add(file);
                    }
                }
            }
        }
        // Removal is done after the loop because removing while iterating the same list would
        // throw ConcurrentModificationException.
        list.removeAll(removeViews);
    }

    public static boolean isEmptyView(ViewGroup viewGroup) {
        // Only null is checked; children are not counted, unlike isEmptyViewGroup.
        return viewGroup == null;
    }

    public static <T> T findFirstView(ViewGroup viewGroup) {
        // The cast is unchecked, so a type mismatch surfaces as ClassCastException at the caller.
        // A group with no children yields null.
        return (T) viewGroup.getChildAt(0);
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("should be initialized in application");
        } else {
            return context;
        }
    }

    public static Drawable getDrawable(int resId) {
        // This reads context directly, bypassing the check in getContext.
        return context.getDrawable(resId);
    }

    public static String save2Point(Float f) {
        // The default locale decides the decimal separator. A null Float prints "null".
        return String.format("%.2f", f);
    }

    public static String save3Point(Float f) {
        return String.format("%.3f", f);
    }

    public static String save1Point(Float f) {
        String result = String.format("%.1f", f);
        // Small negatives such as -0.04 round to "-0.0" and are shown as "0.0". Only the dot form
        // is compared.
        if (result.equals("-0.0")) {
            result = "0.0";
        }
        return result;
    }

    public static String save6Point(double f) {
        return String.format("%.6f", f);
    }


    public static String formatLocalTime(Date date) {
        // Formats in the device time zone; DateFormat.format returns a CharSequence, hence
        // String.valueOf.
        return String.valueOf(DateFormat.format("yyyy-MM-dd", date.getTime()));
    }

    public static String formatLocalTime() {
        // The result is 14 digits from year to second, with no separators.
        return String.valueOf(DateFormat.format("yyyyMMddHHmmss", new Date().getTime()));
    }


    /**
     * 获取最大的时分秒
     *
     * @param total
     * @return
     */
    public static String getTime(int total) {
        // The argument is in seconds. Traces: 7 gives "00:07"; 45 gives "00:45"; 125 gives m=2,
        // s=5, "02:05"; 3725 gives hours=1, remainder 125, "01:02:05". Hours of 100 or more print
        // three digits.
        int h = 3600;
        if (total < 10) {
            return "00:0" + total;
        }
        String time = "";
        if (total < 60) {
            time = "00:" + total;
        } else if (total < h) {
            int m = total / 60;
            time = (m < 10 ? "0" + m : String.valueOf(m));
            int s = total - m * 60;
            time += ":" + (s < 10 ? "0" + s : s);
        } else {
            int hours = total / h;
            int timeH = total - hours * h;
            int m = timeH / 60;
            time = (hours < 10 ? "0" + hours : String.valueOf(hours)) + ":" + (m < 10 ? "0" + m : m);
            int s = timeH - m * 60;
            time += ":" + (s < 10 ? "0" + s : s);
        }

        return time;
    }


    public static int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to nearest, so 10dp at density 2.75
        // gives 27.5+0.5, which is 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getTxt(int stringId) {
        return context.getString(stringId);
    }


    public static boolean isReasonableSelfDischarge(ObservableField<String> machinesId) {
        if (machinesId == null) {
            return false;
        }
        // Any value other than "0" gives true, including a null held by the field.
        return !Objects.equals(machinesId.get(), "0");
    }

    /**
     * 判断点击的图标经纬度是否是合理的
     *
     * @param newPointLat
     * @param newPointLong
     * @return
     */
    public static boolean isReasonableLatLng(double newPointLat, double newPointLong) {
        // Only NaN and exact zero in either coordinate are rejected; out-of-range values such as
        // 200 pass.
        return !Double.isNaN(newPointLat) && !Double.isNaN(newPointLong) && newPointLat != 0.0 && newPointLong != 0.0;
    }

    /***
     * 判断view和view的点击事件矩阵范围是否相同（判断点击是否在view区域内部）
     * @param view
     * @param parentView
     * @param event
     * @return
     */
    public static boolean inRangeOfView(View view, View parentView, MotionEvent event) {
        // dx and dy are the view's offset inside parentView, and the event is read in the parent's
        // coordinates. With the parent at (100,200) and a 50x40 view at (130,260), dx=30 and
        // dy=60, so a touch at (40,70) is inside. Edges count as inside.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x1 = location[0];
        int y1 = location[1];
        parentView.getLocationOnScreen(location);
        int x2 = location[0];
        int y2 = location[1];
        int dx = x1 - x2;
        int dy = y1 - y2;

        return !(event.getX() < dx) && !(event.getX() > dx + view.getWidth())
                && !(event.getY() < dy) && !(event.getY() > dy + view.getHeight());
    }

    public static void hideInput() {
        // Without a current activity, nothing is done.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists, and then the keyboard is
        // left alone.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static String getAppVersionName() {
        // An empty string is returned when the package lookup fails.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    public static boolean isValidIp(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return false;
        }

        if (ip.length() < 7) {
            return false;
        }
        Pattern pattern = Pattern
                .compile("(([0,1]?\\d?\\d|2[0-4]\\d|25[0-5])\\.){3}([0,1]?\\d?\\d|2[0-4]\\d|25[0-5])");
        Matcher matcher = pattern.matcher(ip);
        return matcher.matches();
    }

    public static boolean isValidDomain(String domainName) {
        Pattern pattern = Pattern
                .compile(DOMAIN_NAME_PATTERN);
        Matcher matcher = pattern.matcher(domainName);
        // The pattern is anchored at both ends, so find() only succeeds on a whole-string match.
        return matcher.find();
    }


    /**
     * Empty, "NA" or unparsable values such as "12.5" give BLUE_HIGH. A null value throws inside
     * the try and is caught, which also gives BLUE_HIGH. With min 0 and max 100, "150" is RED and
     * "100" is BLUE_HIGH, since both bounds are inclusive.
     */
    public static int getTextColorByParamValue(String value, int minValue, int maxValue) {
        try {
            if (value.length() == 0 || value.equals("NA")) {
                return BLUE_HIGH;
            }
            int result = Integer.parseInt(value);
            if (result < minValue || result > maxValue) {
                return RED;
            } else {
                return BLUE_HIGH;
            }
        } catch (Exception ex) {
            return BLUE_HIGH;
        }
    }


    public static void clearEditTextFocus(ViewGroup parent) {
        int count = parent.getChildCount();
        View currentView;
        // Only direct children are searched, and only the first focused EditText is cleared.
        for (int i = 0; i < count; i++) {
            currentView = parent.getChildAt(i);
            if (currentView instanceof EditText && ((EditText) currentView).isFocused()) {
                currentView.clearFocus();
                return;
            }
        }
    }


    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // An optional sign, digits, and an optional fraction with at least one digit: "-3.25"
        // passes, while "1." and ".5" fail.
        Pattern pattern = Pattern.compile("^([-+])?\\d+(\\.\\d+)?$");
        return pattern.matcher(str).matches();
    }


    public static boolean isPureDigital(String digital) {
        if (digital == null || "".equals(digital)) {
            return false;
        }
        // Empty input was excluded above, so this accepts one or more ASCII digits; signs and dots
        // fail.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(digital).matches();
    }


    public static boolean isEmptyViewGroup(ViewGroup viewGroup) {
        return viewGroup == null || viewGroup.getChildCount() == 0;
    }

    public static List<File> getStoragePath() {
        try {
            List<File> paths = new ArrayList<>();
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            // getVolumePaths 是隐藏接口，通过反射调用
            String[] volumePaths = (String[]) storageManager.getClass().getMethod("getVolumePaths").invoke(storageManager);
            for (String path : volumePaths) {
                paths.add(new File(path));
            }
            return paths;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isKml(File file) {
        // The match is case-insensitive, so ".KML" also passes.
        return file.getAbsolutePath().toLowerCase().endsWith(".kml");
    }

    public static boolean isDTM(File file) {
        String path = file.getAbsolutePath().toLowerCase();
        return path.endsWith(".geotiff") || path.endsWith(".skygeotiff");
    }

    public static Bitmap generateBitMap(View view) {
        // UNSPECIFIED lets the view take its preferred size, and it is laid out at the origin. A
        // zero width or height makes createBitmap throw IllegalArgumentException.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Erasing to 0 gives a fully transparent background behind the drawn view.
        bitmap.eraseColor(0);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 只显示指定 id 的子 view，其余隐藏
     */
    public static void showAppointView(ViewGroup parent, Integer[] viewIds) {
        // Membership uses Integer equals on the boxed child id, and only direct children are
        // changed.
        List<Integer> ids = Arrays.asList(viewIds);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (ids.contains(child.getId())) {
                child.setVisibility(View.VISIBLE);
            } else {
                child.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 隐藏指定 id 的子 view，其余显示
     */
    public static void hideAppointView(ViewGroup parent, Integer[] viewIds) {
        // This is the inverse of showAppointView: listed ids become GONE and all others VISIBLE.
        List<Integer> ids = Arrays.asList(viewIds);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (ids.contains(child.getId())) {
                child.setVisibility(View.GONE);
            } else {
                child.setVisibility(View.VISIBLE);
            }
        }
    }


    public static boolean isNotEmptyStr(String str) {
        return !TextUtils.isEmpty(str);
    }


    public static boolean isNull(Object o) {
        return null == o;
    }

    public static boolean isNotNull(Object o) {
        return null != o;
    }

    public static String getFileName(String createFilePath) {
        // Null or empty input gives "".
        if (TextUtils.isEmpty(createFilePath)) {
            return "";
        }
        File file = new File(createFilePath);
        return file.getName();

    }

    /**
     * diff is in seconds. The largest nonzero unit decides which smaller units appear, zeros
     * included. 93784 gives days 1, hours 2 (7384/3600), minutes 3 (184/60) and seconds 4, so "1 d
     * 2 h 3 m 4 s ".
     */
    public static String formatDateTime(long diff) {
        long days = diff / (60 * 60 * 24);
        long hours = (diff % (60 * 60 * 24)) / (60 * 60);
        long minutes = (diff % (60 * 60)) / (60);
        long seconds = diff % 60;
        String dateTime = days > 0 ? (days + " d " + hours + " h " + minutes + " m " + seconds + " s ")
                : hours > 0 ? (hours + " h " + minutes + " m " + seconds + " s ")
                : minutes > 0 ? (minutes + " m " + seconds + " s")
                : (seconds + " s ");
        return dateTime;
    }

    public static String formatDateTime(String diffStr) {
        // Non-numeric text is returned unchanged. longValue drops any fraction, so "90.9" becomes
        // 90, which gives "1m30s".
        if (!isNumeric(diffStr)) return diffStr;
        long diff = new BigDecimal(diffStr).longValue();
        long days = diff / (60 * 60 * 24);
        long hours = (diff % (60 * 60 * 24)) / (60 * 60);
        long minutes = (diff % (60 * 60)) / (60);
        long seconds = diff % 60;
        return days > 0 ? (days + "d" + hours + "h" + minutes + "m" + seconds + "s")
                : hours > 0 ? (hours + "h" + minutes + "m" + seconds + "s")
                : minutes > 0 ? (minutes + "m" + seconds + "s")
                : (seconds + "s");
    }

    /**
     * 格式化时间,返回 xx d xx h xx m xx s 形式的字符串
     *
     * @param diff 格式化前的秒数
     * @return 返回格式化后的字符串
     */
    public static String formatDateTime1(long diff) {
        // The same arithmetic as formatDateTime(long), but without spaces: 93784 gives "1d2h3m4s".
        long days = diff / (60 * 60 * 24);
        long hours = (diff % (60 * 60 * 24)) / (60 * 60);
        long minutes = (diff % (60 * 60)) / (60);
        long seconds = diff % 60;
        return days > 0 ? (days + "d" + hours + "h" + minutes + "m" + seconds + "s")
                : hours > 0 ? (hours + "h" + minutes + "m" + seconds + "s")
                : minutes > 0 ? (minutes + "m" + seconds + "s")
                : (seconds + "s");
    }

    public static void moveToPosition(RecyclerView rvPosition, int position) {
        // post waits until the RecyclerView's queued work, such as layout, has run. The scroll
        // target is six items after position. A missing layout manager throws.
        rvPosition.post(() -> rvPosition.getLayoutManager().scrollToPosition(position + 6));
    }


    public static String formatTime(long timeStamp) {
        // The result is day first and uses the default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        return formatter.format(new Date(timeStamp));
    }

    public static boolean isFile(String filePath) {
        // A null path makes the File constructor throw, which is caught and gives false.
        try {
            File file = new File(filePath);
            return file.isFile();
        } catch (Exception ignore) {

        }
        return false;
    }

    public static boolean isFileExist(String imagePath) {
        if (isNull(imagePath)) {
            return false;
        }
        // Strings matching the web URL pattern count as existing without any network check.
        if (Patterns.WEB_URL.matcher(imagePath).matches()) {
            return true;
        }
        File file = new File(imagePath);
        return file.exists();
    }

    public static void deleteFile(String file) {
        // The boolean from delete is ignored, so a failed delete is silent.
        new File(file).delete();
    }

    /**
     * 将时间戳转化为UTC时间
     *
     * @param timeStamp
     * @return
     */
    public static String formatTimeUTC(long timeStamp) {
        // 'Z' is a literal; the UTC time zone set next is what makes it accurate.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date(timeStamp));
    }


    /**
     * 将UTC时间转换为时间戳
     *
     * @param s
     * @return
     */
    public static long utcToTimestamp(String s) {
        // On parse failure, including null input, the stack trace is printed and -1 returned.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = formatter.parse(s);
            long ts = date.getTime();
            return ts;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }


    public static List<String> stringToList(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        // Only the first two comma-separated fields are kept, joined again: "1.5,2.5,3" gives
        // ["1.5,2.5"]. Input without a comma throws ArrayIndexOutOfBoundsException.
        String[] split = data.split(",");
        List<String> strings = new ArrayList<>();
        strings.add(split[0] + "," + split[1]);
        return strings;
    }


    /**
     * 以下给List 取值 为了方便
     *
     * @param list
     * @param <T>
     * @return
     */
    public static <T> T findFirst(List<T> list) {
        // These positional getters throw IndexOutOfBoundsException when the list is too short.
        return list.get(0);
    }

    public static <T> T findSecond(List<T> list) {
        return list.get(1);
    }

    public static <T> T findThree(List<T> list) {
        return list.get(2);
    }

    public static <T> T findLast(List<T> list) {
        return list.get(list.size() - 1);
    }

    public static <T> T findPreLast(T[] list) {
        return list[list.length - 2];
    }

    /**
     * This returns the third element from the end.
     */
    public static <T> T findPreListLast2(List<T> list) {
        return list.get(list.size() - 3);
    }

    public static <T> T findPreLast(List<T> list) {
        return list.get(list.size() - 2);
    }

    public static <T> T findPre2Last(T[] list) {
        return list[list.length - 3];
    }

    public static <T> T findLast(T[] list) {
        return list[list.length - 1];
    }

    public static <T> boolean isEmpty(T[] list) {
        // Same result as isArrayNull.
        return (null == list) || (list.length == 0);
    }

    public static <T> T[] findFirst(T[][] list) {
        return list[0];
    }

    public static <T> T findFirst(T[] list) {
        return list[0];
    }

    public static RectF buildRectF(MotionEvent event) {
        // The rectangle reaches 39 px either side of the touch (35+4) and 45 px above and below
        // (35+10). A touch at (100,200) gives (61,155)-(139,245).
        PointF pointF = new PointF(event.getX(), event.getY());
        float offsetH = 35;
        float offsetV = 35;
        float offsetTop = 10;
        float x1 = pointF.x - offsetH - 4, y1 = pointF.y - offsetV - offsetTop,
                x2 = pointF.x + offsetH + 4, y2 = pointF.y + offsetV + offsetTop;
        return new RectF(x1, y1, x2, y2);
    }

    public static boolean isRunMain() {
        // True only when the calling thread's looper is the main looper; threads without a looper
        // give false.
        return Looper.getMainLooper() == Looper.myLooper();
    }



    public static String renameFileName(String filePath,String newFileName){
        File oldFile = new File(filePath);
        String name = oldFile.getName();
        // The extension runs from the last dot, dot included: "a.tar.gz" keeps ".gz", and a name
        // without a dot keeps none. A failed rename returns the original path unchanged.
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot) : "";
        File newFile = new File(oldFile.getParentFile(), newFileName + extension);
        if (!oldFile.renameTo(newFile)) {
            return filePath;
        }
        return newFile.getAbsolutePath();
    }

    /**
     * 文件格式化
     *
     * @param fileS 字节长度
     * @return 应该显示的值
     */
    public static String changeFileFormat(String fileS) {
        String size;

        // The input is parsed as bytes; null or non-numeric text throws NumberFormatException.
        // Steps are powers of 1024, so "1536" gives 1.50KB. 1024^4 overflows int, hence the long
        // literals from TB upward.
        BigDecimal fileSize = new BigDecimal(fileS);

        if (fileSize.compareTo(new BigDecimal(1024)) < 0
                && fileSize.compareTo(new BigDecimal(0)) > 0) {
            // Bytes print without decimals, such as "512B".
            size = fileSize + "B";
        } else if (fileSize.compareTo(new BigDecimal(1024)) >= 0
                && fileSize.compareTo(new BigDecimal(1024 * 1024)) < 0) {
            size = fileSize.divide(new BigDecimal(1024), 2, BigDecimal.ROUND_HALF_UP)
                    .toString() + "KB";
        } else if (fileSize.compareTo(new BigDecimal(1024 * 1024)) >= 0
                && fileSize.compareTo(new BigDecimal(1024 * 1024 * 1024)) < 0) {
            size = fileSize.divide(new BigDecimal(1024 * 1024), 2, BigDecimal.ROUND_HALF_UP)
                    .toString() + "MB";
        } else if (fileSize.compareTo(new BigDecimal(1024 * 1024 * 1024)) >= 0
                && fileSize.compareTo(new BigDecimal(1024L * 1024 * 1024 * 1024)) < 0) {
            size = fileSize.divide(new BigDecimal(1024 * 1024 * 1024), 2, BigDecimal.ROUND_HALF_UP)
                    .toString() + "GB";
        } else if (fileSize.compareTo(new BigDecimal(1024L * 1024 * 1024 * 1024)) >= 0
                && fileSize.compareTo(new BigDecimal(1024L * 1024 * 1024 * 1024 * 1024)) < 0) {
            BigDecimal temp = new BigDecimal(1024L * 1024 * 1024 * 1024);
            size = fileSize.divide(temp, 2, BigDecimal.ROUND_HALF_UP)
                    .toString() + "TB";
        } else if (fileSize.compareTo(new BigDecimal(1024L * 1024 * 1024 * 1024 * 1024)) >= 0) {
            BigDecimal temp = new BigDecimal(1024L * 1024 * 1024 * 1024 * 1024);
            size = fileSize.divide(temp, 2, BigDecimal.ROUND_HALF_UP)
                    .toString() + "PB";
        } else {
            // Only zero and negative sizes reach here.
            size = "0";
        }
        return size;
    }
}
