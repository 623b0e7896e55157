package unnamed;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.ui.activities.home.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A hot frame tapped on the home screen. As the media-permission callback (frame, activity): with
 * the permission the frame becomes the app-wide pick and opens (a VIP frame goes to its unlock);
 * without it the pick waits as the screen's mode. As the rewarded-ad callback (activity, frame):
 * an earned reward opens the frame.
 */
public final class FrameConsentCallback implements Function1<Object, Unit> {
    public final MainActivity activity;
    public final Frames frame;

    public FrameConsentCallback(Frames frame, MainActivity activity) {
        this.activity = activity;
        this.frame = frame;
    }

    public FrameConsentCallback(MainActivity activity, Frames frame) {
        this(frame, activity);
    }

    @Override
    public Unit invoke(Object result) {
        MyApplication application = AdConfig.getApplication();
        application.hotFrameState.selectedFrame = frame;
        if (result instanceof TaskResult) {
            if (result == TaskResult.SUCCESS) {
                activity.openHotFrame(frame);
            }
            return Unit.INSTANCE;
        }
        ((FrameViewModel) activity.getViewModel()).setMode(PhotoFrameType.HOT_FRAME);
        if (Boolean.TRUE.equals(result)) {
            activity.openSelectedFeature();
        }
        return Unit.INSTANCE;
    }
}
