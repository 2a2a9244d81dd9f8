// Stand-in for the older DJI SDK's loader (com.secneo.sdk.Helper, absent from MSDK 5.18): on a device it
// loads the SDK's protected code; on this machine there is nothing to load.
package com.secneo.sdk;

import android.app.Application;

public class Helper {

    public static void install(Application application) {
    }
}
