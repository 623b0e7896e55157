/*
 * Receives a Float download fraction and writes a progress value into the DownloadState stored
 * under productIdentifier in the view model's downloadStates map. It then hands the whole map to
 * listUpdater.update. actionIndex picks the formula: indexes 0, 1, 2 and 4 scale the fraction by
 * immediateValue, while 3, 5, 6 and any other index place it between immediateValue and 100. Every
 * index also sets isDownloading to the opposite of isDownloaded and clears isFailed.
 */
package unnamed;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a download fraction onto a stored progress value: even action indexes below 5 scale from
 * zero, the others continue from {@code immediateValue} up to 100.
 */
public final class ProgressUpdateListener implements Function1 {
    public final int actionIndex;
    public final DownloadViewModel2 viewModel;
    public final String productIdentifier;
    /**
     * This is the upper bound for the scaling indexes and the starting point for the others. The
     * constructor receives it as maxProgress.
     */
    public final int immediateValue;

    /**
     * The arguments arrive in a different order from the fields, with the index last.
     */
    public ProgressUpdateListener(DownloadViewModel2 viewModel, String productIdentifier, int maxProgress, int actionIndex) {
        this.actionIndex = actionIndex;
        this.viewModel = viewModel;
        this.productIdentifier = productIdentifier;
        this.immediateValue = maxProgress;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.actionIndex;
        int maxProgress = this.immediateValue;
        String str = this.productIdentifier;
        DownloadViewModel2 downloadViewModel = this.viewModel;
        switch (action) {
            case 0: {
                float fraction = (Float) obj;
                // These Kotlin checks throw when the view model or the id is null. The quoted
                // names appear only in that exception message and differ between indexes.
                Intrinsics.checkNotNullParameter(downloadViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$fontId");
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                // An id with no state writes nothing, yet the unchanged map is still passed to
                // update.
                if (downloadState != null) {
                    // Example: immediateValue 80 and fraction 0.5 give 40; fraction 0.333 gives
                    // 26.64, which is truncated to 26.
                    downloadState.progress = (int) (maxProgress * fraction);
                    // A state already marked downloaded gets isDownloading false, and any other
                    // state gets true.
                    downloadState.isDownloading = !downloadState.isDownloaded;
                    downloadState.isFailed = false;
                }
                // update runs on every call, whether or not an entry was found, and receives the
                // same map object that holds the changed state.
                downloadViewModel.listUpdater.update(state);
                return unit;
            }
            // Same steps and formula as index 0; only the parameter name in the null check
            // differs.
            case 1: {
                float fraction = (Float) obj;
                Intrinsics.checkNotNullParameter(downloadViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$stickerCategoryId");
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                if (downloadState != null) {
                    downloadState.progress = (int) (maxProgress * fraction);
                    downloadState.isDownloading = !downloadState.isDownloaded;
                    downloadState.isFailed = false;
                }
                downloadViewModel.listUpdater.update(state);
                return unit;
            }
            // Scales from zero like index 0.
            case 2: {
                float fraction = (Float) obj;
                Intrinsics.checkNotNullParameter(downloadViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$backgroundCategoryId");
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                if (downloadState != null) {
                    downloadState.progress = (int) (maxProgress * fraction);
                    downloadState.isDownloading = !downloadState.isDownloaded;
                    downloadState.isFailed = false;
                }
                downloadViewModel.listUpdater.update(state);
                return unit;
            }
            case 3: {
                float fraction = (Float) obj;
                Intrinsics.checkNotNullParameter(downloadViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$fontId");
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                if (downloadState != null) {
                    // Example: immediateValue 80 and fraction 0.5 give 80 + (int)(20 × 0.5) = 90.
                    // Fraction 0 gives 80 and fraction 1 gives 100, so this picks up where a
                    // scaling index at fraction 1 ends.
                    downloadState.progress = maxProgress + (int) ((100 - maxProgress) * fraction);
                    downloadState.isDownloading = !downloadState.isDownloaded;
                    downloadState.isFailed = false;
                }
                downloadViewModel.listUpdater.update(state);
                return unit;
            }
            // Scales from zero like index 0.
            case 4: {
                float fraction = (Float) obj;
                Intrinsics.checkNotNullParameter(downloadViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$frameCollageId");
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                if (downloadState != null) {
                    downloadState.progress = (int) (maxProgress * fraction);
                    downloadState.isDownloading = !downloadState.isDownloaded;
                    downloadState.isFailed = false;
                }
                downloadViewModel.listUpdater.update(state);
                return unit;
            }
            // Continues from immediateValue like index 3.
            case 5: {
                float fraction = (Float) obj;
                Intrinsics.checkNotNullParameter(downloadViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$stickerCategoryId");
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                if (downloadState != null) {
                    downloadState.progress = maxProgress + (int) ((100 - maxProgress) * fraction);
                    downloadState.isDownloading = !downloadState.isDownloaded;
                    downloadState.isFailed = false;
                }
                downloadViewModel.listUpdater.update(state);
                return unit;
            }
            // Continues from immediateValue like index 3.
            case 6: {
                float fraction = (Float) obj;
                Intrinsics.checkNotNullParameter(downloadViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$frameCollageId");
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                if (downloadState != null) {
                    downloadState.progress = maxProgress + (int) ((100 - maxProgress) * fraction);
                    downloadState.isDownloading = !downloadState.isDownloaded;
                    downloadState.isFailed = false;
                }
                downloadViewModel.listUpdater.update(state);
                return unit;
            }
            // Any index other than 0 to 6, negative ones included, continues from immediateValue
            // like index 3.
            default: {
                float fraction = (Float) obj;
                Intrinsics.checkNotNullParameter(downloadViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$backgroundCategoryId");
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                if (downloadState != null) {
                    downloadState.progress = maxProgress + (int) ((100 - maxProgress) * fraction);
                    downloadState.isDownloading = !downloadState.isDownloaded;
                    downloadState.isFailed = false;
                }
                downloadViewModel.listUpdater.update(state);
                return unit;
            }
        }
    }
}
