package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;
import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;

/**
 * Toolbar listener of the collage picker (SelectedImageActivity, type 5): back closes the folder or
 * template list first, the title row shows or hides it, the action icon asks for photo access.
 */
public final class SelectedImageToolbarListener implements ToolbarListener {
    public final int type;
    public final Object target;

    public SelectedImageToolbarListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onBack() {
                    SelectedImageToolbarListener clickTarget = this;
                    Object toolbarTarget = clickTarget.target;
                    // clickTarget.type fixes the class of target; the default arm casts to
                    // SlideShowActivity, so an unlisted type with another target throws
                    // ClassCastException.
                    switch (clickTarget.type) {
                        case 5 -> {
                            // Collapse the visible list first, otherwise close the screen
                            SelectedImageActivity activity = (SelectedImageActivity) toolbarTarget;
                            if (!activity.getToolbar().up) {
                                activity.getToolbar().setUp(true);
                                // Tab 0 shows the folder list and any other tab shows the album
                                // templates, so the list to hide follows the tab.
                                if (activity.tabIndex == 0) {
                                    RecyclerView rvFolder = ((SelectedImageBinding) activity.getBinding()).rvFolder;
                                    NullChecks.checkExpression("rvFolder", rvFolder);
                                    SelectedImageActivity.animateOut(activity, rvFolder);
                                } else {
                                    RecyclerView recyclerAlbumTemplate = ((SelectedImageBinding) activity.getBinding()).recyclerAlbumTemplate;
                                    NullChecks.checkExpression("recyclerAlbumTemplate", recyclerAlbumTemplate);
                                    SelectedImageActivity.animateOut(activity, recyclerAlbumTemplate);
                                }
                                break;
                            }
                            activity.finish();
                        }
                    }
    }

    @Override
    public final void onTitleClick(boolean up) {
                    SelectedImageToolbarListener clickTarget = this;
                    // Only target types 1, 4 and 5 react to the toggle; the others just change the
                    // toolbar state.
                    switch (clickTarget.type) {
                        case 5 -> {
                            // Handle selected image activity animations
                            if (up) {
                                SelectedImageActivity activity = (SelectedImageActivity) clickTarget.target;
                                if (activity.tabIndex == 0) {
                                    RecyclerView rvFolder = ((SelectedImageBinding) activity.getBinding()).rvFolder;
                                    NullChecks.checkExpression("rvFolder", rvFolder);
                                    SelectedImageActivity.animateOut(activity, rvFolder);
                                } else {
                                    RecyclerView recyclerAlbumTemplate = ((SelectedImageBinding) activity.getBinding()).recyclerAlbumTemplate;
                                    NullChecks.checkExpression("recyclerAlbumTemplate", recyclerAlbumTemplate);
                                    SelectedImageActivity.animateOut(activity, recyclerAlbumTemplate);
                                }
                            } else {
                                SelectedImageActivity activity = (SelectedImageActivity) clickTarget.target;
                                if (activity.tabIndex == 0) {
                                    RecyclerView rvFolder = ((SelectedImageBinding) activity.getBinding()).rvFolder;
                                    NullChecks.checkExpression("rvFolder", rvFolder);
                                    SelectedImageActivity.animateIn(activity, rvFolder);
                                } else {
                                    RecyclerView recyclerAlbumTemplate = ((SelectedImageBinding) activity.getBinding()).recyclerAlbumTemplate;
                                    NullChecks.checkExpression("recyclerAlbumTemplate", recyclerAlbumTemplate);
                                    SelectedImageActivity.animateIn(activity, recyclerAlbumTemplate);
                                }
                            }
                        }
                    }
    }

    @Override
    public final void onAction(View view) {
                    SelectedImageToolbarListener clickTarget = this;
                    final int clickType = clickTarget.type;
                    Object toolbarTarget = clickTarget.target;

                    // Handle different action button clicks
                    switch (clickType) {
                        case 5 -> {
                            // Request media permission for selected image
                            SelectedImageActivity activity = (SelectedImageActivity) toolbarTarget;
                            BaseActivity.requestMediaPermission(
                                    activity,
                                    2,
                                    new SelectedImageCallback(activity, 12),
                                    2
                            );
                        }

                    }
    }
}
