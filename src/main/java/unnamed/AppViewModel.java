package unnamed;

import android.app.Application;

/**
 * Holds loading and error state. The application must not be null.
 */
public final class AppViewModel extends AndroidViewModel {
   public final LiveState loadingState = new LiveState(1);
   public final LiveState errorState = new LiveState(1);

   public AppViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter("application", application);
   }
}
