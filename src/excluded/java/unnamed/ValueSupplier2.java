/*
 * Supplies one value on demand through a no-argument get.
 */
package unnamed;

public interface ValueSupplier2 {
    Object get();
}
