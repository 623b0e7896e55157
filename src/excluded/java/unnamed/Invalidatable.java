/*
 * Lets a listener be told that its cached state is stale.
 */
package unnamed;

public interface Invalidatable {
    void invalidate();
}
