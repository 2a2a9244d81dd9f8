// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key-value access): the simulated aircraft's state.
// It holds one value per key (key info, component index, lens, sub-component index). setValue and the
// feeds of SimulatedAircraft notify the listeners of that key at once, on the caller's thread.
// Writes and actions reach the aircraft only while it is connected (FlightControllerKey.KeyConnection
// is true); the remote controller's keys work without it.
package dji.v5.manager;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.DJIRemoteControllerKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.ErrorImp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class KeyManager {
    private static final KeyManager INSTANCE = new KeyManager();

    private final Map<DJIKey<?>, Object> values = new HashMap<>();
    private final List<Listening> listenings = new CopyOnWriteArrayList<>();
    final List<DJIKey<?>> performedActions = new CopyOnWriteArrayList<>();
    final List<Object> actionParams = new CopyOnWriteArrayList<>();
    final List<DJIKey<?>> written = new CopyOnWriteArrayList<>();

    private static final class Listening {
        final DJIKey<?> key;
        final Object holder;
        final CommonCallbacks.KeyListener<Object> listener;

        Listening(DJIKey<?> key, Object holder, CommonCallbacks.KeyListener<Object> listener) {
            this.key = key;
            this.holder = holder;
            this.listener = listener;
        }
    }

    private KeyManager() {
    }

    public static KeyManager getInstance() {
        return INSTANCE;
    }

    public <R> R getValue(DJIKey<R> key) {
        synchronized (values) {
            return (R) values.get(key);
        }
    }

    public <R> R getValue(DJIKey<R> key, R defaultValue) {
        R value = getValue(key);
        return value == null ? defaultValue : value;
    }

    /**
     * Answers from the stored value at once, on the caller's thread, before this method returns,
     * whereas the real SDK answers this call asynchronously.
     */
    public <R> void getValue(DJIKey<R> key, CommonCallbacks.CompletionCallbackWithParam<R> callback) {
        R value = getValue(key);
        if (!reachable(key)) {
            callback.onFailure(notConnected(key));
        } else if (value == null) {
            callback.onFailure(new ErrorImp("VALUE_UNAVAILABLE", "the aircraft has reported no value for " + key));
        } else {
            callback.onSuccess(value);
        }
    }

    /**
     * Stores the value, notifies its listeners and then calls back, all before returning, whereas
     * the real SDK completes a set asynchronously.
     */
    public <P> void setValue(DJIKey<P> key, P value, CommonCallbacks.CompletionCallback callback) {
        if (!key.canSet()) {
            callback.onFailure(new ErrorImp("NOT_SUPPORTED", key + " cannot be set"));
            return;
        }
        if (!reachable(key)) {
            callback.onFailure(notConnected(key));
            return;
        }
        put(key, value);
        if (!written.contains(key)) {
            written.add(key);
        }
        callback.onSuccess();
    }

    public <R> void performAction(DJIKey.ActionKey<?, R> key, CommonCallbacks.CompletionCallbackWithParam<R> callback) {
        performAction((DJIKey.ActionKey<Object, R>) key, null, callback);
    }

    /**
     * Calls back before returning, and the result is whatever SimulatedAircraft.apply gives (an
     * EmptyMsg for every action), whereas the real SDK answers asynchronously with the action's
     * own result type.
     */
    public <P, R> void performAction(DJIKey.ActionKey<P, R> key, P param, CommonCallbacks.CompletionCallbackWithParam<R> callback) {
        if (!reachable(key)) {
            callback.onFailure(notConnected(key));
            return;
        }
        performedActions.add(key);
        actionParams.add(param);
        Object result;
        try {
            result = SimulatedAircraft.apply(key, param);
        } catch (IllegalStateException e) {
            callback.onFailure(new ErrorImp("ACTION_REFUSED", e.getMessage()));
            return;
        }
        callback.onSuccess((R) result);
    }

    public <R> void listen(DJIKey<R> key, Object holder, CommonCallbacks.KeyListener<R> listener) {
        listen(key, holder, false, listener);
    }

    public <R> void listen(DJIKey<R> key, Object holder, boolean getOnce, CommonCallbacks.KeyListener<R> listener) {
        listenings.add(new Listening(key, holder, (CommonCallbacks.KeyListener<Object>) listener));
        R value = getValue(key);
        if (getOnce && value != null) {
            listener.onValueChange(null, value);
        }
    }

    public void cancelListen(DJIKey<?> key, Object holder) {
        for (Listening l : listenings) {
            if (l.key.equals(key) && l.holder == holder) {
                listenings.remove(l);
            }
        }
    }

    public void cancelListen(DJIKey<?> key) {
        for (Listening l : listenings) {
            if (l.key.equals(key)) {
                listenings.remove(l);
            }
        }
    }

    public void cancelListen(Object holder) {
        for (Listening l : listenings) {
            if (l.holder == holder) {
                listenings.remove(l);
            }
        }
    }

    /** Stores a value as the aircraft reports it and tells the key's listeners when it changed. */
    <T> void put(DJIKey<T> key, T value) {
        Object old;
        synchronized (values) {
            old = value == null ? values.remove(key) : values.put(key, value);
        }
        if (Objects.equals(old, value) && !(value instanceof List)) {
            return;
        }
        for (Listening l : listenings) {
            if (l.key.equals(key)) {
                l.listener.onValueChange(old, value);
            }
        }
    }

    void clear() {
        synchronized (values) {
            values.clear();
        }
        listenings.clear();
        performedActions.clear();
        actionParams.clear();
        written.clear();
    }

    private boolean reachable(DJIKey<?> key) {
        if (key.getComponentType() == DJIRemoteControllerKey.KeySerialNumber.getComponentType()) {
            return true;
        }
        return Boolean.TRUE.equals(getValue(KeyTools.createKey(FlightControllerKey.KeyConnection)));
    }

    private static ErrorImp notConnected(DJIKey<?> key) {
        return new ErrorImp("NOT_CONNECTED", "the aircraft is not connected: " + key);
    }
}
