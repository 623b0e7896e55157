/*
 * Runs the single-photo editor screen on top of BaseEditActivity and supplies the views, container
 * IDs and hooks that the base class asks for. createBinding inflates the layout and checks that
 * each required child exists. The view getters then resolve those children lazily through
 * EditorFieldSupplier. A photo path comes in as the EXTRA_PATH intent extra and goes through
 * processImagePath, which shows the progress bar and hands the path to DownloadRequestFactory;
 * after a state restore, that load waits for the template view's layout. loadContent fills the
 * shared editConfig from the template view's size and scale, logs analytics events, registers
 * update handlers and passes the config to the view model's save.
 */
package com.calmedor.photoframe.ui.activities.edit.editor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.view.DownloadStickersView;
import com.calmedor.photoframe.ui.view.ZoomConstraintLayout;
import com.calmedor.photoframe.ui.view.background.BorderStyleLibView;
import com.calmedor.photoframe.ui.view.background.LayoutView;
import com.calmedor.photoframe.ui.view.background.PatternLibView;
import com.calmedor.photoframe.ui.view.bottom.BottomItemView;
import com.calmedor.photoframe.ui.view.bottom.BottomView;
import com.calmedor.photoframe.ui.view.brushmodule.BrushLibView;
import com.calmedor.photoframe.ui.view.mirror.MirrorLibView;
import com.calmedor.photoframe.ui.view.rotate.RotateLibView;
import com.calmedor.photoframe.ui.view.share.ShareLibView;
import com.calmedor.photoframe.ui.view.sticker.TattooLibView;
import com.calmedor.photoframe.ui.view.template.TemplateLibView;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import unnamed.ActivityEditorBinding;
import unnamed.ActivityImageCallback;
import unnamed.AppHelpers;
import unnamed.DownloadRequestFactory;
import unnamed.EditorFieldSupplier;
import unnamed.EditorUpdateHandler;
import unnamed.EditorViewModel;
import unnamed.FreeStyleParams;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PieceInfo;
import unnamed.ToastUtils;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

/**
 * The generic arguments tie the base class to EditorViewModel and ActivityEditorBinding, and
 * getViewModelClass returns the matching class object.
 */
public final class EditorActivity extends BaseEditActivity<EditorViewModel, ActivityEditorBinding> {
    public static final int DEFAULT_MODE = 0;
    /**
     * The int ID fields are set once in the constructor from R.id values. Each is read only by its
     * own getter: getAllFunctionId, getBottomSmallId, getFunctionBigId, getTopFragmentId and
     * getBottomFragmentId.
     */
    public final int allFunctionEditorViewId;
    /**
     * Each Lazy runs its supplier on the first getValue call and hands back the cached result on
     * later calls, so each view lookup happens at most once per activity instance.
     */
    public final Lazy barrierAdsLayout$delegate;
    public final Lazy bannerFrame$delegate;
    public final Lazy bottomItemView$delegate;
    public final int bottomSmallViewId;
    public final Lazy bottomView$delegate;
    public final Lazy borderStyleLibView$delegate;
    public final Lazy brushLibView$delegate;
    public final Lazy constraintLayout$delegate;
    public final Lazy downloadStickersView$delegate;
    public final Lazy footerFrame$delegate;
    public final Lazy functionBigLayout$delegate;
    public final int functionBigViewId;
    public final int inAppPurchaseViewId;
    public final Lazy layoutView$delegate;
    public final Lazy mainFrame$delegate;
    public final Lazy patternLibView$delegate;
    public final Lazy progressBar$delegate;
    public final Lazy rotateLibView$delegate;
    public final Lazy shareLibView$delegate;
    public final Lazy sideFrame$delegate;
    public final Lazy tattooLibView$delegate;
    public final Lazy templateFrame$delegate;
    public final Lazy templateView$delegate;
    public final Lazy toolbar$delegate;
    public final int unlockDownloadViewId;
    public final Lazy zoomLayout$delegate;
    public final Lazy zoomLayoutChange$delegate;

    public EditorActivity() {
        // Each view is fetched through its own Lazy. The integer given to EditorFieldSupplier is the
        // only thing telling the lookups apart; the values 0 to 22 are each used once here, so a
        // new field needs an unused index.
        this.constraintLayout$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 0));
        this.mainFrame$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 1));
        this.progressBar$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 2));
        this.downloadStickersView$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 3));
        this.layoutView$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 4));
        this.patternLibView$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 5));
        this.sideFrame$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 6));
        this.footerFrame$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 7));
        this.brushLibView$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 8));
        this.zoomLayout$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 9));
        this.zoomLayoutChange$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 10));
        this.bannerFrame$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 11));
        this.templateFrame$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 12));
        this.rotateLibView$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 13));
        this.borderStyleLibView$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 14));
        this.barrierAdsLayout$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 15));
        this.templateView$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 16));
        this.bottomView$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 17));
        this.bottomItemView$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 18));
        this.shareLibView$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 19));
        this.toolbar$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 20));
        this.tattooLibView$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 21));
        this.functionBigLayout$delegate = LazyKt.lazy(new EditorFieldSupplier(this, 22));
        // These five IDs name FrameLayouts that createBinding treats as required, so a successful
        // binding means each of them exists in the layout.
        this.unlockDownloadViewId = R.id.flUnlockDownload;
        this.inAppPurchaseViewId = R.id.flInAppPurchase;
        this.functionBigViewId = R.id.flFunctionBig;
        this.allFunctionEditorViewId = R.id.flAllFunctionEditor;
        this.bottomSmallViewId = R.id.flBottomSmall;
    }

    @Override
    public final BrushLibView getBrushLibView() {
        // The first call triggers lookup index 8, and later calls reuse the cached view; the cast
        // throws ClassCastException if the supplier yields another type.
        Object value = this.brushLibView$delegate.getValue();
        return (BrushLibView) value;
    }

    @Override
    public final BorderStyleLibView getBorderStyleLibView() {
        Object value = this.borderStyleLibView$delegate.getValue();
        return (BorderStyleLibView) value;
    }

    @Override
    public final DownloadStickersView getDownloadStickersView() {
        Object value = this.downloadStickersView$delegate.getValue();
        return (DownloadStickersView) value;
    }

    @Override
    public final FrameLayout getBottomSmallLayout() {
        // Resolved through templateFrame$delegate (index 12), the same pairing getBottomSmallId
        // complements with R.id.flBottomSmall.
        Object value = this.templateFrame$delegate.getValue();
        return (FrameLayout) value;
    }

    @Override
    public final int getBottomSmallId() {
        return this.bottomSmallViewId;
    }

    @Override
    public final CustomToolbar getToolbar() {
        Object value = this.toolbar$delegate.getValue();
        return (CustomToolbar) value;
    }

    @Override
    public final FrameLayout getFunctionBigLayout() {
        Object value = this.functionBigLayout$delegate.getValue();
        return (FrameLayout) value;
    }

    @Override
    public final ViewBinding createBinding() {
        // The view is inflated with no parent, so it carries no parent layout params until the
        // base class attaches it.
        View rootView = getLayoutInflater().inflate(R.layout.activity_editor, null, false);
        // i always holds the ID currently being checked, so when any lookup returns null the
        // exception at the end names exactly that view.
        int i = R.id.barrier;
        // The two barriers are only checked for presence; neither is passed to the binding.
        if (((Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier)) != null) {
            i = R.id.barrierFooter;
            if (((Barrier) ViewBindings.findChildViewById(rootView, R.id.barrierFooter)) != null) {
                i = R.id.borderStyleLibView;
                BorderStyleLibView borderStyleLibView = (BorderStyleLibView) ViewBindings.findChildViewById(rootView, R.id.borderStyleLibView);
                if (borderStyleLibView != null) {
                    i = R.id.bottomItemView;
                    BottomItemView bottomItemView = (BottomItemView) ViewBindings.findChildViewById(rootView, R.id.bottomItemView);
                    if (bottomItemView != null) {
                        i = R.id.bottomView;
                        BottomView bottomView = (BottomView) ViewBindings.findChildViewById(rootView, R.id.bottomView);
                        if (bottomView != null) {
                            i = R.id.brushLibView;
                            BrushLibView brushLibView = (BrushLibView) ViewBindings.findChildViewById(rootView, R.id.brushLibView);
                            if (brushLibView != null) {
                                // The root itself is cast to ConstraintLayout, so a different root
                                // type in activity_editor would throw ClassCastException here
                                // instead of the missing-view exception.
                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                i = R.id.downloadStickersView;
                                DownloadStickersView downloadStickersView = (DownloadStickersView) ViewBindings.findChildViewById(rootView, R.id.downloadStickersView);
                                if (downloadStickersView != null) {
                                    i = R.id.flAllFunctionEditor;
                                    FrameLayout allFunctionEditorFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAllFunctionEditor);
                                    if (allFunctionEditorFrame != null) {
                                        i = R.id.flBannerAds;
                                        FrameLayout bannerAdsFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBannerAds);
                                        if (bannerAdsFrame != null) {
                                            i = R.id.flBarrierAds;
                                            FrameLayout barrierAdsFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBarrierAds);
                                            if (barrierAdsFrame != null) {
                                                i = R.id.flBottomSmall;
                                                FrameLayout bottomSmallFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBottomSmall);
                                                if (bottomSmallFrame != null) {
                                                    i = R.id.flFunctionBig;
                                                    FrameLayout functionBigFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flFunctionBig);
                                                    if (functionBigFrame != null) {
                                                        i = R.id.flInAppPurchase;
                                                        FrameLayout inAppPurchaseFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flInAppPurchase);
                                                        if (inAppPurchaseFrame != null) {
                                                            i = R.id.flUnlockDownload;
                                                            FrameLayout unlockDownloadFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flUnlockDownload);
                                                            if (unlockDownloadFrame != null) {
                                                                i = R.id.footerView;
                                                                // footerView is kept as a plain View with no cast,
                                                                // so any view type with this ID passes the check.
                                                                View footerView = ViewBindings.findChildViewById(rootView, R.id.footerView);
                                                                if (footerView != null) {
                                                                    i = R.id.layoutView;
                                                                    LayoutView layoutView = (LayoutView) ViewBindings.findChildViewById(rootView, R.id.layoutView);
                                                                    if (layoutView != null) {
                                                                        i = R.id.patternLibView;
                                                                        PatternLibView patternLibView = (PatternLibView) ViewBindings.findChildViewById(rootView, R.id.patternLibView);
                                                                        if (patternLibView != null) {
                                                                            i = R.id.progressBar;
                                                                            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                                                                            if (progressBar != null) {
                                                                                i = R.id.rotateLibView;
                                                                                RotateLibView rotateLibView = (RotateLibView) ViewBindings.findChildViewById(rootView, R.id.rotateLibView);
                                                                                if (rotateLibView != null) {
                                                                                    i = R.id.shareLibView;
                                                                                    ShareLibView shareLibView = (ShareLibView) ViewBindings.findChildViewById(rootView, R.id.shareLibView);
                                                                                    if (shareLibView != null) {
                                                                                        i = R.id.tattooLibView;
                                                                                        TattooLibView tattooLibView = (TattooLibView) ViewBindings.findChildViewById(rootView, R.id.tattooLibView);
                                                                                        if (tattooLibView != null) {
                                                                                            i = R.id.templateViewEditor;
                                                                                            // TemplateViewEditor comes from this same package;
                                                                                            // loadContent later reads its puzzleMode flag
                                                                                            // through the binding.
                                                                                            TemplateViewEditor templateViewEditor = (TemplateViewEditor) ViewBindings.findChildViewById(rootView, R.id.templateViewEditor);
                                                                                            if (templateViewEditor != null) {
                                                                                                i = R.id.toolbar;
                                                                                                CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                if (toolbar != null) {
                                                                                                    i = R.id.zoomLayout;
                                                                                                    ZoomConstraintLayout zoomLayout = (ZoomConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.zoomLayout);
                                                                                                    if (zoomLayout != null) {
                                                                                                        i = R.id.zoomLayoutChange;
                                                                                                        ZoomConstraintLayout zoomLayoutChange = (ZoomConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.zoomLayoutChange);
                                                                                                        if (zoomLayoutChange != null) {
                                                                                                            // The root is passed twice, once as the binding's
                                                                                                            // root and once as its constraintLayout field.
                                                                                                            return new ActivityEditorBinding(constraintLayout, borderStyleLibView, bottomItemView, bottomView, brushLibView, constraintLayout, downloadStickersView, allFunctionEditorFrame, bannerAdsFrame, barrierAdsFrame, bottomSmallFrame, functionBigFrame, inAppPurchaseFrame, unlockDownloadFrame, footerView, layoutView, patternLibView, progressBar, rotateLibView, shareLibView, tattooLibView, templateViewEditor, toolbar, zoomLayout, zoomLayoutChange);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if flBannerAds is absent, i is
        // R.id.flBannerAds and the message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final FrameLayout getAllFunctionLayout() {
        // Resolved through mainFrame$delegate, index 1.
        Object value = this.mainFrame$delegate.getValue();
        return (FrameLayout) value;
    }

    @Override
    public final FrameLayout getSelectPhotoContainer() {
        // The editor binds no select-photo container, so this is always null.
        return null;
    }

    @Override
    public final Class getViewModelClass() {
        return EditorViewModel.class;
    }

    @Override
    public final FrameLayout getBottomPanel() {
        // Resolved through sideFrame$delegate, index 6.
        Object value = this.sideFrame$delegate.getValue();
        return (FrameLayout) value;
    }

    @Override
    public final FrameLayout getBarrierAdsLayout() {
        // Resolved through footerFrame$delegate, index 7.
        Object value = this.footerFrame$delegate.getValue();
        return (FrameLayout) value;
    }

    @Override
    public final int getFunctionBigId() {
        return this.functionBigViewId;
    }

    @Override
    public final LayoutView getLayoutView() {
        Object value = this.layoutView$delegate.getValue();
        return (LayoutView) value;
    }

    @Override
    public final MirrorLibView getMirrorLibView() {
        // createBinding binds no MirrorLibView, so the editor has no mirror panel to return.
        return null;
    }

    @Override
    public final boolean onRestoreState(Bundle savedInstanceState) {
        // Extra work runs only when the base class reports that state was restored; otherwise the
        // result passes straight through.
        boolean restored = super.onRestoreState(savedInstanceState);
        if (restored) {
            // The progress bar is shown before the wait for layout, so it stays up both while the
            // view is measured and while the image loads.
            showProgressBar();
            View view = getTemplateView();
            // The path can only be opened once the template view has its size
            if (!view.isLaidOut() || view.isLayoutRequested()) {
                // The listener removes itself before doing anything else, so only the first layout
                // pass after restore triggers a reload, not every later one.
                view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
                        v.removeOnLayoutChangeListener(this);
                        // The path is read from the intent at callback time. If EXTRA_PATH is
                        // absent, nothing is loaded.
                        String path = getIntent().getStringExtra("EXTRA_PATH");
                        if (path != null) {
                            processImagePath(path, true);
                        }
                    }
                });
            } else {
                // The view already has a valid size, so the same reload runs at once.
                String stringExtra = getIntent().getStringExtra("EXTRA_PATH");
                if (stringExtra != null) {
                    processImagePath(stringExtra, true);
                }
            }
        }
        return restored;
    }

    @Override
    public final PatternLibView getPatternLibView() {
        Object value = this.patternLibView$delegate.getValue();
        return (PatternLibView) value;
    }

    @Override
    public final RotateLibView getRotateLibView() {
        Object value = this.rotateLibView$delegate.getValue();
        return (RotateLibView) value;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Sets the layout picker to one image slot, which fits this single-photo editor.
        getLayoutView().setNumberImage(1, true);
        // The editor starts without a template (free photo); nothing to apply once they load.
        getLayoutView().loadTemplates("", true, (item, position) -> Unit.INSTANCE);
    }

    /** The editor holds one photo: a sticker count changes nothing here. */
    @Override
    public final void onStickerCountChanged(int count) {
    }

    @Override
    public final TattooLibView getTattooLibView() {
        Object value = this.tattooLibView$delegate.getValue();
        return (TattooLibView) value;
    }

    @Override
    public final View getActionPanel() {
        // No action panel is bound in this editor.
        return null;
    }

    @Override
    public final ZoomConstraintLayout getZoomLayoutAlt() {
        // Resolved through zoomLayoutChange$delegate, index 10, the second of the two zoom layouts
        // checked in createBinding.
        Object value = this.zoomLayoutChange$delegate.getValue();
        return (ZoomConstraintLayout) value;
    }

    @Override
    public final ZoomConstraintLayout getZoomLayout() {
        Object value = this.zoomLayout$delegate.getValue();
        return (ZoomConstraintLayout) value;
    }

    @Override
    public final FrameLayout getTopContainer() {
        // Resolved through barrierAdsLayout$delegate, index 15, and paired with getTopFragmentId.
        Object value = this.barrierAdsLayout$delegate.getValue();
        return (FrameLayout) value;
    }

    @Override
    public final int getTopFragmentId() {
        return this.inAppPurchaseViewId;
    }

    @Override
    public final void processImagePath(String path, boolean initial) {
        // The progress bar goes up before the asynchronous load starts. The callback gets both the
        // path and the initial flag, so a restore (initial true) can be told apart from a later
        // pick.
        showProgressBar();
        DownloadRequestFactory.load(this, new ActivityImageCallback(1, this, path, initial), path);
    }

    @Override
    public final FrameLayout getBottomContainer() {
        // Resolved through bannerFrame$delegate, index 11, and paired with getBottomFragmentId.
        Object value = this.bannerFrame$delegate.getValue();
        return (FrameLayout) value;
    }

    @Override
    public final int getBottomFragmentId() {
        return this.unlockDownloadViewId;
    }

    @Override
    public final void hideBottomItem() {
        // Runs the base hide first, then drops any selection on the template so no piece stays
        // highlighted.
        super.hideBottomItem();
        getTemplateView().clearAllSelections();
        // The toolbar action shows only while the template view is interactive.
        getToolbar().setShowTvAction(!isTemplateNotReady());
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        // Resolved through constraintLayout$delegate, index 0.
        Object value = this.constraintLayout$delegate.getValue();
        return (ConstraintLayout) value;
    }

    @Override
    public final BottomView getBottomView() {
        Object value = this.bottomView$delegate.getValue();
        return (BottomView) value;
    }

    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        Object value = this.progressBar$delegate.getValue();
        return (ContentLoadingProgressBar) value;
    }

    @Override
    public final ShareLibView getShareView() {
        Object value = this.shareLibView$delegate.getValue();
        return (ShareLibView) value;
    }

    @Override
    public final BaseTemplateView getTemplateView() {
        // The same template view is reached through this getter and through
        // getBinding().templateViewEditor in loadContent.
        Object value = this.templateView$delegate.getValue();
        return (BaseTemplateView) value;
    }

    @Override
    public final void loadContent() {
        // While the template view is not interactive, saving stops here with an error toast and
        // leaves editConfig unchanged.
        boolean templateEmpty = isTemplateNotReady();
        if (templateEmpty) {
            ToastUtils.show(this, R.string.msg_save_error, 2);
            return;
        }
        // The edit state is reset before the storage check, so it runs even when the save goes no
        // further.
        resetEditState();
        // Without free storage, the method does nothing more and shows no message.
        if (AppHelpers.hasFreeStorage(this)) {
            // The first of five EditorUpdateHandler instances; each gets its own index, 0 to 4,
            // and a different template-view request.
            getTemplateView().requestResult(new EditorUpdateHandler(this, 0), false);
            float scaleOuter = getTemplateView().getScaleOuter();
            // params is the shared editConfig object and is changed in place, so every assignment
            // below is visible to anything else holding it, including the view model after save.
            FreeStyleParams params = editConfig;
            params.scale = scaleOuter;
            params.width = getTemplateView().getWidth();
            int height = getTemplateView().getHeight();
            params.height = height;
            // prepared is set only after scale, width and height have all been copied from the
            // template view.
            params.prepared = true;
            // Offsets, as fractions of each side, that centre a square crop
            if (getBinding().templateViewEditor.puzzleMode) {
                // Example: width 1080 and height 1920 give side 1080, cropX 0 and cropY (1920 -
                // 1080) / 2 / 1920 = 0.21875. A zero width or height makes the float division give
                // NaN rather than throw.
                int width = params.width;
                int side = width > height ? height : width;
                params.cropX = (width - side) / 2.0f / width;
                params.cropY = (height - side) / 2.0f / height;
            } else {
                // Outside puzzle mode, the whole frame is kept with no offset.
                params.cropX = 0.0f;
                params.cropY = 0.0f;
            }
            if (getBinding().templateViewEditor.puzzleMode) {
                Bundle bundle = new Bundle();
                LayoutView layoutView = getLayoutView();
                TemplateLibView templateView = (TemplateLibView) layoutView.binding.templateLibView;
                PieceInfo selected = templateView.adapter.selected;
                // With no selected template piece, an empty name is logged instead of failing on
                // null.
                bundle.putString("v2_param_editor_template_name", selected != null ? selected.getIconName() : "");
                FirebaseAnalytics analytics = firebaseAnalytics;
                analytics.logEvent("v2_editor_template_name", bundle);
            }
            Bundle ratioBundle = new Bundle();
            // The ratio is width over height as a float. For example, 1080 by 1920 logs "0.5625";
            // a zero height would log Infinity or NaN.
            ratioBundle.putString("v2_param_editor_ratio", String.valueOf((float) params.width / params.height));
            FirebaseAnalytics analytics = firebaseAnalytics;
            analytics.logEvent("v2_editor_ratio", ratioBundle);
            // TextUtils.isEmpty is true for both null and "", so this event is logged only for a
            // real category ID.
            if (!TextUtils.isEmpty(params.backgroundCategoryId)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("v2_param_editor_bg_category_online_id", params.backgroundCategoryId);
                analytics.logEvent("v2_editor_bg_category_online_id", bundle2);
            }
            Bundle bundle3 = new Bundle();
            // backgroundType is logged through String.valueOf, so its plain string form is what
            // ends up in the event.
            bundle3.putString("v2_param_editor_bg_category_type", String.valueOf(params.backgroundType));
            analytics.logEvent("v2_editor_bg_category_type", bundle3);
            // All four handlers are registered on the template view before save is called, so they
            // are in place before the view model starts working on params.
            getTemplateView().requestFrameCollageData(new EditorUpdateHandler(this, 1));
            getTemplateView().applyStickerCallback(new EditorUpdateHandler(this, 2));
            getTemplateView().onBackgroundChanged(new EditorUpdateHandler(this, 3));
            getTemplateView().requestBrushData(new EditorUpdateHandler(this, 4));
            getViewModel().save(params);
            // The share view is reset last, after the save has been handed to the view model.
            getShareView().reset(this);
        }
    }

    /**
     * The menu index is ignored; every selection opens the same multi-select screen.
     */
    public final void onMenuItemSelected(int i) {
        openMultiSelect();
    }

    @Override
    public final void openMultiSelect() {
        Intent intent = new Intent(this, MultiSelectedActivity.class);
        // go_to is fixed at 3 for this editor, and the result comes back through templateLauncher.
        intent.putExtra("go_to", 3);
        templateLauncher.launch(intent);
    }

    @Override
    public final boolean isTemplateNotReady() {
        // True whenever the template view reports that it is not interactive. Both hideBottomItem
        // and loadContent use this check.
        return !getTemplateView().isInteractive();
    }

    @Override
    public final int getAllFunctionId() {
        return this.allFunctionEditorViewId;
    }

    @Override
    public final BottomItemView getBottomItemView() {
        // Resolved through bottomItemView$delegate, index 18.
        Object value = this.bottomItemView$delegate.getValue();
        return (BottomItemView) value;
    }
}
