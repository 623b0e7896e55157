/*
 * Routes callbacks for the preset text screen. opCode picks one of nine handlers, each casting obj
 * to its own type and returning Unit. The handlers start a preset download and track it in the
 * view model's downloadStates, install a new preset list while keeping the selection, make the
 * selection follow the chosen sticker's preset, reload or refresh presets, and push download
 * progress into adapter rows. Cases 0 and 7 meet through DownloadState entries of type 5: case 0
 * writes them, and case 7 reads them and drops finished ones.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.preset.TextPreset;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextPresetActionHandler implements ValueCallback {
    /**
     * Values 0 to 7 choose a case; any other value goes to the DownloadStatus handler at the end.
     */
    public final int opCode;
    public final PresetTextFragment owner;

    public TextPresetActionHandler(PresetTextFragment presetTextFragment, int i) {
        this.opCode = i;
        this.owner = presetTextFragment;
    }

    @Override // unnamed.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.opCode) {
            case 0: {
                TextPreset textPreset = (TextPreset) obj;
                int i = PresetTextFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(textPreset, "textPreset");
                // Case 0 records the download in downloadStates under the preset id and publishes
                // the map through listUpdater before downloadAsset is called.
                DownloadViewModel2 downloadViewModel2 = (ApplicationViewModel2) this.owner.getViewModel();
                String id = textPreset.getId();
                HashMap states = downloadViewModel2.downloadStates;
                DownloadState state = new DownloadState(null, 0, false, false, null, 255);
                state.progress = 0;
                state.setId(id);
                // Type 5 marks the entry as a preset download, and case 7 handles only entries
                // with that type.
                state.type = 5;
                state.isDownloading = true;
                state.isDownloaded = false;
                state.isFailed = false;
                states.put(id, state);
                downloadViewModel2.listUpdater.setValue(states);
                String zipFileUrl = textPreset.getZipFileUrl();
                String id2 = textPreset.getId();
                // The progress listener and the completion callback are both built with the same
                // id used as the map key.
                downloadViewModel2.downloadAsset(new BackgroundData(0, 60, id2, zipFileUrl, null, null, null), 4, false, new ProgressUpdateListener(downloadViewModel2, id, 100, 0), new PresetDownloadCallback(downloadViewModel2, id, textPreset, 0));
                return unit;
            }
            case 1: {
                // Case 1 takes a new preset list. checkNotNull stops on a null list, and an empty
                // list changes nothing and skips refreshPresets.
                List list = (List) obj;
                int i2 = PresetTextFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNull(list);
                Collection collection = (Collection) list;
                if (!collection.isEmpty()) {
                    PresetAdapter presetAdapter = this.owner.adapter;
                    if (presetAdapter != null) {
                        // Works on a copy, and that copy is the list later handed to the differ.
                        ArrayList presets = new ArrayList<>(collection);
                        TextPreset selected = presetAdapter.selectedPreset;
                        if (selected != null) {
                            // Finds the first preset whose id and category id both match the old
                            // selection; the do-while ends with match null when none does.
                            // Example: a selection of (7, A) matches (7, A) but not (7, B).
                            Iterator iterator = presets.iterator();
                            Object match;
                            TextPreset candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                                candidate = (TextPreset) match;
                            } while (!TextUtils.equals(selected.getId(), candidate.getId()) || !TextUtils.equals(selected.getPresetCategoryId(), candidate.getPresetCategoryId()));
                            TextPreset newSelected = (TextPreset) match;
                            // The selection moves to the matching object from the new list. With
                            // no match, the old selectedPreset and its flag stay as they were.
                            if (newSelected != null) {
                                TextPreset previous = presetAdapter.selectedPreset;
                                if (previous != null) {
                                    previous.setSelected(false);
                                }
                                presetAdapter.selectedPreset = newSelected;
                                newSelected.setSelected(true);
                            }
                        }
                        // Collects presets that are not marked downloaded but have a non-empty
                        // path.
                        ArrayList localPresets = new ArrayList<>();
                        for (Object item : presets) {
                            TextPreset preset = (TextPreset) item;
                            if (!preset.isDownloaded() && !TextUtils.isEmpty(preset.getPath())) {
                                localPresets.add(item);
                            }
                        }
                        // Computed before the flags change below, so it records whether this list
                        // held any such preset. Case 5 reads this flag.
                        presetAdapter.hasLocalPresets = !localPresets.isEmpty();
                        for (TextPreset preset : (ArrayList<TextPreset>) localPresets) {
                            preset.setDownloaded(true);
                        }
                        // Submits the new list: directly when nothing is shown yet, otherwise diffed in the background
                        // The first list is installed directly, later lists are diffed on the
                        // background executor.
                        presetAdapter.differ.submitList(presets);
                    }
                    // Runs whenever the list is non-empty, even when there is no adapter.
                    this.owner.refreshPresets();
                }
                return unit;
            }
            case 2: {
                String str = (String) obj;
                int i3 = PresetTextFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                PresetAdapter presetAdapter2 = this.owner.adapter;
                // Case 2: any string value clears the adapter's selection.
                if (presetAdapter2 != null) {
                    presetAdapter2.clearSelection();
                }
                return unit;
            }
            case 3: {
                Pair appStateEvent = (Pair) obj;
                int i4 = PresetTextFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Case 3 makes the selection follow the first item of the pair. A text sticker
                // with a preset model selects that preset by id and category, while no sticker or
                // no preset clears the selection. Case 4 does the same from a
                // StickerSelectionEvent.
                TextStickerModel textStickerModel = (TextStickerModel) appStateEvent.getFirst();
                PresetModel presetModel = textStickerModel != null ? textStickerModel.presetModel : null;
                if (presetModel != null) {
                    PresetAdapter presetAdapter3 = this.owner.adapter;
                    if (presetAdapter3 != null) {
                        presetAdapter3.selectPreset(presetModel.id, presetModel.presetCategoryId);
                    }
                } else {
                    PresetAdapter presetAdapter4 = this.owner.adapter;
                    if (presetAdapter4 != null) {
                        presetAdapter4.clearSelection();
                    }
                }
                return unit;
            }
            case 4: {
                StickerSelectionEvent stickerSelectionEvent = (StickerSelectionEvent) obj;
                int i5 = PresetTextFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                TextStickerModel textStickerModel2 = stickerSelectionEvent.model;
                PresetModel presetModel2 = textStickerModel2 != null ? textStickerModel2.presetModel : null;
                if (presetModel2 != null) {
                    PresetAdapter presetAdapter5 = this.owner.adapter;
                    if (presetAdapter5 != null) {
                        presetAdapter5.selectPreset(presetModel2.id, presetModel2.presetCategoryId);
                    }
                } else {
                    PresetAdapter presetAdapter6 = this.owner.adapter;
                    if (presetAdapter6 != null) {
                        presetAdapter6.clearSelection();
                    }
                }
                return unit;
            }
            case 5: {
                Boolean bool = (Boolean) obj;
                int i6 = PresetTextFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Nothing happens while presetId equals "-1". Otherwise a reload starts only when
                // the adapter exists and is empty, or has hasLocalPresets set; a null adapter
                // returns early. Example: an adapter with 10 rows and hasLocalPresets false
                // returns at once.
                if (!TextUtils.equals(this.owner.presetId, "-1")) {
                    PresetAdapter presetAdapter7 = this.owner.adapter;
                    if (presetAdapter7 == null || presetAdapter7.getItemCount() != 0) {
                        PresetAdapter presetAdapter8 = this.owner.adapter;
                        if (presetAdapter8 == null || !presetAdapter8.hasLocalPresets) {
                            return unit;
                        }
                    }
                    // Shows loading and hides both the network and no-data messages before the
                    // view model load starts.
                    this.owner.showLoading(true);
                    AppCompatTextView appCompatTextView = ((PresetTextBinding) this.owner.getBinding()).tvNetwork;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvNetwork");
                    ViewUtils2.hide(appCompatTextView, false, 0L, 0, null, 15);
                    AppCompatTextView appCompatTextView2 = ((PresetTextBinding) this.owner.getBinding()).tvNoData;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvNoData");
                    ViewUtils2.hide(appCompatTextView2, false, 0L, 0, null, 15);
                    ApplicationViewModel2 viewModel = (ApplicationViewModel2) this.owner.getViewModel();
                    PresetLoader.load(viewModel);
                }
                return unit;
            }
            case 6: {
                Boolean bool2 = (Boolean) obj;
                int i7 = PresetTextFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Case 6: any Boolean value triggers refreshPresets.
                this.owner.refreshPresets();
                return unit;
            }
            case 7: {
                HashMap map = (HashMap) obj;
                int i8 = PresetTextFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(map, "hashMapItemProgress");
                // Case 7 walks the progress map through its iterator, so finished entries can be
                // removed during the loop without a ConcurrentModificationException. Only entries
                // of type 5 are handled.
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    DownloadState state = (DownloadState) ((Map.Entry) it.next()).getValue();
                    if (state.type == 5) {
                        Context context = this.owner.getContext();
                        // A failure toast needs a non-null context and isFailed. The status picks
                        // the message, and any status other than SSL_HANDSHAKE and SUCCESS falls
                        // back to the network connection text.
                        if (context != null && state.isFailed) {
                            DownloadStatus status = state.status;
                            switch (status) {
                                case SSL_HANDSHAKE:
                                    ToastUtils.show(context, R.string.text_please_check_time, 5);
                                    break;
                                case SUCCESS:
                                    ToastUtils.show(context, R.string.text_download_font_failed, 5);
                                    break;
                                default:
                                    ToastUtils.show(context, R.string.check_network_connection, 5);
                                    break;
                            }
                        }
                        PresetAdapter presetAdapter9 = this.owner.adapter;
                        if (presetAdapter9 != null) {
                            int progress = state.progress;
                            String presetId = state.key;
                            boolean downloading = state.isDownloading;
                            boolean completed = state.isDownloaded;
                            Intrinsics.checkNotNullParameter(presetId, "presetId");
                            androidx.recyclerview.widget.AsyncListDiffer differ = presetAdapter9.differ;
                            List currentList = differ.getCurrentList();
                            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                            Iterable iterable = (Iterable) currentList;
                            // Matches rows by id only. The index comes from the ids list and is
                            // bounds-checked against a second read of the current list, giving
                            // null when the id is absent.
                            ArrayList ids = new ArrayList<>(currentList.size());
                            for (TextPreset item : (Iterable<TextPreset>) iterable) {
                                ids.add(item.getId());
                            }
                            int index = ids.indexOf(presetId);
                            List currentList2 = differ.getCurrentList();
                            Intrinsics.checkNotNullExpressionValue(currentList2, "getCurrentList(...)");
                            TextPreset preset = index >= 0 && index < currentList2.size() ? (TextPreset) currentList2.get(index) : null;
                            if (preset != null) {
                                preset.setDownloading(downloading);
                                preset.setDownloaded(completed);
                                preset.setProgress(progress);
                                presetAdapter9.notifyItemChanged(index);
                                // Entries still in progress stay in the map for later updates.
                                // Failed or downloaded entries are removed, but only after their
                                // row was found, so an entry for a preset that is not in the list
                                // stays.
                                if (!state.isFailed && !state.isDownloaded) {
                                    continue;
                                }
                                it.remove();
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                DownloadStatus downloadStatus = (DownloadStatus) obj;
                int i9 = PresetTextFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(downloadStatus, "it");
                // Every DownloadStatus value shows the empty state; the status does not change the
                // call.
                this.owner.updateEmptyState(true);
                return unit;
            }
        }
    }
}
