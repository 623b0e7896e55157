/*
 * RecyclerView adapter that serves one of five kinds of list, fixed by viewType at construction: 0
 * album templates, 1 image paths with display and close buttons, 2 full-size slides, 3 glitter
 * brushes, and any other value stickers. onCreateViewHolder inflates the kind's layout and wraps
 * it in a binding and a holder. onBindViewHolder casts both the holder and the list element to
 * that kind's types and loads the image with Glide. Kinds 0 and 3 keep one selected item and
 * rebind all rows on each tap. Taps on templates, glitters and stickers reach the listener.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.google.android.material.imageview.ShapeableImageView;
import com.library.admob.ui.customview.AspectRatioLayout;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.sticker.ItemSticker;
import com.calmedor.photoframe.ui.view.SquareLayout;
import com.ortiz.touchview.TouchImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChildAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One kind serves the whole list, and every switch here reads it; the itemType passed to
     * onCreateViewHolder is not consulted.
     */
    public final int viewType;
    public final Context context;
    /**
     * The element type follows viewType: AlbumTemplate (0), path String (1, 2), GlitterItem (3)
     * and ItemSticker (others). A mismatch fails the cast in onBindViewHolder.
     */
    public final List items;
    public final ResultCallback listener;
    /**
     * Created once from context and reused for every row.
     */
    public final LayoutInflater inflater;

    public ChildAlbumAdapter(int viewType, Context context, List items, ResultCallback listener) {
        super();
        this.viewType = viewType;
        // The branches differ only in the parameter names their null checks report, and kind 4 and
        // the default also check the inflater. Values 0 and 3 fall to the default branch.
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "pathList");
                this.context = context;
                this.items = items;
                this.listener = listener;
                this.inflater = LayoutInflater.from(context);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "pathList");
                this.context = context;
                this.items = items;
                this.listener = listener;
                this.inflater = LayoutInflater.from(context);
                return;
            case 4: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "stickerList");
                this.context = context;
                this.items = items;
                this.listener = listener;
                LayoutInflater stickerInflater = LayoutInflater.from(context);
                Intrinsics.checkNotNullExpressionValue(stickerInflater, "from(...)");
                this.inflater = stickerInflater;
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "albumTemplateList");
                this.context = context;
                this.items = items;
                this.listener = listener;
                LayoutInflater albumInflater = LayoutInflater.from(context);
                Intrinsics.checkNotNullExpressionValue(albumInflater, "from(...)");
                this.inflater = albumInflater;
                return;
            }
        }
    }
    @Override
    public final int getItemCount() {
        // Every branch returns the list size; the kind does not change the count.
        int type = this.viewType;
        List list = this.items;
        switch (type) {
            case 0:
                return list.size();
            case 1:
                return list.size();
            case 2:
                return list.size();
            case 3:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int type = this.viewType;
        Context context = this.context;
        List list = this.items;
        switch (type) {
            case 0: {
                AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
                AlbumTemplate template = (AlbumTemplate) list.get(position);
                String name = template.albumName;
                AppCompatTextView albumName = holder.albumName;
                albumName.setText(name);
                // The selected flag is mirrored onto the name, the count and the container, so
                // state-based styling of all three follows the template.
                albumName.setSelected(template.selected);
                String count = String.valueOf(template.count);
                AppCompatTextView albumNumber = holder.albumNumber;
                albumNumber.setText(count);
                albumNumber.setSelected(template.selected);
                boolean selected = template.selected;
                View container = holder.container;
                container.setSelected(selected);
                // The template image is decoded as a PictureDrawable from a URI parsed from
                // template.path, capped at 384 by 384 pixels.
                Glide.with(context).as(PictureDrawable.class)
                        .load(Uri.parse(template.path))
                        .override(384, 384)
                        .into(holder.albumImage);
                // Each bind replaces the click listener, so a recycled row selects the template it
                // now shows.
                container.setOnClickListener(v -> selectTemplate(template));
                return;
            }
            case 1: {
                SubListViewHolder holder = (SubListViewHolder) viewHolder;
                String path = (String) list.get(position);
                Intrinsics.checkNotNullParameter(path, "path");
                // Paths load center-cropped at 400 by 400 into secondChild, which
                // onCreateViewHolder filled with ivDisplay.
                RequestBuilder<Drawable> request = Glide.with(holder.itemView.getContext()).load(path).centerCrop().override(400, 400);
                TattooBinding binding = holder.binding;
                request.into((AppCompatImageView) binding.secondChild);
                // holder.adapter is this adapter, passed in when the holder was created.
                ChildAlbumAdapter adapter = holder.adapter;
                ((AppCompatImageView) binding.secondChild).setOnClickListener(new SubListClickHandler(adapter, position, 0));
                ((AppCompatImageView) binding.firstChild).setOnClickListener(new SubListClickHandler(adapter, position, 1));
                return;
            }
            case 2: {
                SlideViewHolder holder = (SlideViewHolder) viewHolder;
                String path = (String) list.get(position);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds makes decodeFile read only the header, filling outWidth and
                // outHeight without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                // A file that cannot be decoded leaves both sizes at -1, giving a ratio of 1 and
                // therefore the default size.
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                float longSide;
                float shortSide;
                // Orders the two sides; square images take the else branch with equal sides.
                if (outWidth > outHeight) {
                    longSide = outWidth;
                    shortSide = outHeight;
                } else {
                    longSide = outHeight;
                    shortSide = outWidth;
                }
                // Very elongated images use half their long side, but never less than the default size
                int size;
                // A 1000 by 5000 image has ratio 5, so size = 5000 / 2 = 2500, which is kept
                // because it beats a default of 2048. A 1000 by 3000 image has ratio exactly 3 and
                // takes the default.
                if (longSide / shortSide > 3.0F) {
                    size = (outWidth < outHeight ? outHeight : outWidth) / 2;
                    int defaultSize = memoryBasedResolution(context);
                    if (size < defaultSize) {
                        size = defaultSize;
                    }
                } else {
                    size = memoryBasedResolution(context);
                }
                // The square override bounds both dimensions by size.
                RequestBuilder<Drawable> request = Glide.with(context).load(path).override(size, size);
                TouchImageView touchImage = holder.touchImage;
                request.into(touchImage);
                // Zoom is reset on each bind because the TouchImageView may be recycled from
                // another slide with its zoom still applied.
                touchImage.setMinZoom(1.0F);
                touchImage.resetZoom();
                touchImage.setOnTouchImageViewListener(new SlideTouchHandler(this, holder));
                return;
            }
            case 3: {
                GlitterViewHolder holder = (GlitterViewHolder) viewHolder;
                GlitterItem item = (GlitterItem) list.get(position);
                boolean selected = item.selected;
                // The selection view's state and the indicator's visibility both follow
                // item.selected.
                holder.selectionView.setSelected(selected);
                boolean visible = item.selected;
                ViewUtils2.setVisible(holder.indicator, visible);
                RequestManager manager = Glide.with(context);
                // item.path is parsed as a URI and loaded center-cropped at 384 by 384.
                Uri uri = Uri.parse(item.path);
                manager.as(Drawable.class).load(uri).centerCrop().override(384, 384)
                        .into(holder.image);
                // Tapping anywhere on the row selects the glitter through selectGlitter.
                View.OnClickListener clickHandler = v -> selectGlitter(item);
                holder.itemView.setOnClickListener(clickHandler);
                return;
            }
            default: {
                TattooViewHolder holder = (TattooViewHolder) viewHolder;
                ItemSticker sticker = (ItemSticker) list.get(position);
                // The error image is hidden before each load so a recycled row starts without it.
                // Each request's TattooLoadCallback gets the holder and a code, 0, 1 or 2, for the
                // load path taken.
                ViewUtils2.hideView(holder.errorImage);
                boolean fromAssets = sticker.isAsset();
                AppCompatImageView tattooImage = holder.tattooImage;
                if (fromAssets) {
                    String assetUri = "file:///android_asset/" + sticker.getThumb();
                    // An .svg thumb is decoded as a PictureDrawable without centerInside; other
                    // files load as a Drawable fitted inside the view.
                    if (assetUri.endsWith(".svg")) {
                        Glide.with(context).as(PictureDrawable.class)
                                .load(Uri.parse(assetUri))
                                .addListener(new TattooLoadCallback<>(holder, 0)).override(384, 384)
                                .into(tattooImage);
                    } else {
                        RequestManager manager = Glide.with(context);
                        Uri uri = Uri.parse(assetUri);
                        manager.as(Drawable.class).load(uri)
                                .addListener(new TattooLoadCallback<>(holder, 1)).centerInside()
                                .override(384, 384).into(tattooImage);
                    }
                } else {
                    // Remote stickers use the thumb when it is non-empty and fall back to the
                    // image thumbnail URL when the thumb is null or empty.
                    String source = TextUtils.isEmpty(sticker.getThumb()) ? sticker.getImageThumbnailUrl() : sticker.getThumb();
                    Glide.with(context).as(Drawable.class).load(source)
                            .addListener(new TattooLoadCallback<>(holder, 2)).centerInside()
                            .override(384, 384).into(tattooImage);
                }
                // A tap sends the bound sticker straight to the listener.
                tattooImage.setOnClickListener(v -> listener.onItemClick(sticker));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        int type = this.viewType;
        LayoutInflater layoutInflater = inflater;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because the RecyclerView adds the row itself.
                View root = layoutInflater.inflate(R.layout.item_album_template, parent, false);
                // missingId tracks the view being looked up, so a failed lookup names the first
                // absent id in the exception.
                int missingId = R.id.ivAlbum;
                AppCompatImageView ivAlbum = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivAlbum);
                if (ivAlbum != null) {
                    missingId = R.id.tvAlbumName;
                    AppCompatTextView tvAlbumName = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvAlbumName);
                    if (tvAlbumName != null) {
                        missingId = R.id.tvAlbumNumber;
                        AppCompatTextView tvAlbumNumber = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvAlbumNumber);
                        if (tvAlbumNumber != null) {
                            // The layout's root must be a LinearLayout for this cast to succeed.
                            LinearLayout layout = (LinearLayout) root;
                            AlbumBinding binding = new AlbumBinding(layout, ivAlbum, tvAlbumName, tvAlbumNumber, 0);
                            return new AlbumViewHolder(binding);
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View root = layoutInflater.inflate(R.layout.item_sub_list, parent, false);
                int missingId = R.id.ivClose;
                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivClose);
                if (ivClose != null) {
                    missingId = R.id.ivDisplay;
                    AppCompatImageView ivDisplay = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivDisplay);
                    if (ivDisplay != null) {
                        FrameLayout layout = (FrameLayout) root;
                        // ivClose becomes firstChild and ivDisplay secondChild, an order the kind
                        // 1 bind relies on.
                        TattooBinding binding = new TattooBinding(layout, ivClose, ivDisplay, 5);
                        return new SubListViewHolder(this, binding);
                    }
                }
                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View root = layoutInflater.inflate(R.layout.item_slide_show, parent, false);
                TouchImageView imageSlide = (TouchImageView) ViewBindings.findChildViewById(root, R.id.imageSlide);
                if (imageSlide == null) {
                    String message = "Missing required view with ID: "
                            .concat(root.getResources().getResourceName(R.id.imageSlide));
                    throw new NullPointerException(message);
                }
                // The slide layout's root must be a FrameLayout.
                FrameLayout layout = (FrameLayout) root;
                SlideBinding binding = new SlideBinding(layout, imageSlide, 2);
                return new SlideViewHolder(binding);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View root = layoutInflater.inflate(R.layout.item_brush_glitter, parent, false);
                int missingId = R.id.arlRoot;
                AspectRatioLayout arlRoot = (AspectRatioLayout) ViewBindings.findChildViewById(root, R.id.arlRoot);
                if (arlRoot != null) {
                    missingId = R.id.imageGlitter;
                    ShapeableImageView imageGlitter = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.imageGlitter);
                    if (imageGlitter != null) {
                        missingId = R.id.imageTriangle;
                        AppCompatImageView imageTriangle = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageTriangle);
                        if (imageTriangle != null) {
                            FrameLayout layout = (FrameLayout) root;
                            GlitterBinding binding = new GlitterBinding(layout, arlRoot, imageGlitter, imageTriangle);
                            return new GlitterViewHolder(binding);
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View root = layoutInflater.inflate(R.layout.item_tattoo, parent, false);
                int missingId = R.id.imageError;
                AppCompatImageView imageError = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageError);
                if (imageError != null) {
                    missingId = R.id.imageTattoo;
                    AppCompatImageView imageTattoo = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageTattoo);
                    if (imageTattoo != null) {
                        SquareLayout layout = (SquareLayout) root;
                        // imageError is passed as firstChild and imageTattoo as secondChild, the
                        // order TattooViewHolder reads them in.
                        TattooBinding binding = new TattooBinding(layout, imageError, imageTattoo, 6);
                        return new TattooViewHolder(binding);
                    }
                }
                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }

    /** Template albums (kind 0): the tapped album becomes the only selected one, then the listener gets it. */
    public final void selectTemplate(AlbumTemplate template) {
        // Clearing every flag first leaves the tapped template as the only selected one, even when
        // it was selected already.
        for (Object item : items) {
            ((AlbumTemplate) item).selected = false;
        }
        template.selected = true;
        // The whole list is rebound because the previously selected position is not tracked.
        notifyDataSetChanged();
        // The listener is told only after the rows are refreshed.
        listener.onItemClick(template);
    }

    /** The glitters of a glitter list (kind 3). */
    @SuppressWarnings("unchecked")
    public final List<GlitterItem> getItems() {
        // Returns the adapter's own list, not a copy; changes made through it reach the screen
        // only after a notify call.
        return items;
    }

    /** Glitters (kind 3): the tapped glitter becomes the only selected one, then the listener gets it. */
    public final void selectGlitter(GlitterItem glitter) {
        for (Object item : items) {
            ((GlitterItem) item).selected = false;
        }
        glitter.selected = true;
        // As with templates, all rows are rebound before the listener receives the glitter.
        notifyDataSetChanged();
        listener.onItemClick(glitter);
    }

    /** The long side (px) a full-screen photo is decoded to: larger on devices with more memory. */
    static int memoryBasedResolution(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass gives the per-app heap limit in megabytes, and a missing service counts
        // as 0. A class of 192 is at least 128 but below 256, so the result is 2048; 0 gives 1280.
        int memoryClass = manager == null ? 0 : manager.getMemoryClass();
        return memoryClass >= 256 ? 2560 : memoryClass >= 128 ? 2048 : 1280;
    }

    public ChildAlbumAdapter(Context context, GlitterCallback listener) {
        super();
        // This constructor fixes the kind to glitters and starts with an empty ArrayList of its
        // own.
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList();
    }
}
