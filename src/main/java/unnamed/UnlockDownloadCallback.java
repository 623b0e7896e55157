/*
 * Handles the result of unlocking a download on MainActivity, with the constructor used fixing
 * kind. Kind 0 receives a DownloadStatus and forwards it to handleDownloadResult inside a
 * DownloadState. Kind 1 receives a TaskResult. On success it updates the view model, unlocks the
 * row and starts the frame download; for other results it updates or dismisses the settings
 * holder.
 */
package unnamed;

import com.calmedor.photoframe.ui.activities.home.MainActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockDownloadCallback implements Function1<Object, Unit> {
   public final int kind;
   public final MainActivity activity;
   public final ActionWrapper unlockDownload;

   /**
    * Argument order selects the kind: this constructor, with unlockDownload first, gives kind 1,
    * and the constructor at the end of the class, with activity first, gives kind 0.
    */
   public UnlockDownloadCallback(ActionWrapper unlockDownload, MainActivity activity) {
      this.kind = 1;
      this.unlockDownload = unlockDownload;
      this.activity = activity;
   }

   @Override
   public final Unit invoke(Object value) {
      Unit result = Unit.INSTANCE;
      MainActivity activity = this.activity;
      ActionWrapper unlockDownload = this.unlockDownload;
      switch(this.kind) {
      case 0: {
         DownloadStatus networkError = (DownloadStatus) value;
         int defaultTab = MainActivity.DEFAULT_TAB;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(unlockDownload, "$unlockDownload");
         Intrinsics.checkNotNullParameter(networkError, "networkError");
         // The DownloadState carries the item id, its type and the given status. The other
         // arguments are the same on every call.
         activity.handleDownloadResult(new DownloadState(unlockDownload.data.id, unlockDownload.type, false, true, networkError, 64));
         return result;
      }
      default: {
         TaskResult typeShowAds = (TaskResult) value;
         int defaultTab = MainActivity.DEFAULT_TAB;
         Intrinsics.checkNotNullParameter(unlockDownload, "$unlockDownload");
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(typeShowAds, "typeShowAds");
         switch(typeShowAds) {
         case SUCCESS: {
            BackgroundData background = unlockDownload.data;
            int type = unlockDownload.type;
            // Type 0 maps to state 3 and type 2 to state 2. Any other type skips the view-model
            // update but still unlocks and downloads.
            if (type != 0) {
               if (type == 2) {
                  ((FrameViewModel) activity.getViewModel()).updateState(2, background.id);
               }
            } else {
               ((FrameViewModel) activity.getViewModel()).updateState(3, background.id);
            }
            // The home row drops its VIP mark as the download below redraws it.
            activity.outstandingAdapter.unlock(background.id, type == 0);

            activity.downloadFrame(unlockDownload);
            // settingsViewModel can be null, and every branch then skips it.
            DownloadStateHolder holder = activity.settingsViewModel;
            if (holder != null) {
               holder.dismiss();
            }
            break;
         }
         case FAILED: {
            // FAILED and TIMEOUT differ only in the flag passed to showFailure.
            DownloadStateHolder holder = activity.settingsViewModel;
            if (holder != null) {
               holder.showFailure(false);
            }
            break;
         }
         case TIMEOUT: {
            DownloadStateHolder holder = activity.settingsViewModel;
            if (holder != null) {
               holder.showFailure(true);
            }
            break;
         }
         case CANCEL: {
            DownloadStateHolder holder = activity.settingsViewModel;
            if (holder != null) {
               holder.dismiss();
            }
            break;
         }
         // Any other TaskResult value throws NoWhenBranchMatchedException.
         default:
            throw new NoWhenBranchMatchedException();
         }
         return result;
      }
      }
   }

   public UnlockDownloadCallback(MainActivity activity, ActionWrapper unlockDownload) {
      this.kind = 0;
      this.activity = activity;
      this.unlockDownload = unlockDownload;
   }
}
