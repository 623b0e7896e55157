package unnamed;

import android.app.Application;

public final class AppViewModelFactory extends BaseViewModelFactory {
    public AppViewModelFactory(Application application) {
        super(application);
        r60.g("application", application);
    }
}
