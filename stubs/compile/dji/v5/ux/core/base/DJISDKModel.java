// Stand-in for the DJI UX kit's DJISDKModel (the kit is not served by any registry): the widget
// models' access to the aircraft, over the SDK's KeyManager.
package dji.v5.ux.core.base;

import androidx.annotation.NonNull;

import dji.sdk.keyvalue.key.DJIKey;
import dji.v5.manager.KeyManager;
import io.reactivex.rxjava3.functions.Consumer;

public final class DJISDKModel {
    private static final DJISDKModel INSTANCE = new DJISDKModel();

    private DJISDKModel() {
    }

    @NonNull
    public static DJISDKModel getInstance() {
        return INSTANCE;
    }

    /** Hands the key's current value, if the aircraft has one, and then each new value to onValue. */
    public <T> void listen(@NonNull DJIKey<T> key, @NonNull Object holder, @NonNull Consumer<T> onValue) {
        KeyManager keyManager = KeyManager.getInstance();
        T current = keyManager.getValue(key);
        if (current != null) {
            accept(onValue, current);
        }
        keyManager.listen(key, holder, (oldValue, newValue) -> {
            if (newValue != null) {
                accept(onValue, newValue);
            }
        });
    }

    public void cancelListen(@NonNull Object holder) {
        KeyManager.getInstance().cancelListen(holder);
    }

    private static <T> void accept(Consumer<T> consumer, T value) {
        try {
            consumer.accept(value);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
