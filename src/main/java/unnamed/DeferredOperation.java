package unnamed;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;

import kotlin.Unit;

/**
 * FilterProcessor's callback for the filter of the photos an editor gave the panel (kind 3 the hot
 * frame's; multiple: several photos): the rendered bitmap goes to the photo as FilterResultCallback
 * draws it (type 0).
 */
public final class DeferredOperation implements ValueCallback {
    public final int kind;
    public final BaseEditActivity<?, ?> activity;
    public final boolean multiple;

    public DeferredOperation(int kind, BaseEditActivity<?, ?> activity, boolean multiple) {
        this.kind = kind;
        this.activity = activity;
        this.multiple = multiple;
    }

    @Override
    public Object invoke(Object bitmap) {
        new FilterResultCallback(activity, 0, null).invoke(bitmap);
        return Unit.INSTANCE;
    }
}
