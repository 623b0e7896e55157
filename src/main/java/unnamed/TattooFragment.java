/*
 * Shows a grid of stickers for one category and a download button whose look follows the
 * category's state. onStart reads the category and URLs from the fragment arguments and points the
 * StickerSettings view model at that category. It then builds the adapter over the shared items
 * list and subscribes to the view model's download state and sticker list. Both subscriptions end
 * in updateDownloadButton, which restyles the button, replaces items only when a new list arrives,
 * and then picks an empty-state message through showEmptyState. Taps on the button row or its
 * label go to sendDownloadRequest, which emits a BackgroundData on the activity-scoped
 * DownloadViewModel.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import com.calmedor.photoframe.api.model.sticker.ItemSticker;
import com.calmedor.photoframe.ui.view.TextWithIconView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class TattooFragment extends BaseFragment2<StickerSettings, TattooFragmentBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Each holder calls getBinding() only on its first getValue() and returns that same view on
     * every later call.
     */
    public final kotlin.Lazy recyclerViewHolder = kotlin.LazyKt.lazy(() -> getBinding().recyclerTattoo);
    public final kotlin.Lazy progressBarHolder = kotlin.LazyKt.lazy(() -> getBinding().progressBar);
    public ChildAlbumAdapter tattooAdapter;
    /**
     * Backing list for the adapter. updateDownloadButton replaces its contents in place, so the
     * adapter built in onStart keeps seeing the current list.
     */
    public final ArrayList items = new ArrayList<>();
    public String thumbnailUrl;
    public String homeThumbnailUrl;
    public String zipFileUrl;
    /**
     * The default "-1" selects a 7-column grid in onStart and makes updateNetworkViews skip
     * loading.
     */
    public String categoryId = "-1";
    public DownloadViewModel viewModel;
    /**
     * The state value is ignored; the current items are re-rendered with keepItems true, so the
     * list itself is not touched.
     */
    private final androidx.lifecycle.Observer<Boolean> downloadObserver = state -> updateDownloadButton(items, true);
    /**
     * Each new sticker list is copied into items.
     */
    private final androidx.lifecycle.Observer<List<ItemSticker>> stickersObserver = list -> updateDownloadButton(list, false);

    @Override
    public final ViewBinding onCreateViewBinding() {
        View view = getLayoutInflater().inflate(com.calmedor.photoframe.R.layout.fragment_tattoo, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Each lookup first records its id in missingId, so the exception names the first absent
        // view. For example, if progressBar is found but recyclerTattoo is not, missingId still
        // holds recyclerTattoo's id when the checks fall through.
        int missingId = com.calmedor.photoframe.R.id.llDownload;
        LinearLayout llDownload = (LinearLayout) ViewBindings.findChildViewById(view, com.calmedor.photoframe.R.id.llDownload);
        if (llDownload != null) {
            missingId = com.calmedor.photoframe.R.id.progressBar;
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(
                    view, com.calmedor.photoframe.R.id.progressBar);
            if (progressBar != null) {
                missingId = com.calmedor.photoframe.R.id.recyclerTattoo;
                RecyclerView recyclerTattoo = (RecyclerView) ViewBindings.findChildViewById(view, com.calmedor.photoframe.R.id.recyclerTattoo);
                if (recyclerTattoo != null) {
                    missingId = com.calmedor.photoframe.R.id.tvDownload;
                    TextWithIconView tvDownload = (TextWithIconView) ViewBindings.findChildViewById(view, com.calmedor.photoframe.R.id.tvDownload);
                    if (tvDownload != null) {
                        missingId = com.calmedor.photoframe.R.id.tvNetwork;
                        AppCompatTextView tvNetwork = (AppCompatTextView) ViewBindings.findChildViewById(view, com.calmedor.photoframe.R.id.tvNetwork);
                        if (tvNetwork != null) {
                            missingId = com.calmedor.photoframe.R.id.tvNoData;
                            AppCompatTextView tvNoData = (AppCompatTextView) ViewBindings.findChildViewById(view, com.calmedor.photoframe.R.id.tvNoData);
                            if (tvNoData != null) {
                                // The root ConstraintLayout fills two slots of the binding.
                                return new TattooFragmentBinding(layout, layout, llDownload, progressBar, recyclerTattoo,
                                        tvDownload, tvNetwork, tvNoData);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Class getViewModelClass() {
        return StickerSettings.class;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Without arguments, no URL field changes, the background keeps its layout color and the
        // view model is not pointed at any category.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            String zipUrl = bundle.getString("zip_file_url");
            // Each field is overwritten only when its key is present, so values from an earlier
            // onStart survive a missing key.
            this.zipFileUrl = zipUrl == null ? this.zipFileUrl : zipUrl;
            String category = bundle.getString("category_id");
            this.categoryId = category == null ? this.categoryId : category;
            String homeThumbnail = bundle.getString("home_thumbnail_url");
            this.homeThumbnailUrl = homeThumbnail == null ? this.homeThumbnailUrl : homeThumbnail;
            String thumbnail = bundle.getString("thumbnail");
            this.thumbnailUrl = thumbnail == null ? this.thumbnailUrl : thumbnail;
            String backgroundColor = bundle.getString("background_color");
            // A non-empty background color gets white message text (-1 is opaque white). Otherwise
            // the root turns white and both messages use opaque black (-16777216).
            if (!TextUtils.isEmpty(backgroundColor)) {
                TattooFragmentBinding binding = (TattooFragmentBinding) getBinding();
                int color = AppUtils.parseColorSafe(backgroundColor);
                binding.layoutRoot.setBackgroundColor(color);
                getBinding().tvNetwork.setTextColor(-1);
                getBinding().tvNoData.setTextColor(-1);
            } else {
                getBinding().layoutRoot.setBackgroundColor(-1);
                getBinding().tvNetwork.setTextColor(-16777216);
                getBinding().tvNoData.setTextColor(-16777216);
            }
            StickerSettings settings = (StickerSettings) getViewModel();
            String stickerCategoryId = this.categoryId;
            Intrinsics.checkNotNullParameter(stickerCategoryId, "stickerCategoryId");
            // The id is stored on the view model before loadCategory is asked to load it.
            settings.categoryId = stickerCategoryId;
            settings.loadCategory(stickerCategoryId);
        }
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            // Scoped to the activity, so the same DownloadViewModel instance is shared with other
            // fragments of that activity. With no activity the field keeps its earlier value, and
            // while it is null sendDownloadRequest emits nothing.
            this.viewModel = (DownloadViewModel) new ViewModelProvider(fragmentActivity).get(DownloadViewModel.class);
        }
        Context context = getContext();
        if (context != null) {
            // A new adapter over the same items list is created and attached on every onStart, so
            // the grid shows whatever items already holds.
            this.tattooAdapter = new ChildAlbumAdapter(4, context, this.items, new TattooStickerClick(this, context));
            getRecyclerView().setAdapter(this.tattooAdapter);
            // Span count is 7 while categoryId is still "-1" and 4 for any other id; for example,
            // a category_id argument of "12" gives 4 columns.
            getRecyclerView().setLayoutManager(new GridLayoutManager(context, !TextUtils.equals(this.categoryId, "-1") ? 4 : 7));
            UiUtils.disableChangeAnimations(getRecyclerView());
        }
        TextWithIconView tvDownload = getBinding().tvDownload;
        Intrinsics.checkNotNullExpressionValue(tvDownload, "tvDownload");
        // Both the label and the row around it start the same download request.
        tvDownload.setOnClickListener(v -> sendDownloadRequest());
        LinearLayout llDownload = getBinding().llDownload;
        Intrinsics.checkNotNullExpressionValue(llDownload, "llDownload");
        llDownload.setOnClickListener(v -> sendDownloadRequest());
        StickerSettings settings = (StickerSettings) getViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        // Both observers are bound to the lifecycle owner from getViewLifecycleOwner(), so updates
        // stop when it ends.
        // The same observer objects are reused, so a repeated onStart adds no duplicates.
        settings.downloadState.observe(owner, downloadObserver);
        LiveData<List<ItemSticker>> stickers = getViewModel().stickers;
        LifecycleOwner stickersOwner = getViewLifecycleOwner();
                stickers.observe(stickersOwner, stickersObserver);
    }

    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        Object object = this.progressBarHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(object, "getValue(...)");
        return (ContentLoadingProgressBar) object;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        Object object = this.recyclerViewHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(object, "getValue(...)");
        return (RecyclerView) object;
    }

    @Override
    public final void onInAppChanged(kotlin.Pair checkInApp) {
        // The pair's first element must be a non-null Boolean: a null fails on unboxing and any
        // other type fails on the cast.
        Intrinsics.checkNotNullParameter(checkInApp, "checkInApp");
        Object purchased = checkInApp.getFirst();
        // Only a change in purchase state refreshes the views. For example, false to true stores
        // true and calls updateNetworkViews, while true to true does nothing.
        if (inAppPurchased != ((Boolean) purchased).booleanValue()) {
            inAppPurchased = (Boolean) purchased;
            this.updateNetworkViews();
        }
    }

    public final void sendDownloadRequest() {
        // When the category has an update, the request carries unlock type 0; otherwise it carries
        // the view model's unlockType.
        if (getViewModel().hasUpdate) {
            DownloadViewModel downloadViewModel = this.viewModel;
            // With no DownloadViewModel, which happens when there was no activity at onStart, the
            // tap is dropped.
            if (downloadViewModel != null) {
                BackgroundData data = new BackgroundData(0, 4, this.categoryId, this.zipFileUrl, null,
                        this.homeThumbnailUrl, this.thumbnailUrl);
                downloadViewModel.downloadEvent.emit(data);
            }
        } else {
            DownloadViewModel downloadViewModel = this.viewModel;
            if (downloadViewModel != null) {
                String category = this.categoryId;
                String zipUrl = this.zipFileUrl;
                int unlockType = getViewModel().unlockType;
                BackgroundData data = new BackgroundData(unlockType, 4, category, zipUrl, null,
                        this.homeThumbnailUrl, this.thumbnailUrl);
                downloadViewModel.downloadEvent.emit(data);
            }
        }
    }

    public final void updateNetworkViews() {
        // Both messages are hidden first, so each outcome below starts from a clear state.
        AppCompatTextView appCompatTextView = getBinding().tvNetwork;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvNetwork");
        ViewUtils2.hideView(appCompatTextView, false, 0L, 0, null, 15);
        appCompatTextView = getBinding().tvNoData;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvNoData");
        ViewUtils2.hideView(appCompatTextView, false, 0L, 0, null, 15);
        // No loading happens for the default "-1" category or when items already holds stickers.
        // Only an empty list for a real category shows the spinner and asks the view model to load
        // stickers.
        if (TextUtils.equals(this.categoryId, "-1")) {
            showLoading(false);
            return;
        }
        if (!this.items.isEmpty()) {
            showLoading(false);
            return;
        }
        showLoading(true);
        StickerSettings settings = (StickerSettings) getViewModel();
        settings.loadStickers();
    }

    public final void showEmptyState(boolean noNetwork) {
        // The spinner is hidden on every call, before any message is chosen.
        showLoading(false);
        ChildAlbumAdapter adapter = this.tattooAdapter;
        AppCompatTextView textView;
        // A message appears only when the adapter exists and is empty, and noNetwork picks which
        // one. A null adapter or a non-empty one hides both.
        if (adapter != null && adapter.getItemCount() == 0) {
            if (noNetwork) {
                textView = getBinding().tvNetwork;
                Intrinsics.checkNotNullExpressionValue(textView, "tvNetwork");
                ViewUtils2.showView(textView, null, 3);
                textView = getBinding().tvNoData;
                Intrinsics.checkNotNullExpressionValue(textView, "tvNoData");
                ViewUtils2.hideView(textView, false, 0L, 0, null, 15);
            } else {
                textView = getBinding().tvNetwork;
                Intrinsics.checkNotNullExpressionValue(textView, "tvNetwork");
                ViewUtils2.hideView(textView, false, 0L, 0, null, 15);
                textView = getBinding().tvNoData;
                Intrinsics.checkNotNullExpressionValue(textView, "tvNoData");
                ViewUtils2.showView(textView, null, 3);
            }
        } else {
            textView = getBinding().tvNetwork;
            Intrinsics.checkNotNullExpressionValue(textView, "tvNetwork");
            ViewUtils2.hideView(textView, false, 0L, 0, null, 15);
            textView = getBinding().tvNoData;
            Intrinsics.checkNotNullExpressionValue(textView, "tvNoData");
            ViewUtils2.hideView(textView, false, 0L, 0, null, 15);
        }
    }

    /**
     * The button shows while the category is not downloaded or has an update. A downloaded
     * category shows update or use. Otherwise PhotoFramePrefs.get(context).isPro() sets only the icon and leaves the
     * title as it was.
     */
    public final void updateDownloadButton(List list, boolean keepItems) {
        Context context;
        LinearLayout linearLayout = getBinding().llDownload;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llDownload");
        // The row shows unless the category is downloaded with no update. For example,
        // isDownloaded true and hasUpdate false hides it, while isDownloaded false shows it
        // whatever hasUpdate is.
        ViewUtils2.setVisible(linearLayout, !getViewModel().isDownloaded || getViewModel().hasUpdate);
        if (getViewModel().isDownloaded) {
            getBinding().llDownload.setBackgroundResource(com.calmedor.photoframe.R.drawable.selector_background_download_v2);
            if (getViewModel().hasUpdate) {
                getBinding().tvDownload.setResIcon(com.calmedor.photoframe.R.drawable.ic_update);
                TattooFragmentBinding binding = (TattooFragmentBinding) getBinding();
                String title = getString(com.calmedor.photoframe.R.string.text_update);
                binding.tvDownload.setTextTitle(title);
            } else {
                getBinding().tvDownload.setResIcon(com.calmedor.photoframe.R.drawable.ic_tick_done);
                TattooFragmentBinding binding = (TattooFragmentBinding) getBinding();
                String title = getString(com.calmedor.photoframe.R.string.text_use);
                binding.tvDownload.setTextTitle(title);
            }
        } else if ((context = getContext()) != null && PhotoFramePrefs.get(context).isPro()) {
            getBinding().tvDownload.setResIcon(com.calmedor.photoframe.R.drawable.selector_ic_download);
        } else {
            int unlockType = getViewModel().unlockType;
            // Unlock type 1 keeps the download title with a video icon, 2 shows the free-trial
            // title with the VIP icon, and any other value shows the plain download title and
            // icon.
            if (unlockType != 1) {
                if (unlockType != 2) {
                    getBinding().tvDownload.setTextTitle(getString(com.calmedor.photoframe.R.string.text_download));
                    getBinding().tvDownload.setResIcon(com.calmedor.photoframe.R.drawable.selector_ic_download);
                } else {
                    TattooFragmentBinding binding = (TattooFragmentBinding) getBinding();
                    String title = getString(com.calmedor.photoframe.R.string.text_free_trial);
                    binding.tvDownload.setTextTitle(title);
                    getBinding().tvDownload.setResIcon(com.calmedor.photoframe.R.drawable.ic_vip);
                }
            } else {
                getBinding().tvDownload.setTextTitle(getString(com.calmedor.photoframe.R.string.text_download));
                getBinding().tvDownload.setResIcon(com.calmedor.photoframe.R.drawable.selector_ic_video);
            }
        }
        // downloadObserver passes items itself with keepItems true. Clearing items and then adding
        // from that same list would leave it empty, so the copy happens only for a fresh list from
        // stickersObserver.
        if (!keepItems) {
            ArrayList arrayList = this.items;
            arrayList.clear();
            arrayList.addAll((Collection) list);
            RecyclerView.Adapter adapter = this.tattooAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // A non-empty grid hides both messages through showEmptyState(false).
        ChildAlbumAdapter adapter = this.tattooAdapter;
        if (adapter != null) {
            if (adapter.getItemCount() > 0) {
                this.showEmptyState(false);
            } else {
                // For an empty grid, checkAndRun chooses between the no-data message and the
                // no-network message. The download row is then hidden, overriding the visibility
                // set above.
                checkAndRun(() -> { showEmptyState(false); return null; }, () -> { showEmptyState(true); return null; }, false);
                LinearLayout downloadLayout = getBinding().llDownload;
                Intrinsics.checkNotNullExpressionValue(downloadLayout, "llDownload");
                ViewUtils2.hideView(downloadLayout, false, 0L, 0, null, 15);
            }
        }
    }
}
