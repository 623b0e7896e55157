/*
 * Runs the photo-frame editing screen, where the user fills the slots of a chosen frame template
 * with picked photos. createBinding inflates the layout, confirms that every required child view
 * exists, and returns the binding. The base editor class then reaches those views through lazily
 * resolved fields and overridden getters, while hooks for panels this layout lacks return null.
 * initViews connects LiveData observers, puts an image picker into the selection container and,
 * when the shared hot-frame state holds a selected frame, clears its pieces, loads the template,
 * starts a download if needed and fills the frame list. The toolbar action is enabled only while
 * every template piece holds a photo, and back presses close open layers one at a time.
 */
package com.calmedor.photoframe.ui.activities.hotframe;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.ui.activities.edit.frame.TemplateViewFrame;
import com.calmedor.photoframe.ui.view.DownloadStickersView;
import com.calmedor.photoframe.ui.view.ZoomConstraintLayout;
import com.calmedor.photoframe.ui.view.background.BorderStyleLibView;
import com.calmedor.photoframe.ui.view.background.LayoutView;
import com.calmedor.photoframe.ui.view.background.PatternLibView;
import com.calmedor.photoframe.ui.view.bottom.BottomItemView;
import com.calmedor.photoframe.ui.view.bottom.BottomView;
import com.calmedor.photoframe.ui.view.brushmodule.BrushLibView;
import com.calmedor.photoframe.ui.view.frame.FrameLibView;
import com.calmedor.photoframe.ui.view.mirror.MirrorLibView;
import com.calmedor.photoframe.ui.view.rotate.RotateLibView;
import com.calmedor.photoframe.ui.view.share.ShareLibView;
import com.calmedor.photoframe.ui.view.sticker.TattooLibView;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.ActivityImageCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.AdConfig;
import unnamed.DownloadRequestFactory;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.HotFrameProvider;
import unnamed.FrameLibAdapter;
import unnamed.Action;
import unnamed.DownloadStateHolder;
import unnamed.EditUiState;
import unnamed.FrameResultCallback;
import unnamed.ActivityHotFrameBinding;
import unnamed.HotFrameResultHandler;
import unnamed.HotFrameViewModel;
import unnamed.ImagePickerFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ObserverWrapper;
import unnamed.SelectPhotoViewModel;
import unnamed.PieceData;
import unnamed.TemplateFrameObserver;

/**
 * The two type arguments tie this screen to HotFrameViewModel, which getViewModelClass returns,
 * and to ActivityHotFrameBinding, which createBinding builds.
 */
public final class HotFrameActivity extends BaseEditActivity<HotFrameViewModel, ActivityHotFrameBinding> {
    public static final int STABLE = 0;
    public boolean resultPending;
    /**
     * Each Lazy is created with LazyKt.lazy, so its HotFrameProvider, given this activity and its
     * own integer argument, runs on the first getValue and the result is cached for every later
     * call; the getters below cast that cached Object to the view type they declare.
     */
    public final Lazy rootLayout = LazyKt.lazy(new HotFrameProvider(this, 0));
    public final Lazy unlockDownloadLayout = LazyKt.lazy(new HotFrameProvider(this, 8));
    /**
     * This id is R.id.flUnlockDownload, one of the views createBinding requires, and
     * getBottomFragmentId hands it to the base class.
     */
    public final int unlockDownloadId = R.id.flUnlockDownload;
    public final Lazy inAppPurchaseLayout = LazyKt.lazy(new HotFrameProvider(this, 9));
    public final int inAppPurchaseId = R.id.flInAppPurchase;
    public final Lazy templateView = LazyKt.lazy(new HotFrameProvider(this, 10));
    public final Lazy bottomItemView = LazyKt.lazy(new HotFrameProvider(this, 11));
    public final Lazy toolbar = LazyKt.lazy(new HotFrameProvider(this, 12));
    public final Lazy functionBigLayout = LazyKt.lazy(new HotFrameProvider(this, 13));
    public final int functionBigId = R.id.flFunctionBig;
    public final Lazy allFunctionLayout = LazyKt.lazy(new HotFrameProvider(this, 14));
    public final int allFunctionId = R.id.flAllFunctionFrame;
    public final Lazy progressBar = LazyKt.lazy(new HotFrameProvider(this, 15));
    public final Lazy bannerAdsLayout = LazyKt.lazy(new HotFrameProvider(this, 16));
    public final Lazy barrierAdsLayout = LazyKt.lazy(new HotFrameProvider(this, 1));
    public final Lazy zoomLayout = LazyKt.lazy(new HotFrameProvider(this, 2));
    public final Lazy zoomLayoutChange = LazyKt.lazy(new HotFrameProvider(this, 3));
    public final Lazy bottomSmallLayout = LazyKt.lazy(new HotFrameProvider(this, 4));
    public final int bottomSmallId = R.id.flBottomSmall;
    public final Lazy footerView = LazyKt.lazy(new HotFrameProvider(this, 5));
    public final Lazy selectPhotoLayout = LazyKt.lazy(new HotFrameProvider(this, 6));
    public final Lazy downloadStickersView = LazyKt.lazy(new HotFrameProvider(this, 7));
    /**
     * Final, and assigned in the constructor, so it is registered exactly once per activity
     * instance before any launch in loadContent.
     */
    public final ActivityResultLauncher<Intent> frameEditorLauncher;

    /**
     * Registering in the constructor meets the Activity Result API rule that
     * registerForActivityResult must be called before the activity reaches STARTED; the callback
     * lambda has an empty body.
     */
    public HotFrameActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.frameEditorLauncher = registerForActivityResult(contract, result -> { });
    }

    @Override
    public final BrushLibView getBrushLibView() {
        return null;
    }

    @Override
    public final BorderStyleLibView getBorderStyleLibView() {
        return null;
    }

    @Override
    public final DownloadStickersView getDownloadStickersView() {
        Object value = this.downloadStickersView.getValue();
        return (DownloadStickersView) value;
    }

    @Override
    public final FrameLayout getBottomSmallLayout() {
        Object value = this.bottomSmallLayout.getValue();
        return (FrameLayout) value;
    }

    @Override
    public final int getBottomSmallId() {
        return this.bottomSmallId;
    }

    @Override
    public final CustomToolbar getToolbar() {
        Object value = this.toolbar.getValue();
        return (CustomToolbar) value;
    }

    @Override
    public final FrameLayout getFunctionBigLayout() {
        Object value = this.functionBigLayout.getValue();
        return (FrameLayout) value;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_hot_frame, null, false);
        int id = R.id.barrierBottom;
        // Both barriers are required to exist but are not passed into the binding; only their
        // presence is checked.
        if ((Barrier) ViewBindings.findChildViewById(view, R.id.barrierBottom) != null) {
            id = R.id.barrierFooter;
            if ((Barrier) ViewBindings.findChildViewById(view, R.id.barrierFooter) != null) {
                id = R.id.bottomItemView;
                BottomItemView bottomItemView = (BottomItemView) ViewBindings.findChildViewById(view, R.id.bottomItemView);
                if (bottomItemView != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's top element
                    // must be one, or a ClassCastException is thrown here.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    id = R.id.downloadStickersView;
                    DownloadStickersView downloadStickersView = (DownloadStickersView) ViewBindings.findChildViewById(view,
                            R.id.downloadStickersView);
                    if (downloadStickersView != null) {
                        id = R.id.flAllFunctionFrame;
                        FrameLayout flAllFunctionFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAllFunctionFrame);
                        if (flAllFunctionFrame != null) {
                            id = R.id.flBannerAds;
                            FrameLayout flBannerAds = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flBannerAds);
                            if (flBannerAds != null) {
                                id = R.id.flBarrierAds;
                                FrameLayout flBarrierAds = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flBarrierAds);
                                if (flBarrierAds != null) {
                                    id = R.id.flBottomSmall;
                                    FrameLayout flBottomSmall = (FrameLayout) ViewBindings.findChildViewById(view,
                                            R.id.flBottomSmall);
                                    if (flBottomSmall != null) {
                                        id = R.id.flFunctionBig;
                                        FrameLayout flFunctionBig = (FrameLayout) ViewBindings.findChildViewById(view,
                                                R.id.flFunctionBig);
                                        if (flFunctionBig != null) {
                                            id = R.id.flHelpInfo;
                                            FrameLayout flHelpInfo = (FrameLayout) ViewBindings.findChildViewById(view,
                                                    R.id.flHelpInfo);
                                            if (flHelpInfo != null) {
                                                id = R.id.flInAppPurchase;
                                                FrameLayout flInAppPurchase = (FrameLayout) ViewBindings.findChildViewById(view,
                                                        R.id.flInAppPurchase);
                                                if (flInAppPurchase != null) {
                                                    id = R.id.flSelectPhotoContainer;
                                                    FrameLayout flSelectPhotoContainer = (FrameLayout) ViewBindings.findChildViewById(view,
                                                            R.id.flSelectPhotoContainer);
                                                    if (flSelectPhotoContainer != null) {
                                                        id = R.id.flUnlockDownload;
                                                        FrameLayout flUnlockDownload = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                R.id.flUnlockDownload);
                                                        if (flUnlockDownload != null) {
                                                            id = R.id.footerView;
                                                            View footerView = ViewBindings.findChildViewById(view,
                                                                    R.id.footerView);
                                                            if (footerView != null) {
                                                                id = R.id.frameLibView;
                                                                FrameLibView frameLibView = (FrameLibView) ViewBindings.findChildViewById(view,
                                                                        R.id.frameLibView);
                                                                if (frameLibView != null) {
                                                                    id = R.id.progressBar;
                                                                    ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view,
                                                                            R.id.progressBar);
                                                                    if (progressBar != null) {
                                                                        id = R.id.templateViewFrame;
                                                                        TemplateViewFrame templateViewFrame = (TemplateViewFrame) ViewBindings.findChildViewById(view,
                                                                                R.id.templateViewFrame);
                                                                        if (templateViewFrame != null) {
                                                                            id = R.id.toolbar;
                                                                            CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(view,
                                                                                    R.id.toolbar);
                                                                            if (toolbar != null) {
                                                                                id = R.id.viewAnchorScroll;
                                                                                View viewAnchorScroll = ViewBindings.findChildViewById(view,
                                                                                        R.id.viewAnchorScroll);
                                                                                if (viewAnchorScroll != null) {
                                                                                    id = R.id.zoomLayout;
                                                                                    ZoomConstraintLayout zoomLayout = (ZoomConstraintLayout) ViewBindings.findChildViewById(view,
                                                                                            R.id.zoomLayout);
                                                                                    if (zoomLayout != null) {
                                                                                        id = R.id.zoomLayoutChange;
                                                                                        ZoomConstraintLayout zoomLayoutChange = (ZoomConstraintLayout) ViewBindings.findChildViewById(view,
                                                                                                R.id.zoomLayoutChange);
                                                                                        if (zoomLayoutChange != null) {
                                                                                            // The root ConstraintLayout is passed twice, once as
                                                                                            // the binding's root and once in a second parameter
                                                                                            // slot, so both binding fields point to the same
                                                                                            // view.
                                                                                            return new ActivityHotFrameBinding(rootLayout, bottomItemView, rootLayout,
                                                                                                    downloadStickersView, flAllFunctionFrame, flBannerAds,
                                                                                                    flBarrierAds, flBottomSmall, flFunctionBig, flHelpInfo,
                                                                                                    flInAppPurchase, flSelectPhotoContainer, flUnlockDownload,
                                                                                                    footerView, frameLibView, progressBar, templateViewFrame,
                                                                                                    toolbar, viewAnchorScroll, zoomLayout, zoomLayoutChange);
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
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // full resource name for the NullPointerException message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final FrameLayout getAllFunctionLayout() {
        Object value = this.allFunctionLayout.getValue();
        return (FrameLayout) value;
    }

    @Override
    public final FrameLayout getSelectPhotoContainer() {
        Object value = this.selectPhotoLayout.getValue();
        return (FrameLayout) value;
    }

    @Override
    public final Class getViewModelClass() {
        return HotFrameViewModel.class;
    }

    @Override
    public final FrameLayout getBottomPanel() {
        Object value = this.bannerAdsLayout.getValue();
        return (FrameLayout) value;
    }

    @Override
    public final FrameLayout getBarrierAdsLayout() {
        Object value = this.barrierAdsLayout.getValue();
        return (FrameLayout) value;
    }

    @Override
    public final int getFunctionBigId() {
        return this.functionBigId;
    }

    @Override
    public final LayoutView getLayoutView() {
        return null;
    }

    @Override
    public final MirrorLibView getMirrorLibView() {
        return null;
    }

    @Override
    public final PatternLibView getPatternLibView() {
        return null;
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ActivityHotFrameBinding hotFrameBinding = (ActivityHotFrameBinding) getBinding();
        HotFrameProvider returnResult = new HotFrameProvider(this, 17);
        HotFrameResultHandler frameEditorLauncher = new HotFrameResultHandler(this, 0);
        TemplateViewFrame templateViewFrame = hotFrameBinding.templateViewFrame;
        templateViewFrame.getPFView().setListener(new TemplateFrameObserver(templateViewFrame, frameEditorLauncher, returnResult));
    }

    @Override
    public final RotateLibView getRotateLibView() {
        return null;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // The action starts disabled until every piece of the template is filled (see
        // isTemplateNotReady).
        getToolbar().setEnabledTvAction(!isTemplateNotReady());
        LiveData frameEvent = getViewModel().frameUpdater;
        // Every subscription in this method wraps a HotFrameResultHandler with a different integer
        // argument inside ObserverWrapper(14, ...).
        frameEvent.observe(this, new ObserverWrapper(14, new HotFrameResultHandler(this, 1)));
        // selectPhotoViewModel may be null, and each of its LiveData getters may return null, so
        // every subscription to it is guarded separately and is simply skipped when either is
        // null.
        SelectPhotoViewModel frameViewModel = selectPhotoViewModel;
        if (frameViewModel != null) {
            LiveData liveData = frameViewModel.getPickedPhoto();
            if (liveData != null) {
                HotFrameResultHandler loadContentObserver = new HotFrameResultHandler(this, 2);
                liveData.observe(this, new ObserverWrapper(14, loadContentObserver));
            }
        }
        if (frameViewModel != null) {
            LiveData liveData2 = frameViewModel.getPickedPhotos();
            if (liveData2 != null) {
                HotFrameResultHandler loadContentObserver2 = new HotFrameResultHandler(this, 3);
                liveData2.observe(this, new ObserverWrapper(14, loadContentObserver2));
            }
        }
        // The picker fragment replaces whatever is in flSelectPhotoContainer; commit schedules the
        // transaction rather than running it right away, as FragmentTransaction.commit does.
        ImagePickerFragment imagePickerFragment = new ImagePickerFragment();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.flSelectPhotoContainer, imagePickerFragment);
        beginTransaction.commit();
        if (frameViewModel != null) {
            LiveData liveData3 = frameViewModel.getHelpInfoVisible();
            if (liveData3 != null) {
                HotFrameResultHandler frameChangedListener = new HotFrameResultHandler(this, 4);
                liveData3.observe(this, new ObserverWrapper(14, frameChangedListener));
            }
        }
        HotFrameViewModel editViewModel = (HotFrameViewModel) getViewModel();
        editViewModel.editEvent.observe(this, new ObserverWrapper(14, new HotFrameResultHandler(this, 5)));
        // The selected frame, its pieces and the frame list are read from the state held by the
        // AdConfig singleton, not from this activity's view model.
        Frames frameSelected = AdConfig.getInstance().hotFrameState.selectedFrame;
        // With no selected frame, template loading, the download and the list fill are all
        // skipped; only the click listeners below are still attached.
        if (frameSelected != null) {
            loadSelectedFrame(AdConfig.getInstance().hotFrameState.pieces);
            // A frame that is not downloaded, or is out of date, shows the download view and asks
            // the view model to fetch it, after loadSelectedFrame has already been called for it.
            if (!frameSelected.isDownloadedAndUpToDate()) {
                showDownloadView();
                getViewModel().downloadFrame(frameSelected);
            }
            FrameLibView frameLibView = getBinding().frameLibView;
            // The adapter gets a fresh ArrayList holding the shared frames, so the list it holds
            // is a separate instance from hotFrameState.frames; if frameAdapter is null no list is
            // submitted, but the selection below is still set.
            List frames = AdConfig.getInstance().hotFrameState.frames;
            FrameLibAdapter frameAdapter = frameLibView.frameAdapter;
            if (frameAdapter != null) {
                ArrayList newList = new ArrayList();
                newList.addAll((Collection) frames);
                frameAdapter.submitList(newList);
            }
            getBinding().frameLibView.setFrameSelected(frameSelected);
        }
        // Item clicks and download clicks on the frame list go to handlers 6 and 7, attached
        // whether or not a frame was selected.
        getBinding().frameLibView.setOnItemClick(new HotFrameResultHandler(this, 6));
        getBinding().frameLibView.setOnItemDownloadClick(new HotFrameResultHandler(this, 7));
    }

    @Override
    public final TattooLibView getTattooLibView() {
        return null;
    }

    @Override
    public final void onAfterCreate() {
        super.onAfterCreate();
        EditUiState editUiState = new ViewModelProvider(this).get(EditUiState.class);
        if (editUiState != null) {
            editUiState.initialized.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final View getActionPanel() {
        Object value = this.footerView.getValue();
        return (View) value;
    }

    @Override
    public final ZoomConstraintLayout getZoomLayoutAlt() {
        Object value = this.zoomLayoutChange.getValue();
        return (ZoomConstraintLayout) value;
    }

    @Override
    public final ZoomConstraintLayout getZoomLayout() {
        Object value = this.zoomLayout.getValue();
        return (ZoomConstraintLayout) value;
    }

    @Override
    public final FrameLayout getTopContainer() {
        Object value = this.inAppPurchaseLayout.getValue();
        return (FrameLayout) value;
    }

    @Override
    public final int getTopFragmentId() {
        return this.inAppPurchaseId;
    }

    @Override
    public final void processImagePath(String path, boolean isPortrait) {
        showProgressBar();
        DownloadRequestFactory.load(this, new ActivityImageCallback(4, this, path, isPortrait), path);
    }

    @Override
    public final FrameLayout getBottomContainer() {
        Object value = this.unlockDownloadLayout.getValue();
        return (FrameLayout) value;
    }

    @Override
    public final int getBottomFragmentId() {
        return this.unlockDownloadId;
    }

    @Override
    public final void hideBottomItem() {
        super.hideBottomItem();
        getToolbar().setEnabledTvAction(!isTemplateNotReady());
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        Object value = this.rootLayout.getValue();
        return (ConstraintLayout) value;
    }

    @Override
    public final void onImageRemoved(String path) {
        super.onImageRemoved(path);
        SelectPhotoViewModel frameViewModel = selectPhotoViewModel;
        if (frameViewModel != null) {
            frameViewModel.removeSelectedPath(path);
        }
    }

    @Override
    public final void observeAppState() {
        DownloadStateHolder downloadState = this.settingsViewModel;
        if (downloadState != null) {
            LiveData downloadEvent = downloadState.frameEvent;
            if (downloadEvent != null) {
                downloadEvent.observe(this, new ObserverWrapper(14, new HotFrameResultHandler(this, 8)));
            }
        }
    }

    @Override
    public final void handleBackPress() {
        // Back presses close one layer at a time, in a fixed priority: the purchase panel, the
        // unlock-download overlay, then help info, then photo selection, and only then the base
        // handling.
        if (getTopContainer().getVisibility() == View.VISIBLE) {
            setTopContainerVisible(false);
            return;
        }
        // Each branch returns, so one back press closes at most one layer even when several are
        // visible.
        if (getBottomContainer().getVisibility() == View.VISIBLE) {
            setBottomContainerVisible(false);
            return;
        }

        // Help info is hidden through the view model rather than by changing the view directly;
        // the return runs even when the model is null, so the press is used up with nothing
        // changed.
        View helpInfo = getBinding().flHelpInfo;
        if (helpInfo.getVisibility() == View.VISIBLE) {
            SelectPhotoViewModel frameViewModel = selectPhotoViewModel;
            if (frameViewModel != null) {
                frameViewModel.setHelpInfoVisible(false, false);
            }
            return;
        }
        // With the photo selection showing, back ends frame editing instead of reaching the base
        // handler.
        if (getSelectPhotoContainer().getVisibility() == View.VISIBLE) {
            finishFrameEditing();
            return;
        }
        super.handleBackPress();
    }

    @Override
    public final BottomView getBottomView() {
        return null;
    }

    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        Object value = this.progressBar.getValue();
        return (ContentLoadingProgressBar) value;
    }

    @Override
    public final ShareLibView getShareView() {
        return null;
    }

    @Override
    public final BaseTemplateView getTemplateView() {
        Object value = this.templateView.getValue();
        return (BaseTemplateView) value;
    }

    @Override
    public final void loadContent() {
        getTemplateView().onBackgroundChanged(new HotFrameResultHandler(this, 12));
        Intent intent = new Intent(this, FrameActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.addFlags(603979776);
        // FrameActivity receives FROM_HOT_FRAME set to true.
        intent.putExtra("FROM_HOT_FRAME", true);
        this.frameEditorLauncher.launch(intent);
    }

    /**
     * Empties every piece of the given list in place, then lays the selected frame's template out
     * again with those empty slots. The list is changed directly, so when initViews passes
     * hotFrameState.pieces the shared state loses its photos. An empty list skips the loop; a null
     * list throws before the try block is reached.
     */
    public final void loadSelectedFrame(final List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PieceData pieceData = (PieceData) it.next();
            // Bitmap, path and uri are all cleared so a piece keeps no reference to an earlier
            // photo.
            pieceData.bitmap = null;
            pieceData.path = null;
            pieceData.uri = null;
        }
        // The frame is read again from the shared state rather than passed in, so a null selection
        // at this point exits the activity.
        Frames frame = AdConfig.getInstance().hotFrameState.selectedFrame;
        if (frame != null) {
            HotFrameProvider progressBarHelper = new HotFrameProvider(this, 18);
            try {
                ActivityHotFrameBinding hotFrameBinding = (ActivityHotFrameBinding) getBinding();
                // The slots are placed empty (the kept photos were cleared above).
                Action callback = () -> { hideProgressBar(); return null; };
                // loadFrameTemplate receives the frame, a callback that hides the progress bar,
                // and a FrameResultCallback built with this activity, the frame and argument 1.
                FrameResultCallback result = new FrameResultCallback(this, frame, 1);
                hotFrameBinding.templateViewFrame.loadFrameTemplate(frame, callback, result);
                // The provider built with argument 18 is invoked right after loadFrameTemplate
                // returns, inside the same try block.
                progressBarHelper.invoke();
            } catch (Exception e) {
                // Any exception from the binding, the template load or the invoke runs the layered
                // back handling instead of propagating.
                handleBackPress();
            }
        } else {
            exitActivity();
        }
    }

    @Override
    public final void onStickerCountChanged(int position) {
        refreshTemplate();
    }

    @Override
    public final boolean isTemplateNotReady() {
        return !getBinding().templateViewFrame.getPFView().isAllPiecesFilled();
    }

    @Override
    public final int getAllFunctionId() {
        return this.allFunctionId;
    }

    @Override
    public final BottomItemView getBottomItemView() {
        Object value = this.bottomItemView.getValue();
        return (BottomItemView) value;
    }
}
