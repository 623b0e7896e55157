package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.frame.FrameCategory;
import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;
import com.calmedor.photoframe.ui.view.taglayout.TagLayout;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toolbar listener of the frame list (FrameListFragment, type 2): back closes the list, the action
 * icon opens the category picker.
 */
public final class FrameListToolbarListener implements ToolbarListener {
    public final int type;
    public final Object target;

    public FrameListToolbarListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onBack() {
                    FrameListToolbarListener clickTarget = this;
                    Object toolbarTarget = clickTarget.target;
                    // clickTarget.type fixes the class of target; the default arm casts to
                    // SlideShowActivity, so an unlisted type with another target throws
                    // ClassCastException.
                    switch (clickTarget.type) {
                        case 2 -> {
                            EditUiState viewModel = ((FrameListFragment) toolbarTarget).uiState;
                            if (viewModel != null) {
                                // Closing is left to observers of closeRequested; with no view
                                // model the back press is ignored.
                                viewModel.closeRequested.postValue(Boolean.TRUE);
                            }
                        }
                    }
    }

    @Override
    public final void onAction(View view) {
                    FrameListToolbarListener clickTarget = this;
                    final int clickType = clickTarget.type;
                    Object toolbarTarget = clickTarget.target;

                    // Handle different action button clicks
                    switch (clickType) {
                        case 2 -> {
                            // Handle frame list fragment menu
                            FrameListFragment fragment = (FrameListFragment) toolbarTarget;
                            // Any earlier dialog is dismissed first so only one stays open.
                            AlertDialog dialog = fragment.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            Context ctx = fragment.getContext();
                            // A fragment with no host context shows no dialog.
                            if (ctx == null) {
                                break;
                            }

                            // The current pager page becomes the pre-checked tag, so tag positions
                            // must match category positions in the pager.
                            int currentPosition = ((ViewPagerBinding) fragment.getBindingView()).viewPagerFrame
                                    .getCurrentItem();
                            ArrayList<FrameCategory> categoryList = fragment.frameCategories;
                            FrameObserver selectListener = new FrameObserver(fragment, 5);

                            // categoryList must not be null before the dialog is built.
                            Intrinsics.checkNotNullParameter(categoryList, "categoryList");

                            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                            View dialogView = LayoutInflater.from(ctx)
                                    .inflate(R.layout.dialog_frame_category, null, false);

                            // w always holds the id of the view being looked up, so when a lookup
                            // fails the exception below names that view.
                            int w = R.id.imageFrameClose;
                            AppCompatImageView imageFrameClose =
                                    (AppCompatImageView) ViewBindings.findChildViewById(dialogView, R.id.imageFrameClose);

                            if (imageFrameClose != null) {
                                w = R.id.tagLayout;
                                TagLayout tagLayout =
                                        (TagLayout) ViewBindings.findChildViewById(dialogView, R.id.tagLayout);

                                if (tagLayout != null) {
                                    w = R.id.tvFrameCategory;
                                    AppCompatTextView tvFrameCategory =
                                            (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvFrameCategory);
                                    if (tvFrameCategory != null) {
                                        w = R.id.viewLine;
                                        View viewLine = ViewBindings.findChildViewById(dialogView, R.id.viewLine);
                                        if (viewLine != null) {
                                            LayoutHolder layoutHolder = new LayoutHolder(
                                                    (ConstraintLayout) dialogView,
                                                    imageFrameClose,
                                                    tagLayout,
                                                    tvFrameCategory,
                                                    viewLine
                                            );

                                            // With 12 categories the title reads as the category
                                            // text followed by " (12)".
                                            String categoryTitle = String.format("%s (%d)",
                                                    Arrays.copyOf(new Object[]{
                                                            ctx.getString(R.string.text_category),
                                                            Integer.valueOf(categoryList.size())
                                                    }, 2));
                                            Intrinsics.checkNotNullExpressionValue(categoryTitle, "format(...)");
                                            tvFrameCategory.setText(categoryTitle);

                                            // Tags are added in list order, which keeps tag index
                                            // equal to category index.
                                            for (FrameCategory category :categoryList) {
                                                ((TagLayout) layoutHolder.tertiaryView).addTag(category.getName());
                                            }

                                            ((TagLayout) layoutHolder.tertiaryView).setCheckTag(
                                                    new int[]{currentPosition});

                                            builder.setView(layoutHolder.asConstraintLayout());

                                            AlertDialog builtDialog = builder.create();
                                            builtDialog.setCancelable(true);

                                            Window dialogWindow = builtDialog.getWindow();
                                            if (dialogWindow != null) {
                                                // A transparent window background lets the layout's
                                                // own background show at the edges.
                                                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                                            }

                                            // Set up close button click listener
                                            ((AppCompatImageView) layoutHolder.primaryView)
                                                    .setOnClickListener(new DialogDismissListener(builtDialog, 1));

                                            // Set up tag selection listener
                                            ((TagLayout) layoutHolder.tertiaryView).setTagCheckListener(position -> {
                                                builtDialog.dismiss();
                                                return selectListener.onChanged(position);
                                            });

                                            // Stored before show so the next click can dismiss
                                            // this dialog.
                                            fragment.dialog = builtDialog;
                                            builtDialog.show();

                                            // Width is adjusted after show, once the dialog has a
                                            // window in use.
                                            UiUtils.adjustDialogWidth(fragment, fragment.dialog);
                                            break;
                                        }
                                    }
                                }
                            }

                            // Reached only when a required view is missing from the layout; the
                            // NullPointerException names its resource.
                            String iconName = dialogView.getResources().getResourceName(w);
                            throw new NullPointerException("Missing required view with ID: ".concat(iconName));
                        }

                    }
    }
}
