package dji.v5.ux.core.base.custom.utils;

import androidx.databinding.BaseObservable;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

/**
 * Copies and clears the instance fields that a bean's own classes declare (up to, not including,
 * BaseObservable, whose listeners stay). A BaseObservable target is told that all its properties
 * changed, so its bindings show the new values.
 */
public class BeanUtil {

    /**
     * Copies each field of source that target's class also has (same name and type) into target.
     */
    public static void copyProperties(Object source, Object target) throws IllegalAccessException {
        for (Field sourceField : fields(source.getClass())) {
            for (Field targetField : fields(target.getClass())) {
                if (targetField.getName().equals(sourceField.getName()) && targetField.getType() == sourceField.getType()) {
                    targetField.set(target, sourceField.get(source));
                    break;
                }
            }
        }
        notifyChange(target);
    }

    /**
     * Sets every field of object to null, zero or false, except the named ones.
     */
    public static void setObjectFieldsEmpty(Object object, String... keepFieldNames) throws IllegalAccessException {
        List<String> keep = Arrays.asList(keepFieldNames);
        for (Field field : fields(object.getClass())) {
            if (keep.contains(field.getName())) {
                continue;
            }
            // A primitive field takes its type's default, read from a new one-element array.
            Class<?> type = field.getType();
            field.set(object, type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0) : null);
        }
        notifyChange(object);
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> result = new java.util.ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class && c != BaseObservable.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    result.add(field);
                }
            }
        }
        return result;
    }

    private static void notifyChange(Object object) {
        if (object instanceof BaseObservable) {
            ((BaseObservable) object).notifyChange();
        }
    }
}
