package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * An observer of live data that hands each value to a callback. The kind tells the call sites
 * apart (one wrapper class served them all in the first commit); it does not change what happens.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final int kind;
    public final Function1<Object, ?> callback;

    @SuppressWarnings("unchecked")
    public ObserverWrapper(int kind, Function1<?, ?> callback) {
        this.kind = kind;
        this.callback = (Function1<Object, ?>) callback;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
