/*
 * View model holding loading and error LiveData flags, which have no value until one is set. The
 * constructor rejects a null application through checkNotNullParameter.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class AppViewModel extends BaseViewModel {
   public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
   public final MutableLiveData<Boolean> errorState = new MutableLiveData<>();

   public AppViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }
}
