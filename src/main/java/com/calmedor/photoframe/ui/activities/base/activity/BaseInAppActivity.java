/*
 * Base for screens with in-app purchases and content downloads. initViews creates activity-scoped
 * MainViewModel, MediaViewModel, DownloadStateHolder and SharedPurchaseViewModel instances and
 * observes their LiveData through StateCallback handlers. When subclasses give non-zero container
 * ids, it also adds an InAppPurchasedFragment to the top container and an UnlockDownloadFragment
 * to the bottom one. setTopContainerVisible and setBottomContainerVisible show or hide those
 * containers with animation and add the fragment again if a container has no children.
 * handleBackPress closes an open container before finishing, and onResume clears the view model's
 * pending state each time.
 */
package com.calmedor.photoframe.ui.activities.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import unnamed.AppStateEvent;
import unnamed.PhotoFramePrefs;
import unnamed.BackgroundData;
import unnamed.BillingViewModel;
import unnamed.DownloadStateHolder;
import unnamed.InAppPurchasedFragment;
import unnamed.MainViewModel;
import unnamed.MediaViewModel;
import unnamed.ObserverWrapper;
import androidx.viewbinding.ViewBinding;
import unnamed.SharedPurchaseViewModel;
import unnamed.StateCallback;
import unnamed.TemplateRepository;
import unnamed.UnlockDownloadFragment;
import unnamed.ViewUtils2;

public abstract class BaseInAppActivity<VM extends BillingViewModel, B extends ViewBinding>  extends BaseActivity<VM, B>{

    /**
     * Assigned in initViews; null before it runs.
     */
    public MainViewModel inAppViewModel;
    /** The screen's media and content-download view models (activity-scoped, made in initViews). */
    public MediaViewModel mediaViewModel;
    /**
     * Holds the download state, progress, source and error LiveData observed in initViews and
     * observeAppState; assigned in initViews.
     */
    public DownloadStateHolder settingsViewModel;
    public boolean hasPendingState = false;
    abstract  public ConstraintLayout getRootLayout();

    abstract public FrameLayout getTopContainer();

    /**
     * Zero means the screen has no top panel, and initViews then adds no fragment;
     * getBottomFragmentId follows the same rule for the bottom panel.
     */
    abstract public int getTopFragmentId();

    abstract public FrameLayout getBottomContainer();

    abstract public int getBottomFragmentId();

    @Override
    public void initViews() {

        // ViewModelProvider(this) scopes each view model to this activity, so the same instance
        // survives configuration changes and can be shared with fragments that request
        // activity-scoped view models.
        inAppViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mediaViewModel = new ViewModelProvider(this).get(MediaViewModel.class);
        settingsViewModel = new ViewModelProvider(this).get(DownloadStateHolder.class);
        inAppViewModel.unlockEvent.observe(this, new ObserverWrapper(5, new StateCallback(this, 7)));
        inAppViewModel.adRequest.observe(this, new ObserverWrapper(5, new StateCallback(this, 9)));
        SharedPurchaseViewModel purchaseViewModel = new ViewModelProvider(this).get(SharedPurchaseViewModel.class);
        // backRequested and purchaseUpdates both go to a StateCallback with code 8, so they take
        // the same path in it.
        purchaseViewModel.backRequested.observe(this, new ObserverWrapper(5, new StateCallback(this, 8)));
        purchaseViewModel.purchaseUpdates.observe(this, new ObserverWrapper(5, new StateCallback(this, 8)));
        // A purchase made on the panel reaches the screen and its fragments (their Pro state).
        purchaseViewModel.purchaseUpdates.observe(this, bought -> mediaViewModel.mediaSource.setValue(new AppStateEvent(PhotoFramePrefs.get(this).isPro(), true)));

        // Each observer is added only when its LiveData field is non-null; a null field just skips
        // that observer.
        if (mediaViewModel != null) {
            LiveData mediaData = mediaViewModel.mediaLiveData;
            // quan sát - livedata, livesource, livestate
            if (mediaData != null) {
                mediaData.observe(this, new ObserverWrapper(5, new StateCallback(this, 1)));
            }
        }
        if (settingsViewModel != null) {
            LiveData state = settingsViewModel.downloadState;
            // quan sát - livedata, livesource, livestate
            if (state != null) {
                state.observe(this, new ObserverWrapper(5, new StateCallback(this, 2)));
            }
        }
        if (settingsViewModel != null) {
            LiveData progress = settingsViewModel.downloadProgress;
            // quan sát - livedata, livesource, livestate
            if (progress != null) {
                progress.observe(this, new ObserverWrapper(5, new StateCallback(this, 3)));
            }
        }
        // observeAppState is a hook called between the other observers; BaseShopActivity overrides
        // it with an empty body, which drops the download source and error observers.
        observeAppState();
        if (mediaViewModel != null) {
            LiveData state = mediaViewModel.mediaSource;

            if (state != null) {
                state.observe(this, new ObserverWrapper(5, new StateCallback(this, 4)));
            }
        }
        // Fragments are added only for non-zero ids; commit runs asynchronously, so the container
        // has no child views until the fragment manager executes the transaction.
        if (getTopFragmentId() != 0) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            int containerId = getTopFragmentId();
            Fragment fragment = new InAppPurchasedFragment();
            fragment.setArguments(new Bundle());
            transaction.add(containerId, fragment);
            transaction.commit();
        }
        if (getBottomFragmentId() != 0) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            int containerId = getBottomFragmentId();
            Fragment fragment = new UnlockDownloadFragment();
            fragment.setArguments(new Bundle());
            transaction.add(containerId, fragment);
            transaction.commit();
        }

    }

    /**
     * Empty hooks for subclasses; nothing in the base calls them directly.
     */
    public void onDownloadStarted(BackgroundData downloadData) {
    }

    public void onDownloadUpdated(BackgroundData downloadData) {
    }
    /**
     * Showing does nothing when the container is missing or already visible, and first adds a new
     * InAppPurchasedFragment when the container has no child views; hiding acts only on a visible
     * container.
     */
    public final void setTopContainerVisible(boolean isVisible) {

        if (isVisible) {
            // Show with animation
            if (getTopContainer() != null && getTopContainer().getVisibility() != View.VISIBLE) {
                if (getTopContainer() != null && getTopContainer().getChildCount() == 0) {
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    int containerId = getTopFragmentId();
                    Fragment fragment = new InAppPurchasedFragment();
                    fragment.setArguments(new Bundle());
                    transaction.add(containerId, fragment);
                    transaction.commit();
                }
                if (getTopContainer() != null) {
                    ViewUtils2.showWithAnimation(getTopContainer(), null, 3);
                }
            }
        } else {
            // Hide with animation
            if (getTopContainer() != null && getTopContainer().getVisibility() == View.VISIBLE) {
                if (getTopContainer() != null) {
                    // The top container's hide passes a StateCallback as its completion callback,
                    // while setBottomContainerVisible passes none.
                    ViewUtils2.animateVisibility(getTopContainer(), true, 0L, 0, new StateCallback(this, 0), 6);
                }
            }
        }
    }

    /**
     * Mirrors setTopContainerVisible for the bottom container, using UnlockDownloadFragment and
     * getBottomFragmentId.
     */
    public final void setBottomContainerVisible(boolean isVisible) {

        if (isVisible) {
            // Show with animation
            if (getBottomContainer() != null && getBottomContainer().getVisibility() != View.VISIBLE) {
                if (getBottomContainer() != null && getBottomContainer().getChildCount() == 0) {
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    int containerId = getBottomFragmentId();
                    Fragment fragment = new UnlockDownloadFragment();
                    fragment.setArguments(new Bundle());
                    transaction.add(containerId, fragment);
                    transaction.commit();
                }

                if (getBottomContainer() != null) {
                    ViewUtils2.showWithAnimation(getBottomContainer(), null, 3);
                }
            }
        } else {
            // Hide with animation
            if (getBottomContainer() != null && getBottomContainer().getVisibility() == View.VISIBLE) {
                if (getBottomContainer() != null) {
                    ViewUtils2.animateVisibility(getBottomContainer(), false, 0L, 0, null, 15);
                }
            }
        }
    }
    /**
     * Observes the download source and error streams; subclasses override this to replace or drop
     * those observers.
     */
    public void observeAppState() {

        if (settingsViewModel != null) {
            LiveData downloadSource = settingsViewModel.downloadSource;

            // quan sát - livedata, livesource, livestate
            if (downloadSource != null) {
                downloadSource.observe(this, new ObserverWrapper(5, new StateCallback(this, 5)));
            }
        }
        if (settingsViewModel != null) {
            LiveData error = settingsViewModel.downloadError;
            // quan sát - livedata, livesource, livestate
            if (error != null) {
                error.observe(this, new ObserverWrapper(5, new StateCallback(this, 6)));
            }
        }
    }
    /**
     * Empty hooks for subclasses; BaseShopActivity overrides onItemUnlocked.
     */
    public void onCheckInApp(AppStateEvent checkInApp) {
    }

    /** A locked item (its id) was unlocked with a rewarded ad. */
    public void onItemUnlocked(String id) {
    }


    /**
     * Precondition: the screen's view model must be a TemplateRepository, or the cast throws
     * ClassCastException.
     */
    public void updateItemState(int position, String id) {
        ((TemplateRepository) getViewModel()).updateState(position,id);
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
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the pending state is false each time the screen returns to the
        // foreground.
        getViewModel().setPendingState(false);
    }
}
