package unnamed;

import android.app.Application;

/** View model of the Policy screen: the screen keeps no state of its own. */
public final class PolicyViewModel extends BaseViewModel {
    public PolicyViewModel(Application application) {
        super(application);
    }
}
