/*
 * Holds one HashSet in a static field, shared process-wide rather than per instance.
 */
package unnamed;

import java.util.HashSet;

public abstract class SharedRegistry {
   public static final HashSet entries = new HashSet<>();
}
