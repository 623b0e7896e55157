package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.background.BackgroundCategory;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The home screen's "outstanding" list (the first commit names it StickerAdapter, as the shop's category list): sticker packs first (primaryItems), then background packs
 * (extraItems). Each row shows the pack's picture and name and a button: Use when the pack is
 * downloaded, Download otherwise (a progress while it downloads); VIP packs are marked. The row's
 * callback (the sticker one or the background one) gets the pack and whether the row itself was
 * tapped (the shop's detail of the pack) rather than its button or VIP mark (download, unlock, use).
 */
public final class OutstandingAdapter extends RecyclerView.Adapter<OutstandingAdapter.Holder> {
    public final Context context;
    public final Function2<Object, Object, Unit> onStickerClick;
    public final Function2<Object, Object, Unit> onBackgroundClick;
    public final ArrayList primaryItems = new ArrayList();
    public final ArrayList extraItems = new ArrayList();
    public List items = new ArrayList();

    public OutstandingAdapter(Context context, Function2<Object, Object, Unit> onStickerClick, Function2<Object, Object, Unit> onBackgroundClick) {
        this.context = context;
        this.onStickerClick = onStickerClick;
        this.onBackgroundClick = onBackgroundClick;
    }

    public final void submitList(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public final boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Marks the pack's download state (type 0 sticker pack, else background pack) and redraws its row. */
    public final void updateDownloadState(String id, int type, boolean isDownloading, boolean isDownloaded, boolean sticker) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (sticker && item instanceof StickerCategory && Objects.equals(((StickerCategory) item).getStickerCategoryId(), id)) {
                ((StickerCategory) item).setDownloading(isDownloading);
                ((StickerCategory) item).setDownloaded(isDownloaded);
                notifyItemChanged(i);
            } else if (!sticker && item instanceof BackgroundCategory && Objects.equals(((BackgroundCategory) item).getBackgroundCategoryId(), id)) {
                ((BackgroundCategory) item).setDownloading(isDownloading);
                ((BackgroundCategory) item).setDownloaded(isDownloaded);
                notifyItemChanged(i);
            }
        }
    }

    /** The pack (a sticker pack, else a background pack) unlocked: its row drops the VIP mark when redrawn. */
    public final void unlock(String id, boolean sticker) {
        for (Object item : items) {
            if (sticker && item instanceof StickerCategory && Objects.equals(((StickerCategory) item).getStickerCategoryId(), id)) {
                ((StickerCategory) item).setLevelVip(0);
            } else if (!sticker && item instanceof BackgroundCategory && Objects.equals(((BackgroundCategory) item).getBackgroundCategoryId(), id)) {
                ((BackgroundCategory) item).setLevelVip(0);
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_outstanding, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        String name;
        String picture;
        boolean downloaded;
        boolean downloading;
        int vip;
        if (item instanceof StickerCategory) {
            StickerCategory pack = (StickerCategory) item;
            name = pack.getCategoryName();
            picture = pack.getHomeThumbnailUrl();
            downloaded = pack.isDownloaded();
            downloading = pack.isDownloading();
            vip = pack.getLevelVip();
        } else {
            BackgroundCategory pack = (BackgroundCategory) item;
            name = pack.getName();
            picture = pack.getHomeThumbnailUrl();
            downloaded = pack.isDownloaded();
            downloading = pack.isDownloading();
            vip = pack.getLevelVip();
        }
        holder.tvName.setText(name);
        Glide.with(context).load(picture).into(holder.imagePack);
        holder.imageVip.setVisibility(vip > 0 && !PhotoFramePrefs.get(context).isPro() ? View.VISIBLE : View.GONE);
        holder.tvAction.setText(downloading ? R.string.text_downloading_home : downloaded ? R.string.text_use_home : R.string.text_download_home);
        holder.tvAction.setEnabled(!downloading);
        Function2<Object, Object, Unit> callback = item instanceof StickerCategory ? onStickerClick : onBackgroundClick;
        holder.itemView.setOnClickListener(v -> callback.invoke(item, true));
        holder.tvAction.setOnClickListener(v -> callback.invoke(item, false));
        holder.imageVip.setOnClickListener(v -> callback.invoke(item, false));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final AppCompatImageView imagePack;
        public final AppCompatTextView tvName;
        public final AppCompatTextView tvAction;
        public final AppCompatImageView imageVip;

        public Holder(View view) {
            super(view);
            imagePack = view.findViewById(R.id.imagePack);
            tvName = view.findViewById(R.id.tvPackName);
            tvAction = view.findViewById(R.id.tvPackAction);
            imageVip = view.findViewById(R.id.imagePackVip);
        }
    }
}
