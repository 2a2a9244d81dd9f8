// Stand-in for MMKV (com.tencent:mmkv), whose native store cannot load on the JVM: the same key-value
// calls over an in-memory store that lives as long as the process. Parcelables are kept as their
// parcelled bytes, so later changes to the object do not reach the store.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static final Map<String, MMKV> instances = new ConcurrentHashMap<>();
    private static String rootDir;

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private MMKV() {
    }

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    public static MMKV defaultMMKV() throws RuntimeException {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return instances.computeIfAbsent("mmkv.default", id -> new MMKV());
    }

    public boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    public boolean encode(String key, int value) {
        values.put(key, value);
        return true;
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            values.remove(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            values.put(key, new Parcelled(parcel.marshall()));
        } finally {
            parcel.recycle();
        }
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return get(key, Boolean.class, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return get(key, Integer.class, defaultValue);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return get(key, String.class, defaultValue);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object stored = values.get(key);
        if (!(stored instanceof Parcelled)) {
            return null;
        }
        byte[] bytes = ((Parcelled) stored).bytes;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass + " has no CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public void removeValueForKey(String key) {
        values.remove(key);
    }

    /**
     * getAll() returns a copy of every entry in this stub, unlike MMKV, which throws
     * UnsupportedOperationException because its store keeps no value types; here Parcelable
     * entries show up as the private byte wrapper, not as the objects.
     */
    @Override
    public Map<String, ?> getAll() {
        return new HashMap<>(values);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        return get(key, Set.class, defaultValues);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return decodeInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return get(key, Long.class, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return get(key, Float.class, defaultValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    @Override
    public boolean contains(String key) {
        return containsKey(key);
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Intentionally Not Supported. Use your own listener.");
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Intentionally Not Supported. Use your own listener.");
    }

    @Override
    public Editor putString(String key, String value) {
        put(key, value);
        return this;
    }

    @Override
    public Editor putStringSet(String key, Set<String> values) {
        put(key, values == null ? null : new HashSet<>(values));
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        values.put(key, value);
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        values.put(key, value);
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor remove(String key) {
        removeValueForKey(key);
        return this;
    }

    @Override
    public Editor clear() {
        values.clear();
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }

    private boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }

    /**
     * A value stored under another type gives back the default in this stub, unlike MMKV, which
     * keeps no types and decodes the stored bytes as the caller asks. For example, after
     * putInt("k", 5), getLong("k", 0) returns 0 here, while MMKV reads the same bytes as a long
     * and returns 5.
     */
    private <T> T get(String key, Class<?> type, T defaultValue) {
        Object v = values.get(key);
        return type.isInstance(v) ? (T) v : defaultValue;
    }

    private static final class Parcelled {
        final byte[] bytes;

        Parcelled(byte[] bytes) {
            this.bytes = bytes;
        }
    }
}
