package unnamed;

import java.util.HashMap;

/**
 * Maps a download fraction onto a stored progress value: even action indexes below 5 scale from
 * zero, the others continue from {@code immediateValue} up to 100.
 */
public final class ProgressUpdateListener implements ResultCallback {
    public final int actionIndex;
    public final DownloadViewModel2 viewModel;
    public final String productIdentifier;
    public final int immediateValue;

    /**
     * maxProgress is stored as immediateValue.
     */
    public ProgressUpdateListener(DownloadViewModel2 viewModel, String productIdentifier, int maxProgress, int actionIndex) {
        this.actionIndex = actionIndex;
        this.viewModel = viewModel;
        this.productIdentifier = productIdentifier;
        this.immediateValue = maxProgress;
    }

    /**
     * obj must be a Float, expected from 0 to 1; any other type fails the cast. Indexes 0, 1, 2
     * and 4 scale from 0 up to immediateValue. Indexes 3, 5, 6 and all others continue from
     * immediateValue up to 100.
     */
    @Override
    public final Object onResult(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int action = this.actionIndex;
        int maxProgress = this.immediateValue;
        String str = this.productIdentifier;
        DownloadViewModel2 downloadViewModel = this.viewModel;
        switch (action) {
            case 0: {
                float fraction = (Float) obj;
                // The names only label null check failures; every case looks up the same
                // productIdentifier.
                ArgChecks.checkNotNullParameter("this$0", downloadViewModel);
                ArgChecks.checkNotNullParameter("$fontId", str);
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                // An unknown identifier changes nothing, but the map is still published below.
                if (downloadState != null) {
                    // For example, maxProgress 50 and fraction 0.5 give 25. The cast truncates, so
                    // fraction 0.999 gives 49.
                    downloadState.progress = (int) (maxProgress * fraction);
                    // A cancelled download never asks for a refresh. Any progress clears an
                    // earlier failure.
                    downloadState.needsRefresh = !downloadState.cancelled;
                    downloadState.failed = false;
                }
                // The whole map is published after every progress event, even when no entry
                // changed.
                downloadViewModel.stateData.update(state);
                return unit;
            }
            case 1: {
                float fraction = (Float) obj;
                ArgChecks.checkNotNullParameter("this$0", downloadViewModel);
                ArgChecks.checkNotNullParameter("$stickerCategoryId", str);
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                if (downloadState != null) {
                    downloadState.progress = (int) (maxProgress * fraction);
                    downloadState.needsRefresh = !downloadState.cancelled;
                    downloadState.failed = false;
                }
                downloadViewModel.stateData.update(state);
                return unit;
            }
            case 2: {
                float fraction = (Float) obj;
                ArgChecks.checkNotNullParameter("this$0", downloadViewModel);
                ArgChecks.checkNotNullParameter("$backgroundCategoryId", str);
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                if (downloadState != null) {
                    downloadState.progress = (int) (maxProgress * fraction);
                    downloadState.needsRefresh = !downloadState.cancelled;
                    downloadState.failed = false;
                }
                downloadViewModel.stateData.update(state);
                return unit;
            }
            case 3: {
                float fraction = (Float) obj;
                ArgChecks.checkNotNullParameter("this$0", downloadViewModel);
                ArgChecks.checkNotNullParameter("$fontId", str);
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                if (downloadState != null) {
                    // Continues from maxProgress: with 50 and fraction 0.5, 50 + 25 = 75. Fraction
                    // 1 reaches exactly 100.
                    downloadState.progress = maxProgress + (int) ((100 - maxProgress) * fraction);
                    downloadState.needsRefresh = !downloadState.cancelled;
                    downloadState.failed = false;
                }
                downloadViewModel.stateData.update(state);
                return unit;
            }
            case 4: {
                float fraction = (Float) obj;
                ArgChecks.checkNotNullParameter("this$0", downloadViewModel);
                ArgChecks.checkNotNullParameter("$frameCollageId", str);
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                if (downloadState != null) {
                    downloadState.progress = (int) (maxProgress * fraction);
                    downloadState.needsRefresh = !downloadState.cancelled;
                    downloadState.failed = false;
                }
                downloadViewModel.stateData.update(state);
                return unit;
            }
            case 5: {
                float fraction = (Float) obj;
                ArgChecks.checkNotNullParameter("this$0", downloadViewModel);
                ArgChecks.checkNotNullParameter("$stickerCategoryId", str);
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                if (downloadState != null) {
                    downloadState.progress = maxProgress + (int) ((100 - maxProgress) * fraction);
                    downloadState.needsRefresh = !downloadState.cancelled;
                    downloadState.failed = false;
                }
                downloadViewModel.stateData.update(state);
                return unit;
            }
            case 6: {
                float fraction = (Float) obj;
                ArgChecks.checkNotNullParameter("this$0", downloadViewModel);
                ArgChecks.checkNotNullParameter("$frameCollageId", str);
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                if (downloadState != null) {
                    downloadState.progress = maxProgress + (int) ((100 - maxProgress) * fraction);
                    downloadState.needsRefresh = !downloadState.cancelled;
                    downloadState.failed = false;
                }
                downloadViewModel.stateData.update(state);
                return unit;
            }
            // Covers index 7 and any index above it.
            default: {
                float fraction = (Float) obj;
                ArgChecks.checkNotNullParameter("this$0", downloadViewModel);
                ArgChecks.checkNotNullParameter("$backgroundCategoryId", str);
                HashMap state = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) state.get(str);
                if (downloadState != null) {
                    downloadState.progress = maxProgress + (int) ((100 - maxProgress) * fraction);
                    downloadState.needsRefresh = !downloadState.cancelled;
                    downloadState.failed = false;
                }
                downloadViewModel.stateData.update(state);
                return unit;
            }
        }
    }
}
