/*
 * Holds a label together with its list of items. The constructor stores the list reference as
 * passed, without making a copy.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class NamedItemList {
   public static final int defaultCount = 0;
   public final String label;
   public final List items;

   public NamedItemList(String label, List items) {
      this.label = label;
      this.items = items;
   }

   static {
      Collections.unmodifiableList((List) new InsetsTriple(21).values);
   }
}
