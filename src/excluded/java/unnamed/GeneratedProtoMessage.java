/*
 * A lite message holding a settings field and name and description strings, registered as its own
 * default instance when the class loads. dynamicMethod maps its argument through
 * MethodKindMap.ORDINALS and answers each kind from 1 to 7 with a new message, a builder, the raw
 * message info, the default instance, the shared parser, byte 1 or null.
 */
package unnamed;

public final class GeneratedProtoMessage extends LiteMessage {
   /**
    * Volatile, so a parser published by one thread is seen fully built by every other thread.
    */
   private static volatile MessageParser PARSER;
   private static final GeneratedProtoMessage DEFAULT_INSTANCE = new GeneratedProtoMessage();
   private int bitField0;
   private PresetProto settings;
   private String name = "";
   private String description = "";

   static {
      LiteMessage.registerDefaultInstance(GeneratedProtoMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The argument is one-based because it is shifted down by one before indexing ORDINALS; any
      // kind outside 1 to 7 throws UnsupportedOperationException.
      int kind = MethodKindMap.ORDINALS[method - 1];
      if (kind == 1) {
         return new GeneratedProtoMessage();
      } else if (kind == 2) {
         return new MessageBuilder(12, (BuilderTag)null);
      } else if (kind == 3) {
         Object[] fields = new Object[]{"", "", "", ""};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
      } else if (kind == 4) {
         return DEFAULT_INSTANCE;
      } else if (kind == 5) {
         // Parser is created lazily with double-checked locking.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized(GeneratedProtoMessage.class) {
               parser = PARSER;
               // The second check under the lock keeps two threads that both saw null from each
               // creating a parser.
               if (parser == null) {
                  parser = new LazyParser(null);
                  PARSER = parser;
               }
            }
         }

         return parser;
      } else if (kind == 6) {
         return (byte)1;
      } else if (kind == 7) {
         return null;
      } else {
         throw new UnsupportedOperationException();
      }
   }

   public static GeneratedProtoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
