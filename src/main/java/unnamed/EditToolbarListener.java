package unnamed;

import android.view.View;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditSmallActivity;
import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;

/**
 * Toolbar listener of the editors (BaseEditSmallActivity, type 1): back asks before leaving, the title
 * row opens or closes the panel, the text action saves the creation.
 */
public final class EditToolbarListener implements ToolbarListener {
    public final int type;
    public final Object target;

    public EditToolbarListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onBack() {
                    EditToolbarListener clickTarget = this;
                    Object toolbarTarget = clickTarget.target;
                    // clickTarget.type fixes the class of target; the default arm casts to
                    // SlideShowActivity, so an unlisted type with another target throws
                    // ClassCastException.
                    switch (clickTarget.type) {
                        case 1 -> ((BaseEditSmallActivity) toolbarTarget).handleBackPress();
                    }
    }

    @Override
    public final void onTitleClick(boolean up) {
                    EditToolbarListener clickTarget = this;
                    // Only target types 1, 4 and 5 react to the toggle; the others just change the
                    // toolbar state.
                    switch (clickTarget.type) {
                        case 1 -> {
                            BaseEditSmallActivity activity = (BaseEditSmallActivity) clickTarget.target;
                            activity.onPageReady();
                        }
                    }
    }

    @Override
    public final void onAction(View view) {
                    EditToolbarListener clickTarget = this;
                    final int clickType = clickTarget.type;
                    Object toolbarTarget = clickTarget.target;

                    // Handle different action button clicks
                    switch (clickType) {
                        case 0, 1, 3, 6 -> {
                            // No action needed for these cases
                        }
                    }
    }

    @Override
    public final void onTvAction() {
                    EditToolbarListener clickTarget = this;
                    final int clickType = clickTarget.type;
                    Object toolbarTarget = clickTarget.target;
                    
                    switch (clickType) {
                        case 1 -> {
                            // Handle base edit small activity
                            BaseEditSmallActivity activity = (BaseEditSmallActivity) toolbarTarget;
                            // Target type 1 uses this button to save (each editor's loadContent draws
                            // and saves the creation); other types without an arm ignore it.
                            activity.loadContent();
                        }
                        
                    }
    }
}
