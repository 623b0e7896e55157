package unnamed;

import android.app.Application;

/** View model of the TermsConditions screen: the screen keeps no state of its own. */
public final class TermsConditionsViewModel extends BaseViewModel {
    public TermsConditionsViewModel(Application application) {
        super(application);
    }
}
