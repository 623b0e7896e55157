/*
 * A mutable holder for one Throwable, read and written through its public field.
 */
package unnamed;

public final class ThrowableHolder {
    public Throwable error;
}
