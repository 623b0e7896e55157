package com.calmedor.photoframe.ui.activities.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.activities.album.AlbumActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseShopActivity;
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;
import com.calmedor.photoframe.ui.view.recylerview.StaggeredGridLayoutManager;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import unnamed.ValueSupplier;
import unnamed.MainActivityCallback;
import unnamed.FrameViewModel;
import unnamed.DownloadStateHolder;
import unnamed.ActivityMainBinding;
import unnamed.NativeAdLoaderBuilder;
import unnamed.OutstandingItemCallback;
import unnamed.NativeAdLoader;
import unnamed.HotFrameState;
import unnamed.PendingResult;
import unnamed.AppHelpers;
import unnamed.AppSetIdCallback;
import unnamed.UnlockDownloadCallback;
import unnamed.MediaViewModel;
import unnamed.AppUtils;
import unnamed.PlayLogger;
import unnamed.LazyValue;
import unnamed.UpdateService;
import unnamed.TaskExecutors;
import unnamed.ListenerHolder;
import unnamed.AdRequestBuilder;
import unnamed.CoroutineLauncher;
import unnamed.NonNullValue;
import unnamed.UpdateComponentBuilder;
import unnamed.AdRequestParams;
import unnamed.UiUtils;
import unnamed.PhotoFrameType;
import unnamed.PreferenceStore;
import unnamed.AlbumCallback;
import unnamed.ClickCallback;
import unnamed.PreferenceWriter;
import unnamed.LifecycleCallbacksAdapter;
import unnamed.AppLifecycleObserver;
import unnamed.CoroutineScopeProvider;
import unnamed.StartActivityContract;
import unnamed.IntentSenderContract;
import unnamed.ConfigSyncJob;
import unnamed.FrameAdapter;
import unnamed.InitialDataJob;
import unnamed.ContextModule;
import unnamed.FragmentTransactionRecord;
import unnamed.ShopDetailFragment;
import unnamed.ShopSyncJob;
import unnamed.ObserverWrapper;
import unnamed.AppDispatchers;
import unnamed.ResultLauncher;
import unnamed.AdConfig;
import unnamed.ProcessLifecycleHolder;
import unnamed.ObservableState;
import unnamed.AppStateEvent;
import unnamed.LoadOutstandingJob;
import unnamed.DownloadRequestFactory;
import unnamed.UpdateError;
import unnamed.UpdateRequestRunnable;
import unnamed.ScreenBinding;
import unnamed.LoadHotFramesJob;
import unnamed.ServiceConnector;
import unnamed.MainViewProvider;
import unnamed.FrameSyncJob;
import unnamed.ActionWrapper;
import unnamed.ConsumerWrapper;
import unnamed.LauncherCallback;
import unnamed.MainResultCallback;
import unnamed.BackgroundSyncJob;
import unnamed.ToastUtils;
import unnamed.StickerAdapter;
import unnamed.ScreenFragmentManager;
import unnamed.UpdateStateListener;
import unnamed.ViewVisibility;
import unnamed.StickerSyncJob;
import unnamed.DownloadStatus;
import unnamed.LiveDataSource;
import unnamed.MainActivityClickListener;
import unnamed.SessionTracker;
import unnamed.UpdateComponentHolder;
import unnamed.ViewFinder;
import unnamed.DownloadState;

/**
 * Home screen. It holds the hot frame and outstanding lists, the shop, purchase and
 * unlock-download containers, and launches each editing feature.
 */
public final class MainActivity extends BaseShopActivity<FrameViewModel, ActivityMainBinding> {
    /**
     * Matches the tab passed to selectTab in initViews; 0 is the hot frame tab.
     */
    public static final int DEFAULT_TAB = 0;
    public StickerAdapter outstandingAdapter;
    public FrameAdapter hotFrameAdapter;
    public NonNullValue appUpdateManager;
    /**
     * The containers below are resolved lazily on first access. The get*Container methods return
     * them, so they must not be called before the content view exists.
     */
    public final LazyValue rootLayout = new LazyValue(new MainViewProvider(this, 0));
    public final LazyValue unlockDownloadView = new LazyValue(new MainViewProvider(this, 1));
    /**
     * Paired with unlockDownloadView through getBottomFragmentId and getBottomContainer.
     */
    public final int unlockDownloadId = R.id.flUnlockDownload;
    public final LazyValue inAppPurchaseView = new LazyValue(new MainViewProvider(this, 2));
    /**
     * Paired with inAppPurchaseView through getTopFragmentId and getTopContainer.
     */
    public final int inAppPurchaseId = R.id.flInAppPurchase;
    public final LazyValue shopDetailView = new LazyValue(new MainViewProvider(this, 3));
    /**
     * Result launchers are created as field initializers because they must be registered before
     * the activity starts.
     */
    public final ResultLauncher activityLauncher = s(new MainResultCallback(this, 0), 
        new StartActivityContract());
    public final ResultLauncher hotFrameLauncher = s(new MainResultCallback(this, 1), 
        new StartActivityContract());
    public final int gridSpanCount = 7;
    public final UpdateStateListener updateListener = new UpdateStateListener(this);
    public final ResultLauncher galleryLauncher = s(new LauncherCallback(15), 
        new IntentSenderContract());

    @Override
    public CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public ScreenBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the binding owns a detached tree that
        // the base class sets as content.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int resId = R.id.cdlRoot;

        // Each lookup first stores its id in resId, so when a lookup returns null, resId names the
        // first missing view. Every view in the layout is required, including the guidelines,
        // images and texts that never reach the binding, so a layout that drifts from this list
        // fails at inflation rather than later on first use.
        if (((CoordinatorLayout) ViewFinder.find(R.id.cdlRoot, view)) != null) {
            resId = R.id.clAlbum;
            ConstraintLayout clAlbum = (ConstraintLayout) ViewFinder.find(R.id.clAlbum, view);
            if (clAlbum != null) {
                resId = R.id.clChildRoot;
                if (((ConstraintLayout) ViewFinder.find(R.id.clChildRoot, view)) != null) {
                    resId = R.id.cl_collage;
                    ConstraintLayout clCollage = (ConstraintLayout) ViewFinder.find(R.id.cl_collage, view);
                    if (clCollage != null) {
                        resId = R.id.clEditor;
                        ConstraintLayout clEditor = (ConstraintLayout) ViewFinder.find(R.id.clEditor, view);
                        if (clEditor != null) {
                            resId = R.id.cl_frame;
                            ConstraintLayout clFrame = (ConstraintLayout) ViewFinder.find(R.id.cl_frame, view);
                            if (clFrame != null) {
                                resId = R.id.clFreeStyle;
                                ConstraintLayout clFreeStyle = (ConstraintLayout) ViewFinder.find(R.id.clFreeStyle, view);
                                if (clFreeStyle != null) {
                                    resId = R.id.clHotFrame;
                                    ConstraintLayout clHotFrame = (ConstraintLayout) ViewFinder.find(R.id.clHotFrame, view);
                                    if (clHotFrame != null) {
                                        resId = R.id.clMirror;
                                        ConstraintLayout clMirror = (ConstraintLayout) ViewFinder.find(R.id.clMirror, view);
                                        if (clMirror != null) {
                                            resId = R.id.clOutstanding;
                                            ConstraintLayout clOutstanding = (ConstraintLayout) ViewFinder.find(R.id.clOutstanding, view);
                                            if (clOutstanding != null) {
                                                resId = R.id.clRoot;
                                                ConstraintLayout clRoot = (ConstraintLayout) ViewFinder.find(R.id.clRoot, view);
                                                if (clRoot != null) {
                                                    resId = R.id.flBannerAds;
                                                    FrameLayout flBannerAds = (FrameLayout) ViewFinder.find(R.id.flBannerAds, view);
                                                    if (flBannerAds != null) {
                                                        resId = R.id.flInAppPurchase;
                                                        FrameLayout flInAppPurchase = (FrameLayout) ViewFinder.find(R.id.flInAppPurchase, view);
                                                        if (flInAppPurchase != null) {
                                                            resId = R.id.flShopDetail;
                                                            FrameLayout flShopDetail = (FrameLayout) ViewFinder.find(R.id.flShopDetail, view);
                                                            if (flShopDetail != null) {
                                                                resId = R.id.flUnlockDownload;
                                                                FrameLayout flUnlockDownload = (FrameLayout) ViewFinder.find(R.id.flUnlockDownload, view);
                                                                if (flUnlockDownload != null) {
                                                                    resId = R.id.guid_end_title;
                                                                    if (((Guideline) ViewFinder.find(R.id.guid_end_title, view)) != null) {
                                                                        resId = R.id.guid_start_title;
                                                                        if (((Guideline) ViewFinder.find(R.id.guid_start_title, view)) != null) {
                                                                            resId = R.id.guide_center;
                                                                            if (((Guideline) ViewFinder.find(R.id.guide_center, view)) != null) {
                                                                                resId = R.id.guide_top;
                                                                                if (((Guideline) ViewFinder.find(R.id.guide_top, view)) != null) {
                                                                                    resId = R.id.guidelineE;
                                                                                    if (((Guideline) ViewFinder.find(R.id.guidelineE, view)) != null) {
                                                                                        resId = R.id.guidelineF;
                                                                                        if (((Guideline) ViewFinder.find(R.id.guidelineF, view)) != null) {
                                                                                            resId = R.id.guidelineFS;
                                                                                            if (((Guideline) ViewFinder.find(R.id.guidelineFS, view)) != null) {
                                                                                                resId = R.id.guidelineM;
                                                                                                if (((Guideline) ViewFinder.find(R.id.guidelineM, view)) != null) {
                                                                                                    resId = R.id.imageHotFrame;
                                                                                                    if (((AppCompatImageView) ViewFinder.find(R.id.imageHotFrame, view)) != null) {
                                                                                                        resId = R.id.imageMirror;
                                                                                                        if (((AppCompatImageView) ViewFinder.find(R.id.imageMirror, view)) != null) {
                                                                                                            resId = R.id.imageOutstanding;
                                                                                                            if (((AppCompatImageView) ViewFinder.find(R.id.imageOutstanding, view)) != null) {
                                                                                                                resId = R.id.imageSettings;
                                                                                                                AppCompatImageView imageSettings = (AppCompatImageView) ViewFinder.find(R.id.imageSettings, view);
                                                                                                                if (imageSettings != null) {
                                                                                                                    resId = R.id.imageShop;
                                                                                                                    AppCompatImageView imageShop = (AppCompatImageView) ViewFinder.find(R.id.imageShop, view);
                                                                                                                    if (imageShop != null) {
                                                                                                                        resId = R.id.imageVip;
                                                                                                                        AppCompatImageView imageVip = (AppCompatImageView) ViewFinder.find(R.id.imageVip, view);
                                                                                                                        if (imageVip != null) {
                                                                                                                            resId = R.id.iv_album;
                                                                                                                            if (((AppCompatImageView) ViewFinder.find(R.id.iv_album, view)) != null) {
                                                                                                                                resId = R.id.iv_collage;
                                                                                                                                if (((AppCompatImageView) ViewFinder.find(R.id.iv_collage, view)) != null) {
                                                                                                                                    resId = R.id.iv_edit;
                                                                                                                                    if (((AppCompatImageView) ViewFinder.find(R.id.iv_edit, view)) != null) {
                                                                                                                                        resId = R.id.iv_frame;
                                                                                                                                        if (((AppCompatImageView) ViewFinder.find(R.id.iv_frame, view)) != null) {
                                                                                                                                            resId = R.id.iv_freestyle;
                                                                                                                                            if (((AppCompatImageView) ViewFinder.find(R.id.iv_freestyle, view)) != null) {
                                                                                                                                                resId = R.id.iv_main_title;
                                                                                                                                                if (((AppCompatImageView) ViewFinder.find(R.id.iv_main_title, view)) != null) {
                                                                                                                                                    resId = R.id.rvHotFrame;
                                                                                                                                                    RecyclerView rvHotFrame = (RecyclerView) ViewFinder.find(R.id.rvHotFrame, view);
                                                                                                                                                    if (rvHotFrame != null) {
                                                                                                                                                        resId = R.id.rvOutstanding;
                                                                                                                                                        RecyclerView rvOutstanding = (RecyclerView) ViewFinder.find(R.id.rvOutstanding, view);
                                                                                                                                                        if (rvOutstanding != null) {
                                                                                                                                                            resId = R.id.tv_collage;
                                                                                                                                                            if (((AppCompatTextView) ViewFinder.find(R.id.tv_collage, view)) != null) {
                                                                                                                                                                resId = R.id.tv_frame;
                                                                                                                                                                if (((AppCompatTextView) ViewFinder.find(R.id.tv_frame, view)) != null) {
                                                                                                                                                                    resId = R.id.tvHotFrame;
                                                                                                                                                                    if (((AppCompatTextView) ViewFinder.find(R.id.tvHotFrame, view)) != null) {
                                                                                                                                                                        resId = R.id.tvOutstanding;
                                                                                                                                                                        if (((AppCompatTextView) ViewFinder.find(R.id.tvOutstanding, view)) != null) {
                                                                                                                                                                            resId = R.id.vHotFrame;
                                                                                                                                                                            View vHotFrame = ViewFinder.find(R.id.vHotFrame, view);
                                                                                                                                                                            if (vHotFrame != null) {
                                                                                                                                                                                resId = R.id.vOutstanding;
                                                                                                                                                                                View vOutstanding = ViewFinder.find(R.id.vOutstanding, view);
                                                                                                                                                                                if (vOutstanding != null) {
                                                                                                                                                                                    // The inflated root is cast to FrameLayout, so the
                                                                                                                                                                                    // top element of activity_main must be a
                                                                                                                                                                                    // FrameLayout. The CoordinatorLayout cdlRoot is only
                                                                                                                                                                                    // checked for presence inside it.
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

        // Turns the id of the first missing view into its resource name for the exception message.
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public Class getViewModelClass() {
        return FrameViewModel.class;
    }

    @Override
    public void openSelectedFeature() {
        PhotoFrameType type = ((FrameViewModel) getViewModel()).selectedFeature;
        // selectedFeature must be set before this runs. A null enum in a switch throws
        // NullPointerException.
        switch (type) {
            case FRAME:
            case MORE_FRAME: {
                Intent intent = new Intent(this, FrameActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(603979776);
                startActivity(intent);
                // The interstitial is requested after startActivity and receives the premium flag.
                // Only FRAME, MORE_FRAME, MIRROR, ALBUM and a downloaded hot frame request one
                // from this screen.
                AdConfig.getAdManager().showInterstitial(this, PreferenceStore.get(this).isPremium());
                break;
            }
            case HOT_FRAME: {
                // The hot frame comes from application-wide state, not the view model. With no
                // selection this case does nothing.
                Frames frame = AdConfig.getApplication().hotFrameState.selectedFrame;
                if (frame != null) {
                    // Frames with a VIP level above zero go to the unlock flow instead of opening.
                    // If settingsViewModel is null, such a tap is silently dropped.
                    if (frame.getLevelVip() > 0) {
                        DownloadStateHolder holder = this.settingsViewModel;
                        if (holder != null) {
                            holder.unlockFrame(frame);
                        }
                        break;
                    }
                    openHotFrame(frame);
                }
                break;
            }
            case COLLAGE: {
                Intent intent = new Intent(this, SelectedImageActivity.class);
                // The go_to value chooses the flow in the receiving activity: 2 here, 1 for free
                // style, 4 for editor and 5 for mirror. These values must match what the receiver
                // expects.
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
                // The view model title goes into the second CollageData argument here, but into
                // the third in the background variant below. The first argument is also 1 here and
                // 3 there.
                extras.putParcelable("KEY_COLLAGE_DATA", new CollageData(1, ((FrameViewModel) getViewModel()).title, null, 0, null, false, false, null, 252));
                intent.putExtra("BUNDLE_COLLAGE_DATA", extras);
                intent.addFlags(603979776);
                startActivity(intent);
                break;
            }
            case COLLAGE_WITH_BACKGROUND: {
                Intent intent = new Intent(this, MultiSelectedActivity.class);
                Bundle extras = new Bundle();
                extras.putParcelable("KEY_COLLAGE_DATA", new CollageData(3, null, ((FrameViewModel) getViewModel()).title, 0, null, false, false, null, 250));
                intent.putExtra("BUNDLE_COLLAGE_DATA", extras);
                intent.addFlags(603979776);
                startActivity(intent);
                break;
            }
            // Feature types not listed above are ignored.
            default:
                break;
        }
    }

    @Override
    public void onAfterCreate() {
        // Reloads each list only when its adapter exists and is still empty, so returning to a
        // populated screen starts no network work.
        StickerAdapter outstanding = outstandingAdapter;
        if (outstanding != null && outstanding.isEmpty()) {
            FrameViewModel viewModel = (FrameViewModel) getViewModel();
            if (!viewModel.isBusy) {
                // The busy flag is set before launching, so a second call made before the job runs
                // does not start a duplicate load. initViews uses the same flag.
                viewModel.isBusy = true;
                CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(viewModel), 
                    AppDispatchers.IO, new LoadOutstandingJob(viewModel, null), 2);
            }
        }
        FrameAdapter hotFrames = hotFrameAdapter;
        if (hotFrames != null && hotFrames.isEmpty()) {
            FrameViewModel viewModel = (FrameViewModel) getViewModel();
            // Same guard as above, using a separate flag, so the hot frame load and the
            // outstanding load do not block each other.
            if (!viewModel.isHotFrameBusy) {
                viewModel.isHotFrameBusy = true;
                CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(viewModel), 
                    AppDispatchers.IO, new LoadHotFramesJob(viewModel, null), 2);
            }
        }
    }

    @Override
    public void observeAppState() {
        // Both observers are bound to this activity's lifecycle. Each is skipped silently when
        // settingsViewModel or the observed field is null.
        DownloadStateHolder settings = this.settingsViewModel;
        if (settings != null) {
            LiveDataSource unlockedItems = settings.unlockedItems;
            if (unlockedItems != null) {
                MainActivityCallback observerCallback = new MainActivityCallback(this, 10);
                ObserverWrapper observer = new ObserverWrapper(12, observerCallback);
                unlockedItems.observe(this, observer);
            }
        }
        DownloadStateHolder settings2 = this.settingsViewModel;
        if (settings2 != null) {
            ObservableState unlockResult = settings2.unlockResult;
            if (unlockResult != null) {
                MainActivityCallback observerCallback = new MainActivityCallback(this, 11);
                ObserverWrapper observer = new ObserverWrapper(12, observerCallback);
                unlockResult.observe(this, observer);
            }
        }
    }

    @Override
    public void onCheckInApp(AppStateEvent event) {
        SharedPreferences prefs = PreferenceStore.get(this).preferences;
        // The purchase container is shown only while KEY_IS_FIRST_IN_APP is true (absent means
        // false) and the event value is false. event.value must be a non-null Boolean; anything
        // else throws on the cast or unboxing.
        if (prefs.getBoolean("KEY_IS_FIRST_IN_APP", false)) {
            boolean isVisible = ((Boolean) event.value).booleanValue();
            if (!isVisible) {
                FrameLayout container = getTopContainer();
                if (container.getVisibility() != View.VISIBLE) {
                    setTopContainerVisible(true);
                }
            }
        }

        // Acts only when the Boolean in the event differs from the stored value, so repeated
        // identical events do not refresh the list or touch the banner.
        boolean pendingState = hasPendingState;
        boolean newState = ((Boolean) event.value).booleanValue();
        if (pendingState != newState) {
            hasPendingState = newState;
            g adapter = outstandingAdapter;
            if (adapter != null) {
                adapter.d();
            }
            // The banner is hidden when the state turns true. Nothing here shows it again when the
            // state turns false.
            if (hasPendingState) {
                FrameLayout adsContainer = ((ActivityMainBinding) getBinding()).flBannerAds;
                ViewVisibility.hide(adsContainer, false, 0L, 0, null, 15);
            }
        }
    }

    @Override
    public void setupToolbar() {
        // The base setup runs first. Each feature tile gets its own listener index, and the
        // outstanding tab uses index 1.
        super.setupToolbar();
        ((ActivityMainBinding) getBinding()).clCollage.setOnClickListener(new MainActivityClickListener(this, 0));
        ((ActivityMainBinding) getBinding()).clFrame.setOnClickListener(new MainActivityClickListener(this, 2));
        ((ActivityMainBinding) getBinding()).clFreeStyle.setOnClickListener(new MainActivityClickListener(this, 3));
        ((ActivityMainBinding) getBinding()).clEditor.setOnClickListener(new MainActivityClickListener(this, 4));
        ((ActivityMainBinding) getBinding()).clMirror.setOnClickListener(new MainActivityClickListener(this, 5));
        ((ActivityMainBinding) getBinding()).clAlbum.setOnClickListener(new MainActivityClickListener(this, 6));
        ((ActivityMainBinding) getBinding()).imageShop.setOnClickListener(new MainActivityClickListener(this, 7));
        ((ActivityMainBinding) getBinding()).imageSettings.setOnClickListener(new MainActivityClickListener(this, 8));
        ((ActivityMainBinding) getBinding()).imageVip.setOnClickListener(new MainActivityClickListener(this, 9));
        ((ActivityMainBinding) getBinding()).clHotFrame.setOnClickListener(new MainActivityClickListener(this, 10));
        ((ActivityMainBinding) getBinding()).clOutstanding.setOnClickListener(new MainActivityClickListener(this, 1));
    }

    @Override
    public void initViews() {
        super.initViews();
        MyApplication application = AdConfig.getApplication();
        // pendingSetup is true only until the first MainActivity runs this. That first run
        // registers the activity lifecycle callbacks, adds the process observer and creates the
        // SessionTracker, then clears the flag so a recreated activity does not register them
        // again.
        boolean pendingSetup = application.pendingSetup;
        AppLifecycleObserver lifecycleObserver = application.appLifecycleObserver;
        if (!pendingSetup) {
            // On later creations, the process observer is added again only when
            // lifecycleObserverAdded is false, which onDestroy sets after removing it.
            if (!application.lifecycleObserverAdded) {
                ProcessLifecycleHolder.INSTANCE.lifecycle.addObserver(lifecycleObserver);
            }
        } else {
            application.pendingSetup = false;
            application.registerActivityLifecycleCallbacks(
                new LifecycleCallbacksAdapter(new AlbumCallback(0, application)));
            ProcessLifecycleHolder.INSTANCE.lifecycle.addObserver(lifecycleObserver);
            application.lifecycleObserverAdded = true;
            application.sessionTracker = new SessionTracker();
        }
        // Ads are initialised before the banner is requested below.
        AdConfig.getApplication().initAds();

        FrameLayout bannerAdsContainer = ((ActivityMainBinding) getBinding()).flBannerAds;
        // The premium flag goes to the banner loader together with the container it fills.
        this.adView = AppHelpers.loadBannerAdWithDefaults(this, bannerAdsContainer, 
            PreferenceStore.get(this).isPremium(), true, false, 32);

        FrameViewModel viewModel = (FrameViewModel) getViewModel();
        // The startup jobs run on the IO dispatcher inside the view model scope, so they end when
        // the view model is cleared, not when the activity is recreated.
        CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(viewModel), 
            AppDispatchers.IO, new InitialDataJob(viewModel, null), 2);

        FrameViewModel viewModel2 = (FrameViewModel) getViewModel();
        CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(viewModel2), 
            AppDispatchers.IO, new ConfigSyncJob(viewModel2, null), 2);

        FrameViewModel viewModel3 = (FrameViewModel) getViewModel();
        // Uses the same busy flag as onAfterCreate, so only one outstanding load is started at a
        // time.
        if (!viewModel3.isBusy) {
            viewModel3.isBusy = true;
            CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(viewModel3), 
                AppDispatchers.IO, new LoadOutstandingJob(viewModel3, null), 2);
        }

        FrameViewModel viewModel4 = (FrameViewModel) getViewModel();
        CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(viewModel4), 
            AppDispatchers.IO, new FrameSyncJob(viewModel4, null), 2);

        FrameViewModel viewModel5 = (FrameViewModel) getViewModel();
        CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(viewModel5), 
            AppDispatchers.IO, new StickerSyncJob(viewModel5, null), 2);

        FrameViewModel viewModel6 = (FrameViewModel) getViewModel();
        CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(viewModel6), 
            AppDispatchers.IO, new BackgroundSyncJob(viewModel6, null), 2);

        FrameViewModel viewModel7 = (FrameViewModel) getViewModel();
        CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(viewModel7), 
            AppDispatchers.IO, new ShopSyncJob(viewModel7, null), 2);

        // Only views are touched by selectTab, so it can run before the adapters below exist.
        selectTab(0);

        this.outstandingAdapter = new StickerAdapter(this, new OutstandingItemCallback(this, 0), new OutstandingItemCallback(this, 1));
        ((ActivityMainBinding) getBinding()).rvOutstanding.setAdapter(outstandingAdapter);
        ((ActivityMainBinding) getBinding()).rvOutstanding.setLayoutManager(new LinearLayoutManager(1));
        ((ActivityMainBinding) getBinding()).rvOutstanding.setHasFixedSize(true);
        RecyclerView rvOutstanding = ((ActivityMainBinding) getBinding()).rvOutstanding;
        // Change animations are turned off because items in this list are rebound in place as
        // their download state changes.
        UiUtils.disableChangeAnimations(rvOutstanding);

        AppCompatImageView ivVip = ((ActivityMainBinding) getBinding()).imageVip;
        // The VIP icon starts hidden.
        ViewVisibility.setVisible(ivVip, false);

        LiveDataSource premiumState = ((FrameViewModel) getViewModel()).premiumState;
        MainActivityCallback premiumCallback = new MainActivityCallback(this, 1);
        // Every observer registered here is tied to this activity's lifecycle, so each stops
        // delivering when the activity is destroyed.
        premiumState.observe(this, new ObserverWrapper(12, premiumCallback));

        LiveDataSource loadingState = ((FrameViewModel) getViewModel()).loadingState;
        MainActivityCallback loadingCallback = new MainActivityCallback(this, 2);
        loadingState.observe(this, new ObserverWrapper(12, loadingCallback));

        ObservableState frameState = ((FrameViewModel) getViewModel()).frameState;
        MainActivityCallback frameCallback = new MainActivityCallback(this, 3);
        frameState.observe(this, new ObserverWrapper(12, frameCallback));

        ShopDetailFragment shopFragment = new ShopDetailFragment();
        Bundle args = new Bundle();
        // is_mini_shop false makes this the full shop shown in flShopDetail.
        args.putBoolean("is_mini_shop", false);
        shopFragment.V(args);

        ScreenFragmentManager fragmentManager = e0.G();
        FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
        // flShopDetail's contents are replaced, so a recreated activity does not add a second shop
        // fragment.
        transaction.replace(R.id.flShopDetail, shopFragment);
        transaction.commitInternal(false);

        MediaViewModel mediaVm = this.mediaViewModel;
        if (mediaVm != null) {
            ObservableState mediaState = mediaVm.mediaState;
            if (mediaState != null) {
                MainActivityCallback mediaCallback = new MainActivityCallback(this, 4);
                mediaState.observe(this, new ObserverWrapper(12, mediaCallback));
            }
        }

        // Download observers are registered only when settingsViewModel and the observed field
        // exist; otherwise download progress is not shown on this screen.
        DownloadStateHolder settings1 = this.settingsViewModel;
        if (settings1 != null) {
            ObservableState downloadProgress = settings1.downloadProgress;
            if (downloadProgress != null) {
                MainActivityCallback progressCallback = new MainActivityCallback(this, 5);
                downloadProgress.observe(this, new ObserverWrapper(12, progressCallback));
            }
        }

        DownloadStateHolder settings2 = this.settingsViewModel;
        if (settings2 != null) {
            ObservableState downloadResult = settings2.downloadResult;
            if (downloadResult != null) {
                MainActivityCallback resultCallback = new MainActivityCallback(this, 6);
                downloadResult.observe(this, new ObserverWrapper(12, resultCallback));
            }
        }

        ObservableState shopState = getShopViewModel().shopState;
        MainActivityCallback shopCallback = new MainActivityCallback(this, 7);
        shopState.observe(this, new ObserverWrapper(12, shopCallback));

        ObservableState dataState = ((FrameViewModel) getViewModel()).dataState;
        MainActivityCallback dataCallback = new MainActivityCallback(this, 8);
        dataState.observe(this, new ObserverWrapper(12, dataCallback));

        // Native ads are only requested for non-premium users
        if (!PreferenceStore.get(this).isPremium()) {
            NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(this, getString(R.string.native_id));
            MainResultCallback nativeCallback = new MainResultCallback(this, 2);
            builder.forNativeAd(nativeCallback);
            NativeAdLoader loader = builder.build();
            AdRequestBuilder requestParams = (AdRequestBuilder) new AdRequestBuilder().configure();
            loader.loadAd(new AdRequestParams(requestParams));
        }

        this.hotFrameAdapter = new FrameAdapter(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager();
        ((ActivityMainBinding) getBinding()).rvHotFrame.setAdapter(hotFrameAdapter);
        ((ActivityMainBinding) getBinding()).rvHotFrame.setLayoutManager(layoutManager);
        RecyclerView rvHotFrame = ((ActivityMainBinding) getBinding()).rvHotFrame;
        UiUtils.disableChangeAnimations(rvHotFrame);

        FrameAdapter frameAdapter = this.hotFrameAdapter;
        // Click handlers are attached after the adapter is created. Index 18 handles item taps and
        // MainViewProvider index 4 handles the empty state.
        if (frameAdapter != null) frameAdapter.onItemClick = new MainActivityCallback(this, 18);
        if (frameAdapter != null) frameAdapter.onEmptyClick = new MainViewProvider(this, 4);

        // Lazily creates the shared update component on first use
        ListenerHolder updateComponent;
        // The update component is a process-wide singleton, created under the class lock so
        // concurrent first calls build it only once.
        synchronized (UpdateComponentHolder.class) {
            if (UpdateComponentHolder.component == null) {
                UpdateComponentBuilder componentBuilder = new UpdateComponentBuilder();
                Context applicationContext = getApplicationContext();
                // The application context is preferred so the singleton does not hold this
                // activity. The activity is used only if that context is null.
                ContextModule contextModule = new ContextModule(3, applicationContext == null ? this : applicationContext);
                componentBuilder.module = contextModule;
                UpdateComponentHolder.component = new ListenerHolder(contextModule);
            }
            updateComponent = UpdateComponentHolder.component;
        }
        NonNullValue updateManager = (NonNullValue) ((ValueSupplier) updateComponent.managerProvider).get();
        this.appUpdateManager = updateManager;

        if (updateManager != null) {
            String packageName = updateManager.context.getPackageName();
            UpdateService updateService = updateManager.updateService;
            ServiceConnector service = updateService.connector;
            PendingResult task;
            
            // Without a service connector, no request is sent and the task fails at once with code
            // -9. The error is logged only when the PlayCore tag is loggable at level 6, which is
            // Log.ERROR.
            if (service == null) {
                Object[] args2 = {-9};
                PlayLogger logger = UpdateService.LOGGER;
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args2));
                }
                task = DownloadRequestFactory.failedTask(new UpdateError(-9, 1));
            } else {
                Object[] logArgs = {packageName};
                UpdateService.LOGGER.info("requestUpdateInfo(%s)", logArgs);
                AppSetIdCallback futureCallback = new AppSetIdCallback();
                UpdateRequestRunnable task2 = new UpdateRequestRunnable(updateService, futureCallback, packageName, futureCallback);
                UpdateRequestRunnable task3 = new UpdateRequestRunnable(service, futureCallback, futureCallback, task2, 2);
                // The update-info request runs on the connector's handler. Its outcome arrives
                // through futureCallback.task.
                service.getHandler().post(task3);
                task = futureCallback.task;
            }

            MainActivityCallback successCallback = new MainActivityCallback(this, 14);
            ConsumerWrapper consumer = new ConsumerWrapper(4, successCallback);
            // The result listener is attached on the main thread executor so its callback can
            // touch views.
            task.addListener(TaskExecutors.MAIN_THREAD, consumer);
            // updateListener is registered after the request is issued, so install-state updates
            // reach this screen.
            updateManager.registerListener(updateListener);
        }
    }

    @Override
    public FrameLayout getTopContainer() {
        // Top container is flInAppPurchase, matching getTopFragmentId.
        LazyValue lazy = this.inAppPurchaseView;
        Object value = lazy.getValue();
        return (FrameLayout) value;
    }

    @Override
    public int getTopFragmentId() {
        return this.inAppPurchaseId;
    }

    @Override
    public FrameLayout getBottomContainer() {
        // Bottom container is flUnlockDownload, matching getBottomFragmentId.
        LazyValue lazy = this.unlockDownloadView;
        Object value = lazy.getValue();
        return (FrameLayout) value;
    }

    @Override
    public int getBottomFragmentId() {
        return this.unlockDownloadId;
    }

    @Override
    public ConstraintLayout getRootLayout() {
        LazyValue lazy = this.rootLayout;
        Object value = lazy.getValue();
        return (ConstraintLayout) value;
    }

    @Override
    public FrameLayout getShopContainer() {
        LazyValue lazy = this.shopDetailView;
        Object value = lazy.getValue();
        return (FrameLayout) value;
    }

    @Override
    public void handleBackPress() {
        // Back closes one layer per press, in a fixed order: purchase container, then
        // unlock-download container, then shop, and only then the default back behaviour.
        if (getTopContainer().getVisibility() == View.VISIBLE) {
            setTopContainerVisible(false);
            // Clearing KEY_IS_FIRST_IN_APP on dismissal stops onCheckInApp from showing the
            // purchase container again.
            PreferenceWriter.putBoolean(PreferenceStore.get(this).preferences, "KEY_IS_FIRST_IN_APP", false);
        } else if (getBottomContainer().getVisibility() == View.VISIBLE) {
            setBottomContainerVisible(false);
        } else if (getShopContainer().getVisibility() == View.VISIBLE) {
            getShopViewModel().close();
        } else {
            super.handleBackPress();
        }
    }

    /**
     * An initial download state is pushed to the list before permission is asked, so the item
     * shows its state at once. requestPermission then runs the first callback or the second
     * depending on the outcome.
     */
    public final void downloadFrame(ActionWrapper item) {
        DownloadState state = new DownloadState(item.entry.id, item.type, true, false, null, 240);
        handleDownloadResult(state);
        ClickCallback callback = new ClickCallback(6, item, this);
        UnlockDownloadCallback dismiss = new UnlockDownloadCallback(this, item);
        BaseActivity.requestPermission(this, callback, dismiss);
    }

    public final void openHotFrame(Frames frame) {
        // When online, the hot frame screen always opens, and an interstitial is requested only if
        // the frame is already downloaded and up to date. When offline, it opens only for a
        // downloaded, up-to-date frame; otherwise a network toast is shown.
        if (AppUtils.isNetworkAvailable(this)) {
            Intent intent1 = new Intent(this, HotFrameActivity.class);
            intent1.addFlags(603979776);
            // Launched through hotFrameLauncher, so its result returns to MainResultCallback index
            // 1. The frame itself is not put in the intent.
            this.hotFrameLauncher.launch(intent1);
            if (frame.isDownloadedAndUpToDate()) {
                AdConfig.getAdManager().showInterstitial(this, PreferenceStore.get(this).isPremium());
            }
        } else {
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
     * Tab 0 selects the hot frame tab. Any other value selects the outstanding tab. Each branch
     * shows its own indicator and list and hides the other pair, so exactly one list is visible.
     */
    public final void selectTab(int tab) {
        if (tab == 0) {
            ((ActivityMainBinding) getBinding()).clHotFrame.setSelected(true);
            ((ActivityMainBinding) getBinding()).clOutstanding.setSelected(false);
            View hotFrameTab = ((ActivityMainBinding) getBinding()).vHotFrame;
            ViewVisibility.show(hotFrameTab, null, 3);
            View outstandingTab = ((ActivityMainBinding) getBinding()).vOutstanding;
            ViewVisibility.hide(outstandingTab, false, 0L, 0, null, 15);
            RecyclerView rvHotFrame = ((ActivityMainBinding) getBinding()).rvHotFrame;
            ViewVisibility.show(rvHotFrame, null, 3);
            RecyclerView rvOutstanding = ((ActivityMainBinding) getBinding()).rvOutstanding;
            ViewVisibility.hide(rvOutstanding, false, 0L, 0, null, 15);
        } else {
            ((ActivityMainBinding) getBinding()).clHotFrame.setSelected(false);
            ((ActivityMainBinding) getBinding()).clOutstanding.setSelected(true);
            View hotFrameTab = ((ActivityMainBinding) getBinding()).vHotFrame;
            ViewVisibility.hide(hotFrameTab, false, 0L, 0, null, 15);
            View outstandingTab = ((ActivityMainBinding) getBinding()).vOutstanding;
            ViewVisibility.show(outstandingTab, null, 3);
            RecyclerView rvHotFrame = ((ActivityMainBinding) getBinding()).rvHotFrame;
            ViewVisibility.hide(rvHotFrame, false, 0L, 0, null, 15);
            RecyclerView rvOutstanding = ((ActivityMainBinding) getBinding()).rvOutstanding;
            ViewVisibility.show(rvOutstanding, null, 3);
        }
    }

    public final void handleDownloadResult(DownloadState result) {
        DownloadStatus status;
        // Only kinds 0 and 2 are handled, and both update outstandingAdapter. Any other kind is
        // ignored.
        switch (result.kind) {
            case 0: {
                // A toast appears only when showError is set. SSL_HANDSHAKE asks the user to check
                // the device time; unlisted statuses get the network message.
                if (result.showError) {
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
                StickerAdapter adapter = this.outstandingAdapter;
                if (adapter != null) {
                    // The last argument is true for kind 0 and false for kind 2; it is the only
                    // difference in how the adapter is updated.
                    adapter.updateDownloadState(result.itemId, result.itemType, result.isDownloading, result.isDownloaded, true);
                }
                break;
            }
            case 2: {
                if (result.showError) {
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
                StickerAdapter adapter = this.outstandingAdapter;
                if (adapter != null) {
                    adapter.updateDownloadState(result.itemId, result.itemType, result.isDownloading, result.isDownloaded, false);
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        MyApplication application = AdConfig.getApplication();
        // Detaches the process lifecycle observer and clears its flag before the base teardown, so
        // the next initViews adds it back exactly once.
        ProcessLifecycleHolder.INSTANCE.lifecycle.removeObserver(application.appLifecycleObserver);
        application.lifecycleObserverAdded = false;
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning to this screen resets the shared hot frame state: frames are cleared and
        // loaded is false, forcing a fresh load, and no frame stays selected. Until a new
        // selection, HOT_FRAME in openSelectedFeature does nothing.
        HotFrameState controller = AdConfig.getApplication().hotFrameState;
        controller.frames.clear();
        controller.selectedFrame = null;
        controller.loading = false;
        controller.loaded = false;
    }
}
