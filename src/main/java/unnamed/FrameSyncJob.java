package unnamed;

import com.calmedor.photoframe.api.database.FrameDatabase;

import kotlin.coroutines.Continuation;

/** Refreshes the stored frames from the content server at each start of the home screen. */
public final class FrameSyncJob extends HomeJob {
    public FrameSyncJob(FrameViewModel viewModel, Continuation<?> continuation) {
        super(viewModel);
    }

    @Override
    public void run() throws Exception {
        LoadHotFramesJob.fetch(FrameDatabase.getDatabase(viewModel.getApplication()).getFramesDao());
    }
}
