/*
 * Hosts a compact shop screen built from a layout with four frame containers and a toolbar.
 * onSetupListeners puts either a sticker shop or a background shop fragment into flDetail, chosen
 * by an intent extra, and initViews puts a detail fragment into flShopDetail; each fragment gets
 * an is_mini_shop flag set to true. initViews also subscribes ShopObserver handlers to the
 * view-model LiveData streams and, for non-premium users, requests a native ad. onAfterCreate
 * starts the view model's load only once. The getters at the end give the base class the lazily
 * resolved containers and their IDs for the top (in-app purchase) and bottom (unlock download)
 * areas.
 */
package com.calmedor.photoframe.ui.activities.shop.mini;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseShopActivity;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import unnamed.MiniShopBinding;
import unnamed.ObserverWrapper;
import unnamed.PremiumManager;
import unnamed.ShopBackgroundFragment;
import unnamed.ShopDetailFragment;
import unnamed.ShopObserver;
import unnamed.ShopViewModel;
import unnamed.ShopViewProvider;
import unnamed.StickerShopFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MiniShopActivity extends BaseShopActivity<ShopViewModel, MiniShopBinding> {

    /**
     * Each lazy view is resolved by ShopViewProvider on the first getValue, keyed by its integer
     * index; the getters below cast the results, so index 0 must yield a CustomToolbar and index 1
     * a ConstraintLayout, or a ClassCastException follows.
     */
    public final Lazy toolbarLazy = LazyKt.lazy(new ShopViewProvider(this, 0));
    public final Lazy rootLayoutLazy = LazyKt.lazy(new ShopViewProvider(this, 1));
    public final Lazy unlockDownloadLazy = LazyKt.lazy(new ShopViewProvider(this, 2));

    /**
     * Returned by getBottomFragmentId, paired with the container from unlockDownloadLazy (index
     * 2).
     */
    public final int unlockDownloadId = R.id.flUnlockDownload;

    /**
     * Index 3 feeds getTopContainer, paired with inAppPurchaseId in getTopFragmentId.
     */
    public final Lazy inAppPurchaseLazy = LazyKt.lazy(new ShopViewProvider(this, 3));
    public final int inAppPurchaseId = R.id.flInAppPurchase;

    /**
     * Index 4 is cast to FrameLayout by getShopContainer.
     */
    public final Lazy shopDetailLazy = LazyKt.lazy(new ShopViewProvider(this, 4));
    /** The native ad, kept until the screen goes. */
    public NativeAd nativeAd;
    public static final int defaultTabIndex = 0;

    @Override
    public final CustomToolbar getToolbar() {
        return (CustomToolbar) toolbarLazy.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent, so it is not attached here; the cast below requires the
        // layout's root to be a ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_mini_shop, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // id always holds the view being looked up, so if a lookup returns null the error below
        // names the first missing view; for example, if flShopDetail is absent, the chain falls
        // through with id equal to R.id.flShopDetail.
        int id = R.id.flDetail;
        FrameLayout flDetail = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flDetail);
        if (flDetail != null) {
            id = R.id.flInAppPurchase;
            FrameLayout flInAppPurchase = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flInAppPurchase);
            if (flInAppPurchase != null) {
                id = R.id.flShopDetail;
                FrameLayout flShopDetail = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flShopDetail);
                if (flShopDetail != null) {
                    id = R.id.flUnlockDownload;
                    FrameLayout flUnlockDownload = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flUnlockDownload);
                    if (flUnlockDownload != null) {
                        id = R.id.toolbar;
                        CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            // The root layout is passed twice, once as the binding root and once
                            // as its own field.
                            return new MiniShopBinding(layout, layout, flDetail, flInAppPurchase, flShopDetail,
                                    flUnlockDownload, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only when one of the required children was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Class<ShopViewModel> getViewModelClass() {
        return ShopViewModel.class;
    }

    @Override
    public final void onSetupListeners() {
        // The extra defaults to true, so an intent without IS_STICKER opens the sticker shop.
        boolean isSticker = getIntent().getBooleanExtra("IS_STICKER", true);

        if (isSticker) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            Fragment fragment = new StickerShopFragment();
            final Bundle bundle = new Bundle();
            bundle.putBoolean("is_mini_shop", true);
            fragment.setArguments(bundle);

            // replace removes any fragment already in flDetail before adding this one, and commit
            // only schedules the change rather than running it at once.
            transaction.replace(R.id.flDetail, fragment);
            transaction.commit();
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            Fragment fragment = new ShopBackgroundFragment();
            final Bundle bundle = new Bundle();
            bundle.putBoolean("is_mini_shop", true);
            fragment.setArguments(bundle);

            transaction.replace(R.id.flDetail, fragment);
            transaction.commit();
        }
    }


    @Override
    public final void initViews() {
        super.initViews();
        // ShopObserver indices 0 to 3 choose the handler for each stream; observe binds each
        // subscription to this activity's lifecycle, so updates stop once it is destroyed.
        getViewModel().dataState.observe(this, new ObserverWrapper(27, new ShopObserver(this, 0)));
        getViewModel().unlockState.observe(this, new ObserverWrapper(27, new ShopObserver(this, 1)));
        getViewModel().inAppState.observe(this, new ObserverWrapper(27, new ShopObserver(this, 2)));
        // This stream comes from the separate object returned by getShopViewModel, not from
        // getViewModel.
        getShopViewModel().shopStateLive.observe(this, new ObserverWrapper(27, new ShopObserver(this, 3)));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        Fragment fragment = new ShopDetailFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("is_mini_shop", true);
        fragment.setArguments(bundle);

        transaction.replace(R.id.flShopDetail, fragment);
        transaction.commit();

        // mediaViewModel and settingsViewModel may be null here, so a stream is observed only when
        // both the view model and its LiveData exist.
        if (mediaViewModel != null) {
            final LiveData mediaSelectionMutableLiveData = mediaViewModel.mediaSource;
            if (mediaSelectionMutableLiveData != null) {
                mediaSelectionMutableLiveData.observe(this, new ObserverWrapper(27, new ShopObserver(this, 4)));
            }
        }

        if (settingsViewModel != null) {
            LiveData downloadStateMutableLiveData = settingsViewModel.downloadProgress;
            if (downloadStateMutableLiveData != null) {
                downloadStateMutableLiveData.observe(this, new ObserverWrapper(27, new ShopObserver(this, 5)));
            }
        }

        if (settingsViewModel != null) {
            LiveData unlockStateMutableLiveData = settingsViewModel.downloadSource;
            if (unlockStateMutableLiveData != null) {
                unlockStateMutableLiveData.observe(this, new ObserverWrapper(27, new ShopObserver(this, 6)));
            }
        }

        // Load a native ad unless ads are turned off for this user
        if (!PremiumManager.getInstance(this).isPremium()) {
            // The ad unit ID is read from the native_id string resource.
            AdLoader.Builder adLoader = new AdLoader.Builder(this, this.getString(R.string.native_id));
            // Each delivered ad is stored in nativeAd.
            adLoader.forNativeAd(ad -> nativeAd = ad);
            AdLoader adLoaderFinal = adLoader.build();
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            adLoaderFinal.loadAd(requestBuilder.build());
        }
    }

    @Override
    public final void onAfterCreate() {
        ShopViewModel vm = (ShopViewModel) getViewModel();
        // The flag lives on the view model rather than on the activity, so load runs once per
        // view-model instance even if onAfterCreate is called again; inAppState is set to true
        // before loading starts.
        if (!vm.loaded) {
            vm.loaded = true;
            vm.inAppState.setValue(true);
            vm.load(getShopViewModel());
        }
    }

    @Override
    public final FrameLayout getTopContainer() {
        return (FrameLayout) inAppPurchaseLazy.getValue();
    }

    @Override
    public final int getTopFragmentId() {
        return inAppPurchaseId;
    }

    @Override
    public final FrameLayout getBottomContainer() {
        return (FrameLayout) unlockDownloadLazy.getValue();
    }

    @Override
    public final int getBottomFragmentId() {
        return unlockDownloadId;
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        return (ConstraintLayout) rootLayoutLazy.getValue();
    }

    @Override
    public final FrameLayout getShopContainer() {
        return (FrameLayout) shopDetailLazy.getValue();
    }
}
