/*
 * Fragment that lists background categories in a RecyclerView and reacts to their downloads.
 * createBinding inflates the layout and requires three child views. initViews reads the mini-shop
 * flag, attaches a StickerAdapter and subscribes DownloadStateHandler branches 0–5 to LiveData
 * streams. onUseItem either passes the selected background back through the shared view model or
 * opens MultiSelectedActivity with it. requestShopItem pushes a fresh state through
 * handleDownloadResult before calling downloadOrUnlock.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import androidx.viewbinding.ViewBindings;

public final class ShopBackgroundFragment extends BaseShopFragment<ShopBackgroundViewModel, ShopBackgroundBinding> {
    public final Lazy progressBarHolder;
    /**
     * Each holder resolves its view from the binding on first access and keeps returning that same
     * view afterwards.
     */
    public final Lazy recyclerViewHolder;

    /**
     * Null until initViews runs with a context. handleDownloadResult and onProInfoChanged skip the
     * adapter while it is null.
     */
    public StickerAdapter adapter;

    public ShopBackgroundFragment() {
        this.recyclerViewHolder = LazyKt.lazy(() -> getViewBinding().recyclerShopBackground);
        this.progressBarHolder = LazyKt.lazy(() -> getViewBinding().progressBar);
    }

    @Override
    public final ViewBinding createBinding() {
        View viewO = getLayoutInflater().inflate(R.layout.fragment_shop_background, null, false);
        // i6 tracks the ID being looked up, so the exception names the first missing view. For
        // example, a missing tvNetworkShopBackground is reported by that name.
        int i6 = R.id.progressBar;
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(viewO, R.id.progressBar);
        if (contentLoadingProgressBar != null) {
            i6 = R.id.recyclerShopBackground;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewO, R.id.recyclerShopBackground);
            if (recyclerView != null) {
                i6 = R.id.tvNetworkShopBackground;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewO, R.id.tvNetworkShopBackground);
                if (appCompatTextView != null) {
                    return new ShopBackgroundBinding((ConstraintLayout) viewO, contentLoadingProgressBar, recyclerView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewO.getResources().getResourceName(i6)));
    }

    @Override
    public final Class getViewModelClass() {
        return ShopBackgroundViewModel.class;
    }

    @Override
    public final void onUseItem() {
        Context contextN = getContext();
        if (contextN != null) {
            // isMiniShop is set from the is_mini_shop argument in initViews, so it reflects the
            // arguments only after initViews has run.
            if (getViewModel().isMiniShop) {
                CollageSharedViewModel collageSharedViewModel = this.collageSharedViewModel;
                // In mini-shop mode without a shared view model, nothing happens and no activity
                // opens.
                if (collageSharedViewModel != null) {
                    collageSharedViewModel.selectBackground(getViewModel().selectedBackground, false);
                    return;
                }
                return;
            }
            Intent intent = new Intent(contextN, (Class<?>) MultiSelectedActivity.class);
            Bundle bundle = new Bundle();
            // The selected background is the third constructor argument. The other values are
            // passed as they stand.
            bundle.putParcelable("KEY_COLLAGE_DATA", new CollageData(3, null, getViewModel().selectedBackground, 0, null, false, false, null, 250));
            intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
            intent.addFlags(603979776);
            editorLauncher.launch(intent);
        }
    }

    @Override
    public final void onProInfoChanged(AppStateEvent onProInfoChangedEvent) {
        Intrinsics.checkNotNullParameter(onProInfoChangedEvent, "checkInApp");
        // Only a change in the pro flag stores the new value and redraws every row. Repeated
        // events with the same value do nothing.
        if (isPro != onProInfoChangedEvent.isPro()) {
            Object obj = onProInfoChangedEvent.isPro();
            isPro = (Boolean) obj;
            StickerAdapter stickerAdapter = this.adapter;
            if (stickerAdapter != null) {
                stickerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getBoolean yields false when the key is absent. Without any arguments, the view
            // model's existing value is kept.
            getViewModel().isMiniShop = bundle.getBoolean("is_mini_shop");
        }
        Context contextN = getContext();
        if (contextN != null) {
            // The adapter is created only when a context is available, so without one no adapter
            // is set and rows are never updated.
            this.adapter = new StickerAdapter(contextN, null, this, 2);
            getRecyclerView().setAdapter(this.adapter);
            getRecyclerView().setLayoutManager(new LinearLayoutManager(contextN));
            getRecyclerView().setHasFixedSize(true);
            ((SimpleItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // Shared streams are observed only when the shared view model exists. The view model's own
        // loadState is always observed.
        CollageSharedViewModel collageSharedViewModel = this.collageSharedViewModel;
        LiveData observableData = collageSharedViewModel != null ? collageSharedViewModel.backgroundEvent : null;
        if (observableData != null) {
            observableData.observe(getViewLifecycleOwner(), new ObserverWrapper(22, new DownloadStateHandler(this, 0)));
        }
        LiveData liveDataSource = collageSharedViewModel != null ? collageSharedViewModel.purchaseEvent : null;
        if (liveDataSource != null) {
            liveDataSource.observe(getViewLifecycleOwner(), new ObserverWrapper(22, new DownloadStateHandler(this, 1)));
        }
        getViewModel().loadState.observe(getViewLifecycleOwner(), new ObserverWrapper(22, new DownloadStateHandler(this, 2)));
        LiveData liveDataSource2 = collageSharedViewModel != null ? collageSharedViewModel.miniShopEvent : null;
        if (liveDataSource2 != null) {
            liveDataSource2.observe(getViewLifecycleOwner(), new ObserverWrapper(22, new DownloadStateHandler(this, 3)));
        }
        DownloadStateHolder downloadStateHolder = this.downloadStateHolder;
        LiveData liveDataSource3 = collageSharedViewModel != null ? collageSharedViewModel.dataSource : null;
        if (liveDataSource3 != null) {
            liveDataSource3.observe(getViewLifecycleOwner(), new ObserverWrapper(22, new DownloadStateHandler(this, 4)));
        }
        LiveData liveDataSource4 = collageSharedViewModel != null ? collageSharedViewModel.refreshEvent : null;
        if (liveDataSource4 != null) {
            liveDataSource4.observe(getViewLifecycleOwner(), new ObserverWrapper(22, new DownloadStateHandler(this, 5)));
        }
    }

    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        Object value = this.progressBarHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ContentLoadingProgressBar) value;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        Object value = this.recyclerViewHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (RecyclerView) value;
    }

    /**
     * Takes the category's id, download URL and VIP level. It first runs a DownloadState for that
     * id through the normal result path, then asks the base class to download or unlock it.
     */
    public final void requestShopItem(com.calmedor.photoframe.api.model.background.BackgroundCategory actionWrapper) {
        // The item's current state goes through handleDownloadResult first, so the list reflects
        // the request before the download starts.
        handleDownloadResult(new DownloadState(actionWrapper.getBackgroundCategoryId(), 0, true, false, null, 240));
        // The category id is passed both as the first DownloadState field above and here, so later
        // results for the same id update the same row.
        downloadOrUnlock(1, actionWrapper.getBackgroundCategoryId(), actionWrapper.getDownloadUrl(), null, actionWrapper.getLevelVipShow());
    }

    /**
     * Unlike the font shop's handler, everything here, including the row update, is skipped when
     * the context is null.
     */
    public final void handleDownloadResult(DownloadState downloadState2) {
        Context contextN = getContext();
        if (contextN != null) {
            if (downloadState2.isFailed) {
                DownloadStatus downloadStatus = downloadState2.status;
                // SSL_HANDSHAKE shows the check-time message, and SUCCESS on a failed state shows
                // the background-failed text. Any other status shows the network message.
                switch (downloadStatus) {
                    case SSL_HANDSHAKE:
                        ToastUtils.show(contextN, R.string.text_please_check_time, 5);
                        break;
                    case SUCCESS:
                        ToastUtils.show(contextN, R.string.text_download_background_failed, 5);
                        break;
                    default:
                        ToastUtils.show(contextN, R.string.check_network_connection, 5);

                }
            }
            StickerAdapter stickerAdapter = this.adapter;
            if (stickerAdapter != null) {
                // The row is found by the state's key inside updateItem. The update runs for
                // failed states as well, so the row always reflects the latest progress and flags.
                stickerAdapter.updateItem(downloadState2.key, downloadState2.progress, downloadState2.isDownloading, downloadState2.isDownloaded, false);
            }
        }
    }

    public static final int DEFAULT_MODE = 0;
}
