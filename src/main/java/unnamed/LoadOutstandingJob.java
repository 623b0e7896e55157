package unnamed;

import com.calmedor.photoframe.api.ApiService;
import com.calmedor.photoframe.api.ServiceGenerator;
import com.calmedor.photoframe.api.home.HomeDataResponse;
import com.calmedor.photoframe.api.model.background.BackgroundCategory;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BiConsumer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The "outstanding" packs of the home screen: the sticker and background packs the content
 * server's homepage names; sticker packs come first, then background packs. Each is given as
 * served (names in the app's language), with the device's state of it from its sticker_category /
 * background_category row when it has one (downloaded, unlocked).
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
        viewModel.premiumState.postValue(stored(home.getStickerCategoryList(),
                pack -> ((StickerCategory) pack).getStickerCategoryId(), viewModel.stickerCategoryDao::findByName, (pack, row) -> {
                    ((StickerCategory) pack).setDownloaded(((StickerCategory) row).isDownloaded());
                    ((StickerCategory) pack).setLevelVip(((StickerCategory) row).getLevelVip());
                }));
        viewModel.loadingState.postValue(stored(home.getBackgroundCategoryList(),
                pack -> ((BackgroundCategory) pack).getBackgroundCategoryId(), viewModel.backgroundCategoryDao::findByName, (pack, row) -> {
                    ((BackgroundCategory) pack).setDownloaded(((BackgroundCategory) row).isDownloaded());
                    ((BackgroundCategory) pack).setLevelVip(((BackgroundCategory) row).getLevelVip());
                }));
    }

    /** The served packs, each given its stored row's state (row: the DAO's read of one row by id; state: gives the pack the row's downloaded and unlocked) when there is one. */
    private static List stored(List served, Function1<Object, String> id, Function2<String, Continuation<Object>, Object> row,
            BiConsumer<Object, Object> state) throws InterruptedException {
        List packs = new ArrayList();
        for (Object pack : orEmpty(served)) {
            Object stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> row.invoke(id.invoke(pack), continuation));
            if (stored != null) state.accept(pack, stored);
            packs.add(pack);
        }
        return packs;
    }

    private static List orEmpty(List list) {
        return list == null ? new ArrayList() : list;
    }

    @Override
    public void done() {
        viewModel.isBusy = false;
    }
}
