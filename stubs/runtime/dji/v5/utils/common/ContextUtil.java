// Stand-in for the aircraft's SDK (DJI MSDK 5.18, context holder): the context SDKManager.init was given.
package dji.v5.utils.common;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    private ContextUtil() {
    }

    public static void init(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        return context;
    }
}
