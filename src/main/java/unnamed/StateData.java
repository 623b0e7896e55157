package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData of the download view models' state map; downloads report from any thread, so
 * update() sets the value on the main thread and posts it from others.
 */
public class StateData extends MutableLiveData<Object> {
    public final int kind;

    public StateData(int kind) {
        this.kind = kind;
    }

    public final void update(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
