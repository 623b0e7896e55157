/*
 * Holds what is needed to build a native JavaScript executor, and when called creates that
 * executor and starts loading its engine asynchronously. call returns the executor at once. The
 * engine arrives later through the future stored in the executor's engineFuture, which chains an
 * IndexedCallback (built with 2 and the executor) on the given executor. That future is handed to
 * FutureLogging.logFailure under a fixed tag.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class JsEngineInitializer implements Callable {
    public final Context context;
    public final Executor executor;
    public final UriReporter uriReporter;
    public final EngineSettings settings;
    public final DialogHost dialogHost;
    public final InsetsTriple insets;
    public final EngineTracker tracker;
    public final EngineEventSink eventSink;
    public final EngineReporter reporter;
    public final VersionInfoParcel versionInfo;

    public JsEngineInitializer(Context context, Executor executor, EngineSettings settings, VersionInfoParcel versionInfoParcel, InsetsTriple insetsTriple, AdConfig adConfig, EngineEventSink eventSink, UriReporter uriReporter, EngineTracker tracker, DialogHost dialogHost, EngineReporter reporter) {
        this.context = context;
        this.executor = executor;
        this.settings = settings;
        this.versionInfo = versionInfoParcel;
        this.insets = insetsTriple;
        this.eventSink = eventSink;
        this.uriReporter = uriReporter;
        this.tracker = tracker;
        this.dialogHost = dialogHost;
        this.reporter = reporter;
    }

    @Override
    public final Object call() {
        h11 loader;
        NativeJavascriptExecutor engine = new NativeJavascriptExecutor(this);
        // While this lock is held, code that also synchronizes on the executor cannot observe the
        // gap between building the loader and assigning engineFuture.
        synchronized (engine) {
            BooleanFlag2 flag = ConfigKeys.nativeEngineSource;
            // The loader's source string is read from the flag store under nativeEngineSource on
            // every call.
            String source = (String) Flags2.instance.store.get(flag);

            loader = new h11(engine.context, engine.settings, engine.versionInfo, engine.adConfig, engine.tracker, engine.reporter, source);
            FutureLogging.logFailure(engine.engineFuture = kh1.h1(kh1.f1(loader, j36.e), new IndexedCallback(2, engine), engine.executor),
                    "NativeJavascriptExecutor.initializeEngine");
        }
        // Returned before loading finishes, so callers must go through engineFuture to wait for
        // the engine.
        return engine;
    }
}
