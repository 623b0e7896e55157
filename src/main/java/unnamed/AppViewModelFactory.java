package unnamed;

import android.app.Application;

/** The language screen's view model: it keeps nothing of its own. */
public final class AppViewModelFactory extends BaseViewModel {
    public AppViewModelFactory(Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
    }
}
