/*
 * Holds two schemas. fullSchema is loaded by reflection and stays null if that class is absent or
 * its construction fails. liteSchema is always a new InstanceSchema.
 */
package unnamed;

public abstract class SchemaHolder {
    public static final InstanceSchema fullSchema;
    public static final InstanceSchema liteSchema;

    static {
        InstanceSchema schema = null;
        try {
            schema = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        fullSchema = schema;
        liteSchema = new InstanceSchema();
    }
}
