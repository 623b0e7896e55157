/*
 * Holds an ad request's six text fields and its start and end times as a message object. Static
 * setters and clearers change a given instance and keep bitField0 in step: title, category, label,
 * url, iconUrl and author own bits 1, 2, 4, 16, 32 and 64, and startTime and endTime own bits 8
 * and 128. Instances come from newBuilder or from handleMethod, which maps a method number to a
 * new message, a builder, the descriptor, the default instance, the shared parser or a fixed flag.
 * The default instance is created and registered once when the class loads.
 */
package unnamed;

public final class AdRequestInfo extends GeneratedMessageBase {
   /**
    * Shared empty message; each clear method copies its field value back from here.
    */
   private static final AdRequestInfo DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER = null;
   // Presence bits of the fields below.
   private int bitField0;
   private long endTime;
   private long startTime;
   private String title = "";
   private String category = "";
   private String label = "";
   private String url = "";
   private String iconUrl = "";
   private String author = "";

   static {
      AdRequestInfo defaultInstance = new AdRequestInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase.registerDefault(AdRequestInfo.class, defaultInstance);
   }

   public static void setLabel(AdRequestInfo instance, String label) {
      // instance.getClass() throws NullPointerException on a null instance before the presence bit
      // is set.
      instance.getClass();
      instance.bitField0 |= 4;
      instance.label = label;
   }

   public static AdRequestInfoBuilder newBuilder() {
      return (AdRequestInfoBuilder) DEFAULT_INSTANCE.createBuilderInstance();
   }

   public static void clearUrl(AdRequestInfo instance) {
      // -17 is ~16, so only the url bit is cleared; for example, bitField0 22 (binary 10110)
      // becomes 6 (binary 00110).
      instance.bitField0 &= -17;
      instance.url = DEFAULT_INSTANCE.url;
   }

   public static void setUrl(AdRequestInfo instance, String url) {
      instance.getClass();
      instance.bitField0 |= 16;
      instance.url = url;
   }

   public static AdRequestInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void clearIconUrl(AdRequestInfo instance) {
      // -33 is ~32, so only the iconUrl bit is cleared.
      instance.bitField0 &= -33;
      instance.iconUrl = DEFAULT_INSTANCE.iconUrl;
   }

   public static void setIconUrl(AdRequestInfo instance, String iconUrl) {
      instance.getClass();
      instance.bitField0 |= 32;
      instance.iconUrl = iconUrl;
   }

   public static void clearAuthor(AdRequestInfo instance) {
      // -65 is ~64, so only the author bit is cleared.
      instance.bitField0 &= -65;
      instance.author = DEFAULT_INSTANCE.author;
   }

   public static void setAuthor(AdRequestInfo instance, String author) {
      instance.getClass();
      instance.bitField0 |= 64;
      instance.author = author;
   }

   public static void clearTitle(AdRequestInfo instance) {
      // -2 is ~1, so only the title bit is cleared.
      instance.bitField0 &= -2;
      instance.title = DEFAULT_INSTANCE.title;
   }

   public static void setStartTime(AdRequestInfo instance, long longValue) {
      // A primitive needs no null check; bit 8 marks startTime as set.
      instance.bitField0 |= 8;
      instance.startTime = longValue;
   }

   public static void setTitle(AdRequestInfo instance, String title) {
      instance.getClass();
      instance.bitField0 |= 1;
      instance.title = title;
   }

   public static void clearCategory(AdRequestInfo instance) {
      // -3 is ~2, so only the category bit is cleared.
      instance.bitField0 &= -3;
      instance.category = DEFAULT_INSTANCE.category;
   }

   public static void setEndTime(AdRequestInfo instance, long longValue) {
      // endTime takes bit 128, the highest bit in use, above author's 64.
      instance.bitField0 |= 128;
      instance.endTime = longValue;
   }

   public static void setCategory(AdRequestInfo instance, String category) {
      instance.getClass();
      instance.bitField0 |= 2;
      instance.category = category;
   }

   public static void clearLabel(AdRequestInfo instance) {
      // -5 is ~4, so only the label bit is cleared.
      instance.bitField0 &= -5;
      instance.label = DEFAULT_INSTANCE.label;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getCategory() {
      return this.category;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getAuthor() {
      return this.author;
   }

   public final String getIconUrl() {
      return this.iconUrl;
   }

   public final String getUrl() {
      return this.url;
   }

   @Override
   public final Object handleMethod(int methodToInvoke) {
      // methodToInvoke is 1-based; ORDINALS maps it to a case from 1 to 7, and any other mapped
      // value throws UnsupportedOperationException.
      switch (MessageMethodMap.ORDINALS[methodToInvoke - 1]) {
         case 1:
            return new AdRequestInfo();
         case 2:
            return new AdRequestInfoBuilder(DEFAULT_INSTANCE);
         case 3:
            Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ""};
            return new RawMessageDescriptor(DEFAULT_INSTANCE, "", objects);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            // Double-checked locking: PARSER is volatile and is re-read under the class lock, so
            // only one LazyParser is created and other threads see it fully built.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (AdRequestInfo.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new LazyParser(null);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case 6:
            // Case 6 answers the byte 1 without looking at any field.
            return (byte)1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final long getStartTime() {
      return this.startTime;
   }

   public final long getEndTime() {
      return this.endTime;
   }
}
