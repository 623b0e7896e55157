/*
 * Base for trackers that keep one current state value and a set of listeners, while subclasses
 * define how the state is read and how tracking starts and stops. Listener removal and state
 * changes both run under the same lock. A new state that differs from the stored one replaces it,
 * and a copy of the listener set is handed to a ModeRunnable on the task runner's executor.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public abstract class ConstraintStateTracker {
   public static final String TAG = LogTags.create("ConstraintTracker");

   public final Context appContext;

   public final TaskRunner taskRunner;
   public final Object lock = new Object();
   public final LinkedHashSet listeners = new LinkedHashSet();
   public Object currentState;

   public ConstraintStateTracker(Context context, TaskRunner taskRunner) {
      // The application context is kept rather than the context that was passed in.
      this.appContext = context.getApplicationContext();
      this.taskRunner = taskRunner;
   }

   public abstract Object readState();

   public final void removeListener(StateListener listener) {
      synchronized (this.lock) {
         // Tracking stops once the last listener is removed.
         if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
            this.stopTracking();
         }
      }
   }

   public final void setState(Object state) {
      synchronized (this.lock) {
         Object previous = this.currentState;
         // Equal states, including two nulls, are ignored so listeners only hear real changes; the
         // identity test comes first, so a null previous value is never dereferenced.
         if (previous == state || previous != null && previous.equals(state)) {
            return;
         }

         this.currentState = state;
         // The listeners are copied while the lock is held, so the executor works on a fixed list
         // even if listeners are added or removed after this call returns.
         ArrayList snapshot = new ArrayList(this.listeners);
         // Listeners are notified on the task runner's executor.
         ((Executor) ((TaskRunnerImpl) this.taskRunner).executor).execute(new ModeRunnable(8, this, snapshot));
      }
   }

   public abstract void startTracking();

   public abstract void stopTracking();
}
