/*
 * Generated message type whose dynamicMethod switches on the ordinal of the requested operation.
 * It returns the lazily built parser, the default instance, a builder over that instance, a fresh
 * instance, schema info, null, or the constant byte 1. The static block creates the default
 * instance and registers it with GeneratedMessage.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessage
{
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser2 parser;
    private MessageList fields;
    
    public ProtoMessage2() {
        // Starts with the shared empty list, not null, so the fields list always exists.
        this.fields = ArrayMessageList.EMPTY;
    }
    
    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final GeneratedMessage generatedMessage) {
        switch (methodToInvoke.ordinal()) {
            // Any ordinal outside 0 to 6 is rejected.
            default: {
                throw new UnsupportedOperationException();
            }
            // The parser is created once with double-checked locking on the volatile field, so all
            // concurrent callers share one instance.
            case 6: {
                MessageParser2 parser;
                if ((parser = ProtoMessage2.parser) == null) {
                    synchronized (ProtoMessage2.class) {
                        if ((parser = ProtoMessage2.parser) == null) {
                            parser = new LazyInitHolder();
                            ProtoMessage2.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ProtoMessage2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoMessage2Builder(ProtoMessage2.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 2: {
                return new RawInfo(ProtoMessage2.DEFAULT_INSTANCE, "", new Object[] { "", BinaryKeyValuePair.class });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE = new ProtoMessage2());
    }
}
