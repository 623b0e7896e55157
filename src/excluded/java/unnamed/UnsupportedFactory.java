/*
 * A SchemaInfoFactory that reports no class as supported and throws IllegalStateException if
 * create is called anyway.
 */
package unnamed;

public final class UnsupportedFactory implements SchemaInfoFactory {
    @Override
    public final SchemaInfo create(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class cls) {
        return false;
    }
}
