package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.ui.activities.album.AlbumActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditSmallActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseShopActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;
import com.calmedor.photoframe.ui.activities.settings.language.LanguageActivity;
import com.calmedor.photoframe.ui.activities.settings.policy.PolicyActivity;
import com.calmedor.photoframe.ui.activities.settings.qa.QAActivity;
import com.calmedor.photoframe.ui.activities.settings.terms.TermsConditionsActivity;
import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;
import com.calmedor.photoframe.ui.activities.splash.TestActivity;
import com.calmedor.photoframe.ui.view.background.PatternLibView;
import com.calmedor.photoframe.ui.view.brushmodule.BrushLibView;
import com.calmedor.photoframe.ui.view.mirror.MirrorLibView;
import com.calmedor.photoframe.ui.view.sticker.TattooLibView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One Action type shared by many call sites. The id picks a branch, and the target must be the
 * type that branch casts to, or a ClassCastException is thrown. Any id outside 0 to 28, negatives
 * included, takes the default branch, which expects a TattooLibView.
 */
public final class ActivityValueSupplier implements Action {
    public final int id;
    public final Object target;

    public ActivityValueSupplier(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    // The id selects which of the bundled suppliers runs
    @Override
    public final Object supply() {
        switch (this.id) {
            case 0:
                {
                    ComponentActivity activity0 = (ComponentActivity) this.target;
                    int i0 = ComponentActivity.d0;
                    activity0.reportFullyDrawn();
                    return null;
                }
            case 1:
                {
                    BaseActivity baseActivity = (AlbumActivity) this.target;
                    int i = AlbumActivity.DEFAULT_INDEX;
                    NullChecks.checkParameter("this$0", baseActivity);
                    // The binding must be ActivityAlbumBinding, or the cast fails. The same
                    // pattern repeats in the other cases that return an anchorView, each with its
                    // own binding type.
                    return ((ActivityAlbumBinding) baseActivity.getBinding()).anchorView;
                }
            case 2:
                {
                    AtomicBoolean booleanFlag = (AtomicBoolean) this.target;
                    int i = BaseActivity.DEFAULT_FLAGS;
                    NullChecks.checkParameter("$check", booleanFlag);
                    // Resets the shared flag and returns the unit marker; only case 0 returns
                    // null.
                    booleanFlag.set(false);
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    BaseEditSmallActivity editSmallActivity = (BaseEditSmallActivity) this.target;
                    NullChecks.checkParameter("this$0", editSmallActivity);
                    Context context = editSmallActivity.getApplicationContext();
                    // Falls back to the activity itself when no application context is available,
                    // so the review service always gets a context.
                    if (context == null) {
                        context = editSmallActivity;
                    }
                    ReviewService service = new ReviewService(context);
                    com.google.android.play.core.review.b reviewManager = new com.google.android.play.core.review.b(service);
                    ReviewService reviewService = reviewManager.a;
                    PlayLogger logger = ReviewService.LOGGER;
                    logger.info("requestInAppReview (%s)", reviewService.packageName);
                    DeferredResult task;
                    // With no service connection, the error is logged only when the "PlayCore" tag
                    // allows level 6 (Log.ERROR). An already failed task is returned, so the
                    // listener attached below runs on both paths.
                    if (reviewService.connection == null) {
                        Object[] objs = new Object[0];
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", objs));
                        }
                        task = DownloadRequestFactory.failed(new PlayServiceException(-1, 2));
                    } else {
                        AppSetIdCallback diverter = new AppSetIdCallback();
                        ServiceConnectionManager connection = reviewService.connection;
                        ServiceTask binder = new ServiceTask(reviewService, diverter, diverter, 2);
                        // The pending source is added and its completion hook attached under one
                        // lock, so any other code holding connection.lock sees both or neither.
                        synchronized (connection.lock) {
                            connection.pendingSources.add(diverter);
                            diverter.task.onComplete(new CompletionHook(connection, diverter, 2));
                        }

                        synchronized (connection.lock) {
                            // The counter grows on every request; only the first caller reads 0,
                            // and every later caller logs at level 3 (Log.DEBUG).
                            if (connection.connectCount.getAndIncrement() > 0) {
                                PlayLogger loggerConnection = connection.logger;
                                Object[] localObjs = new Object[0];
                                loggerConnection.getClass();
                                if (Log.isLoggable("PlayCore", 3)) {
                                    Log.d("PlayCore", PlayLogger.format(loggerConnection.tag, "Already connected to the service.", localObjs));
                                }
                            }
                        }

                        ServiceTask messageGot = new ServiceTask(connection, diverter, binder, 0);
                        // The bind work runs later on the connection's handler, so the task taken
                        // from the diverter completes asynchronously rather than before this
                        // method returns.
                        connection.handler().post(messageGot);
                        task = diverter.task;
                    }

                    NullChecks.checkExpression("requestReviewFlow(...)", task);
                    // The listener gets both the review manager and the activity, and it is
                    // attached whichever path built the task.
                    task.onComplete(new ReviewFlowListener(reviewManager, editSmallActivity));
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    BaseShopActivity shopActivity = (BaseShopActivity) this.target;
                    int i = BaseShopActivity.DEFAULT_VALUE3;
                    NullChecks.checkParameter("this$0", shopActivity);
                    // Each call builds a new ViewModelLookup on the shop activity. Whether the
                    // same CollageSharedViewModel comes back on every call depends on that lookup.
                    return (CollageSharedViewModel) new ViewModelLookup(shopActivity).get(CollageSharedViewModel.class);
                }
            case 5:
                {
                    BaseAndroidViewModel viewModel = (SharedAppViewModel) this.target;
                    NullChecks.checkParameter("this$0", viewModel);
                    Application application = viewModel.getApp();
                    // A new NetworkMonitorViewModel is built on every call from the view model's
                    // application; nothing here caches it.
                    return new NetworkMonitorViewModel(application);
                }
            case 6:
                {
                    BaseFragment fragment = (FrameListFragment) this.target;
                    int i = FrameListFragment.DEFAULT_PAGE;
                    NullChecks.checkParameter("this$0", fragment);
                    return ((FragmentFrameListBinding) fragment.getBindingView()).anchorView;
                }
            case 7:
                ((EditViewModel3) this.target).completed.update(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 8:
                {
                    BaseActivity baseActivity = (MultiSelectedActivity) this.target;
                    int i = MultiSelectedActivity.INITIAL_VALUE;
                    NullChecks.checkParameter("this$0", baseActivity);
                    return ((ActivityMultiSelectedBinding) baseActivity.getBinding()).anchorView;
                }
            case 9:
                {
                    BaseActivity baseActivity = (SelectedImageActivity) this.target;
                    int i = SelectedImageActivity.tabImage;
                    NullChecks.checkParameter("this$0", baseActivity);
                    return ((ActivitySelectedImageBinding) baseActivity.getBinding()).anchorView;
                }
            case 10:
                {
                    BaseActivity baseActivity = (LanguageActivity) this.target;
                    int i = LanguageActivity.DEFAULT_POSITION;
                    NullChecks.checkParameter("this$0", baseActivity);
                    return ((ActivityLanguageBinding) baseActivity.getBinding()).anchorView;
                }
            case 11:
                {
                    BaseActivity baseActivity = (PolicyActivity) this.target;
                    int i = PolicyActivity.initialPosition;
                    NullChecks.checkParameter("this$0", baseActivity);
                    return ((ActivityPolicyBinding) baseActivity.getBinding()).anchorView;
                }
            case 12:
                {
                    BaseActivity baseActivity = (QAActivity) this.target;
                    int i = QAActivity.DEFAULT_VALUE;
                    NullChecks.checkParameter("this$0", baseActivity);
                    return ((ActivityQaBinding) baseActivity.getBinding()).anchorView;
                }
            case 13:
                {
                    BaseActivity baseActivity = (TermsConditionsActivity) this.target;
                    int i = TermsConditionsActivity.DEFAULT_CODE;
                    NullChecks.checkParameter("this$0", baseActivity);
                    return ((ActivityTermsConditionsBinding) baseActivity.getBinding()).anchorView;
                }
            case 14:
                {
                    EditViewModel editVM = (EditViewModel) this.target;
                    // The field is cleared before processing is updated, so observers reacting to
                    // the FALSE update already read isProcessing as false. Case 16 keeps the same
                    // order.
                    editVM.isProcessing = false;
                    Boolean value = Boolean.FALSE;
                    editVM.processing.update(value);
                    return UnitValue.INSTANCE;
                }
            case 15:
                {
                    BaseFragment shopFragment = (CollageShopFragment) this.target;
                    int i = CollageShopFragment.DEFAULT_POSITION;
                    NullChecks.checkParameter("this$0", shopFragment);
                    return ((FragmentCollageShopBinding) shopFragment.getBindingView()).anchorView;
                }
            case 16:
                {
                    EditorStateViewModel stateViewModel = (EditorStateViewModel) this.target;
                    stateViewModel.isProcessing = false;
                    Boolean value = Boolean.FALSE;
                    stateViewModel.processing.update(value);
                    return UnitValue.INSTANCE;
                }
            case 17:
                {
                    BaseActivity slidActivity = (SlideShowActivity) this.target;
                    int i = SlideShowActivity.initialPosition;
                    NullChecks.checkParameter("this$0", slidActivity);
                    return ((ActivitySlideShowBinding) slidActivity.getBinding()).anchorView;
                }
            case 18:
                {
                    TestActivity testActivity = (TestActivity) this.target;
                    int i = TestActivity.INITIAL_STATE;
                    NullChecks.checkParameter("this$0", testActivity);
                    // Triggers navigation as a side effect; the return value carries nothing.
                    testActivity.openNextScreen();
                    return UnitValue.INSTANCE;
                }
            case 19:
                {
                    ProcessingViewModel viewModelObj = (ProcessingViewModel) this.target;
                    viewModelObj.completed.update(Boolean.TRUE);
                    return UnitValue.INSTANCE;
                }
            case 20:
                ((ApplicationViewModel2) this.target).completed.update(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 21:
                {
                    BaseFragment styleFragment = (TextStyleFragment) this.target;
                    int i = TextStyleFragment.DEFAULT_POSITION;
                    NullChecks.checkParameter("this$0", styleFragment);
                    return ((FragmentTextStyleBinding) styleFragment.getBindingView()).anchorView;
                }
            case 22:
                {
                    BaseFragment editorFragment = (StickerEditorFragment) this.target;
                    int i = StickerEditorFragment.DEFAULT_POSITION;
                    NullChecks.checkParameter("this$0", editorFragment);
                    return ((StickerEditorBinding) editorFragment.getBindingView()).anchorView;
                }
            case 23:
                {
                    BaseFragment tabFragment = (EditTabFragment) this.target;
                    int i = EditTabFragment.DEFAULT_POSITION;
                    NullChecks.checkParameter("this$0", tabFragment);
                    return ((FragmentEditTabBinding) tabFragment.getBindingView()).anchorView;
                }
            case 24:
                {
                    BaseFragment optionFragment = (EditOptionFragment) this.target;
                    int i = EditOptionFragment.DEFAULT_POSITION;
                    NullChecks.checkParameter("this$0", optionFragment);
                    return ((FragmentEditOptionBinding) optionFragment.getBindingView()).anchorView;
                }
            case 25:
                {
                    BaseFragment panelFragment = (EditPanelFragment) this.target;
                    int i = EditPanelFragment.DEFAULT_POSITION;
                    NullChecks.checkParameter("this$0", panelFragment);
                    return ((FragmentEditPanelBinding) panelFragment.getBindingView()).anchorView;
                }
            case 26:
                {
                    PatternLibView patternLibView = (PatternLibView) this.target;
                    int i = PatternLibView.DEFAULT_VALUE;
                    NullChecks.checkParameter("this$0", patternLibView);
                    // When the view has a store owner, the view model comes from that owner.
                    // Otherwise a new ConfigViewModel is built on the application each call and is
                    // shared with no owner. Cases 27, 28 and the default follow this pattern.
                    ConfigProvider provider0 = ViewOwners.findStoreOwner(patternLibView);
                    ConfigViewModel configViewModel;
                    if (provider0 != null) {
                        configViewModel = (ConfigViewModel) new ViewModelLookup(provider0).get(ConfigViewModel.class);
                    } else {
                        MyApplication application = MyApplication.instance;
                        MyApplication app = AdConfig.requireApp();
                        configViewModel = new ConfigViewModel(app);
                    }
                    return configViewModel;
                }
            case 27:
                {
                    BrushLibView brushView = (BrushLibView) this.target;
                    int i = BrushLibView.DEFAULT_INDEX;
                    NullChecks.checkParameter("this$0", brushView);
                    ConfigProvider provider1 = ViewOwners.findStoreOwner(brushView);
                    BrushViewModel brushViewModel;
                    if (provider1 != null) {
                        brushViewModel = (BrushViewModel) new ViewModelLookup(provider1).get(BrushViewModel.class);
                    } else {
                        MyApplication application = MyApplication.instance;
                        MyApplication app = AdConfig.requireApp();
                        brushViewModel = new BrushViewModel(app);
                    }
                    return brushViewModel;
                }
            case 28:
                {
                    MirrorLibView mirrorView = (MirrorLibView) this.target;
                    int i = MirrorLibView.DEFAULT_INDEX;
                    NullChecks.checkParameter("this$0", mirrorView);
                    ConfigProvider provider2 = ViewOwners.findStoreOwner(mirrorView);
                    MirrorViewModel mirrorViewModel;
                    if (provider2 != null) {
                        mirrorViewModel = (MirrorViewModel) new ViewModelLookup(provider2).get(MirrorViewModel.class);
                    } else {
                        MyApplication application = MyApplication.instance;
                        MyApplication app = AdConfig.requireApp();
                        mirrorViewModel = new MirrorViewModel(app);
                    }
                    return mirrorViewModel;
                }
            default:
                {
                    TattooLibView tattooView = (TattooLibView) this.target;
                    int i = TattooLibView.DEFAULT_INDEX;
                    NullChecks.checkParameter("this$0", tattooView);
                    ConfigProvider provider = ViewOwners.findStoreOwner(tattooView);
                    TattooViewModel tattooViewModel;
                    if (provider != null) {
                        tattooViewModel = (TattooViewModel) new ViewModelLookup(provider).get(TattooViewModel.class);
                    } else {
                        MyApplication application = MyApplication.instance;
                        MyApplication app = AdConfig.requireApp();
                        tattooViewModel = new TattooViewModel(app);
                    }
                    return tattooViewModel;
                }
        }
    }
}
