/*
 * Yields a primitive object, or signals failure with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveSupplier {
  Object getPrimitive() throws GeneralSecurityException;
}
