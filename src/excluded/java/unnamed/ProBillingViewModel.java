/*
 * A concrete BillingViewModel. Its constructor passes the application to the superclass and then
 * to r60.g.
 */
package unnamed;

import android.app.Application;

public final class ProBillingViewModel extends BillingViewModel {
    public ProBillingViewModel(Application application) {
        super(application);
        r60.g("application", application);
    }
}
