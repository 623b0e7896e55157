/*
 * Implements h68 with an f() that always returns null.
 */
package unnamed;

public final class NullSupplier implements h68 {
    @Override
    public final Object f() {
        return null;
    }
}
