/*
 * Runs once a context is available: fetches the activity's delegate, then calls it before and
 * after passing the key "androidx:appcompat" to the activity's x.b member.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityReportFullyDrawn implements ContextAvailableListener {
   public final AppCompatActivity activity;

   public ActivityReportFullyDrawn(AppCompatActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAvailable() {
      AppCompatActivity activity = this.activity;
      var delegate = activity.z();
      delegate.c();
      activity.x.b.a("androidx:appcompat");
      delegate.e();
   }
}
