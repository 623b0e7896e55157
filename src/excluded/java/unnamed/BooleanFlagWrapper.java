/*
 * Flag whose enabled state is a fixed boolean given at construction and returned unchanged by
 * isEnabled.
 */
package unnamed;

public final class BooleanFlagWrapper extends FlagBase {
    public final boolean enabled;

    public BooleanFlagWrapper(AppHelpers2 helpers, boolean enabled) {
        super(0, helpers);
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }
}
