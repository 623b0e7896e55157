package unnamed;

import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The viewer's delete result (type 1): when the file is gone the page goes too; the confirm
 * dialog closes either way.
 */
public final class SlideShowActionCallback implements Function1<Boolean, Unit> {
    public final SlideShowActivity activity;
    public final int type;

    public SlideShowActionCallback(SlideShowActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Unit invoke(Boolean deleted) {
        if (activity.activeDialog != null) {
            activity.activeDialog.dismiss();
        }
        if (deleted) {
            activity.removeCurrentImage();
        }
        return Unit.INSTANCE;
    }
}
