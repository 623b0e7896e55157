package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A view model's event: LiveData whose value is set (and cleared with null) on the main thread. */
public class EventData<T> extends MutableLiveData<T> {
    public final void setData(T value) {
        setValue(value);
    }
}
