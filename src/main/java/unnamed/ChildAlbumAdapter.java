package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.library.admob.ui.customview.AspectRatioLayout;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.sticker.ItemSticker;
import com.calmedor.photoframe.ui.view.SquareLayout;
import com.ortiz.touchview.TouchImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter serves five list kinds chosen by viewType. The count, bind and create methods all
 * switch on it, so each kind's layout, holder class and item class must stay matched across all
 * three methods.
 */
public final class ChildAlbumAdapter extends androidx.recyclerview.widget.g {
    public final int viewType;
    public final Context context;
    public final List items;
    public final ResultCallback listener;
    public final LayoutInflater inflater;

    /**
     * viewType 1 and 2 expect path strings, 4 expects ItemSticker, and every other value expects
     * album templates. Kind 3 is built by the GlitterCallback constructor below. Null context or
     * list is rejected by the argument checks.
     */
    public ChildAlbumAdapter(int viewType, Context context, List items, ResultCallback listener) {
        super();
        this.viewType = viewType;
        // Every branch stores the same four fields. Only the parameter name reported by the null
        // checks differs.
        switch (viewType) {
            case 1:
                ArgChecks.checkNotNullParameter("context", context);
                ArgChecks.checkNotNullParameter("pathList", items);
                this.context = context;
                this.items = items;
                this.listener = listener;
                this.inflater = LayoutInflater.from(context);
                return;
            case 2:
                ArgChecks.checkNotNullParameter("context", context);
                ArgChecks.checkNotNullParameter("pathList", items);
                this.context = context;
                this.items = items;
                this.listener = listener;
                this.inflater = LayoutInflater.from(context);
                return;
            case 4: {
                ArgChecks.checkNotNullParameter("context", context);
                ArgChecks.checkNotNullParameter("stickerList", items);
                this.context = context;
                this.items = items;
                this.listener = listener;
                LayoutInflater stickerInflater = LayoutInflater.from(context);
                ArgChecks.checkNotNullExpressionValue("from(...)", stickerInflater);
                this.inflater = stickerInflater;
                return;
            }
            default: {
                ArgChecks.checkNotNullParameter("context", context);
                ArgChecks.checkNotNullParameter("albumTemplateList", items);
                this.context = context;
                this.items = items;
                this.listener = listener;
                LayoutInflater albumInflater = LayoutInflater.from(context);
                ArgChecks.checkNotNullExpressionValue("from(...)", albumInflater);
                this.inflater = albumInflater;
                return;
            }
        }
    }
    /**
     * The item count is the list size for every kind. An empty list shows no rows.
     */
    @Override
    public final int a() {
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

    /**
     * The holder and item casts depend on viewType. A list holding the wrong item class fails with
     * ClassCastException here.
     */
    @Override
    public final void i(androidx.recyclerview.widget.n viewHolder, int position) {
        int type = this.viewType;
        Context context = this.context;
        List list = this.items;
        switch (type) {
            case 0: {
                AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
                AlbumTemplate template = (AlbumTemplate) list.get(position);
                String name = template.name;
                AppCompatTextView albumName = holder.albumName;
                albumName.setText(name);
                albumName.setSelected(template.selected);
                String count = String.valueOf(template.count);
                AppCompatTextView albumNumber = holder.albumNumber;
                albumNumber.setText(count);
                albumNumber.setSelected(template.selected);
                // The same selected flag drives the name, the count and the container, so their
                // selector states never disagree. The image is requested as a PictureDrawable
                // bounded to 384x384.
                boolean selected = template.selected;
                View container = holder.container;
                container.setSelected(selected);
                ((ImageRequestBuilder) com.bumptech.glide.a.e(context).asType(PictureDrawable.class)
                        .load(Uri.parse(template.imagePath))
                        .addListener(new LoadListener(1, new SimpleLoadCallback(1))).override(384, 384))
                        .into(holder.albumImage);
                // The handler captures the template object rather than the position, so a click
                // reports the item that was bound.
                container.setOnClickListener(new ItemClickHandler(3, this, template));
                return;
            }
            case 1: {
                SubListViewHolder holder = (SubListViewHolder) viewHolder;
                // Items of kind 1 are path strings. A null entry fails the check below.
                String path = (String) list.get(position);
                ArgChecks.checkNotNullParameter("path", path);
                // The decode is bounded to 400x400 regardless of the source size.
                ImageRequestBuilder request = (ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.a
                        .e(holder.a.getContext()).load(path).applyOptions()).override(400, 400);
                TattooBinding binding = holder.binding;
                request.into((AppCompatImageView) binding.secondChild);
                // firstChild is ivClose and secondChild is ivDisplay, as built in the create
                // method. The display click sends code 0, the close click sends code 1, and both
                // carry the position at bind time.
                ChildAlbumAdapter adapter = holder.adapter;
                ((AppCompatImageView) binding.secondChild).setOnClickListener(new SubListClickHandler(adapter, position, 0));
                ((AppCompatImageView) binding.firstChild).setOnClickListener(new SubListClickHandler(adapter, position, 1));
                return;
            }
            case 2: {
                SlideViewHolder holder = (SlideViewHolder) viewHolder;
                String path = (String) list.get(position);
                // inJustDecodeBounds reads only the dimensions without allocating pixels. This is
                // needed to choose the target size before the real load.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                float longSide;
                float shortSide;
                if (outWidth > outHeight) {
                    longSide = outWidth;
                    shortSide = outHeight;
                } else {
                    longSide = outHeight;
                    shortSide = outWidth;
                }
                // Very elongated images use half their long side, but never less than the default size
                int size;
                // Only a ratio strictly above 3 counts as elongated. For example, 4000x1000 (ratio
                // 4) gives 2000, or the memory-based size if that is larger. 3000x1000 (ratio
                // exactly 3) uses the memory-based size. A 0x0 result gives NaN, which fails the
                // test and also falls back.
                if (longSide / shortSide > 3.0F) {
                    size = (outWidth < outHeight ? outHeight : outWidth) / 2;
                    int defaultSize = MediaUtils.getMemoryBasedResolution(context);
                    if (size < defaultSize) {
                        size = defaultSize;
                    }
                } else {
                    size = MediaUtils.getMemoryBasedResolution(context);
                }
                // Both bounds get the same value, so the larger side limits the decode.
                ImageRequestBuilder request = (ImageRequestBuilder) com.bumptech.glide.a.e(context).load(path).override(size, size);
                TouchImageView touchImage = holder.touchImage;
                request.into(touchImage);
                touchImage.r = 1.0F;
                touchImage.f();
                touchImage.setOnTouchImageViewListener(new SlideTouchHandler(this, holder));
                return;
            }
            case 3: {
                // Items of kind 3 are GlitterItem. selected drives both the selection view and the
                // indicator's visibility.
                GlitterViewHolder holder = (GlitterViewHolder) viewHolder;
                GlitterItem item = (GlitterItem) list.get(position);
                boolean selected = item.selected;
                holder.selectionView.setSelected(selected);
                boolean visible = item.selected;
                ViewUtils.setVisible(holder.indicator, visible);
                ImageRequestManager manager = com.bumptech.glide.a.e(context);
                Uri uri = Uri.parse(item.path);
                ((ImageRequestBuilder) ((ImageRequestBuilder) manager.asType(Drawable.class).load(uri)
                        .addListener(new LoadListener(0, new SimpleLoadCallback(7))).applyOptions()).override(384, 384))
                        .into(holder.image);
                // The click handler receives the item itself, not the position.
                ItemClickHandler clickHandler = new ItemClickHandler(7, this, item);
                holder.a.setOnClickListener(clickHandler);
                return;
            }
            default: {
                // This branch handles viewType 4 and any other unlisted value. Items must be
                // ItemSticker.
                TattooViewHolder holder = (TattooViewHolder) viewHolder;
                ItemSticker sticker = (ItemSticker) list.get(position);
                // The error image is hidden at the start of every bind so a recycled holder does
                // not carry it over from an earlier item. The load callbacks get the holder, and
                // their second argument tells apart the three load paths below.
                ViewUtils.hideView(holder.errorImage, null, 3);
                boolean fromAssets = sticker.isFromAssets();
                AppCompatImageView tattooImage = holder.tattooImage;
                if (fromAssets) {
                    // The sticker path is taken as relative to the app's assets.
                    String assetUri = TextHelper.concat("file:///android_asset/", sticker.getPath());
                    // .svg assets are requested as PictureDrawable. Other assets are requested as
                    // Drawable.
                    if (StringExtensions.endsWith(assetUri, ".svg", false)) {
                        ((ImageRequestBuilder) com.bumptech.glide.a.e(context).asType(PictureDrawable.class)
                                .load(Uri.parse(assetUri))
                                .addListener(new LoadListener(1, new TattooLoadCallback(holder, 0))).override(384, 384))
                                .into(tattooImage);
                    } else {
                        ImageRequestManager manager = com.bumptech.glide.a.e(context);
                        Uri uri = Uri.parse(assetUri);
                        ((ImageRequestBuilder) ((ImageRequestBuilder) manager.asType(Drawable.class).load(uri)
                                .addListener(new LoadListener(0, new TattooLoadCallback(holder, 1))).applyOptions())
                                .override(384, 384)).into(tattooImage);
                    }
                } else {
                    // TextUtils.isEmpty treats null as empty, so a null or empty path falls back
                    // to the URL.
                    String source = TextUtils.isEmpty(sticker.getPath()) ? sticker.getUrl() : sticker.getPath();
                    ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.a.e(context).load(source)
                            .addListener(new LoadListener(0, new TattooLoadCallback(holder, 2))).applyOptions())
                            .override(384, 384)).into(tattooImage);
                }
                // The click reports the bound sticker.
                tattooImage.setOnClickListener(new ItemClickHandler(12, this, sticker));
                return;
            }
        }
    }

    /**
     * itemType is ignored, and the adapter's viewType alone picks the layout. Each branch throws
     * NullPointerException naming the first child view it cannot find.
     */
    @Override
    public final androidx.recyclerview.widget.n j(RecyclerView parent, int itemType) {
        int type = this.viewType;
        LayoutInflater layoutInflater = inflater;
        switch (type) {
            case 0: {
                ArgChecks.checkNotNullParameter("parent", parent);
                View root = layoutInflater.inflate(R.layout.item_album_template, parent, false);
                // missingId is advanced before each lookup, so the message names the view that
                // failed. Lookups run in declaration order.
                int missingId = R.id.ivAlbum;
                AppCompatImageView ivAlbum = (AppCompatImageView) ViewFinder.findChildById(R.id.ivAlbum, root);
                if (ivAlbum != null) {
                    missingId = R.id.tvAlbumName;
                    AppCompatTextView tvAlbumName = (AppCompatTextView) ViewFinder.findChildById(R.id.tvAlbumName, root);
                    if (tvAlbumName != null) {
                        missingId = R.id.tvAlbumNumber;
                        AppCompatTextView tvAlbumNumber = (AppCompatTextView) ViewFinder.findChildById(R.id.tvAlbumNumber, root);
                        if (tvAlbumNumber != null) {
                            // The cast requires item_album_template's root to be a LinearLayout.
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
                ArgChecks.checkNotNullParameter("parent", parent);
                View root = layoutInflater.inflate(R.layout.item_sub_list, parent, false);
                int missingId = R.id.ivClose;
                AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildById(R.id.ivClose, root);
                if (ivClose != null) {
                    missingId = R.id.ivDisplay;
                    AppCompatImageView ivDisplay = (AppCompatImageView) ViewFinder.findChildById(R.id.ivDisplay, root);
                    if (ivDisplay != null) {
                        FrameLayout layout = (FrameLayout) root;
                        // ivClose becomes firstChild and ivDisplay becomes secondChild. The bind
                        // code relies on this order.
                        TattooBinding binding = new TattooBinding(layout, ivClose, ivDisplay, 5);
                        return new SubListViewHolder(this, binding);
                    }
                }
                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 2: {
                ArgChecks.checkNotNullParameter("parent", parent);
                View root = layoutInflater.inflate(R.layout.item_slide_show, parent, false);
                TouchImageView imageSlide = (TouchImageView) ViewFinder.findChildById(R.id.imageSlide, root);
                if (imageSlide == null) {
                    String message = "Missing required view with ID: "
                            .concat(root.getResources().getResourceName(R.id.imageSlide));
                    throw new NullPointerException(message);
                }
                FrameLayout layout = (FrameLayout) root;
                SlideBinding binding = new SlideBinding(layout, imageSlide, 2);
                return new SlideViewHolder(binding);
            }
            case 3: {
                ArgChecks.checkNotNullParameter("parent", parent);
                View root = layoutInflater.inflate(R.layout.item_brush_glitter, parent, false);
                int missingId = R.id.arlRoot;
                AspectRatioLayout arlRoot = (AspectRatioLayout) ViewFinder.findChildById(R.id.arlRoot, root);
                if (arlRoot != null) {
                    missingId = R.id.imageGlitter;
                    ShapeableImageView imageGlitter = (ShapeableImageView) ViewFinder.findChildById(R.id.imageGlitter, root);
                    if (imageGlitter != null) {
                        missingId = R.id.imageTriangle;
                        AppCompatImageView imageTriangle = (AppCompatImageView) ViewFinder.findChildById(R.id.imageTriangle, root);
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
            // This branch inflates item_tattoo for viewType 4 and any other unlisted value. The
            // root must be a SquareLayout.
            default: {
                ArgChecks.checkNotNullParameter("parent", parent);
                View root = layoutInflater.inflate(R.layout.item_tattoo, parent, false);
                int missingId = R.id.imageError;
                AppCompatImageView imageError = (AppCompatImageView) ViewFinder.findChildById(R.id.imageError, root);
                if (imageError != null) {
                    missingId = R.id.imageTattoo;
                    AppCompatImageView imageTattoo = (AppCompatImageView) ViewFinder.findChildById(R.id.imageTattoo, root);
                    if (imageTattoo != null) {
                        SquareLayout layout = (SquareLayout) root;
                        // imageError becomes firstChild and imageTattoo becomes secondChild,
                        // matching the order TattooViewHolder reads them.
                        TattooBinding binding = new TattooBinding(layout, imageError, imageTattoo, 6);
                        return new TattooViewHolder(binding);
                    }
                }
                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }

    /**
     * This constructor creates glitter lists. viewType is fixed at 3 and the list starts empty, so
     * the count is 0 until entries are added to items.
     */
    public ChildAlbumAdapter(Context context, GlitterCallback listener) {
        super();
        this.viewType = 3;
        ArgChecks.checkNotNullParameter("context", context);
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList();
    }
}
