package unnamed;

import android.app.Application;

/** View model of the QA screen: the screen keeps no state of its own. */
public final class QAViewModel extends BaseViewModel {
    public QAViewModel(Application application) {
        super(application);
    }
}
