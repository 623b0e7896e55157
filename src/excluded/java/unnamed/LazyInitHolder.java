package unnamed;

/**
 * Initializing this class also initializes DefaultRegistry; it has no members of its own.
 */
public final class LazyInitHolder implements MessageParser2 {
   static {
      // Reading the field forces the registry class to initialize
      DefaultRegistry registry = DefaultRegistry.INSTANCE;
   }
}
