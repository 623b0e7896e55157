/*
 * Subclass that only forwards its ComponentContext to the parent constructor.
 */
package unnamed;

public final class CacheWrapper extends AbstractMessageBuilder {
    public CacheWrapper(ComponentContext namespace) {
        super(namespace);
    }
}
