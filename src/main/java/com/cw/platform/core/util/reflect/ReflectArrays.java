/*
 * Small array helpers for the reflection code: shared empty arrays, null-to-empty conversion,
 * runtime classes of arguments and a null-tolerant length check, so callers need no null checks of
 * their own.
 */
package com.cw.platform.core.util.reflect;

/**
 * Array helpers for Reflector and ParamTypeMatcher.
 */
final class ReflectArrays {
    /**
     * Shared and never written to, since a zero-length array cannot change.
     */
    static final Class<?>[] EMPTY_CLASS_ARRAY = new Class[0];
    private static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    private ReflectArrays() {
    }

    static Object[] nullToEmpty(Object[] array) {
        return array == null ? EMPTY_OBJECT_ARRAY : array;
    }

    /**
     * The runtime class of each value. A null value gives a null type, which ParamTypeMatcher
     * takes as fitting any reference parameter.
     */
    static Class<?>[] toClass(Object... array) {
        // Example: toClass("a", null, 5) gives [String.class, null, Integer.class]; the int
        // arrives boxed, so its class is Integer.
        Class<?>[] classes = new Class[array.length];
        for (int i = 0; i < array.length; i++) {
            classes[i] = array[i] == null ? null : array[i].getClass();
        }
        return classes;
    }

    /**
     * A null array counts as length 0.
     */
    static boolean isSameLength(Object[] array1, Object[] array2) {
        // Example: isSameLength(null, new Object[0]) is true, because both lengths are 0.
        int length1 = array1 == null ? 0 : array1.length;
        int length2 = array2 == null ? 0 : array2.length;
        return length1 == length2;
    }
}
