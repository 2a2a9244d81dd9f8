/*
 * Main-thread and network helpers: runUiMain queues work on one shared main-looper Handler, and
 * isNetworkConnected asks the system connectivity service whether the active network is connected.
 */
package com.peltavel.baselib.connect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class Utils {
    /**
     * Created once when the class loads and bound to the main looper, so a post from any thread
     * runs on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posts the runnable to the main thread, also when called from it.
     */
    public static void runUiMain(Runnable runnable) {
        handler.post(runnable);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
