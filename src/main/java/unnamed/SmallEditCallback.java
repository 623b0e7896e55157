package unnamed;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditSmallActivity;

public final class SmallEditCallback implements EditCallback
{
    public final BaseEditSmallActivity activity;
    
    public SmallEditCallback(final BaseEditSmallActivity activity) {
        this.activity = activity;
    }
}
