package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;

/**
 * Toolbar listener of the photo picker (MultiSelectedActivity, type 4): back closes the folder list
 * first, the title row shows or hides it, the action icon asks for photo access.
 */
public final class MultiSelectedToolbarListener implements ToolbarListener {
    public final int type;
    public final Object target;

    public MultiSelectedToolbarListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onBack() {
                    MultiSelectedToolbarListener clickTarget = this;
                    Object toolbarTarget = clickTarget.target;
                    // clickTarget.type fixes the class of target; the default arm casts to
                    // SlideShowActivity, so an unlisted type with another target throws
                    // ClassCastException.
                    switch (clickTarget.type) {
                        case 4 -> {
                            // Collapse the folder list first, otherwise close the screen
                            MultiSelectedActivity activity = (MultiSelectedActivity) toolbarTarget;
                            // up false means the folder list is showing, so the first back press
                            // hides it and a second one finishes the activity.
                            if (!activity.getToolbar().up) {
                                activity.getToolbar().setUp(true);
                                RecyclerView rvFolder = ((MultiSelectedBinding) activity.getBinding()).rvFolder;
                                NullChecks.checkExpression("rvFolder", rvFolder);
                                MultiSelectedActivity.animateOutView(activity, rvFolder);
                                // This break leaves the inner switch, skipping finish().
                                break;
                            }
                            activity.finish();
                        }
                    }
    }

    @Override
    public final void onTitleClick(boolean up) {
                    MultiSelectedToolbarListener clickTarget = this;
                    // Only target types 1, 4 and 5 react to the toggle; the others just change the
                    // toolbar state.
                    switch (clickTarget.type) {
                        case 4 -> {
                            // Handle activity animations for folder view
                            if (up) {
                                MultiSelectedActivity activity = (MultiSelectedActivity) clickTarget.target;
                                RecyclerView rvFolder = ((MultiSelectedBinding) activity.getBinding()).rvFolder;
                                NullChecks.checkExpression("rvFolder", rvFolder);
                                MultiSelectedActivity.animateOutView(activity, rvFolder);
                            } else {
                                MultiSelectedActivity activity = (MultiSelectedActivity) clickTarget.target;
                                RecyclerView rvFolder = ((MultiSelectedBinding) activity.getBinding()).rvFolder;
                                NullChecks.checkExpression("rvFolder", rvFolder);
                                // Starts transparent and shifted up by its own height, then slides
                                // down and fades in over 300 ms; a list with height 0 only fades.
                                rvFolder.setAlpha(0.0f);
                                ViewUtils2.makeVisible(rvFolder, null, 3);
                                rvFolder.setTranslationY(-rvFolder.getHeight());
                                rvFolder.animate().setInterpolator(new SmoothInterpolator())
                                        .translationY(0.0f)
                                        .alpha(1.0f)
                                        .setDuration(300L)
                                        .start();
                            }
                        }
                    }
    }

    @Override
    public final void onAction(View view) {
                    MultiSelectedToolbarListener clickTarget = this;
                    final int clickType = clickTarget.type;
                    Object toolbarTarget = clickTarget.target;

                    // Handle different action button clicks
                    switch (clickType) {
                        case 4 -> {
                            // Request media permission for folder view
                            MultiSelectedActivity activity = (MultiSelectedActivity) toolbarTarget;
                            BaseActivity.requestMediaPermission(
                                    activity,
                                    2,
                                    new MultiSelectedCallback(activity, 6),
                                    2
                            );
                        }

                    }
    }
}
