// Part of the Compose stand-in: calls a function object of whatever shape the tree hands over (Kotlin
// FunctionN, an obfuscated function interface, or an app's own one-method interface) with N arguments.
package androidx.compose.runtime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls fn with args: Kotlin Function0 to Function3 are called directly, and any other object or
 * arity goes through reflection. Reflection takes the first interface, searched breadth first,
 * that declares exactly one abstract method of that arity, or else the class's single public
 * instance method of that arity, and caches it per class and arity. A null fn gives null, and an
 * unchecked exception from the target is rethrown as is while a checked one is wrapped.
 */
public final class Lambdas {
    private static final ConcurrentHashMap<String, Method> cache = new ConcurrentHashMap<>();

    private Lambdas() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object invoke(Object fn, Object... args) {
        if (fn == null) {
            return null;
        }
        switch (args.length) {
            case 0:
                if (fn instanceof kotlin.jvm.functions.Function0) {
                    return ((kotlin.jvm.functions.Function0) fn).invoke();
                }
                break;
            case 1:
                if (fn instanceof kotlin.jvm.functions.Function1) {
                    return ((kotlin.jvm.functions.Function1) fn).invoke(args[0]);
                }
                break;
            case 2:
                if (fn instanceof kotlin.jvm.functions.Function2) {
                    return ((kotlin.jvm.functions.Function2) fn).invoke(args[0], args[1]);
                }
                break;
            case 3:
                if (fn instanceof kotlin.jvm.functions.Function3) {
                    return ((kotlin.jvm.functions.Function3) fn).invoke(args[0], args[1], args[2]);
                }
                break;
            default:
                break;
        }
        Method m = find(fn.getClass(), args.length);
        try {
            return m.invoke(fn, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Method find(Class<?> c, int arity) {
        String key = c.getName() + "/" + arity;
        Method m = cache.get(key);
        if (m != null) {
            return m;
        }
        // First an interface with exactly one abstract method of this arity.
        ArrayDeque<Class<?>> todo = new ArrayDeque<>();
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            for (Class<?> i : k.getInterfaces()) {
                todo.add(i);
            }
        }
        while (m == null && !todo.isEmpty()) {
            Class<?> i = todo.poll();
            Method only = null;
            int count = 0;
            for (Method im : i.getDeclaredMethods()) {
                if (Modifier.isAbstract(im.getModifiers()) && im.getParameterCount() == arity) {
                    only = im;
                    count++;
                }
            }
            if (count == 1) {
                try {
                    m = c.getMethod(only.getName(), only.getParameterTypes());
                } catch (NoSuchMethodException e) {
                    m = only;
                }
            }
            for (Class<?> s : i.getInterfaces()) {
                todo.add(s);
            }
        }
        // Else the class's one public method of this arity.
        if (m == null) {
            for (Method cm : c.getMethods()) {
                if (cm.getParameterCount() == arity && cm.getDeclaringClass() != Object.class
                        && !Modifier.isStatic(cm.getModifiers()) && !cm.isSynthetic() && !cm.isBridge()) {
                    if (m != null) {
                        throw new IllegalArgumentException("ambiguous function object " + c.getName() + " for " + arity + " arguments");
                    }
                    m = cm;
                }
            }
        }
        if (m == null) {
            throw new IllegalArgumentException("not a function of " + arity + " arguments: " + c.getName());
        }
        m.setAccessible(true);
        cache.put(key, m);
        return m;
    }
}
