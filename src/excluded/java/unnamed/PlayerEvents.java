/*
 * Listener for player lifecycle, progress and error events, with a hook that restores saved state
 * from a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface PlayerEvents
{
   void onProgress( int downloadPercentage, int bufferPercentage, long durationMs, int positionMs );

   void onError( int errorType, MediaAssetListResponse mediaAssetListResponse, long timestampMs );

   void onReady();

   void onPause();

   void onStop();

   void onResume();

   void onRestoreState( Bundle bundle );
}
