/*
 * Mutable holder pairing a camera lens type with a camera index.
 */
package dji.v5.ux.core.base.custom.even

import dji.sdk.keyvalue.value.common.CameraLensType

class DroneCameraMsg {
    var cameraType: CameraLensType? = null
    var cameraIndex: Int = -1
}
