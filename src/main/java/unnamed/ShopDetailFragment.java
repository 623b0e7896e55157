/*
 * Shows the detail panel for one shop category, either stickers or backgrounds, as a four-column
 * grid whose first entry is a header ShopTitle. showStickerCategory or showBackgroundCategory
 * resets the shared titles list, records the category id in the view model and starts loading.
 * Observers wired in initView then feed results back through ShopCallbackHandler instances.
 * updateDownloadButton draws the download bar from pro, update and download state, and a tap on
 * the bar goes to onUseOrDownload, which either uses the category or downloads it through
 * requestTitleAction. onPrimaryAction hands the header's id to the shared model in mini-shop mode
 * and opens MultiSelectedActivity otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.ShopTitle;
import com.calmedor.photoframe.api.model.background.BackgroundCategory;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.view.TextWithIconView;
import com.skydoves.progressview.ProgressView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ShopDetailFragment extends BaseShopFragment<ShopDetailViewModel, ShopDetailBinding> {
    /**
     * Mode passed to NotifyAdapterRunnable when a sticker category is shown; background categories
     * pass 1 instead.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned in initView only when a context is present, so it stays null otherwise.
     */
    public CategoryAdapter adapter;
    /**
     * Each lazy resolves its view from the view binding on first access and returns that same view
     * afterwards.
     */
    public final Lazy recyclerViewLazy = LazyKt.lazy(() -> getViewBinding().recyclerDetail);
    public final Lazy progressBarLazy = LazyKt.lazy(() -> getViewBinding().progressBar);
    /**
     * Backing list shared with the adapter. The show methods put the category's ShopTitle header
     * at index 0 and a CustomItem at index 1. Several methods read index 0, and
     * updateDownloadButton checks the list's size.
     */
    public final ArrayList titles = new ArrayList();
    public ShopDetailFragment() {
    }
    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent and not attached, so the root view becomes the binding's root.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_shop_detail, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i always holds the ID being looked up, so the exception below names the first required
        // child that is missing.
        int i = R.id.imageBackShop;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageBackShop);
        if (appCompatImageView != null) {
            i = R.id.llDetailDownload;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llDetailDownload);
            if (linearLayout != null) {
                i = R.id.progressBar;
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                if (contentLoadingProgressBar != null) {
                    i = R.id.progressViewDownload;
                    ProgressView progressView = (ProgressView) ViewBindings.findChildViewById(inflate, R.id.progressViewDownload);
                    if (progressView != null) {
                        i = R.id.recyclerDetail;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerDetail);
                        if (recyclerView != null) {
                            i = R.id.tvDetailDownload;
                            TextWithIconView textWithIconView = (TextWithIconView) ViewBindings.findChildViewById(inflate, R.id.tvDetailDownload);
                            if (textWithIconView != null) {
                                return new ShopDetailBinding(
                                        constraintLayout,
                                        appCompatImageView,
                                        linearLayout,
                                        contentLoadingProgressBar,
                                        progressView,
                                        recyclerView,
                                        textWithIconView
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; for example, a layout without
        // recyclerDetail stops at that check and the message names R.id.recyclerDetail.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
    @Override
    public final Class getViewModelClass() {
        return ShopDetailViewModel.class;
    }
    @Override
    public final RecyclerView getRecyclerView() {
        // The non-null check throws if the binding field held null.
        Object value = this.recyclerViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (RecyclerView) value;
    }
    @Override
    public final void initListeners() {
        ShopDetailBinding shopDetailBinding = (ShopDetailBinding) getBinding();
        // The back button asks the shared model to reload, and does nothing when that model is
        // null.
        shopDetailBinding.imageBack.setOnClickListener(v -> { if (sharedViewModel != null) sharedViewModel.reload(); });
        ShopDetailBinding shopDetailBinding2 = (ShopDetailBinding) getBinding();
        // Both the label and its surrounding bar send taps to onUseOrDownload.
        shopDetailBinding2.tvDetailDownload.setOnClickListener(v -> onUseOrDownload());
        ShopDetailBinding shopDetailBinding3 = (ShopDetailBinding) getBinding();
        shopDetailBinding3.llDetailDownload.setOnClickListener(v -> onUseOrDownload());
    }
    @Override
    public final void onInAppChanged(AppStateEvent appStateEvent) {
        Intrinsics.checkNotNullParameter(appStateEvent, "checkInApp");
        // Only a real change in pro state redraws the button, so repeated events with the same
        // value do nothing.
        boolean z = this.inAppPurchased;
        if (z != appStateEvent.isPro()) {
            this.inAppPurchased = appStateEvent.isPro();
            updateDownloadButton();
        }
    }
    @Override
    public final void initView() {
        super.initView();
        Bundle bundle = this.getArguments();
        // Without arguments, miniShop keeps its current value.
        if (bundle != null) {
            getViewModel().miniShop = bundle.getBoolean("is_mini_shop");
        }
        // Each subscription is tied to the view lifecycle, so it ends when the view is destroyed.
        // The integer given to ShopCallbackHandler selects which handler branch reacts.
        CollageSharedViewModel collageSharedViewModel = this.sharedViewModel;
        if (collageSharedViewModel != null) {
            LiveData liveData = collageSharedViewModel.titleResult;
            if (liveData != null) {
                liveData.observe(getViewLifecycleOwner(), new ObserverWrapper(23, new ShopCallbackHandler(this, 0)));
            }
        }
        if (collageSharedViewModel != null) {
            LiveData liveData2 = collageSharedViewModel.stickerResult;
            if (liveData2 != null) {
                liveData2.observe(getViewLifecycleOwner(), new ObserverWrapper(23, new ShopCallbackHandler(this, 1)));
            }
        }
        if (collageSharedViewModel != null) {
            LiveData liveDataSource = collageSharedViewModel.dataSource;
            if (liveDataSource != null) {
                liveDataSource.observe(getViewLifecycleOwner(), new ObserverWrapper(23, new ShopCallbackHandler(this, 2)));
            }
        }
        getViewModel().dataState.observe(getViewLifecycleOwner(), new ObserverWrapper(23, new ShopCallbackHandler(this, 3)));
        Context context = getContext();
        if (context != null) {
            // The adapter is built over the same titles list, so changes to titles appear once the
            // adapter is notified.
            CategoryAdapter categoryAdapter = new CategoryAdapter(context, this.titles, null);
            this.adapter = categoryAdapter;
            getRecyclerView().setAdapter(categoryAdapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            getRecyclerView().setLayoutManager(gridLayoutManager);
            // ItemViewTypeProvider in mode 2 decides each item's span within the four columns. The
            // next step turns off change animations, so an item updated in place redraws without a
            // crossfade.
            gridLayoutManager.setSpanSizeLookup(new ItemViewTypeProvider(2, this));
            ((SimpleItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // List updates and network state come from this fragment's own view model, so they are
        // observed even when the shared model is null.
        getViewModel().listUpdater.observe(getViewLifecycleOwner(), new ObserverWrapper(23, new ShopCallbackHandler(this, 4)));
        LiveData networkSource = getViewModel().networkSource;
        networkSource.observe(getViewLifecycleOwner(), new ObserverWrapper(23, new ShopCallbackHandler(this, 5)));
        // Download progress is observed only when both the download state holder and its progress
        // LiveData exist.
        DownloadStateHolder downloadStateHolder = this.downloadStateHolder;
        if (downloadStateHolder != null) {
            LiveData liveData3 = downloadStateHolder.progress;
            if (liveData3 != null) {
                liveData3.observe(getViewLifecycleOwner(), new ObserverWrapper(23, new ShopCallbackHandler(this, 6)));
            }
        }
    }
    @Override
    public final void onPrimaryAction() {
        ArrayList titles = this.titles;
        ShopTitle shopTitle = null;
        // Both branches read titles at index 0, so the header must already be present. If that
        // entry is not a ShopTitle, nothing is applied in mini-shop mode, and in the other mode
        // the activity opens with no collage extra.
        if (getViewModel().miniShop) {
            Object first = titles.get(0);
            if (first instanceof ShopTitle) {
                shopTitle = (ShopTitle) first;
            }
            if (shopTitle != null) {
                if (shopTitle.isSticker()) {
                    CollageSharedViewModel collageSharedViewModel = this.sharedViewModel;
                    if (collageSharedViewModel != null) {
                        // true marks the id as a sticker category; the else branch passes false
                        // for a background one.
                        collageSharedViewModel.applyTitle(shopTitle.getId(), true);
                    }
                } else {
                    CollageSharedViewModel collageSharedViewModel2 = this.sharedViewModel;
                    if (collageSharedViewModel2 != null) {
                        collageSharedViewModel2.applyTitle(shopTitle.getId(), false);
                    }
                }
            }
        } else {
            Context context2 = getContext();
            if (context2 != null) {
                Intent intent = new Intent(context2, MultiSelectedActivity.class);
                Object first = titles.get(0);
                if (first instanceof ShopTitle) {
                    shopTitle = (ShopTitle) first;
                }
                if (shopTitle != null) {
                    if (shopTitle.isSticker()) {
                        Bundle bundle = new Bundle();
                        // Stickers use type 1 with the id as the second argument; backgrounds
                        // below use type 3 with the id as the third argument.
                        bundle.putParcelable("KEY_COLLAGE_DATA", new CollageData(1, shopTitle.getId(), (String) null, 0, (String) null, false, false, (String) null, 252));
                        intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
                    }
                    else {
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("KEY_COLLAGE_DATA", new CollageData(3, (String) null, shopTitle.getId(), 0, (String) null, false, false, (String) null, 250));
                        intent.putExtra("BUNDLE_COLLAGE_DATA", bundle2);
                    }
                }
                intent.addFlags(603979776);
                // The activity is launched even when no collage bundle was attached.
                this.activityLauncher.launch(intent);
            }
        }
    }
    public final void requestTitleAction(ShopTitle shopTitle) {
        String zipFileAutoUrl;
        // TextUtils.isEmpty treats null and empty the same, so the auto URL is used only when it
        // has text; for example, an empty auto URL with zip "a.zip" picks "a.zip".
        if (TextUtils.isEmpty(shopTitle.getZipFileAutoUrl())) {
            zipFileAutoUrl = shopTitle.getZipFileUrl();
        } else {
            zipFileAutoUrl = shopTitle.getZipFileAutoUrl();
        }
        if (shopTitle.isSticker()) {
            // Type 0 requests a sticker pack and type 1 a background pack; both pass the title's
            // levelVipShow.
            downloadOrUnlock(0, shopTitle.getId(), zipFileAutoUrl, shopTitle, shopTitle.getLevelVipShow());
        } else {
            downloadOrUnlock(1, shopTitle.getId(), zipFileAutoUrl, shopTitle, shopTitle.getLevelVipShow());
        }
    }
    public final void showBackgroundCategory(BackgroundCategory backgroundCategory) {
        String homeThumbnailUrl;
        CollageSharedViewModel collageSharedViewModel = this.sharedViewModel;
        if (collageSharedViewModel != null) {
            // Loading is flagged on the shared model before the list is touched.
            collageSharedViewModel.loading.setValue(Boolean.TRUE);
        }
        // Clearing the list and then notifying on the UI thread empties the grid before the new
        // header is added.
        this.titles.clear();
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new NotifyAdapterRunnable(this, 1));
        }
        setLoadingVisible(true);
        LinearLayout linearLayout = getBinding().llDetailDownload;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llDetailDownload");
        ViewUtils2.hide(linearLayout);
        homeThumbnailUrl = backgroundCategory.getHomeThumbnailUrl();
        if (homeThumbnailUrl == null) {
            // A null thumbnail becomes an empty string, so ShopTitle always receives a value.
            homeThumbnailUrl = "";
        }
        // The false argument flags the header as not a sticker, which later steers
        // requestTitleAction and onPrimaryAction to background handling.
        this.titles.add(new ShopTitle(backgroundCategory.getBackgroundCategoryId(), homeThumbnailUrl, backgroundCategory.getZipFileUrl(), backgroundCategory.getZipFileAutoUrl(), backgroundCategory.getName(), backgroundCategory.getTotalItems(), false, backgroundCategory.getLevelVip(), backgroundCategory.getLevelVipShow(), backgroundCategory.getLogoThumbnailUrl()));
        this.titles.add(new CustomItem());
        ShopDetailViewModel shopDetailViewModel = (ShopDetailViewModel) getViewModel();
        String backgroundCategoryId = backgroundCategory.getBackgroundCategoryId();
        Intrinsics.checkNotNullParameter(backgroundCategoryId, "backgroundCategoryId");
        // The sticker id is emptied because reloadItems checks it first; if it stayed set, a
        // reload would fetch the previous sticker category instead.
        shopDetailViewModel.stickerCategoryId = "";
        shopDetailViewModel.backgroundCategoryId = backgroundCategoryId;
        shopDetailViewModel.loadBackgrounds(backgroundCategoryId);
    }
    public final void showStickerCategory(StickerCategory stickerCategory) {
        CollageSharedViewModel collageSharedViewModel = this.sharedViewModel;
        if (collageSharedViewModel != null) {
            collageSharedViewModel.loading.setValue(Boolean.TRUE);
        }
        this.titles.clear();
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new NotifyAdapterRunnable(this, DEFAULT_MODE));
        }
        setLoadingVisible(true);
        LinearLayout linearLayout = getBinding().llDetailDownload;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llDetailDownload");
        ViewUtils2.hide(linearLayout);
        String str4;
        String str5;
        str4 = stickerCategory.getHomeThumbnailUrl();
        if (str4 == null) {
            str4 = "";
        }
        str5 = stickerCategory.getBackgroundColor();
        if (str5 == null) {
            // A missing color becomes an empty string, which parseColorSafe turns into the grid
            // background.
            str5 = "";
        }
        getRecyclerView().setBackgroundColor(AppUtils.parseColorSafe(str5));
        // The true argument flags the header as a sticker, and levelVipShow fills both level
        // slots.
        this.titles.add(new ShopTitle(stickerCategory.getStickerCategoryId(), str4, stickerCategory.getZipFileUrl(), stickerCategory.getZipFileAutoUrl(), stickerCategory.getCategoryName(), stickerCategory.getTotalItems(), true, stickerCategory.getLevelVipShow(), stickerCategory.getLevelVipShow(), stickerCategory.getCategoryThumbnail()));
        this.titles.add(new CustomItem());
        ShopDetailViewModel shopDetailViewModel = (ShopDetailViewModel) getViewModel();
        String stickerCategoryId = stickerCategory.getStickerCategoryId();
        Intrinsics.checkNotNullParameter(stickerCategoryId, "stickerCategoryId");
        shopDetailViewModel.stickerCategoryId = stickerCategoryId;
        // The background id is cleared so reloadItems sees only this sticker category.
        shopDetailViewModel.backgroundCategoryId = "";
        shopDetailViewModel.loadStickers(stickerCategoryId);
    }
    public final void updateDownloadButton() {
        // Three states: a pro user sees Use or Update, an idle non-pro user sees a download
        // button, and an active download replaces the button with the progress view.
        if (getViewModel().isPro) {
            getBinding().llDetailDownload.setBackgroundResource(R.drawable.selector_background_download_v2);
            if (getViewModel().hasUpdate) {
                getBinding().tvDetailDownload.setTextTitle(getString(R.string.text_update));
                getBinding().tvDetailDownload.setResIcon(R.drawable.ic_update);
            } else {
                getBinding().tvDetailDownload.setTextTitle(getString(R.string.text_use));
                getBinding().tvDetailDownload.setResIcon(R.drawable.ic_tick_done);
            }
            // The bar shows only when titles holds more than the header; for example, header plus
            // CustomItem gives size 2 and shows it, while a lone header hides it.
            if (this.titles.size() > 1) {
                LinearLayout linearLayout = getBinding().llDetailDownload;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "llDetailDownload");
                ViewUtils2.show(linearLayout, null, 3);
            } else {
                LinearLayout linearLayout2 = getBinding().llDetailDownload;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "llDetailDownload");
                ViewUtils2.hide(linearLayout2);
            }
            ProgressView progressView = getBinding().progressViewDownload;
            Intrinsics.checkNotNullExpressionValue(progressView, "progressViewDownload");
            ViewUtils2.hide$default(progressView, false, 0L, 0, null, 15);
            return;
        }
        // Not pro and not downloading: the label reads Download unless the device is offline with
        // trial type 2.
        if (!getViewModel().isDownloading) {
            Context context = getContext();
            // With no context the label and icon stay as they were, but visibility below still
            // updates.
            if (context != null) {
                if (BaseBindingFragment.isNetworkAvailable(context)) {
                    getBinding().tvDetailDownload.setTextTitle(getString(R.string.text_download));
                    getBinding().llDetailDownload.setBackgroundResource(R.drawable.selector_background_download_v3);
                    getBinding().tvDetailDownload.setResIcon(R.drawable.selector_ic_download);
                } else {
                    getBinding().tvDetailDownload.setTextTitle(getString(R.string.text_download));
                    getBinding().llDetailDownload.setBackgroundResource(R.drawable.selector_background_download_v3);
                    // Offline, the icon follows trialType: 1 shows a video icon, 2 switches to the
                    // free-trial label with the VIP icon, and any other value shows the plain
                    // download icon.
                    int i = getViewModel().trialType;
                    if (i == 1) {
                        getBinding().tvDetailDownload.setResIcon(R.drawable.selector_ic_video);
                    } else if (i != 2) {
                        getBinding().tvDetailDownload.setResIcon(R.drawable.selector_ic_download);
                    } else {
                        getBinding().tvDetailDownload.setTextTitle(getString(R.string.text_free_trial));
                        getBinding().tvDetailDownload.setResIcon(R.drawable.ic_vip);
                    }
                }
            }
            if (this.titles.size() > 1) {
                LinearLayout linearLayout3 = getBinding().llDetailDownload;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "llDetailDownload");
                ViewUtils2.show(linearLayout3, null, 3);
            } else {
                LinearLayout linearLayout4 = getBinding().llDetailDownload;
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "llDetailDownload");
                ViewUtils2.hide(linearLayout4);
            }
            ProgressView progressView2 = getBinding().progressViewDownload;
            Intrinsics.checkNotNullExpressionValue(progressView2, "progressViewDownload");
            ViewUtils2.hide$default(progressView2, false, 0L, 0, null, 15);
            return;
        }
        // During a download the button is hidden and the progress view shown, where updateProgress
        // writes the percentage.
        LinearLayout linearLayout5 = getBinding().llDetailDownload;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "llDetailDownload");
        ViewUtils2.hide(linearLayout5);
        ProgressView progressView3 = getBinding().progressViewDownload;
        Intrinsics.checkNotNullExpressionValue(progressView3, "progressViewDownload");
        ViewUtils2.show(progressView3, null, 3);
    }
    public final void onUseOrDownload() {
        // A pro user with no pending update just uses the category. Anyone else goes through the
        // download flow, which is skipped when titles is empty.
        if (getViewModel().isPro && !getViewModel().hasUpdate) {
            FragmentActions.runUse(this, 0, new ShopCallbackHandler(this, 7), 3);
        } else if (!this.titles.isEmpty()) {
            // The download action casts titles at index 0 to ShopTitle and passes it to
            // requestTitleAction.
            FragmentActions.runDownload(this, () -> { requestTitleAction((ShopTitle) titles.get(0)); return null; }, new ShopCallbackHandler(this, 8), 4);
        }
    }

    public final void updateProgress(int i) {
        // Sets the bar to i and labels it with the loading string followed by the number; for
        // example, i = 42 ends the label with " 42 %".
        getBinding().progressViewDownload.setProgress(i);
        ShopDetailBinding shopDetailBinding = (ShopDetailBinding) getBinding();
        String string = getString(R.string.text_loading);
        shopDetailBinding.progressViewDownload.setLabelText(string + " " + i + " %");
    }
    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        Object value = this.progressBarLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ContentLoadingProgressBar) value;
    }

    /** The panel's view model, under the name its observers use. */
    public final ShopDetailViewModel getStickerViewModel() {
        return (ShopDetailViewModel) getViewModel();
    }

    /** Loads the category's items again when the network is there; otherwise reports NETWORK to onFailure. */
    public final void retryOrRequest(Runnable retry, ShopCallbackHandler onFailure, boolean enabled) {
        Context context = getContext();
        // retry runs only when a context exists and the network is available.
        if (context != null && BaseBindingFragment.isNetworkAvailable(context)) {
            retry.run();
        } else {
            // Otherwise onFailure receives DownloadStatus.TIMEOUT and retry is not run.
            onFailure.invoke(DownloadStatus.TIMEOUT);
        }
    }

    /** Loads the shown category's items again. */
    public final void reloadItems() {
        ShopDetailViewModel viewModel = (ShopDetailViewModel) getViewModel();
        // The sticker id wins when both ids are set; when both are empty, nothing is loaded.
        if (!viewModel.stickerCategoryId.isEmpty()) {
            viewModel.loadStickers(viewModel.stickerCategoryId);
        } else if (!viewModel.backgroundCategoryId.isEmpty()) {
            viewModel.loadBackgrounds(viewModel.backgroundCategoryId);
        }
    }
}
