/*
 * Callable that fills one ConfigBuilder from several futures and a JSON object, then returns that
 * builder. The constructor only stores its inputs. call() blocks on each future's get() in a fixed
 * order and sets, in turn, the entries, the asset and section configs, the mute reasons and
 * default reason, the web views, the third view or its deferred provider, and finally the config
 * items. If any awaited future failed, call() throws ExecutionException before later steps run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigBuilderTask implements Callable {
   public final ListenableFuture builderProvider;
   public final ListenableFuture listProvider;
   public final ListenableFuture firstConfigProvider;
   public final ListenableFuture secondConfigProvider;
   public final ListenableFuture sectionProvider;
   public final JSONObject muteJson;
   public final ListenableFuture firstProvider;
   public final ListenableFuture secondProvider;
   public final ListenableFuture thirdProvider;
   public final ListenableFuture reasonsProvider;

   public ConfigBuilderTask(ListenableFuture builderProvider, ListenableFuture listProvider, ListenableFuture firstConfigProvider, ListenableFuture secondConfigProvider, ListenableFuture sectionProvider, JSONObject muteJson, ListenableFuture firstProvider, ListenableFuture secondProvider, ListenableFuture thirdProvider, ListenableFuture reasonsProvider) {
      this.builderProvider = builderProvider;
      this.listProvider = listProvider;
      this.firstConfigProvider = firstConfigProvider;
      this.secondConfigProvider = secondConfigProvider;
      this.sectionProvider = sectionProvider;
      this.muteJson = muteJson;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.reasonsProvider = reasonsProvider;
   }

   @Override
   public final Object call() throws InterruptedException, ExecutionException {
      ConfigBuilder builder = (ConfigBuilder)this.builderProvider.get();
      List entries = (List)this.listProvider.get();
      // Entries are written while holding the builder's lock, but the setters that follow are
      // called without it.
      synchronized(builder) {
         builder.entries = entries;
      }

      builder.setFirstConfig((AssetConfig)this.firstConfigProvider.get());
      builder.setSecondConfig((AssetConfig)this.secondConfigProvider.get());
      builder.setSectionConfig((SectionConfig)this.sectionProvider.get());
      JSONObject json = this.muteJson;
      JSONObject mute = json.optJSONObject("mute");
      ListBuilder sb;
      FutureList muteReasons;
      // With no "mute" object, or with a "reasons" array that is missing or empty, the mute
      // reasons become the shared empty list.
      if(mute == null) {
         sb = FutureList.DEFAULT_BUILDER;
         muteReasons = ImmutableObjectList.EMPTY;
      } else {
         JSONArray reasonsArray = mute.optJSONArray("reasons");
         if(reasonsArray != null && reasonsArray.length() > 0) {
            ArrayList reasons = new ArrayList();

            // Entries the factory turns into null are skipped, so three JSON entries with one
            // unusable entry give a two-element list.
            for(int i = 0; i < reasonsArray.length(); ++i) {
               MuteReason reason = ReasonFactory.create(reasonsArray.optJSONObject(i));
               if(reason != null) {
                  reasons.add(reason);
               }
            }

            muteReasons = FutureList.copyOf(reasons);
         } else {
            sb = FutureList.DEFAULT_BUILDER;
            muteReasons = ImmutableObjectList.EMPTY;
         }
      }

      builder.setMuteReasons(muteReasons);
      // A missing "mute" or "default_reason" object leaves the default reason null, and that null
      // is still passed to the setter.
      JSONObject muteObj = json.optJSONObject("mute");
      MuteReason defaultReason = null;
      if(muteObj != null) {
         JSONObject defaultJson = muteObj.optJSONObject("default_reason");
         if(defaultJson != null) {
            defaultReason = ReasonFactory.create(defaultJson);
         }
      }

      builder.setDefaultReason(defaultReason);
      // A null first view leaves all three first-view setters uncalled.
      AdWebView first = (AdWebView)this.firstProvider.get();
      if(first != null) {
         builder.setFirstWebView(first);
         builder.setFirstAdView(first.getView());
         builder.setFirstAdEventState(first.getAdEventState());
      }

      AdWebView second = (AdWebView)this.secondProvider.get();
      if(second != null) {
         builder.setSecondWebView(second);
         builder.setSecondAdView(second.getView());
      }

      ListenableFuture third = this.thirdProvider;
      ConfigFlag flag = ConfigKeys.DEFER_THIRD_VIEW;
      // When the DEFER_THIRD_VIEW flag reads true, the third future is handed over unresolved with
      // a callback, so call() does not wait on it. Otherwise call() blocks on the future and sets
      // the view only if it is non-null.
      if((Boolean)Flags2.instance.flagReader.getValue(flag)) {
         builder.setFlagProvider(third);
         builder.setCallback(new HttpCacheCallback());
      } else {
         AdWebView single = (AdWebView)third.get();
         if(single != null) {
            builder.setSingleWebView(single);
         }
      }

      Iterator iterator = ((List)this.reasonsProvider.get()).iterator();

      while(iterator.hasNext()) {
         ConfigItem item = (ConfigItem)iterator.next();
         // Items of kind 1 are added with their value; any other kind goes through addRaw with the
         // item's fallback.
         if(item.kind == 1) {
            builder.addTyped(item.key, item.value);
         } else {
            builder.addRaw(item.key, item.fallback);
         }
      }

      return builder;
   }
}
