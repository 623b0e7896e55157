/*
 * Mutable holder for four optional integers named for the sides of a box; each field stays null
 * until set.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class IntegerQuad {

    @Nullable
    public Integer top;

    @Nullable
    public Integer left;

    @Nullable
    public Integer right;

    @Nullable
    public Integer bottom;

    public IntegerQuad() {
    }
}
