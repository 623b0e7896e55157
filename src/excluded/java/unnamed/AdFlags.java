/*
 * Declares three boolean feature flags. The static initializer builds each one once from a string
 * key with a default of false, and callers read the shared static fields.
 */
package unnamed;

public abstract class AdFlags {
    public static final BooleanFlag forceLocalLoadingEnabled;
    public static final BooleanFlag forceDynamiteLoadingEnabled;
    public static final BooleanFlag sdkCsiWriteToFile;

    static {
        forceDynamiteLoadingEnabled = BooleanFlag.create("gad:force_dynamite_loading_enabled", false);
        forceLocalLoadingEnabled = BooleanFlag.create("gad:force_local_loading_enabled", false);
        sdkCsiWriteToFile = BooleanFlag.create("gads:sdk_csi_write_to_file", false);
    }
}
