package com.lanlera.record.util;

import android.app.Activity;
import android.view.OrientationEventListener;
import android.view.Surface;

/**
 * Rounding of the device's orientation for the recording screen.
 */
public class RoundUtil {
    /** How far past the 45° midpoint the device must turn before the rounded value changes. */
    private static final int HYSTERESIS = 5;

    /**
     * The orientation (0-359°) rounded to 0, 90, 180 or 270. The previous value is kept until the
     * device turns more than 45° plus a small margin away from it, so it does not flicker.
     */
    public static int roundOrientation(int orientation, int orientationHistory) {
        boolean change = orientationHistory == OrientationEventListener.ORIENTATION_UNKNOWN;
        if (!change) {
            int dist = Math.abs(orientation - orientationHistory);
            dist = Math.min(dist, 360 - dist);
            change = dist >= 45 + HYSTERESIS;
        }
        return change ? ((orientation + 45) / 90 * 90) % 360 : orientationHistory;
    }

    /** The rotation of the activity's display in degrees: 0, 90, 180 or 270. */
    public static int getDisplayRotation(Activity activity) {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }
}
