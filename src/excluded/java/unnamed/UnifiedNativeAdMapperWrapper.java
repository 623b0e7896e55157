/*
 * Adapts a UnifiedNativeAdData object to the native ad mapper interface whose descriptor is passed
 * to the base. Getters read fields from the data object. Image entries are rewrapped as
 * NativeAdImageWrapper and views arrive wrapped in IObjectWrapper. Some methods touch the data
 * only through getClass() and return fixed values: 0 for the three float getters, and null for ad
 * choices, media content and the native video controller.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.formats.zzj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class UnifiedNativeAdMapperWrapper extends UnifiedNativeAdMapperBase {
    /**
     * Typed as Object but set only from the constructor's UnifiedNativeAdData, so every cast to
     * that type holds.
     */
    public final Object mapper;

    public UnifiedNativeAdMapperWrapper(UnifiedNativeAdData mapper) {
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
        this.mapper = mapper;
    }

    @Override
    public final String getHeadline() {
        return ((UnifiedNativeAdData) this.mapper).headline;
    }

    @Override
    public final boolean getOverrideImageClick() {
        return ((UnifiedNativeAdData) this.mapper).overrideImageClick;
    }

    @Override
    public final boolean getOverrideClick() {
        return ((UnifiedNativeAdData) this.mapper).overrideClick;
    }

    @Override
    public final void trackView(IObjectWrapper viewWrapper) {
        View view = (View) ObjectWrapper.unwrap(viewWrapper);
        ((UnifiedNativeAdData) this.mapper).getClass();
    }

    @Override
    public final void trackViews(IObjectWrapper viewWrapper, IObjectWrapper clickableWrapper, IObjectWrapper nonClickableWrapper) {
        HashMap map = (HashMap) ObjectWrapper.unwrap(clickableWrapper);
        HashMap map2 = (HashMap) ObjectWrapper.unwrap(nonClickableWrapper);
        View view = (View) ObjectWrapper.unwrap(viewWrapper);
        ((UnifiedNativeAdData) this.mapper).getClass();
        if (view instanceof zzj) {
            zzj nativeView = (zzj) view;
            throw null;
        }
        TypeGuards.rejectNonNull(NativeViewRegistry.views.get(view));
    }

    @Override
    public final double getStarRating() {
        // A null rating returns -1.0, which keeps an absent rating apart from a real 0.0.
        Double d = ((UnifiedNativeAdData) this.mapper).starRating;
        if (d != null) {
            return d.doubleValue();
        }
        return -1.0d;
    }

    @Override
    public final float getMediaContentAspectRatio() {
        ((UnifiedNativeAdData) this.mapper).getClass();
        return 0.0f;
    }

    @Override
    public final float getCurrentTime() {
        ((UnifiedNativeAdData) this.mapper).getClass();
        return 0.0f;
    }

    @Override
    public final Bundle getExtras() {
        return ((UnifiedNativeAdData) this.mapper).extras;
    }

    @Override
    public final float getDuration() {
        ((UnifiedNativeAdData) this.mapper).getClass();
        return 0.0f;
    }

    @Override
    public final IVideoController getVideoController() {
        IVideoController result;
        VideoControllerHolder holder = ((UnifiedNativeAdData) this.mapper).videoController;
        if (holder == null) {
            return null;
        }
        // Reads controller while holding holder.lock, so it sees the value last written by code
        // that holds the same lock.
        synchronized (holder.lock) {
            result = holder.controller;
        }
        return result;
    }

    @Override
    public final IObjectWrapper getAdChoicesContent() {
        ((UnifiedNativeAdData) this.mapper).getClass();
        return null;
    }

    @Override
    public final IObjectWrapper getMediaView() {
        Object obj = ((UnifiedNativeAdData) this.mapper).mediaView;
        if (obj == null) {
            return null;
        }
        // A new ObjectWrapper is made on every call; a null media view gives null instead.
        return new ObjectWrapper(obj);
    }

    @Override
    public final INativeAdImage getIcon() {
        NativeAdImage icon = ((UnifiedNativeAdData) this.mapper).icon;
        if (icon != null) {
            // Copies drawable, uri, scale, width and height into a new NativeAdImageWrapper on
            // every call.
            return new NativeAdImageWrapper(icon.drawable, icon.uri, icon.scale, icon.width, icon.height);
        }
        return null;
    }

    @Override
    public final List getImages() {
        List<NativeAdImage> list = ((UnifiedNativeAdData) this.mapper).images;
        // Never returns null. A null images list yields an empty ArrayList, and each image is
        // rewrapped the same way as in getIcon.
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            for (NativeAdImage image : list) {
                arrayList.add(new NativeAdImageWrapper(image.drawable, image.uri, image.scale, image.width, image.height));
            }
        }
        return arrayList;
    }

    @Override
    public final String getBody() {
        return ((UnifiedNativeAdData) this.mapper).body;
    }

    @Override
    public final IObjectWrapper getMediaContent() {
        ((UnifiedNativeAdData) this.mapper).getClass();
        return null;
    }

    @Override
    public final NativeVideoController getVideoControllerNative() {
        return null;
    }

    @Override
    public final String getCallToAction() {
        return ((UnifiedNativeAdData) this.mapper).callToAction;
    }

    @Override
    public final String getStore() {
        return ((UnifiedNativeAdData) this.mapper).store;
    }

    @Override
    public final String getPrice() {
        return ((UnifiedNativeAdData) this.mapper).price;
    }

    @Override
    public final void untrackView(IObjectWrapper viewWrapper) {
        View view = (View) ObjectWrapper.unwrap(viewWrapper);
        ((UnifiedNativeAdData) this.mapper).getClass();
    }

    @Override
    public final String getAdvertiser() {
        return ((UnifiedNativeAdData) this.mapper).advertiser;
    }

    @Override
    public final void recordImpression() {
        ((UnifiedNativeAdData) this.mapper).getClass();
    }
}
