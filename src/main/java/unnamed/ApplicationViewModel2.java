package unnamed;

import android.app.Application;

/**
 * View model with a label that starts empty and a data source.
 */
public final class ApplicationViewModel2 extends DownloadViewModel2 {

    public String label = "";
    public LiveDataSource delegate;

    public ApplicationViewModel2(Application application) {
        super(application);
    }
}
