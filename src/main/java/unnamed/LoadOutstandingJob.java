package unnamed;

import com.calmedor.photoframe.api.ApiService;
import com.calmedor.photoframe.api.ServiceGenerator;
import com.calmedor.photoframe.api.home.HomeDataResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The "outstanding" packs of the home screen: the sticker and background packs the content
 * server's homepage names; sticker packs come first, then background packs.
 */
public final class LoadOutstandingJob extends HomeJob {
    public LoadOutstandingJob(FrameViewModel viewModel, Continuation<?> continuation) {
        super(viewModel);
    }

    @Override
    public void run() throws Exception {
        ApiService api = ServiceGenerator.createService();
        HomeDataResponse home = (HomeDataResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.getHomeData(ServiceGenerator.getApplicationId(),
                        ServiceGenerator.getVersionName(), Locale.getDefault().getLanguage(), continuation));
        if (home == null) {
            return;
        }
        viewModel.premiumState.postValue(orEmpty(home.getStickerCategoryList()));
        viewModel.loadingState.postValue(orEmpty(home.getBackgroundCategoryList()));
    }

    private static List orEmpty(List list) {
        return list == null ? new ArrayList() : list;
    }

    @Override
    public void done() {
        viewModel.isBusy = false;
    }
}
