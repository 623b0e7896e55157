/*
 * A single shared factory that reports Primitive as both its primitive class and its key class,
 * and turns key data into a new NoOpCallback. When the key metadata has entries, it first resolves
 * product params, then builds keyset info from the key data.
 */
package unnamed;

public final class SerializerFactory implements KeyTypeFactory {
    public static final SerializerFactory INSTANCE = new SerializerFactory();
    public static final ClassPair registry = new ClassPair(
            new RegistryBuilder(26),
            KeyProto.class,
            Primitive.class
    );

    @Override
    public final Class getPrimitiveClass() {
        return Primitive.class;
    }

    @Override
    public final Object getPrimitive(KeyData keyData) {
        NoOpCallback noOpCallback = new NoOpCallback();
        if (!keyData.metadata.entries.isEmpty()) {
            ProductParams productParams = (ProductParams) ProductParamsRegistry.current.reference.get();
            // An empty current reference falls back to the default params.
            if(productParams == null) {
                productParams = ProductParamsRegistry.defaultParams;
            }
            MediaUtils.buildKeysetInfo(keyData);
            productParams.getClass();
        }
        return noOpCallback;
    }

    @Override
    public final Class getKeyClass() {
        return Primitive.class;
    }
}
