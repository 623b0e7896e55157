/*
 * A supplier that calls its delegate once and caches the result, using double-checked locking on
 * the volatile initialized flag. After the first get the delegate is dropped, so toString then
 * describes the cached value instead of the delegate.
 */
package unnamed;

import java.util.Objects;

public final class MemoizingSupplier implements ValueSupplier {
    public volatile ValueSupplier delegate;
    public volatile boolean initialized;
    public Object value;

    @Override
    public final Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object result = delegate;
                    // A null delegate at first use throws NullPointerException.
                    ValueSupplier delegate = (ValueSupplier)Objects.requireNonNull(result);
                    result = delegate.get();
                    value = result;
                    initialized = true;
                    // initialized is set before the delegate is cleared, so a thread that sees
                    // initialized true never reads the delegate.
                    this.delegate = null;
                } else {
                    return value;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object description = delegate;
        if (description == null) {
            int capacity = String.valueOf(value).length() + 25;
            StringBuilder builder = new StringBuilder(capacity);
            description = builder.append("<supplier that returned ");
            builder = ((StringBuilder)description).append(value);
            builder = builder.append(">");
            description = builder.toString();
        }

        int capacity = String.valueOf(description).length() + 19;
        StringBuilder result = new StringBuilder(capacity);
        result = result.append("Suppliers.memoize(").append(description);
        description = result.append(")").toString();
        return (String)description;
    }
}
