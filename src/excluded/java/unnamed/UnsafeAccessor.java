/*
 * Finds the sun.misc.Unsafe singleton by scanning Unsafe's declared fields and returns the first
 * value that is an Unsafe instance, or null if there is none; run exposes this as a privileged
 * action.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
	public static Unsafe getUnsafe() throws IllegalAccessException {
		for (Field field: Unsafe.class.getDeclaredFields()) {
			field.setAccessible(true);
			Object obj = field.get(null);
			// Other fields, such as numeric constants, hold values of other types and are passed
			// over.
			if (Unsafe.class.isInstance(obj)) {
				return Unsafe.class.cast(obj);
			}
		}
		return null;
	}
	
	@Override
	public Object run() throws IllegalAccessException {
		return getUnsafe();
	}
}
