/*
 * A second concrete BillingViewModel, built the same way: the application goes to the superclass
 * constructor and then to r60.g.
 */
package unnamed;

import android.app.Application;

public final class SecondaryBillingViewModel extends BillingViewModel {
    public SecondaryBillingViewModel(Application application) {
        super(application);
        r60.g("application", application);
    }
}
