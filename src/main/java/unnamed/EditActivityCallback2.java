package unnamed;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.view.background.BorderStyleLibView;
import com.calmedor.photoframe.ui.view.background.LayoutView;
import com.calmedor.photoframe.ui.view.bottom.BottomItemView;

import kotlin.Unit;

/**
 * One callback type whose behaviour is fixed by type at construction. The build keeps the cases
 * that the bottom item view's actions reach (EditActionCallback mode 0): 7 a photo deleted, and
 * the default, the border-style panel opened on a photo's border. The first-commit class, with its
 * other cases (0 to 6, which nothing constructs), is in src/excluded/java/unnamed/.
 */
public final class EditActivityCallback2 implements PairCallback {

    @Override
    public final Object invoke(Object p0, Object p1) {
        Object unit = Unit.INSTANCE;

        switch (type) {
            case 7:
                String path = (String) p0;
                boolean isSelected = (Boolean) p1;

                // Deselecting is refused with a toast; the three steps run only for a selected
                // photo.
                if (isSelected) {
                    activity.hideBottomItem();
                    activity.onImageRemoved(path);
                    activity.refreshPhotos();
                } else {
                    ToastUtils.show(activity, R.string.msg_keep_one_photo, 2);
                }
                return unit;

            default:
                // Hides the bottom item and layout views and the toolbar. The border panel is
                // shown and edit mode 6 is set only when the border view exists.
                float strokeWidth = ((Float) p0).floatValue();
                int strokeColor = (Integer) p1;

                BaseEditActivity<?, ?> baseEditActivity3 = activity;
                BottomItemView bottomItemView = baseEditActivity3.getBottomItemView();
                if (bottomItemView != null) {
                    ViewUtils2.hide(bottomItemView, false, 0L, 0, null, 15);
                }

                LayoutView layoutView = baseEditActivity3.getLayoutView();
                if (layoutView != null) {
                    ViewUtils2.hide(layoutView, false, 0L, 0, null, 15);
                }

                baseEditActivity3.setToolbarVisible(false);

                BorderStyleLibView borderStyleLibView = baseEditActivity3.getBorderStyleLibView();
                if (borderStyleLibView != null) {
                    borderStyleLibView.setDefaultBorder(strokeWidth, strokeColor);
                    ViewUtils2.show(borderStyleLibView, null, 3);
                    baseEditActivity3.getTemplateView().setEditMode(6);
                }
                return unit;
        }
    }

    /**
     * Values other than 7 fall to the default branch.
     */
    public final int type;
    public final BaseEditActivity<?, ?> activity;

    public EditActivityCallback2(BaseEditActivity<?, ?> activity1, int type1) {
        type = type1;
        activity = activity1;
    }
}
