/*
 * Calls Typeface's hidden createFromFamiliesWithDefault through reflection. R(clazz) looks up the
 * method for a one-element array of clazz plus String, int and int, and makes it accessible. L
 * wraps its argument in a one-element array of the class held in R and invokes X with a null
 * receiver, "sans-serif", -1 and -1. Reflection failures are rethrown as RuntimeException.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceCompat extends wi4
{
    @Override
    public final Typeface L(final Object o) {
        try {
            // The array's component type must match the parameter type used when the method was
            // looked up, or the invoke fails.
            final Object instance = Array.newInstance(this.R, 1);
            Array.set(instance, 0, o);
            return (Typeface)TypefaceCompat.X.invoke(null, instance, "sans-serif", -1, -1);
        }
        catch (final IllegalAccessException | InvocationTargetException cause) {
            throw new RuntimeException(cause);
        }
    }

    @Override
    public final Method R(final Class clazz) throws NoSuchMethodException {
        final Class<Typeface> type = Typeface.class;
        // getDeclaredMethod throws NoSuchMethodException to the caller when no method with this
        // exact signature exists.
        final Method declaredMethod = type.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(clazz, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
