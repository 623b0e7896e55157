/*
 * Immutable pair of an ad object and its AdSignal, both fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxu;

public final class AdSignalPair {
   public final zzbxu ad;
   public final AdSignal signal;

   public AdSignalPair(zzbxu ad, AdSignal signal) {
      this.ad = ad;
      this.signal = signal;
   }
}
