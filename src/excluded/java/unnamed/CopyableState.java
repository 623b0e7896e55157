/*
 * Holds a flag and a counter; clone returns a field-by-field copy.
 */
package unnamed;

public final class CopyableState implements Cloneable {
    public boolean enabled;
    public int count;

    @Override
    public final CopyableState clone() {
        try {
            return (CopyableState) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable, since the class implements Cloneable.
            throw new AssertionError();
        }
    }
}
