/*
 * RecyclerView adapter for the font shop. It mixes two kinds of row from the inherited items list:
 * view type 2 hosts a native ad, and any other type shows a Font. onCreateViewHolder inflates and
 * binds the matching layout by hand. onBindViewHolder either shows or collapses the ad row, or
 * loads the font preview through Glide and sets the progress bar and action button for the font's
 * state. Button taps go to the FontSelectionHandler2 given to the constructor. submitList replaces
 * the rows through setItems.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.collections.CollectionsKt;

import com.library.admob.natives.NativeAdSmallView;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.font.Font;
import com.calmedor.photoframe.ui.view.TextWithIconView;
import com.skydoves.progressview.ProgressView;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class FontShopAdapter extends BaseFrameAdapter {
    /**
     * Used at bind time for premium prefs, strings and Glide; the same context also goes to the
     * base class.
     */
    public final Context context;
    /**
     * Receives the bound Font each time its action button is clicked.
     */
    public final FontSelectionHandler2 fontSettings;

    public FontShopAdapter(Context context, FontSelectionHandler2 fontsetting2) {
        super(context);
        this.context = context;
        this.fontSettings = fontsetting2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater layoutInflater = this.inflater;
        // Type 2 selects the ad layout; every other view type falls to the font row layout.
        boolean adsView = viewType == 2;
        if (adsView) {
            View inflate = layoutInflater.inflate(R.layout.item_ads_font, recyclerView, false);
            if (inflate == null) {
                throw new NullPointerException("rootView");
            }
            // The ad layout's root view is itself the NativeAdSmallView, so it is cast directly
            // without a child lookup.
            NativeAdSmallView nativeAdSmallView = (NativeAdSmallView) inflate;
            return new FontAdViewHolder(nativeAdSmallView);
        } else {
            View inflate2 = layoutInflater.inflate(R.layout.item_shop_font, recyclerView, false);
            // i tracks the id currently being checked, so the exception below names the first
            // absent child, for example R.id.imageIcon when only that view is missing.
            int i = R.id.flError;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate2, R.id.flError);
            if (frameLayout != null) {
                i = R.id.imageError;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.imageError);
                if (appCompatImageView != null) {
                    i = R.id.imageIcon;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.imageIcon);
                    if (appCompatImageView2 != null) {
                        i = R.id.progressDownload;
                        ProgressView progressView = (ProgressView) ViewBindings.findChildViewById(inflate2, R.id.progressDownload);
                        if (progressView != null) {
                            i = R.id.tvDownload;
                            TextWithIconView textWithIconView = (TextWithIconView) ViewBindings.findChildViewById(inflate2, R.id.tvDownload);
                            if (textWithIconView != null) {
                                // All five children were found, and the inflated root is treated
                                // as a ConstraintLayout.
                                return new FontViewHolder(new ItemShopFontBinding((ConstraintLayout) inflate2, frameLayout, appCompatImageView, appCompatImageView2, progressView, textWithIconView));
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i)));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // obj may be an AdItem or a Font. Each branch type-checks both the holder and the item and
        // returns silently on a mismatch, leaving the row unbound.
        ArrayList arrayList = this.items;
        Object obj = arrayList.get(i);
        Context context = this.context;
        // The branch is chosen by view type, not by the item's class.
        if (getItemViewType(i) == 2) {
            FontAdViewHolder adHolder = holder instanceof FontAdViewHolder ? (FontAdViewHolder) holder : null;
            if (adHolder == null) {
                return;
            }
            AdItem adItem = obj instanceof AdItem ? (AdItem) obj : null;
            if (adItem == null) {
                return;
            }
            // For premium users the ad row is hidden and given 0x0 layout params so it takes no
            // space in the list.
            boolean premium = PhotoFramePrefs.get(context).isPremium();
            View view = adHolder.root;
            if (premium) {
                ViewUtils2.hide(view, false, 0L, 0, null, 15);
                view.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                return;
            }
            NativeAd nativeAd = adItem.nativeAd;
            // An ad slot with no loaded ad collapses the same way, so an empty slot leaves no gap.
            if (nativeAd == null) {
                ViewUtils2.hide(view, false, 0L, 0, null, 15);
                view.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                return;
            } else {
                Object previous = CollectionsKt.getOrNull(arrayList, i - 1);
                Font font = previous instanceof Font ? (Font) previous : null;
                boolean previousDownloaded = font != null ? font.isDownloaded() : false;
                NativeAdSmallView nativeAdSmallView = adHolder.adView;
                // The ad is bound, and the params are reset to match-parent width and wrap-content
                // height (-1, -2), because a recycled holder may still carry the 0x0 params set
                // above.
                nativeAdSmallView.setNativeAd(nativeAd);
                ViewUtils2.show(view, null, 3);
                view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                return;
            }
        }
        FontViewHolder fontHolder = holder instanceof FontViewHolder ? (FontViewHolder) holder : null;
        if (fontHolder == null) {
            return;
        }
        Font font2 = obj instanceof Font ? (Font) obj : null;
        if (font2 == null) {
            return;
        }
        // Uses imageUrl and falls back to thumb when imageUrl is null or empty.
        String imageUrl = !TextUtils.isEmpty(font2.getImageUrl()) ? font2.getImageUrl() : font2.getThumb();
        View iconView = fontHolder.iconView;
        // The tag holds the URL last bound to this recycled view; a non-String tag counts as none.
        Object tag = iconView.getTag();
        // Only reset the icon when it shows a different image
        if (!TextUtils.equals(imageUrl, tag instanceof String ? (String) tag : null)) {
            // Hides the old image and shows the placeholder until onResourceReady below reverses
            // both.
            ViewUtils2.setVisibleOrInvisible(iconView, false, true);
            ViewUtils2.show(fontHolder.placeholderView, null, 3);
        }
        // The tag is set on every bind, so the next bind compares against this URL.
        iconView.setTag(imageUrl);
        // ShopUrls.resolve turns the stored value into what Glide loads. Both callbacks return
        // false, which lets Glide go on to update the target itself.
        Glide.with(context).load(ShopUrls.resolve(imageUrl)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // On failure nothing is swapped, so the placeholder stays visible.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Runs when the image arrives, whether from the network or from cache, and undoes
                // the placeholder swap.
                ViewUtils2.show(iconView);
                ViewUtils2.gone(fontHolder.placeholderView);
                return false;
            }
        }).into((AppCompatImageView) iconView);
        boolean downloading = font2.isDownloading();
        ProgressView progressView = fontHolder.progressView;
        TextWithIconView textWithIconView = fontHolder.downloadButton;
        // While downloading, the progress bar shows a label such as "42 %" for progress 42 and the
        // button is hidden; otherwise the button returns.
        if (downloading) {
            progressView.setProgress(font2.getProgress());
            progressView.setLabelText(font2.getProgress() + " %");
            ViewUtils2.show(progressView, null, 3);
            ViewUtils2.gone(textWithIconView);
        } else {
            ViewUtils2.gone(progressView);
            ViewUtils2.show(textWithIconView, null, 3);
        }
        // A downloaded font with an update pending shows Update, a downloaded current font shows
        // Use, and anything else shows Download with its own background.
        if (font2.isDownloaded()) {
            textWithIconView.setBackgroundResource(R.drawable.selector_background_download_v2);
            if (font2.isUpdate()) {
                textWithIconView.setTextTitle(context.getString(R.string.text_update));
                textWithIconView.setResIcon(R.drawable.ic_update);
            } else {
                textWithIconView.setTextTitle(context.getString(R.string.text_use));
                textWithIconView.setResIcon(R.drawable.ic_tick_done);
            }
        } else {
            textWithIconView.setTextTitle(context.getString(R.string.text_download));
            textWithIconView.setBackgroundResource(R.drawable.selector_background_download_v3);
            textWithIconView.setResIcon(R.drawable.selector_ic_download);
        }
        // A new listener on each bind captures this row's Font, so a recycled view never acts on
        // the item it showed before.
        textWithIconView.setOnClickListener(v -> fontSettings.invoke(font2));
    }

    /**
     * List order becomes row order, and the list may mix Font and AdItem entries.
     */
    @Override
    public final void submitList(List list) {
        // Sends the new list to the adapter.
        setItems(list);
    }
}
