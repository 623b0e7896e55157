package unnamed;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;

public final class EditActivityRunnable implements Runnable
{
    public final int mode;
    public final BaseEditActivity activity;
    
    public EditActivityRunnable(final BaseEditActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        final int mode = this.mode;
        final BaseEditActivity activity = this.activity;
        switch (mode) {
            case 0: {
                r60.g("", activity);
                activity.backPressedOnce = false;
                return;
            }
            default: {
                r60.g("", activity);
                activity.hideKeyboardFull(activity.getInputView());
                return;
            }
        }
    }
}
