/*
 * Holds key-related constants built once during class initialization: two ClassPair templates that
 * each pair a SwitchFunction with SerializedForm and a parameter or key-value class, a symmetric
 * HMAC ComponentInfo, a KeyRegistry, a PrimitiveFactory and the version number 2.
 */
package unnamed;

public abstract class KeyTemplates {
    public static final ClassPair aesCtrHmacTemplate;
    public static final ClassPair aesGcmTemplate;
    public static final ComponentInfo hmacTemplate;
    public static final KeyRegistry registry;
    public static final PrimitiveFactory primitiveFactory;
    public static final int version;

    static {
        SwitchFunction firstFunction = new SwitchFunction(24);
        aesCtrHmacTemplate = new ClassPair(firstFunction, SerializedForm.class, HmacParameterSet.class);
        SwitchFunction secondFunction = new SwitchFunction(25);
        aesGcmTemplate = new ClassPair(secondFunction, SerializedForm.class, HmacKeyValue.class);
        KeyKind keyKind = KeyKind.SYMMETRIC;
        // Runs inside the static initializer after both ClassPairs are built and before the HMAC
        // ComponentInfo is built, so it happens exactly once, when KeyTemplates is initialized.
        TinkSetup.init();
        hmacTemplate = new ComponentInfo("type.googleapis.com/google.crypto.tink.HmacKey", HmacKeyValue.class, keyKind);
        registry = new KeyRegistry();
        primitiveFactory = new PrimitiveFactory(10);
        version = 2;
    }
}
