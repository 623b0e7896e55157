package unnamed;

import com.calmedor.photoframe.api.model.background.BackgroundCategory;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The outstanding list's taps. 0: a pack's button: starts a collage with the pack (sticker or
 * background) behind the media permission. 1: a locked pack's VIP mark: the unlock panel.
 */
public final class OutstandingItemCallback implements Function1<Object, Unit> {
    public final MainActivity activity;
    public final int index;

    public OutstandingItemCallback(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Unit invoke(Object item) {
        FrameViewModel viewModel = (FrameViewModel) activity.getViewModel();
        if (index == 1) {
            activity.setBottomContainerVisible(true);
            return Unit.INSTANCE;
        }
        if (item instanceof StickerCategory) {
            viewModel.setMode(PhotoFrameType.COLLAGE_WITH_STICKER);
            viewModel.label = ((StickerCategory) item).getStickerCategoryId();
        } else if (item instanceof BackgroundCategory) {
            viewModel.setMode(PhotoFrameType.COLLAGE_WITH_BACKGROUND);
            viewModel.label = ((BackgroundCategory) item).getBackgroundCategoryId();
        }
        BaseActivity.requestMediaPermission$default(activity, 0, granted -> {
            if (granted) {
                activity.openSelectedFeature();
            }
            return Unit.INSTANCE;
        }, 3);
        return Unit.INSTANCE;
    }
}
