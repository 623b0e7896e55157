package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tab listing the frame collages of one category in a four-column grid, with loading, network and
 * no-data states.
 */
public final class FrameCollageFragment2 extends BaseRecyclerFragment<FrameCollageViewModel, FragmentTabFrameCollageBinding> {
    public static final int $stable;
    public CollageAdapter adapter;
    public final LazyValue recyclerViewDelegate;
    public final LazyValue progressBarDelegate;

    static {
        $stable = 0;
    }

    /**
     * Provider variants 0 and 1 back the recycler view and progress bar getters, which throw if a
     * delegate yields null.
     */
    public FrameCollageFragment2() {
        FrameCollageProvider recyclerViewProvider = new FrameCollageProvider(this, 0);
        recyclerViewDelegate = new LazyValue(recyclerViewProvider);
        FrameCollageProvider progressBarProvider = new FrameCollageProvider(this, 1);
        progressBarDelegate = new LazyValue(progressBarProvider);
    }

    @Override
    public final LayoutBinding createViewBinding() {
        // Inflated without a parent; the binding's root is cast to ConstraintLayout.
        View viewInflate = getInflater().inflate(com.calmedor.photoframe.R.layout.fragment_tab_frame_collage, null, false);
        // id tracks each lookup so the exception names the first view not found.
        int id = com.calmedor.photoframe.R.id.progressBar;
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewFinder.findById(com.calmedor.photoframe.R.id.progressBar, viewInflate);
        if (contentLoadingProgressBar != null) {
            id = com.calmedor.photoframe.R.id.recyclerFrameCollage;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findById(com.calmedor.photoframe.R.id.recyclerFrameCollage, viewInflate);
            if (recyclerView != null) {
                id = com.calmedor.photoframe.R.id.tvNetwork;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findById(com.calmedor.photoframe.R.id.tvNetwork, viewInflate);
                if (appCompatTextView != null) {
                    id = com.calmedor.photoframe.R.id.tvNoData;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findById(com.calmedor.photoframe.R.id.tvNoData, viewInflate);
                    if (appCompatTextView2 != null) {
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
        // The category is read only when arguments exist; without them frameCollages keeps its
        // prior value, which may be null and is checked below.
        BaseBundle bundle = arguments;
        if (bundle != null) {
            FrameCollageViewModel viewModel = (FrameCollageViewModel) getViewModel();
            String str = bundle.getString("frameCollageCategoryId");
            // A missing category id becomes "-1" before the repository query.
            if (str == null) {
                str = "-1";
            }
            viewModel.categoryId = str;
            viewModel.frameCollages = viewModel.repository.getFrameCollages(str);
        }
        Context context = getContextOrNull();
        // Without a context no adapter is made; loadInitialData then does nothing and
        // showEmptyState hides both messages.
        if (context != null) {
            this.adapter = new CollageAdapter(context, new FrameCollageDispatcher(this, 0));
            getRecyclerView().setAdapter(this.adapter);
            getRecyclerView().setLayoutManager(new GridLayoutManager(4));
            getRecyclerView().setHasFixedSize(true);
            UiUtils.disableChangeAnimations(getRecyclerView());
        }
        // Each shared source is observed only if present; dispatcher variants 1 to 4 are given
        // reload, premium, network and download changes in that order.
        SharedViewModel sharedModel = sharedViewModel;
        if (sharedModel != null) {
            LiveDataSource reloadState = sharedModel.reloadState;
            if (reloadState != null) {
                ViewOwner owner = getViewOwner();
                FrameCollageDispatcher frameCollageDispatcher = new FrameCollageDispatcher(this, 1);
                reloadState.observe(owner, new ObserverWrapper(29, frameCollageDispatcher));
            }
        }
        SharedViewModel sharedModel2 = sharedViewModel;
        if (sharedModel2 != null) {
            LiveDataSource premiumState = sharedModel2.premiumState;
            if (premiumState != null) {
                ViewOwner owner2 = getViewOwner();
                FrameCollageDispatcher frameCollageDispatcher2 = new FrameCollageDispatcher(this, 2);
                premiumState.observe(owner2, new ObserverWrapper(29, frameCollageDispatcher2));
            }
        }
        SharedViewModel sharedModel3 = sharedViewModel;
        if (sharedModel3 != null) {
            LiveDataSource networkState = sharedModel3.networkState;
            if (networkState != null) {
                ViewOwner owner3 = getViewOwner();
                FrameCollageDispatcher frameCollageDispatcher3 = new FrameCollageDispatcher(this, 3);
                networkState.observe(owner3, new ObserverWrapper(29, frameCollageDispatcher3));
            }
        }
        SharedViewModel sharedModel4 = sharedViewModel;
        if (sharedModel4 != null) {
            LiveDataSource downloadState = sharedModel4.downloadState;
            if (downloadState != null) {
                ViewOwner owner4 = getViewOwner();
                FrameCollageDispatcher frameCollageDispatcher4 = new FrameCollageDispatcher(this, 4);
                downloadState.observe(owner4, new ObserverWrapper(29, frameCollageDispatcher4));
            }
        }
        LiveDataSource liveDataSource = ((FrameCollageViewModel) getViewModel()).frameCollages;
        if (liveDataSource != null) {
            ViewOwner owner5 = getViewOwner();
            FrameCollageDispatcher frameCollageDispatcher5 = new FrameCollageDispatcher(this, 5);
            liveDataSource.observe(owner5, new ObserverWrapper(29, frameCollageDispatcher5));
        }
        LiveDataSource liveData = ((FrameCollageViewModel) getViewModel()).stateData;
        ViewOwner owner6 = getViewOwner();
        FrameCollageDispatcher frameCollageDispatcher6 = new FrameCollageDispatcher(this, 6);
        liveData.observe(owner6, new ObserverWrapper(29, frameCollageDispatcher6));
    }

    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        Object value = progressBarDelegate.getValue();
        NullChecks.checkNotNullExpressionValue("getValue(...)", value);
        return (ContentLoadingProgressBar) value;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        Object value = recyclerViewDelegate.getValue();
        NullChecks.checkNotNullExpressionValue("getValue(...)", value);
        return (RecyclerView) value;
    }

    /**
     * A non-empty adapter only clears the messages; data is fetched only when the adapter is
     * empty.
     */
    public final void loadInitialData() {
        CollageAdapter collageAdapter = this.adapter;
        if (collageAdapter != null) {
            if (collageAdapter.getSize() > 0) {
                showEmptyState(false);
            } else {
                fetchData(new FrameCollageProvider(this, 2), new FrameCollageDispatcher(this, 7), false);
            }
        }
    }

    /**
     * Always stops loading first. With an empty adapter, true shows the network message and false
     * the no-data message, hiding the other; otherwise both are hidden.
     */
    public final void showEmptyState(boolean z) {
        setLoading(false);
        CollageAdapter collageAdapter = this.adapter;
        if (collageAdapter != null && collageAdapter.getSize() == 0) {
            if (z) {
                AppCompatTextView appCompatTextView = ((FragmentTabFrameCollageBinding) getBinding()).tvNetwork;
                NullChecks.checkNotNullExpressionValue("tvNetwork", appCompatTextView);
                ViewUtils2.showView(appCompatTextView, null, 3);
                AppCompatTextView appCompatTextView2 = ((FragmentTabFrameCollageBinding) getBinding()).tvNoData;
                NullChecks.checkNotNullExpressionValue("tvNoData", appCompatTextView2);
                ViewUtils2.hideView(appCompatTextView2, false, 0L, 0, null, 15);
                return;
            }
            AppCompatTextView appCompatTextView3 = ((FragmentTabFrameCollageBinding) getBinding()).tvNetwork;
            NullChecks.checkNotNullExpressionValue("tvNetwork", appCompatTextView3);
            ViewUtils2.hideView(appCompatTextView3, false, 0L, 0, null, 15);
            AppCompatTextView appCompatTextView4 = ((FragmentTabFrameCollageBinding) getBinding()).tvNoData;
            NullChecks.checkNotNullExpressionValue("tvNoData", appCompatTextView4);
            ViewUtils2.showView(appCompatTextView4, null, 3);
            return;
        }
        AppCompatTextView appCompatTextView5 = ((FragmentTabFrameCollageBinding) getBinding()).tvNetwork;
        NullChecks.checkNotNullExpressionValue("tvNetwork", appCompatTextView5);
        ViewUtils2.hideView(appCompatTextView5, false, 0L, 0, null, 15);
        AppCompatTextView appCompatTextView6 = ((FragmentTabFrameCollageBinding) getBinding()).tvNoData;
        NullChecks.checkNotNullExpressionValue("tvNoData", appCompatTextView6);
        ViewUtils2.hideView(appCompatTextView6, false, 0L, 0, null, 15);
    }
}
