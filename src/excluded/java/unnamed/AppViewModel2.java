/*
 * Final view model that passes its Application to BaseViewModel, then to r60.g with a label.
 */
package unnamed;

import android.app.Application;

public final class AppViewModel2 extends BaseViewModel {
    public AppViewModel2(Application application) {
        super(application);
        r60.g("application", application);
    }
}
