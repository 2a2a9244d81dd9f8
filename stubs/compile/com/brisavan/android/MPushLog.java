// Stand-in for the push client library's MPushLog (the client is not served by any registry): its
// Logger on Android's log, under the tag "MPush".
package com.brisavan.android;

import android.util.Log;

import com.brisavan.api.Logger;

public class MPushLog implements Logger {
    private static final String TAG = "MPush";
    private boolean enabled = true;

    @Override
    public void enable(boolean enable) {
        enabled = enable;
    }

    @Override
    public void d(String format, Object... args) {
        if (enabled) {
            Log.d(TAG, String.format(format, args));
        }
    }

    @Override
    public void i(String format, Object... args) {
        if (enabled) {
            Log.i(TAG, String.format(format, args));
        }
    }

    @Override
    public void w(String format, Object... args) {
        if (enabled) {
            Log.w(TAG, String.format(format, args));
        }
    }

    @Override
    public void e(Throwable e, String format, Object... args) {
        if (enabled) {
            Log.e(TAG, String.format(format, args), e);
        }
    }
}
