/*
 * Turns DJI SDK enum values into the names, mode strings and numeric codes the app shows or sends,
 * and checks whether the primary video stream channel is available. Every helper is a stateless
 * static mapping.
 */
package com.lanlera.app.xjbuav.utils

import com.lanlera.app.xjbuav.R
import dji.sdk.keyvalue.utils.CameraUtil
import dji.sdk.keyvalue.value.camera.CameraType
import dji.sdk.keyvalue.value.camera.CameraVideoStreamSourceType
import dji.sdk.keyvalue.value.product.ProductType
import dji.sdk.keyvalue.value.remotecontroller.RCFlightModeSwitch
import dji.v5.common.video.channel.VideoChannelType
import dji.v5.manager.datacenter.MediaDataCenter
import dji.v5.ux.core.base.custom.utils.UXUtils
import kotlin.jvm.JvmStatic

object DroneUtils {

    @JvmStatic
    fun getDroneDisName(productType: ProductType): String {
        // The Mavic 3 Enterprise series is shown as "M3T". UNKNOWN and UNRECOGNIZED show the
        // localized not-connected text, and any other product shows its raw enum name.
        return if (productType == ProductType.DJI_MAVIC_3_ENTERPRISE_SERIES) {
            "M3T"
        } else if (productType == ProductType.UNKNOWN || productType == ProductType.UNRECOGNIZED) {
            UXUtils.getTxt(R.string.aircraft_not_connected)
        } else productType.name
    }

    @JvmStatic
    fun getCameraDisName(cameraType: CameraType): String {
        // The checks run in order, so a camera matching isM3T never reaches the M3E check. M30
        // models are matched by enum name, and any camera matching none of the checks gets an
        // empty string.
        return if (CameraUtil.isM3T(cameraType)) {
            "M3T Camera"
        } else if (CameraUtil.isM3E(cameraType)) {
            "Mavic 3M Camera"
        } else if (cameraType.name == "M30T") {
            "M30T Camera"
        } else if (cameraType.name == "M30") {
            "M30 Camera"
        } else ""

    }

    @JvmStatic
    fun getGearMode(rcFlightModeSwitch: RCFlightModeSwitch): Int {
        // SWITCH_ONE maps to 0 and SWITCH_TWO maps to 1. Every other position falls through to 5.
        return if (rcFlightModeSwitch == RCFlightModeSwitch.SWITCH_ONE) {
            0
        } else if (rcFlightModeSwitch == RCFlightModeSwitch.SWITCH_TWO) {
            1
        } else {
            5
        }
    }

    @JvmStatic
    fun getCameraMode(cameraVideoType: CameraVideoStreamSourceType): String {
        // Any source other than infrared, wide or zoom is reported as "fpv", including
        // unrecognized sources.
        return if (cameraVideoType == CameraVideoStreamSourceType.INFRARED_CAMERA) {
            "ir"
        }else if (cameraVideoType == CameraVideoStreamSourceType.WIDE_CAMERA) {
            "wide"
        }else if (cameraVideoType == CameraVideoStreamSourceType.ZOOM_CAMERA) {
            "zoom"
        }else {
            "fpv"
        }
    }

    @JvmStatic
    fun isAvailableVideoChannel(): Boolean {
        // Returns true only when the SDK hands back a channel object for the primary stream; other
        // channel types are not considered.
        return (MediaDataCenter.getInstance().getVideoStreamManager()
            .getAvailableVideoChannel(VideoChannelType.PRIMARY_STREAM_CHANNEL) != null)
    }
}
