package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.calmedor.photoframe.api.database.FrameDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The home screen's view model. mode starts as NONE and label as empty. frameData is fed from the
 * frames the database holds (the hot frames).
 */
public final class FrameViewModel extends EditorRepository {
    public final ArrayList items;
    public boolean isLoaded;
    public boolean isLoading;
    public final String publisherId;
    public final LiveData showState;
    public final LiveData enableState;
    public final MediatorLiveData frameData;
    public PhotoFrameType mode;
    public String label;

    // The home screen's lists (MainActivity observes them under these names).
    /** An outstanding-packs load or a hot-frame load is running. */
    public boolean isBusy;
    public boolean isHotFrameBusy;
    /** The outstanding sticker packs (shown first). */
    public final MutableLiveData<List> premiumState = new MutableLiveData<>();
    /** The outstanding background packs (shown after the sticker packs). */
    public final MutableLiveData<List> loadingState = new MutableLiveData<>();
    /** Download progress of outstanding packs, by item id (the download states' map). */
    public final LiveData frameState = listUpdater;
    /** The hot frames (the same live data as frameData). */
    public final LiveData dataState;

    public FrameViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        LiveData source = FrameDatabase.getDatabase(application).getFramesDao().getAllFrames();
        this.items = new ArrayList();
        this.publisherId = "YOUR_PUBLISHER_ID";
        this.showState = new MutableLiveData<>(true);
        this.enableState = new MutableLiveData<>(true);
        this.mode = PhotoFrameType.NONE;
        this.label = "";
        final MediatorLiveData mediatorData = new MediatorLiveData();
        mediatorData.addSource(source, new ObserverWrapper(13, frames -> {
            mediatorData.setValue(frames);
            return null;
        }));
        this.frameData = mediatorData;
        this.dataState = mediatorData;
    }

    /**
     * MainActivityCallback calls this when a tool is picked but its screen is not started.
     */
    public final void setMode(PhotoFrameType frameMode) {
        Intrinsics.checkNotNullParameter(frameMode, "<set-?>");
        this.mode = frameMode;
    }

    /** An unlocked item (1 frame, 2 background pack, 3 sticker pack) stays unlocked in the database. */
    @Override
    public final void updateState(int position, String id) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> CategoryCleanupRoutineKt.categoryCleanupRoutine(scope, position, this, id, continuation));
    }
}
