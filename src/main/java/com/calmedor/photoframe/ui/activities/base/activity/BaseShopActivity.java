/*
 * Adds a shop panel, backed by a lazily created CollageSharedViewModel, to the in-app base.
 * initViews adds observers for the shop's item source, item data and errors after the base
 * observers, and observeAppState is emptied so the download source and error streams go
 * unobserved. Unlocks are forwarded to the shop view model.
 */
package com.calmedor.photoframe.ui.activities.base.activity;

import android.view.View;
import android.widget.FrameLayout;

import unnamed.BaseShopActivityHandler;
import unnamed.BillingViewModel;
import unnamed.CollageSharedViewModel;
import kotlin.Lazy;
import unnamed.ActivityValueSupplier;
import kotlin.LazyKt;
import unnamed.ObserverWrapper;
import androidx.viewbinding.ViewBinding;

public abstract class BaseShopActivity<VM extends BillingViewModel, B extends ViewBinding> extends BaseInAppActivity<VM, B> {
    /**
     * Created on the first getValue call; getShopViewModel casts the result to
     * CollageSharedViewModel.
     */
    public final Lazy shopViewModelLazy = LazyKt.lazy( new ActivityValueSupplier(4,this));

    abstract public FrameLayout getShopContainer();

    @Override
    public void initViews() {

        // super runs first so the base view models, observers and fragments exist before the shop
        // observers are added.
        super.initViews();
        // quan sát - livedata, livesource, livestate
        getShopViewModel().itemsSource.observe(this, new ObserverWrapper(6, new BaseShopActivityHandler(this, 0)));
        // quan sát - livedata, livesource, livestate
        getShopViewModel().itemsData.observe(this, new ObserverWrapper(6, new BaseShopActivityHandler(this, 1)));
        // quan sát - livedata, livesource, livestate
        getShopViewModel().errorData.observe(this, new ObserverWrapper(6, new BaseShopActivityHandler(this, 2)));
    }

    @Override
    public void observeAppState() {
    }

    public final CollageSharedViewModel getShopViewModel() {
        return (CollageSharedViewModel) shopViewModelLazy.getValue();
    }

    @Override
    public void onItemUnlocked(String id) {
        getShopViewModel().unlocked(id);
    }
    @Override
    public void handleBackPress() {
        if (getTopContainer() != null) {
            if (getTopContainer().getVisibility() == View.VISIBLE) {
                setTopContainerVisible(false);
                return;
            }
        }
        if (getBottomContainer() != null) {
            if (getBottomContainer().getVisibility() == View.VISIBLE) {
                setBottomContainerVisible(false);
                return;
            }
        }

        // getShopContainer must be non-null; while the shop is visible, back reloads it and
        // returns without finishing.
        if (getShopContainer().getVisibility() == View.VISIBLE) {
            getShopViewModel().reload();
            return;
        }
         // The base repeats the container checks, which are already false here, and then finishes
         // the activity.
         super.handleBackPress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
