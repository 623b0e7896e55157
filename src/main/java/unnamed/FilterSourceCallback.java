package unnamed;

import kotlin.Unit;

/**
 * The single-photo editor's filter listener wrapped (mode 0, as the first commit's FilterCallbacks
 * case 0 in src/excluded/java): the photo's source goes on as the editor's photo, result type 0.
 */
public final class FilterSourceCallback implements PairCallback {
    public final int mode;
    public final PairCallback callback;

    public FilterSourceCallback(int mode, PairCallback callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object source, Object type) {
        callback.invoke(source, 0);
        return Unit.INSTANCE;
    }
}
