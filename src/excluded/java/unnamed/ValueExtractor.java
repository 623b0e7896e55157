/*
 * Function that returns the d field of a zzmu input; any other input type throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzmu;

import java.util.function.Function;

public final class ValueExtractor implements Function {
    @Override
    public final Object apply(Object o) {
        return ((zzmu) o).d;
    }
}
