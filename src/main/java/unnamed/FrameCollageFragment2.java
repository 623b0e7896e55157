/*
 * Shows the frame collages of one category in a four-column grid and switches between loading,
 * network and no-data messages. onViewCreated runs in order: it stores the category id from the
 * arguments in the view model, builds the adapter, then attaches observers for the shared collage
 * model, the activity-scoped download model and this fragment's view model. Each source and the
 * adapter callback is routed to a FrameCollageDispatcher with its own index. showEmptyState and
 * loadInitialData choose which message is visible.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class FrameCollageFragment2 extends BaseShopFragment<FrameCollageViewModel, FragmentTabFrameCollageBinding> {
    public static final int $stable;
    public static final int DEFAULT_TAB_INDEX = 0;
    public CollageAdapter collageAdapter;
    /** The editor's side of the panel: the collage opened (downloadProgress), none (downloadSuccess). */
    public DownloadProgressViewModel downloadViewModel;
    /**
     * Both delegates call getBinding() only on first access and return that same view afterwards.
     */
    public final kotlin.Lazy recyclerViewDelegate;
    public final kotlin.Lazy progressBarDelegate;

    static {
        $stable = 0;
    }

    public FrameCollageFragment2() {
        recyclerViewDelegate = kotlin.LazyKt.lazy(() -> getBinding().recyclerFrameCollage);
        progressBarDelegate = kotlin.LazyKt.lazy(() -> getBinding().progressBar);
    }

    @Override
    public final ViewBinding createViewBinding() {
        // Inflated with no parent. id is updated before each lookup, so a missing required child
        // makes the exception name the first one not found, checked in the order progressBar,
        // recyclerFrameCollage, tvNetwork, tvNoData.
        View viewInflate = getInflater().inflate(com.calmedor.photoframe.R.layout.fragment_tab_frame_collage, null, false);
        int id = com.calmedor.photoframe.R.id.progressBar;
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(viewInflate, com.calmedor.photoframe.R.id.progressBar);
        if (contentLoadingProgressBar != null) {
            id = com.calmedor.photoframe.R.id.recyclerFrameCollage;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, com.calmedor.photoframe.R.id.recyclerFrameCollage);
            if (recyclerView != null) {
                id = com.calmedor.photoframe.R.id.tvNetwork;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, com.calmedor.photoframe.R.id.tvNetwork);
                if (appCompatTextView != null) {
                    id = com.calmedor.photoframe.R.id.tvNoData;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, com.calmedor.photoframe.R.id.tvNoData);
                    if (appCompatTextView2 != null) {
                        // The root view itself is cast to ConstraintLayout for the binding.
                        return new FragmentTabFrameCollageBinding((ConstraintLayout) viewInflate, contentLoadingProgressBar, recyclerView, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Class getViewModelClass() {
        return FrameCollageViewModel.class;
    }

    @Override
    public final void onViewCreated() {
        super.onViewCreated();
        BaseBundle bundle = getArguments();
        // Without arguments the view model keeps whatever category and collage source it already
        // had.
        if (bundle != null) {
            FrameCollageViewModel viewModel = (FrameCollageViewModel) getViewModel();
            String str = bundle.getString("frameCollageCategoryId");
            // A missing category id is stored as "-1", and that value is still passed to
            // getFrameCollages.
            if (str == null) {
                str = "-1";
            }
            viewModel.categoryId = str;
            // This must precede the frameCollages observer below, which would otherwise attach to
            // the earlier LiveData.
            viewModel.frameCollages = viewModel.getFrameCollages(str);
        }
        Context context = getContext();
        // Without a context the adapter stays null, which makes loadInitialData do nothing and
        // showEmptyState hide both messages.
        if (context != null) {
            // The adapter's callback uses dispatcher index 0; indices 1 to 6 below go one per
            // observed source.
            this.collageAdapter = new CollageAdapter(context, new FrameCollageDispatcher(this, 0));
            getRecyclerView().setAdapter(this.collageAdapter);
            getRecyclerView().setLayoutManager(new GridLayoutManager(context, 4));
            getRecyclerView().setHasFixedSize(true);
            UiUtils.disableChangeAnimations(getRecyclerView());
        }
        CollageSharedViewModel sharedModel = sharedViewModel;
        if (sharedModel != null) {
            LiveData reloadState = sharedModel.reloadState;
            if (reloadState != null) {
                // Every observer is tied to getViewOwner(), so LiveData delivers only while that
                // owner is active and drops the observer when it is destroyed.
                LifecycleOwner owner = getViewOwner();
                FrameCollageDispatcher frameCollageDispatcher = new FrameCollageDispatcher(this, 1);
                reloadState.observe(owner, new ObserverWrapper(29, frameCollageDispatcher));
            }
        }
        CollageSharedViewModel sharedModel2 = sharedViewModel;
        if (sharedModel2 != null) {
            LiveData premiumState = sharedModel2.dataSource;
            if (premiumState != null) {
                LifecycleOwner owner2 = getViewOwner();
                FrameCollageDispatcher frameCollageDispatcher2 = new FrameCollageDispatcher(this, 2);
                premiumState.observe(owner2, new ObserverWrapper(29, frameCollageDispatcher2));
            }
        }
        // The download model comes from the activity's ViewModelProvider, so it is shared with
        // other fragments in that activity and outlives this view; downloadSuccess is routed to
        // index 3 and downloadProgress to index 4.
        DownloadProgressViewModel sharedModel3 = downloadViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(DownloadProgressViewModel.class);
        if (sharedModel3 != null) {
            LiveData networkState = sharedModel3.downloadSuccess;
            if (networkState != null) {
                LifecycleOwner owner3 = getViewOwner();
                FrameCollageDispatcher frameCollageDispatcher3 = new FrameCollageDispatcher(this, 3);
                networkState.observe(owner3, new ObserverWrapper(29, frameCollageDispatcher3));
            }
        }
        if (sharedModel3 != null) {
            LiveData downloadState = sharedModel3.downloadProgress;
            if (downloadState != null) {
                LifecycleOwner owner4 = getViewOwner();
                FrameCollageDispatcher frameCollageDispatcher4 = new FrameCollageDispatcher(this, 4);
                downloadState.observe(owner4, new ObserverWrapper(29, frameCollageDispatcher4));
            }
        }
        // Skipped when frameCollages is null, as it can be if no arguments set it.
        LiveData liveDataSource = getViewModel().frameCollages;
        if (liveDataSource != null) {
            LifecycleOwner owner5 = getViewOwner();
            FrameCollageDispatcher frameCollageDispatcher5 = new FrameCollageDispatcher(this, 5);
            liveDataSource.observe(owner5, new ObserverWrapper(29, frameCollageDispatcher5));
        }
        // stateData is observed without a check, so it must be non-null here or observe fails with
        // NullPointerException.
        LiveData liveData = getViewModel().stateData;
        LifecycleOwner owner6 = getViewOwner();
        FrameCollageDispatcher frameCollageDispatcher6 = new FrameCollageDispatcher(this, 6);
        liveData.observe(owner6, new ObserverWrapper(29, frameCollageDispatcher6));
    }

    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        // Throws NullPointerException if the cached progress bar is null; getRecyclerView does the
        // same for its view.
        Object value = progressBarDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ContentLoadingProgressBar) value;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        Object value = recyclerViewDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (RecyclerView) value;
    }

    /**
     * Does nothing until onViewCreated has built the adapter. With items present it hides the
     * loading indicator and both messages. With none it defers to checkAndRun, passing a lambda
     * that calls showEmptyState(false), which for an empty adapter shows tvNoData, another that
     * sends DownloadStatus.SUCCESS to dispatcher index 7, and false.
     */
    public final void loadInitialData() {
        CollageAdapter collageAdapter = this.collageAdapter;
        if (collageAdapter != null) {
            if (collageAdapter.getItemCount() > 0) {
                showEmptyState(false);
            } else {
                checkAndRun(() -> { showEmptyState(false); return null; }, () -> new FrameCollageDispatcher(this, 7).invoke(DownloadStatus.SUCCESS), false);
            }
        }
    }

    /**
     * Always hides the loading indicator first. A message appears only for a non-null, empty
     * adapter: z true shows tvNetwork and hides tvNoData, and false does the reverse. Every other
     * case hides both, e.g. a null adapter or one holding 5 items.
     */
    public final void showEmptyState(boolean z) {
        setLoadingVisible(false);
        CollageAdapter collageAdapter = this.collageAdapter;
        if (collageAdapter != null && collageAdapter.getItemCount() == 0) {
            if (z) {
                AppCompatTextView appCompatTextView = getBinding().tvNetwork;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvNetwork");
                ViewUtils2.showView(appCompatTextView, null, 3);
                AppCompatTextView appCompatTextView2 = getBinding().tvNoData;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvNoData");
                ViewUtils2.hideView(appCompatTextView2, false, 0L, 0, null, 15);
                return;
            }
            AppCompatTextView appCompatTextView3 = getBinding().tvNetwork;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvNetwork");
            ViewUtils2.hideView(appCompatTextView3, false, 0L, 0, null, 15);
            AppCompatTextView appCompatTextView4 = getBinding().tvNoData;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "tvNoData");
            ViewUtils2.showView(appCompatTextView4, null, 3);
            return;
        }
        AppCompatTextView appCompatTextView5 = getBinding().tvNetwork;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "tvNetwork");
        ViewUtils2.hideView(appCompatTextView5, false, 0L, 0, null, 15);
        AppCompatTextView appCompatTextView6 = getBinding().tvNoData;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "tvNoData");
        ViewUtils2.hideView(appCompatTextView6, false, 0L, 0, null, 15);
    }
}
