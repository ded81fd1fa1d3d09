/*
 * Calls a method or reads a field of a class given by name, using getDeclaredMethod or
 * getDeclaredField and setAccessible. Non-public members of that exact class are reachable, but
 * inherited ones are not found. Every failure, including an exception thrown by the target, is
 * logged and becomes null, so a null return does not tell failure from a null result.
 */
package com.cw.platform.core.util.reflect;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectInvoker {

    private static final String TAG = "ReflectUtil";

    /**
     * argTypes must equal the declared parameter types exactly; no widening or boxing is tried.
     */
    public static Object invokeStaticMethod(String className, String methodName, Class<?>[] argTypes, Object... args) {

        try {
            Class<?> classType = Class.forName(className);
            if (classType != null) {
                Method m = classType.getDeclaredMethod(methodName, argTypes);
                if (m != null) {
                    m.setAccessible(true);
                    return m.invoke(null, args);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "invokeStaticMethod got Exception:", e);
        }

        return null;
    }

    /**
     * className names the declaring class, which may be a superclass of obj's class; a null obj
     * returns null before any lookup.
     */
    public static Object invokeMethod(String className, String methodName, Object obj, Class<?>[] argTypes,
            Object... args) {
        if (obj == null) {
            return null;
        }
        try {
            Class<?> classType = Class.forName(className);
            if (classType != null) {
                Method m = classType.getDeclaredMethod(methodName, argTypes);
                if (m != null) {
                    m.setAccessible(true);
                    return m.invoke(obj, args);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "invokeStaticMethod got Exception:", e);
        }

        return null;
    }

    public final static Object getStaticValue(final String className, final String fieldName) {
        return getFieldValue(className, null, fieldName);
    }

    public final static Object getFieldValue(final String className, final Object subject, final String fieldName) {
        // A null subject reads a static field. Every failure is logged and returns null.
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(subject);
        } catch (Exception e) {
            Log.e(TAG, "getFieldValue got Exception:", e);
        }
        return null;
    }
}
