/*
 * Static helper that returns the value type stored at an index of a TypedArray.
 */
package unnamed;

import android.content.res.TypedArray;

public abstract class TypedArrayHelper {
    public static int getTypeAt(final TypedArray typedArray, final int n) {
        return typedArray.getType(n);
    }
}
