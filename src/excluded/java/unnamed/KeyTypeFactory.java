/*
 * Names a key class and a primitive class, and builds that primitive from key material.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyTypeFactory {
   Class getKeyClass();

   Class getPrimitiveClass();

   Object getPrimitive(KeyMaterial material) throws GeneralSecurityException;
}
