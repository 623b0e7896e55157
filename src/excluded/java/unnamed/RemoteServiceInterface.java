/*
 * Marker interface extending Android's IInterface; it adds no methods.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
