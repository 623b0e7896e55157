/*
 * RecyclerView adapter for TextPreset rows whose items live in an AsyncListDiffer.
 * PresetDiffCallback diffs each list, and the results are dispatched back to this adapter.
 * onCreateViewHolder inflates and binds each row. onBindViewHolder picks a thumbnail source, loads
 * it through Glide, and sets the download badge, progress bar, selection state and click handlers.
 * Selection lives in selectedPreset and in each preset's own flag. selectPreset and clearSelection
 * flip those flags and then redraw the affected rows by their index in the current list.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.library.admob.ui.customview.AspectRatioLayout;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.preset.TextPreset;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class PresetAdapter extends RecyclerView.Adapter {
    public final android.content.Context context;
    public final ItemSelectCallback imageLoader;
    public final TextPresetActionHandler clickListener;
    public final LayoutInflater inflater;
    /**
     * Applied in pixels to every preset image on each bind.
     */
    public final int itemPadding = 10;
    /**
     * Sole source of the item count and of the rows; every index used here refers to its current
     * list.
     */
    public final AsyncListDiffer differ;
    /**
     * The preset whose selected flag is set, or null; the two selection methods keep this and the
     * flags in step.
     */
    public TextPreset selectedPreset;
    public boolean selectionPending;
    /** Presets on the phone that the list did not mark downloaded were found (and marked). */
    public boolean hasLocalPresets;

    public PresetAdapter(Context context, ItemSelectCallback imageLoader, TextPresetActionHandler clickListener) {
        // The update callback wraps this adapter, so diff results turn into item insert, remove
        // and change notifications on it.
        this.differ = new AsyncListDiffer(
                new AdapterListUpdateCallback(this),
                new AsyncDifferConfig.Builder(new PresetDiffCallback()).build()
        );
        this.context = context;
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder nHolder, int position) {
        FrameViewHolder2 viewHolder = (FrameViewHolder2) nHolder;
        TextPreset preset = (TextPreset) differ.getCurrentList().get(position);
        String thumbUrl;

        if (preset.isAsset()) {
            String thumb = preset.getThumb();
            thumbUrl = "file:///android_asset/".concat(thumb);
        } else if (!TextUtils.isEmpty(preset.getThumb())) {
            thumbUrl = preset.getThumb();
        } else {
            thumbUrl = preset.getThumbUrl();
        }

        // Tags the image with this row's URL and hides it before the load starts; ImageTarget
        // receives the same URL.
        viewHolder.presetImage.setTag(thumbUrl);
        ViewUtils2.hide(viewHolder.presetImage);

        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(thumbUrl);
        requestBuilder.into(
                new ImageTarget(viewHolder, thumbUrl, 3)
        );

        // While downloading, the badge is hidden and the progress bar shown; otherwise the badge
        // appears only if the preset is not downloaded and up to date.
        if (preset.isDownloading()) {
            ViewUtils2.hide(viewHolder.downloadImage);
        } else {
            ViewUtils2.setVisible(viewHolder.downloadImage, !preset.isDownloadedUpToDate());

            if (preset.isDownloaded()) {
                // Only a downloaded preset that has an update gets the update icon; every other
                // case uses the download icon.
                if (preset.isUpdate())
                    viewHolder.downloadImage.setImageResource(R.drawable.ic_update_sub);
                else
                    viewHolder.downloadImage.setImageResource(R.drawable.ic_download_sub_frame);
            } else {
                viewHolder.downloadImage.setImageResource(R.drawable.ic_download_sub_frame);
            }
        }

        ViewUtils2.setVisible(viewHolder.progressBar, preset.isDownloading());
        viewHolder.aspectRatioLayout.setSelected(preset.isSelected());

        // Downloaded rows get ItemClickListener and others PresetClickAction, while the badge
        // always gets PresetClickAction, each with its own mode constant.
        if (preset.isDownloaded()) {
            viewHolder.aspectRatioLayout.setOnClickListener(new ItemClickListener(this, preset, viewHolder, 1));
        } else {
            viewHolder.aspectRatioLayout.setOnClickListener(new PresetClickAction(this, preset, 0));
        }

        viewHolder.downloadImage.setOnClickListener(new PresetClickAction(this, preset, 1));

        viewHolder.presetImage.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_text_preset, parent, false);
        AspectRatioLayout layout = (AspectRatioLayout) root;
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.imageDownload;
        AppCompatImageView downloadImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageDownload);
        if (downloadImage != null) {
            // Set before each lookup, so the error names the first view found missing, checking
            // download, preset, then progress bar.
            missingId = R.id.imagePreset;
            AppCompatImageView presetImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imagePreset);
            if (presetImage != null) {
                missingId = R.id.progressBar;
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
                if (progressBar != null) {
                    // The root AspectRatioLayout is passed twice, as the binding root and as the
                    // row's layout field.
                    ItemTextPresetBinding binding = new ItemTextPresetBinding(layout, layout, downloadImage, presetImage, progressBar, 1);
                    return new FrameViewHolder2(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final void clearSelection() {
        List currentList = differ.getCurrentList();

        // IDs are gathered so that the selected preset's row index can be found by ID.
        final ArrayList oldPresetIds = new ArrayList(currentList.size());
        for (Object o : currentList) {
            oldPresetIds.add(((TextPreset) o).getId());
        }

        // With no selection this looks up null, which gives -1 unless some preset has a null ID.
        final int rebindIndex = oldPresetIds.indexOf(selectedPreset != null ? selectedPreset.getId() : null);

        if (selectedPreset != null) {
            // The flag is cleared before notifying, so the rebind draws the row unselected.
            selectedPreset.setSelected(false);
        }
        selectedPreset = null;

        notifyItemChanged(rebindIndex);
    }

    public final void selectPreset(String presetId, String presetCategoryId) {
        List currentList = differ.getCurrentList();

        Object preset = null;
        for (Object o : currentList) {
            TextPreset item = (TextPreset) o;
            // A match needs both the ID and the category ID; TextUtils.equals counts two nulls as
            // equal.
            if (TextUtils.equals(item.getId(), presetId) && TextUtils.equals(item.getPresetCategoryId(), presetCategoryId)) {
                preset = o;
                break;
            }
        }

        if (preset != null) {
            List list0 = differ.getCurrentList();
            ArrayList presetIds0 = new ArrayList(list0.size());
            for (Object o : list0) {
                presetIds0.add(((TextPreset) o).getId());
            }

            // The old row index is taken before selectedPreset is replaced, so that row can be
            // redrawn unselected.
            int rebindIndex0 = presetIds0.indexOf(selectedPreset != null ? selectedPreset.getId() : null);

            List list1 = differ.getCurrentList();
            ArrayList presetIds1 = new ArrayList(list1.size());
            for (Object o : list1) {
                presetIds1.add(((TextPreset) o).getId());
            }

            // indexOf returns the first row with this ID, which can differ from the matched row
            // when IDs repeat across categories.
            int rebindIndex1 = presetIds1.indexOf(((TextPreset) preset).getId());

            if (selectedPreset != null) {
                selectedPreset.setSelected(false);
            }
            selectedPreset = (TextPreset) preset;

            ((TextPreset) preset).setSelected(true);

            // Reselecting the same preset gives equal indices, so that row is notified twice.
            notifyItemChanged(rebindIndex0);
            notifyItemChanged(rebindIndex1);
            return;
        }

        // When nothing matches, the current selection is cleared instead.
        clearSelection();
    }
}
