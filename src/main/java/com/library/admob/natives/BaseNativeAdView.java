/*
 * Fills a native ad layout from a NativeAd: headline, body, call to action and icon go into
 * whichever views the subclass supplies, then the views are registered with its NativeAdView. An
 * adsMode ordinal read from XML picks the mode, and applyState mirrors the row above onto the
 * selected state.
 */
package com.library.admob.natives;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.calmedor.photoframe.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.AdsMode;

/**
 * Base of the native-ad views: reads adsMode from XML, and fills the subclass's views from a
 * NativeAd. A subclass returns null for the views its layout lacks.
 */
public abstract class BaseNativeAdView extends FrameLayout {
    private final AdsMode adsMode;
    /**
     * Stored only here and mirrored into the selected state by applyState.
     */
    private boolean previousDownloaded;

    public BaseNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ordinal 0 is used when there are no attributes or the attribute is absent.
        int mode = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseNativeAdView);
            mode = a.getInt(R.styleable.BaseNativeAdView_adsMode, 0);
            a.recycle();
        }
        AdsMode[] modes = AdsMode.values();
        // An ordinal outside AdsMode's range falls back to ALBUM; for example, 0 gives modes[0].
        adsMode = mode >= 0 && mode < modes.length ? modes[mode] : AdsMode.ALBUM;
    }

    public AdsMode getAdsMode() {
        return adsMode;
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getContext());
    }

    public abstract AppCompatTextView getTitleView();

    public abstract AppCompatTextView getSubTitleView();

    public abstract RatingBar getStarView();

    public abstract ImageView getIconView();

    public abstract AppCompatTextView getCallActionButtonView();

    public abstract NativeAdView getAdView();

    public abstract MediaView getMediaView();

    /** Shows the ad's headline, body, call to action, icon and media, and registers them with the NativeAdView. */
    public void setNativeAd(NativeAd nativeAd) {
        NativeAdView adView = getAdView();
        AppCompatTextView title = getTitleView();
        if (title != null) {
            title.setText(nativeAd.getHeadline());
        }
        AppCompatTextView subTitle = getSubTitleView();
        if (subTitle != null) {
            subTitle.setText(nativeAd.getBody());
        }
        AppCompatTextView callAction = getCallActionButtonView();
        if (callAction != null) {
            String cta = nativeAd.getCallToAction();
            callAction.setText(cta);
            // INVISIBLE rather than GONE, so the button keeps its space when the ad has no call to
            // action.
            callAction.setVisibility(cta == null ? View.INVISIBLE : View.VISIBLE);
        }
        ImageView icon = getIconView();
        if (icon != null) {
            NativeAd.Image image = nativeAd.getIcon();
            Drawable drawable = image == null ? null : image.getDrawable();
            icon.setImageDrawable(drawable);
            // A missing icon becomes GONE, freeing its space in the layout.
            icon.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
        }
        MediaView media = getMediaView();
        // Asset views are registered before setNativeAd hands over the ad, and the SDK fills the
        // registered media view. With no NativeAdView, the media content is set directly instead.
        if (adView != null) {
            adView.setHeadlineView(title);
            adView.setBodyView(subTitle);
            adView.setCallToActionView(callAction);
            adView.setIconView(icon);
            adView.setStarRatingView(getStarView());
            adView.setMediaView(media);
            adView.setNativeAd(nativeAd);
        } else if (media != null) {
            media.setMediaContent(nativeAd.getMediaContent());
        }
        // The view is made visible only after its content has been filled.
        setVisibility(View.VISIBLE);
    }

    /** Whether the row above this ad holds a downloaded item; shown as the view's selected state. */
    public void applyState(boolean previousDownloaded) {
        this.previousDownloaded = previousDownloaded;
        setSelected(previousDownloaded);
    }

    public boolean isPreviousDownloaded() {
        return previousDownloaded;
    }
}
