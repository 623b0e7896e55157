/*
 * Builds a registry of two message info sources: a default one first, then the protobuf descriptor
 * factory if reflection can load it, or otherwise a shared empty factory.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageInfoFactoryHolder {
    public static final EmptyFactory fallbackFactory = new EmptyFactory();
    public final MessageInfoSource factory;

    public MessageInfoFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoSource messageInfoFactory;
        MessageInfoSource[] messageInfoFactoryArr = new MessageInfoSource[2];
        messageInfoFactoryArr[0] = DefaultFactory.INSTANCE;
        try {
            messageInfoFactory = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception unused) {
            messageInfoFactory = fallbackFactory;
        }
        messageInfoFactoryArr[1] = messageInfoFactory;
        MessageFactoryRegistry messageFactoryRegistry = new MessageFactoryRegistry();
        messageFactoryRegistry.factories = messageInfoFactoryArr;
        Charset charset = CharsetHolder.DEFAULT_CHARSET;
        this.factory = messageFactoryRegistry;
    }
}
