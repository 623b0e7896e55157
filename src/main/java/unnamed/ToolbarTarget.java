package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.frame.FrameCategory;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditSmallActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;
import com.calmedor.photoframe.ui.activities.settings.language.LanguageActivity;
import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;
import com.calmedor.photoframe.ui.view.taglayout.TagLayout;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The toolbar listener of the screens that share one listener class: the target's class follows
 * the type (0 BaseActivity, 1 BaseEditSmallActivity, 2 FrameListFragment, 4 MultiSelectedActivity,
 * 5 SelectedImageActivity, 6 LanguageActivity). The in-app panel (3) and the viewer (7) have their
 * own classes, FragmentActionListener and ToolbarActionListener.
 */
public final class ToolbarTarget implements ToolbarListener {
    public final int type;
    public final Object target;

    public ToolbarTarget(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // Back icon
    @Override
    public final void onBack() {
                    ToolbarTarget clickTarget = this;
                    Object toolbarTarget = clickTarget.target;
                    // clickTarget.type fixes the class of target; the default arm casts to
                    // SlideShowActivity, so an unlisted type with another target throws
                    // ClassCastException.
                    switch (clickTarget.type) {
                        case 0 -> ((BaseActivity) toolbarTarget).goBack();
                        case 1 -> ((BaseEditSmallActivity) toolbarTarget).handleBack();
                        case 2 -> {
                            FrameListViewModel viewModel = ((FrameListFragment) toolbarTarget).frameViewModel;
                            if (viewModel != null) {
                                // Closing is left to observers of closeRequested; with no view
                                // model the back press is ignored.
                                viewModel.closeRequested.post(Boolean.TRUE);
                            }
                        }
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
                        case 6 -> ((LanguageActivity) toolbarTarget).goBack();
                    }
    }

    // Title row: up is the toolbar's new state
    @Override
    public final void onTitleClick(boolean up) {
                    ToolbarTarget clickTarget = this;
                    // Only target types 1, 4 and 5 react to the toggle; the others just change the
                    // toolbar state.
                    switch (clickTarget.type) {
                        case 1 -> {
                            BaseEditSmallActivity activity = (BaseEditSmallActivity) clickTarget.target;
                            activity.onPageReady();
                        }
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

    // Action icon
    @Override
    public final void onAction(View view) {
                    ToolbarTarget clickTarget = this;
                    final int clickType = clickTarget.type;
                    Object toolbarTarget = clickTarget.target;

                    // Handle different action button clicks
                    switch (clickType) {
                        // These target types have no action-button behaviour, so the click is
                        // ignored.
                        case 0, 1, 3, 6 -> {
                            // No action needed for these cases
                        }
                        case 2 -> {
                            // Handle frame list fragment menu
                            FrameListFragment fragment = (FrameListFragment) toolbarTarget;
                            // Any earlier dialog is dismissed first so only one stays open.
                            BaseDialog dialog = fragment.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            Context ctx = fragment.getHostContext();
                            // A fragment with no host context shows no dialog.
                            if (ctx == null) {
                                break;
                            }

                            // The current pager page becomes the pre-checked tag, so tag positions
                            // must match category positions in the pager.
                            int currentPosition = ((ViewPagerBinding) fragment.getViewBinding()).viewPager
                                    .getCurrentItem();
                            ArrayList<FrameCategory> categoryList = fragment.frameCategories;
                            FrameObserver selectListener = new FrameObserver(fragment, 5);

                            // categoryList must not be null before the dialog is built.
                            NullChecks.checkParameter("categoryList", categoryList);

                            DialogBuilder builder = new DialogBuilder(ctx);
                            View dialogView = LayoutInflater.from(ctx)
                                    .inflate(R.layout.dialog_frame_category, null, false);

                            // w always holds the id of the view being looked up, so when a lookup
                            // fails the exception below names that view.
                            int w = R.id.imageFrameClose;
                            AppCompatImageView imageFrameClose =
                                    (AppCompatImageView) ViewFinder.findView(R.id.imageFrameClose, dialogView);

                            if (imageFrameClose != null) {
                                w = R.id.tagLayout;
                                TagLayout tagLayout =
                                        (TagLayout) ViewFinder.findView(R.id.tagLayout, dialogView);

                                if (tagLayout != null) {
                                    w = R.id.tvFrameCategory;
                                    AppCompatTextView tvFrameCategory =
                                            (AppCompatTextView) ViewFinder.findView(R.id.tvFrameCategory, dialogView);
                                    if (tvFrameCategory != null) {
                                        w = R.id.viewLine;
                                        View viewLine = ViewFinder.findView(R.id.viewLine, dialogView);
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
                                            NullChecks.checkExpression("format(...)", categoryTitle);
                                            tvFrameCategory.setText(categoryTitle);

                                            // Tags are added in list order, which keeps tag index
                                            // equal to category index.
                                            for (FrameCategory category :categoryList) {
                                                ((TagLayout) layoutHolder.tertiaryView).b(category.getName());
                                            }

                                            ((TagLayout) layoutHolder.tertiaryView).setCheckTag(
                                                    new int[]{currentPosition});

                                            builder.setView(layoutHolder.asConstraintLayout());

                                            SimpleAlertDialog builtDialog = builder.create();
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
                                            ((TagLayout) layoutHolder.tertiaryView).setTagCheckListener(new TagCheckHandler(8, selectListener, builtDialog));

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

    // Action text button
    @Override
    public final void onTvAction() {
                    ToolbarTarget clickTarget = this;
                    final int clickType = clickTarget.type;
                    Object toolbarTarget = clickTarget.target;
                    
                    switch (clickType) {
                        case 1 -> {
                            // Handle base edit small activity
                            BaseEditSmallActivity activity = (BaseEditSmallActivity) toolbarTarget;
                            // Target type 1 uses this button to load content; other types without
                            // an arm ignore it.
                            activity.loadContent();
                        }
                        
                        case 6 -> {
                            // Handle language activity
                            LanguageActivity activity = (LanguageActivity) toolbarTarget;
                            // With no language selected nothing is saved, but the screen still
                            // goes back.
                            LanguageItem config = activity.selectedLanguage;
                            
                            if (config != null) {
                                if (config.followSystem) {
                                    // Follow the system language
                                    Locale defaultLocale = Locales.systemLocale;
                                    PlatformCompanion.getLocales().followSystemLocale(activity);
                                } else {
                                    // Set selected language
                                    Locale defaultLocale = Locales.systemLocale;
                                    Locales locales = PlatformCompanion.getLocales();
                                    Locale selectedLocale = config.locale;
                                    String language = selectedLocale.getLanguage();
                                    NullChecks.checkExpression("getLanguage(...)", language);
                                    String country = selectedLocale.getCountry();
                                    NullChecks.checkExpression("getCountry(...)", country);
                                    // Only language and country are kept, so any variant or script
                                    // of the selected locale is dropped.
                                    Locale newLocale = new Locale(language, country, "");
                                    
                                    String key = "follow_system_locale_key";
                                    // The follow-system flag is cleared before the explicit locale
                                    // is applied, so the choice is not overridden by the system
                                    // locale.
                                    Strings.putBoolean(((LocaleStore) locales.store).prefs, key, false);
                                    locales.applyLocale(activity, newLocale);
                                }
                                
                                // Set only when a selection was applied, for other screens to
                                // notice the change.
                                Strings.putBoolean(PrefsProvider.get(activity).preferences, "KEY_IS_CHANGE_LANGUAGE", true);
                            }
                            
                            activity.goBack();
                        }
                    }
    }
}
