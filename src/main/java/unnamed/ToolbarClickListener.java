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

// Listener class for handling toolbar events
public final class ToolbarClickListener implements View.OnClickListener {

    // Which toolbar button this listener serves
    public final int type;
    // Reference to toolbar instance
    public final CustomToolbar toolbar;

    // Creates a listener for the given toolbar button
    public ToolbarClickListener(CustomToolbar customToolbar, int type) {
        // type selects the button: 0 is back, 1 toggles up, 2 is the action button, and any other
        // value reaches the default branch.
        this.type = type;
        toolbar = customToolbar;
    }

    // Handle click events
    @Override
    public final void onClick(View view) {

        // Every branch reads the toolbar's listener at click time; with no listener set, the click
        // does nothing.
        switch (this.type) {
            // Handle back button click
            case 0 -> {

                CustomToolbar toolbar = this.toolbar;
                NullChecks.checkParameter("this$0", toolbar);
                ToolbarListener listener = toolbar.onToolbarListener;
                if (listener != null) {
                    // The listener must be a ToolbarTarget, otherwise the cast throws
                    // ClassCastException.
                    ToolbarTarget clickTarget = (ToolbarTarget) listener;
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
                        case 3 -> {
                            IntroFragment fragment = (IntroFragment) toolbarTarget;
                            IntroViewModel viewModel = fragment.introViewModel;
                            if (viewModel != null) {
                                viewModel.backRequested.post(Boolean.TRUE);
                            }
                            // Leaving the intro clears the first-run flag, but only while the
                            // fragment still has a host context.
                            Context ctx = fragment.getHostContext();
                            if (ctx != null) {
                                Strings.putBoolean(PrefsProvider.get(ctx).preferences, "KEY_IS_FIRST_IN_APP", false);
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
                        default -> ((SlideShowActivity) toolbarTarget).goBack();
                    }
                }

            }
            // Handle up button click
            case 1 -> {

                CustomToolbar toolbar = this.toolbar;
                NullChecks.checkParameter("this$0", toolbar);
                // The state is flipped before it is read, so up below is the new state: true hides
                // the list, false shows it.
                toolbar.setUp(!toolbar.up);
                ToolbarListener listener = toolbar.onToolbarListener;
                if (listener != null) {

                    boolean up = toolbar.up;
                    ToolbarTarget clickTarget = (ToolbarTarget) listener;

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
            }
            // Handle action buttons click
            case 2 -> {
                
                CustomToolbar toolbar = this.toolbar;
                NullChecks.checkParameter("this$0", toolbar);
                ToolbarListener listener = toolbar.onToolbarListener;
                if (listener != null) {
                    NullChecks.checkValue(view);
                    ToolbarTarget clickTarget = (ToolbarTarget) listener;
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

                        default -> {
                            // Handle slideshow activity details dialog
                            SlideShowActivity activity = (SlideShowActivity) toolbarTarget;

                            // loadingDialog also holds the detail dialog, so a previous detail
                            // dialog is dismissed before a new one is made.
                            BaseDialog dialog = activity.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            String filePath = activity.currentPath;
                            // currentPath must not be null; it is the file the dialog describes.
                            NullChecks.checkParameter("path", filePath);

                            DialogBuilder builder = new DialogBuilder(activity);
                            View dialogView = LayoutInflater.from(activity)
                                    .inflate(R.layout.dialog_detail, null, false);

                            // w tracks the view being looked up, as in the category dialog;
                            // tvSize's id is set only when its lookup fails.
                            int w = R.id.btnOkDetail;
                            AppCompatTextView btnOkDetail =
                                    (AppCompatTextView) ViewFinder.findView(R.id.btnOkDetail, dialogView);

                            if (btnOkDetail != null) {
                                w = R.id.clDetail;
                                ConstraintLayout clDetail =
                                        (ConstraintLayout) ViewFinder.findView(R.id.clDetail, dialogView);

                                if (clDetail != null) {
                                    w = R.id.tLastModified;
                                    AppCompatTextView tLastModified =
                                            (AppCompatTextView) ViewFinder.findView(R.id.tLastModified, dialogView);

                                    if (tLastModified != null) {
                                        w = R.id.tName;
                                        AppCompatTextView tName =
                                                (AppCompatTextView) ViewFinder.findView(R.id.tName, dialogView);

                                        if (tName != null) {
                                            w = R.id.tResolution;
                                            AppCompatTextView tResolution =
                                                    (AppCompatTextView) ViewFinder.findView(R.id.tResolution, dialogView);

                                            if (tResolution != null) {
                                                w = R.id.tSize;
                                                AppCompatTextView tSize =
                                                        (AppCompatTextView) ViewFinder.findView(R.id.tSize, dialogView);
                                                if (tSize != null) {
                                                    w = R.id.tvLastModified;
                                                    AppCompatTextView tvLastModified =
                                                            (AppCompatTextView) ViewFinder.findView(R.id.tvLastModified, dialogView);
                                                    if (tvLastModified != null) {
                                                        w = R.id.tvName;
                                                        AppCompatTextView tvName =
                                                                (AppCompatTextView) ViewFinder.findView(R.id.tvName, dialogView);
                                                        if (tvName != null) {
                                                            w = R.id.tvResolution;
                                                            AppCompatTextView tvResolution =
                                                                    (AppCompatTextView) ViewFinder.findView(R.id.tvResolution, dialogView);
                                                            if (tvResolution != null) {
                                                                AppCompatTextView tvSize =
                                                                        (AppCompatTextView) ViewFinder.findView(R.id.tvSize, dialogView);
                                                                if (tvSize != null) {
                                                                    DetailDialogBinding detailBinding = new DetailDialogBinding(
                                                                            (ConstraintLayout) dialogView,
                                                                            btnOkDetail,
                                                                            clDetail,
                                                                            tLastModified,
                                                                            tName,
                                                                            tResolution,
                                                                            tSize,
                                                                            tvLastModified,
                                                                            tvName,
                                                                            tvResolution,
                                                                            tvSize
                                                                    );

                                                                    builder.setView(detailBinding.getRootLayout());

                                                                    // Get file details
                                                                    File file = new File(filePath);
                                                                    tvName.setText(file.getName());

                                                                    // Format file size
                                                                    double fileSizeBytes = file.length();
                                                                    // At most two decimals, with no trailing zeros: 2.5
                                                                    // shows as "2.5".
                                                                    DecimalFormat df = new DecimalFormat("###.##");
                                                                    double unit = 1024;
                                                                    String sizeText;
                                                                    // Divides by 1024 while the value is above 1024, up
                                                                    // to GB. 3,500,000 bytes gives 3417.97 KB, then 3.34
                                                                    // MB. Exactly 1024 bytes stays "1024 B" because the
                                                                    // test is strict, and sizes past GB stay in GB.
                                                                    if (fileSizeBytes > unit) {
                                                                        float size = (float) (fileSizeBytes / unit);
                                                                        float floatUnit = 1024;
                                                                        String suffix;
                                                                        if (size > floatUnit) {
                                                                            size /= floatUnit;
                                                                            if (size > floatUnit) {
                                                                                size /= floatUnit;
                                                                                suffix = " GB";
                                                                            } else {
                                                                                suffix = " MB";
                                                                            }
                                                                        } else {
                                                                            suffix = " KB";
                                                                        }
                                                                        sizeText = Strings.concat(df.format(Float.valueOf(size)), suffix);
                                                                    } else {
                                                                        sizeText = Strings.concat(df.format(fileSizeBytes), " B");
                                                                    }
                                                                    tvSize.setText(sizeText);

                                                                    // Get image resolution
                                                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                                                    // Only the image header is read, so no bitmap is
                                                                    // allocated; if decoding fails both sizes are -1 and
                                                                    // the text reads "-1 * -1".
                                                                    options.inJustDecodeBounds = true;
                                                                    BitmapFactory.decodeFile(filePath, options);
                                                                    tvResolution.setText(options.outWidth + " * " + options.outHeight);

                                                                    // Format last modified date
                                                                    tvLastModified.setText(
                                                                            DateFormat.format("hh:mm dd/MM/yyyy",
                                                                                    file.lastModified()).toString()
                                                                    );

                                                                    SimpleAlertDialog useDialog = builder.create();

                                                                    Window window = useDialog.getWindow();
                                                                    if (window != null) {
                                                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                                                    }

                                                                    // Set up OK button click listener
                                                                    btnOkDetail.setOnClickListener(new DialogDismissListener(useDialog, 0));

                                                                    // Kept in loadingDialog so the next click dismisses
                                                                    // it.
                                                                    activity.loadingDialog = useDialog;
                                                                    useDialog.show();

                                                                    // Fitted after show, once the dialog has a window in
                                                                    // use.
                                                                    FontLoader2.fitDialog(activity, activity.loadingDialog);
                                                                    break;
                                                                }
                                                                w = R.id.tvSize;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            String iconName = dialogView.getResources().getResourceName(w);
                            throw new NullPointerException("Missing required view with ID: ".concat(iconName));
                        }
                    }
                }
            }
            // Handle remaining toolbar button click
            default -> {
                
                CustomToolbar toolbar = this.toolbar;
                NullChecks.checkParameter("this$0", toolbar);
                ToolbarListener listener = toolbar.onToolbarListener;
                if (listener != null) {
                    
                    // Check click type and handle appropriate action
                    ToolbarTarget clickTarget = (ToolbarTarget) listener;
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
        }
    }
}
