/*
 * A lite message holding an int field and name and description strings, registered as its default
 * instance when the class loads. dynamicMethod switches on the MessageOperation ordinal: 0 gives
 * byte 1, 1 gives null, 2 the raw message info with four empty field entries, 3 a new empty
 * message, 4 a JsonMessageListener over the default instance, 5 the default instance and 6 the
 * shared parser; any other ordinal throws UnsupportedOperationException.
 */
package unnamed;

public final class GeneratedProtoMessageV2 extends LiteMessageBase {
   /**
    * Volatile, so the parser built under the class lock is seen fully constructed by threads that
    * read it without the lock.
    */
   private static volatile MessageParser2 PARSER;
   private static final GeneratedProtoMessageV2 DEFAULT_INSTANCE = new GeneratedProtoMessageV2();
   private int bitField0;
   private int field2;
   private String name = "";
   private String description = "";

   static {
      LiteMessageBase.registerDefaultInstance(GeneratedProtoMessageV2.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(MessageOperation operation, LiteMessageBase other) {
      MessageOperation initializedCheck = MessageOperation.GET_MEMOIZED_IS_INITIALIZED;
      // Results depend on the declaration order of MessageOperation, so reordering its constants
      // changes what each operation returns.
      int ordinal = operation.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal != 4) {
                     if (ordinal != 5) {
                        if (ordinal == 6) {
                           // Parser is created lazily with double-checked locking.
                           MessageParser2 parser = PARSER;
                           if (parser == null) {
                              synchronized(GeneratedProtoMessageV2.class) {
                                 parser = PARSER;
                                 // The second check under the lock keeps two threads that both saw
                                 // null from creating two parsers.
                                 if (parser == null) {
                                    parser = new LazyInitHolder();
                                    PARSER = parser;
                                 }
                              }
                           }

                           return parser;
                        } else {
                           throw new UnsupportedOperationException();
                        }
                     } else {
                        return DEFAULT_INSTANCE;
                     }
                  } else {
                     return new JsonMessageListener(DEFAULT_INSTANCE);
                  }
               } else {
                  return new GeneratedProtoMessageV2();
               }
            } else {
               Object[] fields = new Object[]{"", "", "", ""};
               return new RawInfo(DEFAULT_INSTANCE, "", fields);
            }
         } else {
            return null;
         }
      } else {
         return (byte)1;
      }
   }
}
