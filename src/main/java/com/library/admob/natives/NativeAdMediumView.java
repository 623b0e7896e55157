/*
 * Builds a medium native ad view whose layout depends on getAdsMode(). The constructor inflates
 * one of four layouts, attaches it and looks up each required child by ID. It stores them in the
 * one binding for that mode and sets the other three bindings to null. A missing child aborts
 * construction with a NullPointerException naming the missing resource. The overridden getters
 * return the title, subtitle, stars, media, icon, call-to-action and ad container views through
 * Kotlin lazies, each built from MediumAdViewProvider with its own index and evaluated on first
 * getter call.
 */
package com.library.admob.natives;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.library.admob.ui.customview.AspectRatioLayout;

import androidx.viewbinding.ViewBindings;

import com.calmedor.photoframe.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AdNativeMediumLanguageBinding;
import unnamed.AdNativeMediumShareBinding;
import unnamed.AdNativeMediumStickerBinding;
import unnamed.MediumAdViewProvider;
import unnamed.MediumFrameBinding;

public final class NativeAdMediumView extends BaseNativeAdView {
    /**
     * After construction exactly one of these four is non-null, chosen by getAdsMode(), so users
     * must know the mode before dereferencing one.
     */
    public final AdNativeMediumShareBinding shareBinding;
    public final MediumFrameBinding frameBinding;
    public final AdNativeMediumLanguageBinding languageBinding;
    public final AdNativeMediumStickerBinding stickerBinding;

    /**
     * The lazies differ only by the index given to MediumAdViewProvider; after the first
     * getValue() the result is cached.
     */
    public final Lazy titleView;
    public final Lazy subTitleView;
    public final Lazy starView;
    public final Lazy mediaView;
    public final Lazy iconView;
    public final Lazy adView;
    public final Lazy callActionButtonView;

    public NativeAdMediumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // LazyKt.lazy does not run the provider here, so evaluation waits until a getter is
        // called, after the switch below has set the bindings.
        titleView = LazyKt.lazy(new MediumAdViewProvider(this, 0));
        subTitleView = LazyKt.lazy(new MediumAdViewProvider(this, 1));
        starView = LazyKt.lazy(new MediumAdViewProvider(this, 2));
        iconView = LazyKt.lazy(new MediumAdViewProvider(this, 3));
        callActionButtonView = LazyKt.lazy(new MediumAdViewProvider(this, 4));
        adView = LazyKt.lazy(new MediumAdViewProvider(this, 5));
        mediaView = LazyKt.lazy(new MediumAdViewProvider(this, 6));

        // Each layout variant is bound by hand; a missing child view fails like a generated view binding.
        switch (getAdsMode()) {
            case STICKER: {
                // Inflating with attachToRoot false returns the layout's own root while using this
                // view for its layout params, and addView then attaches it.
                View sticker = getLayoutInflater().inflate(R.layout.ad_native_medium_sticker, this, false);
                addView(sticker);
                // id is updated before every lookup, so when a nested check falls through, the
                // exception below reports the child that was missing.
                int id = R.id.ad_app_icon_sticker;
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(sticker, id);
                if (icon != null) {
                    id = R.id.ad_attribution_sticker;
                    AppCompatTextView attribution = (AppCompatTextView) ViewBindings.findChildViewById(sticker, id);
                    if (attribution != null) {
                        id = R.id.ad_body_sticker;
                        AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(sticker, id);
                        if (body != null) {
                            id = R.id.ad_call_to_action_sticker;
                            AppCompatTextView callToAction = (AppCompatTextView) ViewBindings.findChildViewById(sticker, id);
                            if (callToAction != null) {
                                id = R.id.ad_headline_sticker;
                                AppCompatTextView headline = (AppCompatTextView) ViewBindings.findChildViewById(sticker, id);
                                if (headline != null) {
                                    id = R.id.ad_stars_sticker;
                                    RatingBar stars = (RatingBar) ViewBindings.findChildViewById(sticker, id);
                                    if (stars != null) {
                                        id = R.id.ad_view_sticker;
                                        NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(sticker, id);
                                        if (nativeAdView != null) {
                                            // The cast requires the sticker layout's root to be an
                                            // AspectRatioLayout, or a ClassCastException is
                                            // thrown. This variant has no MediaView.
                                            stickerBinding = new AdNativeMediumStickerBinding((AspectRatioLayout) sticker, icon, attribution, body, callToAction, headline, stars, nativeAdView);
                                            frameBinding = null;
                                            languageBinding = null;
                                            shareBinding = null;

                                            // Leaving the switch here means every final binding
                                            // field has been assigned once, as Java requires.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the ID into its
                // full resource name, so a missing body gives a message ending in the package name
                // followed by ":id/ad_body_sticker".
                throw new NullPointerException("Missing required view with ID: ".concat(sticker.getResources().getResourceName(id)));
            }
            // Same children as the sticker layout plus a MediaView, which is checked between the
            // headline and the stars.
            case FRAME: {
                View frame = getLayoutInflater().inflate(R.layout.ad_native_medium_frame, this, false);
                addView(frame);
                int id = R.id.ad_app_icon_frame;
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(frame, id);
                if (icon != null) {
                    id = R.id.ad_attribution_frame;
                    AppCompatTextView attribution = (AppCompatTextView) ViewBindings.findChildViewById(frame, id);
                    if (attribution != null) {
                        id = R.id.ad_body_frame;
                        AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(frame, id);
                        if (body != null) {
                            id = R.id.ad_call_to_action_frame;
                            AppCompatTextView callToAction = (AppCompatTextView) ViewBindings.findChildViewById(frame, id);
                            if (callToAction != null) {
                                id = R.id.ad_headline_frame;
                                AppCompatTextView headline = (AppCompatTextView) ViewBindings.findChildViewById(frame, id);
                                if (headline != null) {
                                    id = R.id.ad_media_frame;
                                    MediaView media = (MediaView) ViewBindings.findChildViewById(frame, id);
                                    if (media != null) {
                                        id = R.id.ad_stars_frame;
                                        RatingBar stars = (RatingBar) ViewBindings.findChildViewById(frame, id);
                                        if (stars != null) {
                                            id = R.id.ad_view_frame;
                                            NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(frame, id);
                                            if (nativeAdView != null) {
                                                // The root is cast to AspectRatioLayout here too,
                                                // and all nine views go into the frame binding.
                                                frameBinding = new MediumFrameBinding((AspectRatioLayout) frame, icon, attribution, body, callToAction, headline, media, stars, nativeAdView);
                                                stickerBinding = null;
                                                languageBinding = null;
                                                shareBinding = null;

                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(frame.getResources().getResourceName(id)));
            }
            // This layout has no app icon and no rating bar, so the lookups start with
            // attribution.
            case LANGUAGE: {
                View language = getLayoutInflater().inflate(R.layout.ad_native_medium_language, this, false);
                addView(language);
                int id = R.id.ad_attribution_language;
                AppCompatTextView attribution = (AppCompatTextView) ViewBindings.findChildViewById(language, id);
                if (attribution != null) {
                    id = R.id.ad_body_language;
                    AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(language, id);
                    if (body != null) {
                        id = R.id.ad_call_to_action_language;
                        AppCompatTextView callToAction = (AppCompatTextView) ViewBindings.findChildViewById(language, id);
                        if (callToAction != null) {
                            id = R.id.ad_headline_language;
                            AppCompatTextView headline = (AppCompatTextView) ViewBindings.findChildViewById(language, id);
                            if (headline != null) {
                                id = R.id.ad_media_language;
                                MediaView media = (MediaView) ViewBindings.findChildViewById(language, id);
                                if (media != null) {
                                    id = R.id.ad_view_language;
                                    NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(language, id);
                                    if (nativeAdView != null) {
                                        // The language binding takes seven views, with the
                                        // MediaView but without icon or stars.
                                        languageBinding = new AdNativeMediumLanguageBinding((AspectRatioLayout) language, attribution, body, callToAction, headline, media, nativeAdView);
                                        stickerBinding = null;
                                        frameBinding = null;
                                        shareBinding = null;

                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(language.getResources().getResourceName(id)));
            }
            // Every mode other than the three above uses the share layout, which has no body view.
            default: {
                View share = getLayoutInflater().inflate(R.layout.ad_native_medium_share, this, false);
                addView(share);
                int id = R.id.ad_app_icon_share;
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(share, id);
                if (icon != null) {
                    id = R.id.ad_attribution_share;
                    AppCompatTextView attribution = (AppCompatTextView) ViewBindings.findChildViewById(share, id);
                    if (attribution != null) {
                        id = R.id.ad_call_to_action_share;
                        AppCompatTextView callToAction = (AppCompatTextView) ViewBindings.findChildViewById(share, id);
                        if (callToAction != null) {
                            id = R.id.ad_headline_share;
                            AppCompatTextView headline = (AppCompatTextView) ViewBindings.findChildViewById(share, id);
                            if (headline != null) {
                                id = R.id.ad_media_share;
                                MediaView media = (MediaView) ViewBindings.findChildViewById(share, id);
                                if (media != null) {
                                    id = R.id.ad_stars_share;
                                    RatingBar stars = (RatingBar) ViewBindings.findChildViewById(share, id);
                                    if (stars != null) {
                                        // The inflated root itself is the NativeAdView here.
                                        NativeAdView nativeAdView = (NativeAdView) share;
                                        // The same NativeAdView is passed both as the binding's
                                        // root and as its ad view.
                                        shareBinding = new AdNativeMediumShareBinding(nativeAdView, icon, attribution, callToAction, headline, media, stars, nativeAdView);
                                        frameBinding = null;
                                        languageBinding = null;
                                        stickerBinding = null;

                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // As in the other cases, the message names the share child whose lookup came back
                // null.
                throw new NullPointerException("Missing required view with ID: ".concat(share.getResources().getResourceName(id)));
            }
        }
    }

    public static final int DEFAULT_VARIANT = 0;

    /**
     * Returns whatever the title lazy yields, cast to AppCompatTextView; a different type throws
     * ClassCastException on each call.
     */
    @Override
    public AppCompatTextView getTitleView() {
        return (AppCompatTextView) titleView.getValue();
    }

    /**
     * The rating view comes from the lazy with index 2.
     */
    @Override
    public RatingBar getStarView() {
        return (RatingBar) starView.getValue();
    }

    /**
     * The media view comes from the lazy with index 6.
     */
    @Override
    public MediaView getMediaView() {
        return (MediaView) mediaView.getValue();
    }

    /**
     * The call-to-action is typed as a text view, matching the AppCompatTextView the layouts hold.
     */
    @Override
    public AppCompatTextView getCallActionButtonView() {
        return (AppCompatTextView) callActionButtonView.getValue();
    }

    /**
     * Returns the ad container from the lazy with index 5.
     */
    @Override
    public NativeAdView getAdView() {
        return (NativeAdView) adView.getValue();
    }

    /**
     * Typed as ImageView, which is wider than the AppCompatImageView found in the layouts.
     */
    @Override
    public ImageView getIconView() {
        return (ImageView) iconView.getValue();
    }

    /**
     * The subtitle comes from the lazy with index 1.
     */
    @Override
    public AppCompatTextView getSubTitleView() {
        return (AppCompatTextView) subTitleView.getValue();
    }
}
