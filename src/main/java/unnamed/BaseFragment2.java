package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * {@link BaseBindingFragment} under the name some fragments extend, with the hooks of a list page
 * (its binding from onCreateViewBinding, its grid and progress bar, the Pro state it was drawn for).
 */
public abstract class BaseFragment2<VM extends BaseViewModel, B extends ViewBinding> extends BaseBindingFragment<VM, B> {
    /** The Pro state the page was last drawn for. */
    public boolean inAppPurchased;

    @Override
    public ViewBinding createBinding() {
        return onCreateViewBinding();
    }

    public ViewBinding onCreateViewBinding() {
        return null;
    }

    @Override
    public void initView() {
    }

    /** The binding, under the name the pages call. */
    public final B getBinding() {
        return getBindingView();
    }

    public ContentLoadingProgressBar getProgressBar() {
        return null;
    }

    public RecyclerView getRecyclerView() {
        return null;
    }

    /** The Pro state changed: first is whether the user is Pro. */
    public void onInAppChanged(kotlin.Pair checkInApp) {
    }

    /** Shows or hides the page's progress bar. */
    public void showLoading(boolean show) {
        ContentLoadingProgressBar bar = getProgressBar();
        if (bar != null) {
            ViewUtils2.setVisible(bar, show);
        }
    }
}
