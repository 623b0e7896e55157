/*
 * Lists a mix of StickerCategory and BackgroundCategory rows. setItems replaces the whole list,
 * and onBindViewHolder reads the name, logo, count and VIP level from whichever of the two types a
 * row holds. updateItem finds rows by id, writes the download progress into the item objects
 * themselves and rebinds only those rows. The bind casts every item that is not a StickerCategory
 * to BackgroundCategory, so the list must hold only these two types.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.background.BackgroundCategory;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's list of sticker or background categories: logo, name, item count, a VIP mark on a
 * locked pack the user does not own; a tap opens the category's detail.
 */
public final class StickerAdapter extends RecyclerView.Adapter<ShopCategoryViewHolder> {
    /** A category row was tapped. */
    public interface Listener {
        /**
         * Receives the row's own item object, a StickerCategory or a BackgroundCategory.
         */
        void onCategoryClick(Object category);
    }

    public final Context context;
    public final Listener listener;
    /**
     * setItems copies the caller's elements into this list, so later changes to the caller's list
     * do not show here until setItems runs again.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    /** One of the two listeners is given: stickerListener for a sticker list, backgroundListener for a background list. */
    public StickerAdapter(Context context, Listener stickerListener, Listener backgroundListener, int mask) {
        this.context = context;
        // If both listeners are given, the sticker listener is used; if both are null, taps do
        // nothing.
        this.listener = stickerListener != null ? stickerListener : backgroundListener;
    }

    /**
     * A null list gives an empty adapter, and notifyDataSetChanged rebinds every row.
     */
    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ShopCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopCategoryViewHolder(ItemShopCategoryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopCategoryViewHolder holder, int position) {
        Object item = items.get(position);
        String name;
        String logo;
        int count;
        int levelVip;
        if (item instanceof StickerCategory) {
            StickerCategory category = (StickerCategory) item;
            name = category.getCategoryName();
            logo = category.getCategoryThumbnail();
            count = category.getTotalItems();
            // A downloaded pack counts as level 0. For example, a pack at level 2 that is not
            // downloaded shows the VIP mark to a non-Pro user; once it is downloaded, or the user
            // is Pro, the mark is gone.
            levelVip = category.isDownloaded() ? 0 : category.getLevelVipShow();
        } else {
            BackgroundCategory category = (BackgroundCategory) item;
            name = category.getName();
            logo = category.getLogoThumbnailUrl();
            count = category.getTotalItems();
            levelVip = category.isDownloaded() ? 0 : category.getLevelVipShow();
        }
        holder.tvNameShopCategory.setText(name);
        holder.tvNumberShopCategory.setText(context.getString(R.string.text_shop_items, count));
        // The Pro state is read from the prefs on every bind, so a change shows once the rows are
        // rebound.
        boolean pro = PhotoFramePrefs.get(context).isPro();
        holder.imageVip.setVisibility(levelVip > 0 && !pro ? View.VISIBLE : View.GONE);
        // Holders are reused, so the error frame is hidden again on every bind.
        holder.flShopError.setVisibility(View.GONE);
        // With no logo, Glide's clear empties the image, so a reused holder does not keep the
        // previous row's picture.
        if (logo != null && !logo.isEmpty()) {
            Glide.with(context).load(ShopUrls.resolve(logo)).into(holder.imageShopLogo);
        } else {
            Glide.with(context).clear(holder.imageShopLogo);
        }
        // The click handler captures this bind's item, and the next bind of the holder replaces
        // it.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCategoryClick(item);
            }
        });
    }

    /** A download of pack [id] moved on: its row shows the new state. */
    public void updateItem(String id, int progress, boolean downloading, boolean downloaded, boolean isSticker) {
        // The loop does not stop at the first match, so every row with that id is updated.
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            // The downloaded flag can only go from false to true: passing downloaded=false for a
            // pack that is already downloaded leaves it true.
            if (item instanceof StickerCategory && ((StickerCategory) item).getStickerCategoryId().equals(id)) {
                ((StickerCategory) item).setDownloading(downloading);
                ((StickerCategory) item).setDownloaded(downloaded || ((StickerCategory) item).isDownloaded());
                ((StickerCategory) item).setProgress(progress);
                // Only the changed row is rebound, which also redraws its VIP mark and count.
                notifyItemChanged(i);
            } else if (item instanceof BackgroundCategory && ((BackgroundCategory) item).getBackgroundCategoryId().equals(id)) {
                ((BackgroundCategory) item).setDownloading(downloading);
                ((BackgroundCategory) item).setDownloaded(downloaded || ((BackgroundCategory) item).isDownloaded());
                ((BackgroundCategory) item).setProgress(progress);
                notifyItemChanged(i);
            }
        }
    }
}
