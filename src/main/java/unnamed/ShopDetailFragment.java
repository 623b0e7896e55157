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

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.ShopTitle;
import com.calmedor.photoframe.api.model.background.BackgroundCategory;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.view.TextWithIconView;
import com.skydoves.progressview.ProgressView;

import java.util.ArrayList;

/**
 * Shop detail screen for one sticker or background category. The two show methods put a ShopTitle
 * at index 0 of titles and a CustomItem at index 1, and the rest of the class reads index 0 as the
 * category header.
 */
public final class ShopDetailFragment extends BaseFragment<ShopDetailViewModel, ShopDetailBinding> {
    public static final int DEFAULT_MODE = 0;
    public CategoryAdapter adapter;
    public final e54 recyclerViewLazy = new e54(new RetryAction(this, 0));
    public final e54 progressBarLazy = new e54(new RetryAction(this, 1));
    public final ArrayList titles = new ArrayList();
    public ShopDetailFragment() {
    }
    @Override
    public final tn4 inflateBinding() {
        // The view is inflated with no parent and not attached, so the returned ConstraintLayout
        // is the binding root.
        View inflate = o().inflate(R.layout.fragment_shop_detail, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i always holds the id currently being looked up, so the exception below names the first
        // required view that is missing.
        int i = R.id.imageBackShop;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(R.id.imageBackShop, inflate);
        if (appCompatImageView != null) {
            i = R.id.llDetailDownload;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(R.id.llDetailDownload, inflate);
            if (linearLayout != null) {
                i = R.id.progressBar;
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewFinder.findView(R.id.progressBar, inflate);
                if (contentLoadingProgressBar != null) {
                    i = R.id.progressViewDownload;
                    ProgressView progressView = (ProgressView) ViewFinder.findView(R.id.progressViewDownload, inflate);
                    if (progressView != null) {
                        i = R.id.recyclerDetail;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.recyclerDetail, inflate);
                        if (recyclerView != null) {
                            i = R.id.tvDetailDownload;
                            TextWithIconView textWithIconView = (TextWithIconView) ViewFinder.findView(R.id.tvDetailDownload, inflate);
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
        // Reached only when one of the six required child views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
    @Override
    public final Class getViewModelClass() {
        return ShopDetailViewModel.class;
    }
    @Override
    public final RecyclerView getRecyclerView() {
        Object value = this.recyclerViewLazy.getValue();
        r60.f("getValue(...)", value);
        return (RecyclerView) value;
    }
    @Override
    public final void initListeners() {
        ShopDetailBinding shopDetailBinding = (ShopDetailBinding) getBinding();
        shopDetailBinding.imageBack.setOnClickListener(new ClickListener(this, 0));
        ShopDetailBinding shopDetailBinding2 = (ShopDetailBinding) getBinding();
        shopDetailBinding2.tvDetailDownload.setOnClickListener(new ClickListener(this, 1));
        ShopDetailBinding shopDetailBinding3 = (ShopDetailBinding) getBinding();
        shopDetailBinding3.llDetailDownload.setOnClickListener(new ClickListener(this, 2));
    }
    @Override
    public final void onInAppChanged(AppStateEvent appStateEvent) {
        r60.g("checkInApp", appStateEvent);
        // The button is refreshed only when the purchase flag actually changes. The event value is
        // unboxed, so a null value throws here.
        boolean z = this.inAppPurchased;
        if (z != ((Boolean) appStateEvent.value).booleanValue()) {
            this.inAppPurchased = (Boolean) appStateEvent.value;
            updateDownloadButton();
        }
    }
    @Override
    public final void initView() {
        super.initView();
        Bundle bundle = this.Q;
        // Without arguments, miniShop keeps whatever value the view model already had.
        if (bundle != null) {
            ((ShopDetailViewModel) getViewModel()).miniShop = bundle.getBoolean("is_mini_shop");
        }
        // Each shared observer is skipped silently when the shared view model or its source is
        // null.
        CollageSharedViewModel collageSharedViewModel = this.sharedViewModel;
        if (collageSharedViewModel != null) {
            qd2 liveData = collageSharedViewModel.titleResult;
            if (liveData != null) {
                liveData.e(s(), new ObserverWrapper(23, new ShopCallbackHandler(this, 0)));
            }
        }
        CollageSharedViewModel collageSharedViewModel2 = this.sharedViewModel;
        if (collageSharedViewModel2 != null) {
            qd2 liveData2 = collageSharedViewModel2.stickerResult;
            if (liveData2 != null) {
                liveData2.e(s(), new ObserverWrapper(23, new ShopCallbackHandler(this, 1)));
            }
        }
        CollageSharedViewModel collageSharedViewModel3 = this.sharedViewModel;
        if (collageSharedViewModel3 != null) {
            LiveDataSource liveDataSource = collageSharedViewModel3.dataSource;
            if (liveDataSource != null) {
                liveDataSource.e(s(), new ObserverWrapper(23, new ShopCallbackHandler(this, 2)));
            }
        }
        ((ShopDetailViewModel) getViewModel()).dataState.e(s(), new ObserverWrapper(23, new ShopCallbackHandler(this, 3)));
        Context context = n();
        // With no context, no adapter or layout manager is set and adapter stays null.
        if (context != null) {
            CategoryAdapter categoryAdapter = new CategoryAdapter(context, this.titles, new RetryAction(this, 2));
            this.adapter = categoryAdapter;
            getRecyclerView().setAdapter(categoryAdapter);
            // Four columns per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(4);
            getRecyclerView().setLayoutManager(gridLayoutManager);
            gridLayoutManager.K = new ItemViewTypeProvider(2, this);
            UiUtils.disableChangeAnimations(getRecyclerView());
        }
        ((ShopDetailViewModel) getViewModel()).listUpdater.e(s(), new ObserverWrapper(23, new ShopCallbackHandler(this, 4)));
        LiveDataSource networkSource = (NetworkMonitorViewModel) ((ShopDetailViewModel) getViewModel()).networkSource.getValue();
        networkSource.e(s(), new ObserverWrapper(23, new ShopCallbackHandler(this, 5)));
        DownloadStateHolder downloadStateHolder = this.downloadStateHolder;
        if (downloadStateHolder != null) {
            qd2 liveData3 = downloadStateHolder.progress;
            if (liveData3 != null) {
                liveData3.e(s(), new ObserverWrapper(23, new ShopCallbackHandler(this, 6)));
            }
        }
    }
    @Override
    public final void onPrimaryAction() {
        // titles must not be empty here, since get(0) throws IndexOutOfBoundsException on an empty
        // list.
        ArrayList titles = this.titles;
        ShopTitle shopTitle = null;
        // Mini shop applies the category in place through the shared view model. Otherwise a new
        // MultiSelectedActivity is opened for it.
        if (((ShopDetailViewModel) getViewModel()).miniShop) {
            Object first = titles.get(0);
            if (first instanceof ShopTitle) {
                shopTitle = (ShopTitle) first;
            }
            if (shopTitle != null) {
                if (shopTitle.isSticker()) {
                    CollageSharedViewModel collageSharedViewModel = this.sharedViewModel;
                    if (collageSharedViewModel != null) {
                        // true marks a sticker category, false a background category.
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
            Context context2 = n();
            if (context2 != null) {
                Intent intent = new Intent(context2, MultiSelectedActivity.class);
                Object first = titles.get(0);
                if (first instanceof ShopTitle) {
                    shopTitle = (ShopTitle) first;
                }
                // If index 0 is not a ShopTitle, the activity is still launched but carries no
                // collage data.
                if (shopTitle != null) {
                    if (shopTitle.isSticker()) {
                        Bundle bundle = new Bundle();
                        // A sticker id goes in the second CollageData argument.
                        bundle.putParcelable("KEY_COLLAGE_DATA", new CollageData(1, shopTitle.getId(), (String) null, 0, (String) null, false, false, (String) null, 252));
                        intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
                    }
                    else {
                        Bundle bundle2 = new Bundle();
                        // A background id goes in the third CollageData argument instead.
                        bundle2.putParcelable("KEY_COLLAGE_DATA", new CollageData(3, (String) null, shopTitle.getId(), 0, (String) null, false, false, (String) null, 250));
                        intent.putExtra("BUNDLE_COLLAGE_DATA", bundle2);
                    }
                }
                // 603979776 is 0x20000000 | 0x04000000, that is FLAG_ACTIVITY_SINGLE_TOP |
                // FLAG_ACTIVITY_CLEAR_TOP. An existing MultiSelectedActivity is reused and the
                // activities above it are cleared.
                intent.addFlags(603979776);
                this.activityLauncher.a(intent);
            }
        }
    }
    /**
     * Starts the download for one title. Stickers and backgrounds build the same BackgroundData
     * and differ only in which view model call receives it.
     */
    public final void requestTitleAction(ShopTitle shopTitle) {
        String zipFileAutoUrl;
        // TextUtils.isEmpty is true for null as well as "", so the plain zip URL is used whenever
        // no auto URL is set.
        if (TextUtils.isEmpty(shopTitle.getZipFileAutoUrl())) {
            zipFileAutoUrl = shopTitle.getZipFileUrl();
        } else {
            zipFileAutoUrl = shopTitle.getZipFileAutoUrl();
        }
        if (shopTitle.isSticker()) {
            ((ShopDetailViewModel) getViewModel()).startStickerDownload(new BackgroundData(shopTitle.getLevelVipShow(), 20, shopTitle.getId(), zipFileAutoUrl, null, null, shopTitle.getThumbnail()));
        } else {
            ((ShopDetailViewModel) getViewModel()).startBackgroundDownload(new BackgroundData(shopTitle.getLevelVipShow(), 20, shopTitle.getId(), zipFileAutoUrl, null, null, shopTitle.getThumbnail()));
        }
    }
    /**
     * Resets the list for a background category: clear, show loading, add the header and
     * CustomItem, then start loading the items in the view model scope.
     */
    public final void showBackgroundCategory(BackgroundCategory backgroundCategory) {
        String homeThumbnailUrl;
        CollageSharedViewModel collageSharedViewModel = this.sharedViewModel;
        if (collageSharedViewModel != null) {
            collageSharedViewModel.loading.i(Boolean.TRUE);
        }
        // The list is cleared before the notify is posted, so the adapter sees the empty list.
        // With no activity attached, no notify is posted.
        this.titles.clear();
        Activity activity = l();
        if (activity != null) {
            activity.runOnUiThread(new NotifyAdapterRunnable(this, 1));
        }
        // The download row stays hidden until updateDownloadButton shows it again.
        setLoadingVisible(true);
        LinearLayout linearLayout = ((ShopDetailBinding) getBinding()).llDetailDownload;
        r60.f("llDetailDownload", linearLayout);
        ViewUtils2.hide(linearLayout);
        homeThumbnailUrl = backgroundCategory.getHomeThumbnailUrl();
        // A null thumbnail is replaced so ShopTitle always receives a non-null string.
        if (homeThumbnailUrl == null) {
            homeThumbnailUrl = "";
        }
        // The header is built with isSticker false, so later actions treat it as a background.
        this.titles.add(new ShopTitle(backgroundCategory.getBackgroundCategoryId(), homeThumbnailUrl, backgroundCategory.getZipFileUrl(), backgroundCategory.getZipFileAutoUrl(), backgroundCategory.getName(), backgroundCategory.getTotalItems(), false, backgroundCategory.getLevelVip(), backgroundCategory.getLevelVipShow(), backgroundCategory.getLogoThumbnailUrl()));
        this.titles.add(new CustomItem());
        ShopDetailViewModel shopDetailViewModel = (ShopDetailViewModel) getViewModel();
        String backgroundCategoryId = backgroundCategory.getBackgroundCategoryId();
        r60.g("backgroundCategoryId", backgroundCategoryId);
        // Exactly one category id is non-empty in the view model. Here the sticker id is cleared
        // and the background id is set.
        shopDetailViewModel.stickerCategoryId = "";
        shopDetailViewModel.backgroundCategoryId = backgroundCategoryId;
        CollectionUtils.launch(CoroutineScopeProvider.viewModelScope(shopDetailViewModel), op0.b, new BackgroundLoadCoroutine(shopDetailViewModel, backgroundCategoryId, null), 2);
    }
    public final void showStickerCategory(StickerCategory stickerCategory) {
        CollageSharedViewModel collageSharedViewModel = this.sharedViewModel;
        if (collageSharedViewModel != null) {
            collageSharedViewModel.loading.i(Boolean.TRUE);
        }
        this.titles.clear();
        Activity activity = l();
        if (activity != null) {
            activity.runOnUiThread(new NotifyAdapterRunnable(this, DEFAULT_MODE));
        }
        setLoadingVisible(true);
        LinearLayout linearLayout = ((ShopDetailBinding) getBinding()).llDetailDownload;
        r60.f("llDetailDownload", linearLayout);
        ViewUtils2.hide(linearLayout);
        String str4;
        String str5;
        str4 = stickerCategory.getHomeThumbnailUrl();
        if (str4 == null) {
            str4 = "";
        }
        str5 = stickerCategory.getBackgroundColor();
        if (str5 == null) {
            str5 = "";
        }
        // Only sticker categories set the list background color. Opening a background category
        // afterwards keeps the last color.
        getRecyclerView().setBackgroundColor(AppUtils.parseColorSafe(str5));
        // The header is built with isSticker true. The level vip show value is passed for both
        // level arguments.
        this.titles.add(new ShopTitle(stickerCategory.getStickerCategoryId(), str4, stickerCategory.getZipFileUrl(), stickerCategory.getZipFileAutoUrl(), stickerCategory.getCategoryName(), stickerCategory.getTotalItems(), true, stickerCategory.getLevelVipShow(), stickerCategory.getLevelVipShow(), stickerCategory.getCategoryThumbnail()));
        this.titles.add(new CustomItem());
        ShopDetailViewModel shopDetailViewModel = (ShopDetailViewModel) getViewModel();
        String stickerCategoryId = stickerCategory.getStickerCategoryId();
        r60.g("stickerCategoryId", stickerCategoryId);
        // The sticker id is set and the background id is cleared, the reverse of
        // showBackgroundCategory.
        shopDetailViewModel.stickerCategoryId = stickerCategoryId;
        shopDetailViewModel.backgroundCategoryId = "";
        CollectionUtils.launch(CoroutineScopeProvider.viewModelScope(shopDetailViewModel), op0.b, new StickerLoadCoroutine(shopDetailViewModel, stickerCategoryId, null), 2);
    }
    /**
     * Picks one of three button states. Pro shows use or update. Not downloading shows download.
     * Downloading hides the button and shows progress.
     */
    public final void updateDownloadButton() {
        if (((ShopDetailViewModel) getViewModel()).isPro) {
            ((ShopDetailBinding) getBinding()).llDetailDownload.setBackgroundResource(R.drawable.selector_background_download_v2);
            if (((ShopDetailViewModel) getViewModel()).hasUpdate) {
                ((ShopDetailBinding) getBinding()).tvDetailDownload.setTextTitle(r(R.string.text_update));
                ((ShopDetailBinding) getBinding()).tvDetailDownload.setResIcon(R.drawable.ic_update);
            } else {
                ((ShopDetailBinding) getBinding()).tvDetailDownload.setTextTitle(r(R.string.text_use));
                ((ShopDetailBinding) getBinding()).tvDetailDownload.setResIcon(R.drawable.ic_tick_done);
            }
            // size > 1 means the list holds more than the header alone, and only then is the
            // button shown.
            if (this.titles.size() > 1) {
                LinearLayout linearLayout = ((ShopDetailBinding) getBinding()).llDetailDownload;
                r60.f("llDetailDownload", linearLayout);
                ViewUtils2.show(linearLayout, null, 3);
            } else {
                LinearLayout linearLayout2 = ((ShopDetailBinding) getBinding()).llDetailDownload;
                r60.f("llDetailDownload", linearLayout2);
                ViewUtils2.hide(linearLayout2);
            }
            ProgressView progressView = ((ShopDetailBinding) getBinding()).progressViewDownload;
            r60.f("progressViewDownload", progressView);
            ViewUtils2.reset$default(progressView, false, 0L, 0, null, 15);
            return;
        }
        if (!((ShopDetailViewModel) getViewModel()).isDownloading) {
            Context context = n();
            if (context != null) {
                // When online, the plain download icon is always used. trialType is read only when
                // the network is unavailable.
                if (NetworkChecks.networkChecker(context).isAvailable()) {
                    ((ShopDetailBinding) getBinding()).tvDetailDownload.setTextTitle(r(R.string.text_download));
                    ((ShopDetailBinding) getBinding()).llDetailDownload.setBackgroundResource(R.drawable.selector_background_download_v3);
                    ((ShopDetailBinding) getBinding()).tvDetailDownload.setResIcon(R.drawable.selector_ic_download);
                } else {
                    ((ShopDetailBinding) getBinding()).tvDetailDownload.setTextTitle(r(R.string.text_download));
                    ((ShopDetailBinding) getBinding()).llDetailDownload.setBackgroundResource(R.drawable.selector_background_download_v3);
                    int i = ((ShopDetailViewModel) getViewModel()).trialType;
                    // trialType 1 shows the video icon. trialType 2 shows the free trial label
                    // with the VIP icon. Any other value shows the download icon.
                    if (i == 1) {
                        ((ShopDetailBinding) getBinding()).tvDetailDownload.setResIcon(R.drawable.selector_ic_video);
                    } else if (i != 2) {
                        ((ShopDetailBinding) getBinding()).tvDetailDownload.setResIcon(R.drawable.selector_ic_download);
                    } else {
                        ((ShopDetailBinding) getBinding()).tvDetailDownload.setTextTitle(r(R.string.text_free_trial));
                        ((ShopDetailBinding) getBinding()).tvDetailDownload.setResIcon(R.drawable.ic_vip);
                    }
                }
            }
            if (this.titles.size() > 1) {
                LinearLayout linearLayout3 = ((ShopDetailBinding) getBinding()).llDetailDownload;
                r60.f("llDetailDownload", linearLayout3);
                ViewUtils2.show(linearLayout3, null, 3);
            } else {
                LinearLayout linearLayout4 = ((ShopDetailBinding) getBinding()).llDetailDownload;
                r60.f("llDetailDownload", linearLayout4);
                ViewUtils2.hide(linearLayout4);
            }
            ProgressView progressView2 = ((ShopDetailBinding) getBinding()).progressViewDownload;
            r60.f("progressViewDownload", progressView2);
            ViewUtils2.reset$default(progressView2, false, 0L, 0, null, 15);
            return;
        }
        // A download is in progress: the button row is swapped for the progress view.
        LinearLayout linearLayout5 = ((ShopDetailBinding) getBinding()).llDetailDownload;
        r60.f("llDetailDownload", linearLayout5);
        ViewUtils2.hide(linearLayout5);
        ProgressView progressView3 = ((ShopDetailBinding) getBinding()).progressViewDownload;
        r60.f("progressViewDownload", progressView3);
        ViewUtils2.show(progressView3, null, 3);
    }
    public final void onUseOrDownload() {
        // Pro with no pending update means use the content. Otherwise a download starts, but only
        // when the list is not empty.
        if (((ShopDetailViewModel) getViewModel()).isPro && !((ShopDetailViewModel) getViewModel()).hasUpdate) {
            FragmentActions.runUse(this, 0, new ShopCallbackHandler(this, 7), 3);
        } else if (!this.titles.isEmpty()) {
            FragmentActions.runDownload(this, new RetryAction(this, 3), new ShopCallbackHandler(this, 8), 4);
        }
    }

    /**
     * For example, i = 45 gives a label of the loading text followed by " 45 %".
     */
    public final void updateProgress(int i) {
        ((ShopDetailBinding) getBinding()).progressViewDownload.setProgress(i);
        ShopDetailBinding shopDetailBinding = (ShopDetailBinding) getBinding();
        String string = r(R.string.text_loading);
        shopDetailBinding.progressViewDownload.setLabelText(string + " " + i + " %");
    }
    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        Object value = this.progressBarLazy.getValue();
        r60.f("getValue(...)", value);
        return (ContentLoadingProgressBar) value;
    }
}
