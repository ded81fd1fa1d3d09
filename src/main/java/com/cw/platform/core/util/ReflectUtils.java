/*
 * Reads Android system properties by reflection on android.os.SystemProperties, and returns the
 * given default when the read fails.
 */
package com.cw.platform.core.util;

import java.lang.reflect.InvocationTargetException;

public class ReflectUtils {
    /**
     * Loaded on first use and reused on later calls.
     */
    private static Class<?> reflectClass;

    public static String get(String key, String defaultValue) {
        try {
            return invokeSystemGet(key, defaultValue);
        } catch (Exception e) {
            // Any exception, including a missing class or method or a failing invoke, yields
            // defaultValue, so callers never see a reflection error.
            return defaultValue;
        }
    }

    /**
     * 加载系统的属性类
     * 
     * @throws ClassNotFoundException
     */
    private static Class loadPropertyClass() throws ClassNotFoundException {
        if (reflectClass == null) {
            reflectClass = Class.forName("android.os.SystemProperties");
        }
        return reflectClass;
    }

    /**
     * 调用系统的属性get方法
     * 
     * @param property
     * @param defaultValue
     * @return
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws ClassNotFoundException
     */
    private static String invokeSystemGet(String property, String defaultValue) throws NoSuchMethodException,
            IllegalAccessException, InvocationTargetException, ClassNotFoundException {
        return (String) loadPropertyClass().getMethod("get", String.class, String.class)
                .invoke(null, property, defaultValue);
    }
}
