package unnamed;

import com.calmedor.photoframe.ui.activities.home.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A downloaded pack of the home list to use (kind 1 sticker, 0 background), after the media
 * permission: granted, the collage picker opens with the pack; otherwise the pick waits as the
 * screen's mode.
 */
public final class CategoryPermissionAction implements Function1<Boolean, Unit> {
    public final MainActivity activity;
    public final String id;
    public final int kind;

    public CategoryPermissionAction(MainActivity activity, String id, int kind) {
        this.activity = activity;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean granted) {
        FrameViewModel viewModel = (FrameViewModel) activity.getViewModel();
        viewModel.setMode(kind == 1 ? PhotoFrameType.COLLAGE_WITH_STICKER : PhotoFrameType.COLLAGE_WITH_BACKGROUND);
        viewModel.label = id;
        if (granted) {
            activity.openSelectedFeature();
        }
        return Unit.INSTANCE;
    }
}
