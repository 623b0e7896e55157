/*
 * Holds a fixed, read-only map from numeric log source ids to names, built once in the static
 * initializer, and reports its listing name through getName.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class LogSourceNames extends FileListing {
   public static LogSourceNames instance;
   public static final Map sourceNames;

   static {
      SourceNameMap sourceMap = new SourceNameMap();
      sourceMap.put(461L, "FIREPERF_AUTOPUSH");
      sourceMap.put(462L, "FIREPERF");
      sourceMap.put(675L, "FIREPERF_INTERNAL_LOW");
      sourceMap.put(676L, "FIREPERF_INTERNAL_HIGH");
      sourceNames = Collections.unmodifiableMap((Map)sourceMap);
   }

   @Override
   public final String getName() {
      return "com.google.firebase.perf.LogSourceName";
   }
}
