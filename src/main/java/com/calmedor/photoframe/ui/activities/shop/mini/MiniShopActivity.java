package com.calmedor.photoframe.ui.activities.shop.mini;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.b;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseShopActivity;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import unnamed.MiniShopBinding;
import unnamed.NativeAdListener;
import unnamed.ObserverWrapper;
import unnamed.PremiumManager;
import unnamed.ShopBackgroundFragment;
import unnamed.ShopDetailFragment;
import unnamed.ShopLoadCoroutine;
import unnamed.ShopObserver;
import unnamed.ShopViewModel;
import unnamed.ShopViewProvider;
import unnamed.StickerShopFragment;
import unnamed.b5;
import unnamed.c5;
import unnamed.e54;
import unnamed.h5;
import unnamed.h86;
import unnamed.i5;
import unnamed.kr1;
import unnamed.nk;
import unnamed.op0;
import unnamed.qd2;
import unnamed.tn4;
import unnamed.zj0;

/**
 * Shop screen that fills four frame containers and a toolbar from activity_mini_shop; each view
 * getter below casts what its provider yields, so the index given to each ShopViewProvider must
 * match the type its getter casts to.
 */
public final class MiniShopActivity extends BaseShopActivity<ShopViewModel, MiniShopBinding> {

    public final e54 toolbarLazy = new e54(new ShopViewProvider(this, 0));
    public final e54 rootLayoutLazy = new e54(new ShopViewProvider(this, 1));
    public final e54 unlockDownloadLazy = new e54(new ShopViewProvider(this, 2));

    public final int unlockDownloadId = R.id.flUnlockDownload;

    public final e54 inAppPurchaseLazy = new e54(new ShopViewProvider(this, 3));
    public final int inAppPurchaseId = R.id.flInAppPurchase;

    public final e54 shopDetailLazy = new e54(new ShopViewProvider(this, 4));
    public static final int defaultTabIndex = 0;

    @Override
    public final CustomToolbar getToolbar() {
        return (CustomToolbar) toolbarLazy.getValue();
    }

    @Override
    public final tn4 createBinding() {
        // The inflated root must itself be a ConstraintLayout, or the cast on the next line throws
        // ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_mini_shop, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // id always holds the view being looked up, so when a lookup returns null the exception
        // names the first missing view, in the order flDetail, flInAppPurchase, flShopDetail,
        // flUnlockDownload, toolbar.
        int id = R.id.flDetail;
        FrameLayout flDetail = (FrameLayout) zj0.h(R.id.flDetail, view);
        if (flDetail != null) {
            id = R.id.flInAppPurchase;
            FrameLayout flInAppPurchase = (FrameLayout) zj0.h(R.id.flInAppPurchase, view);
            if (flInAppPurchase != null) {
                id = R.id.flShopDetail;
                FrameLayout flShopDetail = (FrameLayout) zj0.h(R.id.flShopDetail, view);
                if (flShopDetail != null) {
                    id = R.id.flUnlockDownload;
                    FrameLayout flUnlockDownload = (FrameLayout) zj0.h(R.id.flUnlockDownload, view);
                    if (flUnlockDownload != null) {
                        id = R.id.toolbar;
                        CustomToolbar toolbar = (CustomToolbar) zj0.h(R.id.toolbar, view);
                        if (toolbar != null) {
                            // The root is passed twice because the inflated view is itself the
                            // root ConstraintLayout.
                            return new MiniShopBinding(layout, layout, flDetail, flInAppPurchase, flShopDetail,
                                    flUnlockDownload, toolbar);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Class<ShopViewModel> getViewModelClass() {
        return ShopViewModel.class;
    }

    @Override
    public final void onSetupListeners() {
        // The extra defaults to true, so a launch without IS_STICKER opens the sticker shop.
        boolean isSticker = getIntent().getBooleanExtra("IS_STICKER", true);

        // Both branches put their fragment into flDetail with is_mini_shop set to true; only the
        // fragment class differs.
        if (isSticker) {
            nk transaction = new nk(e0.G());

            b fragment = new StickerShopFragment();
            final Bundle bundle = new Bundle();
            bundle.putBoolean("is_mini_shop", true);
            fragment.V(bundle);

            transaction.k(R.id.flDetail, fragment);
            transaction.e(false);
        } else {
            nk transaction = new nk(e0.G());

            b fragment = new ShopBackgroundFragment();
            final Bundle bundle = new Bundle();
            bundle.putBoolean("is_mini_shop", true);
            fragment.V(bundle);

            transaction.k(R.id.flDetail, fragment);
            transaction.e(false);
        }
    }


    @Override
    public final void initViews() {
        // The base setup runs before any observer is attached here.
        super.initViews();
        ((ShopViewModel) getViewModel()).dataState.e(this, new ObserverWrapper(27, new ShopObserver(this, 0)));
        ((ShopViewModel) getViewModel()).unlockState.e(this, new ObserverWrapper(27, new ShopObserver(this, 1)));
        ((ShopViewModel) getViewModel()).inAppState.e(this, new ObserverWrapper(27, new ShopObserver(this, 2)));
        getShopViewModel().shopStateLive.e(this, new ObserverWrapper(27, new ShopObserver(this, 3)));

        nk transaction = new nk(e0.G());

        b fragment = new ShopDetailFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("is_mini_shop", true);
        fragment.V(bundle);

        transaction.k(R.id.flShopDetail, fragment);
        transaction.e(false);

        // The media and settings view models may be null here; their observers are then simply not
        // attached.
        if (mediaViewModel != null) {
            final qd2 mediaSelectionMutableLiveData = mediaViewModel.selectionState;
            if (mediaSelectionMutableLiveData != null) {
                mediaSelectionMutableLiveData.e(this, new ObserverWrapper(27, new ShopObserver(this, 4)));
            }
        }

        if (settingsViewModel != null) {
            qd2 downloadStateMutableLiveData = settingsViewModel.downloadState;
            if (downloadStateMutableLiveData != null) {
                downloadStateMutableLiveData.e(this, new ObserverWrapper(27, new ShopObserver(this, 5)));
            }
        }

        if (settingsViewModel != null) {
            qd2 unlockStateMutableLiveData = settingsViewModel.unlockState;
            if (unlockStateMutableLiveData != null) {
                unlockStateMutableLiveData.e(this, new ObserverWrapper(27, new ShopObserver(this, 6)));
            }
        }

        // Load a native ad unless ads are turned off for this user
        if (!PremiumManager.getInstance(this).isPremium()) {
            b5 adLoader = new b5(this, this.getString(R.string.native_id));
            adLoader.b(new NativeAdListener(this));
            c5 adLoaderFinal = adLoader.a();
            h5 requestBuilder = (h5) new h5().q();
            adLoaderFinal.a(new i5(requestBuilder));
        }
    }

    /**
     * Starts the shop load at most once per view model.
     */
    @Override
    public final void onAfterCreate() {
        ShopViewModel vm = (ShopViewModel) getViewModel();
        // loaded is set before the load is launched, so a repeated call on the same view model
        // starts no second load.
        if (!vm.loaded) {
            vm.loaded = true;
            // inAppState is set to true before the load begins.
            vm.inAppState.i(true);
            h86.G(kr1.m(vm), op0.b, new ShopLoadCoroutine(vm, null), 2);
        }
    }

    @Override
    public final FrameLayout getTopContainer() {
        return (FrameLayout) inAppPurchaseLazy.getValue();
    }

    /**
     * Must name the same view that getTopContainer returns.
     */
    @Override
    public final int getTopFragmentId() {
        return inAppPurchaseId;
    }

    @Override
    public final FrameLayout getBottomContainer() {
        return (FrameLayout) unlockDownloadLazy.getValue();
    }

    /**
     * Must name the same view that getBottomContainer returns.
     */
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
