/*
 * Finds and calls public methods and constructors by name, picking among overloads the one whose
 * parameters best fit the given argument types. An exact getMethod or getConstructor lookup comes
 * first. Failing that, every public member with the name is filtered by
 * ParamTypeMatcher.isParamsCompatible with boxing and ranked by compareMatch. resolveMethod
 * reroutes methods of non-public classes to a public interface or superclass declaration. Methods
 * found are kept in METHOD_CACHE, read or written only while synchronized on the map; constructors
 * are not cached.
 */
package com.cw.platform.core.util.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class Reflector{
    /**
     * Shared by findMethod and findCompatibleMethod, so an entry stored by one is returned by the
     * other for the same key. A stored null reads back like a miss, so a failed search runs again
     * next time.
     */
    private static Map<String, Method> METHOD_CACHE = new HashMap<String, Method>();

    // Key made of the class, the method name and the parameter types.
    private static String buildCacheKey(Class<?> type, String method, Class<?>... parameters) {
        StringBuilder sb = new StringBuilder();
        sb.append(type.toString());
        sb.append("#");
        sb.append(method);
        // Null and empty parameter lists give the same key. String.valueOf(int) gives "class
        // java.lang.String#valueOfint#", and String.length() gives "class
        // java.lang.String#lengthclass java.lang.Void".
        if (parameters == null || parameters.length <= 0) {
            sb.append(Void.class.toString());
        } else {
            for (Class<?> p : parameters) {
                sb.append(p.toString());
                sb.append("#");
            }
        }
        return sb.toString();
    }

    /**
     * Climbs to the nearest public superclass and asks it with getMethod, which also finds public
     * methods it inherits. If that one lacks the method, the search stops with null instead of
     * climbing further.
     */
    private static Method findPublicSuperMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        Class<?> superClass = cls.getSuperclass();
        while (superClass != null) {
            if (Modifier.isPublic(superClass.getModifiers())) {
                try {
                    return superClass.getMethod(name, parameterTypes);
                } catch (NoSuchMethodException e) {
                    break;
                }
            }
            superClass = superClass.getSuperclass();
        }
        return null;
    }

    /**
     * Checks the public interfaces each class in the chain implements, in declaration order, and
     * the first declaration found wins. getDeclaredMethod sees only the interface's own members,
     * so a miss recurses into the interfaces it extends. Non-public interfaces are skipped along
     * with what they extend.
     */
    private static Method findInterfaceMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        while (cls != null) {
            Class<?>[] interfaces = cls.getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                if (Modifier.isPublic(interfaces[i].getModifiers())) {
                    try {
                        return interfaces[i].getDeclaredMethod(name, parameterTypes);
                    } catch (NoSuchMethodException e) {
                        Method m = findInterfaceMethod(interfaces[i], name, parameterTypes);
                        if (m != null) {
                            return m;
                        }
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }

    /**
     * Exact lookup only: getMethod throws NoSuchMethodException when nothing matches. A method
     * that resolveMethod rejects comes back, and is cached, as null. setAccessible(true) is
     * applied on the cache-hit path only.
     */
    public static Method findMethod(Class<?> type, String method, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        String cacheKey = buildCacheKey(type, method, parameterTypes);
        Method targetMethod = null;
        synchronized (METHOD_CACHE) {
            targetMethod = METHOD_CACHE.get(cacheKey);
        }
        if (targetMethod != null) {
            if (!targetMethod.isAccessible()) {
                targetMethod.setAccessible(true);
            }
            return targetMethod;
        }
        targetMethod = type.getMethod(method, parameterTypes);
        targetMethod = resolveMethod(targetMethod);
        synchronized (METHOD_CACHE) {
            METHOD_CACHE.put(cacheKey, targetMethod);
        }
        return targetMethod;
    }

    /**
     * Returns null when nothing fits. The exact match is cached without passing through
     * resolveMethod.
     */
    private static Method findCompatibleMethod(Class<?> type, String method, Class<?>... parameterTypes) {
        String cacheKey = buildCacheKey(type, method, parameterTypes);
        Method targetMethod = null;
        synchronized (METHOD_CACHE) {
            targetMethod = METHOD_CACHE.get(cacheKey);
        }
        if (targetMethod != null) {
            if (!targetMethod.isAccessible()) {
                targetMethod.setAccessible(true);
            }
            return targetMethod;
        }
        try {
            targetMethod = type.getMethod(method, parameterTypes);
            ParamTypeMatcher.setAccessibleQuietly(targetMethod);
            synchronized (METHOD_CACHE) {
                METHOD_CACHE.put(cacheKey, targetMethod);
            }
            return targetMethod;
        } catch (NoSuchMethodException e) {
        }
        // No exact match: pick the closest method whose parameters accept the given types.
        Method[] methods = type.getMethods();
        for (Method m : methods) {
            // Only methods with the name whose parameters accept the given types, boxing allowed,
            // and that resolveMethod can reach are ranked.
            if (m.getName().equals(method) && ParamTypeMatcher.isParamsCompatible(parameterTypes, m.getParameterTypes(), true)) {
                Method acquiredMethod = resolveMethod(m);
                if (acquiredMethod != null) {
                    // A candidate replaces the current one only when strictly cheaper, so ties
                    // keep the earlier one in getMethods order, which is unspecified. With an
                    // Integer argument, f(int) at 0.1 beats f(Object) at 2.
                    if (targetMethod == null
                            || ParamTypeMatcher.compareMatch(acquiredMethod.getParameterTypes(),
                                    targetMethod.getParameterTypes(), parameterTypes) < 0) {
                        targetMethod = acquiredMethod;
                    }
                }
            }
        }
        if (targetMethod != null) {
            ParamTypeMatcher.setAccessibleQuietly(targetMethod);
        }
        // A null result is cached as well.
        synchronized (METHOD_CACHE) {
            METHOD_CACHE.put(cacheKey, targetMethod);
        }
        return targetMethod;
    }

    /**
     * A null params array becomes empty before its argument types are taken. Passing a single
     * Object[] makes it the whole argument array, not one argument.
     */
    public static Object invokeStatic(Class rawClass, String methodName, Object... params) throws NoSuchMethodException,
            IllegalAccessException, InvocationTargetException {
        params = ReflectArrays.nullToEmpty(params);
        return invokeStatic(rawClass, methodName, params, ReflectArrays.toClass(params));
    }

    public static Object invokeInstance(Object obj, String methodName, Object... params)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        params = ReflectArrays.nullToEmpty(params);
        return invokeInstance(obj, methodName, params, ReflectArrays.toClass(params));
    }

    public static <T> T newInstance(Class<T> rawClass, Object... params) throws NoSuchMethodException,
            IllegalAccessException, InvocationTargetException, InstantiationException {
        params = ReflectArrays.nullToEmpty(params);
        return newInstance(rawClass, params, ReflectArrays.toClass(params));
    }

    /**
     * A null type fails ReflectChecks.checkTrue. The exact match is returned without
     * resolveConstructor. Otherwise public constructors of public classes are ranked like methods,
     * strictly cheaper winning. Returns null when none fits; newInstance reports that as
     * NoSuchMethodException.
     */
    public static <T> Constructor<T> findConstructor(Class<T> type, Class<?>... parameterTypes) {
        ReflectChecks.checkTrue(type != null, "class cannot be null");
        Constructor<T> constructor = null;
        try {
            constructor = type.getConstructor(parameterTypes);
            ParamTypeMatcher.setAccessibleQuietly(constructor);
            return constructor;
        } catch (NoSuchMethodException e) {
        }
        Constructor<?>[] constrs = type.getConstructors();
        for (Constructor<?> c : constrs) {
            if (ParamTypeMatcher.isParamsCompatible(parameterTypes, c.getParameterTypes(), true)) {
                Constructor<T> acquiredConstructor = (Constructor<T>) resolveConstructor(c);
                if (acquiredConstructor != null) {
                    ParamTypeMatcher.setAccessibleQuietly(acquiredConstructor);
                    if (constructor == null
                            || ParamTypeMatcher.compareMatch(acquiredConstructor.getParameterTypes(),
                                    constructor.getParameterTypes(), parameterTypes) < 0) {
                        constructor = acquiredConstructor;
                    }
                }
            }
        }
        return constructor;
    }

    /**
     * Walks out through enclosing classes, so a public nested class inside a non-public outer
     * class counts as not public.
     */
    private static boolean isPublicClass(Class<?> type) {
        Class<?> cls = type;
        while (cls != null) {
            if (!Modifier.isPublic(cls.getModifiers())) {
                return false;
            }
            cls = cls.getEnclosingClass();
        }
        return true;
    }

    private static <T> Constructor<T> resolveConstructor(Constructor<T> constructor) {
        // Usable only when the constructor and every class around it are public.
        return ParamTypeMatcher.checkMemberAccess(constructor) && isPublicClass(constructor.getDeclaringClass())
                ? constructor : null;
    }

    private static Method resolveMethod(Method method) {
        // A public method of a non-public class is reached through the same method declared on a
        // public interface or a public superclass; null when there is none.
        if (!ParamTypeMatcher.checkMemberAccess(method)) {
            return null;
        }
        Class<?> cls = method.getDeclaringClass();
        if (isPublicClass(cls)) {
            return method;
        }
        // Interface declarations are tried before superclass ones.
        Method m = findInterfaceMethod(cls, method.getName(), method.getParameterTypes());
        if (m == null) {
            m = findPublicSuperMethod(cls, method.getName(), method.getParameterTypes());
        }
        return m;
    }

    /**
     * The chosen method is called with a null receiver, so an instance method chosen here makes
     * Method.invoke throw NullPointerException. Exceptions thrown by the target arrive wrapped in
     * InvocationTargetException.
     */
    public static Object invokeStatic(Class rawClass, String methodName, Object[] params, Class<?>[] paramTypes) throws NoSuchMethodException,
            IllegalAccessException, InvocationTargetException {
        Method method = findCompatibleMethod(rawClass, methodName, paramTypes);
        if (method == null) {
            throw new NoSuchMethodException(rawClass.getName() + "." + methodName);
        }
        return method.invoke(null, params);
    }

    public static <T> T newInstance(Class<T> rawClass, Object[] params, Class<?>[] paramTypes) throws NoSuchMethodException,
            IllegalAccessException, InvocationTargetException, InstantiationException {
        Constructor<T> constructor = findConstructor(rawClass, paramTypes);
        if (constructor == null) {
            throw new NoSuchMethodException(rawClass.getName() + ".<init>");
        }
        return constructor.newInstance(params);
    }

    /**
     * obj must be non-null, and its runtime class is searched. Even when resolveMethod swaps in an
     * interface or superclass declaration, invoke dispatches virtually, so obj's own override
     * runs.
     */
    public static Object invokeInstance(Object obj, String methodName, Object[] params, Class<?>[] paramTypes)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Method method = findCompatibleMethod(obj.getClass(), methodName, paramTypes);
        if (method == null) {
            throw new NoSuchMethodException(obj.getClass().getName() + "." + methodName);
        }
        return method.invoke(obj, params);
    }
}
