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

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;

/**
 * Background shop list. A chosen background is either handed straight to the shared view model
 * (mini shop) or opened in MultiSelectedActivity.
 */
public final class ShopBackgroundFragment extends BaseFragment<ShopBackgroundViewModel, ShopBackgroundBinding> {
    public final LazyValue progressBarHolder;
    public final LazyValue recyclerViewHolder;

    public StickerAdapter adapter;

    public ShopBackgroundFragment() {
        // Views are resolved lazily. Provider index 0 feeds the recycler view holder and index 1
        // the progress bar holder, matching the casts in the two getters.
        ShopBackgroundViewProvider yr = new ShopBackgroundViewProvider(this, 0);
        this.recyclerViewHolder = new LazyValue(yr);
        ShopBackgroundViewProvider yr1 = new ShopBackgroundViewProvider(this, 1);
        this.progressBarHolder = new LazyValue(yr1);
    }

    @Override
    public final LayoutBinding createBinding() {
        View viewO = o().inflate(R.layout.fragment_shop_background, null, false);
        // i6 is set before each lookup, so the exception below names the first view that was not
        // found.
        int i6 = R.id.progressBar;
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewFinder.findView(R.id.progressBar, viewO);
        if (contentLoadingProgressBar != null) {
            i6 = R.id.recyclerShopBackground;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.recyclerShopBackground, viewO);
            if (recyclerView != null) {
                i6 = R.id.tvNetworkShopBackground;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.tvNetworkShopBackground, viewO);
                if (appCompatTextView != null) {
                    return new ShopBackgroundBinding((ConstraintLayout) viewO, contentLoadingProgressBar, recyclerView, appCompatTextView);
                }
            }
        }
        // Reached only when one of the three required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(viewO.getResources().getResourceName(i6)));
    }

    @Override
    public final Class getViewModelClass() {
        return ShopBackgroundViewModel.class;
    }

    @Override
    public final void onUseItem() {
        Context contextN = n();
        if (contextN != null) {
            // In mini-shop mode no activity is started. Without a shared view model the call does
            // nothing.
            if (((ShopBackgroundViewModel) getViewModel()).isMiniShop) {
                CollageSharedViewModel collageSharedViewModel = this.collageSharedViewModel;
                if (collageSharedViewModel != null) {
                    collageSharedViewModel.selectBackground(((ShopBackgroundViewModel) getViewModel()).selectedBackground, false);
                    return;
                }
                return;
            }
            Intent intent = new Intent(contextN, (Class<?>) MultiSelectedActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_COLLAGE_DATA", new CollageData(3, null, ((ShopBackgroundViewModel) getViewModel()).selectedBackground, 0, null, false, false, null, 250));
            intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
            // 603979776 is 0x24000000, which is FLAG_ACTIVITY_SINGLE_TOP (0x20000000) plus
            // FLAG_ACTIVITY_CLEAR_TOP (0x04000000). An existing editor instance is reused instead
            // of a new one being stacked.
            intent.addFlags(603979776);
            editorLauncher.a(intent);
        }
    }

    @Override
    public final void onProInfoChanged(AppStateEvent onProInfoChangedEvent) {
        NullChecks.checkParameter("checkInApp", onProInfoChangedEvent);
        // The adapter is refreshed only when the pro flag actually flips. Repeated events carrying
        // the same value are ignored.
        if (isPro != ((Boolean) onProInfoChangedEvent.first).booleanValue()) {
            Object obj = onProInfoChangedEvent.first;
            isPro = (Boolean) obj;
            StickerAdapter stickerAdapter = this.adapter;
            if (stickerAdapter != null) {
                stickerAdapter.d();
            }
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
        Bundle bundle = Q;
        // With no bundle, isMiniShop keeps whatever value the view model already holds.
        if (bundle != null) {
            ((ShopBackgroundViewModel) getViewModel()).isMiniShop = bundle.getBoolean("is_mini_shop");
        }
        Context contextN = n();
        // Without a context the adapter stays null. Every later adapter use checks for null.
        if (contextN != null) {
            this.adapter = new StickerAdapter(contextN, null, new ViewActionCallback(3, this, contextN), 2);
            getRecyclerView().setAdapter(this.adapter);
            getRecyclerView().setLayoutManager(new LinearLayoutManager(1));
            getRecyclerView().setHasFixedSize(true);
            UiUtils.disableChangeAnimations(getRecyclerView());
        }
        // Each event source is optional. Its observer is skipped when collageSharedViewModel or
        // downloadStateHolder is null. Each source gets a distinct handler index from 0 to 5.
        CollageSharedViewModel collageSharedViewModel = this.collageSharedViewModel;
        ObservableData observableData = collageSharedViewModel != null ? collageSharedViewModel.backgroundEvent : null;
        if (observableData != null) {
            observableData.observe(s(), new ObserverWrapper(22, new DownloadStateHandler(this, 0)));
        }
        CollageSharedViewModel collageSharedViewModel2 = this.collageSharedViewModel;
        LiveDataSource liveDataSource = collageSharedViewModel2 != null ? collageSharedViewModel2.purchaseEvent : null;
        if (liveDataSource != null) {
            liveDataSource.observe(s(), new ObserverWrapper(22, new DownloadStateHandler(this, 1)));
        }
        ((ShopBackgroundViewModel) getViewModel()).loadState.observe(s(), new ObserverWrapper(22, new DownloadStateHandler(this, 2)));
        CollageSharedViewModel collageSharedViewModel3 = this.collageSharedViewModel;
        LiveDataSource liveDataSource2 = collageSharedViewModel3 != null ? collageSharedViewModel3.miniShopEvent : null;
        if (liveDataSource2 != null) {
            liveDataSource2.observe(s(), new ObserverWrapper(22, new DownloadStateHandler(this, 3)));
        }
        DownloadStateHolder downloadStateHolder = this.downloadStateHolder;
        LiveDataSource liveDataSource3 = downloadStateHolder != null ? downloadStateHolder.downloadEvent : null;
        if (liveDataSource3 != null) {
            liveDataSource3.observe(s(), new ObserverWrapper(22, new DownloadStateHandler(this, 4)));
        }
        CollageSharedViewModel collageSharedViewModel4 = this.collageSharedViewModel;
        LiveDataSource liveDataSource4 = collageSharedViewModel4 != null ? collageSharedViewModel4.refreshEvent : null;
        if (liveDataSource4 != null) {
            liveDataSource4.observe(s(), new ObserverWrapper(22, new DownloadStateHandler(this, 5)));
        }
    }

    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        // Fails fast if the lazy lookup yields null instead of returning a null view.
        Object value = this.progressBarHolder.getValue();
        NullChecks.checkNotNull("getValue(...)", value);
        return (ContentLoadingProgressBar) value;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        Object value = this.recyclerViewHolder.getValue();
        NullChecks.checkNotNull("getValue(...)", value);
        return (RecyclerView) value;
    }

    public final void requestShopItem(ActionWrapper actionWrapper) {
        // The item's current state goes through handleDownloadResult first, so the list reflects
        // the request before showWithCallbackDefaults runs.
        handleDownloadResult(new DownloadState(actionWrapper.item.progress, actionWrapper.itemId, true, false, null, 240));
        ClickCallback clickCallback = new ClickCallback(7, actionWrapper, this);
        ShowAdsResultHandler showAdsResultHandler = new ShowAdsResultHandler(this, actionWrapper, 1);
        BaseBindingFragment.showWithCallbackDefaults(this, clickCallback, showAdsResultHandler, 4);
    }

    public final void handleDownloadResult(DownloadState downloadState2) {
        Context contextN = n();
        if (contextN != null) {
            // A toast appears only for failed states. A failed SSL_HANDSHAKE asks the user to
            // check the time, a failed SUCCESS shows the background-download message, and anything
            // else shows the network message.
            if (downloadState2.failed) {
                DownloadStatus downloadStatus = downloadState2.status;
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
            // When no context is available, the adapter is not updated either.
            if (stickerAdapter != null) {
                stickerAdapter.updateItem(downloadState2.progress, downloadState2.itemId, downloadState2.downloading, downloadState2.downloaded, false);
            }
        }
    }

    public static final int DEFAULT_MODE = 0;
}
