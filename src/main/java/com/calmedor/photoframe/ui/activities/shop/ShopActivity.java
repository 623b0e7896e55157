/*
 * Runs a shop screen made of a tabbed pager over four categories, a detail fragment, a banner ad
 * and, when the user is not ad-free, a native ad. An instance initializer builds the lazy view
 * holders and the tab list at construction. createBinding checks that all required views exist.
 * initViews wires the pager to the tabs, attaches lifecycle-bound observers to the shop ViewModel
 * and to the optional media and settings ViewModels, and places the detail fragment. onAfterCreate
 * starts the ViewModel's load once, and the container getters hand lazily resolved views to the
 * base activity.
 */
package com.calmedor.photoframe.ui.activities.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseShopActivity;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityShopBinding;
import unnamed.AppHelpers;
import unnamed.AppPreferences;
import unnamed.DownloadStateHolder;
import unnamed.MediaViewModel;
import unnamed.ObserverWrapper;
import unnamed.ShopDetailFragment;
import unnamed.ShopListeners;
import unnamed.ShopObserverCallback;
import unnamed.ShopPagerAdapter;
import unnamed.ShopTab;
import unnamed.ShopViewLookup;
import unnamed.ShopViewModel;
import androidx.viewbinding.ViewBindings;

public final class ShopActivity extends BaseShopActivity<ShopViewModel, ActivityShopBinding> {

    @Override
    public final Class getViewModelClass() {
        return ShopViewModel.class;
    }

    @Override
    public final void onAfterCreate() {
        ShopViewModel vm = getViewModel();
        // loadStarted lives on the ViewModel, which outlives activity recreation such as rotation.
        // Returning here keeps a recreated activity from starting a second load.
        if (vm.loadStarted) return;

        vm.loadStarted = true;
        // loading is raised before load is called. LiveData keeps its latest value, so an observer
        // attached afterwards still receives it.
        vm.loading.setValue(Boolean.TRUE);

        vm.load(getShopViewModel());
    }

    @Override
    public final void initViews() {
        super.initViews();

        FrameLayout fl = getBinding().flBannerAds;
        Intrinsics.checkNotNullExpressionValue(fl, "flBannerAds");
        // The banner is placed in flBannerAds, and the returned AdView is kept in the adView
        // field.
        this.adView = AppHelpers.loadBannerAdWithDefaults(this, fl, AppPreferences.get(this).isAdFree(), true, true, 32);

        ActivityShopBinding binding = (ActivityShopBinding) getBinding();
        final ArrayList shopList = shopTabs;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        Intrinsics.checkNotNullParameter(shopList, "shopList");

        ShopPagerAdapter adapter = new ShopPagerAdapter(fragmentManager, lifecycle);
        // The adapter holds the same list object as shopTabs, so the page order follows the order
        // in which the initializer added the tabs.
        adapter.tabItems = shopList;
        binding.viewpagerShop.setAdapter(adapter);

        ActivityShopBinding binding2 = (ActivityShopBinding) getBinding();
        // With the limit equal to the tab count (four here), every page is created and kept alive
        // rather than only the neighbours of the current one, so switching tabs does not rebuild
        // pages.
        binding2.viewpagerShop.setOffscreenPageLimit(shopList.size());

        ActivityShopBinding binding3 = (ActivityShopBinding) getBinding();
        ActivityShopBinding binding4 = (ActivityShopBinding) getBinding();

        // ShopListeners is the tab configuration strategy here and is also used as the native-ad
        // listener further down.
        ShopListeners tabConfigurationStrategy = new ShopListeners(this);
        TabLayout tabLayout = binding3.tabLayoutShop;
        ViewPager2 viewPager = binding4.viewpagerShop;

        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy);
        // attach() registers the page callback (swipes in the pager move the selected tab), the
        // tab listener (the other direction) and the adapter observer, then populates the tabs.
        mediator.attach();
        // Places the indicator on the pager's current page with zero offset and updates the
        // selected text, so the highlighted tab matches the page on screen.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0f, true);

        ShopViewModel vm1 = (ShopViewModel) getViewModel();
        ShopObserverCallback obs1 = new ShopObserverCallback(this, 0);
        ObserverWrapper o1 = new ObserverWrapper(21, obs1);
        // Each shop ViewModel stream gets its own ShopObserverCallback, told apart by the indexes
        // 0 to 3. Observing with this activity as owner delivers values only while it is started
        // and removes the observer when it is destroyed.
        vm1.shopState.observe(this, o1);

        ShopViewModel vm2 = (ShopViewModel) getViewModel();
        ShopObserverCallback obs2 = new ShopObserverCallback(this, 1);
        ObserverWrapper o2 = new ObserverWrapper(21, obs2);
        vm2.itemState.observe(this, o2);

        ShopViewModel vm3 = (ShopViewModel) getViewModel();
        ShopObserverCallback obs3 = new ShopObserverCallback(this, 2);
        ObserverWrapper o3 = new ObserverWrapper(21, obs3);
        vm3.purchaseState.observe(this, o3);

        ShopViewModel vm4 = (ShopViewModel) getViewModel();
        ShopObserverCallback obs4 = new ShopObserverCallback(this, 3);
        ObserverWrapper o4 = new ObserverWrapper(21, obs4);
        vm4.loading.observe(this, o4);

        ShopDetailFragment shopDetailFragment = new ShopDetailFragment();
        Bundle args = new Bundle();
        // The false value tells the detail fragment it is not in mini-shop mode.
        args.putBoolean("is_mini_shop", false);
        shopDetailFragment.setArguments(args);

        FragmentManager fm = getSupportFragmentManager();
        fm.getClass();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes any fragment already in flShopDetail instead of stacking a second one.
        // commit schedules the transaction rather than running it immediately.
        transaction.replace(R.id.flShopDetail, shopDetailFragment);
        transaction.commit();

        MediaViewModel mediaViewModel = this.mediaViewModel;
        // The mediaViewModel and settingsViewModel fields may be null, and so may their LiveData
        // fields. Each of the three observers, with callback indexes 4 to 6, is attached only when
        // both the holder and its stream exist.
        if (mediaViewModel != null) {
            LiveData adError = mediaViewModel.adError;
            if (adError != null) {
                ShopObserverCallback obs5 = new ShopObserverCallback(this, 4);
                adError.observe(this, new ObserverWrapper(21, obs5));
            }
        }

        DownloadStateHolder settingsVM = this.settingsViewModel;
        if (settingsVM != null) {
            LiveData outOfSpace = settingsVM.outOfSpace;
            if (outOfSpace != null) {
                ShopObserverCallback obs6 = new ShopObserverCallback(this, 5);
                outOfSpace.observe(this, new ObserverWrapper(21, obs6));
            }
        }

        if (settingsVM != null) {
            LiveData noInternet = settingsVM.noInternet;
            if (noInternet != null) {
                ShopObserverCallback obs7 = new ShopObserverCallback(this, 6);
                noInternet.observe(this, new ObserverWrapper(21, obs7));
            }
        }

        // The native ad is requested only for users who are not ad-free, and a loaded ad is
        // delivered to the ShopListeners callback.
        if (!AppPreferences.get(this).isAdFree()) {
            AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_id));
            ShopListeners listener = new ShopListeners(this);
            builder.forNativeAd(listener);
            AdLoader adLoader = builder.build();
            AdRequest.Builder request = new AdRequest.Builder();
            adLoader.loadAd(request.build());
        }
    }

    @Override
    public final FrameLayout getTopContainer() {
        // Like the other container getters, this resolves its view through a lazy holder on the
        // first call and reuses it afterwards. A null result throws rather than being returned.
        Object value = shopDetailContainerHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FrameLayout) value;
    }

    @Override
    public final int getTopFragmentId() {
        return inAppPurchaseId;
    }

    @Override
    public final FrameLayout getBottomContainer() {
        Object value = bannerContainerHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FrameLayout) value;
    }

    @Override
    public final int getBottomFragmentId() {
        return unlockDownloadId;
    }

    @Override
    public final ViewBinding createBinding() {
        // The root must be a ConstraintLayout, because it is cast and passed twice: once as the
        // binding root and once as its root layout field.
        View rootView = getLayoutInflater().inflate(R.layout.activity_shop, null, false);
        // i tracks the id currently being looked up, so the exception after the nested checks
        // names the first missing view. All eight ids must resolve.
        int i = R.id.flBannerAds;
        FrameLayout flBannerAds = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBannerAds);
        if (flBannerAds != null) {
            i = R.id.flInAppPurchase;
            FrameLayout shopLayout1 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flInAppPurchase);
            if (shopLayout1 != null) {
                i = R.id.flShopDetail;
                FrameLayout shopLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flShopDetail);
                if (shopLayout2 != null) {
                    i = R.id.flUnlockDownload;
                    FrameLayout shopLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flUnlockDownload);
                    if (shopLayout3 != null) {
                        i = R.id.imageHoliday;
                        AppCompatImageView dividerView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageHoliday);
                        if (dividerView != null) {
                            i = R.id.tabLayoutShop;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayoutShop);
                            if (tabLayout != null) {
                                i = R.id.toolbar;
                                CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                if (toolbar != null) {
                                    i = R.id.viewpagerShop;
                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpagerShop);
                                    if (viewPager != null) {
                                        return new ActivityShopBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, flBannerAds, shopLayout1, shopLayout2, shopLayout3, tabLayout, toolbar, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        Object value = rootLayoutHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ConstraintLayout) value;
    }

    @Override
    public final FrameLayout getShopContainer() {
        Object value = unlockDownloadContainerHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FrameLayout) value;
    }

    @Override
    public final CustomToolbar getToolbar() {
        Object value = toolbarHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (CustomToolbar) value;
    }

    public AdView adView;
    public NativeAd nativeAd;
    public final Lazy toolbarHolder;
    public final Lazy rootLayoutHolder;
    public final Lazy bannerContainerHolder;
    public final int unlockDownloadId;
    public final Lazy unlockDownloadContainerHolder;
    public final int inAppPurchaseId;
    public final Lazy shopDetailContainerHolder;
    public final ArrayList shopTabs;
    public static final int DEFAULT_CODE = 0;

    {
        // The initializer runs at construction, before any lifecycle method, so the holders and
        // the tab list already exist when initViews reads them. The views behind each holder are
        // looked up only on first use.
        ShopViewLookup obs1 = new ShopViewLookup(this, 0);
        toolbarHolder = LazyKt.lazy(obs1);

        ShopViewLookup obs2 = new ShopViewLookup(this, 1);
        rootLayoutHolder = LazyKt.lazy(obs2);

        ShopViewLookup obs3 = new ShopViewLookup(this, 2);
        bannerContainerHolder = LazyKt.lazy(obs3);
        // unlockDownloadId and inAppPurchaseId are plain layout ids, returned unchanged by
        // getBottomFragmentId and getTopFragmentId.
        unlockDownloadId = R.id.flUnlockDownload;

        ShopViewLookup obs4 = new ShopViewLookup(this, 3);
        unlockDownloadContainerHolder = LazyKt.lazy(obs4);
        inAppPurchaseId = R.id.flInAppPurchase;

        ShopViewLookup obs5 = new ShopViewLookup(this, 4);
        shopDetailContainerHolder = LazyKt.lazy(obs5);

        // The order of insertion fixes the order of the pager pages and tabs, and the list size
        // sets the offscreen limit of four in initViews.
        ArrayList tabs = new ArrayList();
        tabs.add(new ShopTab(R.string.sticker, R.drawable.ic_sticker, 1));
        tabs.add(new ShopTab(R.string.text_layout, R.drawable.ic_collage_template, 0));
        tabs.add(new ShopTab(R.string.txt_font, R.drawable.ic_text_tab_shop, 2));
        tabs.add(new ShopTab(R.string.background, R.drawable.ic_background, 3));
        shopTabs = tabs;
    }
}
