/*
 * Base for editing screens in which subclasses supply the template view, bottom menu, share panel
 * and progress bar through abstract getters. setupToolbar wires the toolbar, the bottom menu, the
 * share listener and the view model's result data. initViews copies the selected index into
 * editConfig, observes loading data and hands the view model drawTemplate as its picture source;
 * onDestroy clears that source again. Back first closes the share panel or an open top or bottom
 * container, and only a second press within two seconds leaves through exitActivity and
 * finishEditing.
 */
package com.calmedor.photoframe.ui.activities.base.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity;
import com.calmedor.photoframe.ui.view.bottom.BottomView;
import com.calmedor.photoframe.ui.view.share.ShareLibView;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import unnamed.AppUtils;
import unnamed.EditDialog;
import unnamed.EditorRepository;
import unnamed.FreeStyleParams;
import unnamed.NoOpClickListener;
import unnamed.ObserverWrapper;
import unnamed.PagerState;
import unnamed.ProgressBarRunnable;
import unnamed.SaveResultHandler;
import unnamed.ShareUtils;
import unnamed.SelectedEditItemListener;
import unnamed.SmallEditCallback;
import unnamed.ToastUtils;
import unnamed.EditToolbarListener;

public abstract class BaseEditSmallActivity<VM extends EditorRepository, B extends ViewBinding> extends BaseInAppActivity<VM, B> {

    /**
     * Set by the first back press that reaches the exit step and cleared two seconds later by a
     * posted runnable; a second press while it is true leaves the screen.
     */
    public boolean backPressedOnce = false;
    /**
     * Dismissed and set to null in onDestroy; null whenever no dialog has been assigned.
     */
    public EditDialog dialog;
    /**
     * Final and built once in the constructor, so subclasses change its fields rather than replace
     * it; initViews writes the view model's selected index into it.
     */
    public final FreeStyleParams editConfig;
    /** The shared photo selection; null where the screen has none. The rating question while shown. */
    public PagerState collageViewModel;
    public android.app.Dialog likeAppsDialog;

    /**
     * Gives the name, path and text fields empty strings and the image, sticker and filter lists
     * new empty lists, so readers can use them without null checks; the layout starts at 2
     * columns, spacing 25, ratio type 1 and scale 1.0.
     */
    public BaseEditSmallActivity() {
        // Default editing parameters
        FreeStyleParams params = new FreeStyleParams();
        params.images = new ArrayList<>();
        params.templateId = "";
        params.templateName = "";
        params.categoryName = "";
        params.backgroundPath = "";
        params.framePath = "";
        params.columnCount = 2;
        params.spacing = 25;
        params.ratioType = 1;
        params.stickers = new ArrayList<>();
        params.text = "";
        params.fontPath = "";
        params.filters = new ArrayList<>();
        params.scale = 1.0F;
        editConfig = params;
    }

    /**
     * Must not return null: setupToolbar, showProgressBar and hideProgressBar call methods on the
     * result directly.
     */
    abstract public ContentLoadingProgressBar getProgressBar();

    /**
     * Restores what the screen kept in onSaveInstanceState (savedInstanceState, null on a fresh
     * start); false when the screen leaves instead (it finished itself). Runs after initViews.
     */
    public boolean onRestoreState(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onRestoreState(savedInstanceState);
    }

    /** Runs action when the network is there, else onFailure. */
    public static void checkAndRun(Activity activity, Function0<?> action, Function0<?> onFailure) {
        if (AppUtils.isNetworkAvailable(activity)) {
            action.invoke();
        } else if (onFailure != null) {
            onFailure.invoke();
        }
    }

    /** Hides the soft keyboard (view: the one that had it, or any view of the window) and takes the focus away. */
    public final void hideKeyboardFull(View view) {
        // Falling back to the decor view lets a null argument still supply a window token for this
        // window.
        View target = view != null ? view : getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        // Focus is cleared after hiding, whichever view holds it, not just target.
        View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    /** Shows the soft keyboard for view. */
    public final void showSoftKeyboard(View view) {
        // Focus comes first because the input method shows only for the focused view;
        // SHOW_IMPLICIT marks the request as not explicitly made by the user.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    abstract public BottomView getBottomView();

    abstract public ShareLibView getShareView();

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        CustomToolbar toolbar = getToolbar() instanceof CustomToolbar ? (CustomToolbar) getToolbar() : null;
        if (toolbar != null) {
            toolbar.setOnToolbarListener(new EditToolbarListener(1, this));
        }
        setupBottomView();
        // Observed with this activity as lifecycle owner, so the handler stops receiving updates
        // once the activity is destroyed.
        getViewModel().resultData.observe(this, new ObserverWrapper(4, new SaveResultHandler(this, 1)));
        ShareLibView shareLibView = getShareView();
        if (shareLibView != null) {
            shareLibView.setOnShareListener(new SmallEditCallback(this));
        }
        // getProgressBar must be non-null at this point.
        getProgressBar().setOnClickListener(new NoOpClickListener(2));
    }

    @Override
    public void initViews() {
        super.initViews();

        int index = getViewModel().getSelectedIndex(-1);
        editConfig.selectedIndex = index;
        getViewModel().loadingData.observe(this, new ObserverWrapper(4, new SaveResultHandler(this, 0)));
        // A save draws the template view (see drawTemplate).
        getViewModel().pictureSource = this::drawTemplate;

    }
    /**
     * Empties the shared selection in place and republishes that same list through itemsData so
     * observers see it empty, then finishes with RESULT_OK for an EditorActivity and
     * RESULT_CANCELED for every other subclass.
     */
    public final void finishEditing(){
        if (collageViewModel != null) {
            ArrayList items = collageViewModel.selectedItems;
            items.clear();
            collageViewModel.itemsData.setValue(items);
        }
        if (this instanceof EditorActivity) {
            setResult(RESULT_OK);
            finish();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Subclasses may override this to run steps before leaving; the base simply calls
     * finishEditing.
     */
    public void exitActivity() {
        finishEditing();
    }

    /**
     * Does nothing when the subclass has no bottom view.
     */
    public void setupBottomView() {
        BottomView bottomView = getBottomView();
        if (bottomView != null) {
            bottomView.setOnSelectedEditItemListener(new SelectedEditItemListener(this, 0));
        }
    }

    /** A bottom-menu entry was tapped; editors override. */
    public void onEditItemSelected(unnamed.BottomMenuItem item, int position) {
    }

    public void onPageReady() {
        // Mặc định không cần thêm gì ở đây
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        getViewModel().pictureSource = null;
        super.onDestroy();
    }


    abstract public BaseTemplateView getTemplateView();

    /**
     * The template view drawn into a bitmap whose longer side is the quality size of Settings
     * (what a save writes); null while the view has no size.
     */
    public Bitmap drawTemplate() {
        // getTemplateView must be non-null here.
        View view = getTemplateView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // Example: a 540x960 view with a quality size of 1920 gives scale 1920/960 = 2.0 and a
        // 1080x1920 bitmap; a quality size smaller than the view scales it down.
        float scale = (float) ShareUtils.qualitySize(this) / Math.max(view.getWidth(), view.getHeight());
        // Math.max(1, ...) keeps each side at least one pixel, since createBitmap rejects zero
        // sizes; for instance a 1-pixel side times 0.3 rounds to 0 and becomes 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(view.getWidth() * scale)), Math.max(1, Math.round(view.getHeight() * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas rather than the view renders at output resolution while the view
        // keeps its own size and layout.
        canvas.scale(scale, scale);
        view.draw(canvas);
        return bitmap;
    }

    public void refreshTemplate() {
        getTemplateView().refreshStickers();
    }


    abstract public void loadContent();

    @Override
    public void handleBackPress() {
        if (getShareView() != null) {
            if (getShareView().getVisibility() == View.VISIBLE) {
                if (getShareView() != null) {
                    getShareView().toggleDetail();
                }
                return;
            }
        }

        if (getTopContainer() != null) {
            if (getTopContainer().getVisibility() == View.VISIBLE) {
                setTopContainerVisible(false);
                return;
            }
        }
        if (getBottomContainer() != null) {
            if (getBottomContainer().getVisibility() == View.VISIBLE) {
                setBottomContainerVisible(false);
                return;
            }
        }

        if (backPressedOnce) {
            ToastUtils.cancel();
            exitActivity();
        } else {
            backPressedOnce = true;

            ToastUtils.show(this, com.calmedor.photoframe.R.string.text_press_again_to_exit, 2);


            // The reset is posted on the main looper after 2000 ms, so both presses must fall
            // within two seconds.
            new Handler(Looper.getMainLooper()).postDelayed(() -> backPressedOnce = false, 2000);
        }
    }


    /**
     * Posted to the bar so the change runs on its UI thread, which lets callers on any thread use
     * this; hideProgressBar works the same way.
     */
    public final void showProgressBar() {
        ContentLoadingProgressBar bar = getProgressBar();
        bar.post(new ProgressBarRunnable(bar, 3));
    }

    public final void hideProgressBar() {
        ContentLoadingProgressBar bar = getProgressBar();
        bar.post(new ProgressBarRunnable(bar, 2));
    }
}
