/*
 * Passes q58.z() to the base class for mode 1, t58.z() otherwise.
 */
package unnamed;

public final class ModeBasedInitializer extends AbstractWorkerBase {
    public ModeBasedInitializer(final int mode) {
        super((mode != 1) ? t58.z() : q58.z());
    }
}
