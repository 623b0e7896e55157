/*
 * Serves as one adapter type for many unrelated callback interfaces. Each instance wraps one
 * object in wrappedObject. Each interface method casts that object to the type it expects and
 * forwards the call to it. Which methods work therefore depends on what was wrapped, and calling a
 * method meant for a different wrapped type fails with a ClassCastException. Static helpers decode
 * image data URLs, look up the GhostView class once by reflection, start ad loads that may move to
 * a background executor, and build accessibility collection info. Several callbacks are empty
 * no-ops.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.ConnectionResult;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class SdkAdapter implements FontStyleReader, ListChangeCallback, WindowInsetsHandler, MediaHolder, GhostViewHost, LoaderFactory, UriSourceFactory, DigestSupplier, ListenerRegistrar, BinderCallback, ValueCollector, DataExtensionMarker, ConnectionFailureHandler, ActivityResultHandler, FutureListener, DisposeCallback, ValueFunction, ValueSupplier, CodecQueue, TaskContextFactory, VisibilityTarget, PlayerEvents {

    /**
     * Filled by initGhostView. It stays null when the platform class cannot be found.
     */
    public static Class ghostViewClass;
    /**
     * Set after the first lookup attempt, whether or not it succeeded, so a failed lookup is not
     * tried again.
     */
    public static boolean ghostViewLookupDone;
    public static Method ghostViewAddMethod;
    public static boolean ghostViewRemoveMethod;
    public static Method ghostViewSetupMethod;
    /**
     * The object every instance method casts and forwards to. Its type depends on which
     * constructor or factory built this instance.
     */
    public Object wrappedObject;

    public static boolean sInitialized;

    public SdkAdapter() {
        wrappedObject = new Object();
    }

    /**
     * Accepts only URLs of the form data:image/...;base64,<payload> and returns a stream over the
     * decoded payload bytes. Each malformed shape is rejected with IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeBase64ImageUrl(String url) {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        // Splits at the first comma, so any later commas stay part of the payload.
        int commaIndex = url.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        String metaData = url.substring(0, commaIndex);
        // Other media-type parameters are allowed as long as ;base64 ends the metadata, as in
        // data:image/png;charset=x;base64.
        if (!metaData.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        String base64Data = url.substring(commaIndex + 1);
        // Base64.decode throws IllegalArgumentException on bad input, which matches the rejections
        // above.
        byte[] imageBytes = Base64.decode(base64Data, Base64.DEFAULT);

        return new ByteArrayInputStream(imageBytes);
    }


    /**
     * Looks up android.view.GhostView at most once. A failure is logged and leaves ghostViewClass
     * null.
     */
    public static void initGhostView() {
        if (!ghostViewLookupDone) {
            try {
                ghostViewClass = Class.forName("android.view.GhostView");
            } catch (ClassNotFoundException exception) {
                Log.i("GhostViewApi21", "Failed to retrieve GhostView class", exception);
            }

            ghostViewLookupDone = true;
        }
    }

    public static void startAdLoad(Context context, AdFormatType adSize, AdRequestHolder adRequest, LoadListener listener) {
        ConfigKeys.initialize(context);

        // Load on the background executor when both flags allow it.
        if (((Boolean) AdFeatureFlags.backgroundLoading.value()).booleanValue() && ((Boolean) Flags2.instance.store.read(ConfigKeys.backgroundLoadKey)).booleanValue()) {
            // On the background path the listener goes to the runnable and this method returns at
            // once. Otherwise the loader below is built and started on the calling thread.
            AdExecutors.background.execute(new InsetsRunnable(context, adSize, adRequest, null, listener, 2, 0));
            return;
        }
        // A null request holder is passed on as a null request, so it is never dereferenced.
        AdsHandle gpAdLoader = new AdsHandle(context, adSize, adRequest == null ? null : adRequest.request, null, 0);
        gpAdLoader.load(listener);
    }

    /**
     * Wraps a non-hierarchical CollectionInfo with the given row count, column count and selection
     * mode.
     */
    public static SdkAdapter ofCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        AccessibilityNodeInfo.CollectionInfo info = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode);
        return new SdkAdapter(info);
    }


    @Override
    public void onPageEvent(String variantId, int eventId, String mediaId, boolean isOffer) {
        AdWebView mediaWebView = ((DismissCallback) wrappedObject).webView;
        if (mediaWebView != null) {
            mediaWebView.pauseAd();
        }
    }


    public RendererHandle getRenderer() {
        return ((HostComponent) wrappedObject).renderer;
    }

    public void releaseRenderer() {
        ((HostComponent) wrappedObject).renderer.release();
    }

    @Override
    public void onWebViewInitFailed(Throwable throwable) {
        AppGlobals2.instance.errorReporter.reportError("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
        UriProcessor signal = (UriProcessor) wrappedObject;
        // sgi_rn is read before the counter is incremented below, so it reports how many retries
        // happened earlier.
        FontLoader2.reportEvent(signal.eventReporter, "sgf", new Pair("sgf_reason", throwable.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", AdFormatType.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(signal.initAttempts.get())));
        // In the check below, && short-circuits, so the attempt counter only advances when retries
        // are enabled and the web view is not yet ready. With a limit of 3, the counter reads 0, 1
        // and 2 on the first three failures and retries each time. The fourth failure reads 3 and
        // stops.
        Logger2.error("Failed to initialize webview for loading SDKCore. ", throwable);

        // Retry the initialization while the attempt limit has not been reached.
        if (((Boolean) Flags2.instance.store.read(ConfigKeys.signalRetryEnabledKey)).booleanValue() &&  !((UriProcessor) wrappedObject).webViewReady.get() && ((UriProcessor) wrappedObject).initAttempts.getAndIncrement() < ((Integer) Flags2.instance.store.read(ConfigKeys.signalRetryLimitKey)).intValue()) {
            ((UriProcessor) wrappedObject).retryWebViewInit();
        }
    }

    @Override
    public Object get() {
        return wrappedObject;
    }

    /**
     * Bundles the billing result and list into one PurchaseQueryResult and completes the wrapped
     * pending result with it. The r60 calls run on the deferred object and both arguments before
     * the bundle is built.
     */
    public void dispatchDeferred(final qs billingResult, final List list) {
        final PendingResult deferred = (PendingResult)this.wrappedObject;
        r60.g("$deferred", deferred);
        r60.d(billingResult);
        r60.d(list);
        final PurchaseQueryResult deferredResult = new PurchaseQueryResult(billingResult, list);
        ((CompletableResult)deferred).complete(deferredResult);
    }

    /**
     * Queues a secure input buffer on the wrapped MediaCodec. The first argument is the buffer
     * index, the crypto info comes from the SampleBuffer, and the long is the presentation time.
     * Offset and flags are both 0.
     */
    @Override
    public void onError(int type, SampleBuffer error, long message) {
        SampleBuffer cryptoInfo = error;
        MediaCodec.CryptoInfo mediaCryptoInfo = cryptoInfo.cryptoInfo;
        ((MediaCodec)wrappedObject).queueSecureInputBuffer(type, 0, mediaCryptoInfo, message, 0);
    }

    /**
     * Builds a graph of dependency providers around the wrapped Application, and throws
     * IllegalStateException if none was wrapped. Fields are assigned in dependency order. The
     * application instance comes first, then the providers that take it, and last the graph and
     * root provider that take the earlier ones. Each local is read back from a holder field that
     * was just set, so reordering these steps would pass unset fields along.
     */
    public ShapeStateHolder buildServiceLocator() {
        Object application = wrappedObject;
        if ((Application) application == null) {
            String message = String.valueOf(Application.class.getCanonicalName()).concat(" must be set");
            throw new IllegalStateException(message);
        }

        ShapeStateHolder holder = new ShapeStateHolder();
        holder.self = holder;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }

        InstanceHolder applicationInstance = new InstanceHolder((Application) application);
        holder.applicationInstance = applicationInstance;
        holder.applicationProvider = CachingProviders.cached(new ActionRunnable2(24, applicationInstance));

        holder.defaultProvider = CachingProviders.cached(ProviderDefaults.instance);

        WindowInsetsBuilder componentFactory = (WindowInsetsBuilder) (holder.componentFactory = new WindowInsetsBuilder(23, holder));
        SharedDependency shared = ViewUtils2.instance;
        holder.sharedProvider = CachingProviders.cached(new EventOrigin(0, componentFactory, shared));
        DependencyProvider applicationProvider = (DependencyProvider) holder.applicationProvider;
        holder.contextProvider = new IbFactory(applicationInstance, applicationProvider);

        // A nested adapter wrapping the shared dependency becomes a provider source of its own
        // here.
        DependencyProvider adapterProvider = CachingProviders.cached(new SdkAdapter(shared));
        holder.adapterProvider = adapterProvider;

        ClientActionsDefault clientActions = new ClientActionsDefault(applicationInstance, applicationProvider);
        holder.clientActions = clientActions;
        PermissionViewHolderFactory permissionFactory = new PermissionViewHolderFactory(adapterProvider, clientActions, applicationProvider);
        holder.permissionFactory = permissionFactory;
        DependencyProvider defaultProvider = (DependencyProvider) holder.defaultProvider;
        DependencyProvider sharedProvider = (DependencyProvider) holder.sharedProvider;
        DependencyProvider contextProvider = (DependencyProvider) holder.contextProvider;
        ComponentGraph graph = (ComponentGraph) (holder.graph = new ComponentGraph(applicationInstance, defaultProvider, applicationProvider, sharedProvider, contextProvider, permissionFactory, adapterProvider));
        holder.rootProvider = CachingProviders.cached(new TypedArrayWrapper(applicationProvider, graph, sharedProvider, 29, 0));

        return holder;
    }

    /**
     * Returns the V value of the renderer's owner when the fragment's d0 is a NestedHost.
     * Otherwise it returns the V value of the object R() gives. The interaction argument is not
     * read.
     */
    @Override
    public Object apply(Object interaction) {
        androidx.fragment.app.b artVideo = (androidx.fragment.app.b)wrappedObject;
        HostComponent artVideoRenderer = artVideo.d0;
        Object interactionIsExpanded = artVideoRenderer instanceof NestedHost ? artVideoRenderer.owner.V : artVideo.R().V;

        return interactionIsExpanded;
    }

    @Override
    public void onRestoreState(Bundle state) {
        ((MediaCodec)wrappedObject).setParameters(state);
    }

    /**
     * Each call builds a new stream source over the wrapped ContentResolver for the given Uri.
     */
    @Override
    public StreamSource openContentStream(Uri uri) {
        return new ContentStreamSource((ContentResolver) wrappedObject, uri, 1);
    }

    @Override
    public void registerListener(CacheListener listener) {
        ((HttpCacheCallback) wrappedObject).addListener(listener);
    }

    /**
     * SHA-256 must be supported by every Java platform, so the checked exception is rethrown
     * unchecked instead of being handled.
     */
    @Override
    public Object createDigest() {
        try {
            DigestHolder digester = new DigestHolder(MessageDigest.getInstance("SHA-256"));
            return digester;

        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copies the wrapped collection into a new list before passing it on, so later changes to the
     * wrapped collection do not reach the result. The mediator is not read.
     */
    @Override
    public Object collectValues(CollectionContext mediator) {
        ArrayList newList = new ArrayList<>();
        newList.addAll((Collection) wrappedObject);
        return DownloadRequestFactory.fromList(newList);
    }

    @Override
    public void onState(int state) {
    }

    /**
     * Treats disposal as completion: the resource is cast to ImageCallbacks and its onComplete is
     * called.
     */
    @Override
    public void onDispose(Object resource) {
        ImageCallbacks observer = (ImageCallbacks) resource;
        observer.onComplete();
    }

    /**
     * Queues the given input buffer on the wrapped MediaCodec at offset 0, with the given size,
     * timestamp and flags.
     */
    @Override
    public void onProgress(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec)this.wrappedObject).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Checks the shared task context with requireValue, then returns a new observed wrapper around
     * it on each call.
     */
    @Override
    public Object createTaskContext() {
        TaskContext taskContext = TaskContexts.shared;
        FontLoader2.requireValue(taskContext);
        ObservedTaskContext observerTaskContext = new ObservedTaskContext(taskContext);
        return observerTaskContext;
    }


    @Override
    public void onProgressChanged(int result, float downloader) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionFailureTarget)wrappedObject).onConnectionFailed(connectionResult);
    }

    @Override
    public void onWebViewReady(Object element) {
        WebViewHandle callback = (WebViewHandle) element;
        Logger2.debug("Initialized webview successfully for SDKCore.");
        // The success event and the ready flag are only recorded when retries are enabled. With
        // retries disabled, the failure path never retries anyway.
        if (((Boolean) Flags2.instance.store.read(ConfigKeys.signalRetryEnabledKey)).booleanValue()) {
            EventReporter adapter = ((UriProcessor)wrappedObject).eventReporter;
            Pair[] parameters = new Pair[]{new Pair("se", "query_g"), new Pair("ad_format", AdFormatType.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"),new Pair("sgi_rn", Integer.toString(((UriProcessor)wrappedObject).initAttempts.get()))};

            FontLoader2.reportEvent(adapter, "sgs", parameters);
            ((UriProcessor)wrappedObject).webViewReady.set(true);
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void setVisibility(int visibility) {
        ((View) wrappedObject).setVisibility(visibility);
    }

    /**
     * Parses a billing response code from the result intent. It sends that code and the intent's
     * extras to the activity's result receiver if one is set, and logs unexpected outcomes. It
     * then always finishes the activity.
     */
    @Override
    public void onOfferDialogResult(Object result) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)wrappedObject;
        ActivityResult activityResult = (ActivityResult)result;
        activity.getClass();
        int responseCode = BillingLogger.responseFromIntent(activityResult.d, "ProxyBillingActivityV2").a;

        int activityResultCode = activityResult.a;

        ResultReceiver resultReceiver = activity.h0;
        if (resultReceiver != null) {
            // A missing intent sends null extras instead of failing.
            resultReceiver.send(responseCode, activityResult.d == null ? null : activityResult.d.getExtras());
        }
        // RESULT_OK is -1. Any other result code, such as 0 for a cancelled dialog, or any nonzero
        // response code is logged as a warning.
        if (activityResultCode != -1 || responseCode != 0) {
            BillingLogger.warn("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", activityResultCode, responseCode));
        }
        activity.finish();
    }

    @Override
    public void reset() {
    }

    @Override
    public void onResume() {
    }

    /**
     * Ignores the binding adapter and returns a loader built around this adapter.
     */
    @Override
    public LoaderHandle createViewHolderFactory(gi2 bindingAdapter) {
        return new SelfLoader(this);
    }

    @Override
    public void onScrollState(int scrollState) {
    }

    /**
     * This callback and the three other range callbacks pass their arguments unchanged to the
     * wrapped object's a_2 member.
     */
    @Override
    public void notifyItemRangeChanged(int position, int offset) {
        ((androidx.recyclerview.widget.g)wrappedObject).a_2.e(position, offset);
    }

    @Override
    public void notifyItemRangeInserted(int position, int threshold) {
        ((androidx.recyclerview.widget.g)wrappedObject).a_2.f(position, threshold);
    }

    /**
     * Any other number leaves wrappedObject null until something assigns it.
     */
    public SdkAdapter(int i) {
        // Only variant 22 starts with a backing map.
        if (i != 22) {
            return;
        }
        wrappedObject = new HashMap();

    }

    @Override
    public void onStop() {
    }

    @Override
    public void notifyItemRangeUpdated(int position, int positionStart, Object boundCar) {
        ((androidx.recyclerview.widget.g) wrappedObject).a_2.d(position, positionStart, boundCar);
    }

    @Override
    public void notifyItemRangeRemoved(int position, int offset) {
        ((androidx.recyclerview.widget.g) wrappedObject).a_2.c(position, offset);
    }

    /**
     * Both item accessors ignore wrappedObject and read straight from the ItemState passed in.
     */
    @Override
    public int getItemCount(Object scheduledTrigger) {
        return ((ItemState) scheduledTrigger).count;
    }

    @Override
    public boolean isItemEnabled(Object scheduledTrigger) {
        return ((ItemState) scheduledTrigger).enabled;
    }

    @Override
    public void onChildAttached(ViewGroup view, View responseProducer) {
    }

    /**
     * Both ints are ignored, and wrappedObject stays null.
     */
    public SdkAdapter(int adSize, int ad) {
    }

    public SdkAdapter(Object adSize) {
        this.wrappedObject = adSize;
    }

    /**
     * Only the collector is kept. The handle and the long are not stored.
     */
    public SdkAdapter(StateHandle handle, Object stateHandleResultCollector, long elapsedSorted) {
        this.wrappedObject = stateHandleResultCollector;
    }

    /**
     * API 31 and above gets the platform-backed content-info builder, and older versions get the
     * legacy one. Both receive the same clip and int.
     */
    public SdkAdapter(ClipData afItem, int afListener) {
        if (Build.VERSION.SDK_INT >= 31) {
            this.wrappedObject = new ContentInfoBuilderApi31(afItem, afListener);
        } else {
            this.wrappedObject = new ContentInfoBuilderLegacy(afItem, afListener);
        }
    }


    /**
     * Copies the bottom, left and right values from the insets into the wrapped layout before
     * asking it to apply them. It then returns the same insets object unchanged.
     */
    @Override
    public du4 applyWindowInsets(View v, du4 applier) {
        ((InsetAwareLayout) wrappedObject).bottomInset = applier.a();
        ((InsetAwareLayout) wrappedObject).leftInset = applier.b();
        ((InsetAwareLayout) wrappedObject).rightInset = applier.c();
        ((InsetAwareLayout)wrappedObject).applyInsets();
        return applier;
    }

}
