/*
 * Adds no behaviour: it passes receiver, owner, name, signature and flags to BoundReference.
 */
package unnamed;

public final class ReflectionCall extends BoundReference {
    public ReflectionCall(final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
