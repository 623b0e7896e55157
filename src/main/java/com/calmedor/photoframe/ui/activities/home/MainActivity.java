/*
 * Runs the home screen: it builds the main layout's binding, wires each feature tile to a click
 * listener, and opens an editor, the album or the hot-frame screen, depending on the mode stored
 * in FrameViewModel. initViews does the setup in a fixed order: the process lifecycle observer and
 * ads, background jobs on the view model's IO scope, the two lists, and LiveData observers. Each
 * observer is a numbered MainActivityCallback that routes updates back into this class. It then
 * adds the shop fragment, a native ad and the Play in-app update check. Three inherited panel
 * slots (top, bottom and shop) resolve their containers lazily, and the back key closes them in
 * that order. Download state for the outstanding list flows through handleDownloadResult, and the
 * app-wide HotFrameState is reset whenever the activity restarts.
 */
package com.calmedor.photoframe.ui.activities.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity;
import com.calmedor.photoframe.ui.activities.album.AlbumActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseShopActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;
import com.calmedor.photoframe.ui.view.recylerview.StaggeredGridLayoutManager;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import unnamed.MainActivityCallback;
import unnamed.FrameViewModel;
import unnamed.DownloadStateHolder;
import unnamed.ActivityMainBinding;
import unnamed.CategoryCallback;
import unnamed.HotFrameState;
import unnamed.AppHelpers;
import unnamed.UnlockDownloadCallback;
import unnamed.MediaViewModel;
import unnamed.AppUtils;
import unnamed.PhotoFrameType;
import unnamed.PreferenceStore;
import unnamed.ClickCallback;
import unnamed.LifecycleCallbacks;
import unnamed.AppLifecycleObserver;
import unnamed.ConfigSyncJob;
import unnamed.FrameAdapter;
import unnamed.InitialDataJob;
import unnamed.ShopDetailFragment;
import unnamed.ShopSyncJob;
import unnamed.ObserverWrapper;
import unnamed.AdConfig;
import unnamed.AppStateEvent;
import unnamed.LoadOutstandingJob;
import unnamed.LoadHotFramesJob;
import unnamed.FrameSyncJob;
import unnamed.ActionWrapper;
import unnamed.MainResultCallback;
import unnamed.BackgroundSyncJob;
import unnamed.ToastUtils;
import unnamed.OutstandingAdapter;
import unnamed.UpdateStateListener;
import unnamed.ViewUtils2;
import unnamed.StickerSyncJob;
import unnamed.DownloadStatus;
import unnamed.MainActivityClickListener;
import androidx.viewbinding.ViewBindings;
import unnamed.DownloadState;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Binds the shop-capable base activity to FrameViewModel and ActivityMainBinding, so
 * getViewModel() and getBinding() return those types throughout this class, and the casts to
 * FrameViewModel below always hold.
 */
public final class MainActivity extends BaseShopActivity<FrameViewModel, ActivityMainBinding> {
    /**
     * Tab index 0 is the hot-frame tab in selectTab; any other value shows the outstanding list.
     */
    public static final int DEFAULT_TAB = 0;
    /**
     * Stays null until initViews creates it, so onAfterCreate, onCheckInApp and
     * handleDownloadResult all null-check it before use.
     */
    public OutstandingAdapter outstandingAdapter;
    /**
     * Set in initViews. Its item and empty-slot click handlers are attached right after it is
     * created, so a replacement adapter would need both attached again.
     */
    public FrameAdapter hotFrameAdapter;
    /**
     * Created in initViews and kept only so onDestroy can unregister updateListener from the same
     * manager instance it was registered on.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Each Lazy resolves its view from the binding on first getValue(). The accessors below must
     * therefore not run before the binding exists, and after that they return the same view
     * instance every time.
     */
    public final Lazy rootLayout = LazyKt.lazy(() -> getBinding().clRoot);
    public final Lazy unlockDownloadView = LazyKt.lazy(() -> getBinding().flUnlockDownload);
    /**
     * Fragment container ids returned by getBottomFragmentId and getTopFragmentId; they must match
     * the views held by the Lazy fields next to them.
     */
    public final int unlockDownloadId = R.id.flUnlockDownload;
    public final Lazy inAppPurchaseView = LazyKt.lazy(() -> getBinding().flInAppPurchase);
    public final int inAppPurchaseId = R.id.flInAppPurchase;
    public final Lazy shopDetailView = LazyKt.lazy(() -> getBinding().flShopDetail);
    /**
     * Both launchers are registered while fields initialise, which is during construction and
     * before the activity starts. ActivityResult registration requires this. The index passed to
     * MainResultCallback decides which result branch handles each launcher.
     */
    public final ActivityResultLauncher activityLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), new MainResultCallback(this, 0));
    /**
     * openHotFrame launches HotFrameActivity through this launcher rather than startActivity, so
     * its result comes back through MainResultCallback index 1.
     */
    public final ActivityResultLauncher hotFrameLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), new MainResultCallback(this, 1));
    public final int gridSpanCount = 7;
    /** The shop container's slide animation is allowed (MainActivityCallback 0, 7, 19). */
    public boolean isViewShown = true;
    /** An available update is offered once it is at least this many days old. */
    public int updateStalenessDays = 0;
    /**
     * Registered with the update manager at the end of initViews and unregistered in onDestroy.
     * The same instance has to be used for both calls so that unregistering matches.
     */
    public final UpdateStateListener updateListener = new UpdateStateListener(this);
    // Starts the in-app update flow (MainActivityCallback case 14).
    public final ActivityResultLauncher<IntentSenderRequest> updateLauncher = registerForActivityResult(
        new ActivityResultContracts.StartIntentSenderForResult(), result -> { });

    /**
     * This screen supplies no toolbar of its own.
     */
    @Override
    public CustomToolbar getToolbar() {
        return null;
    }

    /**
     * Inflates activity_main without a parent. Each required child view is then looked up in a
     * fixed chain, and only the ones the binding keeps are passed to ActivityMainBinding.
     */
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // resId always holds the id of the view about to be checked. When a lookup returns null,
        // control falls out of the nested ifs with resId naming that first missing view, and the
        // exception below reports it.
        int resId = R.id.cdlRoot;

        // Some ids, such as the coordinator root, the guidelines, several images and the text
        // views, are only checked for presence and not stored. Removing one of them from the
        // layout still makes binding fail.
        if (((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.cdlRoot)) != null) {
            resId = R.id.clAlbum;
            ConstraintLayout clAlbum = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clAlbum);
            if (clAlbum != null) {
                resId = R.id.clChildRoot;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clChildRoot)) != null) {
                    resId = R.id.cl_collage;
                    ConstraintLayout clCollage = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_collage);
                    if (clCollage != null) {
                        resId = R.id.clEditor;
                        ConstraintLayout clEditor = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clEditor);
                        if (clEditor != null) {
                            resId = R.id.cl_frame;
                            ConstraintLayout clFrame = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_frame);
                            if (clFrame != null) {
                                resId = R.id.clFreeStyle;
                                ConstraintLayout clFreeStyle = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clFreeStyle);
                                if (clFreeStyle != null) {
                                    resId = R.id.clHotFrame;
                                    ConstraintLayout clHotFrame = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clHotFrame);
                                    if (clHotFrame != null) {
                                        resId = R.id.clMirror;
                                        ConstraintLayout clMirror = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clMirror);
                                        if (clMirror != null) {
                                            resId = R.id.clOutstanding;
                                            ConstraintLayout clOutstanding = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clOutstanding);
                                            if (clOutstanding != null) {
                                                resId = R.id.clRoot;
                                                ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clRoot);
                                                if (clRoot != null) {
                                                    resId = R.id.flBannerAds;
                                                    FrameLayout flBannerAds = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flBannerAds);
                                                    if (flBannerAds != null) {
                                                        resId = R.id.flInAppPurchase;
                                                        FrameLayout flInAppPurchase = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flInAppPurchase);
                                                        if (flInAppPurchase != null) {
                                                            resId = R.id.flShopDetail;
                                                            FrameLayout flShopDetail = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flShopDetail);
                                                            if (flShopDetail != null) {
                                                                resId = R.id.flUnlockDownload;
                                                                FrameLayout flUnlockDownload = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flUnlockDownload);
                                                                if (flUnlockDownload != null) {
                                                                    resId = R.id.guid_end_title;
                                                                    // The check order is the layout contract. For
                                                                    // example, if guide_center were absent, the
                                                                    // guid_end_title and guid_start_title checks would
                                                                    // pass, resId would be set to guide_center, its
                                                                    // lookup would return null, and the error would name
                                                                    // guide_center.
                                                                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.guid_end_title)) != null) {
                                                                        resId = R.id.guid_start_title;
                                                                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guid_start_title)) != null) {
                                                                            resId = R.id.guide_center;
                                                                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guide_center)) != null) {
                                                                                resId = R.id.guide_top;
                                                                                if (((Guideline) ViewBindings.findChildViewById(view, R.id.guide_top)) != null) {
                                                                                    resId = R.id.guidelineE;
                                                                                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineE)) != null) {
                                                                                        resId = R.id.guidelineF;
                                                                                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineF)) != null) {
                                                                                            resId = R.id.guidelineFS;
                                                                                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineFS)) != null) {
                                                                                                resId = R.id.guidelineM;
                                                                                                if (((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineM)) != null) {
                                                                                                    resId = R.id.imageHotFrame;
                                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageHotFrame)) != null) {
                                                                                                        resId = R.id.imageMirror;
                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageMirror)) != null) {
                                                                                                            resId = R.id.imageOutstanding;
                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageOutstanding)) != null) {
                                                                                                                resId = R.id.imageSettings;
                                                                                                                AppCompatImageView imageSettings = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageSettings);
                                                                                                                if (imageSettings != null) {
                                                                                                                    resId = R.id.imageShop;
                                                                                                                    AppCompatImageView imageShop = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageShop);
                                                                                                                    if (imageShop != null) {
                                                                                                                        resId = R.id.imageVip;
                                                                                                                        AppCompatImageView imageVip = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageVip);
                                                                                                                        if (imageVip != null) {
                                                                                                                            resId = R.id.iv_album;
                                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_album)) != null) {
                                                                                                                                resId = R.id.iv_collage;
                                                                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_collage)) != null) {
                                                                                                                                    resId = R.id.iv_edit;
                                                                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_edit)) != null) {
                                                                                                                                        resId = R.id.iv_frame;
                                                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_frame)) != null) {
                                                                                                                                            resId = R.id.iv_freestyle;
                                                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_freestyle)) != null) {
                                                                                                                                                resId = R.id.iv_main_title;
                                                                                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_main_title)) != null) {
                                                                                                                                                    resId = R.id.rvHotFrame;
                                                                                                                                                    RecyclerView rvHotFrame = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvHotFrame);
                                                                                                                                                    if (rvHotFrame != null) {
                                                                                                                                                        resId = R.id.rvOutstanding;
                                                                                                                                                        RecyclerView rvOutstanding = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvOutstanding);
                                                                                                                                                        if (rvOutstanding != null) {
                                                                                                                                                            resId = R.id.tv_collage;
                                                                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_collage)) != null) {
                                                                                                                                                                resId = R.id.tv_frame;
                                                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_frame)) != null) {
                                                                                                                                                                    resId = R.id.tvHotFrame;
                                                                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvHotFrame)) != null) {
                                                                                                                                                                        resId = R.id.tvOutstanding;
                                                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvOutstanding)) != null) {
                                                                                                                                                                            resId = R.id.vHotFrame;
                                                                                                                                                                            View vHotFrame = ViewBindings.findChildViewById(view, R.id.vHotFrame);
                                                                                                                                                                            if (vHotFrame != null) {
                                                                                                                                                                                resId = R.id.vOutstanding;
                                                                                                                                                                                View vOutstanding = ViewBindings.findChildViewById(view, R.id.vOutstanding);
                                                                                                                                                                                if (vOutstanding != null) {
                                                                                                                                                                                    // The inflated root is cast to FrameLayout, so the
                                                                                                                                                                                    // top-level element of activity_main must be a
                                                                                                                                                                                    // FrameLayout, or a ClassCastException is thrown
                                                                                                                                                                                    // here even when every child is present.
                                                                                                                                                                                    return new ActivityMainBinding(
                                                                                                                                                                                        (FrameLayout) view, clAlbum, clCollage, clEditor, clFrame, clFreeStyle,
                                                                                                                                                                                        clHotFrame, clMirror, clOutstanding, clRoot,
                                                                                                                                                                                        flBannerAds, flInAppPurchase, flShopDetail, flUnlockDownload,
                                                                                                                                                                                        imageSettings, imageShop, imageVip, rvHotFrame, rvOutstanding,
                                                                                                                                                                                        vHotFrame, vOutstanding
                                                                                                                                                                                    );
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

        // getResourceName gives the full "package:id/name" form. With a missing flBannerAds, for
        // example, the message ends in the app package followed by ":id/flBannerAds".
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public Class getViewModelClass() {
        return FrameViewModel.class;
    }

    /**
     * Acts on the mode the view model currently holds, which the tile click listeners set before
     * calling this. Every branch that opens a screen uses startActivity except HOT_FRAME, which
     * goes through openHotFrame and its launcher.
     */
    public void openSelectedFeature() {
        // If mode is null, switching on the enum throws a NullPointerException, so a mode must be
        // set before this runs.
        PhotoFrameType type = getViewModel().mode;
        switch (type) {
            case FRAME:
            case MORE_FRAME: {
                // FRAME and MORE_FRAME share one path: the frame editor opens, then an
                // interstitial is requested. The interstitial call gets the premium flag, which
                // decides whether an ad is actually shown.
                Intent intent = new Intent(this, FrameActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(603979776);
                startActivity(intent);
                // The ad request comes after startActivity, so the new screen is already launching
                // when the interstitial is asked for. Only FRAME, MORE_FRAME, MIRROR and ALBUM
                // request one here.
                AdConfig.getAdManager().showInterstitial(this, PreferenceStore.get(this).isPremium());
                break;
            }
            case HOT_FRAME: {
                // The hot frame comes from application-wide state rather than from the view model.
                // When nothing is selected, for example right after onRestart clears it, this
                // branch does nothing.
                Frames frame = AdConfig.getApplication().hotFrameState.selectedFrame;
                if (frame != null) {
                    // Frames with a VIP level above zero go to the unlock flow instead of opening,
                    // unless the user is Pro. If settingsViewModel is null, such a tap is dropped.
                    if (frame.getLevelVip() > 0 && !PreferenceStore.get(this).isPro()) {
                        DownloadStateHolder holder = this.settingsViewModel;
                        if (holder != null) {
                            holder.requestUnlock(frame);
                        }
                        break;
                    }
                    // Reached for frames with VIP level 0 or below, or for any frame when the user
                    // is Pro.
                    openHotFrame(frame);
                }
                break;
            }
            case COLLAGE: {
                // Collage, free style, editor and mirror all open an image-picking screen and
                // differ only in the "go_to" extra. The receiving screen must read that extra
                // under exactly this key.
                Intent intent = new Intent(this, SelectedImageActivity.class);
                intent.putExtra("go_to", 2);
                intent.addFlags(603979776);
                startActivity(intent);
                break;
            }
            case FREE_STYLE: {
                Intent intent = new Intent(this, MultiSelectedActivity.class);
                intent.putExtra("go_to", 1);
                intent.addFlags(603979776);
                startActivity(intent);
                break;
            }
            case EDITOR: {
                Intent intent = new Intent(this, MultiSelectedActivity.class);
                intent.putExtra("go_to", 4);
                intent.addFlags(603979776);
                startActivity(intent);
                break;
            }
            case MIRROR: {
                Intent intent = new Intent(this, MultiSelectedActivity.class);
                intent.putExtra("go_to", 5);
                intent.addFlags(603979776);
                startActivity(intent);
                AdConfig.getAdManager().showInterstitial(this, PreferenceStore.get(this).isPremium());
                break;
            }
            case ALBUM: {
                Intent intent = new Intent(this, AlbumActivity.class);
                intent.addFlags(603979776);
                startActivity(intent);
                AdConfig.getAdManager().showInterstitial(this, PreferenceStore.get(this).isPremium());
                break;
            }
            case COLLAGE_WITH_STICKER: {
                Intent intent = new Intent(this, MultiSelectedActivity.class);
                Bundle extras = new Bundle();
                // The collage data is wrapped in a Bundle under "KEY_COLLAGE_DATA", and that
                // Bundle is put in the intent under "BUNDLE_COLLAGE_DATA". A receiver has to
                // unwrap both keys. The sticker variant passes the view model's label in the
                // second constructor slot.
                extras.putParcelable("KEY_COLLAGE_DATA", new CollageData(1, getViewModel().label, null, 0, null, false, false, null, 252));
                intent.putExtra("BUNDLE_COLLAGE_DATA", extras);
                intent.addFlags(603979776);
                startActivity(intent);
                break;
            }
            case COLLAGE_WITH_BACKGROUND: {
                Intent intent = new Intent(this, MultiSelectedActivity.class);
                Bundle extras = new Bundle();
                // The background variant uses a different first argument and puts the label in the
                // third slot instead of the second, so the two collage types pass their label in
                // different fields.
                extras.putParcelable("KEY_COLLAGE_DATA", new CollageData(3, null, getViewModel().label, 0, null, false, false, null, 250));
                intent.putExtra("BUNDLE_COLLAGE_DATA", extras);
                intent.addFlags(603979776);
                startActivity(intent);
                break;
            }
            // Any other mode is ignored, so a tap for an unmapped mode opens nothing.
            default:
                break;
        }
    }

    /**
     * Refills either list when its adapter exists but is empty, for example when an earlier load
     * returned nothing. Adapters that are still null, before initViews, are skipped.
     */
    @Override
    public void onAfterCreate() {
        OutstandingAdapter outstanding = outstandingAdapter;
        if (outstanding != null && outstanding.isEmpty()) {
            FrameViewModel viewModel = (FrameViewModel) getViewModel();
            // The busy flag is set on the calling thread before the coroutine starts, so repeated
            // calls while a load is in flight do not launch a second LoadOutstandingJob. initViews
            // checks the same flag.
            if (!viewModel.isBusy) {
                viewModel.isBusy = true;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new LoadOutstandingJob(viewModel, null));
            }
        }
        // The hot-frame list uses its own flag, isHotFrameBusy, so both loads can run at the same
        // time without blocking each other.
        FrameAdapter hotFrames = hotFrameAdapter;
        if (hotFrames != null && hotFrames.isEmpty()) {
            FrameViewModel viewModel = (FrameViewModel) getViewModel();
            if (!viewModel.isHotFrameBusy) {
                viewModel.isHotFrameBusy = true;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new LoadHotFramesJob(viewModel, null));
            }
        }
    }

    /**
     * Subscribes to the unlock LiveData of the inherited settingsViewModel. Nothing is observed
     * when that holder or either LiveData is null.
     */
    @Override
    public void observeAppState() {
        DownloadStateHolder settings = this.settingsViewModel;
        if (settings != null) {
            LiveData unlockedItems = settings.unlockedItems;
            if (unlockedItems != null) {
                // Callback indexes 10 and 11 pick the unlock handling inside MainActivityCallback.
                // Because the observers are tied to this activity's lifecycle, LiveData delivers
                // only while the activity is started and drops them when it is destroyed.
                MainActivityCallback observerCallback = new MainActivityCallback(this, 10);
                ObserverWrapper observer = new ObserverWrapper(12, observerCallback);
                unlockedItems.observe(this, observer);
            }
        }
        DownloadStateHolder settings2 = this.settingsViewModel;
        if (settings2 != null) {
            LiveData unlockResult = settings2.unlockResult;
            if (unlockResult != null) {
                MainActivityCallback observerCallback = new MainActivityCallback(this, 11);
                ObserverWrapper observer = new ObserverWrapper(12, observerCallback);
                unlockResult.observe(this, observer);
            }
        }
    }

    /**
     * Reacts to a change in app-level purchase state by possibly opening the top panel and by
     * refreshing anything whose look depends on that state.
     */
    @Override
    public void onCheckInApp(AppStateEvent event) {
        SharedPreferences prefs = PreferenceStore.get(this).preferences;
        // The top panel opens automatically only while "KEY_IS_FIRST_IN_APP" is true and the event
        // is not Pro. handleBackPress sets the flag back to false when the user closes that panel,
        // so after that it stops opening by itself.
        if (prefs.getBoolean("KEY_IS_FIRST_IN_APP", false)) {
            boolean isVisible = event.isPro();
            if (!isVisible) {
                FrameLayout container = getTopContainer();
                if (container.getVisibility() != View.VISIBLE) {
                    setTopContainerVisible(true);
                }
            }
        }

        // The cached hasPendingState is compared with the event so that both adapters are redrawn
        // only on a real change. A repeated event with the same value costs nothing.
        boolean pendingState = hasPendingState;
        boolean newState = event.isPro();
        if (pendingState != newState) {
            hasPendingState = newState;
            // Both lists are fully redrawn so each row can update state-dependent decoration.
            // Either adapter may still be null if this arrives before initViews.
            RecyclerView.Adapter adapter = outstandingAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (hotFrameAdapter != null) {
                hotFrameAdapter.notifyDataSetChanged();
            }
            // The banner is hidden only on the change to true. Going back to false leaves the
            // banner container as it is.
            if (hasPendingState) {
                FrameLayout adsContainer = getBinding().flBannerAds;
                ViewUtils2.hide(adsContainer, false, 0L, 0, null, 15);
            }
        }
    }

    /**
     * Calls the base setup first, then attaches one MainActivityClickListener per tile. The
     * integer picks the action inside the listener, so it must stay matched to the tile.
     */
    @Override
    public void setupToolbar() {
        super.setupToolbar();
        getBinding().clCollage.setOnClickListener(new MainActivityClickListener(this, 0));
        getBinding().clFrame.setOnClickListener(new MainActivityClickListener(this, 2));
        getBinding().clFreeStyle.setOnClickListener(new MainActivityClickListener(this, 3));
        getBinding().clEditor.setOnClickListener(new MainActivityClickListener(this, 4));
        getBinding().clMirror.setOnClickListener(new MainActivityClickListener(this, 5));
        getBinding().clAlbum.setOnClickListener(new MainActivityClickListener(this, 6));
        getBinding().imageShop.setOnClickListener(new MainActivityClickListener(this, 7));
        getBinding().imageSettings.setOnClickListener(new MainActivityClickListener(this, 8));
        getBinding().imageVip.setOnClickListener(new MainActivityClickListener(this, 9));
        getBinding().clHotFrame.setOnClickListener(new MainActivityClickListener(this, 10));
        // The outstanding tab uses index 1, placed after the others. Index values, not the order
        // of these lines, decide what each tap does.
        getBinding().clOutstanding.setOnClickListener(new MainActivityClickListener(this, 1));
    }

    /**
     * The setup order matters: the base init runs first, the lifecycle and ad setup follow, the
     * data jobs are started, and then the lists, observers, fragment, native ad and update check
     * are created. Later steps rely on views and view-model state that earlier steps set up.
     */
    @Override
    public void initViews() {
        super.initViews();
        MyApplication application = AdConfig.getApplication();
        boolean pendingSetup = application.pendingSetup;
        AppLifecycleObserver lifecycleObserver = application.appLifecycleObserver;
        // When pendingSetup is false, the process observer is added again only if it is not
        // already attached. onDestroy clears lifecycleObserverAdded, so a recreated activity adds
        // the observer back exactly once.
        if (!pendingSetup) {
            if (!application.lifecycleObserverAdded) {
                ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
            }
        } else {
            // The first pass clears pendingSetup, so the activity-tracking callbacks are
            // registered with the application only once per process. Recreating the activity does
            // not register duplicates.
            application.pendingSetup = false;
            // The app-wide tracker of the activity in front (the app-open ad shows over it).
            application.registerActivityLifecycleCallbacks(
                new LifecycleCallbacks(activity -> { application.currentActivity = activity; return Unit.INSTANCE; }));
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
            application.lifecycleObserverAdded = true;
        }
        // Ad initialisation is triggered on every initViews, after the lifecycle observer is in
        // place.
        AdConfig.getApplication().initAds();

        // The banner is loaded into flBannerAds with the premium flag read now. The returned view
        // is kept in the inherited adView field.
        FrameLayout bannerAdsContainer = getBinding().flBannerAds;
        this.adView = AppHelpers.loadBannerAdWithDefaults(this, bannerAdsContainer, 
            PreferenceStore.get(this).isPremium(), true, false, 32);

        // Each sync job is launched on Dispatchers.IO in the view model's scope, so all of them
        // are cancelled together when the view model is cleared rather than when the activity is
        // destroyed.
        FrameViewModel viewModel = (FrameViewModel) getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new InitialDataJob(viewModel, null));

        FrameViewModel viewModel2 = (FrameViewModel) getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ConfigSyncJob(viewModel2, null));

        // Uses the same isBusy guard as onAfterCreate, so only one outstanding load runs even if
        // both paths fire close together.
        FrameViewModel viewModel3 = (FrameViewModel) getViewModel();
        if (!viewModel3.isBusy) {
            viewModel3.isBusy = true;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new LoadOutstandingJob(viewModel3, null));
        }

        // The frame, sticker, background and shop sync jobs have no busy guard here. Every
        // initViews call starts a new instance of each.
        FrameViewModel viewModel4 = (FrameViewModel) getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new FrameSyncJob(viewModel4, null));

        FrameViewModel viewModel5 = (FrameViewModel) getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel5), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new StickerSyncJob(viewModel5, null));

        FrameViewModel viewModel6 = (FrameViewModel) getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel6), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new BackgroundSyncJob(viewModel6, null));

        FrameViewModel viewModel7 = (FrameViewModel) getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel7), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ShopSyncJob(viewModel7, null));

        // The hot-frame tab is chosen before the adapters are attached. selectTab only toggles
        // selection and visibility, so it does not need them.
        selectTab(0);

        // The two CategoryCallback instances, indexes 0 and 1, give the outstanding adapter its
        // two row-level callbacks back into this activity.
        this.outstandingAdapter = new OutstandingAdapter(this, new CategoryCallback(this, 0), new CategoryCallback(this, 1));
        getBinding().rvOutstanding.setAdapter(outstandingAdapter);
        getBinding().rvOutstanding.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size tells RecyclerView that adapter changes do not resize the list itself, so
        // item updates skip a full relayout.
        getBinding().rvOutstanding.setHasFixedSize(true);
        // The cast assumes the default item animator, a SimpleItemAnimator, is still installed.
        // With change animations off, notifyDataSetChanged and row updates redraw in place without
        // a cross-fade flicker.
        RecyclerView rvOutstanding = getBinding().rvOutstanding;
        ((SimpleItemAnimator) rvOutstanding.getItemAnimator()).setSupportsChangeAnimations(false);

        // The VIP icon starts hidden. Its visibility afterwards is left to the observers below.
        AppCompatImageView ivVip = getBinding().imageVip;
        ViewUtils2.setVisible(ivVip, false);

        // The view model's LiveData streams are each observed with a numbered
        // MainActivityCallback. Indexes 1 to 8 identify the handler, so each index must stay
        // paired with its stream.
        LiveData premiumState = getViewModel().premiumState;
        MainActivityCallback premiumCallback = new MainActivityCallback(this, 1);
        premiumState.observe(this, new ObserverWrapper(12, premiumCallback));

        LiveData loadingState = getViewModel().loadingState;
        MainActivityCallback loadingCallback = new MainActivityCallback(this, 2);
        loadingState.observe(this, new ObserverWrapper(12, loadingCallback));

        LiveData frameState = getViewModel().frameState;
        MainActivityCallback frameCallback = new MainActivityCallback(this, 3);
        frameState.observe(this, new ObserverWrapper(12, frameCallback));

        // "is_mini_shop" is false, so the fragment is set up as the full shop inside flShopDetail.
        // replace removes any fragment already in that container.
        ShopDetailFragment shopFragment = new ShopDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_mini_shop", false);
        shopFragment.setArguments(args);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.flShopDetail, shopFragment);
        // commit is asynchronous, so the fragment is attached on a later main-thread pass and not
        // immediately after this line.
        transaction.commit();

        // The media and download streams belong to inherited holders that can be null. Each one is
        // observed only when both the holder and its LiveData exist.
        MediaViewModel mediaVm = this.mediaViewModel;
        if (mediaVm != null) {
            LiveData mediaState = mediaVm.mediaLiveData;
            if (mediaState != null) {
                MainActivityCallback mediaCallback = new MainActivityCallback(this, 4);
                mediaState.observe(this, new ObserverWrapper(12, mediaCallback));
            }
        }

        // settings1 is read once and reused for both download streams, so both see the same holder
        // instance.
        DownloadStateHolder settings1 = this.settingsViewModel;
        if (settings1 != null) {
            LiveData downloadProgress = settings1.downloadProgress;
            if (downloadProgress != null) {
                MainActivityCallback progressCallback = new MainActivityCallback(this, 5);
                downloadProgress.observe(this, new ObserverWrapper(12, progressCallback));
            }
        }

        // Download results arrive with index 6. The matching handler shows the spinner from
        // showLoading while an unlocked pack is prepared.
        if (settings1 != null) {
            LiveData downloadResult = settings1.downloadResult;
            if (downloadResult != null) {
                MainActivityCallback resultCallback = new MainActivityCallback(this, 6);
                downloadResult.observe(this, new ObserverWrapper(12, resultCallback));
            }
        }

        // The shop view model's state is observed with index 7. Its handler works with the shop
        // container that handleBackPress closes through getShopViewModel().close().
        LiveData shopState = getShopViewModel().shopState;
        MainActivityCallback shopCallback = new MainActivityCallback(this, 7);
        shopState.observe(this, new ObserverWrapper(12, shopCallback));

        LiveData dataState = getViewModel().dataState;
        MainActivityCallback dataCallback = new MainActivityCallback(this, 8);
        dataState.observe(this, new ObserverWrapper(12, dataCallback));

        // Native ads are only requested for non-premium users
        if (!PreferenceStore.get(this).isPremium()) {
            // The native ad unit id comes from the native_id string resource. Loaded ads are
            // delivered to MainResultCallback index 2.
            AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_id));
            MainResultCallback nativeCallback = new MainResultCallback(this, 2);
            builder.forNativeAd(nativeCallback);
            AdLoader loader = builder.build();
            AdRequest requestParams = new AdRequest.Builder().build();
            loader.loadAd(requestParams);
        }

        // The hot-frame grid uses the project's own StaggeredGridLayoutManager, created without
        // arguments, and not the AndroidX class of the same name.
        this.hotFrameAdapter = new FrameAdapter(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager();
        getBinding().rvHotFrame.setAdapter(hotFrameAdapter);
        getBinding().rvHotFrame.setLayoutManager(layoutManager);
        RecyclerView rvHotFrame = getBinding().rvHotFrame;
        ((SimpleItemAnimator) rvHotFrame.getItemAnimator()).setSupportsChangeAnimations(false);

        // The item click routes to MainActivityCallback 18. A tap on the empty slot first asks for
        // media permission, and the permission result is handled by MainActivityCallback 20.
        FrameAdapter frameAdapter = this.hotFrameAdapter;
        if (frameAdapter != null) frameAdapter.onItemClick = new MainActivityCallback(this, 18);
        if (frameAdapter != null) frameAdapter.onEmptyClick = () -> { BaseActivity.requestMediaPermission$default(this, 0, new MainActivityCallback(this, 20), 3); return Unit.INSTANCE; };

        // The in-app update check (Play app-update): its result goes to MainActivityCallback 14.
        AppUpdateManager updateManager = AppUpdateManagerFactory.create(this);
        this.appUpdateManager = updateManager;

        // When the update info arrives, index 14 decides whether to start the flow through
        // updateLauncher. updateListener follows install progress until onDestroy unregisters it.
        if (updateManager != null) {
            Task<AppUpdateInfo> task = updateManager.getAppUpdateInfo();
            MainActivityCallback successCallback = new MainActivityCallback(this, 14);
            // The success listener runs on the main thread, so its callback can touch views.
            task.addOnSuccessListener(successCallback::invoke);
            updateManager.registerListener(updateListener);
        }
    }

    /**
     * The three container accessors resolve their Lazy on first call. The base class can use them
     * to show, hide or test panels without knowing their layout ids.
     */
    @Override
    public FrameLayout getTopContainer() {
        Lazy lazy = this.inAppPurchaseView;
        Object value = lazy.getValue();
        return (FrameLayout) value;
    }

    @Override
    public int getTopFragmentId() {
        return this.inAppPurchaseId;
    }

    /**
     * The bottom slot holds the unlock and download panel. handleBackPress closes it only when the
     * top panel is not showing.
     */
    @Override
    public FrameLayout getBottomContainer() {
        Lazy lazy = this.unlockDownloadView;
        Object value = lazy.getValue();
        return (FrameLayout) value;
    }

    @Override
    public int getBottomFragmentId() {
        return this.unlockDownloadId;
    }

    /**
     * Also used by showLoading as the parent the spinner is added to, so that spinner sits inside
     * clRoot.
     */
    @Override
    public ConstraintLayout getRootLayout() {
        Lazy lazy = this.rootLayout;
        Object value = lazy.getValue();
        return (ConstraintLayout) value;
    }

    @Override
    public FrameLayout getShopContainer() {
        Lazy lazy = this.shopDetailView;
        Object value = lazy.getValue();
        return (FrameLayout) value;
    }

    /**
     * The back key closes one layer per press, in a fixed precedence: top panel, then bottom
     * panel, then shop. Only when none is visible does the default back handling run.
     */
    @Override
    public void handleBackPress() {
        if (getTopContainer().getVisibility() == View.VISIBLE) {
            setTopContainerVisible(false);
            // Writing false here stops onCheckInApp from opening the top panel again by itself.
            // apply() saves asynchronously.
            PreferenceStore.get(this).preferences.edit().putBoolean("KEY_IS_FIRST_IN_APP", false).apply();
        } else if (getBottomContainer().getVisibility() == View.VISIBLE) {
            setBottomContainerVisible(false);
        } else if (getShopContainer().getVisibility() == View.VISIBLE) {
            getShopViewModel().close();
        } else {
            super.handleBackPress();
        }
    }

    /**
     * Starts a frame download for one list entry. It first marks the row as downloading in the
     * adapter, then asks for storage permission. The granted path goes to ClickCallback 6, and
     * UnlockDownloadCallback handles the dismiss path.
     */
    public final void downloadFrame(ActionWrapper item) {
        // The state is built from the entry id, with the item's type copied in afterwards.
        // handleDownloadResult acts only on types 0 and 2, so any other type gets no immediate row
        // update.
        DownloadState state = new DownloadState(item.entry.id, 0, true, false, null, 240);
        state.type = item.type;
        handleDownloadResult(state);
        ClickCallback callback = new ClickCallback(6, item, this);
        UnlockDownloadCallback dismiss = new UnlockDownloadCallback(this, item);
        // The row is marked before the permission prompt, so if permission is refused, resetting
        // the row depends on the dismiss callback.
        BaseActivity.requestPermission(this, callback, dismiss);
    }

    /**
     * Decides whether the hot-frame screen may open. The frame itself is not put in the intent,
     * and only its download status is read here.
     */
    public final void openHotFrame(Frames frame) {
        // When online, the screen always opens, and an interstitial is requested only if the frame
        // is already downloaded and up to date.
        if (AppUtils.isNetworkAvailable(this)) {
            Intent intent1 = new Intent(this, HotFrameActivity.class);
            intent1.addFlags(603979776);
            this.hotFrameLauncher.launch(intent1);
            if (frame.isDownloadedAndUpToDate()) {
                AdConfig.getAdManager().showInterstitial(this, PreferenceStore.get(this).isPremium());
            }
        } else {
            // When offline, only a frame that is already downloaded and current can open.
            // Otherwise a network toast is shown and nothing is launched.
            if (frame.isDownloadedAndUpToDate()) {
                Intent intent2 = new Intent(this, HotFrameActivity.class);
                intent2.addFlags(603979776);
                this.hotFrameLauncher.launch(intent2);
            } else {
                ToastUtils.show(this, R.string.check_network_connection, 2);
            }
        }
    }

    /**
     * Shows one of the two lists with its underline and hides the other. The tile selected states
     * always stay opposite, so exactly one tab looks active.
     */
    public final void selectTab(int tab) {
        if (tab == 0) {
            getBinding().clHotFrame.setSelected(true);
            getBinding().clOutstanding.setSelected(false);
            View hotFrameTab = getBinding().vHotFrame;
            ViewUtils2.show(hotFrameTab, null, 3);
            View outstandingTab = getBinding().vOutstanding;
            ViewUtils2.hide(outstandingTab, false, 0L, 0, null, 15);
            RecyclerView rvHotFrame = getBinding().rvHotFrame;
            ViewUtils2.show(rvHotFrame, null, 3);
            RecyclerView rvOutstanding = getBinding().rvOutstanding;
            ViewUtils2.hide(rvOutstanding, false, 0L, 0, null, 15);
        } else {
            getBinding().clHotFrame.setSelected(false);
            getBinding().clOutstanding.setSelected(true);
            View hotFrameTab = getBinding().vHotFrame;
            ViewUtils2.hide(hotFrameTab, false, 0L, 0, null, 15);
            View outstandingTab = getBinding().vOutstanding;
            ViewUtils2.show(outstandingTab, null, 3);
            RecyclerView rvHotFrame = getBinding().rvHotFrame;
            ViewUtils2.hide(rvHotFrame, false, 0L, 0, null, 15);
            RecyclerView rvOutstanding = getBinding().rvOutstanding;
            ViewUtils2.show(rvOutstanding, null, 3);
        }
    }

    /**
     * Reflects one download update in the outstanding list. Type 0 and type 2 differ in their
     * failure message and in the last flag passed to updateDownloadState. Any other type is
     * ignored.
     */
    public final void handleDownloadResult(DownloadState result) {
        DownloadStatus status;
        // result.type chooses the list category. For example, a failed type-2 result with status
        // SSL_HANDSHAKE shows the check-time toast and then updates the row with the last flag set
        // to false.
        switch (result.type) {
            case 0: {
                // The toast appears only when the result is marked failed. The status then picks
                // one of three messages: the type-specific failure, the device-time hint, or the
                // network message for any other status.
                if (result.isFailed) {
                    status = result.status;
                    switch (status) {
                        case SUCCESS:
                            ToastUtils.show(this, R.string.text_download_sticker_failed, 5);
                            break;
                        case SSL_HANDSHAKE:
                            ToastUtils.show(this, R.string.text_please_check_time, 5);
                            break;
                        default:
                            ToastUtils.show(this, R.string.check_network_connection, 5);
                            break;
                    }
                }
                // The row is updated whether or not the download failed, so a failure also clears
                // the row's downloading state through the same call.
                OutstandingAdapter adapter = this.outstandingAdapter;
                if (adapter != null) {
                    // For type 0 the final argument is true, while type 2 passes false. That flag
                    // is the only difference between the two adapter calls.
                    adapter.updateDownloadState(result.key, result.type, result.isDownloading, result.isDownloaded, true);
                }
                break;
            }
            case 2: {
                if (result.isFailed) {
                    status = result.status;
                    switch (status) {
                        case SUCCESS:
                            ToastUtils.show(this, R.string.text_download_background_failed, 5);
                            break;
                        case SSL_HANDSHAKE:
                            ToastUtils.show(this, R.string.text_please_check_time, 5);
                            break;
                        default:
                            ToastUtils.show(this, R.string.check_network_connection, 5);
                            break;
                    }
                }
                OutstandingAdapter adapter = this.outstandingAdapter;
                if (adapter != null) {
                    adapter.updateDownloadState(result.key, result.type, result.isDownloading, result.isDownloaded, false);
                }
                break;
            }
        }
    }

    /**
     * Undoes the process-level and update registrations that initViews made, before the base
     * teardown runs.
     */
    @Override
    public void onDestroy() {
        MyApplication application = AdConfig.getApplication();
        // Clearing lifecycleObserverAdded lets the next initViews, for example after recreation,
        // add the observer again instead of assuming it is still attached.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(application.appLifecycleObserver);
        application.lifecycleObserverAdded = false;
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(updateListener);
        }
        // The base teardown runs last, after this activity's own listeners are removed.
        super.onDestroy();
    }

    /**
     * Each time the activity comes back from stopped, the app-wide hot-frame state is reset. Its
     * list, selection and loading flags start empty, so a stale selection cannot reopen in
     * openSelectedFeature.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        HotFrameState controller = AdConfig.getApplication().hotFrameState;
        // The two flags are both cleared together with the list, which resets the state for the
        // next hot-frame load.
        controller.frames.clear();
        controller.selectedFrame = null;
        controller.loading = false;
        controller.loaded = false;
    }

    /** A spinner over the screen while an unlocked pack is prepared (downloadResult); hidden when a panel changes. */
    public ProgressBar loadingView;

    /**
     * Creates the spinner lazily on the first call with show true. It is added to the root layout
     * and centred by constraining all four edges to the parent. Later calls only toggle its
     * visibility.
     */
    public final void showLoading(boolean show) {
        // A call with show false before the spinner exists creates nothing and does nothing.
        if (loadingView == null && show) {
            loadingView = new ProgressBar(this);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-2, -2);
            // The parameters use wrap-content for both sizes (-2 is
            // ViewGroup.LayoutParams.WRAP_CONTENT). Constraining top, bottom, start and end to the
            // parent centres the spinner on both axes.
            params.topToTop = params.bottomToBottom = params.startToStart = params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            getRootLayout().addView(loadingView, params);
        }
        // GONE is used instead of INVISIBLE, so a hidden spinner takes no space and gets no layout
        // pass.
        if (loadingView != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** The unlock panel's progress (downloadProgress): false, the panel closed, hides the spinner. */
    public final void showProgress(boolean show) {
        // Shares the same single spinner as the download-result path, so a false from either
        // source hides it for both.
        showLoading(show);
    }
}
