package unnamed;

import com.calmedor.photoframe.ui.activities.edit.mirror.MirrorActivity;

import java.util.List;

import kotlin.Unit;

/**
 * What the mirror's template view hands over when the picture is saved (MirrorActivity.loadContent),
 * kept in the screen's save parameters: 0 the photo paths, 1 the stickers, 2 the mirrored pieces,
 * 3 the brush drawing.
 */
public final class MirrorCallback implements ValueCallback {
    public final MirrorActivity activity;
    public final int kind;

    public MirrorCallback(MirrorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        FreeStyleParams params = activity.editConfig;
        switch (kind) {
            case 0:
                params.images.clear();
                params.images.addAll((List) value);
                break;
            case 1:
                params.stickers.clear();
                params.stickers.addAll((List) value);
                break;
            case 2:
                params.items.clear();
                params.items.addAll((List) value);
                break;
            default:
                params.brushData = value;
                break;
        }
        return Unit.INSTANCE;
    }
}
