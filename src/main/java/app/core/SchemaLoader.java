/*
 * Holds two extension schemas: reflectiveSchema is built by no-arg reflection from the named class
 * and stays null if any Exception occurs, while fullSchema is always a DefaultExtensionSchema.
 */
package app.core;

public final class SchemaLoader {
    public static final SchemaBase<?> reflectiveSchema;
    public static final SchemaBase<?> fullSchema = new DefaultExtensionSchema();

    static {
        SchemaBase<?> schema = null;
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            schema = (SchemaBase<?>) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            schema = null;
        }
        reflectiveSchema = schema;
    }
}
