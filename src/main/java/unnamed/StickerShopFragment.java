/*
 * Shows the sticker shop list and keeps it in step with purchase, download and refresh streams.
 * inflateBinding checks that the progress bar, the list and the network text all exist, and the
 * lazily read views come from that binding. setupAdapterAndObservers reads the mini-shop flag,
 * attaches a StickerAdapter and subscribes ResultDispatcher handlers 0 to 5 to shared and local
 * LiveData under the view lifecycle. Download state reaches the list through updateStickerState,
 * which shows a toast on failure and updates the adapter row. openCollageEditor either hands the
 * selection back to the shared view model or opens MultiSelectedActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import androidx.viewbinding.ViewBindings;

public final class StickerShopFragment extends BaseShopFragment<StickerShopViewModel, StickerShopBinding> {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Both lazies read the binding on first access and keep that value, so they must not be
     * touched before the binding exists.
     */
    public final Lazy recyclerViewLazy;
    public final Lazy progressBarLazy;
    /**
     * Null until setupAdapterAndObservers runs with a context, so every use checks it first.
     */
    public StickerAdapter stickerAdapter;

    public StickerShopFragment() {
        recyclerViewLazy = LazyKt.lazy(() -> getViewBinding().recyclerShopSticker);
        progressBarLazy = LazyKt.lazy(() -> getViewBinding().progressBar);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent and not attached.
        final View rootView = getLayoutInflater().inflate(R.layout.fragment_shop_sticker, null, false);

        // id always holds the view being looked up, so the exception names the first one missing.
        // For example, a found progress bar with no list reports recyclerShopSticker.
        int id = R.id.progressBar;
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);

        if (progressBar != null) {
            id = R.id.recyclerShopSticker;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerShopSticker);

            if (recyclerView != null) {
                id = R.id.tvNetworkShopSticker;
                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNetworkShopSticker);

                if (textView != null) {
                    // The root is cast to ConstraintLayout, which throws if the layout's root is
                    // another type.
                    return new StickerShopBinding((ConstraintLayout) rootView, progressBar,
                            recyclerView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final Class<StickerShopViewModel> getViewModelClass() {
        return StickerShopViewModel.class;
    }

    @Override
    public final void openCollageEditor() {
        final Context context = getContext();

        // Without a context nothing happens.
        if (context != null) {
            // In mini-shop mode the selection goes to the shared view model with true instead of
            // opening a new screen; without a shared view model the request is dropped.
            if (((StickerShopViewModel) this.getViewModel()).isMiniShop) {
                final CollageSharedViewModel shared = sharedViewModel;
                if (shared != null) {
                    shared.applySelection(((StickerShopViewModel) this.getViewModel()).selection, true);
                }
            } else {
                Intent intent = new Intent(context, MultiSelectedActivity.class);
                Bundle bundle = new Bundle();
                // The collage data carries a 1 and the current selection, and its remaining
                // arguments are fixed.
                bundle.putParcelable("KEY_COLLAGE_DATA", new CollageData(1, ((StickerShopViewModel) this.getViewModel()).selection, null, 0, null, false, false, null, 252));
                intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
                intent.addFlags(603979776);
                activityLauncher.launch(intent);
            }
        }
    }

    @Override
    public final void setupAdapterAndObservers() {
        // The base setup runs before this fragment's own setup.
        super.setupAdapterAndObservers();
        Bundle arguments = this.getArguments();
        // Missing arguments leave isMiniShop at whatever the view model already held, and a
        // missing key reads as false.
        if (arguments != null) {
            boolean isMiniShop = arguments.getBoolean("is_mini_shop");
            ((StickerShopViewModel) this.getViewModel()).isMiniShop = isMiniShop;
        }

        Context context = this.getContext();
        if (context != null) {
            // The adapter, layout manager and item animator are set only when a context is
            // available.
            this.stickerAdapter = new StickerAdapter(context, this, null, 4);
            this.getRecyclerView().setAdapter(this.stickerAdapter);
            this.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
            // The next line turns off change animations so row updates redraw in place; its cast
            // throws if the item animator is not a SimpleItemAnimator.
            this.getRecyclerView().setHasFixedSize(true);
            ((SimpleItemAnimator) this.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // Each stream below is observed under the view lifecycle through an ObserverWrapper around
        // a ResultDispatcher whose number, 0 to 5, selects the handler. A stream is skipped when
        // the shared view model or the stream itself is null.
        CollageSharedViewModel shared = sharedViewModel;
        if (shared != null) {
            LiveData stickerData = shared.stickerData;
            if (stickerData != null) {
                LifecycleOwner owner = this.getViewLifecycleOwner();
                ResultDispatcher dispatcher = new ResultDispatcher(this, 0);
                stickerData.observe(owner, new ObserverWrapper(25, dispatcher));
            }
        }

        shared = sharedViewModel;
        if (shared != null) {
            LiveData stickerEvents = shared.stickerEvents;
            if (stickerEvents != null) {
                LifecycleOwner owner = this.getViewLifecycleOwner();
                ResultDispatcher dispatcher = new ResultDispatcher(this, 1);
                stickerEvents.observe(owner, new ObserverWrapper(25, dispatcher));
            }
        }

        // The view model's listUpdater is the only stream observed unconditionally, with
        // dispatcher 2.
        StickerShopViewModel viewModel = (StickerShopViewModel) this.getViewModel();
        LifecycleOwner viewOwner = this.getViewLifecycleOwner();
        ResultDispatcher listDispatcher = new ResultDispatcher(this, 2);
        ObserverWrapper listObserver = new ObserverWrapper(25, listDispatcher);
        viewModel.listUpdater.observe(viewOwner, listObserver);
        shared = sharedViewModel;
        if (shared != null) {
            LiveData purchaseEvents = shared.purchaseEvents;
            if (purchaseEvents != null) {
                LifecycleOwner owner = this.getViewLifecycleOwner();
                ResultDispatcher dispatcher = new ResultDispatcher(this, 3);
                purchaseEvents.observe(owner, new ObserverWrapper(25, dispatcher));
            }
        }

        // Download events are observed only when a downloadStateHolder exists, even though the
        // events come from the shared view model's dataSource.
        DownloadStateHolder stateHolder = downloadStateHolder;
        if (stateHolder != null) {
            LiveData downloadEvents = sharedViewModel != null ? sharedViewModel.dataSource : null;
            if (downloadEvents != null) {
                LifecycleOwner owner = this.getViewLifecycleOwner();
                ResultDispatcher dispatcher = new ResultDispatcher(this, 4);
                downloadEvents.observe(owner, new ObserverWrapper(25, dispatcher));
            }
        }

        shared = sharedViewModel;
        if (shared != null) {
            LiveData refreshEvents = shared.refreshEvents;
            if (refreshEvents != null) {
                LifecycleOwner owner = this.getViewLifecycleOwner();
                ResultDispatcher dispatcher = new ResultDispatcher(this, 5);
                refreshEvents.observe(owner, new ObserverWrapper(25, dispatcher));
            }
        }
    }

    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        Object value = this.progressBarLazy.getValue();
        // Throws if the lazy produced null.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ContentLoadingProgressBar) value;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        Object value = this.recyclerViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (RecyclerView) value;
    }

    @Override
    public final void onCheckInAppResult(AppStateEvent event) {
        Intrinsics.checkNotNullParameter((Object) event, "checkInApp");
        // The adapter is refreshed only when the pro flag actually changes, for example from false
        // to true after a purchase, so repeated equal results redraw nothing.
        boolean aBoolean = inAppPurchased;
        Object o = event.isPro();
        if (aBoolean != (Boolean) o) {
            inAppPurchased = (Boolean) o;
            RecyclerView.Adapter adapter = this.stickerAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void onDownloadRequested(StickerCategory action) {
        // The item is marked as in progress before the download starts.
        updateStickerState(new DownloadState(action.getStickerCategoryId(), 0, true, false, null, 240));
        downloadOrUnlock(0, action.getStickerCategoryId(), action.getDownloadUrl(), null, action.getLevelVipShow());
    }

    public final void updateStickerState(DownloadState state) {
        // Failures show a toast chosen by status: SSL_HANDSHAKE asks the user to check the time,
        // SUCCESS shows the sticker-download-failed text, and anything else shows the network
        // message.
        if (state.isFailed) {
            Context context = this.getContext();
            // With no context the toast is skipped, but the adapter row is still updated.
            if (context != null) {
                DownloadStatus downloadStatus = state.status;
                switch (downloadStatus) {
                    case SSL_HANDSHAKE:
                        ToastUtils.showToast(context, R.string.text_please_check_time, 5);
                        break;
                    case SUCCESS:
                        ToastUtils.showToast(context, R.string.text_download_sticker_failed, 5);
                        break;
                    default:
                        ToastUtils.showToast(context, R.string.check_network_connection, 5);
                        break;
                }
            }
        }
        StickerAdapter stickerAdapter = this.stickerAdapter;
        if (stickerAdapter != null) {
            // The row is found by state.key, and the last argument is always true.
            stickerAdapter.updateItem(state.key, state.progress, state.isDownloading, state.isDownloaded, true);
        }
    }
}
