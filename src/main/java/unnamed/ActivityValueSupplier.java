/*
 * Runs one of several no-argument suppliers against a stored target, with the id choosing which
 * one. Some branches return a toolbar, list or progress view taken from a screen's binding. One
 * branch opens the next screen, and others fetch a view model for an activity or a custom view.
 * The constructor only stores the pair. Every cast and null check happens later, when invoke is
 * called, so a wrong pairing fails only then.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.ui.activities.album.AlbumActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseShopActivity;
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

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Action type shared by many call sites. The id picks a branch, and the target must be the
 * type that branch casts to, or a ClassCastException is thrown. Any id without a case, negatives
 * included, takes the default branch, which expects a TattooLibView.
 */
public final class ActivityValueSupplier implements Action {
    /**
     * Ids that have their own branch are 1, 4, 6, 10 to 13, 15, 17, 18, 21 and 26 to 28.
     */
    public final int id;
    /**
     * Held as Object and cast per branch. A target of the wrong type throws ClassCastException
     * only when invoke runs.
     */
    public final Object target;

    /**
     * Neither the id nor the target is checked here.
     */
    public ActivityValueSupplier(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    // The id selects which of the bundled suppliers runs
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 1:
                {
                    BaseActivity baseActivity = (AlbumActivity) this.target;
                    int i = AlbumActivity.DEFAULT_INDEX;
                    // Casting null succeeds, so a null target passes the cast above and is
                    // rejected by this call, which throws with "this$0" in its message.
                    Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                    // The binding must be ActivityAlbumBinding, or the cast fails. The same
                    // pattern repeats in the other cases that return a view, each with its
                    // own binding type.
                    return ((ActivityAlbumBinding) baseActivity.getBinding()).toolbar;
                }
            case 4:
                {
                    // Any BaseShopActivity subclass is accepted here, unlike the branches that
                    // cast to one concrete activity.
                    BaseShopActivity shopActivity = (BaseShopActivity) this.target;
                    Intrinsics.checkNotNullParameter(shopActivity, "this$0");
                    // Each call builds a new ViewModelProvider on the shop activity. Whether the
                    // same CollageSharedViewModel comes back on every call depends on that lookup.
                    return (CollageSharedViewModel) new ViewModelProvider(shopActivity).get(CollageSharedViewModel.class);
                }
            case 6:
                {
                    // The target must be a FrameListFragment. It is then used through its
                    // BaseBindingFragment type to read the binding.
                    BaseBindingFragment fragment = (FrameListFragment) this.target;
                    int i = FrameListFragment.DEFAULT_PAGE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Returns the progress bar, not a toolbar, so callers of id 6 get a different
                    // kind of view from the activity branches.
                    return ((ViewPagerBinding) fragment.getBindingView()).progressBar;
                }
            // Cases 10 to 13 and 17 follow the same toolbar pattern as case 1, each with its own
            // activity and binding type.
            case 10:
                {
                    BaseActivity baseActivity = (LanguageActivity) this.target;
                    Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                    return ((ActivityLanguageBinding) baseActivity.getBinding()).toolbar;
                }
            case 11:
                {
                    BaseActivity baseActivity = (PolicyActivity) this.target;
                    int i = PolicyActivity.initialPosition;
                    Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                    return ((ActivityPolicyBinding) baseActivity.getBinding()).toolbar;
                }
            case 12:
                {
                    BaseActivity baseActivity = (QAActivity) this.target;
                    Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                    return ((ActivityQaBinding) baseActivity.getBinding()).toolbar;
                }
            case 13:
                {
                    BaseActivity baseActivity = (TermsConditionsActivity) this.target;
                    int i = TermsConditionsActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                    return ((ActivityTermsConditionsBinding) baseActivity.getBinding()).toolbar;
                }
            case 15:
                {
                    // The binding must be BorderTemplateShopLibBinding. The returned view is the
                    // template list, not a toolbar.
                    BaseBindingFragment shopFragment = (CollageShopFragment) this.target;
                    int i = CollageShopFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                    return ((BorderTemplateShopLibBinding) shopFragment.getBindingView()).recyclerShopTemplate;
                }
            case 17:
                {
                    BaseActivity slidActivity = (SlideShowActivity) this.target;
                    int i = SlideShowActivity.initialPosition;
                    Intrinsics.checkNotNullParameter(slidActivity, "this$0");
                    return ((ActivitySlideShowBinding) slidActivity.getBinding()).toolbar;
                }
            case 18:
                {
                    // This is the only branch that acts instead of looking something up.
                    TestActivity testActivity = (TestActivity) this.target;
                    Intrinsics.checkNotNullParameter(testActivity, "this$0");
                    testActivity.openNextScreen();
                    // Unit.INSTANCE is returned so that the caller always gets a non-null value
                    // from this branch.
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    BaseBindingFragment styleFragment = (TextStyleFragment) this.target;
                    int i = TextStyleFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(styleFragment, "this$0");
                    // Like case 15, this returns a list view from a fragment binding, here the
                    // text style list.
                    return ((FragmentStyleBinding) styleFragment.getBindingView()).recyclerTextStyle;
                }
            case 26:
                {
                    PatternLibView patternLibView = (PatternLibView) this.target;
                    int i = PatternLibView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(patternLibView, "this$0");
                    // ViewTreeViewModelStoreOwner.get looks up the owner set on this view or its
                    // ancestors, and returns null if none is found.
                    ViewModelStoreOwner provider0 = ViewTreeViewModelStoreOwner.get(patternLibView);
                    ConfigViewModel configViewModel;
                    if (provider0 != null) {
                        // With an owner, the provider hands back the view model kept in that
                        // owner's store, so views under the same owner share one instance.
                        configViewModel = (ConfigViewModel) new ViewModelProvider(provider0).get(ConfigViewModel.class);
                    } else {
                        MyApplication application = MyApplication.instance;
                        // Without an owner, a new ConfigViewModel is built from the application on
                        // every call and is kept nowhere, so two such calls give two separate
                        // instances.
                        MyApplication app = AdConfig.requireApp();
                        configViewModel = new ConfigViewModel(app);
                    }
                    return configViewModel;
                }
            case 27:
                {
                    BrushLibView brushView = (BrushLibView) this.target;
                    Intrinsics.checkNotNullParameter(brushView, "this$0");
                    // Same owner lookup and fallback as case 26, for BrushViewModel.
                    ViewModelStoreOwner provider1 = ViewTreeViewModelStoreOwner.get(brushView);
                    BrushViewModel brushViewModel;
                    if (provider1 != null) {
                        brushViewModel = (BrushViewModel) new ViewModelProvider(provider1).get(BrushViewModel.class);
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
                    Intrinsics.checkNotNullParameter(mirrorView, "this$0");
                    // Same owner lookup and fallback as case 26, for MirrorViewModel.
                    ViewModelStoreOwner provider2 = ViewTreeViewModelStoreOwner.get(mirrorView);
                    MirrorViewModel mirrorViewModel;
                    if (provider2 != null) {
                        mirrorViewModel = (MirrorViewModel) new ViewModelProvider(provider2).get(MirrorViewModel.class);
                    } else {
                        MyApplication application = MyApplication.instance;
                        MyApplication app = AdConfig.requireApp();
                        mirrorViewModel = new MirrorViewModel(app);
                    }
                    return mirrorViewModel;
                }
            // Catches every id without a case. For example, an id of 0 or 99 casts the target to
            // TattooLibView.
            default:
                {
                    TattooLibView tattooView = (TattooLibView) this.target;
                    Intrinsics.checkNotNullParameter(tattooView, "this$0");
                    // Same owner lookup and fallback as case 26, for TattooViewModel.
                    ViewModelStoreOwner provider = ViewTreeViewModelStoreOwner.get(tattooView);
                    TattooViewModel tattooViewModel;
                    if (provider != null) {
                        tattooViewModel = (TattooViewModel) new ViewModelProvider(provider).get(TattooViewModel.class);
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
