package unnamed;

import android.app.Application;

/** The viewer's state: whether an image was deleted (the album then reloads) or a new one saved. */
public final class SlideShowViewModel extends BaseViewModel {
    public boolean imageDeleted;
    public boolean hasChanges;

    public SlideShowViewModel(Application application) {
        super(application);
    }
}
