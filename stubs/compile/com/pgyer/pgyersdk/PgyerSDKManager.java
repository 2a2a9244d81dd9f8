// Stand-in for the Pgyer SDK's PgyerSDKManager (an app distribution and crash reporting service;
// not served by any registry, and a cloud service is not rebuilt here): it keeps the context it is
// started with and reports nothing anywhere.
package com.pgyer.pgyersdk;

import android.content.Context;

public final class PgyerSDKManager {
    private static Context context;

    private PgyerSDKManager() {
    }

    public static final class Init {
        private Context context;

        public Init setContext(Context context) {
            this.context = context;
            return this;
        }

        public void start() {
            PgyerSDKManager.context = context;
        }
    }
}
