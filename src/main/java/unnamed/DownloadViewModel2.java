/*
 * Downloads stickers, backgrounds, fonts, frames and frame collages into the app's external files
 * folders through PRDownloader. Each item is tracked in downloadStates by id. Each public download
 * method first stores a DownloadState marked as downloading and pushes the whole map to an
 * updater, then starts the first network step. Stickers, backgrounds and collages fetch a
 * thumbnail before DownloadTask2 takes over, fonts go straight to downloadAsset, and frames run
 * FrameDownloadJob on the IO dispatcher.
 */
package unnamed;

import android.app.Application;

import com.calmedor.photoframe.api.ApiService;
import com.calmedor.photoframe.api.ServiceGenerator;
import com.calmedor.photoframe.api.model.frame.ImageSupport;
import com.calmedor.photoframe.api.model.frames.Frames;

import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class DownloadViewModel2 extends TemplateRepository {
    public final ApiService apiService;
    /**
     * Receives the full state map after changes to any item whose state type is not 3.
     */
    public final StateData listUpdater;
    /**
     * Receives the full state map for frames (state type 3), both from downloadFrame and from
     * setDownloadError with type 3.
     */
    public final FrameStateData frameUpdater;
    /**
     * Maps item id to DownloadState; a repeated id replaces the earlier entry.
     */
    public final HashMap downloadStates;

    public DownloadViewModel2(Application application) {
        super(application);
        this.apiService = ServiceGenerator.createService();
        this.listUpdater = new StateData(1);
        this.frameUpdater = new FrameStateData();
        this.downloadStates = new HashMap<>();
    }

    /**
     * Saves to frame/thumb/<name>/<name>.jpg when isJpg, otherwise to
     * frame/temp/<name>/<name>.png; for example, name a1 with isJpg false gives
     * .../frame/temp/a1/a1.png. loadCallback receives progress through ConsumerWrapper mode 1.
     */
    public static final void downloadFrameImage(DownloadViewModel2 viewModel, String url, String name, boolean isJpg, Function1 loadCallback, TriFunction resultCallback) {
        String framePath = new File(viewModel.getAppContext().getExternalFilesDir("frame"), (isJpg ? "thumb/" : "temp/").concat(name)).getAbsolutePath();
        String fileName = isJpg ? name.concat(".jpg") : name.concat(".png");
        String filePath = framePath + "/" + fileName;
        DownloadRequest request = PRDownloader.download(url, framePath, fileName).build();
        request.setOnProgressListener(new ConsumerWrapper(1, loadCallback));
        request.start(new DownloadTask(resultCallback, filePath, 1));
    }

    // Sums the per-item progress values, each weighted by its share of 100%.
    public static final int computeProgress(DownloadViewModel2 viewModel, HashMap progressMap, int count) {
        // With count 4 each value is scaled by 25, so values 0.5 and 1.0 give 37.5, truncated to
        // 37; an empty map gives 0. Float division means count 0 yields an infinite weight instead
        // of an exception.
        float weight = 100.0F / count;
        Collection values = progressMap.values();
        float total = 0.0F;
        for (Float value : (Collection<Float>) values) {
            total += value * weight;
        }
        return (int) total;
    }

    /**
     * Saves into download/<folder>/, where type picks the folder: 1 background, 2 font, 3
     * frame_collage, anything else sticker. The Function1 goes to the progress listener, and the
     * TriFunction goes to DownloadTask along with the file path. A missing URL skips the download
     * and calls triFunction with an empty path and (false, false).
     */
    public final void downloadAsset(BackgroundData backgroundData, int type, boolean isJpg, Function1 resultCallback, TriFunction triFunction) {
        String url;
        if (isJpg) {
            url = backgroundData.extendUrl;
        } else {
            url = backgroundData.zipFileUrl;
        }
        if (url != null) {
            File externalFilesDir = getAppContext().getExternalFilesDir("download");
            if (externalFilesDir != null && !externalFilesDir.exists()) {
                externalFilesDir.mkdirs();
            }
            String folderName = "sticker";
            if (type == 1) {
                folderName = "background";
            } else if (type == 2) {
                folderName = "font";
            } else if (type == 3) {
                folderName = "frame_collage";
            }
            File file = new File(externalFilesDir, folderName);
            if (!file.exists()) {
                file.mkdirs();
            }
            String absolutePath = file.getAbsolutePath();
            if (absolutePath == null) {
                Boolean bool = Boolean.FALSE;
                triFunction.apply("", bool, bool);
                return;
            }
            String id = backgroundData.id;

            String fileName;
            // Other files take the suffix MediaUtils.getExtension finds in the URL, appended
            // directly to the id.
            if (isJpg) {
                fileName = id.concat(".jpg");
            } else {
                String extension = MediaUtils.getExtension(url);
                fileName = id.concat(extension);
            }
            String filePath = absolutePath + "/" + fileName;
            DownloadRequest request = PRDownloader.download(url, absolutePath, fileName).build();
            request.setOnProgressListener(new ConsumerWrapper(0, resultCallback));
            request.start(new DownloadTask(triFunction, filePath, 0));
            return;
        }
        Boolean bool = Boolean.FALSE;
        triFunction.apply("", bool, bool);
    }

    /**
     * Marks a tracked item as failed, resets its progress to 0 and stores the status. An unknown
     * id changes nothing, but the map is still pushed. A type of 3 goes to frameUpdater and any
     * other value goes to listUpdater.
     */
    public final void setDownloadError(String downloadId, int type, DownloadStatus error) {
        HashMap downloadStates = this.downloadStates;
        DownloadState state = (DownloadState) downloadStates.get(downloadId);
        if (state != null) {
            state.progress = 0;
            state.isDownloading = false;
            state.isDownloaded = false;
            state.isFailed = true;
            state.status = error;
        }
        if (type == 3) {
            frameUpdater.update(downloadStates);
        } else {
            listUpdater.update(downloadStates);
        }
    }

    /**
     * Type 0 saves to sticker/thumb/<id>/<id>.jpg and every other type to
     * background/thumb/<id>/<id>.jpg; for example, id b7 with type 1 gives
     * .../background/thumb/b7/b7.jpg.
     */
    public final void downloadThumbnail(String id, String url, int type, ProgressUpdateListener progressUpdateListener, DownloadTask2 downloadTask2) {
        String absolutePath;
        if (type == 0) {
            absolutePath = new File(getAppContext().getExternalFilesDir("sticker"), "thumb/".concat(id)).getAbsolutePath();
        } else {
            absolutePath = new File(getAppContext().getExternalFilesDir("background"), "thumb/".concat(id)).getAbsolutePath();
        }
        String fileName = id.concat(".jpg");
        String filePath = absolutePath + "/" + fileName;
        DownloadRequest request = PRDownloader.download(url, absolutePath, fileName).build();
        request.setOnProgressListener(new ConsumerWrapper(3, progressUpdateListener));
        request.start(new DownloadTask(downloadTask2, filePath, 3));
    }

    /**
     * Background: state type 2, a random value from 30 to 60 inclusive, and mode 2 for
     * ProgressUpdateListener and DownloadTask2.
     */
    public final void downloadBackground(BackgroundData backgroundData) {
        IntRange range = new IntRange(30, 60);
        int randomProgress = RangesKt.random(range, Random.Default);
        HashMap downloadStates = this.downloadStates;
        DownloadState state = new DownloadState(null, 0, false, false, null, 255);
        state.progress = 0;
        String id = backgroundData.id;
        state.setId(id);
        state.type = 2;
        state.isDownloading = true;
        state.isDownloaded = false;
        state.isFailed = false;
        state.detail = backgroundData.thumbnail;
        // Stored and published before the download starts, so any later call to setDownloadError
        // for this id finds an entry.
        downloadStates.put(id, state);
        listUpdater.update(downloadStates);
        String thumbnailUrl = backgroundData.thumbnail;
        // Without a thumbnail URL the thumbnail download is skipped, and DownloadTask2 is called
        // directly with an empty path and (true, false).
        if (thumbnailUrl != null) {
            downloadThumbnail(backgroundData.id, thumbnailUrl, 1, new ProgressUpdateListener(this, id, randomProgress, 2), new DownloadTask2(this, id, backgroundData, randomProgress, 2));
        } else {
            new DownloadTask2(this, id, backgroundData, randomProgress, 2).apply("", Boolean.TRUE, Boolean.FALSE);
        }
    }

    /**
     * Font: state type 1, but downloadAsset type 2 selects the font folder, with listener mode 0.
     * Passing isJpg true makes downloadAsset fetch extendUrl and save it as
     * download/font/<id>.jpg.
     */
    public final void downloadFont(BackgroundData backgroundData) {
        IntRange range = new IntRange(30, 60);
        int randomProgress = RangesKt.random(range, Random.Default);
        HashMap downloadStates = this.downloadStates;
        DownloadState state = new DownloadState(null, 0, false, false, null, 255);
        state.progress = 0;
        String id = backgroundData.id;
        state.setId(id);
        state.type = 1;
        state.isDownloading = true;
        state.isDownloaded = false;
        state.isFailed = false;
        downloadStates.put(id, state);
        listUpdater.update(downloadStates);
        downloadAsset(backgroundData, 2, true, new ProgressUpdateListener(this, id, randomProgress, 0), new DownloadTask2(this, id, backgroundData, randomProgress, 0));
    }

    /**
     * Frame: state type 3, so updates go to frameUpdater. The download itself runs in
     * FrameDownloadJob on the IO dispatcher inside viewModelScope, which cancels it when the
     * ViewModel is cleared.
     */
    public final void downloadFrame(Frames frames) {
        String id = frames.getFrameId();
        int screenWidth = getAppContext().getResources().getDisplayMetrics().widthPixels;
        Ref.ObjectRef imageUrl = new Ref.ObjectRef();
        imageUrl.element = frames.getImageUrl();
        ImageSupport support = frames.getImageSupport();
        // Without ImageSupport the full image URL stays. For example, a 1300-pixel screen is under
        // 1440 but at least 1280, so size1280 is picked; any width under 1080 gets size720.
        if (support != null) {
            // Pick the image size that best matches the screen width.
            imageUrl.element = screenWidth >= 2560 ? frames.getImageUrl()
                    : screenWidth >= 1440 ? support.getSize1440() : screenWidth >= 1280 ? support.getSize1280() : screenWidth >= 1080 ? support.getSize1080() : support.getSize720();
        }
        HashMap downloadStates = this.downloadStates;
        DownloadState state = new DownloadState(null, 0, false, false, null, 255);
        state.progress = 0;
        state.setId(id);
        state.type = 3;
        state.isDownloading = true;
        state.isDownloaded = false;
        state.isFailed = false;
        // Unlike the other types, detail holds the frame name rather than a thumbnail URL.
        state.detail = frames.getName();
        downloadStates.put(id, state);
        frameUpdater.update(downloadStates);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FrameDownloadJob(frames, imageUrl, this, id, null));
    }

    /**
     * Sticker: state type 0, a random value from 10 to 20 inclusive, and mode 1 for both
     * listeners.
     */
    public final void downloadSticker(BackgroundData backgroundData) {
        IntRange range = new IntRange(10, 20);
        int randomProgress = RangesKt.random(range, Random.Default);
        HashMap downloadStates = this.downloadStates;
        DownloadState state = new DownloadState(null, 0, false, false, null, 255);
        state.progress = 0;
        String id = backgroundData.id;
        state.setId(id);
        state.type = 0;
        state.isDownloading = true;
        state.isDownloaded = false;
        state.isFailed = false;
        state.detail = backgroundData.thumbnail;
        downloadStates.put(id, state);
        listUpdater.update(downloadStates);
        String thumbnailUrl = backgroundData.thumbnail;
        if (thumbnailUrl != null) {
            downloadThumbnail(backgroundData.id, thumbnailUrl, 0, new ProgressUpdateListener(this, id, randomProgress, 1), new DownloadTask2(this, id, backgroundData, randomProgress, 1));
        } else {
            new DownloadTask2(this, id, backgroundData, randomProgress, 1).apply("", Boolean.TRUE, Boolean.FALSE);
        }
    }
    /**
     * A frame collage (state type 4): its thumbnail (kept with the background thumbnails, the
     * only other folder downloadThumbnail knows), then its zip into download/frame_collage, unpacked
     * into frame_collage/<id> by FrameDownloadedTask.
     */
    public final void downloadFrameCollage(BackgroundData backgroundData) {
        int randomProgress = RangesKt.random(new IntRange(10, 20), Random.Default);
        String id = backgroundData.id;
        // Id and flags go in through the constructor here, so only type and detail are set
        // afterwards.
        DownloadState state = new DownloadState(id, 0, true, false, null, 0);
        state.type = 4;
        state.detail = backgroundData.thumbnail;
        downloadStates.put(id, state);
        listUpdater.update(downloadStates);
        String thumbnailUrl = backgroundData.thumbnail;
        if (thumbnailUrl != null) {
            // Listener mode 4 and DownloadTask2 mode 3 set collages apart from stickers, which
            // share the same 10-to-20 range.
            downloadThumbnail(id, thumbnailUrl, 1, new ProgressUpdateListener(this, id, randomProgress, 4), new DownloadTask2(this, id, backgroundData, randomProgress, 3));
        } else {
            new DownloadTask2(this, id, backgroundData, randomProgress, 3).apply("", Boolean.TRUE, Boolean.FALSE);
        }
    }
}
