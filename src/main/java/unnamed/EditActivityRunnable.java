/*
 * A Runnable that performs one of two actions on an edit activity, chosen by the mode given at
 * construction. Mode 0 clears the activity's backPressedOnce flag; any other mode hides the
 * keyboard for the activity's function big layout.
 */
package unnamed;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditActivityRunnable implements Runnable
{
    public final int mode;
    public final BaseEditActivity<?, ?> activity;
    
    public EditActivityRunnable(final BaseEditActivity<?, ?> activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        final int mode = this.mode;
        final BaseEditActivity<?, ?> activity = this.activity;
        switch (mode) {
            case 0: {
                // A null activity makes this check throw before any field is touched.
                Intrinsics.checkNotNullParameter(activity, "");
                activity.backPressedOnce = false;
                return;
            }
            // Every non-zero mode takes this branch; for example, modes 1 and 5 both hide the
            // keyboard.
            default: {
                Intrinsics.checkNotNullParameter(activity, "");
                activity.hideKeyboardFull(activity.getFunctionBigLayout());
                return;
            }
        }
    }
}
