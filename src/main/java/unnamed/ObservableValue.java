package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A live value the editors push from the main thread (update) and observe. */
public class ObservableValue extends MutableLiveData<Object> {
    public void update(Object value) {
        setValue(value);
    }
}
