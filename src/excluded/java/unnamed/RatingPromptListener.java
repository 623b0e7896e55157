/*
 * Prompt callback that, on any rating event, null-checks its activity and the event, then passes
 * true for "KEY_RATING" to putBoolean on the activity's preferences. The event's content is never
 * read.
 */
package unnamed;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditSmallActivity;

public final class RatingPromptListener implements PromptCallback {
   public final BaseEditSmallActivity activity;

   public RatingPromptListener(BaseEditSmallActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPrompt(RatingEvent action) {
      BaseEditSmallActivity activity = this.activity;
      ArgChecks.checkNotNull("this$0", activity);
      ArgChecks.checkNotNull("<unused var>", action);
      BillingMessages.putBoolean(PrefsHelper.preferencesOf(activity).prefs, "KEY_RATING", true);
   }
}
