/*
 * An abstract ContextWrapper base, built with a null base context and a mode constant of zero.
 */
package unnamed;

import android.content.ContextWrapper;

public abstract class ContextBase extends ContextWrapper {
   public static final int DEFAULT_MODE;

   static {
      DEFAULT_MODE = 0;
   }

   protected ContextBase() {
      super(null);
   }
}
