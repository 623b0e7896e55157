/*
 * Shows the frame-collage shop panel: it inflates and binds the layout, starts loading categories,
 * and wires the none, done and retry controls. Category tabs arrive through the view model's
 * collageTabs, observed with CollageTabsCallback 0, and network state arrives through
 * networkMonitor with callback 1. tabItems is read by position as FrameCollageCategory items whose
 * names label the tabs. The panel has no progress bar or recycler view of its own, so both getters
 * return null.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.view.tablayout.CustomTabLayoutView;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class FrameCollageFragment extends BaseShopFragment<FrameCollageViewModel, FrameCollageBinding> {
    public static FrameCollageFragment instance;
    /**
     * Raw list indexed by tab position; each element must be a FrameCollageCategory and the list
     * must cover every tab position, or the title callback throws.
     */
    public final ArrayList tabItems = new ArrayList<>();

    @Override
    public final ViewBinding createBinding() {
        // With a null parent, the root's XML layout parameters are not applied at inflation.
        View view = getInflater().inflate(R.layout.fragment_frame_collage, null, false);
        // id is set before each lookup so that, when one fails, the exception names exactly the
        // missing child; for example, if imageNone is absent, the message ends with that view's
        // resource name.
        int id = R.id.clHeader;
        // clHeader is checked for presence only; the binding does not keep a reference to it.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clHeader)) != null) {
            id = R.id.customTabLayoutView;
            CustomTabLayoutView customTabLayoutView = (CustomTabLayoutView) ViewBindings.findChildViewById(view, R.id.customTabLayoutView);
            if (customTabLayoutView != null) {
                id = R.id.imageDone;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageDone);
                if (appCompatImageView != null) {
                    id = R.id.imageNone;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageNone);
                    if (appCompatImageView2 != null) {
                        id = R.id.lottieNoInternet;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottieNoInternet);
                        if (lottieAnimationView != null) {
                            id = R.id.tvNoInternet;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvNoInternet);
                            if (appCompatTextView != null) {
                                id = R.id.viewLineToolbar;
                                View viewLineToolbar = ViewBindings.findChildViewById(view, R.id.viewLineToolbar);
                                if (viewLineToolbar != null) {
                                    id = R.id.viewPagerFrameCollage;
                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPagerFrameCollage);
                                    if (viewPager2 != null) {
                                        // The root itself is cast to ConstraintLayout, so the
                                        // layout's top element must be one.
                                        return new FrameCollageBinding((ConstraintLayout) view, customTabLayoutView, appCompatImageView, appCompatImageView2, lottieAnimationView, appCompatTextView, viewLineToolbar, viewPager2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing child, with id still holding that child's resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final Class getViewModelClass() {
        return FrameCollageViewModel.class;
    }

    @Override
    public final void initListeners() {
        // Retry: the photo-sticker categories are asked for again.
        getBinding().tvNoInternet.setOnClickListener(v -> getViewModel().loadData());
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Loading starts before the observers at the end of this method are attached.
        getViewModel().loadData();
        // None: the editor takes the photo-sticker off and the pages clear their selection; done: the panel closes as on back.
        getBinding().imageNone.setOnClickListener(v -> new androidx.lifecycle.ViewModelProvider(requireActivity()).get(DownloadProgressViewModel.class).downloadSuccess.setValue(true));
        getBinding().imageDone.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        getBinding().customTabLayoutView.setIndicatorColor(AppUtils.parseColorSafe("#6D65FC"));
        // 80 is Gravity.BOTTOM.
        getBinding().customTabLayoutView.setGravityItem(80);
        // The position arrives boxed and is unboxed to index tabItems; the tab title is that
        // category's name.
        getBinding().customTabLayoutView.setOnUpdateTitleTabLayoutListener(position -> ((com.calmedor.photoframe.api.model.framecollage.FrameCollageCategory) tabItems.get((Integer) position)).getName());
        // Both observers are tied to getViewOwner(); callback 0 is attached to collageTabs.
        getViewModel().collageTabs.observe(getViewOwner(), new ObserverWrapper(28, new CollageTabsCallback(this, 0)));
        // networkMonitor.getValue() yields the observable watched here, handled by callback 1.
        getViewModel().networkMonitor.getValue().observe(getViewOwner(), new ObserverWrapper(28, new CollageTabsCallback(this, 1)));
    }

    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        return null;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return null;
    }
}
