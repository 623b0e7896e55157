package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeUtil {

    // Retries the CAS as long as the field still holds the expected value.
    public static boolean compareAndSetReference(Unsafe unsafe, Object target, long offset, Object expected, Object update) {
        // A failed swap is retried only while the field still equals expected, so a spurious
        // failure does not return false.
        while(!unsafe.compareAndSwapObject(target, offset, expected, update)) {
            if(unsafe.getObject(target, offset) == expected) {
                continue;
            }

            return false;
        }

        return true;
    }
}
