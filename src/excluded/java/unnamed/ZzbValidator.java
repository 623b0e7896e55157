/*
 * Singleton check that accepts a value only when t28.zzb returns non-null for it.
 */
package unnamed;

public final class ZzbValidator implements f08 {
    public static final ZzbValidator INSTANCE = new ZzbValidator();

    @Override
    public final boolean g(int value) {
        return t28.zzb(value) != null;
    }
}
