/*
 * Ad loader builder that keeps only the ad listener; every other option, listener and format
 * callback is accepted and dropped. createAdLoader returns a new NoOpAdLoader given this builder,
 * whose only state is adListener.
 */
package unnamed;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbhk;
import com.google.android.gms.internal.ads.zzbnz;

public final class NoOpAdLoaderStub extends AdLoaderBuilderBase {
   /**
    * Set by setAdListener, replaced on each call, and null until the first call.
    */
   public AdEventListener adListener;

   @Override
   public final void setAdListener(AdEventListener listener) {
      this.adListener = listener;
   }

   @Override
   public final void setAdManagerAdViewOptions(AdManagerAdViewOptions options) {
   }

   @Override
   public final void addCustomFormatListener(String formatId, AdLoadedListener loadedListener, AdFailedListener failedListener) {
   }

   @Override
   public final void setPublisherAdViewListener(AdLoaderOptions options, zzq adSize) {
   }

   @Override
   public final void setContentAdListener(ContentListener listener) {
   }

   @Override
   public final void setAdImageListener(CorrelationIdProxy proxy) {
   }

   @Override
   public final void setUnifiedAdListener(CustomClickListener listener) {
   }

   @Override
   public final void setVideoOptions(zzbhk options) {
   }

   @Override
   public final void setNativeAdOptions(zzbnz options) {
   }

   @Override
   public final RemoteAdLoader createAdLoader() {
      // A new loader is created on every call, and each one shares this builder.
      return new NoOpAdLoader(this);
   }

   @Override
   public final void setAdOpenListener(AdFailedCallback callback) {
   }

   @Override
   public final void setAdRequestListener(ImpressionListener listener) {
   }

   @Override
   public final void setPublisherAdViewOptions(PublisherAdViewOptions options) {
   }
}
