/*
 * Reacts to the result of a background download for the edit screen, with the tag choosing one of
 * two behaviours. Tag 0 builds a DownloadState from the background's id and the given status and
 * stores it in the view model's map. It then pushes the whole map to stateUpdater. Any other tag
 * hides the download view and selects the background's pattern in the pattern library view, if
 * that view exists. Both paths return the shared UnitResult.
 */
package unnamed;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.view.background.PatternLibView;

import java.util.HashMap;

public final class DownloadCallback implements ValueCallback {
    public final int tag;

    public final BaseEditActivity activity;
    public final BackgroundData downloadData;

    public DownloadCallback(BaseEditActivity baseEditActivity, BackgroundData backgroundData, int tag) {
        this.tag = tag;
        this.activity = baseEditActivity;
        this.downloadData = backgroundData;
    }

    @Override
    public final Object invoke(Object p0) {
        UnitResult unit = UnitResult.INSTANCE;
        int kind = this.tag;
        BackgroundData backgroundData = this.downloadData;
        BaseEditActivity baseEditActivity = this.activity;
        switch (kind) {
            case 0:
                // p0 must be a DownloadStatus, or the cast throws ClassCastException.
                DownloadStatus downloadStatus = (DownloadStatus) p0;
                int editMode = BaseEditActivity.DEFAULT_EDIT_MODE;
                NullChecks.checkNotNull("", baseEditActivity);
                NullChecks.checkNotNull("networkError", downloadStatus);
                DownloadViewModel2 downloadViewModel = (DownloadViewModel2) baseEditActivity.getViewModel();
                String str = backgroundData.id;
                DownloadState downloadState = new DownloadState(str, 4, false, true, downloadStatus, 64);
                NullChecks.checkNotNull("", str);
                HashMap downloadStates = downloadViewModel.downloadStates;
                // put replaces any earlier state stored under the same id, so each background
                // keeps exactly one entry.
                downloadStates.put(str, downloadState);
                // The whole map is passed, not just the changed entry, so the update carries every
                // download's state.
                downloadViewModel.stateUpdater.update(downloadStates);
                return unit;
            default:
                DownloadStatus downloadStatus2 = (DownloadStatus) p0;
                int editMode2 = BaseEditActivity.DEFAULT_EDIT_MODE;
                NullChecks.checkNotNull("", baseEditActivity);
                NullChecks.checkNotNull("$downloadData", backgroundData);
                NullChecks.checkNotNull("", downloadStatus2);
                baseEditActivity.hideDownloadView();
                PatternLibView patternLibView = baseEditActivity.getPatternLibView();
                // When the pattern library view is absent, selection is skipped, but the download
                // view has already been hidden.
                if (patternLibView != null) {
                    patternLibView.selectPattern(backgroundData.id, false);
                }
                return unit;
        }
    }
}
