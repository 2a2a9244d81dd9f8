// Stand-in for the aircraft's SDK (DJI MSDK 5.18, logging): writes to the Android log.
package dji.v5.utils.common;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, Object... messages) {
        StringBuilder sb = new StringBuilder();
        for (Object m : messages) {
            sb.append(m);
        }
        Log.e(tag, sb.toString());
    }

    public static String getTag(Object object) {
        return object.getClass().getSimpleName();
    }
}
