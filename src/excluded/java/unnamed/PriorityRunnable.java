package unnamed;

import android.os.Process;

/** Runs its work at background thread priority. */
public abstract class PriorityRunnable implements Runnable {

  @Override
  public final void run() {
    // Lowers the priority of whichever thread calls run, before the work starts.
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    doWork();
  }

  public abstract void doWork();
}
