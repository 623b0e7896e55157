/*
 * Single-method contract that builds a KeyHandle from an AbstractTaskWrapper and may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyFactory2
{
    KeyHandle createKey(final AbstractTaskWrapper wrapper) throws GeneralSecurityException;
}
