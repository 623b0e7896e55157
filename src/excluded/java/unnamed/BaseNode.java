/*
 * Abstract base whose constructor passes null and DEFAULT_FLAGS (0) to its parent.
 */
package unnamed;

public abstract class BaseNode extends AbstractNode implements Marker {
    public static final int DEFAULT_FLAGS = 0;

    protected BaseNode() {
        super(null, DEFAULT_FLAGS);
    }
}
