// Part of the stand-in for the DJI UX kit (not served by any registry); not a class of the kit
// itself: the settings and actions that the stand-in's widgets send to the aircraft through the
// SDK's KeyManager, where the widget needs no answer beyond the aircraft's own state.
package dji.v5.ux.core.base.widget;

import androidx.annotation.NonNull;

import dji.sdk.keyvalue.key.DJIKey;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.KeyManager;

public final class AircraftCalls {
    private AircraftCalls() {
    }

    public static <T> void set(@NonNull DJIKey<T> key, @NonNull T value) {
        KeyManager.getInstance().setValue(key, value, new CommonCallbacks.CompletionCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(@NonNull IDJIError error) {
            }
        });
    }

    public static <R> void perform(@NonNull DJIKey.ActionKey<?, R> key) {
        KeyManager.getInstance().performAction(key, new CommonCallbacks.CompletionCallbackWithParam<R>() {
            @Override
            public void onSuccess(R result) {
            }

            @Override
            public void onFailure(@NonNull IDJIError error) {
            }
        });
    }
}
