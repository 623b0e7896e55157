/*
 * Forwards a click on CustomToolbarV2 to the toolbar's onToolbarListener, choosing the callback by
 * the action code fixed at construction: 0 calls onBack, 1 calls setUp with the inverse of up and
 * then reports the current up value to onTitleClick, and any other code passes the clicked view to
 * onAction. With no listener set, codes other than 1 do nothing, while code 1 still calls setUp.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbarV2;

public final class ToolbarClickListener2 implements View.OnClickListener {
    public final int action;
    public final CustomToolbarV2 toolbar;

    public ToolbarClickListener2(CustomToolbarV2 toolbar, int action) {
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CustomToolbarV2 toolbar = this.toolbar;
        switch (action) {
            case 0: {
                // Hide the album screen
                int defaultValue = CustomToolbarV2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                ToolbarListener2 callback = toolbar.onToolbarListener;
                if (callback != null) {
                    Intrinsics.checkNotNull(view);
                    callback.onBack();
                }
                return;
            }
            case 1: {
                // Toggle the album list with a slide and fade animation
                int defaultValue = CustomToolbarV2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                // toolbar.up is read only after setUp(!toolbar.up) has run, so onTitleClick
                // receives whatever value setUp left in place.
                toolbar.setUp(!toolbar.up);
                ToolbarListener2 callback = toolbar.onToolbarListener;
                if (callback != null) {
                    boolean up = toolbar.up;
                    callback.onTitleClick(up);
                }
                return;
            }
            default: {
                int defaultValue = CustomToolbarV2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                ToolbarListener2 callback = toolbar.onToolbarListener;
                if (callback != null) {
                    Intrinsics.checkNotNull(view);
                    callback.onAction(view);
                }
                return;
            }
        }
    }
}
