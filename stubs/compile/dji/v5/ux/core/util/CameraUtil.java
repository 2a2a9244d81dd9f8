// Stand-in for the DJI UX kit's CameraUtil (the kit is not served by any registry): the camera
// (component index) that a video stream's physical position on the aircraft belongs to.
package dji.v5.ux.core.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.sdk.keyvalue.value.common.ComponentIndexType;
import dji.v5.common.video.stream.PhysicalDevicePosition;

public final class CameraUtil {
    private CameraUtil() {
    }

    @NonNull
    public static ComponentIndexType getCameraIndex(@Nullable PhysicalDevicePosition position) {
        if (position == null) {
            return ComponentIndexType.UNKNOWN;
        }
        switch (position) {
            case PORTSIDE:
            case DEFAULT:
                return ComponentIndexType.LEFT_OR_MAIN;
            case STARBOARD:
                return ComponentIndexType.RIGHT;
            case UPSIDE:
                return ComponentIndexType.UP;
            case NOSE:
                return ComponentIndexType.FPV;
            default:
                return ComponentIndexType.UNKNOWN;
        }
    }
}
