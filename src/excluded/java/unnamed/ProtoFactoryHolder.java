/*
 * Builds a composite ProtoFactory from two factories in order: the default one first, then a
 * descriptor-based factory looked up by reflection.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtoFactoryHolder {
    public static final UnsupportedViewModelFactory FALLBACK_FACTORY = new UnsupportedViewModelFactory();
    public final ProtoFactory factory;

    public ProtoFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ViewModelFactory[] factories = new ViewModelFactory[2];
        factories[0] = DefaultProtoFactory.INSTANCE;
        ViewModelFactory descriptorFactory;
        // Falls back when the descriptor-based factory is not available.
        try {
            descriptorFactory = (ViewModelFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            descriptorFactory = FALLBACK_FACTORY;
        }
        factories[1] = descriptorFactory;
        // The composite receives the factories in array order, with DefaultProtoFactory.INSTANCE
        // always in slot 0.
        ProtoFactory composite = new ProtoFactory(factories);
        Charset charset = ProtoCharsets.CHARSET;
        this.factory = composite;
    }
}
