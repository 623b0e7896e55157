/*
 * Updates a download's overall progress each time one of its items reports a fraction. The tag
 * decides how the URL is read from target: a frame thumbnail (0), a download asset (1), or a
 * sticker image (any other tag). The reported Float is stored under that URL in progressMap, so a
 * repeat report for the same item overwrites its entry rather than adding one. The DownloadState
 * under key is then recomputed from the whole map, and the full state map is pushed to
 * frameUpdater.
 */
package unnamed;

import com.calmedor.photoframe.api.model.frame.DataStickerCoordinates;
import com.calmedor.photoframe.api.model.frames.Frames;

import java.util.HashMap;
import java.util.List;

public final class ProgressCallback implements ValueCallback {
    public final int tag;

    public final HashMap progressMap;
    public final Object target;
    public final DownloadViewModel2 owner;
    public final String key;
    public final List items;

    /**
     * target's runtime type has to match tag, or invoke throws ClassCastException on the first
     * cast.
     */
    public ProgressCallback(HashMap hashMap, Object obj, DownloadViewModel2 downloadViewModel, String str, List list, int tag) {
        this.tag = tag;
        this.progressMap = hashMap;
        this.target = obj;
        this.owner = downloadViewModel;
        this.key = str;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p0) {
        UnitResult unit = UnitResult.INSTANCE;
        int kind = this.tag;
        List items = this.items;
        String key = this.key;
        DownloadViewModel2 owner = this.owner;
        HashMap progressMap = this.progressMap;
        Object target = this.target;
        switch (kind) {
            case 0:
                Frames frames = (Frames) target;
                // p0 must be a non-null Float; a null would throw NullPointerException when
                // unboxed.
                float floatValue = ((Float) p0).floatValue();
                progressMap.put(frames.getImageThumbnailUrl(), Float.valueOf(floatValue));
                DownloadState downloadState = (DownloadState) owner.downloadStates.get(key);
                // If no state exists under key, the state update is skipped, but the full map is
                // still pushed below.
                if (downloadState != null) {
                    // Progress is recomputed from every stored fraction and the list size on each
                    // report, not adjusted step by step.
                    downloadState.progress = DownloadViewModel2.calculateProgress(owner, progressMap, items.size());
                    // A completed download is never marked in progress again by a late report, and
                    // any report clears the failed flag.
                    downloadState.inProgress = !downloadState.completed;
                    downloadState.failed = false;
                }
                owner.frameUpdater.update(owner.downloadStates);
                return unit;
            case 1:
                DownloadAsset asset = (DownloadAsset) target;
                float floatValue2 = ((Float) p0).floatValue();
                // Same steps as tag 0, keyed by the asset's url field.
                progressMap.put(asset.url, Float.valueOf(floatValue2));
                DownloadState downloadState2 = (DownloadState) owner.downloadStates.get(key);
                if (downloadState2 != null) {
                    downloadState2.progress = DownloadViewModel2.calculateProgress(owner, progressMap, items.size());
                    downloadState2.inProgress = !downloadState2.completed;
                    downloadState2.failed = false;
                }
                owner.frameUpdater.update(owner.downloadStates);
                return unit;
            default:
                DataStickerCoordinates dataStickerCoordinates = (DataStickerCoordinates) target;
                float floatValue3 = ((Float) p0).floatValue();
                // Same steps as tag 0, keyed by the sticker's image URL.
                progressMap.put(dataStickerCoordinates.getImageUrl(), Float.valueOf(floatValue3));
                DownloadState downloadState3 = (DownloadState) owner.downloadStates.get(key);
                if (downloadState3 != null) {
                    downloadState3.progress = DownloadViewModel2.calculateProgress(owner, progressMap, items.size());
                    downloadState3.inProgress = !downloadState3.completed;
                    downloadState3.failed = false;
                }
                owner.frameUpdater.update(owner.downloadStates);
                return unit;
        }
    }
}
