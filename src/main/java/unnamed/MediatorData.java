package unnamed;

import androidx.lifecycle.MediatorLiveData;

/** A view model's event that may also follow other LiveData; set (and cleared with null) on the main thread. */
public class MediatorData<T> extends MediatorLiveData<T> {
    public final void setData(T value) {
        setValue(value);
    }
}
