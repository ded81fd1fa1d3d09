package com.cw.platform.core.util;

import com.bangcle.andJni.JniLib1611235744;

import java.lang.reflect.InvocationTargetException;

public class ReflectUtils {
    private static Class<?> reflectClass;

    /**
     * Declares no checked exceptions, unlike invokeSystemGet, so callers pass a defaultValue and
     * have nothing to catch.
     */
    public static String get(String key, String defaultValue) {
        return (String) JniLib1611235744.cL(key, defaultValue, 1809);
    }

    /**
     * 加载系统的属性类
     * 
     * @throws ClassNotFoundException
     */
    private static Class loadPropertyClass() throws ClassNotFoundException {
        // Raw Class return type; a failed lookup surfaces as ClassNotFoundException.
        return (Class) JniLib1611235744.cL(1810);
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
        return (String) JniLib1611235744.cL(property, defaultValue, 1811);
    }
}
