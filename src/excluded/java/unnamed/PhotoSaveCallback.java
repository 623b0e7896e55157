/*
 * Reports the result of one photo save to the editor's live values, then drops its pending-save
 * entry. A content URI means success with progress 100; otherwise progress resets to 0, and the
 * failure carries the given error text or a stock failure message.
 */
package unnamed;

import com.calmedor.photoframe.R;

public final class PhotoSaveCallback implements Function2 {
    public final EditorRepository viewModel;
    public final Pair2 key;
    public final long requestId;

    public PhotoSaveCallback(
        EditorRepository viewModel,
        Pair2 key,
        CoroutineScope coroutineScope,
        long requestId
    ) {
        this.viewModel = viewModel;
        this.key = key;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object contentUri, Object error) {
        String contentUriString = (String) contentUri;
        String errorString = (String) error;
        // Posting depends on the pendingSaves entry for key.first equalling Boolean.FALSE.
        if (ArgChecks.areEqual(viewModel.pendingSaves.get(
                key.first), Boolean.FALSE)) {
            LiveValue resultLiveData = viewModel.saveResult;
            LiveValue progressLiveData = viewModel.saveProgress;
            if (contentUriString != null) {
                progressLiveData.postValue(100);
                resultLiveData.postValue(new SaveOutcome(true, contentUriString, null, 4));
            } else {
                if (errorString != null) {
                    progressLiveData.postValue(0);
                    resultLiveData.postValue(
                        new SaveOutcome(false, null, errorString, 2));
                } else {
                    progressLiveData.postValue(0);
                    // With neither URI nor error, the message comes from the
                    // msg_fail_to_save_photo string resource.
                    String failedSave = viewModel.getContext().getString(
                        R.string.msg_fail_to_save_photo);
                    ArgChecks.checkNotNullExpressionValue(
                        "getString(...)",
                        failedSave
                    );
                    resultLiveData.postValue(
                        new SaveOutcome(false, null, failedSave, 2));
                }
            }
        }
        // The removal keyed by requestId runs whether or not anything was posted.
        viewModel.pendingSaves.remove(requestId);
        return Unit.INSTANCE;
    }
}
