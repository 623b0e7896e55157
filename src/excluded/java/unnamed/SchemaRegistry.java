/*
 * Hands out one shared Schema per message class. On a cache miss, getSchema checks that the class
 * is a supported message type and gets its message info from the factory. It then picks a schema
 * variant from the message's flags, its lite or full kind and its syntax, and publishes the result
 * with putIfAbsent. Threads racing on the same class may each build a schema, but all of them
 * return the first one stored.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A registry for different {@link Schema} instances. For each message type, we create and cache a
 * {@link Schema}.
 */
public final class SchemaRegistry {

  /**
   * Process-wide shared registry.
   */
  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

  public final ProtoFactoryHolder factory;

  public SchemaRegistry() {
    factory = new ProtoFactoryHolder();
  }

  /**
   * Returns the schema for the given message type.
   *
   * @param messageType the type for its schema to be returned.
   */
  public final Schema getSchema(Class messageType) {
    if (messageType == null) {
      throw new NullPointerException("messageType");
    }
    ConcurrentHashMap cache = this.cache;
    Schema schema = (Schema) cache.get(messageType);
    if (schema == null) {
      // A class that isn't a lite message must extend the generated message class when that class
      // is known. When it is null, the check is skipped.
      if (!LiteMessage.class.isAssignableFrom(messageType)) {
        Class generatedMessageClass = SchemaSupport.generatedMessageClass;
        if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
          throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
        }
      }
      MessageInfo messageInfo = factory.messageInfoFactory.messageInfoFor(messageType);
      // The factory's result is cast to RawMessageInfo, whose flags and syntax pick the schema
      // variant below.
      RawMessageInfo rawInfo = (RawMessageInfo) messageInfo;
      if ((rawInfo.flags & 2) == 2) {
        // message-set wire format
        boolean lite = LiteMessage.class.isAssignableFrom(messageType);
        // For message-set schemas, the lite or full kind decides which unknown-field and extension
        // support is used.
        ProtoMessage defaultInstance = rawInfo.defaultInstance;
        if (lite) {
          schema = new MessageSetSchema(SchemaSupport.liteUnknownFieldSchema, ExtensionSupport.lite, defaultInstance);
        } else {
          UnknownFieldsSchema fullUnknownFieldSchema = SchemaSupport.fullUnknownFieldSchema;
          ExtensionSchema fullExtensions = ExtensionSupport.full;
          if (fullExtensions == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          schema = new MessageSetSchema(fullUnknownFieldSchema, fullExtensions, defaultInstance);
        }
      } else if (LiteMessage.class.isAssignableFrom(messageType)) {
        // The condition holds for every syntax value except 2, and those get lite extension
        // support. For example, syntax 1 passes ExtensionSupport.lite, while syntax 2 passes null.
        if (rawInfo.syntax() - 1 != 1) {
          schema = MessageSchema.newSchema(messageInfo, ListFieldSchemas.lite, SchemaSupport.liteUnknownFieldSchema, ExtensionSupport.lite);
        } else {
          schema = MessageSchema.newSchema(messageInfo, ListFieldSchemas.lite, SchemaSupport.liteUnknownFieldSchema, null);
        }
      } else if (rawInfo.syntax() - 1 != 1) {
        // Full messages follow the same syntax rule, but here the full extension support must be
        // loaded or an IllegalStateException is thrown.
        UnknownFieldsSchema fullUnknownFieldSchema = SchemaSupport.fullUnknownFieldSchema;
        ExtensionSchema fullExtensions = ExtensionSupport.full;
        if (fullExtensions == null) {
          throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        schema = MessageSchema.newSchema(messageInfo, ListFieldSchemas.full, fullUnknownFieldSchema, fullExtensions);
      } else {
        schema = MessageSchema.newSchema(messageInfo, ListFieldSchemas.full, SchemaSupport.fullUnknownFieldSchema, null);
      }
      // If another thread stored a schema first, that one is returned and the one just built is
      // dropped.
      Schema previous = (Schema) cache.putIfAbsent(messageType, schema);
      if (previous != null) {
        return previous;
      }
    }
    return schema;
  }
}
