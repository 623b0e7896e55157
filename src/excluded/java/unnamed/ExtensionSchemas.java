/*
 * Holds two shared schema instances, both created once when the class is initialized: a lite
 * schema that is always built directly, and a full schema that is loaded by reflection.
 */
package unnamed;

public abstract class ExtensionSchemas
{
    public static final LiteExtensionSchema liteExtensionSchema = new LiteExtensionSchema();
    /**
     * This may be null, so anything using the full schema has to check for null first.
     */
    public static final LiteExtensionSchema fullExtensionSchema = loadFullExtensionSchema();

    // Returns null when the full schema class cannot be loaded.
    private static LiteExtensionSchema loadFullExtensionSchema()
    {
        try
        {
            // Any failure is swallowed and yields null, whether the class is not found, its
            // constructor fails, or the cast fails.
            Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            return (LiteExtensionSchema) clazz.getDeclaredConstructor().newInstance();
        }
        catch (Exception ignored)
        {
            return null;
        }
    }
}
