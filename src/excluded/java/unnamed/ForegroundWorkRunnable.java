/*
 * Runs one of two steps of putting a worker into the foreground, chosen by mode. Mode 0 asks the
 * worker's ListenableWorker for its foreground info and pipes that future into the shared
 * SettableResult. Any other mode reads that result, marks the worker to run in the foreground, and
 * hands the info to the worker's foreground updater on its executor. It then chains the worker's
 * result future to that update, so the update's outcome becomes the worker's outcome.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;

import java.util.UUID;

public final class ForegroundWorkRunnable
    implements Runnable
{

    /**
     * 0 selects the request step; any other value selects the update step.
     */
    public final int mode;
    public final ForegroundTask worker;
    public final SettableResult future;

    public ForegroundWorkRunnable(ForegroundTask worker, SettableResult future, int i)
    {
        this.mode = i;
        this.worker = worker;
        this.future = future;
    }

    public final void run()
    {
        switch(mode)
        {
        case 0:
            future.setFuture(worker.listenableWorker.getForegroundInfoAsync());
            return;

        default:
            try
            {
                ForegroundDetails foregroundinfo = (ForegroundDetails)future.get();
                // A worker that produced no foreground info is treated as an error and reaches the
                // catch below.
                if(foregroundinfo == null)
                {
                    throw new IllegalStateException(String.format("Worker was marked important (%s) but did not provide ForegroundInfo", new Object[] {
                        worker.workSpec.workerClassName
                    }));
                }
                WorkLogger.get().debug(ForegroundTask.TAG, String.format("Updating notification for %s", new Object[] {
                    worker.workSpec.workerClassName
                }));
                ListenableWorker listenableworker = worker.listenableWorker;
                // Set before the update is scheduled, so the worker is already flagged when the
                // foreground update runs.
                listenableworker.setRunInForeground(true);
                SettableResult resultFuture = worker.resultFuture;
                Object foregroundUpdater = worker.foregroundUpdater;
                Context context = worker.context;
                UUID uuid = listenableworker.getId();
                ForegroundStateUpdater updater = (ForegroundStateUpdater)foregroundUpdater;
                SettableResult updateFuture = new SettableResult();
                // A fresh future that the update task completes; it is linked to resultFuture
                // below.
                ForegroundUpdateTask updateTask = new ForegroundUpdateTask(updater, updateFuture, uuid, foregroundinfo, context, 1);
                ((BackgroundExecutor)updater.executor).execute(updateTask);
                resultFuture.setFuture(updateFuture);
            }
            catch(Throwable throwable)
            {
                // Any failure, including a null result or one raised by get(), is reported through
                // the worker's result future instead of being thrown from run().
                worker.resultFuture.setException(throwable);
            }
            return;
        }
    }
}
