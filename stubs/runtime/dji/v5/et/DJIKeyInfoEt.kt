// Stand-in for the aircraft's SDK (DJI MSDK 5.18, Kotlin key helpers, class DJIKeyInfoEtKt): keys from key infos.
package dji.v5.et

import dji.sdk.keyvalue.key.DJIActionKeyInfo
import dji.sdk.keyvalue.key.DJIKey
import dji.sdk.keyvalue.key.DJIKeyInfo
import dji.sdk.keyvalue.key.KeyTools
import dji.sdk.keyvalue.value.common.CameraLensType
import dji.sdk.keyvalue.value.common.ComponentIndexType

fun <T> DJIKeyInfo<T>.create(): DJIKey<T> = KeyTools.createKey(this)

fun <T> DJIKeyInfo<T>.create(index: ComponentIndexType): DJIKey<T> = KeyTools.createKey(this, index)

fun <T> DJIKeyInfo<T>.createCamera(index: ComponentIndexType, lensType: CameraLensType): DJIKey<T> =
    KeyTools.createCameraKey(this, index, lensType)

fun <T, R> DJIActionKeyInfo<T, R>.create(): DJIKey.ActionKey<T, R> = KeyTools.createKey(this)

fun <T, R> DJIActionKeyInfo<T, R>.create(index: ComponentIndexType): DJIKey.ActionKey<T, R> = KeyTools.createKey(this, index)
