/*
 * Gathers ad loader settings into two holders: listener state in a ListenerRegistry and request
 * parameters in an AdRequestParams, which the setter overrides fill one field at a time. build()
 * snapshots the registry and derives ad type codes from the listeners present. It also copies
 * template names from the template listener map and supplies a default view option when none was
 * given. It then passes everything, with the app event listener, to a new AdLoaderHandleImpl,
 * using whatever the setters stored before the call.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbhk;
import com.google.android.gms.internal.ads.zzbnz;

import java.util.ArrayList;

public final class AdLoaderBuilder2 extends AdLoaderBuilderBase {
   public AppEventCallback appEventListener;
   public final Context context;
   public final AdLoaderFactory factory;
   public final ListenerRegistry builder;
   public final AdRequestParams params;

   public AdLoaderBuilder2(AdLoaderFactoryImpl factory, Context context, String adUnitId) {
      this.factory = factory;
      this.params = new AdRequestParams();
      this.builder = new ListenerRegistry(6);
      this.params.adUnitId = adUnitId;
      this.context = context;
   }

   @Override
   public final AdLoaderHandle build() {
      ListenerRegistry builder = this.builder;
      BuilderSnapshot snapshot = new BuilderSnapshot(builder);
      // Codes of the ad types that have something registered for them
      ArrayList adTypes = new ArrayList<>();
      // Codes are added in the fixed order 6, 1, 2, 3, 7; for example, with only a type-1 listener
      // and one template registered, the list is ["1", "3"].
      if (snapshot.listenerForType6 != null) {
         adTypes.add(Integer.toString(6));
      }

      if (snapshot.listenerForType1 != null) {
         adTypes.add(Integer.toString(1));
      }

      if (snapshot.listenerForType2 != null) {
         adTypes.add(Integer.toString(2));
      }

      IndexedMap templateListeners = snapshot.templateListeners;
      // Type 3 depends on the template map being non-empty, so one or many templates add "3" only
      // once.
      if (!templateListeners.isEmpty()) {
         adTypes.add(Integer.toString(3));
      }

      if (snapshot.listenerForType7 != null) {
         adTypes.add(Integer.toString(7));
      }

      AdRequestParams params = this.params;
      params.adTypes = adTypes;
      // Names are taken from the map keys in index order; an empty map gives an empty list.
      ArrayList templateNames = new ArrayList<>(templateListeners.size);
      for (int i = 0; i < templateListeners.size; i++) {
         templateNames.add((String) templateListeners.keyAt(i));
      }

      params.templateNames = templateNames;
      // A view option already set through setAdLoaderOptions is kept; only a null one is replaced
      // with zzq.u0().
      if (params.viewOption == null) {
         params.viewOption = zzq.u0();
      }

      Context context = this.context;
      AdLoaderFactory factory = this.factory;
      AdRequestParams requestParams = this.params;
      return new AdLoaderHandleImpl(context, factory, requestParams, snapshot, appEventListener);
   }

   /**
    * The loaded listener is always stored; a null failed listener stores nothing and leaves the
    * failed listener map untouched.
    */
   @Override
   public final void putCallbacks(String name, AdLoadedListener loadedListener, AdFailedListener failedListener) {
      ListenerRegistry builder = this.builder;
      ((IndexedMap) builder.loadedListeners).put(name, loadedListener);
      if (failedListener != null) {
         ((IndexedMap) builder.failedListeners).put(name, failedListener);
      }
   }

   @Override
   public final void setAdFailedListener(AdFailedCallback callback) {
      this.builder.adFailedCallback = callback;
   }

   @Override
   public final void setAdLoaderOptions(AdLoaderOptions options, zzq viewOption) {
      this.builder.loaderOptions = options;
      this.params.viewOption = viewOption;
   }

   @Override
   public final void setAppEventListener(AppEventCallback listener) {
      this.appEventListener = listener;
   }

   @Override
   public final void setContentListener(ContentListener listener) {
      this.builder.contentListener = listener;
   }

   @Override
   public final void setCorrelator(CorrelatorParams correlator) {
      this.params.correlator = correlator;
   }

   @Override
   public final void setCustomClickListener(CustomClickListener listener) {
      this.builder.customClickListener = listener;
   }

   @Override
   public final void setImpressionListener(ImpressionListener listener) {
      this.builder.impressionListener = listener;
   }

   /**
    * Setting native options also replaces the extras with a new zzfk built from the flags false,
    * true, false.
    */
   @Override
   public final void setNativeAdOptions(zzbnz nativeAdOptions) {
      AdRequestParams params = this.params;
      params.nativeAdOptions = nativeAdOptions;
      params.extras = new zzfk(false, true, false);
   }

   @Override
   public final void setRequestOptions(zzbhk requestOptions) {
      this.params.requestOptions = requestOptions;
   }

   /**
    * Null options are still stored, but the adViewOption and publisherOption fields derived from
    * them keep their earlier values.
    */
   @Override
   public final void setPublisherAdViewOptions(PublisherAdViewOptions options) {
      AdRequestParams params = this.params;
      params.publisherAdViewOptions = options;
      if (options != null) {
         params.adViewOption = options.a;
         params.publisherOption = options.d;
      }
   }

   /**
    * This method and setPublisherAdViewOptions both write adViewOption, so whichever runs last
    * with non-null options sets it.
    */
   @Override
   public final void setAdManagerAdViewOptions(AdManagerAdViewOptions options) {
      AdRequestParams params = this.params;
      params.adManagerAdViewOptions = options;
      if (options != null) {
         params.adViewOption = options.a;
      }
   }
}
