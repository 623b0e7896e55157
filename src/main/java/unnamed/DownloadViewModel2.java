package unnamed;

import android.app.Application;

import com.calmedor.photoframe.api.ApiService;
import com.calmedor.photoframe.api.ServiceGenerator;
import com.calmedor.photoframe.api.model.frame.ImageSupport;
import com.calmedor.photoframe.api.model.frames.Frames;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;

/**
 * Keeps one DownloadState per item id and publishes the whole map on every change. Frame entries
 * (type 3) go to frameUpdater, all others to listUpdater.
 */
public class DownloadViewModel2 extends TemplateRepository {
    public final ApiService apiService;
    public final StateData listUpdater;
    public final FrameStateData frameUpdater;
    public final HashMap downloadStates;

    public DownloadViewModel2(Application application) {
        super(application);
        ServiceGenerator.INSTANCE.getClass();
        this.apiService = ServiceGenerator.createService();
        this.listUpdater = new StateData(1);
        this.frameUpdater = new FrameStateData();
        this.downloadStates = new HashMap<>();
    }

    /**
     * Saves to framePath/name.jpg or framePath/name.png, depending on isJpg.
     */
    public static final void downloadFrameImage(DownloadViewModel2 viewModel, String url, String name, boolean isJpg, LoadCallback loadCallback, LoadResultCallback resultCallback) {
        String framePath = PhotoFrameFiles.getFramePath(viewModel.getAppContext(), name, isJpg);
        String fileName = isJpg ? name.concat(".jpg") : name.concat(".png");
        String filePath = BillingMessages.joinThree(framePath, "/", fileName);
        DownloadRequest request = DownloadRequestFactory.newRequest(url, framePath, fileName).build();
        request.callback = new ConsumerWrapper(1, loadCallback);
        request.start(new DownloadTask(resultCallback, filePath, 1));
    }

    // Sums the per-item progress values, each weighted by its share of 100%.
    public static final int computeProgress(DownloadViewModel2 viewModel, HashMap progressMap, int count) {
        // count must be positive, since it divides 100. Example: count 4 gives weight 25, so
        // values 0.5 and 1.0 give 12.5 + 25, returned as 37 after truncation.
        float weight = 100.0F / count;
        Collection values = progressMap.values();
        float total = 0.0F;
        for (Float value : (Collection<Float>) values) {
            total += value * weight;
        }
        return (int) total;
    }

    /**
     * Folder codes here are 1 background, 2 font, 3 frame_collage, anything else sticker. These
     * differ from the DownloadState.type codes. With no URL, triFunction gets ("", false, false)
     * and nothing starts.
     */
    public final void downloadAsset(BackgroundData backgroundData, int type, boolean isJpg, ResultCallback resultCallback, TriFunction triFunction) {
        String url;
        if (isJpg) {
            url = backgroundData.jpgUrl;
        } else {
            url = backgroundData.url;
        }
        if (url != null) {
            // getExternalFilesDir returns null when external storage is unavailable.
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
                triFunction.invoke("", bool, bool);
                return;
            }
            String id = backgroundData.id;

            String fileName;
            if (isJpg) {
                fileName = BillingMessages.concatTwo(id, ".jpg");
            } else {
                // A non-jpg download keeps the extension taken from its URL, so the saved name is
                // id plus that extension.
                String extension = MediaUtils.getExtension(url);
                fileName = BillingMessages.concatTwo(id, extension);
            }
            String filePath = BillingMessages.joinThree(absolutePath, "/", fileName);
            DownloadRequest request = DownloadRequestFactory.newRequest(url, absolutePath, fileName).build();
            request.callback = new ConsumerWrapper(0, resultCallback);
            request.start(new DownloadTask(triFunction, filePath, 0));
            return;
        }
        Boolean bool = Boolean.FALSE;
        triFunction.invoke("", bool, bool);
    }

    /**
     * An unknown id changes no entry, but the map is still republished to the observer for that
     * type.
     */
    public final void onDownloadError(String downloadId, int type, DownloadError error) {
        HashMap downloadStates = this.downloadStates;
        DownloadState state = (DownloadState) downloadStates.get(downloadId);
        if (state != null) {
            state.progress = 0;
            state.isDownloading = false;
            state.isDownloaded = false;
            state.isFailed = true;
            state.error = error;
        }
        if (type == 3) {
            frameUpdater.publish(downloadStates);
        } else {
            listUpdater.publish(downloadStates);
        }
    }

    /**
     * Type 0 stores under the sticker files dir, any other type under background. Either way the
     * file is <id>.jpg inside the id's thumb/ folder.
     */
    public final void downloadThumbnail(String id, String url, int type, ProgressUpdateListener progressUpdateListener, DownloadTask2 downloadTask2) {
        String absolutePath;
        if (type == 0) {
            absolutePath = new File(getAppContext().getExternalFilesDir("sticker"), BillingMessages.prefixed("thumb/", id)).getAbsolutePath();
        } else {
            absolutePath = new File(getAppContext().getExternalFilesDir("background"), BillingMessages.prefixed("thumb/", id)).getAbsolutePath();
        }
        String fileName = BillingMessages.concatTwo(id, ".jpg");
        String filePath = BillingMessages.joinThree(absolutePath, "/", fileName);
        DownloadRequest request = DownloadRequestFactory.newRequest(url, absolutePath, fileName).build();
        request.callback = new ConsumerWrapper(3, progressUpdateListener);
        request.start(new DownloadTask(downloadTask2, filePath, 3));
    }

    public final void downloadBackground(BackgroundData backgroundData) {
        NumberRange range = new NumberRange(30, 60, 1);
        // A random value drawn from the range 30 to 60, handed to both progress callbacks.
        int randomProgress = RangeUtils.randomIn(DefaultRandom.INSTANCE, range);
        HashMap downloadStates = this.downloadStates;
        DownloadState state = new DownloadState(null, 0, false, false, null, 255);
        state.progress = 0;
        String id = backgroundData.id;
        state.setId(id);
        state.type = 2;
        state.isDownloading = true;
        state.isDownloaded = false;
        state.isFailed = false;
        state.detail = backgroundData.detail;
        // Replaces any earlier entry for this id, so a repeat download restarts its state.
        downloadStates.put(id, state);
        listUpdater.publish(downloadStates);
        String thumbnailUrl = backgroundData.thumbnailUrl;
        if (thumbnailUrl != null) {
            downloadThumbnail(backgroundData.id, thumbnailUrl, 1, new ProgressUpdateListener(this, id, randomProgress, 2), new DownloadTask2(this, id, backgroundData, randomProgress, 2));
        }
    }

    public final void downloadFont(BackgroundData backgroundData) {
        NumberRange range = new NumberRange(30, 60, 1);
        int randomProgress = RangeUtils.randomIn(DefaultRandom.INSTANCE, range);
        HashMap downloadStates = this.downloadStates;
        DownloadState state = new DownloadState(null, 0, false, false, null, 255);
        state.progress = 0;
        String id = backgroundData.id;
        state.setId(id);
        // State type 1 marks a font, while downloadAsset is called with folder code 2 for the font
        // folder.
        state.type = 1;
        state.isDownloading = true;
        state.isDownloaded = false;
        state.isFailed = false;
        downloadStates.put(id, state);
        listUpdater.publish(downloadStates);
        // Fonts are requested as jpg, so the jpgUrl is used and the file is saved as <id>.jpg.
        downloadAsset(backgroundData, 2, true, new ResultCallback(this, id, randomProgress, 0), new TriFunction(this, id, backgroundData, randomProgress, 0));
    }

    public final void downloadFrame(Frames frames) {
        String id = frames.getId();
        int screenWidth = MediaUtils.getScreenWidth(getAppContext(), false);
        // Without imageSupport the plain image URL is kept. Example: a width of 1300 picks
        // url1280, and 2560 or more picks the original.
        ValueHolder imageUrl = new ValueHolder();
        imageUrl.value = frames.getImageUrl();
        ImageSupport support = frames.getImageSupport();
        if (support != null) {
            // Pick the image size that best matches the screen width.
            imageUrl.value = screenWidth >= 2560 ? frames.getOriginalUrl()
                    : screenWidth >= 1440 ? support.getUrl1440() : screenWidth >= 1280 ? support.getUrl1280() : screenWidth >= 1080 ? support.getUrl1080() : support.getUrlLow();
        }
        HashMap downloadStates = this.downloadStates;
        DownloadState state = new DownloadState(null, 0, false, false, null, 255);
        state.progress = 0;
        state.setId(id);
        state.type = 3;
        state.isDownloading = true;
        state.isDownloaded = false;
        state.isFailed = false;
        state.detail = frames.getDetail();
        downloadStates.put(id, state);
        frameUpdater.publish(downloadStates);
        // The frame download runs on the IO dispatcher.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), DispatcherProvider.IO, new FrameDownloadJob(frames, imageUrl, this, id, null), 2);
    }

    public final void downloadSticker(BackgroundData backgroundData) {
        // Stickers use the smaller range 10 to 20 for their progress value.
        NumberRange range = new NumberRange(10, 20, 1);
        int randomProgress = RangeUtils.randomIn(DefaultRandom.INSTANCE, range);
        HashMap downloadStates = this.downloadStates;
        DownloadState state = new DownloadState(null, 0, false, false, null, 255);
        state.progress = 0;
        String id = backgroundData.id;
        state.setId(id);
        state.type = 0;
        state.isDownloading = true;
        state.isDownloaded = false;
        state.isFailed = false;
        state.detail = backgroundData.detail;
        downloadStates.put(id, state);
        listUpdater.publish(downloadStates);
        String thumbnailUrl = backgroundData.thumbnailUrl;
        if (thumbnailUrl != null) {
            downloadThumbnail(backgroundData.id, thumbnailUrl, 0, new ProgressUpdateListener(this, id, randomProgress, 1), new DownloadTask2(this, id, backgroundData, randomProgress, 1));
        }
    }
}
