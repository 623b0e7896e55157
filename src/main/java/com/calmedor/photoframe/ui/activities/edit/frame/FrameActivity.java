package com.calmedor.photoframe.ui.activities.edit.frame;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.b;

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

import unnamed.ActivityCallback;
import unnamed.AdConfig;
import unnamed.AnimationCallbacks;
import unnamed.AppHelpers;
import unnamed.CallbackWrapper;
import unnamed.DispatchTask;
import unnamed.EditUiState;
import unnamed.FragmentRecord;
import unnamed.FragmentRegistry;
import unnamed.ActivityFrameBinding;
import unnamed.FrameListFragment;
import unnamed.FrameViewListener;
import unnamed.FrameViewModel;
import unnamed.FreeStyleParams;
import unnamed.ImagePickerFragment;
import unnamed.IndexedLambda;
import unnamed.LayoutBinding;
import unnamed.LazyValue;
import unnamed.MediaUtils;
import unnamed.ObservableValue;
import unnamed.ObserverWrapper;
import unnamed.PagerState;
import unnamed.SavedFrameState;
import unnamed.SdkAdapter;
import unnamed.TaskCallback;
import unnamed.TaskRunner;
import unnamed.TemplateLoadCallback;
import unnamed.ToastUtils;
import unnamed.ViewFinder;
import unnamed.ViewUtils2;

public final class FrameActivity extends BaseEditActivity<FrameViewModel, ActivityFrameBinding> {
    public final LazyValue rootLayout;
    public final LazyValue unlockDownloadContainer;
    public final int unlockDownloadContainerId;
    public final LazyValue inAppPurchaseContainer;

    public final int inAppPurchaseContainerId;

    public final LazyValue templateView;
    public final LazyValue bottomView;

    public final LazyValue bottomItemView;
    public final LazyValue shareLibView;
    public final LazyValue toolbar;
    public final LazyValue tattooLibView;
    public final LazyValue allFunctionFrame;
    public final int allFunctionFrameId;
    public final LazyValue functionBigFrame;
    public final int functionBigFrameId;
    public final LazyValue progressBar;
    public final LazyValue downloadStickersView;
    public final LazyValue patternLibView;
    public final LazyValue bannerAdsFrame;
    public final LazyValue barrierAdsFrame;
    public final LazyValue zoomLayout;
    public final LazyValue zoomLayoutChange;
    public final LazyValue bottomSmallFrame;
    public final int bottomSmallFrameId;
    public final LazyValue rotateLibView;
    public final LazyValue borderStyleLibView;
    public final LazyValue anchorScrollView;
    public final LazyValue selectPhotoContainer;

    public boolean stateFlag;
    public boolean fromHotFrame;
    /**
     * Starts true. It becomes false only when a hot frame is bound in initViews. It is set to true
     * again in resetFrame and is also restored from frameState.
     */
    public boolean isFrameCleared = true;
    /**
     * True only while the frame list was opened through showFrameList. onToolbarBack uses it to
     * choose between hiding the list and finishing the editor.
     */
    public boolean isFrameListOverlay;

    public FrameActivity() {
        // Each field gets its own IndexedLambda index. Indices 0 to 24 are each used exactly once
        // in this class, with 23 in loadFrame and 24 in setupToolbar. Keep them distinct when
        // adding or moving a field.
        rootLayout = new LazyValue(new IndexedLambda(this, 0));
        unlockDownloadContainer = new LazyValue(new IndexedLambda(this, 11));
        unlockDownloadContainerId = R.id.flUnlockDownload;

        inAppPurchaseContainer = new LazyValue(new IndexedLambda(this, 15));
        inAppPurchaseContainerId = R.id.flInAppPurchase;

        templateView = new LazyValue(new IndexedLambda(this, 16));

        bottomView = new LazyValue(new IndexedLambda(this, 17));
        bottomItemView = new LazyValue(new IndexedLambda(this, 18));

        shareLibView = new LazyValue(new IndexedLambda(this, 19));
        toolbar = new LazyValue(new IndexedLambda(this, 20));
        tattooLibView = new LazyValue(new IndexedLambda(this, 21));
        allFunctionFrame = new LazyValue(new IndexedLambda(this, 22));
        allFunctionFrameId = R.id.flAllFunctionFrame;
        functionBigFrame = new LazyValue(new IndexedLambda(this, 1));
        functionBigFrameId = R.id.flFunctionBig;

        progressBar = new LazyValue(new IndexedLambda(this, 2));
        downloadStickersView = new LazyValue(new IndexedLambda(this, 3));
        patternLibView = new LazyValue(new IndexedLambda(this, 4));
        bannerAdsFrame = new LazyValue(new IndexedLambda(this, 5));
        barrierAdsFrame = new LazyValue(new IndexedLambda(this, 6));
        zoomLayout = new LazyValue(new IndexedLambda(this, 7));
        zoomLayoutChange = new LazyValue(new IndexedLambda(this, 8));
        bottomSmallFrame = new LazyValue(new IndexedLambda(this, 9));
        bottomSmallFrameId = R.id.flBottomSmall;
        rotateLibView = new LazyValue(new IndexedLambda(this, 10));
        borderStyleLibView = new LazyValue(new IndexedLambda(this, 12));
        anchorScrollView = new LazyValue(new IndexedLambda(this, 13));
        selectPhotoContainer = new LazyValue(new IndexedLambda(this, 14));
    }

    @Override
    public final LayoutBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_frame, null, false);
        int id;
        // Every required child must exist; the first missing one is reported by its id
        binding:
        {
            id = R.id.barrierBottom;
            if ((Barrier) ViewFinder.findById(id, view) == null) break binding;
            id = R.id.barrierFooter;
            if ((Barrier) ViewFinder.findById(id, view) == null) break binding;
            id = R.id.borderStyleLibView;
            BorderStyleLibView borderStyle = (BorderStyleLibView) ViewFinder.findById(id, view);
            if (borderStyle == null) break binding;
            id = R.id.bottomItemView;
            BottomItemView bottomItem = (BottomItemView) ViewFinder.findById(id, view);
            if (bottomItem == null) break binding;
            id = R.id.bottomView;
            BottomView bottom = (BottomView) ViewFinder.findById(id, view);
            if (bottom == null) break binding;
            // The root of activity_frame must be a ConstraintLayout, or this cast throws. The same
            // object fills both the first and the fifth ActivityFrameBinding arguments.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.downloadStickersView;
            DownloadStickersView downloadStickers = (DownloadStickersView) ViewFinder.findById(id, view);
            if (downloadStickers == null) break binding;
            id = R.id.flAllFunctionFrame;
            FrameLayout flAllFunctionFrame = (FrameLayout) ViewFinder.findById(id, view);
            if (flAllFunctionFrame == null) break binding;
            id = R.id.flBannerAds;
            FrameLayout flBannerAds = (FrameLayout) ViewFinder.findById(id, view);
            if (flBannerAds == null) break binding;
            id = R.id.flBarrierAds;
            FrameLayout flBarrierAds = (FrameLayout) ViewFinder.findById(id, view);
            if (flBarrierAds == null) break binding;
            id = R.id.flBottomSmall;
            FrameLayout flBottomSmall = (FrameLayout) ViewFinder.findById(id, view);
            if (flBottomSmall == null) break binding;
            id = R.id.flFrameList;
            FrameLayout flFrameList = (FrameLayout) ViewFinder.findById(id, view);
            if (flFrameList == null) break binding;
            id = R.id.flFunctionBig;
            FrameLayout flFunctionBig = (FrameLayout) ViewFinder.findById(id, view);
            if (flFunctionBig == null) break binding;
            id = R.id.flHelpInfo;
            FrameLayout flHelpInfo = (FrameLayout) ViewFinder.findById(id, view);
            if (flHelpInfo == null) break binding;
            id = R.id.flInAppPurchase;
            FrameLayout flInAppPurchase = (FrameLayout) ViewFinder.findById(id, view);
            if (flInAppPurchase == null) break binding;
            id = R.id.flSelectPhotoContainer;
            FrameLayout flSelectPhotoContainer = (FrameLayout) ViewFinder.findById(id, view);
            if (flSelectPhotoContainer == null) break binding;
            id = R.id.flUnlockDownload;
            FrameLayout flUnlockDownload = (FrameLayout) ViewFinder.findById(id, view);
            if (flUnlockDownload == null) break binding;
            id = R.id.footerView;
            View footerView = ViewFinder.findById(id, view);
            if (footerView == null) break binding;
            id = R.id.patternLibView;
            PatternLibView patternLib = (PatternLibView) ViewFinder.findById(id, view);
            if (patternLib == null) break binding;
            id = R.id.progressBar;
            ContentLoadingProgressBar progress = (ContentLoadingProgressBar) ViewFinder.findById(id, view);
            if (progress == null) break binding;
            id = R.id.rotateLibView;
            RotateLibView rotateLib = (RotateLibView) ViewFinder.findById(id, view);
            if (rotateLib == null) break binding;
            id = R.id.shareLibView;
            ShareLibView shareLib = (ShareLibView) ViewFinder.findById(id, view);
            if (shareLib == null) break binding;
            id = R.id.tattooLibView;
            TattooLibView tattooLib = (TattooLibView) ViewFinder.findById(id, view);
            if (tattooLib == null) break binding;
            id = R.id.templateViewFrame;
            TemplateViewFrame templateViewFrame = (TemplateViewFrame) ViewFinder.findById(id, view);
            if (templateViewFrame == null) break binding;
            id = R.id.toolbar;
            CustomToolbar customToolbar = (CustomToolbar) ViewFinder.findById(id, view);
            if (customToolbar == null) break binding;
            id = R.id.viewAnchorScroll;
            View viewAnchorScroll = ViewFinder.findById(id, view);
            if (viewAnchorScroll == null) break binding;
            id = R.id.zoomLayout;
            ZoomConstraintLayout zoom = (ZoomConstraintLayout) ViewFinder.findById(id, view);
            if (zoom == null) break binding;
            id = R.id.zoomLayoutChange;
            ZoomConstraintLayout zoomChange = (ZoomConstraintLayout) ViewFinder.findById(id, view);
            if (zoomChange == null) break binding;
            return new ActivityFrameBinding(root, borderStyle, bottomItem, bottom,
                    root, downloadStickers, flAllFunctionFrame, flBannerAds,
                    flBarrierAds, flBottomSmall, flFrameList, flFunctionBig,
                    flHelpInfo, flInAppPurchase, flSelectPhotoContainer, flUnlockDownload,
                    footerView, patternLib, progress, rotateLib, shareLib, tattooLib,
                    templateViewFrame, customToolbar, viewAnchorScroll, zoom,
                    zoomChange);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPickPhoto(int i) {
        openMultiSelect();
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

    @Override
    public final int getBottomFragmentId() {
        return unlockDownloadContainerId;
    }

    @Override
    public final int getTopFragmentId() {
        return inAppPurchaseContainerId;
    }

    @Override
    public final MirrorLibView getMirrorLibView() {
        // Always null here. Shared code that calls this getter must handle null.
        return null;
    }

    @Override
    public final FrameLayout getTopContainer() {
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

    @Override
    public final BrushLibView getBrushLibView() {
        // Always null here. Shared code that calls this getter must handle null.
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

    @Override
    public final FrameLayout getBottomPanel() {
        return (FrameLayout) bannerAdsFrame.getValue();
    }

    @Override
    public final PatternLibView getPatternLibView() {
        return (PatternLibView) patternLibView.getValue();
    }

    @Override
    public final LayoutView getLayoutView() {
        // Always null here. Shared code that calls this getter must handle null.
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

    @Override
    public final View getActionPanel() {
        return (View) anchorScrollView.getValue();
    }

    @Override
    public final ZoomConstraintLayout getZoomLayout() {
        return (ZoomConstraintLayout) zoomLayout.getValue();
    }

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

    @Override
    public final Class getViewModelClass() {
        return FrameViewModel.class;
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ActivityFrameBinding binding = (ActivityFrameBinding) getBinding();
        IndexedLambda onChanged = new IndexedLambda(this, 24);
        ActivityCallback callback = new ActivityCallback(this, 6);
        TemplateViewFrame templateViewFrame = binding.templateViewFrame;
        templateViewFrame.getPFView().setListener(new FrameViewListener(templateViewFrame, callback, onChanged));
    }

    @Override
    public final void initViews() {
        super.initViews();
        // A missing extra counts as false. In that case the else branch sets showAllFrames to
        // true.
        this.fromHotFrame = getIntent().getBooleanExtra("FROM_HOT_FRAME", false);
        if (this.fromHotFrame) {
            EditUiState uiState = this.frameViewModel;
            if (uiState != null) uiState.showAllFrames.setValue(false);
            MyApplication application = MyApplication.instance;
            Frames hotFrame = AdConfig.getInstance().frameState.frame;
            // With no hot frame in the shared state, nothing is loaded or downloaded here. A frame
            // that is already downloaded is bound at once and marks the frame as not cleared.
            // Otherwise loading is shown, and the result arrives through the downloadResult
            // observer registered at the end of this method.
            if (hotFrame != null) {
                if (hotFrame.isDownloaded()) {
                    isFrameCleared = false;
                    // The shared state is kept in step with the field, so a later restore does not
                    // treat the bound hot frame as cleared.
                    AdConfig.getInstance().frameState.frameCleared = isFrameCleared;
                    loadFrame(AdConfig.getInstance().frameState.dataList);
                } else {
                    // Loading is shown before the download starts. The downloadResult observer
                    // takes over from here.
                    showLoading();
                    FrameViewModel viewModel = (FrameViewModel) getViewModel();
                    viewModel.downloadFrame(hotFrame);
                }
            }
        } else {
            EditUiState uiState = this.frameViewModel;
            if (uiState != null) uiState.showAllFrames.setValue(true);
        }

        EditUiState uiState = this.frameViewModel;
        if (uiState != null) {
            ObservableValue showAllFrames = uiState.showAllFrames;
            if (showAllFrames != null) {
                ActivityCallback callback = new ActivityCallback(this, 0);
                showAllFrames.observe(this, new ObserverWrapper(9, callback));
            }
        }

        // Each observer is attached only when its state holder and event are present. If
        // collageViewModel is null, no photo, help or selection events are handled.
        PagerState pagerState = this.collageViewModel;
        if (pagerState != null) {
            ObservableValue photosEvent = pagerState.photosEvent;
            if (photosEvent != null) {
                ActivityCallback callback = new ActivityCallback(this, 1);
                photosEvent.observe(this, new ObserverWrapper(9, callback));
            }
        }
        PagerState helpPagerState = this.collageViewModel;
        if (helpPagerState != null) {
            ObservableValue helpEvent = helpPagerState.helpEvent;
            if (helpEvent != null) {
                ActivityCallback callback = new ActivityCallback(this, 2);
                helpEvent.observe(this, new ObserverWrapper(9, callback));
            }
        }
        int index = ImagePickerFragment.INVALID_INDEX;
        ImagePickerFragment imagePicker = AdConfig.createImagePicker(false);
        SdkAdapter sdkAdapter = this.fragmentManager;
        FragmentRegistry registry = sdkAdapter.getFragmentRegistry();
        FragmentRecord pickerRecord = new FragmentRecord(registry);
        // The picker fragment goes into flSelectPhotoContainer and the frame list into
        // flFrameList. createBinding guarantees that both containers exist before these
        // transactions run.
        pickerRecord.replace(R.id.flSelectPhotoContainer, imagePicker);
        pickerRecord.commit(false);
        b frameListFragment = new FrameListFragment();
        Bundle bundle = new Bundle();
        frameListFragment.V(bundle);
        FragmentRegistry listRegistry = sdkAdapter.getFragmentRegistry();
        FragmentRecord listRecord = new FragmentRecord(listRegistry);
        listRecord.replace(R.id.flFrameList, frameListFragment);
        listRecord.commit(false);
        PagerState selectionPagerState = this.collageViewModel;
        if (selectionPagerState != null) {
            ObservableValue selectionEvent = selectionPagerState.selectionEvent;
            if (selectionEvent != null) {
                ActivityCallback callback = new ActivityCallback(this, 3);
                selectionEvent.observe(this, new ObserverWrapper(9, callback));
            }
        }
        EditUiState eventUiState = this.frameViewModel;
        if (eventUiState != null) {
            ObservableValue frameEvent = eventUiState.frameEvent;
            if (frameEvent != null) {
                ActivityCallback callback = new ActivityCallback(this, 4);
                frameEvent.observe(this, new ObserverWrapper(9, callback));
            }
        }
        // Unlike the observers above, this one is registered without a null check. getViewModel
        // must already return the FrameViewModel when initViews runs.
        ObservableValue downloadResult = ((FrameViewModel) getViewModel()).downloadResult;
        ActivityCallback resultCallback = new ActivityCallback(this, 5);
        downloadResult.observe(this, new ObserverWrapper(9, resultCallback));
    }

    @Override
    public final void onAfterCreate() {
        super.onAfterCreate();
        EditUiState uiState = this.frameViewModel;
        if (uiState != null) {
            // The UI state is marked initialized only after the base initialization has completed.
            uiState.initialized.setValue(true);
        }
    }

    @Override
    public final void startTask(String key, boolean flag) {
        // prepareAction runs before the task is handed to TaskRunner. The same key goes both into
        // the callback and to the runner.
        prepareAction();
        TaskRunner.run(this, new TaskCallback(2, this, key, flag), key);
    }

    @Override
    public final void updateToolbar() {
        super.updateToolbar();
        // The action is shown only when the frame holds photos, matching the guard in loadContent.
        getToolbar().setShowTvAction(!isTemplateNotReady());
    }

    @Override
    public final void loadContent() {
        // This uses the same test as updateToolbar, which hides the action whenever isTemplateNotReady is
        // true. An empty frame therefore never reaches prepareSave.
        if (isTemplateNotReady()) {
            ToastUtils.show(this, R.string.msg_save_error, 2);
            return;
        }
        prepareSave();
        // If there is too little free storage, the save stops here without a toast from this
        // method. prepareSave has already run by this point.
        if (!AppHelpers.hasFreeStorage(this)) return;
        BaseTemplateView template = getTemplateView();
        ActivityCallback renderCallback = new ActivityCallback(this, 8);
        template.prepareBitmap(renderCallback, false);
        // Width and height are read from the template view as currently laid out. This happens
        // after prepareBitmap has already been started.
        int width = getTemplateView().getWidth();
        freeStyleParams.width = width;
        freeStyleParams.height = getTemplateView().getHeight();

        FreeStyleParams params = freeStyleParams;
        Bundle categoryBundle = new Bundle();
        categoryBundle.putString("v2_param_frame_category_id", params.categoryId);
        firebaseAnalytics.logEvent("v2_frame_category_id", categoryBundle);
        // The frame id and the background online id are logged only when non-empty. The category
        // id and the category type are always logged, the type converted with String.valueOf.
        if (!TextUtils.isEmpty(params.frameId)) {
            Bundle frameIdBundle = new Bundle();
            frameIdBundle.putString("v2_param_frame_id", MediaUtils.formatId(params.frameId));
            firebaseAnalytics.logEvent("v2_frame_id", frameIdBundle);
        }
        Bundle ratioBundle = new Bundle();
        // The ratio is logged as float text. For example, 1080 by 1350 gives "0.8". A height of 0
        // gives "Infinity", or "NaN" when the width is also 0.
        ratioBundle.putString("v2_param_frame_ratio", String.valueOf((float) params.width / params.height));
        firebaseAnalytics.logEvent("v2_frame_ratio", ratioBundle);
        if (!TextUtils.isEmpty(params.bgCategoryOnlineId)) {
            Bundle onlineIdBundle = new Bundle();
            onlineIdBundle.putString("v2_param_frame_bg_category_online_id", params.bgCategoryOnlineId);
            firebaseAnalytics.logEvent("v2_frame_bg_category_online_id", onlineIdBundle);
        }
        Bundle typeBundle = new Bundle();
        typeBundle.putString("v2_param_frame_bg_category_type", String.valueOf(params.bgCategoryType));
        firebaseAnalytics.logEvent("v2_frame_bg_category_type", typeBundle);

        BaseTemplateView successTemplate = getTemplateView();
        ActivityCallback successCallback = new ActivityCallback(this, 9);
        successTemplate.setOnSuccess(successCallback);

        BaseTemplateView errorTemplate = getTemplateView();
        ActivityCallback errorCallback = new ActivityCallback(this, 10);
        errorTemplate.setOnError(errorCallback);

        ((FrameViewModel) getViewModel()).saveParams(freeStyleParams);

        ShareLibView share = getShareView();
        share.show(this);
    }

    @Override
    public final void onImageAdded(String path) {
        // The base class handles the path first. The pager state, when present, then records the
        // same path.
        super.onImageAdded(path);

        PagerState pagerState = this.collageViewModel;
        if (pagerState != null) {
            pagerState.addPath(path);
        }
    }

    @Override
    public final void openMultiSelect() {
        Intent intent = new Intent(this, MultiSelectedActivity.class);
        intent.putExtra("go_to", 3);
        selectPhotoLauncher.launch(intent);
    }

    @Override
    public final boolean restoreState(Bundle bundle) {
        boolean restored = super.restoreState(bundle);
        if (restored && bundle != null) {
            MyApplication application = MyApplication.instance;
            // The bundle only decides whether restoration happens. The values come from the shared
            // frameState written in onSaveInstanceState. If the frame list was visible, it is
            // shown again. Otherwise the last frame is rebuilt from the saved data list.
            SavedFrameState savedFrameState = AdConfig.getInstance().frameState;
            this.isFrameCleared = savedFrameState.frameCleared;
            // The frame list is shown as-is without rebinding. The data list is used only when the
            // editor itself was on screen.
            if (savedFrameState.frameListVisible) {
                FrameLayout flFrameList = ((ActivityFrameBinding) getBinding()).flFrameList;
                ViewUtils2.show(flFrameList);
            } else {
                loadFrame(savedFrameState.dataList);
            }
        }
        return restored;
    }

    @Override
    public final void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        MyApplication application = MyApplication.instance;
        SavedFrameState savedFrameState = AdConfig.getInstance().frameState;
        FrameLayout flFrameList = ((ActivityFrameBinding) getBinding()).flFrameList;
        // Visibility 0 is View.VISIBLE. The state goes into the shared AdConfig frameState, not
        // into outstate, so restoreState relies on that object still holding these values.
        savedFrameState.frameListVisible = flFrameList.getVisibility() == 0;
        // Written together with frameListVisible, so restoreState sees a consistent pair of
        // values.
        savedFrameState.frameCleared = this.isFrameCleared;
    }

    @Override
    public final void handleBackPress() {
        // The panels are checked in this fixed order, and 0 is View.VISIBLE. One back press closes
        // only the first visible panel in the chain. The base handling runs only when none of them
        // is visible.
        if (getTopContainer().getVisibility() == 0) {
            setInAppPurchaseVisible(false);
        } else if (getBottomContainer().getVisibility() == 0) {
            setUnlockDownloadVisible(false);
        } else if (((ActivityFrameBinding) getBinding()).flFrameList.getVisibility() == 0) {
            onToolbarBack();
        } else if (((ActivityFrameBinding) getBinding()).flHelpInfo.getVisibility() == 0) {
            // collageViewModel may be null. In that case this back press closes nothing.
            PagerState pagerState = this.collageViewModel;
            if (pagerState != null) {
                pagerState.showHelp(false, false);
            }
        } else if (getSelectPhotoContainer().getVisibility() == 0) {
            hideSelectPhoto();
        } else {
            super.handleBackPress();
        }
    }

    @Override
    public final boolean isTemplateNotReady() {
        // True when the frame view's l() returns false. This result guards loadContent and controls
        // the toolbar action.
        return !((ActivityFrameBinding) getBinding()).templateViewFrame.getPFView().l();
    }

    @Override
    public final void showFrameList() {
        // Marks the list as an overlay, so toolbar back hides it instead of finishing the editor.
        isFrameListOverlay = true;
        FrameLayout flFrameList = ((ActivityFrameBinding) getBinding()).flFrameList;
        ViewUtils2.show(flFrameList);
    }

    @Override
    public final void onToolbarBack() {
        FrameLayout flFrameList = ((ActivityFrameBinding) getBinding()).flFrameList;
        // An open frame list is closed when shown over the editor, otherwise the editor is left
        if (flFrameList.getVisibility() == 0) {
            if (isFrameListOverlay) {
                isFrameListOverlay = false;
                FrameLayout frameList = ((ActivityFrameBinding) getBinding()).flFrameList;
                ViewUtils2.hide(frameList);
            } else {
                finishEdit();
            }
        } else if (fromHotFrame) {
            finishEdit();
        } else {
            // Going back to the frame list also discards the current edit through resetFrame.
            // Photos, stickers and selected paths are not kept.
            FrameLayout frameList = ((ActivityFrameBinding) getBinding()).flFrameList;
            ViewUtils2.show(frameList);
            resetFrame();
        }
    }

    /**
     * Clears the current edit: the frame view, stickers, bottom item, template, tattoo animation
     * and selected paths. Only then is the frame marked as cleared.
     */
    public final void resetFrame() {
        TemplateViewFrame templateViewFrame = ((ActivityFrameBinding) getBinding()).templateViewFrame;
        PuzzleFrameView puzzleFrameView = templateViewFrame.getPFView();
        puzzleFrameView.a.clear();
        puzzleFrameView.setHandlingFramePiece(null);
        puzzleFrameView.r = null;
        puzzleFrameView.setSwapFramePiece(null);
        puzzleFrameView.invalidate();
        puzzleFrameView.invalidate();
        StickerView stickerView = templateViewFrame.getSView();
        stickerView.a.clear();
        stickerView.o();
        stickerView.invalidate();
        View bottomItem = getBottomItemView();
        // Hidden with the default animation arguments. This runs before the template is reset.
        ViewUtils2.setVisibleAnimated(bottomItem, false, 0L, 0, null, 15);
        getTemplateView().resetTemplate();
        // Menus are refreshed after the template reset, so they reflect the empty template.
        BaseEditActivity.refreshMenus(this, true);
        AnimationCallbacks animationCallbacks = getTattooLibView().animationCallbacks;
        if (animationCallbacks != null)
            animationCallbacks.cancel();
        PagerState pagerState = this.collageViewModel;
        if (pagerState != null) {
            // The same list object is cleared and published again, so observers receive an empty
            // list.
            ArrayList selectedPaths = pagerState.selectedPaths;
            selectedPaths.clear();
            pagerState.selectedPathsData.setValue(selectedPaths);
        }
        // This is set last, after everything else is cleared. onSaveInstanceState copies it into
        // frameState.
        isFrameCleared = true;
    }

    /**
     * Binds the frame stored in the shared frameState with the given data list. With no stored
     * frame, it falls back to onToolbarBack. Any exception thrown while binding goes to
     * handleBackPress. onBound runs only after bindFrame returns normally.
     */
    public final void loadFrame(List list) {
        MyApplication application = MyApplication.instance;
        Frames frame = AdConfig.getInstance().frameState.frame;
        if (frame != null) {
            IndexedLambda onBound = new IndexedLambda(this, 23);
            DispatchTask listTask = new DispatchTask(21, this, list);
            try {
                CallbackWrapper wrapper = new CallbackWrapper(0, listTask);
                ActivityFrameBinding binding = (ActivityFrameBinding) getBinding();
                TemplateLoadCallback loadCallback = new TemplateLoadCallback(this, frame, wrapper, 1);
                DispatchTask frameTask = new DispatchTask(22, this, frame);
                binding.templateViewFrame.bindFrame(frame, loadCallback, frameTask);
                onBound.invoke();
            } catch (Exception e) {
                // A failure while binding is treated like a back press, so the topmost visible
                // panel or the editor is closed.
                handleBackPress();
            }
        } else {
            // If there is no stored frame, this goes back the same way as the toolbar button. It
            // either shows the frame list or finishes, depending on fromHotFrame and the list's
            // visibility.
            onToolbarBack();
        }
    }

    static {
        // This static final field is assigned here, above its declaration. Java allows a static
        // initializer to assign a field by its simple name before the declaration, but not to read
        // it.
        DEFAULT_VALUE = 0;
    }
    public static final int DEFAULT_VALUE;
}
