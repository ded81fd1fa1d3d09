/*
 * Decides whether argument types can be passed to parameter types under Java's widening and boxing
 * rules, and scores how closely a candidate fits so Reflector can choose among overloads. The
 * static initializer fills two maps between primitives and wrappers once. isTypeCompatible judges
 * one pair and isParamsCompatible a whole list. compareMatch ranks two candidate lists by the
 * summed cost from scoreType and scorePrimitive, lower being closer. Small access helpers for
 * Reflector sit here too.
 */
package com.cw.platform.core.util.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;


class ParamTypeMatcher {
    /**
     * scorePrimitive moves along this chain one entry at a time, adding 0.1 per step; byte to int
     * passes short and char and costs 0.3.
     */
    private static final Class<?>[] PRIMITIVE_WIDENING_ORDER = new Class[]{Byte.TYPE, Short.TYPE, Character.TYPE, Integer.TYPE, Long.TYPE, Float.TYPE, Double.TYPE};
    private static final int PRIMITIVE_COUNT = 7;
    private static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER = new HashMap();
    private static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

    static {
        PRIMITIVE_TO_WRAPPER.put(Boolean.TYPE, Boolean.class);
        PRIMITIVE_TO_WRAPPER.put(Byte.TYPE, Byte.class);
        PRIMITIVE_TO_WRAPPER.put(Character.TYPE, Character.class);
        PRIMITIVE_TO_WRAPPER.put(Short.TYPE, Short.class);
        PRIMITIVE_TO_WRAPPER.put(Integer.TYPE, Integer.class);
        PRIMITIVE_TO_WRAPPER.put(Long.TYPE, Long.class);
        PRIMITIVE_TO_WRAPPER.put(Double.TYPE, Double.class);
        PRIMITIVE_TO_WRAPPER.put(Float.TYPE, Float.class);
        // void maps to itself so the loop below can skip it; WRAPPER_TO_PRIMITIVE ends up with the
        // eight real wrappers only.
        PRIMITIVE_TO_WRAPPER.put(Void.TYPE, Void.TYPE);
        WRAPPER_TO_PRIMITIVE = new HashMap();
        Iterator iterator = PRIMITIVE_TO_WRAPPER.keySet().iterator();
        while (iterator.hasNext()) {
            Class<?> primitive = (Class) iterator.next();
            Class<?> wrapper = (Class) PRIMITIVE_TO_WRAPPER.get(primitive);
            if (!primitive.equals(wrapper)) {
                WRAPPER_TO_PRIMITIVE.put(wrapper, primitive);
            }
        }
    }

    /**
     * After the length check a null array is replaced by the empty one. Each position must then
     * pass isTypeCompatible with the same boxing flag, so (int, String) fits (long, Object).
     */
    static boolean isParamsCompatible(Class<?>[] fromTypes, Class<?>[] toTypes, boolean boxingEnabled) {
        if (!ReflectArrays.isSameLength(fromTypes, toTypes)) {
            return false;
        } else {
            fromTypes = fromTypes == null ? ReflectArrays.EMPTY_CLASS_ARRAY : fromTypes;
            toTypes = toTypes == null ? ReflectArrays.EMPTY_CLASS_ARRAY : toTypes;
            for (int i = 0; i < fromTypes.length; i++) {
                if (!isTypeCompatible(fromTypes[i], toTypes[i], boxingEnabled)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * A null fromType stands for a null argument: it fits any reference type but no primitive.
     * With boxing on, a primitive headed for a reference type is boxed first, and a wrapper headed
     * for a primitive is unboxed. So Integer to long becomes int to long and passes, while String
     * to int finds no primitive and fails. What remains follows Java primitive widening, or
     * isAssignableFrom for references.
     */
    static boolean isTypeCompatible(Class<?> fromType, Class<?> toType, boolean boxingEnabled) {
        if (toType == null) {
            return false;
        } else if (fromType == null) {
            return !toType.isPrimitive();
        } else {
            if (boxingEnabled) {
                if (fromType.isPrimitive() && !toType.isPrimitive()) {
                    fromType = toWrapperClass(fromType);
                    if (fromType == null) {
                        return false;
                    }
                }
                if (toType.isPrimitive() && !fromType.isPrimitive()) {
                    fromType = toPrimitiveClass(fromType);
                    if (fromType == null) {
                        return false;
                    }
                }
            }
            if (fromType.equals(toType)) {
                return true;
            } else if (fromType.isPrimitive()) {
                if (!toType.isPrimitive()) {
                    return false;
                } else if (Integer.TYPE.equals(fromType)) {
                    return Long.TYPE.equals(toType) || Float.TYPE.equals(toType) || Double.TYPE.equals(toType);
                } else if (Long.TYPE.equals(fromType)) {
                    return Float.TYPE.equals(toType) || Double.TYPE.equals(toType);
                } else if (Boolean.TYPE.equals(fromType)) {
                    return false;
                } else if (Double.TYPE.equals(fromType)) {
                    return false;
                } else if (Float.TYPE.equals(fromType)) {
                    return Double.TYPE.equals(toType);
                } else if (Character.TYPE.equals(fromType)) {
                    return Integer.TYPE.equals(toType) || Long.TYPE.equals(toType) || Float.TYPE.equals(toType) || Double.TYPE.equals(toType);
                } else if (Short.TYPE.equals(fromType)) {
                    return Integer.TYPE.equals(toType) || Long.TYPE.equals(toType) || Float.TYPE.equals(toType) || Double.TYPE.equals(toType);
                } else {
                    return Byte.TYPE.equals(fromType) && (Short.TYPE.equals(toType) || Integer.TYPE.equals(toType) || Long.TYPE.equals(toType) || Float.TYPE.equals(toType) || Double.TYPE.equals(toType));
                }
            } else {
                // For example ArrayList to List or to Object passes; Object to String does not.
                return toType.isAssignableFrom(fromType);
            }
        }
    }

    private static float scoreParams(Class<?>[] fromParams, Class<?>[] toParams) {
        float totalScore = 0.0F;
        for (int i = 0; i < fromParams.length; i++) {
            float score = scoreType(fromParams[i], toParams[i]);
            totalScore += score;
        }
        return totalScore;
    }

    // Cost of converting one type to another: one point per superclass step, less for a matching interface.
    private static float scoreType(Class<?> from, Class<?> to) {
        if (to.isPrimitive()) {
            return scorePrimitive(from, to);
        }
        // Examples: ArrayList to AbstractList costs 1, ArrayList to List stops at 0.25 on the
        // first class that fits the interface, and ArrayList to Object costs 3.
        Class<?> cls = from;
        float score = 0.0F;
        while (cls != null && !to.equals(cls)) {
            if (to.isInterface() && isAssignable(cls, to)) {
                score += 0.25F;
                break;
            }
            score += 1.0F;
            cls = cls.getSuperclass();
        }
        // The walk ran past the top without meeting to. A null actual type, from a null argument,
        // scores 1.5, and an interface type toward Object scores 1 + 1.5 = 2.5.
        if (cls == null) {
            score += 1.5F;
        }
        return score;
    }

    // Cost of widening (and unboxing) towards a primitive target type.
    private static float scorePrimitive(Class<?> src, Class<?> dest) {
        // A wrapper source is unboxed first for 0.1, so Integer to long costs 0.1 plus one
        // widening step, 0.2.
        Class to_from = src;
        float score = 0.0F;
        if (!src.isPrimitive()) {
            to_from = toPrimitiveClass(src);
            score = 0.1F;
        }
        for (int i = 0; to_from != dest && i < PRIMITIVE_WIDENING_ORDER.length; i++) {
            if (to_from == PRIMITIVE_WIDENING_ORDER[i]) {
                score += 0.1F;
                if (i < PRIMITIVE_WIDENING_ORDER.length - 1) {
                    to_from = PRIMITIVE_WIDENING_ORDER[i + 1];
                }
            }
        }
        return score;
    }

    static int compareMatch(Class<?>[] arg1, Class<?>[] arg2, Class<?>[] actuals) {
        // Negative when arg1 fits the actual types more closely than arg2, that is costs less.
        float left = scoreParams(actuals, arg1);
        // Example: actual (Integer) against (int) scores 0.1 and against (Object) scores 2, so
        // (int) wins and the result is -1; equal costs give 0.
        float right = scoreParams(actuals, arg2);
        return left < right ? -1 : right < left ? 1 : 0;
    }

    /**
     * Always allows boxing; scoreType uses it to test whether a class fits an interface.
     */
    static boolean isAssignable(Class<?> cls, Class<?> toClass) {
        return isTypeCompatible(cls, toClass, true);
    }

    static boolean setAccessibleQuietly(AccessibleObject accessibleObject) {
        try {
            accessibleObject.setAccessible(true);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * False for null, for any non-public member and for synthetic members.
     */
    static boolean checkMemberAccess(Member member) {
        return member != null && Modifier.isPublic(member.getModifiers()) && !member.isSynthetic();
    }

    private static boolean isValidIndex(int idx) {
        return idx >= 0 && idx < PRIMITIVE_COUNT;
    }

    /**
     * Reference types come back unchanged; void maps to void.
     */
    static Class<?> toWrapperClass(Class<?> primitive) {
        return primitive.isPrimitive() ? PRIMITIVE_TO_WRAPPER.get(primitive) : primitive;
    }

    /**
     * Null for any class other than the eight wrappers, a primitive itself included: int gives
     * null.
     */
    static Class<?> toPrimitiveClass(Class<?> wrapper) {
        return WRAPPER_TO_PRIMITIVE.get(wrapper);
    }

}
