package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmedor.photoframe.api.model.frames.Frames;

import java.util.List;

/**
 * The frame editor's screen state, shared by the editor and its frame list pages (one per
 * activity): whether the whole frame list is shown, the frames it lists, its loading and
 * no-content states, and the frame picked in it.
 */
public final class EditUiState extends ViewModel {
    /** True when the editor opens on the frame list (not from a hot frame); the list then loads. */
    public final MutableLiveData<Boolean> showAllFrames = new MutableLiveData<>();
    public final MutableLiveData<List<Frames>> frames = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** The list could not be loaded (no network) and has nothing to show. */
    public final MutableLiveData<Boolean> messageVisible = new MutableLiveData<>();
    /** A frame picked in the list. */
    public final MutableLiveData<Frames> frameEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> initialized = new MutableLiveData<>();
    /** The frame list's back was pressed: the editor closes the list (or itself). */
    public final MutableLiveData<Boolean> closeRequested = new MutableLiveData<>();
}
