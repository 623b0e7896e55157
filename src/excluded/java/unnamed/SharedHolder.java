/*
 * Exposes a single static SharedState created when the interface initializes.
 */
package unnamed;

public interface SharedHolder {
    public static final SharedState holder = new SharedState();
}
