/*
 * Maps a mixed list to three row kinds by class: a ShopTitle becomes a 160dp header image, a
 * CustomItem a padded text row, and anything else a thumbnail image. Views are built in code and
 * wrapped in a plain anonymous holder. Binding picks text or image by the view's class, not by the
 * item. Images load with Glide through ShopUrls.resolve, while a missing or empty URL clears the
 * image and runs onError.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.ShopTitle;
import com.calmedor.photoframe.api.model.background.Background;
import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import java.util.List;

/**
 * The detail panel's rows: the category's header image (a ShopTitle, full width), its title bar (a
 * CustomItem: name and item count, full width), then its stickers or backgrounds, four a row.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_TITLE = 2;
    public static final int TYPE_ITEM = 1;

    public final Context context;
    public final List<Object> items;
    /** Runs when an item image cannot be shown (the panel may retry). */
    public final Runnable onError;

    public CategoryAdapter(Context context, List items, Runnable onError) {
        this.context = context;
        this.items = items;
        this.onError = onError;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Any other class counts as an item, including classes with no known image, which then
        // bind with a null URL.
        return item instanceof ShopTitle ? TYPE_HEADER : item instanceof CustomItem ? TYPE_TITLE : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float dp = context.getResources().getDisplayMetrics().density;
        View view;
        if (viewType == TYPE_TITLE) {
            TextView text = new TextView(context);
            text.setPadding((int) (16 * dp), (int) (8 * dp), (int) (16 * dp), (int) (8 * dp));
            text.setTextColor(Color.BLACK);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = text;
        } else {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An item's height is a quarter of the parent width to match four columns, so a 1080px
            // parent gives 270px rows; before the parent is measured (width 0) it falls back to
            // 80dp.
            int height = viewType == TYPE_HEADER ? (int) (160 * dp) : parent.getWidth() > 0 ? parent.getWidth() / 4 : (int) (80 * dp);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            image.setPadding((int) (2 * dp), (int) (2 * dp), (int) (2 * dp), (int) (2 * dp));
            view = image;
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // A text row takes its wording from the ShopTitle at position 0, not from the CustomItem
        // it stands for; with no leading ShopTitle its text is empty.
        if (holder.itemView instanceof TextView) {
            ShopTitle title = items.isEmpty() || !(items.get(0) instanceof ShopTitle) ? null : (ShopTitle) items.get(0);
            TextView text = (TextView) holder.itemView;
            text.setGravity(Gravity.START);
            // For a title named Cats with number 12, the row reads Cats, a spaced middle dot, then
            // text_shop_items formatted with 12.
            text.setText(title == null ? "" : title.getName() + "  ·  " + context.getString(R.string.text_shop_items, title.getNumber()));
            return;
        }
        String url;
        if (item instanceof ShopTitle) {
            url = ((ShopTitle) item).getImageUrl();
        } else if (item instanceof ItemSticker) {
            url = ((ItemSticker) item).getImageThumbnailUrl();
        } else if (item instanceof Background) {
            url = ((Background) item).getImageThumbnailUrl();
        } else {
            url = null;
        }
        ImageView image = (ImageView) holder.itemView;
        image.setTag(url);
        if (url != null && !url.isEmpty()) {
            Glide.with(context).load(ShopUrls.resolve(url)).into(image);
        } else {
            // Clearing the recycled view keeps an earlier load from showing a stale image in this
            // row; onError then runs once for each such bind, including rebinds of the same row.
            Glide.with(context).clear(image);
            if (onError != null) {
                onError.run();
            }
        }
    }
}
