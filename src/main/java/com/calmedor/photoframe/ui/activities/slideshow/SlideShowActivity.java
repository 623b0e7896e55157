/*
 * Shows a pager of image paths read from the shared AdConfig slide state, starting at the position
 * stored there. It also wires toolbar actions and click listeners to the wallpaper, editor, share
 * and delete buttons. The list, the current index and the current path live in this activity.
 * removeCurrentImage updates them and marks the view model, so finishWithResult then returns an OK
 * result instead of setting AdConfig's pendingFinish flag. onSetupListeners finishes at once when
 * the stored position is past the end of the list. Two result launchers are registered as the
 * activity is built, and onDestroy dismisses any dialog still open.
 */
package com.calmedor.photoframe.ui.activities.slideshow;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;

import android.app.Dialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ActivitySlideShowBinding;
import unnamed.ActivityValueSupplier;
import unnamed.AdConfig;
import unnamed.AppHelpers;
import unnamed.ChildAlbumAdapter;
import kotlin.LazyKt;
import unnamed.PageChangeAdapter;
import unnamed.PremiumManager;
import unnamed.SlideShowCallback;
import unnamed.SlideShowClickListener;
import unnamed.SlideShowItemCallback;
import unnamed.SlideShowState;
import unnamed.SlideShowViewModel;
import unnamed.ToolbarActionListener;
import androidx.viewbinding.ViewBindings;

public final class SlideShowActivity extends BaseActivity<SlideShowViewModel, ActivitySlideShowBinding> {
    public static final int defaultIndex = 0, initialPosition = 0, initialPartition = 0;
    public final Lazy toolbarLazy = LazyKt.lazy(new ActivityValueSupplier(17, this));
    public ChildAlbumAdapter imageAdapter;
    /**
     * Passed to ChildAlbumAdapter; removeCurrentImage edits it in place and then tells the adapter
     * which index was removed.
     */
    public final ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Path at currentPosition; stays empty until onSetupListeners finds a valid position.
     */
    public String currentPath = "";
    /**
     * Index into imagePaths; it drops to -1 when the last image is removed, just before the
     * activity finishes.
     */
    public int currentPosition = 0;
    /**
     * Both dialogs are dismissed and cleared in onDestroy.
     */
    public Dialog loadingDialog = null;
    public SweetAlertDialog activeDialog = null;

    @Override
    public final CustomToolbar getToolbar() {
        return (CustomToolbar) toolbarLazy.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_slide_show, null, false);
        // id always holds the view being looked up, so the exception below names the first missing
        // child.
        int id = R.id.flBannerAds;
        FrameLayout flBannerAds = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flBannerAds);
        if (flBannerAds != null) {
            id = R.id.imageDelete;
            AppCompatImageView imageDelete = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageDelete);
            if (imageDelete != null) {
                id = R.id.imageEditor;
                AppCompatImageView imageEditor = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageEditor);
                if (imageEditor != null) {
                    id = R.id.imageShare;
                    AppCompatImageView imageShare = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageShare);
                    if (imageShare != null) {
                        id = R.id.imageWallpaper;
                        AppCompatImageView imageWallpaper = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageWallpaper);
                        if (imageWallpaper != null) {
                            id = R.id.llBottom;
                            // llBottom is only checked for presence; the binding keeps no
                            // reference to it.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.llBottom) != null) {
                                id = R.id.toolbar;
                                CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.viewpager;
                                    ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewpager);
                                    if (viewpager != null) {
                                        return new ActivitySlideShowBinding((ConstraintLayout) view, flBannerAds, imageDelete,
                                                imageEditor, imageShare, imageWallpaper, toolbar, viewpager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Class<SlideShowViewModel> getViewModelClass() {
        return SlideShowViewModel.class;
    }

    @Override
    public final void onSetupListeners() {
        MyApplication myapp = MyApplication.instance;
        // Position and items are read from the slide state held by the AdConfig singleton.
        SlideShowState slideShowHolder = AdConfig.getInstance().slideState;
        currentPosition = slideShowHolder.position;
        // addAll appends to whatever the list already holds.
        imagePaths.addAll((Collection) slideShowHolder.items);

        // Guards against a position past the end: for example, position 3 with 3 items finishes at
        // once instead of calling get(3).
        if (currentPosition >= imagePaths.size()) {
            finishWithResult();
            return;
        }

        currentPath = imagePaths.get(currentPosition);
        imageAdapter = new ChildAlbumAdapter(2, this, imagePaths, new SlideShowItemCallback(this, 0));

        getBinding().viewpager.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
        ActivitySlideShowBinding binding = (ActivitySlideShowBinding) getBinding();
        // smoothScroll is false, so the pager jumps straight to the stored page; the page callback
        // is registered afterwards, so this first jump is not reported to it.
        binding.viewpager.setCurrentItem(currentPosition, false);

        // Adds the page callback straight to the pager's internal callback list
        ActivitySlideShowBinding slideShow = (ActivitySlideShowBinding) getBinding();
        PageChangeAdapter pageChangeCallback = new PageChangeAdapter(2, this);
        slideShow.viewpager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        // ToolbarActionListener handles toolbar events; SlideShowClickListener indices 0 to 3
        // choose the handler for each button below.
        getToolbar().setOnToolbarListener(new ToolbarActionListener(7, this));
        ActivitySlideShowBinding binding = (ActivitySlideShowBinding) getBinding();
        SlideShowClickListener listener1 = new SlideShowClickListener(this, 0);
        binding.imageWallpaper.setOnClickListener(listener1);

        binding = (ActivitySlideShowBinding) getBinding();
        SlideShowClickListener listener3 = new SlideShowClickListener(this, 1);
        binding.imageEditor.setOnClickListener(listener3);

        binding = (ActivitySlideShowBinding) getBinding();
        SlideShowClickListener listener2 = new SlideShowClickListener(this, 2);
        binding.imageShare.setOnClickListener(listener2);

        binding = (ActivitySlideShowBinding) getBinding();
        SlideShowClickListener listener4 = new SlideShowClickListener(this, 3);
        binding.imageDelete.setOnClickListener(listener4);
    }

    @Override
    public final void initViews() {
        FrameLayout bannerAdContainer = getBinding().flBannerAds;
        // The helper is given the premium status, and its return value is kept in the inherited
        // adView field.
        this.adView = AppHelpers.loadBannerAdWithDefaults(
                this,
                bannerAdContainer,
                PremiumManager.getInstance(this).isPremium(),
                true,
                false,
                32
        );
    }

    /**
     * notifyItemRemoved reports the index before it is adjusted. Example: with [a,b,c] at index 2,
     * c is removed, 2 is not less than the new size of 2, so the index steps back to 1 and
     * currentPath becomes b. With [a] at 0, the list empties, the index becomes -1 and the
     * activity finishes. imageDeleted is set in both cases, so the result is OK either way.
     */
    public final void removeCurrentImage() {
        imagePaths.remove(currentPosition);
        imageAdapter.notifyItemRemoved(currentPosition);
        getViewModel().imageDeleted = true;
        if (currentPosition >= imagePaths.size()) {
            currentPosition--;
        }
        if (imagePaths.size() > 0) {
            if (currentPosition >= 0 && currentPosition < imagePaths.size()) {
                currentPath = imagePaths.get(currentPosition);
                return;
            }
        }
        finishWithResult();
    }

    @Override
    public final void finishWithResult() {
        // -1 is Activity.RESULT_OK and is sent only after a deletion; otherwise no result is set,
        // so the caller sees the default canceled result, and the shared pendingFinish flag is
        // raised instead.
        if (getViewModel().imageDeleted) {
            setResult(-1);
            finish();
        } else {
            MyApplication myapp = MyApplication.instance;
            AdConfig.getInstance().pendingFinish = true;
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Dialogs are dismissed before super.onDestroy so they are not left attached to a
        // destroyed window, and the references are then cleared.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;

        if (activeDialog != null) {
            activeDialog.dismiss();
        }
        activeDialog = null;

        super.onDestroy();
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is built,
     * before any lifecycle callback; SlideShowCallback index 0 handles the result of the
     * intent-sender request.
     */
    public final ActivityResultLauncher deleteRequestLauncher =
            registerLauncher(new SlideShowCallback(this, 0), new ActivityResultContracts.StartIntentSenderForResult());

    /**
     * SlideShowCallback index 1 receives the result of an activity started through this launcher.
     */
    public final ActivityResultLauncher editorLauncher =
            registerLauncher(new SlideShowCallback(this, 1), new ActivityResultContracts.StartActivityForResult());
}
