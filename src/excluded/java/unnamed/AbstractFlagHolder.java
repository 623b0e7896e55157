/*
 * Abstract BaseHolder subclass that passes null to its parent and exposes NONE, set to 0.
 */
package unnamed;

public abstract class AbstractFlagHolder extends BaseHolder implements HolderContract
{
    public static final int NONE;

    protected AbstractFlagHolder() {
        super(null);
    }
    static
    {
        NONE = 0;
    }
}
