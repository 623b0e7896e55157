package unnamed;

import com.calmedor.photoframe.ui.activities.edit.freestyle.FreeStyleActivity;

import java.util.List;

import kotlin.Unit;

/**
 * The free style screen's template answers. On save (FreeStyleActivity.loadContent) they are kept
 * in the screen's save parameters: 0 the photo paths, 1 the stickers, 2 the brush drawing, 3 the
 * photo-stickers (frame collage). 4: how many more photos fit (of 15) after the count changed;
 * the shuffle controls show only while there is a photo to shuffle.
 */
public final class TemplateCallback implements ValueCallback {
    public final FreeStyleActivity activity;
    public final int kind;

    public TemplateCallback(FreeStyleActivity activity, int kind) {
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
                params.brushData = value;
                break;
            case 3:
                params.frameData = (FrameCollagePuzzleData) value;
                break;
            default: {
                boolean hasPhoto = (Integer) value < 15;
                ActivityFreeStyleBinding binding = (ActivityFreeStyleBinding) activity.getBinding();
                ViewUtils2.setVisible(binding.imageShuffle, hasPhoto);
                if (!hasPhoto) {
                    ViewUtils2.setVisible(binding.tvNoteShuffle, false);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
