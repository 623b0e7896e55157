package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calmedor.photoframe.api.model.background.Background;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the background panel: the online pattern categories (the config source mapped
 * through SwitchFunction(6)), the colours (progressState), the gradients (resultState) and the
 * patterns of the open category (errorState).
 */
public final class ConfigViewModel extends DownloadViewModel2 {

    public final LiveData configLiveData;
    public final ObserverWrapper configObserver;
    public final MutableLiveData<Object> progressState;
    public final MutableLiveData<Object> resultState;
    public final MutableLiveData<Object> errorState;

    public String selectedId;

    public int pageIndex;

    /** The open category's download address, the source its patterns share with its entry. */
    public String selectedSource;

    public ConfigViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        LiveData configSource = this.backgroundCategoryDao.observeAllByPriority();
        SwitchFunction transform = new SwitchFunction(6);
        Intrinsics.checkNotNullParameter(configSource, "<this>");
        // The online pattern categories, mapped to panel items each time the table changes.
        this.configLiveData = Transformations.map(configSource, transform);
        this.appRepository = this.database.getBackgroundDao().observeAll();
        this.configObserver = new ObserverWrapper(1, value -> {
            updateCategoryState();
            return Unit.INSTANCE;
        });
        this.progressState = new MutableLiveData<>();
        this.resultState = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.selectedId = "";
        this.pageIndex = 1;
        this.lastQuery = "";
        this.appRepository.observeForever(this.configObserver);
    }

    public final ArrayList defaultItems = new ArrayList();
    public boolean hasLoaded;
    public boolean hasPendingUpdate;
    public String lastQuery;
    public final LiveData appRepository;

    /**
     * Drops configObserver, which holds a reference to this model, from the repository.
     */
    @Override
    public final void onCleared() {
        ObserverWrapper observer = this.configObserver;
        this.appRepository.removeObserver(observer);
    }

    /**
     * Publishes the stored patterns of the open category (selectedId) for the sub list, with the
     * path to select (lastQuery); the category id only for a category just installed (hasLoaded),
     * whose entry the panel then marks downloaded and opens.
     */
    public final void updateCategoryState() {
        List all = (List) this.appRepository.getValue();
        if (TextUtils.isEmpty(this.selectedId) || all == null) {
            return;
        }
        ArrayList items = new ArrayList();
        for (Object o : all) {
            Background background = (Background) o;
            if (TextUtils.equals(background.getBackgroundCategoryId(), this.selectedId)) {
                PatternItem item = new PatternItem(6, null, 0, background.getImageUrl(), null, background.getImageThumbnailUrl(), this.selectedId, this.selectedSource);
                item.downloadable = true;
                items.add(item);
            }
        }
        this.errorState.setValue(new SubPatternData(items, this.lastQuery, this.hasLoaded ? this.selectedId : null));
    }
}
