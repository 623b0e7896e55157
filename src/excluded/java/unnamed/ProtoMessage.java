/*
 * A lite protocol buffer message with a name, a number, flags, options and a byte payload. One
 * shared default instance is registered with LiteMessage at class load. dynamicMethod answers the
 * runtime by ordinal: the is-initialized answer, message info, new instances, builders, the
 * default instance, and a parser that is created on first use.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage {
         private IntList flags_;
         private ProtoList options_;
         private int bitField0;
         private String name_;
         private int nameDefined_;
         private int number_;
         private ByteString payload_;
         private static final ProtoMessage DEFAULT_INSTANCE;
         private static volatile Marker PARSER;
        static {
                 ProtoMessage instance = new ProtoMessage();
                 DEFAULT_INSTANCE = instance;
                  LiteMessage.registerDefaultInstance(ProtoMessage.class, instance);
           }
         public ProtoMessage() {
                // Every field starts empty rather than null, so an unset message never holds null
                // values.
                this.name_ = "";
                this.flags_ = IntListImpl.EMPTY;
                this.options_ = ProtoArrayList.EMPTY;
                this.payload_ = ByteString.EMPTY;
         }
         public static ProtoMessage getDefaultInstance() {
             return DEFAULT_INSTANCE;
         }
        @Override
      public final Object dynamicMethod(MethodToInvoke method, LiteMessage obj) {
            switch (method.ordinal()) {
                case 0: {
                       // Ordinal 0 returns the constant 1 as a byte, and ordinal 1 returns null.
                       return (byte) 1;
                }
                case 1: {
                         return null;
                }
                case 2: {
                        Object[] objArr = {"", "", "", "", "", "", ProtoConfig.class, ""};
                        ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                        return new RawInfo(defaultInstance, "", objArr);
                }
                case 3: {
                       return new ProtoMessage();
                }
                case 4: {
                       return new MessageBuilder(29, null);
                }
                case 5: {
                        return DEFAULT_INSTANCE;
                }
                case 6: {
                        // Double-checked locking: the volatile PARSER is read once without the
                        // lock and again under the class lock. Concurrent callers therefore
                        // publish only one LazyInitHolder.
                        Marker parser = PARSER;
                        if (parser == null) {
                            synchronized (ProtoMessage.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new LazyInitHolder();
                                    PARSER = parser;
                                }
                            }
                        }
                       return parser;
                }
                default:
                    // Any ordinal above 6 is rejected.
                    throw new UnsupportedOperationException();
           }
     }
}
