/*
 * A single-method interface that turns a dn8 input into an fn8 result and may fail with
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface en8
{
    fn8 a(final dn8 input) throws IOException;
}
