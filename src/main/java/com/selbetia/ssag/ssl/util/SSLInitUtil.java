/*
 * Assigns a value to a named static field through reflection, ignoring access modifiers. Any
 * lookup or assignment failure is silently swallowed.
 */
package com.selbetia.ssag.ssl.util;

import java.lang.reflect.Field;

public class SSLInitUtil {
    public static void setStaticOjbect(String className, String fieldName, Object value) {
        Field staticField;
        try {
            staticField = Class.forName(className).getDeclaredField(fieldName);
            staticField.setAccessible(true);
            staticField.set(null,value);
        } catch (Exception e) {
        }
    }
}
