/*
 * Abstract base whose constructor passes null to ui5, with a DEFAULT constant of 0.
 */
package unnamed;

public abstract class DefaultFlagsBase extends ui5 implements t26 {
    public static final int DEFAULT;

    protected DefaultFlagsBase() {
        super(null);
    }

    static {
        DEFAULT = 0;
    }
}
