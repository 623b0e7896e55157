/*
 * Receives a result Bundle together with the key it was requested under.
 */
package unnamed;

import android.os.Bundle;

public interface ResultCallback2
{
    void onResult(String requestKey, Bundle result);

}
