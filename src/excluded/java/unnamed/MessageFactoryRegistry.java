/*
 * Chains several MessageFactory instances: the first entry in factories that supports a class
 * creates its metadata, so array order decides which factory wins when more than one applies.
 */
package unnamed;

public final class MessageFactoryRegistry implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final MessageMetadata create(Class cls) {
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.supports(cls)) {
                return messageFactory.create(cls);
            }
        }
        // Also reached when factories is empty.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override
    public final boolean supports(Class cls) {
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
