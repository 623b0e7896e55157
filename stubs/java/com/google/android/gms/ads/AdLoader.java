// Stand-in for the Google Mobile Ads SDK native ad loader; not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.PlaceholderNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Every load delivers a placeholder native ad (headline "Ad") on the main looper, then onAdLoaded. */
public class AdLoader {
    private final Builder builder;
    private int pending;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The request is ignored, and no load ever fails or calls onAdFailedToLoad here, unlike the
     * SDK, which fetches ads over the network and can report a failure.
     */
    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, final int count) {
        pending += count;
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < count; i++) {
                    pending--;
                    if (builder.nativeListener != null) {
                        builder.nativeListener.onNativeAdLoaded(new PlaceholderNativeAd());
                    }
                    if (builder.adListener != null) {
                        builder.adListener.onAdLoaded();
                    }
                }
            }
        });
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;
        NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
