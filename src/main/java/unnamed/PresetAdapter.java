package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.library.admob.ui.customview.AspectRatioLayout;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.preset.TextPreset;

import java.util.ArrayList;
import java.util.List;

public final class PresetAdapter extends androidx.recyclerview.widget.g {
    public final android.content.Context context;
    public final ItemSelectCallback imageLoader;
    public final TextPresetActionHandler clickListener;
    public final LayoutInflater inflater;
    public final int itemPadding = 10;
    public final ListDiffer differ;
    public TextPreset selectedPreset;
    public boolean selectionPending;

    public PresetAdapter(Context context, ItemSelectCallbackImpl imageLoader, TextPresetActionHandlerImpl clickListener) {
        this.differ = new ListDiffer(
                new SdkAdapter(this),
                new DifferConfigBuilder(new AppHelpers2(0)).build()
        );
        differ.listeners.add(new AdapterListListener(this));
        this.context = context;
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int a() {
        return differ.currentList.size();
    }

    @Override
    public final void i(androidx.recyclerview.widget.n nHolder, int position) {
        FrameViewHolder2 viewHolder = (FrameViewHolder2) nHolder;
        TextPreset preset = (TextPreset) differ.currentList.get(position);
        String thumbUrl;

        if (preset.isAsset()) {
            String thumb = preset.getThumb();
            thumbUrl = StringHelpers.concat("file:///android_asset/", thumb);
        } else if (!TextUtils.isEmpty(preset.getThumb())) {
            thumbUrl = preset.getThumb();
        } else {
            thumbUrl = preset.getThumbUrl();
        }

        viewHolder.presetImage.setTag(thumbUrl);
        ViewUtils2.hide(viewHolder.presetImage);

        ImageRequestBuilder requestBuilder = com.bumptech.glide.a.e(context)
                .d()
                .F(thumbUrl);
        requestBuilder.loadInto(
                new ImageTarget(viewHolder, thumbUrl, 3),
                null,
                requestBuilder,
                Checks.callbackExecutor
        );

        if (preset.isDownloading()) {
            ViewUtils2.hide(viewHolder.downloadImage);
        } else {
            ViewUtils2.showIf(viewHolder.downloadImage, !preset.isDownloadedUpToDate());

            if (preset.isDownloaded()) {
                if (preset.isUpdate())
                    viewHolder.downloadImage.setImageResource(R.drawable.ic_update_sub);
                else
                    viewHolder.downloadImage.setImageResource(R.drawable.ic_download_sub_frame);
            } else {
                viewHolder.downloadImage.setImageResource(R.drawable.ic_download_sub_frame);
            }
        }

        ViewUtils2.showIf(viewHolder.progressBar, preset.isDownloading());
        viewHolder.aspectRatioLayout.setSelected(preset.isSelected());

        if (preset.isDownloaded()) {
            viewHolder.aspectRatioLayout.setOnClickListener(new ItemClickListener(this, preset, viewHolder, 1));
        } else {
            ViewUtils2.setOnClick(new PresetClickAction(this, preset, 0), viewHolder.aspectRatioLayout);
        }

        ViewUtils2.setOnClick(new PresetClickAction(this, preset, 1), viewHolder.downloadImage);

        viewHolder.presetImage.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
    }

    @Override
    public final androidx.recyclerview.widget.n j(RecyclerView parent, int viewType) {
        View root = inflater.inflate(R.layout.item_text_preset, parent, false);
        AspectRatioLayout layout = (AspectRatioLayout) root;
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.imageDownload;
        AppCompatImageView downloadImage = (AppCompatImageView) ViewLookup.findById(R.id.imageDownload, root);
        if (downloadImage != null) {
            missingId = R.id.imagePreset;
            AppCompatImageView presetImage = (AppCompatImageView) ViewLookup.findById(R.id.imagePreset, root);
            if (presetImage != null) {
                missingId = R.id.progressBar;
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewLookup.findById(R.id.progressBar, root);
                if (progressBar != null) {
                    ItemTextPresetBinding binding = new ItemTextPresetBinding(layout, layout, downloadImage, presetImage, progressBar, 1);
                    return new FrameViewHolder2(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final void clearSelection() {
        List currentList = differ.currentList;

        final ArrayList oldPresetIds = new ArrayList(CollectionSizes.sizeOrDefault(currentList));
        for (Object o : currentList) {
            oldPresetIds.add(((TextPreset) o).getId());
        }

        final int rebindIndex = CollectionUtils3.indexOf(
                selectedPreset != null ? selectedPreset.getId() : null, oldPresetIds
        );

        if (selectedPreset != null) {
            selectedPreset.setSelected(false);
        }
        selectedPreset = null;

        e(rebindIndex);
    }

    public final void selectPreset(String presetId, String presetCategoryId) {
        List currentList = differ.currentList;

        Object preset = null;
        for (Object o : currentList) {
            TextPreset item = (TextPreset) o;
            if (TextUtils.equals(item.getId(), presetId) && TextUtils.equals(item.getPresetCategoryId(), presetCategoryId)) {
                preset = o;
                break;
            }
        }

        if (preset != null) {
            List list0 = differ.currentList;
            ArrayList presetIds0 = new ArrayList(CollectionSizes.sizeOrDefault(list0));
            for (Object o : list0) {
                presetIds0.add(((TextPreset) o).getId());
            }

            int rebindIndex0 = CollectionUtils3.indexOf(
                    selectedPreset != null ? selectedPreset.getId() : null, presetIds0
            );

            List list1 = differ.currentList;
            ArrayList presetIds1 = new ArrayList(CollectionSizes.sizeOrDefault(list1));
            for (Object o : list1) {
                presetIds1.add(((TextPreset) o).getId());
            }

            int rebindIndex1 = presetIds1.indexOf(((TextPreset) preset).getId());

            if (selectedPreset != null) {
                selectedPreset.setSelected(false);
            }
            selectedPreset = (TextPreset) preset;

            ((TextPreset) preset).setSelected(true);

            e(rebindIndex0);
            e(rebindIndex1);
            return;
        }

        clearSelection();
    }
}
