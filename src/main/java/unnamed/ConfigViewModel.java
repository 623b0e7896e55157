package unnamed;

import android.app.Application;

import java.util.ArrayList;

/**
 * View model that exposes the config source mapped through SwitchFunction(6), plus separate
 * progress, result and error holders.
 */
public final class ConfigViewModel extends DownloadViewModel2 {

    public final ObservableValue configLiveData;
    public final DraftEntry configObserver;
    public final ObservableValue progressState;
    public final ObservableValue resultState;
    public final ObservableValue errorState;

    public String selectedId;

    public int pageIndex;

    public ConfigViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter("application", application);
        LiveDataSource configSource = ConfigSource.current();
        SwitchFunction transform = new SwitchFunction(6);
        Intrinsics.checkNotNullParameter("<this>", configSource);
        ObservableValue mapped;
        // When the source already has data, the mapped value starts as the transformed current
        // value. Otherwise it holds 0 until the source first emits.
        if (configSource.data != LiveDataSource.EMPTY) {
            Object value = configSource.getValue();
            mapped = new ObservableValue(transform.invoke(value));
        } else {
            mapped = new ObservableValue(0);
        }
        ConfigMapper mediator = new ConfigMapper(0, mapped, transform);
        // The mediator applies the transform again each time configSource changes.
        mapped.addSource(configSource, new ObserverWrapper(0, mediator));
        this.configLiveData = mapped;
        this.appRepository = AppRepositoryProvider.get();
        this.configObserver = new DraftEntry(this, 1);
        this.progressState = new ObservableValue(1);
        this.resultState = new ObservableValue(1);
        this.errorState = new ObservableValue(1);
        this.selectedId = "";
        this.pageIndex = 1;
        this.lastQuery = "";
    }

    public final ArrayList pendingItems = new ArrayList();
    public boolean hasLoaded;
    public boolean hasPendingUpdate;
    public String lastQuery;
    public final LiveDataSource appRepository;

    /**
     * Drops configObserver, which holds a reference to this model, from the repository.
     */
    @Override
    public final void onCleared() {
        DraftEntry observer = this.configObserver;
        this.appRepository.removeObserver(observer);
    }

}
