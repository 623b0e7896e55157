package unnamed;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.editor.Border;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.edit.mirror.TemplateViewMirror;
import com.vn.ralralor.entities.FilterInputSource;
import com.xiaopo.flying.sticker.data.StickerView;

import kotlin.Unit;

/**
 * The editor's answers to its panels, one per kind: 0 the border colour picked, 1 a layout tab
 * chosen, 2 a border put back (the border page's reset), 3 no network for a sticker pack, 4 a
 * sticker deleted, 5 the sticker editor emptied, 11 a filter chosen (rendered and drawn on the photo), 15 a sticker deleted from the
 * photo actions (no photo selected).
 */
public final class EditActionHandler implements ValueCallback, Action {
    public final BaseEditActivity<?, ?> activity;
    public final int kind;

    public EditActionHandler(BaseEditActivity<?, ?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return invoke(null);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                // The colour goes to the editor's state; the template draws its border with it.
                EditorRepository.updateEditor((EditorRepository) activity.getViewModel(), null, null, null, null, null, (Integer) value, null, null, null, null, null, null, 4063);
                activity.getTemplateView().invalidate();
                break;
            case 1:
                // Another tab: the colour picker of the previous one closes.
                activity.getTemplateView().setColorPickerMode(0, false);
                break;
            case 2: {
                // Back to the given border (else the editor's default), on the state and on the puzzle.
                Border border = value instanceof Border ? (Border) value : ((EditorRepository) activity.getViewModel()).defaultBorderReset(activity instanceof CollageActivity);
                new EditActivityCallback(activity, 26).invoke(border.getOuter());
                new EditActivityCallback(activity, 27).invoke(border.getInner());
                new EditActivityCallback(activity, 28).invoke(border.getCorner());
                new EditActivityCallback(activity, 29).invoke(border.getBorder());
                break;
            }
            case 3:
                activity.hideDownloadView();
                ToastUtils.show(activity, R.string.check_network_connection, 2);
                break;
            case 4:
            case 5:
            case 15: {
                StickerView sView = activity.getTemplateView().getSView();
                activity.onStickerCountChanged(sView != null ? sView.stickers.size() : 0);
                break;
            }
            default:
                // No photo sticker selected in the mirror: the filter is the mirrored photo's, for each of its pieces.
                if (activity.getTemplateView() instanceof TemplateViewMirror && !activity.getTemplateView().getSView().isFilterStickerSelected()) {
                    ((TemplateViewMirror) activity.getTemplateView()).onFilterSource((FilterInputSource) value, new FilterResultCallback(activity, 0, null));
                    break;
                }
                activity.getTemplateView().applyFilter((FilterInputSource) value, new FilterResultCallback(activity, 0, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
