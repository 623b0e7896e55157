/*
 * Holds typed references to the share panel's views and builds them from a view tree. inflate
 * always inflates without attaching, adds the root to the parent by hand when asked, then hands it
 * to bind. bind looks up every required view and throws with the resource name of the first one
 * missing. Since getRoot returns a ConstraintLayout, bind needs a root of that type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.R;
import com.ortiz.touchview.TouchImageView;
import com.ramijemli.percentagechartview.PercentageChartView;

/** View binding of share_lib_view (the save and share panel). */
public final class ShareViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnMakeAnother;
    @NonNull
    public final FrameLayout flDetailFull;
    @NonNull
    public final FrameLayout flNativeAds;
    @NonNull
    public final AppCompatImageView imageBackShare;
    @NonNull
    public final AppCompatImageView imageDetail;
    @NonNull
    public final TouchImageView imageDetailFull;
    @NonNull
    public final AppCompatImageView imageHomeShare;
    @NonNull
    public final PercentageChartView progressBarSave;
    @NonNull
    public final RecyclerView recyclerShare;
    @NonNull
    public final AppCompatTextView tvSaved;

    /**
     * Stores the views bind found; bind has already checked every argument for null.
     */
    public ShareViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnMakeAnother, @NonNull FrameLayout flDetailFull, @NonNull FrameLayout flNativeAds, @NonNull AppCompatImageView imageBackShare, @NonNull AppCompatImageView imageDetail, @NonNull TouchImageView imageDetailFull, @NonNull AppCompatImageView imageHomeShare, @NonNull PercentageChartView progressBarSave, @NonNull RecyclerView recyclerShare, @NonNull AppCompatTextView tvSaved) {
        this.rootView = rootView;
        this.btnMakeAnother = btnMakeAnother;
        this.flDetailFull = flDetailFull;
        this.flNativeAds = flNativeAds;
        this.imageBackShare = imageBackShare;
        this.imageDetail = imageDetail;
        this.imageDetailFull = imageDetailFull;
        this.imageHomeShare = imageHomeShare;
        this.progressBarSave = progressBarSave;
        this.recyclerShare = recyclerShare;
        this.tvSaved = tvSaved;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then adding the root keeps the returned view the layout's own
        // root. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.share_lib_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareViewBinding bind(@NonNull View rootView) {
        // id holds the resource id currently being checked, so the exception below can name the
        // first missing view; it starts at btnMakeAnother.
        int id = R.id.btnMakeAnother;
        AppCompatButton btnMakeAnother = rootView.findViewById(id);
        // clHeader, and tv_share below, must be present but are not kept; only their presence is
        // checked.
        if (btnMakeAnother != null && rootView.findViewById(id = R.id.clHeader) != null) {
            // All remaining views are looked up first; the condition below then checks them one by
            // one in a fixed order.
            FrameLayout flDetailFull = rootView.findViewById(id = R.id.flDetailFull);
            FrameLayout flNativeAds = rootView.findViewById(R.id.flNativeAds);
            AppCompatImageView imageBackShare = rootView.findViewById(R.id.imageBackShare);
            AppCompatImageView imageDetail = rootView.findViewById(R.id.imageDetail);
            TouchImageView imageDetailFull = rootView.findViewById(R.id.imageDetailFull);
            AppCompatImageView imageHomeShare = rootView.findViewById(R.id.imageHomeShare);
            PercentageChartView progressBarSave = rootView.findViewById(R.id.progressBarSave);
            RecyclerView recyclerShare = rootView.findViewById(R.id.recyclerShare);
            AppCompatTextView tvSaved = rootView.findViewById(R.id.tvSaved);
            // Resource ids are nonzero, so each (id = ...) != 0 test always passes and only
            // records the id before that view is checked. The chain stops at the first null view,
            // leaving id on it. For example, if imageDetail is missing, id ends as
            // R.id.imageDetail.
            if (flDetailFull != null && (id = R.id.flNativeAds) != 0 && flNativeAds != null
                    && (id = R.id.imageBackShare) != 0 && imageBackShare != null
                    && (id = R.id.imageDetail) != 0 && imageDetail != null
                    && (id = R.id.imageDetailFull) != 0 && imageDetailFull != null
                    && (id = R.id.imageHomeShare) != 0 && imageHomeShare != null
                    && (id = R.id.progressBarSave) != 0 && progressBarSave != null
                    && (id = R.id.recyclerShare) != 0 && recyclerShare != null
                    && (id = R.id.tvSaved) != 0 && tvSaved != null
                    && rootView.findViewById(id = R.id.tv_share) != null) {
                // The cast requires the root to be a ConstraintLayout; any other root type throws
                // ClassCastException here.
                return new ShareViewBinding((ConstraintLayout) rootView, btnMakeAnother, flDetailFull, flNativeAds, imageBackShare, imageDetail, imageDetailFull, imageHomeShare, progressBarSave, recyclerShare, tvSaved);
            }
        }
        // Reached when any required view is missing. getResourceName turns id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
