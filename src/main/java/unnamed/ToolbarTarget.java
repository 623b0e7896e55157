package unnamed;

import android.view.View;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;

/**
 * The toolbar listener of a screen with no toolbar work of its own (type 0, a BaseActivity): the back
 * icon does what the back button does. The screens with more to do have their own listeners
 * (EditToolbarListener, FrameListToolbarListener, MultiSelectedToolbarListener,
 * SelectedImageToolbarListener, LanguageToolbarListener, FragmentActionListener, ToolbarActionListener).
 */
public final class ToolbarTarget implements ToolbarListener {
    public final int type;
    public final Object target;

    public ToolbarTarget(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onBack() {
                    ToolbarTarget clickTarget = this;
                    Object toolbarTarget = clickTarget.target;
                    // clickTarget.type fixes the class of target; the default arm casts to
                    // SlideShowActivity, so an unlisted type with another target throws
                    // ClassCastException.
                    switch (clickTarget.type) {
                        case 0 -> ((BaseActivity) toolbarTarget).goBack();
                    }
    }

    @Override
    public final void onAction(View view) {
                    ToolbarTarget clickTarget = this;
                    final int clickType = clickTarget.type;
                    Object toolbarTarget = clickTarget.target;

                    // Handle different action button clicks
                    switch (clickType) {
                        case 0, 1, 3, 6 -> {
                            // No action needed for these cases
                        }
                    }
    }
}
