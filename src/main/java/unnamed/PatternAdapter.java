/*
 * A RecyclerView adapter over a caller-owned list of pattern items, where each item's type field
 * picks both the layout created and the way it is bound. Type 1 is a select-color swatch, 2 a
 * plain color, 3 a bundled image, 4 a gradient, and any other value a downloadable image.
 * Selection lives in two places that the selection methods keep in step: the selectedItem field
 * and each item's selected flag, which binding turns into the frame's selected state. isOnline
 * switches image rows between remote loading and local resources or download badges, and it also
 * picks which click listener is attached.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.calmedor.photoframe.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class PatternAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * The caller's list is stored as given, not copied, so changes the caller makes show up here
     * but need a notify call to be redrawn.
     */
    public final List<PatternItem> items;

    /**
     * Fixed for the adapter's life. True loads gradient images from their URLs and hides download
     * badges on image rows.
     */
    public final boolean isOnline;
    /**
     * Called only by selectByCategoryId; selectItem reports through the callback it is given.
     */
    public final ValueCallback listener;

    public final LayoutInflater inflater;
    /**
     * Color string for the type 1 swatch. Null draws the default icon on a white background.
     */
    public String selectedColor;
    /**
     * The item whose selected flag the selection methods set. Null when nothing is selected.
     */
    public PatternItem selectedItem;

    public PatternAdapter(Context context, ArrayList<PatternItem> items, boolean isOnline, ValueCallback listener) {
        this.context = context;
        this.items = items;
        this.isOnline = isOnline;
        this.listener = listener;
        // Created once from the constructor's context and reused for every inflation.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type, so onCreateViewHolder and onBindViewHolder branch
        // on the same values for a given position.
        PatternItem item = items.get(position);
        return item.type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PatternItem item = items.get(position);
        int viewType = getItemViewType(position);
        // The branches test 1, 2, 3 and 4 in turn, and any other type falls to the image row. Each
        // branch first checks the holder's class and skips binding if it does not match.
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    if (viewType != 4) {
                        if (holder instanceof ImageItemHolder) {
                            ImageItemHolder holder1 = (ImageItemHolder) holder;
                            // The VIP badge is always hidden and the error image shown before the
                            // request starts. The listener wraps a callback that holds this
                            // holder.
                            ViewUtils2.hide(holder1.imageVip, false, 0L, 0, null, 15);
                            ViewUtils2.show(holder1.imageError, null, 3);
                            RequestManager webp = Glide.with(context);
                            webp.load(item.imageUrl)
                                    .listener(new ImageLayerListener(0, new PatternImageCallback(18, holder1)))
                                    .into(holder1.imagePattern);
                            // The frame's selected state mirrors the item flag, so a redraw after
                            // a selection change updates the highlight.
                            holder1.flPattern.setSelected(item.selected);
                            ViewUtils2.setVisible(holder1.progressBar, item.downloading);
                            // Online image rows never show the download badge. Offline, it is
                            // hidden while downloading and otherwise shown only when the item is
                            // not downloadable or needs an update.
                            if (isOnline) {
                                ViewUtils2.hide(holder1.imageDownload, false, 0L, 0, null, 15);
                            } else {
                                if (item.downloading) {
                                    ViewUtils2.hide(holder1.imageDownload, false, 0L, 0, null, 15);
                                } else {
                                    boolean z2 = !item.downloadable || item.needsUpdate;
                                    AppCompatImageView appCompatImageView2 = holder1.imageDownload;
                                    ViewUtils2.setVisible(appCompatImageView2, z2);
                                    // The icon is chosen even when the badge is hidden.
                                    // Downloadable without an update sets the download icon on a
                                    // hidden view. Downloadable with an update shows the update
                                    // icon.
                                    if (item.downloadable) {
                                        if (item.needsUpdate) {
                                            appCompatImageView2.setImageResource(R.drawable.ic_update_sub);
                                        } else {
                                            appCompatImageView2.setImageResource(R.drawable.ic_download_sub_frame);
                                        }
                                    } else {
                                        // For a row not yet downloadable, a working network shows
                                        // the download icon. Offline, levelVip picks the icon: 1
                                        // the video icon, 2 the VIP icon, and any other value the
                                        // download icon.
                                        if (AppUtils.isNetworkAvailable(context)) {
                                            appCompatImageView2.setImageResource(R.drawable.ic_download_sub_frame);
                                        } else {
                                            int uiType = item.levelVip;
                                            if (uiType != 1) {
                                                if (uiType != 2) {
                                                    appCompatImageView2.setImageResource(R.drawable.ic_download_sub_frame);
                                                } else {
                                                    appCompatImageView2.setImageResource(R.drawable.ic_vip);
                                                }
                                            } else {
                                                appCompatImageView2.setImageResource(R.drawable.ic_video_sub);
                                            }
                                        }
                                    }
                                }
                            }
                            View converView = holder1.rootLayout;
                            // Online rows get the item click listener with kind 5, and offline
                            // rows the pattern click listener with kind 1. Both listeners are
                            // given this adapter and the item.
                            if (isOnline) {
                                converView.setOnClickListener(new ItemClickListener(this, item, holder1, 5));
                            } else {
                                PatternClickListener ClickListener = new PatternClickListener(this, item, 1);
                                converView.setOnClickListener(ClickListener);
                            }
                        }
                    } else {
                        if (holder instanceof GradientPatternViewHolder) {
                            GradientPatternViewHolder holder1 = (GradientPatternViewHolder) holder;
                            AppCompatImageView appCompatImageView = holder1.patternImage;
                            // Online, the URL is parsed and loaded as a Drawable and the download
                            // image is shown. Offline, the bundled resourceId is shown and the
                            // download image is hidden.
                            if (isOnline) {
                                ViewUtils2.show(holder1.downloadImage, null, 3);
                                RequestManager webp = Glide.with(context);
                                Uri uri = Uri.parse(item.imageUrl);
                                webp.as(Drawable.class)
                                        .load(uri)
                                        .listener(new ImageLayerListener(0, new PatternImageCallback(17, holder1)))
                                        .into(appCompatImageView);
                            } else {
                                ViewUtils2.hide(holder1.downloadImage, false, 0L, 0, null, 15);
                                appCompatImageView.setImageResource(item.resourceId);
                            }
                            holder1.patternFrame.setSelected(item.selected);
                            ItemClickListener ClickListener = new ItemClickListener(this, item, holder1, 4);
                            holder1.clickTarget.setOnClickListener(ClickListener);
                        }
                    }
                } else {
                    if (holder instanceof ImagePatternViewHolder) {
                        ImagePatternViewHolder holder1 = (ImagePatternViewHolder) holder;
                        int resId = item.resourceId;
                        // Type 3 rows always show the bundled resource and never load anything.
                        holder1.patternImage.setImageResource(resId);
                        holder1.patternFrame.setSelected(item.selected);
                        PatternClickListener ClickListener = new PatternClickListener(this, item, 0);
                        holder1.clickTarget.setOnClickListener(ClickListener);
                    }
                }
            } else {
                if (holder instanceof ColorPatternViewHolder) {
                    ColorPatternViewHolder holder1 = (ColorPatternViewHolder) holder;
                    AppCompatImageView AppCompatImageView = holder1.colorImage;
                    // The item's color string goes through parseColorSafe and is drawn as a solid
                    // ColorDrawable.
                    int intColor = AppUtils.parseColorSafe(item.color);
                    AppCompatImageView.setImageDrawable(new ColorDrawable(intColor));
                    holder1.patternFrame.setSelected(item.selected);
                    ItemClickListener ClickListener = new ItemClickListener(this, item, holder1, 3);
                    holder1.clickTarget.setOnClickListener(ClickListener);
                }
            }
        } else {
            if (holder instanceof SelectColorViewHolder) {
                SelectColorViewHolder holder1 = (SelectColorViewHolder) holder;
                String colorString = selectedColor;
                View View = holder1.colorFrame;
                AppCompatImageView appCompatImageView = holder1.colorIcon;
                // With a color set, the icon contrasts with it: luminance below 0.75 picks the
                // white icon. For example, black (luminance 0) gets the white icon and white
                // (luminance 1.0) the standard one.
                if (colorString != null) {
                    int intColor = AppUtils.parseColorSafe(colorString);
                    if (androidx.core.graphics.ColorUtils.calculateLuminance(intColor) < 0.75) {
                        appCompatImageView.setImageResource(R.drawable.ic_text_style_select_color_white);
                    } else {
                        appCompatImageView.setImageResource(R.drawable.ic_text_style_select_color);
                    }
                    Drawable drawable = View.getBackground();
                    if (drawable != null) {
                        // mutate gives this view its own drawable state, so tinting the background
                        // does not recolor other views that use the same drawable resource.
                        Drawable mutate = drawable.mutate();
                        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(intColor, PorterDuff.Mode.SRC_IN);
                        mutate.setColorFilter(porterDuffColorFilter);
                    }
                    // With no background, the standard icon replaces the contrast icon chosen
                    // above, and the background is read again for the white tint.
                    if (drawable == null) {
                        appCompatImageView.setImageResource(R.drawable.ic_text_style_select_color);
                        Drawable drawable2 = View.getBackground();
                        if (drawable2 != null) {
                            Drawable mutate = drawable2.mutate();
                            // -1 as an ARGB color int is opaque white, so the untinted swatch
                            // shows a white background.
                            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN);
                            mutate.setColorFilter(porterDuffColorFilter);
                        }
                    }
                } else {
                    appCompatImageView.setImageResource(R.drawable.ic_text_style_select_color);
                    Drawable drawable2 = View.getBackground();
                    if (drawable2 != null) {
                        Drawable mutate = drawable2.mutate();
                        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN);
                        mutate.setColorFilter(porterDuffColorFilter);
                    }
                }
                // As in the other rows, the frame's selected state follows the item and the click
                // target gets an item listener, here with kind 2.
                holder1.patternFrame.setSelected(item.selected);
                ItemClickListener clickListener = new ItemClickListener(this, item, holder1, 2);
                holder1.clickTarget.setOnClickListener(clickListener);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holds the id reported when a required child view is missing.
        int missingId = R.id.flPattern;
        LayoutInflater layoutInflater = this.inflater;
        // Type 1 inflates the select-color layout, 2 the color layout, 3 the color-extra layout, 4
        // the gradient-extra layout, and any other type the online-extra image layout.
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    if (viewType != 4) {
                        // Six child views are looked up in order, and a holder is returned only
                        // when all of them are found. For example, a missing progress bar leaves
                        // missingId set to R.id.progressBar.
                        View root = layoutInflater.inflate(R.layout.item_pattern_online_extra, parent, false);
                        FrameLayout patternFrame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flPattern);
                        if (patternFrame != null) {
                            FrameLayout rootLayout = (FrameLayout) root;
                            missingId = R.id.imageDownload;
                            AppCompatImageView downloadImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageDownload);
                            if (downloadImage != null) {
                                AppCompatImageView errorImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageError);
                                if (errorImage != null) {
                                    ShapeableImageView patternImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.imagePattern);
                                    if (patternImage != null) {
                                        missingId = R.id.imageVip;
                                        AppCompatImageView vipImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageVip);
                                        if (vipImage != null) {
                                            missingId = R.id.progressBar;
                                            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(root,
                                                    R.id.progressBar);
                                            if (progressBar != null) {
                                                // The root layout is passed twice, once as the root
                                                // and once as the view that receives clicks in
                                                // onBindViewHolder.
                                                ViewBindingHolder holder = new ViewBindingHolder(rootLayout, patternFrame, rootLayout, downloadImage,
                                                        errorImage, patternImage, vipImage, progressBar, 3);
                                                return new ImageItemHolder(holder);
                                            }
                                        }
                                    } else {
                                        missingId = R.id.imagePattern;
                                    }
                                } else {
                                    missingId = R.id.imageError;
                                }
                            }
                        }
                        // Reached only when a lookup returned null. It throws with the resource
                        // name of the id recorded last.
                        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                        throw new NullPointerException(message);
                    }
                    // The gradient row needs the frame, the error image and the pattern image. The
                    // error image fills the download-image slot in the holder, which
                    // onBindViewHolder shows or hides.
                    View root = layoutInflater.inflate(R.layout.item_pattern_gradient_extra, parent, false);
                    FrameLayout patternFrame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flPattern);
                    if (patternFrame != null) {
                        AppCompatImageView errorImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageError);
                        if (errorImage != null) {
                            ShapeableImageView patternImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.imagePattern);
                            if (patternImage != null) {
                                FrameLayout rootLayout = (FrameLayout) root;
                                DoubleImageBinding inflate4 = new DoubleImageBinding(rootLayout, patternFrame, errorImage, patternImage, 7);
                                return new GradientPatternViewHolder(inflate4);
                            }
                            missingId = R.id.imagePattern;
                        } else {
                            missingId = R.id.imageError;
                        }
                    }
                    String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
                // Types 3 and 2 both build a SingleImageBinding from the frame and the pattern
                // image. They differ in the layout, the trailing constant and the holder class.
                View root = layoutInflater.inflate(R.layout.item_pattern_color_extra, parent, false);
                FrameLayout patternFrame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flPattern);
                if (patternFrame != null) {
                    ShapeableImageView patternImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.imagePattern);
                    if (patternImage != null) {
                        FrameLayout rootLayout = (FrameLayout) root;
                        SingleImageBinding inflate3 = new SingleImageBinding(rootLayout, patternFrame, patternImage, 1);
                        return new ImagePatternViewHolder(inflate3);
                    }
                    missingId = R.id.imagePattern;
                }
                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            View root = layoutInflater.inflate(R.layout.item_pattern_color, parent, false);
            FrameLayout patternFrame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flPattern);
            if (patternFrame != null) {
                ShapeableImageView patternImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.imagePattern);
                if (patternImage != null) {
                    FrameLayout rootLayout = (FrameLayout) root;
                    SingleImageBinding inflate2 = new SingleImageBinding(rootLayout, patternFrame, patternImage, 0);
                    return new ColorPatternViewHolder(inflate2);
                }
                missingId = R.id.imagePattern;
            }
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // The select-color row needs the frame, the color image and the icon image. missingId is
        // moved forward before each lookup after the frame.
        View root = layoutInflater.inflate(R.layout.item_pattern_select_color, parent, false);
        FrameLayout patternFrame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flPattern);
        if (patternFrame != null) {
            missingId = R.id.imageColor;
            AppCompatImageView colorImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageColor);
            if (colorImage != null) {
                missingId = R.id.imageIcon;
                AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageIcon);
                if (iconImage != null) {
                    FrameLayout rootLayout = (FrameLayout) root;
                    DoubleImageBinding inflate = new DoubleImageBinding(rootLayout, patternFrame, colorImage, iconImage, 8);
                    return new SelectColorViewHolder(inflate);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Positions at or past the end are ignored; a negative position reaches items.get and throws.
     * The old index is read before the previous flag is cleared, and it is -1 when nothing was
     * selected.
     */
    public final void selectItem(int position, ValueCallback callback) {
        if (position >= items.size()) {
            return;
        }
        int oldIndex = items.indexOf(selectedItem);
        PatternItem previous = selectedItem;
        if (previous != null) {
            previous.selected = false;
        }
        PatternItem item = items.get(position);
        selectedItem = item;
        if (item != null) {
            item.selected = true;
        }
        // The callback receives the new item before either row is redrawn.
        if (callback != null) {
            callback.onValue(item);
        }
        // Both the old and the new row are redrawn. Selecting the already selected position clears
        // and resets the same flag and notifies that row twice.
        notifyItemChanged(oldIndex);
        notifyItemChanged(position);
    }

    /**
     * Finds the first item whose id matches; TextUtils.equals also treats two nulls as equal. The
     * match is marked as downloaded and not updating, reported to the listener, then redrawn. Its
     * selected flag and selectedItem are left unchanged. With no match, nothing happens.
     */
    public final void selectByCategoryId(String id) {
        Iterator<PatternItem> iterator = items.iterator();
        PatternItem target = null;
        while (iterator.hasNext()) {
            PatternItem item = iterator.next();
            if (TextUtils.equals(id, item.id)) {
                target = item;
                break;
            }
        }
        PatternItem item = target;
        if (item != null) {
            int indexOf = items.indexOf(item);
            item.downloadable = true;
            item.downloading = false;
            item.needsUpdate = false;
            listener.onValue(item);
            notifyItemChanged(indexOf);
        }
    }

    /**
     * Unlike selectItem, this fires no callback and trusts the caller that position is the item's
     * index. The item must not be null, since its flag is set directly.
     */
    public final void setSelectedItem(PatternItem item, int position) {
        int oldIndex = items.indexOf(selectedItem);
        PatternItem previous = selectedItem;
        if (previous != null) {
            previous.selected = false;
        }
        selectedItem = item;
        item.selected = true;
        notifyItemChanged(oldIndex);
        notifyItemChanged(position);
    }

    /**
     * Clears the previous flag and redraws only that row. With nothing selected, the index passed
     * is -1.
     */
    public final void clearSelection() {
        int oldIndex = items.indexOf(selectedItem);
        PatternItem previous = selectedItem;
        if (previous != null) {
            previous.selected = false;
        }
        selectedItem = null;
        notifyItemChanged(oldIndex);
    }
}
