/*
 * Abstract store and compare-and-swap of object references by address, with two shared singleton
 * subclasses created at class load.
 */
package unnamed;

public abstract class MemoryAccessor {

    public abstract void putObject(long address, Object value);

    public abstract void compareAndSwapObject(long address, Object expected, Object update);

    public static final NativeMemoryAccessor NATIVE_ACCESSOR = new NativeMemoryAccessor();
    public static final SafeMemoryAccessor SAFE_ACCESSOR = new SafeMemoryAccessor();
}
