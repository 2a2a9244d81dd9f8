/*
 * Passes verbose messages straight to android.util.Log under the given tag.
 */
package com.lanlera.record.util;

import android.util.Log;

public class LogUtil {
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
