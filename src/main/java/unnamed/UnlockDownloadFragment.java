/*
 * Builds the screen for unlocking a download. createBinding inflates fragment_unlock_download and
 * collects its required children into a FragmentUnlockDownloadBinding, failing with the resource
 * name of the first missing view. onSetupListeners reads six of those views through
 * getViewBinding() and gives each an UnlockClickListener with its own integer code. initView
 * subscribes two UnlockObserver instances to the MainViewModel's adRequest and validateRequest
 * LiveData, tied to the view owner's lifecycle.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.view.TextWithIconView;
import androidx.viewbinding.ViewBindings;

public final class UnlockDownloadFragment extends BaseBindingFragment<UnlockDownloadViewModel, FragmentUnlockDownloadBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Parsed once per fragment instance through AppUtils.parseColorSafe rather than on each use.
     */
    public final int overlayColor = AppUtils.parseColorSafe("#D8D8D8");

    @Override
    public final ViewBinding createBinding() {
        // With a null parent and attachToRoot false, the inflated root is returned detached. It is
        // later cast to ConstraintLayout, so the layout's top element has to be one.
        View view = getInflater().inflate(R.layout.fragment_unlock_download, null, false);
        // Holds the resource id of the lookup in progress; after a break it identifies the view
        // that was missing.
        int id;
        // Every required child is looked up in turn; a missing one leaves the block with its id set.
        missingView:
        {
            id = R.id.clUnlockLayout;
            // findChildViewById searches the inflated tree for the id and yields null when it is
            // absent, which breaks out of the block.
            ConstraintLayout clUnlockLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clUnlockLayout);
            if (clUnlockLayout == null) {
                break missingView;
            }
            id = R.id.clUpgrade;
            ConstraintLayout clUpgrade = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clUpgrade);
            if (clUpgrade == null) {
                break missingView;
            }
            id = R.id.clViewAds;
            ConstraintLayout clViewAds = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clViewAds);
            if (clViewAds == null) {
                break missingView;
            }
            id = R.id.clVip;
            ConstraintLayout clVip = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clVip);
            if (clVip == null) {
                break missingView;
            }
            id = R.id.imageBanner;
            AppCompatImageView imageBanner = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageBanner);
            if (imageBanner == null) {
                break missingView;
            }
            id = R.id.imageDownloadClose;
            AppCompatImageView imageDownloadClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageDownloadClose);
            if (imageDownloadClose == null) {
                break missingView;
            }
            id = R.id.imageFrame;
            AppCompatImageView imageFrame = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageFrame);
            if (imageFrame == null) {
                break missingView;
            }
            id = R.id.imageLayout;
            AppCompatImageView imageLayout = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageLayout);
            if (imageLayout == null) {
                break missingView;
            }
            id = R.id.imageLayoutClose;
            AppCompatImageView imageLayoutClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageLayoutClose);
            if (imageLayoutClose == null) {
                break missingView;
            }
            id = R.id.imageName;
            // Checked only for presence: the layout must contain imageName, imageUpgrade,
            // imageVideo, imageVip and four text views, but no reference to them is passed to the
            // binding.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageName) == null) {
                break missingView;
            }
            id = R.id.imageRetry;
            AppCompatImageView imageRetry = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageRetry);
            if (imageRetry == null) {
                break missingView;
            }
            id = R.id.imageUpgrade;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageUpgrade) == null) {
                break missingView;
            }
            id = R.id.imageVideo;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageVideo) == null) {
                break missingView;
            }
            id = R.id.imageVip;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageVip) == null) {
                break missingView;
            }
            id = R.id.llUnlock;
            LinearLayout llUnlock = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llUnlock);
            if (llUnlock == null) {
                break missingView;
            }
            id = R.id.llUnlockDownload;
            LinearLayout llUnlockDownload = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llUnlockDownload);
            if (llUnlockDownload == null) {
                break missingView;
            }
            id = R.id.progressBarUnlock;
            ContentLoadingProgressBar progressBarUnlock = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarUnlock);
            if (progressBarUnlock == null) {
                break missingView;
            }
            id = R.id.progressBarUnlockLayout;
            ContentLoadingProgressBar progressBarUnlockLayout = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarUnlockLayout);
            if (progressBarUnlockLayout == null) {
                break missingView;
            }
            id = R.id.tvAds;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAds) == null) {
                break missingView;
            }
            id = R.id.tvLayoutAds;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLayoutAds) == null) {
                break missingView;
            }
            id = R.id.tvMessageUnlockLayout;
            AppCompatTextView tvMessageUnlockLayout = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMessageUnlockLayout);
            if (tvMessageUnlockLayout == null) {
                break missingView;
            }
            id = R.id.tvUnlock;
            // tvUnlock is the app's own TextWithIconView, so the XML element for this id has to be
            // that class or the cast fails.
            TextWithIconView tvUnlock = (TextWithIconView) ViewBindings.findChildViewById(view, R.id.tvUnlock);
            if (tvUnlock == null) {
                break missingView;
            }
            id = R.id.tvUnlockForFree;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvUnlockForFree) == null) {
                break missingView;
            }
            id = R.id.tvUpgradePro;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvUpgradePro) == null) {
                break missingView;
            }
            id = R.id.tvViewAds;
            AppCompatTextView tvViewAds = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvViewAds);
            if (tvViewAds == null) {
                break missingView;
            }
            id = R.id.tvWatchVideoAds;
            AppCompatTextView tvWatchVideoAds = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvWatchVideoAds);
            if (tvWatchVideoAds == null) {
                break missingView;
            }
            // The root plus eighteen kept children, in the parameter order of the binding
            // constructor. Adding a field to the binding needs both a lookup above and an argument
            // at the matching position here.
            return new FragmentUnlockDownloadBinding((ConstraintLayout) view, clUnlockLayout,
                    clUpgrade, clViewAds, clVip, imageBanner, imageDownloadClose,
                    imageFrame, imageLayout, imageLayoutClose, imageRetry, llUnlock,
                    llUnlockDownload, progressBarUnlock, progressBarUnlockLayout, tvMessageUnlockLayout, tvUnlock, tvViewAds,
                    tvWatchVideoAds);
        }
        // Reached only through a break. Lookups run in a fixed order, so if both imageBanner and
        // imageRetry are absent, id still equals R.id.imageBanner and only that name appears in
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Class getViewModelClass() {
        // Reported to the base class as this fragment's view model type; it is the same type given
        // as the first type argument of the class declaration.
        return UnlockDownloadViewModel.class;
    }

    @Override
    public final void onSetupListeners() {
        // Each view gets its own code, 0 through 5, passed with this fragment into
        // UnlockClickListener, and any renumbering has to stay in step with how that class reads
        // the code. getViewBinding() is called on each line, so the binding has to exist already
        // when this runs.
        getViewBinding().imageDownloadClose.setOnClickListener(new UnlockClickListener(this, 0));
        getViewBinding().imageLayoutClose.setOnClickListener(new UnlockClickListener(this, 1));
        getViewBinding().llUnlock.setOnClickListener(new UnlockClickListener(this, 2));
        getViewBinding().clVip.setOnClickListener(new UnlockClickListener(this, 3));
        getViewBinding().clViewAds.setOnClickListener(new UnlockClickListener(this, 4));
        getViewBinding().clUpgrade.setOnClickListener(new UnlockClickListener(this, 5));
    }

    @Override
    public final void initView() {
        // mainViewModel is a field that may be null here; in that case, or when a LiveData field
        // is null, the subscription is skipped without error.
        MainViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel != null) {
            LiveData adRequestData = mainViewModel.adRequest;
            if (adRequestData != null) {
                // observe ties the observer to the lifecycle of getViewOwner(), so LiveData
                // delivers values only while that owner is at least started and removes the
                // observer once it is destroyed. The wrapped UnlockObserver gets code 0 for ad
                // requests.
                adRequestData.observe(getViewOwner(), new ObserverWrapper(16, new UnlockObserver(this, 0)));
            }
        }
        // The field is read again so the second subscription has its own null check and does not
        // depend on the first block.
        mainViewModel = this.mainViewModel;
        if (mainViewModel != null) {
            LiveData validateRequest = mainViewModel.validateRequest;
            if (validateRequest != null) {
                // Same wrapper and lifecycle as the ad-request subscription; only the
                // UnlockObserver code differs, 1 instead of 0.
                validateRequest.observe(getViewOwner(), new ObserverWrapper(16, new UnlockObserver(this, 1)));
            }
        }
    }
}
