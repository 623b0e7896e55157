/*
 * Shows a mixed list of date headers and saved images in two view types, and drives selection
 * through the shared selectionMode flag plus each ImageItem's own selected flag. A long press
 * turns selection on and marks the pressed image, later taps toggle images, and every change
 * rebinds the whole list so check marks appear or update on all rows. Outside selection, a tap
 * gathers every image path in list order into the shared slide state and launches the slideshow
 * through the album activity's launcher.
 */
package com.calmedor.photoframe.ui.activities.album;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import unnamed.AlbumSelectionUpdater;
import unnamed.AppHelpers;
import unnamed.ImageItem;
import unnamed.SectionItem;
import unnamed.SlideShowState;

/**
 * The album's grid: date headers (SectionItem or String, a full row) and the saved images under
 * them (ImageItem). A tap opens the viewer at that image, or toggles it while selecting; a long
 * press starts selecting. The app's picker has its own AlbumAdapter (unnamed.AlbumAdapter, device
 * albums); this one is the saved-works list AlbumActivity builds with four arguments.
 */
public final class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_IMAGE = 1;

    public final Context context;
    /**
     * A raw list the adapter reads and never adds to or removes from; only the selected flags of
     * its images are changed here.
     */
    public final ArrayList items;
    /** Told each time an image's selection changes (count, select-all box). */
    public final AlbumSelectionUpdater updater;
    /** Told when a long press starts selecting (the delete bar). */
    public final AlbumSelectionUpdater modeUpdater;
    /**
     * Starts false; this class only ever sets it to true, on the first long press.
     */
    public boolean selectionMode;

    public AlbumAdapter(Context context, ArrayList items, AlbumSelectionUpdater updater, AlbumSelectionUpdater modeUpdater) {
        this.context = context;
        this.items = items;
        this.updater = updater;
        this.modeUpdater = modeUpdater;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Any element that is neither a String nor a SectionItem is treated as an image and cast
        // to ImageItem when bound, so the list may hold only these three kinds.
        return item instanceof String || item instanceof SectionItem ? TYPE_HEADER : TYPE_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.item_album_date, parent, false));
        }
        return new ImageHolder(inflater.inflate(R.layout.item_album_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).tvDate.setText(item.toString());
            return;
        }
        ImageHolder imageHolder = (ImageHolder) holder;
        ImageItem imageItem = (ImageItem) item;
        Glide.with(context).load(imageItem.path).centerCrop().into(imageHolder.imagePhoto);
        // The check mark is hidden outside selection, so it appears only when a rebind runs after
        // selectionMode changes.
        imageHolder.imageCheck.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        imageHolder.imageCheck.setSelected(imageItem.selected);
        imageHolder.itemView.setOnClickListener(v -> onImageClick(imageItem));
        // Returning true consumes the press, so the click listener does not also fire; once
        // selecting, a long press does nothing more.
        imageHolder.itemView.setOnLongClickListener(v -> {
            if (!selectionMode) {
                selectionMode = true;
                imageItem.selected = true;
                // A full rebind is needed because every row's check mark must appear, not only
                // this one's.
                refresh();
                modeUpdater.startSelection();
                updater.handleSelectionClick(imageItem);
            }
            return true;
        });
    }

    /** While selecting, toggles the image; otherwise opens the viewer over every image of the album, at this one. */
    public void onImageClick(ImageItem imageItem) {
        if (selectionMode) {
            imageItem.selected = !imageItem.selected;
            refresh();
            updater.handleSelectionClick(imageItem);
            return;
        }
        String path = imageItem.path;
        AlbumActivity albumActivity = updater.activity;
        // The viewer opens only when this check passes; otherwise the tap does nothing here.
        if (AppHelpers.isPhotoReady(albumActivity, path, true)) {
            ArrayList<String> slidePaths = new ArrayList<>();
            // Only ImageItem entries are taken, so slide positions count images alone: for
            // [header, x, y, header, z], tapping z gives paths [x, y, z] and position 2, not its
            // adapter position 4.
            for (Object entry : items) {
                if (entry instanceof ImageItem) {
                    slidePaths.add(((ImageItem) entry).path);
                }
            }
            MyApplication myApplication = MyApplication.instance;
            SlideShowState slideShowData = AdConfig.getInstance().slideState;
            // indexOf gives -1 for an absent path, which is clamped to 0; with duplicate paths the
            // first one wins.
            slideShowData.position = Math.max(0, slidePaths.indexOf(path));
            slideShowData.items = slidePaths;
            // The slide state is filled before this launch, and the result returns through the
            // album activity's own launcher.
            albumActivity.selectLauncher.launch(new Intent(albumActivity, SlideShowActivity.class));
        }
    }

    public int getSelectedCount() {
        int count = 0;
        for (Object item : items) {
            if (item instanceof ImageItem && ((ImageItem) item).selected) {
                count++;
            }
        }
        return count;
    }

    public List<ImageItem> getSelectedItems() {
        ArrayList<ImageItem> selected = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof ImageItem && ((ImageItem) item).selected) {
                selected.add((ImageItem) item);
            }
        }
        return selected;
    }

    /**
     * Rebinds every row, since a selection change affects the check marks beyond the tapped item.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    static final class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView tvDate;

        HeaderHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tvDateAlbum);
        }
    }

    static final class ImageHolder extends RecyclerView.ViewHolder {
        final android.widget.ImageView imagePhoto;
        final View imageCheck;

        ImageHolder(View view) {
            super(view);
            imagePhoto = view.findViewById(R.id.imagePhotoAlbum);
            imageCheck = view.findViewById(R.id.imageCheckAlbum);
        }
    }
}
