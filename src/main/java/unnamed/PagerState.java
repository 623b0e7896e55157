package unnamed;

import java.util.ArrayList;

/**
 * The editors' shared photo selection (BaseEditSmallActivity.collageViewModel): the selected items and the
 * events FrameActivity observes (photos chosen, help asked, selection changed).
 */
public class PagerState {
    public final ArrayList selectedItems = new ArrayList();
    public final ObservableValue itemsData = new ObservableValue();
    public final ObservableValue photosEvent = new ObservableValue();
    public final ObservableValue helpEvent = new ObservableValue();
    public final ObservableValue selectionEvent = new ObservableValue();
}
