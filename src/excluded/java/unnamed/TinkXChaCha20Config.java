/*
 * Builds, once when the class loads, the registry objects for the XChaCha20-Poly1305 key type: a
 * parser spec with its parameter and key classes, symmetric key type info under the type URL
 * (after CryptoInit.ensureLoaded), a parameters serializer and a primitive table.
 */
package unnamed;

public abstract class TinkXChaCha20Config {
    public static final ClassPair keyTypeRegistry;

    public static final PrimitiveTable primitiveRegistry;

    public static final KeyTypeInfo keyTemplateRegistry;
    public static final ParametersSerializer parametersRegistry;


    static {
        ParserSpec parserSpec = new ParserSpec(24);
        keyTypeRegistry = new ClassPair(parserSpec, XChaChaParams.class, XChaChaKey.class);

        KeyMaterialKind materialKind = KeyMaterialKind.SYMMETRIC;
        CryptoInit.ensureLoaded();
        keyTemplateRegistry = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", XChaChaKey.class, materialKind);

        parametersRegistry = new ParametersSerializer();

        primitiveRegistry = new PrimitiveTable(8);

    }
}
