/*
 * Implements AdCallbacks with empty bodies, so both the callback data and the ad result are
 * ignored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxu;

public final class NoOpListener implements AdCallbacks {
   @Override
   public final void onCallback(CallbackData data) {
   }

   @Override
   public final void onAdResult(zzbxu result) {
   }
}
