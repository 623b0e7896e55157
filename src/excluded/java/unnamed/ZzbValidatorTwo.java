/*
 * Singleton check that accepts a value only when t48.zzb returns non-null for it.
 */
package unnamed;

public final class ZzbValidatorTwo implements f08 {
    public static final ZzbValidatorTwo INSTANCE = new ZzbValidatorTwo();

    @Override
    public final boolean g(int value) {
        return t48.zzb(value) != null;
    }
}
