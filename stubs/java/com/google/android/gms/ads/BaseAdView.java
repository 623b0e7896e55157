// Stand-in for the Google Mobile Ads SDK banner view base; not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** A banner "loads" at once: a grey box with the word "Ad"; the listener hears onAdLoaded on the main looper. */
public abstract class BaseAdView extends ViewGroup {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;
    private boolean loading;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Always shows the placeholder and checks neither ad size nor ad unit id, unlike the SDK,
     * which throws IllegalStateException when either is unset and can fail a load.
     */
    public void loadAd(AdRequest request) {
        if (destroyed) {
            return;
        }
        loading = true;
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (destroyed) {
                    return;
                }
                removeAllViews();
                addView(AdPlaceholder.box(getContext()));
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdLoaded();
                    listener.onAdImpression();
                }
            }
        });
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Does nothing here, unlike the SDK, which pauses the banner's refresh and processing.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0;
        int h = 0;
        if (adSize != null && adSize.getWidth() > 0) {
            w = adSize.getWidthInPixels(getContext());
            h = adSize.getHeightInPixels(getContext());
        }
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null) {
            int rw = resolveSize(w, widthMeasureSpec);
            int rh = resolveSize(h, heightMeasureSpec);
            child.measure(MeasureSpec.makeMeasureSpec(rw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(rh, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(child == null ? 0 : h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null) {
            child.layout(0, 0, r - l, b - t);
        }
    }
}
