/*
 * Provides one process-wide, mutable raw HashSet that is created empty when the class is
 * initialized.
 */
package unnamed;

import java.util.HashSet;

public final class ObjectSetHolder {
    public static final HashSet SET;

    static {
        SET = new HashSet<>();
    }
}
