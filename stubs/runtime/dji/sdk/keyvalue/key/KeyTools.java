// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key factory): keys by component index and camera lens.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.value.common.CameraLensType;
import dji.sdk.keyvalue.value.common.ComponentIndexType;

public class KeyTools {

    private KeyTools() {
    }

    public static <T> DJIKey<T> createKey(DJIKeyInfo<T> keyInfo) {
        return DJIKey.create(keyInfo);
    }

    public static <T> DJIKey<T> createKey(DJIKeyInfo<T> keyInfo, int componentIndex) {
        return DJIKey.create(keyInfo, componentIndex);
    }

    public static <T> DJIKey<T> createKey(DJIKeyInfo<T> keyInfo, ComponentIndexType index) {
        return DJIKey.create(keyInfo, index.value());
    }

    public static <T, R> DJIKey.ActionKey<T, R> createKey(DJIActionKeyInfo<T, R> keyInfo) {
        return DJIKey.create(keyInfo);
    }

    public static <T, R> DJIKey.ActionKey<T, R> createKey(DJIActionKeyInfo<T, R> keyInfo, int componentIndex) {
        return DJIKey.create(keyInfo, componentIndex);
    }

    public static <T, R> DJIKey.ActionKey<T, R> createKey(DJIActionKeyInfo<T, R> keyInfo, ComponentIndexType index) {
        return DJIKey.create(keyInfo, index.value());
    }

    public static <T> DJIKey<T> createCameraKey(DJIKeyInfo<T> keyInfo, ComponentIndexType index, CameraLensType lensType) {
        return new DJIKey<>(0, index.value(), lensType.value(), 0, keyInfo);
    }

    public static <T, R> DJIKey.ActionKey<T, R> createCameraKey(DJIActionKeyInfo<T, R> keyInfo, ComponentIndexType index, CameraLensType lensType) {
        return new DJIKey.ActionKey<>(0, index.value(), lensType.value(), 0, keyInfo);
    }
}
