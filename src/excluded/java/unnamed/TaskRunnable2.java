/*
 * Runs one of nine small tasks, chosen by kind, each casting target to its own type and using flag
 * as the boolean it needs. The cases cover connectivity updates, an event report request, toggling
 * and activating components, rebinding a native view, changing a player flag, refreshing a
 * delegate, and setting the default data collection state. Kind and target must agree, since each
 * case casts without checking, and any kind above 7 falls to the data collection case.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

public final class TaskRunnable2
    implements Runnable
{

    /**
     * Picks the case in run(); values from 0 to 7 have their own case and all others share the
     * default.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    public TaskRunnable2(int i, Object obj, boolean flag1)
    {
        kind = i;
        target = obj;
        flag = flag1;
    }

    public final void run()
    {
        boolean flag = this.flag;
        Object target = this.target;
        switch(kind)
        {
        case 0:
        {
            ConnectivityMonitorHandle monitor = (ConnectivityMonitorHandle)target;
            // The state update below must happen on the main thread.
            ThreadChecks.assertMainThread();
            ConnectivityState state = (ConnectivityState)monitor.state;
            boolean wasConnected = state.connected;
            state.connected = flag;
            // The listener hears only real changes, so repeating the same value is silent.
            if(wasConnected != flag)
            {
                ((ConnectivityListener)state.listener).onConnectivityChanged(flag);
            }
            return;
        }

        case 1:
            ((ConnectivityNotifier)target).listener.onConnectivityChanged(flag);
            return;

        case 2:
        {
            EventReportTask reportTask = (EventReportTask)target;
            long startTime = System.currentTimeMillis();
            try
            {
                String key = reportTask.config.key;
                Context context = reportTask.context;
                Context applicationContext = context.getApplicationContext();
                // Prefers the application context and falls back to the given context when it is
                // null.
                RequestFactory.create(applicationContext != null ? applicationContext : context, key, flag, reportTask.options).execute();
            }
            catch(NullPointerException nullpointerexception)
            {
                // A NullPointerException is reported with code 2027 and the milliseconds spent
                // before it, then swallowed.
                long elapsed = System.currentTimeMillis() - startTime;
                reportTask.reporter.reportError(2027, elapsed, nullpointerexception);
            }
            return;
        }

        case 3:
            ((ToggleableComponent)target).setState(flag, false);
            return;

        case 4:
            ((ActivationTarget)target).setActive(flag);
            return;

        case 5:
        {
            NativeViewBinder binder = (NativeViewBinder)target;
            View view = binder.viewSource.getContainerView();
            Map assetViews = binder.viewSource.getAssetViewMap();
            Map extraViews = binder.viewSource.getExtraViewMap();
            ImageView.ScaleType scaleType = binder.getScaleType();
            // Always passes null first and 0 last; only flag and the binder's views and scale type
            // vary.
            binder.renderer.bind(null, view, assetViews, extraViews, flag, scaleType, 0);
            return;
        }

        case 6:
        {
            PlayerTask playerTask = (PlayerTask)target;
            int sdkInt = Platform.sdkInt;
            PlayerCore core = ((PlayerHandle)playerTask.player).impl;
            // Nothing is queued when the flag already has the new value.
            if(core.flagEnabled != flag)
            {
                core.flagEnabled = flag;
                FlagEvent event = new FlagEvent(flag, 5);
                EventDispatcher listeners = core.listeners;
                // Queues the event under id 23, then flushes so listeners receive it now.
                listeners.queueEvent(23, event);
                listeners.flushEvents();
            }
            return;
        }

        case 7:
            ((DelegateHolder)target).delegate.refresh();
            return;

        default:
        {
            DataCollectionTask collectionTask = (DataCollectionTask)target;
            // Captures whether collection was on before the default is changed, to detect below
            // whether the change took effect.
            boolean wasEnabled = ((AnalyticsRuntime)collectionTask.runtime).isCollectionEnabled();
            AnalyticsRuntime runtime = (AnalyticsRuntime)collectionTask.runtime;
            // A null default counts as false.
            boolean previousDefault = runtime.defaultCollectionEnabled != null && runtime.defaultCollectionEnabled.booleanValue();
            ((AnalyticsRuntime)collectionTask.runtime).defaultCollectionEnabled = Boolean.valueOf(flag);
            // Logs at debug level when the new default equals the old one, but still carries on.
            if(previousDefault == flag)
            {
                RuntimeLogger stateLogger = ((AnalyticsRuntime)collectionTask.runtime).logger;
                AnalyticsRuntime.checkReady(stateLogger);
                stateLogger.debug.log("Default data collection state already set to", Boolean.valueOf(flag));
            }
            // Example: default was null, flag is true, and collection goes from off to on; the
            // state changed and now matches the new default, so it updates without warning.
            if(((AnalyticsRuntime)collectionTask.runtime).isCollectionEnabled() != wasEnabled)
            {
                boolean nowEnabled = ((AnalyticsRuntime)collectionTask.runtime).isCollectionEnabled();
                AnalyticsRuntime current = (AnalyticsRuntime)collectionTask.runtime;
                if(nowEnabled == (current.defaultCollectionEnabled != null && current.defaultCollectionEnabled.booleanValue()))
                {
                    collectionTask.updateCollectionState();
                    return;
                }
            }
            // Reached when the actual state did not change, or changed away from the new default;
            // warns, then updates anyway.
            RuntimeLogger logger = ((AnalyticsRuntime)collectionTask.runtime).logger;
            AnalyticsRuntime.checkReady(logger);
            logger.warn.log(Boolean.valueOf(flag), Boolean.valueOf(wasEnabled), "Default data collection is different than actual status");
            collectionTask.updateCollectionState();
            return;
        }
        }
    }
}
