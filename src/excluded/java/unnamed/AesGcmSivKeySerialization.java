/*
 * Builds static serialization objects for one key type once, when the class loads: a
 * FormatSerializer pairing GcmSivParameters with SerializedKey, a FormatParser, a KeyEncoder and a
 * ComponentInfo marked symmetric.
 */
package unnamed;

public abstract class AesGcmSivKeySerialization
{
    public static final FormatSerializer parametersSerializer;
    public static final FormatParser registry;
    public static final KeyEncoder serializer;
    public static final ComponentInfo keyInfo;
    
    static {
        final ClassPair classPair = new ClassPair(6);
        parametersSerializer = new FormatSerializer(classPair, GcmSivParameters.class, SerializedKey.class);
        registry = new FormatParser(4);
        serializer = new KeyEncoder();
        final KeyMaterialKind kind = KeyMaterialKind.SYMMETRIC;
        // The result is discarded; only the call itself happens before keyInfo is built.
        KeyProto.defaultInstance();
        keyInfo = new ComponentInfo("type.googleapis.com/google.crypto.tink.AesGcmSivKey", SerializedKey.class, kind);
    }
}
