/*
 * Probes once, at class load, for the protobuf ExtensionRegistry class, leaving
 * EXTENSION_REGISTRY_CLASS null when the class cannot be found.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {
    public static final Class EXTENSION_REGISTRY_CLASS;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            // Ignore
        }
        EXTENSION_REGISTRY_CLASS = cls;
    }
}
