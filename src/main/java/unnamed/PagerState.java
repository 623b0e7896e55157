package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * The editors' shared photo selection (BaseEditSmallActivity.collageViewModel): the selected items and the
 * events FrameActivity observes (photos chosen, help asked, selection changed).
 */
public class PagerState {
    public final ArrayList selectedItems = new ArrayList();
    public final MutableLiveData<Object> itemsData = new MutableLiveData<>();
    public final MutableLiveData<Object> photosEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> helpEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> selectionEvent = new MutableLiveData<>();
}
