/*
 * Click handler whose action code, fixed at construction, picks one of several responses in
 * UnlockDownloadFragment. Actions 0 and 1 close the unlock screen. Action 3 and any unmatched code
 * request a VIP unlock. Actions 2 and 4 request an ads unlock and switch views to a loading state.
 * Each branch first checks that fragment is non-null. When mainViewModel is null, only the
 * view-model call is skipped; the view changes in actions 2 and 4 still run.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class UnlockClickListener implements View.OnClickListener
{

   public final UnlockDownloadFragment fragment;
   /**
    * Selects the branch in onClick; values outside 0–4 take the default branch.
    */
   public final int action;


    @Override
    public void onClick(View view) {
        switch (action) {
            // Cases 0 and 1 behave the same: close the unlock screen through the view model.
            case 0: {
                int defaultIndex = UnlockDownloadFragment.DEFAULT_INDEX;
                // Throws NullPointerException naming this$0 when fragment is null, before any view
                // model or view work.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MainViewModel mainViewModel = fragment.mainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.closeUnlock();
                }
                break;
            }
            case 1: {
                int defaultIndex = UnlockDownloadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MainViewModel mainViewModel = fragment.mainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.closeUnlock();
                }
                break;
            }
            // Clears the unlock button's title and sets its icon to 0, then shows its progress
            // bar, so only the spinner is visible while the ads unlock runs.
            case 2: {
                int defaultIndex = UnlockDownloadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MainViewModel mainViewModel = fragment.mainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.unlock(UnlockType.ADS);
                }
                ((FragmentUnlockDownloadBinding)fragment.getBindingView()).tvUnlock.setTextTitle("");
                ((FragmentUnlockDownloadBinding)fragment.getBindingView()).tvUnlock.setResIcon(0);
                final ContentLoadingProgressBar progressBarUnlock = ((FragmentUnlockDownloadBinding)fragment.getBindingView()).progressBarUnlock;
                Intrinsics.checkNotNullExpressionValue(progressBarUnlock, "progressBarUnlock");
                ViewUtils2.show((View)progressBarUnlock, null, 3);
                break;
            }
            // Requests a VIP unlock with no view changes.
            case 3: {
                int defaultIndex = UnlockDownloadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MainViewModel mainViewModel = fragment.mainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.unlock(UnlockType.VIP);
                }
                break;
            }
            // After requesting an ads unlock, removes the ads text and message with gone, hides
            // the retry image, and shows the layout's progress bar.
            case 4: {
                int defaultIndex = UnlockDownloadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MainViewModel mainViewModel = fragment.mainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.unlock(UnlockType.ADS);
                }
                final AppCompatTextView tvViewAds = ((FragmentUnlockDownloadBinding)fragment.getBindingView()).tvViewAds;
                Intrinsics.checkNotNullExpressionValue(tvViewAds, "tvViewAds");
                ViewUtils2.gone((View)tvViewAds);
                final AppCompatTextView tvMessageUnlockLayout = ((FragmentUnlockDownloadBinding)fragment.getBindingView()).tvMessageUnlockLayout;
                Intrinsics.checkNotNullExpressionValue(tvMessageUnlockLayout, "tvMessageUnlockLayout");
                ViewUtils2.gone((View)tvMessageUnlockLayout);
                final AppCompatImageView imageRetry = ((FragmentUnlockDownloadBinding)fragment.getBindingView()).imageRetry;
                Intrinsics.checkNotNullExpressionValue(imageRetry, "imageRetry");
                ViewUtils2.hide((View)imageRetry, false, 0L, 0, null, 15);
                final ContentLoadingProgressBar progressBarUnlockLayout = ((FragmentUnlockDownloadBinding)fragment.getBindingView()).progressBarUnlockLayout;
                Intrinsics.checkNotNullExpressionValue(progressBarUnlockLayout, "progressBarUnlockLayout");
                ViewUtils2.show((View)progressBarUnlockLayout, null, 3);
                break;
            }
            // Any other action, for example 7, behaves the same as action 3.
            default: {
                int defaultIndex = UnlockDownloadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MainViewModel mainViewModel = fragment.mainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.unlock(UnlockType.VIP);
                }
                break;
            }
        }
    }

    /**
     * Only stores the fragment and action; the fragment is checked for null only when a click
     * runs.
     */
    public UnlockClickListener(UnlockDownloadFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


}
