/*
 * Serializable holder for one int, changed in place through the public value; toString prints the
 * number.
 */
package unnamed;

import java.io.Serializable;

public final class MutableInt implements Serializable {
    public int value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
