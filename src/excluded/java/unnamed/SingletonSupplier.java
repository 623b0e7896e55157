package unnamed;

// Singleton supplier for a lazily created flags instance
public final class SingletonSupplier implements ValueSupplier {
    // Single shared instance
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    
    // Lazily created value
    public final LazyValue lazy;

    // Creates the lazy holder around a new initializer
    public SingletonSupplier() {
        // Each supplier builds its own initializer; INSTANCE is the shared one.
        DefaultConfigFlags initializer = new DefaultConfigFlags();

        lazy = new LazyValue(initializer);
    }

    // Returns the lazily created instance
    @Override
    public final Object get() {
        // Throws ClassCastException if the held value is not ConfigFlags.
        return (ConfigFlags) lazy.value;
    }
}
