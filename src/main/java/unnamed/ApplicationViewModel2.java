/*
 * View model on top of DownloadViewModel2 that adds a label, empty by default, a replaceable
 * LiveData delegate and a Boolean state holder.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class ApplicationViewModel2 extends DownloadViewModel2 {

    public String label = "";
    public LiveData delegate;
    /** Whether the last fetch of the category's presets worked. */
    public final MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();

    public ApplicationViewModel2(Application application) {
        super(application);
    }
}
