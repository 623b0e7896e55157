/*
 * Declares three flags with fixed keys and defaults: two booleans defaulting to false, and
 * dynamiteVersion, which holds a long default.
 */
package unnamed;

public abstract class RetrieverFlags {
    public static final BooleanFlag adapterEnabled = BooleanFlag.define("gads:lite_sdk_retriever:adapter:enable", false);
    public static final BooleanFlag dynamiteVersion = BooleanFlag.defineLong("gads:lite_sdk_retriever:dynamite_version", 232400000L);
    public static final BooleanFlag versionNumberEnabled = BooleanFlag.define("gads:lite_sdk_retriever:version_number:enable", false);
}
