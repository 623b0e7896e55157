package unnamed;

import com.calmedor.photoframe.api.ApiService;
import com.calmedor.photoframe.api.ServiceGenerator;
import com.calmedor.photoframe.api.database.FrameDatabase;
import com.calmedor.photoframe.api.database.frames.FramesDao;
import com.calmedor.photoframe.api.model.frames.FramesResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The hot frames: when the database holds none, the first page of frames is fetched from the
 * content server and stored; the list on the home screen follows the database.
 */
public final class LoadHotFramesJob extends HomeJob {
    public LoadHotFramesJob(FrameViewModel viewModel, Continuation<?> continuation) {
        super(viewModel);
    }

    @Override
    public void run() throws Exception {
        FramesDao dao = FrameDatabase.getDatabase(viewModel.getApplication()).getFramesDao();
        if (Boolean.FALSE.equals(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FramesDao.DefaultImpls.isEmpty(dao, c)))) {
            return;
        }
        fetch(dao);
    }

    /** Stores the first page of frames the server lists. */
    public static void fetch(FramesDao dao) throws Exception {
        ApiService api = ServiceGenerator.createService();
        FramesResponse response = ApiService.DefaultImpls.getFramesAdv(api, 0).execute().body();
        List frames = response == null ? null : response.getResults();
        if (frames != null && !frames.isEmpty()) {
            dao.insertAll(frames);
        }
    }

    @Override
    public void done() {
        viewModel.isHotFrameBusy = false;
    }
}
