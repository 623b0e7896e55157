/*
 * Layout-change listener with two behaviours, chosen by the constructor used and stored in mode.
 * Mode 0 waits until the frame layout has a parent, then unregisters and passes the holder to the
 * owner's v. Mode 1 reacts to the first layout change of the view it is registered on. It measures
 * the zoom layout and the data view on screen, then zooms the layout so that it and the view fit
 * inside the scaled part of the edit container.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.view.ZoomConstraintLayout;

public final class ViewLayoutAdjuster implements View.OnLayoutChangeListener {
    public final Object owner;
    public final ViewGroup target;
    public final Object data;
    /**
     * Fixed by the constructor; any value other than 0 takes the zoom branch.
     */
    public final int mode;

    // mode 0: once the container has a parent, hands the holder back to the owner
    public ViewLayoutAdjuster(n91 pagerBase, FrameLayout frameLayout, ta1 holder) {
        this.mode = 0;
        this.owner = pagerBase;
        this.target = frameLayout;
        this.data = holder;
    }

    // mode 1: BaseEditActivity — adjust zoom constraint layout when view layout changes
    public ViewLayoutAdjuster(View view, BaseEditActivity activity, ZoomConstraintLayout layout) {
        this.mode = 1;
        this.target = layout;
        this.data = view;
        this.owner = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0:
                FrameLayout frameLayout = (FrameLayout) this.target;
                // Layouts before the frame has a parent are ignored and the listener stays
                // registered.
                if (frameLayout.getParent() != null) {
                    frameLayout.removeOnLayoutChangeListener(this);
                    ((n91) this.owner).v((ta1) this.data);
                    return;
                }
                return;
            default:
                // Removed first, so the zoom adjustment runs only once.
                view.removeOnLayoutChangeListener(this);
                Rect rect = new Rect();
                Rect rect2 = new Rect();
                ZoomConstraintLayout zoomConstraintLayout = (ZoomConstraintLayout) this.target;
                zoomConstraintLayout.getGlobalVisibleRect(rect);
                View view2 = (View) this.data;
                view2.getGlobalVisibleRect(rect2);
                // Vertical space between the bottom of the zoom layout and the top of the view.
                int gap = rect2.top - rect.bottom;
                BaseEditActivity baseEditActivity = (BaseEditActivity) this.owner;
                // scale that lets the view fit into 70% of the activity's edit container
                float height = ((baseEditActivity.getEditContainer().getHeight() * 0.7f) - ((float) gap) - ((float) view2.getHeight())) / ((float) zoomConstraintLayout.getHeight());
                RectF scaledRect = zoomConstraintLayout.getScaledRect(height);
                // The x offset centres the scaled rect, e.g. width 800 and scaled width 400 give
                // 200, and the y offset shifts it down by the height it lost.
                zoomConstraintLayout.setZoom(height, (zoomConstraintLayout.getWidth() - scaledRect.width()) / 2.0f, zoomConstraintLayout.getHeight() - scaledRect.height(), false);
                return;
        }
    }
}
