/*
 * An Android photo-frame editor: the user picks a frame from a list, the frame is downloaded if
 * needed, its slots are laid out, and picked photos are placed into those slots, which can then be
 * saved. Picks from the frame list and the unlock flow arrive through LiveData observers
 * registered in initViews and go to onFramePicked. That method either opens the unlock panel, lays
 * the frame out at once through loadFrame, or starts a download whose end reaches
 * onFrameDownloads. loadFrame binds the template and onFrameLoaded puts the kept photos back,
 * while processImagePath fills one slot and records its path. The shared AdConfig hotFrameState
 * holds the selected frame and the kept photos across frames, restarts and editors.
 */
package com.calmedor.photoframe.ui.activities.edit.frame;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.frames.Frames;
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
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;
import com.xiaopo.flying.puzzle.view.frame.PuzzleFrameView;
import com.xiaopo.flying.sticker.data.StickerView;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.graphics.Bitmap;

import com.calmedor.photoframe.api.database.FrameDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.Action;
import unnamed.ActivityCallback;
import unnamed.AdConfig;
import unnamed.OnTattooViewListener;
import unnamed.AppHelpers;
import unnamed.DownloadState;
import unnamed.DownloadStateHolder;
import unnamed.EditUiState;
import unnamed.ActivityFrameBinding;
import unnamed.FrameData;
import unnamed.FrameListFragment;
import unnamed.FrameViewModel;
import unnamed.FreeStyleParams;
import unnamed.HotFrameState;
import unnamed.ImageLoader;
import unnamed.ImagePickerFragment;
import unnamed.MediaUtils;
import unnamed.PhotoFramePrefs;
import unnamed.PieceData;
import unnamed.SelectPhotoViewModel;
import unnamed.ActivityImageCallback;
import unnamed.DownloadRequestFactory;
import unnamed.TemplateFrameObserver;
import unnamed.ToastUtils;
import unnamed.ValueCallback;
import unnamed.ViewUtils2;

/**
 * The type arguments tie the base editor to FrameViewModel, the class returned by
 * getViewModelClass, and to the ActivityFrameBinding built by createBinding.
 */
public final class FrameActivity extends BaseEditActivity<FrameViewModel, ActivityFrameBinding> {
    public final Lazy rootLayout;
    public final Lazy unlockDownloadContainer;
    /**
     * Layout id of the same container that unlockDownloadContainer resolves to, handed out by
     * getBottomFragmentId so fragments can be placed into it by id.
     */
    public final int unlockDownloadContainerId;
    public final Lazy inAppPurchaseContainer;

    /**
     * Layout id of the in-app purchase container, handed out by getTopFragmentId.
     */
    public final int inAppPurchaseContainerId;

    public final Lazy templateView;
    public final Lazy bottomView;

    public final Lazy bottomItemView;
    public final Lazy shareLibView;
    public final Lazy toolbar;
    public final Lazy tattooLibView;
    public final Lazy allFunctionFrame;
    /**
     * Layout id returned by getAllFunctionId, paired with allFunctionFrame.
     */
    public final int allFunctionFrameId;
    public final Lazy functionBigFrame;
    /**
     * Layout id returned by getFunctionBigId, paired with functionBigFrame.
     */
    public final int functionBigFrameId;
    public final Lazy progressBar;
    public final Lazy downloadStickersView;
    public final Lazy patternLibView;
    /**
     * The banner ads container, handed to the base class through getBottomPanel.
     */
    public final Lazy bannerAdsFrame;
    public final Lazy barrierAdsFrame;
    public final Lazy zoomLayout;
    public final Lazy zoomLayoutChange;
    public final Lazy bottomSmallFrame;
    /**
     * Layout id returned by getBottomSmallId, paired with bottomSmallFrame.
     */
    public final int bottomSmallFrameId;
    public final Lazy rotateLibView;
    public final Lazy borderStyleLibView;
    /**
     * The anchor view returned by getActionPanel.
     */
    public final Lazy anchorScrollView;
    public final Lazy selectPhotoContainer;

    public boolean stateFlag;
    /**
     * Read from the FROM_HOT_FRAME extra in initViews. It decides whether initViews lays out the
     * stored hot frame, whether exitActivity finishes instead of reopening the list, and whether a
     * fresh start clears the kept photos.
     */
    public boolean fromHotFrame;
    /**
     * Starts true. It becomes false only when a hot frame is bound in initViews. It is set to true
     * again in resetFrame and is also restored from frameState.
     */
    public boolean isFrameCleared = true;
    /**
     * Set by onPageReady and cleared whenever the list is hidden. While set, exitActivity only
     * hides the visible frame list instead of finishing the editor.
     */
    public boolean isFrameListOverlay;
    /** True while a frame download asked for by this editor has not yet finished. */
    private boolean downloadPending;

    /** The editor's screen state, shared with the frame list (one per activity). */
    public EditUiState frameViewModel;

    /**
     * Nothing here calls getBinding. Each lambda runs on the first getValue, so none of these
     * fields may be read before the binding has been created.
     */
    public FrameActivity() {
        // Each field is a view of the binding, looked up on first use.
        rootLayout = LazyKt.lazy(() -> getBinding().clRoot);
        unlockDownloadContainer = LazyKt.lazy(() -> getBinding().flUnlockDownload);
        unlockDownloadContainerId = R.id.flUnlockDownload;

        inAppPurchaseContainer = LazyKt.lazy(() -> getBinding().flInAppPurchase);
        inAppPurchaseContainerId = R.id.flInAppPurchase;

        templateView = LazyKt.lazy(() -> getBinding().templateViewFrame);

        bottomView = LazyKt.lazy(() -> getBinding().bottomView);
        bottomItemView = LazyKt.lazy(() -> getBinding().bottomItemView);

        shareLibView = LazyKt.lazy(() -> getBinding().shareLibView);
        toolbar = LazyKt.lazy(() -> getBinding().toolbar);
        tattooLibView = LazyKt.lazy(() -> getBinding().tattooLibView);
        allFunctionFrame = LazyKt.lazy(() -> getBinding().flAllFunctionFrame);
        allFunctionFrameId = R.id.flAllFunctionFrame;
        functionBigFrame = LazyKt.lazy(() -> getBinding().flFunctionBig);
        functionBigFrameId = R.id.flFunctionBig;

        progressBar = LazyKt.lazy(() -> getBinding().progressBar);
        downloadStickersView = LazyKt.lazy(() -> getBinding().downloadStickersView);
        patternLibView = LazyKt.lazy(() -> getBinding().patternLibView);
        bannerAdsFrame = LazyKt.lazy(() -> getBinding().flBannerAds);
        barrierAdsFrame = LazyKt.lazy(() -> getBinding().flBarrierAds);
        zoomLayout = LazyKt.lazy(() -> getBinding().zoomLayout);
        zoomLayoutChange = LazyKt.lazy(() -> getBinding().zoomLayoutChange);
        bottomSmallFrame = LazyKt.lazy(() -> getBinding().flBottomSmall);
        bottomSmallFrameId = R.id.flBottomSmall;
        rotateLibView = LazyKt.lazy(() -> getBinding().rotateLibView);
        borderStyleLibView = LazyKt.lazy(() -> getBinding().borderStyleLibView);
        anchorScrollView = LazyKt.lazy(() -> getBinding().viewAnchorScroll);
        selectPhotoContainer = LazyKt.lazy(() -> getBinding().flSelectPhotoContainer);
    }

    /**
     * Looks up every child the binding needs and fails fast with the missing view's resource name,
     * rather than returning a binding with null fields.
     */
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached, so only the returned binding holds this view
        // tree.
        View view = getLayoutInflater().inflate(R.layout.activity_frame, null, false);
        // Holds the id being checked, so after any break it still names the child that was not
        // found.
        int id;
        // Every required child must exist; the first missing one is reported by its id
        binding:
        {
            id = R.id.barrierBottom;
            // Both barriers are only checked for presence and are not kept, because the binding
            // constructor takes no barrier argument.
            if ((Barrier) ViewBindings.findChildViewById(view, id) == null) break binding;
            id = R.id.barrierFooter;
            if ((Barrier) ViewBindings.findChildViewById(view, id) == null) break binding;
            id = R.id.borderStyleLibView;
            BorderStyleLibView borderStyle = (BorderStyleLibView) ViewBindings.findChildViewById(view, id);
            if (borderStyle == null) break binding;
            id = R.id.bottomItemView;
            BottomItemView bottomItem = (BottomItemView) ViewBindings.findChildViewById(view, id);
            if (bottomItem == null) break binding;
            id = R.id.bottomView;
            BottomView bottom = (BottomView) ViewBindings.findChildViewById(view, id);
            if (bottom == null) break binding;
            // The root of activity_frame must be a ConstraintLayout, or this cast throws. The same
            // object fills both the first and the fifth ActivityFrameBinding arguments.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.downloadStickersView;
            DownloadStickersView downloadStickers = (DownloadStickersView) ViewBindings.findChildViewById(view, id);
            if (downloadStickers == null) break binding;
            id = R.id.flAllFunctionFrame;
            FrameLayout flAllFunctionFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flAllFunctionFrame == null) break binding;
            id = R.id.flBannerAds;
            FrameLayout flBannerAds = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flBannerAds == null) break binding;
            id = R.id.flBarrierAds;
            FrameLayout flBarrierAds = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flBarrierAds == null) break binding;
            id = R.id.flBottomSmall;
            FrameLayout flBottomSmall = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flBottomSmall == null) break binding;
            id = R.id.flFrameList;
            FrameLayout flFrameList = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flFrameList == null) break binding;
            id = R.id.flFunctionBig;
            FrameLayout flFunctionBig = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flFunctionBig == null) break binding;
            id = R.id.flHelpInfo;
            FrameLayout flHelpInfo = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flHelpInfo == null) break binding;
            id = R.id.flInAppPurchase;
            FrameLayout flInAppPurchase = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flInAppPurchase == null) break binding;
            id = R.id.flSelectPhotoContainer;
            FrameLayout flSelectPhotoContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flSelectPhotoContainer == null) break binding;
            id = R.id.flUnlockDownload;
            FrameLayout flUnlockDownload = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flUnlockDownload == null) break binding;
            id = R.id.footerView;
            View footerView = ViewBindings.findChildViewById(view, id);
            if (footerView == null) break binding;
            id = R.id.patternLibView;
            PatternLibView patternLib = (PatternLibView) ViewBindings.findChildViewById(view, id);
            if (patternLib == null) break binding;
            id = R.id.progressBar;
            ContentLoadingProgressBar progress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, id);
            if (progress == null) break binding;
            id = R.id.rotateLibView;
            RotateLibView rotateLib = (RotateLibView) ViewBindings.findChildViewById(view, id);
            if (rotateLib == null) break binding;
            id = R.id.shareLibView;
            ShareLibView shareLib = (ShareLibView) ViewBindings.findChildViewById(view, id);
            if (shareLib == null) break binding;
            id = R.id.tattooLibView;
            TattooLibView tattooLib = (TattooLibView) ViewBindings.findChildViewById(view, id);
            if (tattooLib == null) break binding;
            id = R.id.templateViewFrame;
            TemplateViewFrame templateViewFrame = (TemplateViewFrame) ViewBindings.findChildViewById(view, id);
            if (templateViewFrame == null) break binding;
            id = R.id.toolbar;
            CustomToolbar customToolbar = (CustomToolbar) ViewBindings.findChildViewById(view, id);
            if (customToolbar == null) break binding;
            id = R.id.viewAnchorScroll;
            View viewAnchorScroll = ViewBindings.findChildViewById(view, id);
            if (viewAnchorScroll == null) break binding;
            id = R.id.zoomLayout;
            ZoomConstraintLayout zoom = (ZoomConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (zoom == null) break binding;
            id = R.id.zoomLayoutChange;
            ZoomConstraintLayout zoomChange = (ZoomConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (zoomChange == null) break binding;
            // The argument order must match the ActivityFrameBinding constructor. The list has no
            // barrier, and root appears twice as the root layout and the clRoot field.
            return new ActivityFrameBinding(root, borderStyle, bottomItem, bottom,
                    root, downloadStickers, flAllFunctionFrame, flBannerAds,
                    flBarrierAds, flBottomSmall, flFrameList, flFunctionBig,
                    flHelpInfo, flInAppPurchase, flSelectPhotoContainer, flUnlockDownload,
                    footerView, patternLib, progress, rotateLib, shareLib, tattooLib,
                    templateViewFrame, customToolbar, viewAnchorScroll, zoom,
                    zoomChange);
        }
        // Reached only by a break, with id still set to the failed lookup. For example, if
        // flHelpInfo is missing, the checks stop at R.id.flHelpInfo and the message carries that
        // resource's name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The slot index is not used: every pick opens the same multi-select screen.
     */
    public final void onPickPhoto(int i) {
        openMultiSelect();
    }

    /**
     * Left empty, so sticker count changes cause no update on this screen.
     */
    @Override
    public final void onStickerCountChanged(int count) {
    }

    @Override
    public final int getAllFunctionId() {
        return allFunctionFrameId;
    }

    @Override
    public final int getFunctionBigId() {
        return functionBigFrameId;
    }

    @Override
    public final int getBottomSmallId() {
        return bottomSmallFrameId;
    }

    /**
     * The base class places its bottom fragment into the unlock download container, the same view
     * that getBottomContainer returns.
     */
    @Override
    public final int getBottomFragmentId() {
        return unlockDownloadContainerId;
    }

    /**
     * The top fragment goes into the in-app purchase container, the same view that getTopContainer
     * returns.
     */
    @Override
    public final int getTopFragmentId() {
        return inAppPurchaseContainerId;
    }

    /**
     * Returns null, since the binding built in createBinding holds no mirror view.
     */
    @Override
    public final MirrorLibView getMirrorLibView() {
        return null;
    }

    @Override
    public final FrameLayout getTopContainer() {
        // Its visibility is the first test in handleBackPress.
        return (FrameLayout) inAppPurchaseContainer.getValue();
    }

    @Override
    public final FrameLayout getBottomContainer() {
        return (FrameLayout) unlockDownloadContainer.getValue();
    }

    @Override
    public final FrameLayout getAllFunctionLayout() {
        return (FrameLayout) allFunctionFrame.getValue();
    }

    @Override
    public final FrameLayout getSelectPhotoContainer() {
        return (FrameLayout) selectPhotoContainer.getValue();
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        return (ConstraintLayout) rootLayout.getValue();
    }

    @Override
    public final BottomView getBottomView() {
        return (BottomView) bottomView.getValue();
    }

    @Override
    public final BottomItemView getBottomItemView() {
        return (BottomItemView) bottomItemView.getValue();
    }

    @Override
    public final DownloadStickersView getDownloadStickersView() {
        return (DownloadStickersView) downloadStickersView.getValue();
    }

    @Override
    public final BaseTemplateView getTemplateView() {
        return (BaseTemplateView) templateView.getValue();
    }

    @Override
    public final ShareLibView getShareView() {
        return (ShareLibView) shareLibView.getValue();
    }

    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        return (ContentLoadingProgressBar) progressBar.getValue();
    }

    /**
     * Returns null, since the binding holds no brush view.
     */
    @Override
    public final BrushLibView getBrushLibView() {
        return null;
    }

    @Override
    public final FrameLayout getBottomSmallLayout() {
        return (FrameLayout) bottomSmallFrame.getValue();
    }

    @Override
    public final BorderStyleLibView getBorderStyleLibView() {
        return (BorderStyleLibView) borderStyleLibView.getValue();
    }

    @Override
    public final FrameLayout getFunctionBigLayout() {
        return (FrameLayout) functionBigFrame.getValue();
    }

    /**
     * The bottom panel given to the base class is the banner ads container.
     */
    @Override
    public final FrameLayout getBottomPanel() {
        return (FrameLayout) bannerAdsFrame.getValue();
    }

    @Override
    public final PatternLibView getPatternLibView() {
        return (PatternLibView) patternLibView.getValue();
    }

    /**
     * Returns null, since the binding holds no layout view.
     */
    @Override
    public final LayoutView getLayoutView() {
        return null;
    }

    @Override
    public final RotateLibView getRotateLibView() {
        return (RotateLibView) rotateLibView.getValue();
    }

    @Override
    public final TattooLibView getTattooLibView() {
        return (TattooLibView) tattooLibView.getValue();
    }

    /**
     * The action panel is the viewAnchorScroll view from the binding.
     */
    @Override
    public final View getActionPanel() {
        return (View) anchorScrollView.getValue();
    }

    @Override
    public final ZoomConstraintLayout getZoomLayout() {
        return (ZoomConstraintLayout) zoomLayout.getValue();
    }

    /**
     * The second zoom layout, zoomLayoutChange, kept apart from getZoomLayout's zoomLayout.
     */
    @Override
    public final ZoomConstraintLayout getZoomLayoutAlt() {
        return (ZoomConstraintLayout) zoomLayoutChange.getValue();
    }

    @Override
    public final CustomToolbar getToolbar() {
        return (CustomToolbar) toolbar.getValue();
    }

    @Override
    public final FrameLayout getBarrierAdsLayout() {
        return (FrameLayout) barrierAdsFrame.getValue();
    }

    /**
     * Tells the base which view model class to create. The casts of getViewModel to FrameViewModel
     * in this class depend on it.
     */
    @Override
    public final Class getViewModelClass() {
        return FrameViewModel.class;
    }

    /**
     * The base toolbar setup runs first, and only then is the frame view's listener replaced.
     */
    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        // The binding is read directly, because the listener needs the concrete TemplateViewFrame
        // and its getPFView.
        ActivityFrameBinding binding = (ActivityFrameBinding) getBinding();
        // An empty slot tapped opens the in-place picker for it.
        Action onChanged = () -> { prepareFrameEditing(); return null; };
        // A slot selected shows the photo tools, none selected hides them.
        ValueCallback callback = selected -> { setBottomItemVisible((Boolean) selected); return null; };
        // TemplateFrameObserver receives the frame view plus both callbacks, and it becomes the
        // only listener set on the puzzle frame view here.
        TemplateViewFrame templateViewFrame = binding.templateViewFrame;
        templateViewFrame.getPFView().setListener(new TemplateFrameObserver(templateViewFrame, callback, onChanged));
    }

    /**
     * Chooses the start state from the intent, places the picker and frame list fragments, and
     * subscribes to every event source that drives the editor. Each subscription is scoped to this
     * activity's lifecycle.
     */
    @Override
    public final void initViews() {
        super.initViews();
        // Obtained from this activity's ViewModelProvider, so the same instance survives
        // recreation of the activity.
        this.frameViewModel = new ViewModelProvider(this).get(EditUiState.class);
        // Defaults to false when the extra is absent, which takes the frame-list start.
        this.fromHotFrame = getIntent().getBooleanExtra("FROM_HOT_FRAME", false);
        if (this.fromHotFrame) {
            EditUiState uiState = this.frameViewModel;
            // A hot frame start hides the frame list. The observer added below turns this false
            // into a hidden flFrameList.
            if (uiState != null) uiState.showAllFrames.setValue(false);
            MyApplication application = MyApplication.instance;
            // Chosen before this editor opened. When it is null, nothing is laid out and the list
            // stays hidden.
            Frames hotFrame = AdConfig.getInstance().hotFrameState.selectedFrame;
            if (hotFrame != null) {
                // Uses isDownloaded, not the isDownloadedAndUpToDate test used by onFramePicked.
                if (hotFrame.isDownloaded()) {
                    isFrameCleared = false;
                    AdConfig.getInstance().hotFrameState.frameCleared = isFrameCleared;
                    loadFrame(AdConfig.getInstance().hotFrameState.pieces);
                } else {
                    // With downloadPending set, the download's finished state reaches
                    // onFrameDownloads, which then lays the frame out.
                    showProgressBar();
                    downloadPending = true;
                    FrameViewModel viewModel = (FrameViewModel) getViewModel();
                    viewModel.downloadFrame(hotFrame);
                }
            }
        } else {
            EditUiState uiState = this.frameViewModel;
            // A normal start shows the whole frame list first.
            if (uiState != null) uiState.showAllFrames.setValue(true);
        }

        EditUiState uiState = this.frameViewModel;
        if (uiState != null) {
            LiveData<Boolean> showAllFrames = uiState.showAllFrames;
            if (showAllFrames != null) {
                // The frame list is shown while the whole list is asked for.
                showAllFrames.observe(this, show -> ViewUtils2.setVisible(getBinding().flFrameList, show));
            }
        }

        SelectPhotoViewModel pagerState = selectPhotoViewModel;
        if (pagerState != null) {
            LiveData<String> photosEvent = pagerState.getPickedPhoto();
            if (photosEvent != null) {
                // A photo picked in the in-place picker goes into the frame's slot.
                photosEvent.observe(this, path -> processImagePath(path, false));
            }
        }
        SelectPhotoViewModel helpPagerState = selectPhotoViewModel;
        if (helpPagerState != null) {
            LiveData<Boolean> helpEvent = helpPagerState.getHelpInfoVisible();
            if (helpEvent != null) {
                // The help panel's visibility follows this LiveData. handleBackPress hides the
                // panel by setting the value, not by touching the view.
                helpEvent.observe(this, visible -> ViewUtils2.setVisible(getBinding().flHelpInfo, visible));
            }
        }
        int index = ImagePickerFragment.INVALID_INDEX;
        ImagePickerFragment imagePicker = new ImagePickerFragment();
        FragmentTransaction pickerRecord = getSupportFragmentManager().beginTransaction();
        // The picker fragment goes into flSelectPhotoContainer and the frame list into
        // flFrameList. createBinding guarantees that both containers exist before these
        // transactions run.
        pickerRecord.replace(R.id.flSelectPhotoContainer, imagePicker);
        pickerRecord.commit();
        Fragment frameListFragment = new FrameListFragment();
        Bundle bundle = new Bundle();
        // The frame list receives an empty arguments bundle.
        frameListFragment.setArguments(bundle);
        FragmentTransaction listRecord = getSupportFragmentManager().beginTransaction();
        listRecord.replace(R.id.flFrameList, frameListFragment);
        listRecord.commit();
        SelectPhotoViewModel selectionPagerState = selectPhotoViewModel;
        if (selectionPagerState != null) {
            LiveData<Boolean> selectionEvent = selectionPagerState.getOpenGalleryEvent();
            if (selectionEvent != null) {
                // A gallery request from the picker opens the same multi-select screen as
                // onPickPhoto.
                selectionEvent.observe(this, open -> openMultiSelect());
            }
        }
        EditUiState eventUiState = this.frameViewModel;
        if (eventUiState != null) {
            LiveData<Frames> frameEvent = eventUiState.frameEvent;
            if (frameEvent != null) {
                // observeNew is used so that a frame left in the view model before recreation is
                // not picked a second time.
                observeNew(frameEvent, this::onFramePicked);
            }
            // The list's back closes the list (or the editor), as the toolbar's back does.
            observeNew(eventUiState.closeRequested, close -> exitActivity());
        }
        // A frame unlocked by the rewarded ad (StateCallback 5) is no longer locked: it downloads
        // and is laid out.
        observeNew(settingsViewModel.frameState, frame -> { frame.setLevelVip(0); onFramePicked(frame); });
        // Unlike the observers above, this one is registered without a null check. getViewModel
        // must already return the FrameViewModel when initViews runs.
        LiveData downloadResult = getViewModel().frameUpdater;
        // Every change delivers the whole map of frame id to DownloadState. onFrameDownloads picks
        // out the selected frame's entry.
        downloadResult.observe(this, states -> onFrameDownloads((java.util.Map) states));
    }

    /**
     * Observes what is set from now on: a value the view model kept from before the editor was
     * recreated is not handed on again, as onRestoreState has already rebuilt the screen.
     */
    private <T> void observeNew(LiveData<T> data, androidx.lifecycle.Observer<T> observer) {
        // A one-element array, because the lambda cannot reassign a captured local. It is true
        // only when the LiveData already held a value at subscription.
        boolean[] kept = {data.getValue() != null};
        // LiveData hands its current value to a new active observer, so the first call while kept
        // is the stale value and is dropped. For example, holding frame A at subscription gives a
        // skipped onChanged(A), and a later setValue(B) reaches the observer. With no earlier
        // value, the first value passes through.
        data.observe(this, value -> { if (kept[0]) kept[0] = false; else observer.onChanged(value); });
    }

    /**
     * Marks the shared state as initialized only after the base finishes its own after-create
     * work.
     */
    @Override
    public final void onAfterCreate() {
        super.onAfterCreate();
        EditUiState uiState = this.frameViewModel;
        if (uiState != null) {
            uiState.initialized.setValue(true);
        }
    }

    /**
     * Shows the progress bar before the load starts. The same key goes both to the loader and to
     * ActivityImageCallback, so the result can be matched back to it.
     */
    public final void startTask(String key, boolean flag) {
        showProgressBar();
        // ActivityImageCallback is built with code 2, a flag that is passed through unchanged, and
        // this activity as its target.
        DownloadRequestFactory.load(this, new ActivityImageCallback(2, this, key, flag), key);
    }

    @Override
    public final void hideBottomItem() {
        // The base hides the item first, then the toolbar action is recomputed from the frame's
        // fill state.
        super.hideBottomItem();
        // The action is shown only when the frame holds photos, matching the guard in loadContent.
        getToolbar().setShowTvAction(!isTemplateNotReady());
    }

    /**
     * Saves the frame: it checks that the frame is filled and that storage is free, asks the
     * template for its result, records the size, logs analytics events, registers the result
     * callbacks, and then starts the save.
     */
    @Override
    public final void loadContent() {
        // This uses the same test as updateToolbar, which hides the action whenever isTemplateNotReady is
        // true. An empty frame therefore never reaches prepareSave.
        if (isTemplateNotReady()) {
            ToastUtils.show(this, R.string.msg_save_error, 2);
            return;
        }
        // Edit state is reset only after the fill check passes, so a refused save leaves the
        // current edit as it is.
        resetEditState();
        // With too little free storage the method returns here, with no toast of its own, before
        // anything is rendered or saved.
        if (!AppHelpers.hasFreeStorage(this)) return;
        BaseTemplateView template = getTemplateView();
        ActivityCallback renderCallback = new ActivityCallback(this, 8);
        // The render result goes to ActivityCallback code 8, and false is passed as the second
        // argument.
        template.requestResult(renderCallback, false);
        // The size recorded in editConfig is the template view's current on-screen width and
        // height.
        int width = getTemplateView().getWidth();
        editConfig.width = width;
        editConfig.height = getTemplateView().getHeight();

        FreeStyleParams params = editConfig;
        Bundle categoryBundle = new Bundle();
        categoryBundle.putString("v2_param_frame_category_id", params.categoryName);
        firebaseAnalytics.logEvent("v2_frame_category_id", categoryBundle);
        // TextUtils.isEmpty is true for both null and "", so a frame with no templateId logs no
        // frame-id event.
        if (!TextUtils.isEmpty(params.templateId)) {
            Bundle frameIdBundle = new Bundle();
            frameIdBundle.putString("v2_param_frame_id", MediaUtils.getNameAfterFirstUnderscore(params.templateId));
            firebaseAnalytics.logEvent("v2_frame_id", frameIdBundle);
        }
        Bundle ratioBundle = new Bundle();
        // Float division: a 1080 by 1350 frame logs "0.8". A zero height gives "Infinity", or
        // "NaN" when the width is also zero, and no exception is thrown.
        ratioBundle.putString("v2_param_frame_ratio", String.valueOf((float) params.width / params.height));
        firebaseAnalytics.logEvent("v2_frame_ratio", ratioBundle);
        if (!TextUtils.isEmpty(params.backgroundCategoryId)) {
            Bundle onlineIdBundle = new Bundle();
            onlineIdBundle.putString("v2_param_frame_bg_category_online_id", params.backgroundCategoryId);
            firebaseAnalytics.logEvent("v2_frame_bg_category_online_id", onlineIdBundle);
        }
        Bundle typeBundle = new Bundle();
        // backgroundType is logged as text through String.valueOf, and this event is sent on every
        // save, unlike the two guarded events.
        typeBundle.putString("v2_param_frame_bg_category_type", String.valueOf(params.backgroundType));
        firebaseAnalytics.logEvent("v2_frame_bg_category_type", typeBundle);

        BaseTemplateView successTemplate = getTemplateView();
        ActivityCallback successCallback = new ActivityCallback(this, 9);
        // Callback code 9 goes to applyStickerCallback and code 10 to onBackgroundChanged. Both
        // are attached before save is called on the view model.
        successTemplate.applyStickerCallback(successCallback);

        BaseTemplateView errorTemplate = getTemplateView();
        ActivityCallback errorCallback = new ActivityCallback(this, 10);
        errorTemplate.onBackgroundChanged(errorCallback);

        // The whole editConfig, including the size just written into it, is handed to the view
        // model.
        getViewModel().save(editConfig);

        ShareLibView share = getShareView();
        // The share panel is reset with this activity after the save has been started.
        share.reset(this);
    }

    @Override
    public final void onImageRemoved(String path) {
        super.onImageRemoved(path);

        SelectPhotoViewModel pagerState = selectPhotoViewModel;
        if (pagerState != null) {
            // Removing the path from the picker's selection keeps the picker's selected set in
            // step with the frame.
            pagerState.removeSelectedPath(path);
        }
    }

    /**
     * Every route in this class that opens the gallery ends here: onPickPhoto, the picker's
     * gallery event, and the base class through this override.
     */
    @Override
    public final void openMultiSelect() {
        Intent intent = new Intent(this, MultiSelectedActivity.class);
        // The same "go_to" value is sent on every launch, and the result comes back through
        // multiSelectLauncher.
        intent.putExtra("go_to", 3);
        multiSelectLauncher.launch(intent);
    }

    /**
     * Only when the base reports a restore and a bundle exists is this editor's state rebuilt. In
     * the other cases the method only possibly clears the kept photos.
     */
    @Override
    public final boolean onRestoreState(Bundle bundle) {
        // The base decides whether restoration happens at all, and its result is passed back to
        // the caller unchanged.
        boolean restored = super.onRestoreState(bundle);
        if (restored && bundle != null) {
            MyApplication application = MyApplication.instance;
            // The bundle decides whether restoration happens and keeps the pending download. The
            // other values come from the shared frameState written in onSaveInstanceState. If the
            // frame list was visible, it is shown again. Otherwise the last frame is rebuilt from
            // the saved data list.
            HotFrameState savedFrameState = AdConfig.getInstance().hotFrameState;
            this.isFrameCleared = savedFrameState.frameCleared;
            // A download asked for before the restore still lays its frame out when it ends.
            this.downloadPending = bundle.getBoolean("DOWNLOAD_PENDING");
            if (savedFrameState.frameListVisible) {
                FrameLayout flFrameList = getBinding().flFrameList;
                ViewUtils2.show(flFrameList);
            } else {
                loadFrame(savedFrameState.pieces);
            }
        } else if (bundle == null && !fromHotFrame) {
            // A fresh editor from the Frame tile starts with no kept photos (an earlier editor left
            // through Home or a hot frame's may have left some); the hot frame's Continue brings its own.
            AdConfig.getInstance().hotFrameState.pieces.clear();
        }
        // A non-null bundle that the base did not restore falls through both branches and changes
        // nothing here.
        return restored;
    }

    /**
     * Writes the list visibility and the cleared flag into the shared state, and keeps only the
     * pending download flag in the bundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        MyApplication application = MyApplication.instance;
        HotFrameState savedFrameState = AdConfig.getInstance().hotFrameState;
        FrameLayout flFrameList = getBinding().flFrameList;
        // The screen state goes into the shared AdConfig frameState,
        // not into outstate, so restoreState relies on that object still holding these values.
        savedFrameState.frameListVisible = flFrameList.getVisibility() == View.VISIBLE;
        savedFrameState.frameCleared = this.isFrameCleared;
        // Read back in onRestoreState, so a download that ends after recreation still lays out its
        // frame.
        outstate.putBoolean("DOWNLOAD_PENDING", downloadPending);
    }

    @Override
    public final void handleBackPress() {
        // The panels are checked in this fixed order. One back press closes
        // only the first visible panel in the chain. The base handling runs only when none of them
        // is visible.
        if (getTopContainer().getVisibility() == View.VISIBLE) {
            setTopContainerVisible(false);
        } else if (getBottomContainer().getVisibility() == View.VISIBLE) {
            setBottomContainerVisible(false);
        } else if (getBinding().flFrameList.getVisibility() == View.VISIBLE) {
            // With the list visible, exitActivity either hides an overlaid list or leaves the
            // editor.
            exitActivity();
        } else if (getBinding().flHelpInfo.getVisibility() == View.VISIBLE) {
            SelectPhotoViewModel pagerState = selectPhotoViewModel;
            if (pagerState != null) {
                // Only the view model value changes here. The observer from initViews hides
                // flHelpInfo.
                pagerState.setHelpInfoVisible(false, false);
            }
        } else if (getSelectPhotoContainer().getVisibility() == View.VISIBLE) {
            // An open in-place picker is closed by the same call that processImagePath makes
            // before filling a slot.
            finishFrameEditing();
        } else {
            // The base back handling is reached only when none of the five panels above is
            // visible.
            super.handleBackPress();
        }
    }

    @Override
    public final boolean isTemplateNotReady() {
        // True when the frame view's isAllPiecesFilled() returns false. This result guards
        // loadContent and controls the toolbar action.
        return !getBinding().templateViewFrame.getPFView().isAllPiecesFilled();
    }

    /**
     * Marks the list as shown over the editor, so the next exitActivity hides the list rather than
     * finishing.
     */
    @Override
    public final void onPageReady() {
        isFrameListOverlay = true;
        FrameLayout flFrameList = getBinding().flFrameList;
        ViewUtils2.show(flFrameList);
    }

    /**
     * Four cases: an overlaid visible list is hidden, a visible list that is not overlaid finishes
     * the editor, a hidden list with a hot frame start finishes the editor, and otherwise the list
     * is shown and the edit is reset.
     */
    @Override
    public final void exitActivity() {
        FrameLayout flFrameList = getBinding().flFrameList;
        // An open frame list is closed when shown over the editor, otherwise the editor is left
        if (flFrameList.getVisibility() == View.VISIBLE) {
            // The flag is cleared together with hiding the list, so a second back goes through the
            // editor branches.
            if (isFrameListOverlay) {
                isFrameListOverlay = false;
                FrameLayout frameList = getBinding().flFrameList;
                ViewUtils2.hide(frameList);
            } else {
                finishEditing();
            }
        } else if (fromHotFrame) {
            finishEditing();
        } else {
            // On a list start, leaving an opened frame returns to the list with an empty frame,
            // not out of the editor.
            FrameLayout frameList = getBinding().flFrameList;
            ViewUtils2.show(frameList);
            resetFrame();
        }
    }

    /**
     * Clears the current edit: the frame view, stickers, bottom item, template, tattoo animation,
     * selected paths and kept photos. Only then is the frame marked as cleared.
     */
    public final void resetFrame() {
        // Each frame view is reached through templateViewFrame's getPFView and getSView.
        TemplateViewFrame templateViewFrame = getBinding().templateViewFrame;
        PuzzleFrameView puzzleFrameView = templateViewFrame.getPFView();
        // The handling, previous and swap pieces are all cleared along with the pieces, so no
        // reference to a removed piece stays in the view.
        puzzleFrameView.pieces.clear();
        puzzleFrameView.setHandlingFramePiece(null);
        puzzleFrameView.previousHandlingPiece = null;
        puzzleFrameView.setSwapFramePiece(null);
        puzzleFrameView.invalidate();
        puzzleFrameView.invalidate();
        StickerView stickerView = templateViewFrame.getSView();
        stickerView.stickers.clear();
        stickerView.clearSelection();
        stickerView.invalidate();
        View bottomItem = getBottomItemView();
        // Hidden through the animated helper with zero delay. The remaining arguments are passed
        // through unchanged.
        ViewUtils2.setVisibleAnimated(bottomItem, false, 0L, 0, null, 15);
        getTemplateView().clearSelections();
        // The bottom panel is brought back once the photo tools are gone.
        BaseEditActivity.setBottomPanelVisible(this, true);
        OnTattooViewListener animationCallbacks = getTattooLibView().getOnTattooViewListener();
        // onDoneClick runs only when a tattoo listener is set, and it closes any open tattoo
        // editing.
        if (animationCallbacks != null)
            animationCallbacks.onDoneClick();
        SelectPhotoViewModel pagerState = selectPhotoViewModel;
        if (pagerState != null) {
            ArrayList selectedPaths = pagerState.getSelectedPaths();
            selectedPaths.clear();
            // The same list, now empty, is set again so that observers of the selected paths see
            // the clear.
            pagerState.getSelectedPathsData().setValue(selectedPaths);
        }
        // The kept photos go too, else loadFrame puts them into the next frame chosen.
        AdConfig.getInstance().hotFrameState.pieces.clear();
        // Set last, after every part of the edit is gone.
        isFrameCleared = true;
    }

    /**
     * Binds the frame stored in the shared frameState with the given data list. With no stored
     * frame, it falls back to onToolbarBack. Any exception thrown while binding goes to
     * handleBackPress. onBound runs only after bindFrame returns normally.
     */
    public final void loadFrame(List list) {
        MyApplication application = MyApplication.instance;
        // Reads the same selectedFrame that onFramePicked and onFrameDownloads write.
        Frames frame = AdConfig.getInstance().hotFrameState.selectedFrame;
        if (frame != null) {
            try {
                ActivityFrameBinding binding = (ActivityFrameBinding) getBinding();
                // Once the slots are placed, the kept photos go back into them; a frame whose
                // picture is missing is downloaded again.
                Action loadCallback = () -> { onFrameLoaded(frame, list); return null; };
                // The missing-picture argument is not read: the frame is downloaded again and
                // onFrameDownloads reloads it, because downloadPending is set.
                ValueCallback frameTask = missing -> { showProgressBar(); downloadPending = true; getViewModel().downloadFrame(frame); return null; };
                // loadCallback runs once the slots are placed. frameTask runs when the frame's
                // picture is missing.
                binding.templateViewFrame.loadFrameTemplate(frame, loadCallback, frameTask);
                // Set as soon as loadFrameTemplate returns, before onFrameLoaded has put any photo
                // back.
                isFrameCleared = false;
            } catch (Exception e) {
                // Any binding failure is turned into a back press, which closes the first visible
                // panel or runs the base handling.
                handleBackPress();
            }
        } else {
            // With no stored frame, exitActivity decides between reopening the list and finishing.
            exitActivity();
        }
    }

    /**
     * A frame picked in the frame list: a locked (VIP) one opens the unlock panel unless the user is
     * Pro, a downloaded one is laid out at once, any other is downloaded first (onFrameDownloads
     * lays it out).
     */
    public final void onFramePicked(Frames frame) {
        // The same shared HotFrameState object is used for the selected frame and for the kept
        // photos.
        HotFrameState state = AdConfig.getInstance().hotFrameState;
        // Stored before any branch, so that the unlock flow, onFrameDownloads and loadFrame all
        // work on this frame.
        state.selectedFrame = frame;
        // A frame is locked only when levelVip is above 0 and the user is not Pro. A Pro user goes
        // on to the download check.
        if (frame.getLevelVip() > 0 && !PhotoFramePrefs.get(this).isPro()) {
            DownloadStateHolder holder = this.settingsViewModel;
            if (holder != null) {
                // After an unlock, the frameState observer sets levelVip to 0 and calls this
                // method again, so the second pass skips this branch.
                holder.requestUnlock(frame);
            }
        } else if (frame.isDownloadedAndUpToDate()) {
            isFrameListOverlay = false;
            ViewUtils2.hide(getBinding().flFrameList);
            loadFrame(state.pieces);
        } else {
            // This follows the same download path as initViews and loadFrame, so onFrameDownloads
            // handles its end.
            showProgressBar();
            downloadPending = true;
            getViewModel().downloadFrame(frame);
        }
    }

    /** The frame downloads' states: the chosen frame, once downloaded, is laid out. */
    public final void onFrameDownloads(java.util.Map states) {
        // The selected frame is looked up again on every update, so only the most recently picked
        // frame counts.
        HotFrameState state = AdConfig.getInstance().hotFrameState;
        Frames frame = state.selectedFrame;
        // The map is keyed by frame id. A null selectedFrame or an id that is not in the map gives
        // a null state.
        DownloadState download = frame == null ? null : (DownloadState) states.get(frame.getFrameId());
        // For example, if frame 7 is still downloading when frame 9 is picked, the finished state
        // of 7 is ignored, because selectedFrame now has id 9.
        if (!downloadPending || download == null || !download.isFinished) return;
        downloadPending = false;
        hideProgressBar();
        // A finished download that failed still clears the pending flag and the progress bar, and
        // the frame list is left as it is.
        if (download.isDownloaded) {
            // The stored row has the downloaded picture's path.
            Frames stored = FrameDatabase.getDatabase(this).getFramesDao().getFrameById(frame.getFrameId());
            state.selectedFrame = stored != null ? stored : frame;
            isFrameListOverlay = false;
            ViewUtils2.hide(getBinding().flFrameList);
            loadFrame(state.pieces);
        }
    }

    /** The slots are placed: the kept photos go back into them, in slot order. */
    public final void onFrameLoaded(Frames frame, List list) {
        // The progress bar shown for a download or a reload is hidden once the slots exist.
        hideProgressBar();
        TemplateViewFrame templateViewFrame = getBinding().templateViewFrame;
        // The list position is the slot index. Photo 0 goes to slot 0, and so on.
        for (int i = 0; i < list.size(); i++) {
            PieceData piece = (PieceData) list.get(i);
            // An entry with no path leaves its slot empty, and later entries keep their own slot
            // numbers.
            if (piece.path == null) continue;
            int slot = i;
            // slot is a copy of i, because the async callback needs an effectively final value.
            // Each photo is loaded scaled by the 1080 argument.
            ImageLoader.loadScaled(1080, this, bitmap -> {
                if (bitmap != null) {
                    FrameData data = new FrameData();
                    data.path = piece.path;
                    // A bitmap that fails to load leaves its slot empty. The path-change callback
                    // does nothing.
                    TemplateViewFrame.applyFrameData(templateViewFrame, (Bitmap) bitmap, data, slot, (oldPath, newPath) -> { });
                }
                return null;
            }, piece.path);
        }
        // Runs right after the loads are started, not when they finish.
        hideBottomItem();
    }

    /** A photo picked in the in-place picker goes into the slot being filled (or the first empty one). */
    @Override
    public final void processImagePath(String path, boolean isCrop) {
        // The picker is closed before the photo is loaded.
        finishFrameEditing();
        showProgressBar();
        // The progress bar is hidden in the callback, whether or not the bitmap loaded.
        ImageLoader.loadScaled(1080, this, bitmap -> {
            hideProgressBar();
            if (bitmap != null) {
                List pieces = AdConfig.getInstance().hotFrameState.pieces;
                // The callback grows the kept list to reach the slot. For example, with 1 entry
                // and index 3, three empty entries are added, giving size 4, and entry 3 gets the
                // new path.
                getBinding().templateViewFrame.fillHandlingPiece(1, (Bitmap) bitmap, path, (oldPath, newPath, keep, index) -> {
                    // The slot's photo is kept, so the frame can be laid out again with it.
                    while (pieces.size() <= index) pieces.add(new PieceData());
                    ((PieceData) pieces.get(index)).path = newPath;
                });
                // Runs only after a successful fill, so the toolbar action reflects the newly
                // filled slot.
                hideBottomItem();
            }
            return null;
        }, path);
    }

    static {
        // Assigns the blank final DEFAULT_VALUE, 0, once when the class is initialised.
        DEFAULT_VALUE = 0;
    }
    /**
     * A public static constant that is given its value in the static block above.
     */
    public static final int DEFAULT_VALUE;
}
