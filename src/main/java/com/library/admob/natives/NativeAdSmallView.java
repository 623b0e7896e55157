/*
 * Small native ad view that inflates one of three layouts at construction, picked by the ads mode
 * the base class reports, and keeps a binding for the layout it inflated. The base class reaches
 * the headline, rating bar, icon, call-to-action button and ad root through the getters. Those
 * getters resolve their views lazily on first use, which is after the constructor has added the
 * layout. When an ad is set, its star rating decides whether the rating bar is shown and what
 * value it shows. This view supplies no media view and no subtitle view.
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
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AdNativeSmallAlbumBinding;
import unnamed.AdViewBinding;
import unnamed.AdsMode;
import unnamed.LazyViewProvider;

public final class NativeAdSmallView extends BaseNativeAdView
{
    public static final int DEFAULT_MODE = 0;

    /**
     * Each lazy is created by a LazyViewProvider built with this view and its own index. Kotlin's
     * default lazy synchronizes the first creation, and later getter calls return the cached
     * object.
     */
    public final Lazy adViewLazy = LazyKt.lazy(new LazyViewProvider(this, 4));

    public final Lazy titleLazy = LazyKt.lazy(new LazyViewProvider(this, 0));

    public final Lazy starLazy = LazyKt.lazy(new LazyViewProvider(this, 1));

    public final Lazy iconLazy = LazyKt.lazy(new LazyViewProvider(this, 2));

    public final Lazy callActionLazy = LazyKt.lazy(new LazyViewProvider(this, 3));

    // Only the binding of the inflated layout variant is set.
    public AdNativeSmallAlbumBinding albumBinding;

    /**
     * Set only in TEMPLATE mode. It is built with a trailing argument of 1, where the FONT binding
     * passes 0.
     */
    public AdViewBinding templateBinding;

    public AdViewBinding fontBinding;

    /**
     * Each branch checks every required child and throws NullPointerException naming the missing
     * ID's resource name if one is absent. The layout is already added to this view when that
     * happens, but no binding is set.
     */
    public NativeAdSmallView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        AdsMode config = getAdsMode();
        // A null mode from getAdsMode makes this enum switch throw NullPointerException before
        // anything is inflated.
        switch (config)
        {
        case TEMPLATE:
            // Inflating against this view without attaching, then adding the root by hand, gives
            // the root layout params generated for this view's type.
            final View j30Root = getLayoutInflater().inflate(R.layout.ad_native_small_template, this, false);
            this.addView(j30Root);
            final AppCompatImageView appIconView = (AppCompatImageView) ViewBindings.findChildViewById(j30Root, R.id.ad_app_icon_template);
            // findChildViewById returns null when the ID is not in the inflated tree, so a layout
            // that drops or renames a view fails here rather than later in the getters.
            if (appIconView == null)
            {
                String resourceName = j30Root.getResources().getResourceName(R.id.ad_app_icon_template);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final AppCompatTextView appAttributionView = (AppCompatTextView) ViewBindings.findChildViewById(j30Root, R.id.ad_attribution_template);
            if (appAttributionView == null)
            {
                String resourceName = j30Root.getResources().getResourceName(R.id.ad_attribution_template);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final AppCompatTextView callActionView = (AppCompatTextView) ViewBindings.findChildViewById(j30Root, R.id.ad_call_to_action_template);
            if (callActionView == null)
            {
                String resourceName = j30Root.getResources().getResourceName(R.id.ad_call_to_action_template);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final AppCompatTextView adHeadView = (AppCompatTextView) ViewBindings.findChildViewById(j30Root, R.id.ad_headline_template);
            if (adHeadView == null)
            {
                String resourceName = j30Root.getResources().getResourceName(R.id.ad_headline_template);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final RatingBar starView = (RatingBar) ViewBindings.findChildViewById(j30Root, R.id.ad_stars_template);
            if (starView == null)
            {
                String resourceName = j30Root.getResources().getResourceName(R.id.ad_stars_template);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final NativeAdView rootView = (NativeAdView) ViewBindings.findChildViewById(j30Root, R.id.ad_view_template);
            if (rootView == null)
            {
                String resourceName = j30Root.getResources().getResourceName(R.id.ad_view_template);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The cast requires the template layout's root to be an AspectRatioLayout; any other
            // root type throws ClassCastException.
            templateBinding = new AdViewBinding((AspectRatioLayout) j30Root, appIconView, callActionView, adHeadView, starView, rootView, 1);
            break;
        case FONT:
            // Same steps as the TEMPLATE branch, using the font layout and its _font IDs.
            final View f30Root = getLayoutInflater().inflate(R.layout.ad_native_small_font, this, false);
            this.addView(f30Root);
            final AppCompatImageView appIconViewFont = (AppCompatImageView) ViewBindings.findChildViewById(f30Root, R.id.ad_app_icon_font);
            if (appIconViewFont == null)
            {
                String resourceName = f30Root.getResources().getResourceName(R.id.ad_app_icon_font);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final AppCompatTextView appAttributionViewFont = (AppCompatTextView) ViewBindings.findChildViewById(f30Root, R.id.ad_attribution_font);
            if (appAttributionViewFont == null)
            {
                String resourceName = f30Root.getResources().getResourceName(R.id.ad_attribution_font);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final AppCompatTextView callActionViewFont = (AppCompatTextView) ViewBindings.findChildViewById(f30Root, R.id.ad_call_to_action_font);
            if (callActionViewFont == null)
            {
                String resourceName = f30Root.getResources().getResourceName(R.id.ad_call_to_action_font);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final AppCompatTextView adHeadViewFont = (AppCompatTextView) ViewBindings.findChildViewById(f30Root, R.id.ad_headline_font);
            if (adHeadViewFont == null)
            {
                String resourceName = f30Root.getResources().getResourceName(R.id.ad_headline_font);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final RatingBar starViewFont = (RatingBar) ViewBindings.findChildViewById(f30Root, R.id.ad_stars_font);
            if (starViewFont == null)
            {
                String resourceName = f30Root.getResources().getResourceName(R.id.ad_stars_font);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final NativeAdView rootViewFont = (NativeAdView) ViewBindings.findChildViewById(f30Root, R.id.ad_view_font);
            if (rootViewFont == null)
            {
                String resourceName = f30Root.getResources().getResourceName(R.id.ad_view_font);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The font root also has to be an AspectRatioLayout, or this cast throws.
            fontBinding = new AdViewBinding((AspectRatioLayout) f30Root, appIconViewFont, callActionViewFont, adHeadViewFont, starViewFont, rootViewFont, 0);

            break;
        default:
            // Every mode other than TEMPLATE and FONT, including any added later, inflates the
            // album layout.
            final View addView = getLayoutInflater().inflate(R.layout.ad_native_small_album, this, false);
            this.addView(addView);
            final AppCompatImageView appIcon = (AppCompatImageView) ViewBindings.findChildViewById(addView, R.id.ad_app_icon_album);
            if (appIcon == null)
            {
                String resourceName = addView.getResources().getResourceName(R.id.ad_app_icon_album);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final AppCompatTextView appAttribution = (AppCompatTextView) ViewBindings.findChildViewById(addView, R.id.ad_attribution_album);
            if (appAttribution == null)
            {
                String resourceName = addView.getResources().getResourceName(R.id.ad_attribution_album);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final AppCompatTextView callAction = (AppCompatTextView) ViewBindings.findChildViewById(addView, R.id.ad_call_to_action_album);
            if (callAction == null)
            {
                String resourceName = addView.getResources().getResourceName(R.id.ad_call_to_action_album);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final AppCompatTextView head = (AppCompatTextView) ViewBindings.findChildViewById(addView, R.id.ad_headline_album);
            if (head == null)
            {
                String resourceName = addView.getResources().getResourceName(R.id.ad_headline_album);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final RatingBar star = (RatingBar) ViewBindings.findChildViewById(addView, R.id.ad_stars_album);
            if (star == null)
            {
                String resourceName = addView.getResources().getResourceName(R.id.ad_stars_album);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // In the album layout the root itself is the NativeAdView, so no ad_view ID is looked
            // up. The same object is passed both as the binding root and as the ad view.
            final NativeAdView nativeAdView = (NativeAdView) addView;
            albumBinding = new AdNativeSmallAlbumBinding(nativeAdView, appIcon, appAttribution, callAction, head, star, nativeAdView);
        }
    }

    /**
     * Only the first call resolves the view; each call repeats the cast. If the provider returns
     * another type, the getter throws ClassCastException.
     */
    @Override
    public RatingBar getStarView()
    {
        return (RatingBar) this.starLazy.getValue();
    }

    @Override
    public ImageView getIconView()
    {
        return (ImageView) this.iconLazy.getValue();
    }

    /**
     * The base class handles the ad first, then the rating decides which line is shown. A rating
     * of 4.5 makes the bar visible and shows 4.5f; a null rating hides the bar. getSubTitleView
     * returns null here, so the subtitle steps change nothing.
     */
    @Override
    public void setNativeAd(final NativeAd nativeAd)
    {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        super.setNativeAd(nativeAd);
        final Double starRating = nativeAd.getStarRating();
        if (starRating != null)
        {
            View view = getStarView();
            if (view != null)
            {
                view.setVisibility(View.VISIBLE);
            }
            RatingBar ratingBar = getStarView();
            if (ratingBar != null)
            {
                // The rating arrives as a Double, but RatingBar takes a float, so precision
                // narrows.
                ratingBar.setRating((float) starRating.doubleValue());
            }
            View view2 = getSubTitleView();
            if (view2 != null)
            {
                view2.setVisibility(View.GONE);
                return;
            }
            return;
        }
        View view3 = getStarView();
        if (view3 != null)
        {
            view3.setVisibility(View.GONE);
        }
        View view4 = getSubTitleView();
        if (view4 != null)
        {
            view4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public AppCompatTextView getTitleView()
    {
        return (AppCompatTextView) this.titleLazy.getValue();
    }

    /**
     * Returns null, so every caller that checks for null skips the subtitle.
     */
    @Override
    public AppCompatTextView getSubTitleView()
    {
        return null;
    }

    @Override
    public AppCompatTextView getCallActionButtonView()
    {
        return (AppCompatTextView) this.callActionLazy.getValue();
    }

    @Override
    public NativeAdView getAdView()
    {
        return (NativeAdView) this.adViewLazy.getValue();
    }

    /**
     * None of the three small layouts provides a media view, so the base class gets null.
     */
    @Override
    public MediaView getMediaView()
    {
        return null;
    }
}
