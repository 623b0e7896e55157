/*
 * Caches one parsing schema per message class in a concurrent map and builds it from the class's
 * metadata on the first request. Metadata with flag bit 0x2 gets a SetMessageSchema over its
 * default instance. Other metadata gets a field layout schema, which receives the shared lazy
 * parser unless the syntax is proto3.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry2
{
    public static final SchemaRegistry2 instance;
    public final ConcurrentHashMap schemas;
    public final MessageSchemaFactory schemaFactory;
    
    public SchemaRegistry2() {
        this.schemas = new ConcurrentHashMap();
        this.schemaFactory = new MessageSchemaFactory();
    }
    
    public final ParsingSchema schemaFor(final Class clazz) {
        final Charset charset = ProtoEncoding.CHARSET;
        // A null class fails at once, with messageType as the message.
        if (clazz == null) {
            throw new NullPointerException("messageType");
        }
        ParsingSchema schema;
        if ((schema = (ParsingSchema)this.schemas.get(clazz)) == null) {
            final MessageSchemaFactory schemaFactory = this.schemaFactory;
            schemaFactory.getClass();
            GeneratedMessageBase.class.isAssignableFrom(clazz);
            final MessageMetadata info = schemaFactory.infoFactory.messageInfoFor(clazz);
            if ((((RawMessageInfo)info).flags & 0x2) == 0x2) {
                schema = new SetMessageSchema(((RawMessageInfo)info).defaultInstance);
            }
            else {
                LazyParser lazyParser;
                if (!((RawMessageInfo)info).getSyntax().equals(SyntaxKind.PROTO3)) {
                    lazyParser = CollectionUtils.SHARED_PARSER;
                }
                else {
                    lazyParser = null;
                }
                schema = FieldLayoutSchema.newSchema(info, lazyParser);
            }
            final ParsingSchema existing;
            // putIfAbsent settles races between threads: if another thread stored a schema first,
            // that schema is returned and the one built here is discarded.
            if ((existing = (ParsingSchema)this.schemas.putIfAbsent(clazz, schema)) != null) {
                return existing;
            }
        }
        return schema;
    }
    
    static {
        instance = new SchemaRegistry2();
    }
}
