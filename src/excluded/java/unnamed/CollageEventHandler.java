/*
 * Routes two-argument callbacks from the collage screen back into CollageActivity, and kind picks
 * the handler. Kind 0 moves the help pager. Kind 1 reacts to a piece index by switching which
 * panels and bottom views are shown. Any other kind handles removing the photo at a path. Every
 * branch returns VoidResult.INSTANCE and acts only through the activity's binding, views and
 * methods.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;

public final class CollageEventHandler implements BiCallback {
    /**
     * 0 is the help pager, 1 is piece selection, and any other value is photo removal.
     */
    public final int kind;
    public final CollageActivity activity;

    public CollageEventHandler(CollageActivity collageActivity, int i) {
        this.kind = i;
        this.activity = collageActivity;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        VoidResult unit = VoidResult.INSTANCE;
        int i = this.kind;
        CollageActivity collageActivity = this.activity;
        switch (i) {
            case 0: {
                // When obj2 is true, the pager's visibility is changed and it jumps back to page
                // 0. Otherwise it moves to page obj + 1 without smooth scrolling, e.g. page 2 goes
                // to 3.
                int intValue = (Integer) obj;
                boolean booleanValue = (Boolean) obj2;
                int i1 = CollageActivity.ZERO_INDEX;
                ArgChecks.checkParameter("", collageActivity);
                if (booleanValue) {
                    ViewPager2 viewPager2 = ((CollageBinding) collageActivity.getBinding()).viewPagerHelp;
                    ArgChecks.checkExpression("viewPagerHelp", viewPager2);
                    ViewUtils.changeVisibility(viewPager2, false, 0L, 0, null, 15);
                    ((CollageBinding) collageActivity.getBinding()).viewPagerHelp.setCurrentItem(0, false);
                } else {
                    ((CollageBinding) collageActivity.getBinding()).viewPagerHelp.setCurrentItem(intValue + 1, false);
                }
                return unit;
            }
            case 1:
                int intValue2 = (Integer) obj;
                boolean booleanValue = (Boolean) obj2;
                int i2 = CollageActivity.ZERO_INDEX;
                ArgChecks.checkParameter("", collageActivity);
                // For an index other than -1, the first true condition in this order decides the
                // outcome: the X fragment shown, the rotate view shown, the border-style panel
                // visible (0 is View.VISIBLE), or the help container visible. If none holds, the
                // final else runs.
                if (intValue2 != -1) {
                    if (collageActivity.isFragmentXVisible()) {
                        // With the fragment shown, a true flag changes nothing; false passes 0 to
                        // selectPiece.
                        if (!booleanValue) {
                            collageActivity.getTemplateView().selectPiece(0, new CollageActivityHandler(collageActivity, 11));
                        }
                    } else if (collageActivity.isRotateViewVisible()) {
                        collageActivity.getTemplateView().onPieceSelected(new CollageActivityGetter(collageActivity, 27), new CollageActivityHandler(collageActivity, 12));
                    } else if ((collageActivity.getBorderStyleLibView().getVisibility() == 0 ? (char) 1 : (char) 0) != 0) {
                        // Closing the border-style panel then sets up the same bottom-item bar as
                        // the final else branch.
                        ViewUtils.changeVisibility(collageActivity.getBorderStyleLibView(), false, 0L, 0, null, 15);
                        StickerView2 bottomItemView = collageActivity.getBottomItemView();
                        // The first updateButtons argument is true only when getNumberSuccess is
                        // above 1, e.g. 2 gives true and 1 gives false.
                        boolean z = collageActivity.getTemplateView().getNumberSuccess() > 1;
                        bottomItemView.updateButtons(z, true, true);
                        StickerView2 bottomItemView2 = collageActivity.getBottomItemView();
                        ViewUtils.reveal(bottomItemView2, null, 3);
                        BaseEditActivity.setBottomPanelVisible(collageActivity, false);
                        collageActivity.getBottomView().refresh();
                        LinearLayout linearLayout = ((CollageBinding) collageActivity.getBinding()).llAddImage;
                        ArgChecks.checkExpression("llAddImage", linearLayout);
                        ViewUtils.changeVisibility(linearLayout, false, 0L, 0, null, 15);
                    } else if (collageActivity.getHelpContainer().getVisibility() == 0) {
                        // While help is visible, only editMode 1 advances to 2, and the views stay
                        // as they are.
                        if (collageActivity.editMode == 1) {
                            collageActivity.editMode = 2;
                        }
                    } else {
                        StickerView2 bottomItemView3 = collageActivity.getBottomItemView();
                        boolean z2 = collageActivity.getTemplateView().getNumberSuccess() > 1;
                        bottomItemView3.updateButtons(z2, true, true);
                        StickerView2 bottomItemView4 = collageActivity.getBottomItemView();
                        ViewUtils.reveal(bottomItemView4, null, 3);
                        BaseEditActivity.setBottomPanelVisible(collageActivity, false);
                        collageActivity.getBottomView().refresh();
                        LinearLayout linearLayout2 = ((CollageBinding) collageActivity.getBinding()).llAddImage;
                        ArgChecks.checkExpression("llAddImage", linearLayout2);
                        ViewUtils.changeVisibility(linearLayout2, false, 0L, 0, null, 15);
                    }
                } else if (collageActivity.isFragmentXVisible()) {
                    if (!booleanValue) {
                        collageActivity.getTemplateView().onStickerCallback(new CollageActivityHandler(collageActivity, 10));
                    }
                } else {
                    if (collageActivity.isRotateViewVisible()) {
                        RotateLibView rotateLibView = collageActivity.getRotateLibView();
                        rotateLibView.hide();
                    }
                    ViewUtils.changeVisibility(collageActivity.getBottomItemView(), false, 0L, 0, null, 15);
                    collageActivity.getTemplateView().resetSelection();
                    BaseEditActivity.setBottomPanelVisible(collageActivity, true);
                }
                return unit;
            default:
                // obj is the photo path and obj2 says whether removal may proceed. When it may
                // not, the msg_keep_one_photo toast is shown instead.
                String str = (String) obj;
                boolean booleanValue2 = (Boolean) obj2;
                int i3 = CollageActivity.ZERO_INDEX;
                ArgChecks.checkParameter("", collageActivity);
                ArgChecks.checkParameter("path", str);
                if (booleanValue2) {
                    // The bottom item is hidden first, then the blur background for this path is
                    // removed, and only after that is the layout number updated.
                    collageActivity.hideBottomItem();
                    collageActivity.removeBlurBackground(str);
                    collageActivity.updateLayoutNumber();
                } else {
                    ToastUtils.show(collageActivity, R.string.msg_keep_one_photo, 2);
                }
                return unit;
        }
    }
}
