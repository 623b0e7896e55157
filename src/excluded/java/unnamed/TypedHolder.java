/*
 * One multi-purpose holder whose behaviour is chosen by the integer type fixed in its constructor;
 * primary and secondary hold different objects for each type. Each method serves one type and
 * casts the two fields to what that type stores, so calling it on a holder of another type fails
 * with ClassCastException or works on the wrong data. Types shown here include a fragment
 * lifecycle dispatcher (5), a digest-based cache key cache (15), a per-key lock table (14), a
 * bitmap pool keyed by size and config (13), a cache of availability results (29), a billing event
 * logger (9), a value pair (7) and a settings reader (0). The type-0 instance can be kept in
 * sInstance until unregisterObserver removes its observer.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class TypedHolder implements FlagLookup, InsetsListener, BillingActionRegistrar, ImageHeaderReader, BitmapPool, ResourceFileEncoder, InstanceProvider, LoadErrorListener, StringChecker, GenericCallback {
    /**
     * unregisterObserver treats this as a type-0 holder, with a Context in primary and a
     * ContentObserver in secondary, and clears it.
     */
    public static TypedHolder sInstance;

    /**
     * Chooses which methods make sense for this instance and how they cast primary and secondary;
     * it cannot change after construction.
     */
    public final int type;
    public Object primary;
    public Object secondary;

    /**
     * Builds the type's own fields; obj is not read. Types not listed end with both fields null.
     */
    public TypedHolder(int type, Object obj) {
        this.type = type;
        switch (type) {
            // A type-7 pair built here keeps both sides null, so equals matches only a PairValue
            // whose first and second are both null.
            case 7:
                // Pair
                break;

            case 13:
                // Type 13: primary supplies reusable BitmapKey objects to getBitmap2 and put2;
                // secondary maps those keys to bitmaps, and removeLast takes from it.
                primary = new AttributeKeyPool(0);
                secondary = new LinkedGroupMap(12);
                break;

            case 14:
                // Type 14: primary maps a safe key to its LockEntry; releaseLock returns entries
                // whose holder count reaches zero to the LockPool.
                primary = new HashMap();
                secondary = new LockPool(15);
                break;

            case 15:
                // Type 15: primary memoises strings produced by computeSha256Key for getSafeKey,
                // and secondary is a thread-safe pool of digest holders that computeSha256Key
                // borrows and returns.
                primary = new LruMap(1000L);
                secondary = ObjectPools.threadSafe(10, new SdkAdapter(this));
                break;

            case 18:
                primary = new AtomicReference<>();
                // putDecodePath stores into this map while holding the map's own monitor.
                secondary = new CompactMap();
                break;

            case 19:
            // No fields are created for 19, 20 or 21; both stay null.
            case 20:
            case 21:
                break;

            case 23:
                secondary = new HashMap();
                break;

            default:
                primary = null;
                secondary = null;
        }
    }

    /**
     * Type 1. getClass() is called only so that a null TextView fails right away with
     * NullPointerException.
     */
    public TypedHolder(TextView textView) {
        super();
        this.type = 1;
        textView.getClass();
        this.primary = textView;
    }

    /**
     * For types whose fields come from the caller, such as a type-7 pair or a type-11 holder with
     * a ByteBuffer and a ByteArrayPool for readOrientation.
     */
    public TypedHolder(int type, Object obj1, Object obj2) {
        this.type = type;
        this.primary = obj1;
        this.secondary = obj2;
    }

    /**
     * Type 24: onLoadError logs the string and then sets the pending result to null.
     */
    public TypedHolder(String str, PendingResult pendingResult) {
        super();
        this.type = 24;
        this.primary = str;
        this.secondary = pendingResult;
    }

    /**
     * Type 5. A CopyOnWriteArrayList lets the dispatch loops iterate while entries are added or
     * removed without ConcurrentModificationException; each loop sees a snapshot.
     */
    public TypedHolder(androidx.fragment.app.d dVar) {
        this.type = 5;
        this.primary = new CopyOnWriteArrayList<CallbackEntry>();
        this.secondary = dVar;
    }

    /**
     * Type 0: the observer watches GservicesContract.CONTENT_URI and its descendants;
     * unregisterObserver undoes the registration, and lookup reads through this context.
     */
    public TypedHolder(Context context) {
        super();
        this.type = 0;
        this.primary = context;
        this.secondary = new GservicesChangeObserver(null);
        context.getContentResolver().registerContentObserver(GservicesContract.CONTENT_URI, true, (ContentObserver) this.secondary);
    }

    /**
     * Type 2: only the CardView is kept; setCardPadding works on it and primary stays null.
     */
    public TypedHolder(CardView cardView) {
        super();
        this.type = 2;
        this.secondary = cardView;
    }

    /**
     * Type 6: the Rect is scratch space that applyWindowInsets overwrites on every call.
     */
    public TypedHolder(ViewPager viewPager) {
        super();
        this.type = 6;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * Type 8 keeps nothing; source is not read and both fields stay null.
     */
    public TypedHolder(HolderSource source) {
        this.type = 8;
    }

    /**
     * Type 9 billing logger: primary is the LogContext stamped onto every entry, and secondary is
     * the aggregator that receives entries.
     */
    public TypedHolder(Context context, LogContext typeOfResult) {
        super();
        this.type = 9;
        FutureAggregator futureAggregator = new FutureAggregator(0, 0);
        try {
            TransportHub.initialize(context);
            futureAggregator.transport = TransportHub.getInstance().newFactory(TransportDestination.DEFAULT).getTransport("PLAY_BILLING_LIBRARY", new PayloadEncoding("proto"), new ModeHandler(24));
        } catch (Throwable th) {
            // Unable to initialize transport backend.
            futureAggregator.disabled = true;
        }
        this.secondary = futureAggregator;
        this.primary = typeOfResult;
    }

    /**
     * Type 28 builds a toString text: secondary supplies the class name, primary collects
     * "key=value" strings from addQueryParam. A null object is rejected by checkNotNull.
     */
    public TypedHolder(Object o2) {
        super();
        this.type = 28;
        FontLoader2.checkNotNull(o2);
        this.secondary = o2;
        this.primary = new ArrayList();
    }

    /**
     * Type 10 pairs a billing result (secondary) with a list (primary).
     */
    public TypedHolder(BillingResult billingResult, ArrayList arrayList) {
        super();
        this.type = 10;
        this.primary = arrayList;
        this.secondary = billingResult;
    }

    /**
     * Type 29: the SparseIntArray caches availability results by minimum version for
     * resolveLayoutId, and DefaultAvailability answers the cache misses.
     */
    public TypedHolder() {
        DefaultAvailability decorView = DefaultAvailability.INSTANCE;
        this.type = 29;
        this.primary = new SparseIntArray();
        this.secondary = decorView;
    }

    /**
     * Example: 100, 50 and ARGB_8888 give "[100x50], ARGB_8888"; getKey and getBitmapKey both use
     * this format.
     */
    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(width);
        sb.append("x");
        sb.append(height);
        sb.append("], ");
        sb.append(config);
        return sb.toString();
    }

    /**
     * Synchronized on the class, so concurrent calls cannot unregister twice. The observer is
     * removed only when both fields are set, but sInstance is cleared in every case.
     */
    public static synchronized void unregisterObserver() {
        TypedHolder holder = sInstance;
        if (holder != null) {
            if ((Context) holder.primary != null && (ContentObserver) holder.secondary != null) {
                Context context = (Context) sInstance.primary;
                ContentObserver contentObserver = (ContentObserver) sInstance.secondary;
                context.getContentResolver().unregisterContentObserver(contentObserver);
            }
        }
        sInstance = null;
    }

    /**
     * Decodes through ImageDecoder with an AnimatedHeaderListener built from m, n and o. Only an
     * AnimatedImageDrawable result is accepted; any other drawable type raises IOException that
     * names it.
     */
    public static DrawableResource decodeAnimatedImage(ImageDecoder.Source source, int m, int n, DecodeOptions o) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new AnimatedHeaderListener(m, n, o));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new DrawableResource(3, (AnimatedImageDrawable) decodeDrawable);
        } else {
            throw new IOException("Received unexpected drawable type for animated image, failing: "
                    + decodeDrawable);
        }
    }

    /**
     * Ancestors hear first: when v is set, the same call goes to the dispatcher at v.q().l with
     * recursive true, and that dispatcher repeats the step upward.
     */
    public final void dispatchAttach(androidx.fragment.app.b fragment, boolean recursive) {
        androidx.fragment.app.b parent = ((androidx.fragment.app.d) this.secondary).v;
        if (parent != null) {
            parent.q().l.dispatchAttach(fragment, true);
        }
        // With recursive false every entry is called; with true only entries whose own recursive
        // flag is set, so an entry gets events from nested levels only if it asked for them.
        for (final CallbackEntry obj : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (!recursive || obj.recursive) {
                obj.callback.onAttached(fragment);
            }
        }
    }

    public final void dispatchActivityCreated(boolean recursive) {
        androidx.fragment.app.b parent = ((androidx.fragment.app.d) this.secondary).v;
        if (parent != null) {
            parent.q().l.dispatchActivityCreated(true);
        }
        for (CallbackEntry obj : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (!recursive || obj.recursive) {
                // Matching entries are only touched by callback.getClass(), which throws
                // NullPointerException for a null callback; no callback method is invoked for this
                // event.
                obj.callback.getClass();
            }
        }
    }

    public final void dispatchCreate(boolean recursive) {
        androidx.fragment.app.d dVar = (androidx.fragment.app.d) this.secondary;
        final Context context = dVar.t.d;
        androidx.fragment.app.b parent = dVar.v;
        if (parent != null) {
            parent.q().l.dispatchCreate(true);
        }
        for (CallbackEntry obj : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (!recursive || obj.recursive) {
                obj.callback.getClass();
            }
        }
    }

    /**
     * Same upward forwarding and entry filter as dispatchAttach; for this event, too, entries get
     * only the getClass() check.
     */
    public final void dispatchDestroy(boolean recursive) {
        androidx.fragment.app.b parent = ((androidx.fragment.app.d) this.secondary).v;
        if (parent != null) {
            parent.q().l.dispatchDestroy(true);
        }
        for (CallbackEntry obj : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (!recursive || obj.recursive) {
                obj.callback.getClass();
            }
        }
    }

    public final void dispatchDestroyDetached(boolean recursive) {
        androidx.fragment.app.b parent = ((androidx.fragment.app.d) this.secondary).v;
        if (parent != null) {
            parent.q().l.dispatchDestroyDetached(true);
        }
        for (CallbackEntry obj : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (!recursive || obj.recursive) {
                obj.callback.getClass();
            }
        }
    }

    public final void dispatchDestroyView(boolean recursive) {
        androidx.fragment.app.b parent = ((androidx.fragment.app.d) this.secondary).v;
        if (parent != null) {
            parent.q().l.dispatchDestroyView(true);
        }
        for (CallbackEntry obj : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (!recursive || obj.recursive) {
                obj.callback.getClass();
            }
        }
    }

    /**
     * Mirrors dispatchAttach: ancestors first, then onDetached on each matching entry.
     */
    public final void dispatchDetach(androidx.fragment.app.b fragment, boolean recursive) {
        androidx.fragment.app.b parent = ((androidx.fragment.app.d) this.secondary).v;
        if (parent != null) {
            parent.q().l.dispatchDetach(fragment, true);
        }
        for (CallbackEntry obj : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (!recursive || obj.recursive) {
                obj.callback.onDetached(fragment);
            }
        }
    }

    public final void dispatchPause(boolean recursive) {
        androidx.fragment.app.b parent = ((androidx.fragment.app.d) this.secondary).v;
        if (parent != null) {
            parent.q().l.dispatchPause(true);
        }
        for (CallbackEntry obj : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (!recursive || obj.recursive) {
                obj.callback.getClass();
            }
        }
    }

    public final void dispatchPreCreate(boolean recursive) {
        androidx.fragment.app.d dVar = (androidx.fragment.app.d) this.secondary;
        final Context context = dVar.t.d;
        androidx.fragment.app.b parent = dVar.v;
        if (parent != null) {
            parent.q().l.dispatchPreCreate(true);
        }
        for (CallbackEntry obj : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (!recursive || obj.recursive) {
                obj.callback.getClass();
            }
        }
    }

    public final void dispatchResume(boolean recursive) {
        androidx.fragment.app.b parent = ((androidx.fragment.app.d) this.secondary).v;
        if (parent != null) {
            parent.q().l.dispatchResume(true);
        }
        for (CallbackEntry obj : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (!recursive || obj.recursive) {
                obj.callback.getClass();
            }
        }
    }

    public final void dispatchSaveInstanceState(boolean recursive) {
        androidx.fragment.app.b parent = ((androidx.fragment.app.d) this.secondary).v;
        if (parent != null) {
            parent.q().l.dispatchSaveInstanceState(true);
        }
        for (CallbackEntry obj : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (!recursive || obj.recursive) {
                obj.callback.getClass();
            }
        }
    }

    public final void dispatchStart(boolean recursive) {
        androidx.fragment.app.b parent = ((androidx.fragment.app.d) this.secondary).v;
        if (parent != null) {
            parent.q().l.dispatchStart(true);
        }
        for (CallbackEntry obj : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (!recursive || obj.recursive) {
                obj.callback.getClass();
            }
        }
    }

    public final void dispatchStop(boolean recursive) {
        androidx.fragment.app.b parent = ((androidx.fragment.app.d) this.secondary).v;
        if (parent != null) {
            parent.q().l.dispatchStop(true);
        }
        for (CallbackEntry obj : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (!recursive || obj.recursive) {
                obj.callback.getClass();
            }
        }
    }

    /**
     * savedInstanceState only travels upward to ancestors; local entries get onViewCreated with
     * secondary, the fragment and the view.
     */
    public final void dispatchViewCreated(androidx.fragment.app.b fragment, View view, Bundle savedInstanceState, boolean recursive) {
        androidx.fragment.app.b parent = ((androidx.fragment.app.d) this.secondary).v;
        if (parent != null) {
            parent.q().l.dispatchViewCreated(fragment, view, savedInstanceState, true);
        }
        for (CallbackEntry obj : (CopyOnWriteArrayList<CallbackEntry>) this.primary) {
            if (!recursive || obj.recursive) {
                obj.callback.onViewCreated((androidx.fragment.app.d) this.secondary, fragment, view);
            }
        }
    }

    /**
     * Type 15. The map's monitor is held only for the get and the put, not while hashing, so two
     * threads that miss on the same key may both compute it; both then store the same string.
     */
    public final String getSafeKey(CacheKey cacheKey) {
        String safeKeyWrapped;
        synchronized ((LruMap) this.primary) {
            safeKeyWrapped = (String) ((LruMap) this.primary).get(cacheKey);
        }
        if (safeKeyWrapped == null) {
            safeKeyWrapped = computeSha256Key(cacheKey);
        }
        synchronized ((LruMap) this.primary) {
            ((LruMap) this.primary).put(cacheKey, safeKeyWrapped);
        }
        return safeKeyWrapped;
    }

    /**
     * Type-specific: primary is the callback and secondary a Handler. Result code 0 posts a
     * success carrying the typeface; any other code posts a failure carrying that code, so the
     * callback runs on the Handler's thread, not the caller's.
     */
    public final void dispatchMessage(FontFetchResult result) {
        int resultCode = result.resultCode;
        if (resultCode == 0) {
            WindowInsetsBuilder callback = (WindowInsetsBuilder) this.primary;
            ((Handler) this.secondary).post(new SuccessNotifier(this, callback, result.typeface, 0));
        } else {
            WindowInsetsBuilder callback = (WindowInsetsBuilder) this.primary;
            ((Handler) this.secondary).post(new FailureNotifier(this, callback, resultCode, 5, 0));
        }
    }

    /**
     * After clearing, every resolveLayoutId call asks the availability checker again.
     */
    public final void clearCache() {
        ((SparseIntArray) this.primary).clear();
    }

    /**
     * Returns an availability result, not a layout id. Results are cached by the key's minimum
     * version, and -1 marks a miss. On a miss, a cached higher version with result 0 answers
     * without a check: with {210000:0} cached, asking for 200000 returns 0. Asking for 220000
     * finds no higher entry, so checkAvailability is called. Either result is then stored.
     */
    public final int resolveLayoutId(Context context, ServiceClient key) {
        FontLoader2.checkNotNull(context);
        FontLoader2.checkNotNull(key);
        int isiKey = key.getMinApkVersion();
        int resolvedLayoutId = ((SparseIntArray) this.primary).get(isiKey, -1);
        if (resolvedLayoutId != -1) {
            return resolvedLayoutId;
        }
        resolvedLayoutId = -1;
        // A higher version already known to be available also covers this one.
        for (int i = 0; i < ((SparseIntArray) this.primary).size(); i++) {
            int otherKey = ((SparseIntArray) this.primary).keyAt(i);
            if (otherKey > isiKey && ((SparseIntArray) this.primary).get(otherKey) == 0) {
                resolvedLayoutId = 0;
                break;
            }
        }
        if (resolvedLayoutId == -1) {
            resolvedLayoutId = ((ServiceAvailability) this.secondary).checkAvailability(isiKey, context);
        }
        ((SparseIntArray) this.primary).put(isiKey, resolvedLayoutId);
        return resolvedLayoutId;
    }

    @Override
    public final Object lookup(String str) {
        Context context = (Context) this.primary;
        String result = null;
        // Type 0. A read is tried only with a Context and when direct boot is unavailable or the
        // user is unlocked. In any other case null is returned without a query.
        if (context != null && (!UserUnlockState.isDirectBootAvailable() || UserUnlockState.isUserUnlocked(context))) {
            try {
                LookupTask task = new LookupTask(1, this, str);
                Object obj = task;
                try {
                    obj = task.query();
                } catch (SecurityException e2) {
                    // Retry under the app's own identity.
                    long token = Binder.clearCallingIdentity();
                    try {
                        obj = task.query();
                    } finally {
                        // Runs in finally, so the caller's identity comes back even if the retried
                        // query throws.
                        Binder.restoreCallingIdentity(token);
                    }
                }
                return (String) obj;
            } catch (IllegalStateException | SecurityException | NullPointerException e) {
                Log.e("GservicesLoader", "Unable to read GServices for: " + str, e);
            }
        }
        return result;
    }

    /**
     * Type 15. Borrows a digest holder from the pool in secondary, lets the key write itself into
     * the digest, then hex-encodes the digest bytes. The holder goes back to the pool in finally,
     * even if hashing throws. A null holder from the pool fails in checkNotNull.
     */
    public final String computeSha256Key(CacheKey hw) {
        String joined;
        SyncPool digestPool = (SyncPool) this.secondary;
        DigestHolder holder = (DigestHolder) digestPool.acquire();
        Checks.checkNotNull(holder);
        try {
            hw.updateDiskCacheKey(holder.digest);
            byte[] digest = holder.digest.digest();
            char[] hashChars = CacheUtil.hashChars;
            // hashChars is one shared static buffer, so filling it and copying it into a new
            // String must happen under its lock. The whole array becomes the string, so its length
            // has to be twice the digest length.
            synchronized (hashChars) {
                int i = 0;
                while (i < digest.length) {
                    byte b = digest[i];
                    // High nibble first: the byte -89 (0xA7) gives (167 >>> 4) = 10 and (167 & 15)
                    // = 7, so HEX_CHARS[10] then HEX_CHARS[7].
                    hashChars[i * 2] = CacheUtil.HEX_CHARS[(b & 255) >>> 4];
                    hashChars[i * 2 + 1] = CacheUtil.HEX_CHARS[b & 15];
                    i = i + 1;
                }
                joined = new String(hashChars);
            }
            return joined;
        } finally {
            ((SyncPool) this.secondary).release(holder);
        }
    }

    /**
     * Type 18: records a list under the key formed by the three classes, replacing any earlier
     * list for the same three classes.
     */
    public final void putDecodePath(Class cls, Class cls2, Class cls3, List list) {
        CompactMap ceVar = (CompactMap) this.secondary;
        synchronized (ceVar) {
            ClassTripleKey classKey = new ClassTripleKey(cls, cls2, cls3);
            ((CompactMap) this.secondary).put(classKey, list);
        }
    }

    /**
     * Type 14. Lowers the entry's holder count under this object's monitor: count 2 becomes 1 and
     * the entry stays; count 1 becomes 0, and the entry is removed and offered back to the pool.
     * The count must be at least 1 and the key must be present, otherwise the call throws.
     */
    public final void releaseLock(String str) {
        LockEntry lockEntry;
        synchronized (this) {
            lockEntry = (LockEntry) ((Map) this.primary).get(str);
            Checks.checkNotNull(lockEntry);
            int i = lockEntry.interestedThreads;
            if (i < 1) {
                StringBuilder sb = new StringBuilder();
                sb.append("Cannot release a lock that is not held, safeKey: ");
                sb.append(str);
                sb.append(", interestedThreads: ");
                sb.append(lockEntry.interestedThreads);
                throw new IllegalStateException(sb.toString());
            }
            lockEntry.interestedThreads = i - 1;
            if (i - 1 == 0) {
                LockEntry removedEntry = (LockEntry) ((Map) this.primary).remove(str);
                // Checks that the map removed the same entry whose count was lowered; a mismatch
                // throws IllegalStateException instead of pooling it.
                if (removedEntry.equals(lockEntry)) {
                    ((LockPool) this.secondary).offer(removedEntry);
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Removed the wrong lock, expected to remove: ");
                    sb2.append(lockEntry);
                    sb2.append(", but actually removed: ");
                    sb2.append(removedEntry);
                    sb2.append(", safeKey: ");
                    sb2.append(str);
                    throw new IllegalStateException(sb2.toString());
                }
            }

        }
        // Unlocks outside the synchronized block, so this object's monitor is not held while the
        // lock is released.
        lockEntry.lock.unlock();
    }

    /**
     * Type 2. Stores the four values in r, then passes CardView.b the per-side sum of g and r; for
     * example g.left 4 plus a left value of 8 gives 12.
     */
    public final void setCardPadding(int i, int i3, int i4, int i6) {
        ((CardView) this.secondary).r.set(i, i3, i4, i6);
        Rect damageInvalidateRect = ((CardView) this.secondary).g;
        Rect originalPadding = ((CardView) this.secondary).r;
        CardView.b((CardView) this.secondary, (damageInvalidateRect.left + originalPadding.left), (damageInvalidateRect.top + originalPadding.top),
                (damageInvalidateRect.right + originalPadding.right), (damageInvalidateRect.bottom + originalPadding.bottom));
    }

    /**
     * Type 9. A null event is ignored. ensureMutable comes before each setter on the builder's
     * message, and any Throwable from building or logging is caught and only written as a warning,
     * so logging problems stay away from the purchase flow.
     */
    public final void logPurchaseRequest(PurchaseRequestEvent event) {
        if (event == null) {
            return;
        }
        try {
            LogEntryBuilder builder = BillingLogEntry.newBuilder();
            LogContext logContext = (LogContext) this.primary;
            builder.ensureMutable();
            BillingLogEntry.setLogContext((BillingLogEntry) builder.message, logContext);
            builder.ensureMutable();
            BillingLogEntry.setPurchaseRequest((BillingLogEntry) builder.message, event);
            ((FutureAggregator) this.secondary).log((BillingLogEntry) builder.build());
        } catch (Throwable th) {
            BillingLogger.warn("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same steps as logPurchaseRequest, with the response event set on the entry instead.
     */
    public final void logPurchaseResponse(PurchaseResponseEvent event) {
        if (event == null) {
            return;
        }
        try {
            LogEntryBuilder builder = BillingLogEntry.newBuilder();
            LogContext logContext = (LogContext) this.primary;
            builder.ensureMutable();
            BillingLogEntry.setLogContext((BillingLogEntry) builder.message, logContext);
            builder.ensureMutable();
            BillingLogEntry.setPurchaseResponse((BillingLogEntry) builder.message, event);
            ((FutureAggregator) this.secondary).log((BillingLogEntry) builder.build());
        } catch (Throwable th) {
            BillingLogger.warn("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public final String getKey(int m, int n, Bitmap.Config o) {
        return describeBitmap(m, n, o);
    }

    /**
     * Type 13. Takes a key from the pool's queue or creates one when the queue is empty, fills in
     * width, height and config, and looks that combination up in the grouped map.
     */
    @Override
    public final Bitmap getBitmap2(int m, int n, Bitmap.Config o) {
        AttributeKeyPool keyPool = (AttributeKeyPool) this.primary;
        Poolable pooled = (Poolable) ((Queue) keyPool.keyQueue).poll();
        Object obj = pooled == null ? keyPool.create() : pooled;
        BitmapKey key = (BitmapKey) obj;
        key.width = m;
        key.height = n;
        key.config = o;
        return (Bitmap) ((LinkedGroupMap) this.secondary).get(key);
    }

    @Override
    public final void put2(Bitmap bitmap) {
        AttributeKeyPool keyPool = (AttributeKeyPool) this.primary;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        Poolable pooled = (Poolable) ((Queue) keyPool.keyQueue).poll();
        Object obj = pooled == null ? keyPool.create() : pooled;
        BitmapKey key = (BitmapKey) obj;
        key.width = width;
        key.height = height;
        key.config = config;
        ((LinkedGroupMap) this.secondary).put(key, bitmap);
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        return CacheUtil.getBitmapByteSize(bitmap);
    }

    @Override
    public final String getBitmapKey(Bitmap bitmap) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final Bitmap.Config config = bitmap.getConfig();
        return describeBitmap(width, height, config);
    }

    @Override
    public final Object get() {
        Context context = (Context) ((ValueHolder) this.primary).get();
        return new BackendRegistry(context, (ContextHolder) ((ValueHolder) this.secondary).get());
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((LinkedGroupMap) this.secondary).removeLast();
    }

    /**
     * primary is the BitmapRecycler and secondary the delegate encoder. The resource's drawable
     * must be a BitmapDrawable, otherwise the cast throws ClassCastException.
     */
    @Override
    public final boolean encode(Object obj, File file, DecodeOptions options) {
        ResourceHandle resource = (ResourceHandle) obj;
        return ((ResourceFileEncoder) this.secondary).encode(new BitmapHandle(((BitmapDrawable) resource.get()).getBitmap(), (BitmapRecycler) this.primary), file, options);
    }

    @Override
    public final StoreStrategy getEncodeStrategy(DecodeOptions options) {
        return ((ResourceFileEncoder) this.secondary).getEncodeStrategy(options);
    }

    @Override
    public final int readOrientation(HeaderParser parser) throws IOException {
        // Type 11 reads from the ByteBuffer and rewinds it in finally, so the same buffer can be
        // read again. Any other type opens a stream on primary's file descriptor, releases the
        // pooled stream in finally and then calls a() on primary again.
        switch (this.type) {
            case 11:
                try {
                    return parser.getOrientation((ByteBuffer) this.primary, (ByteArrayPool) this.secondary);
                } finally {
                    BufferUtil.rewind((ByteBuffer) this.primary);
                }
            default:
                PooledBufferedInputStream stream = null;
                try {
                    stream = new PooledBufferedInputStream(
                            new FileInputStream(((com.bumptech.glide.load.data.a) this.primary).a().getFileDescriptor()),
                            (ByteArrayPool) this.secondary);
                    return parser.getOrientation(stream, (ByteArrayPool) this.secondary);
                } finally {
                    if (stream != null) {
                        stream.release();
                    }
                    ((com.bumptech.glide.load.data.a) this.primary).a();
                }
        }
    }

    /**
     * Type 28. String.valueOf turns a null value into "null"; addQueryParam("id", 5) adds "id=5".
     */
    public final void addQueryParam(String key, Object value) {
        List query = (List) this.primary;
        query.add(key + "=" + String.valueOf(value));
    }

    /**
     * Requires ProductDetails in primary; when it has subscription offer details, an offer token
     * string is also needed in secondary. A missing one raises NullPointerException with a
     * message.
     */
    public final ProductParams buildParams() {
        ProductParams result;
        if ((ProductDetails) this.primary != null) {
            Object offers = ((ProductDetails) this.primary).subscriptionOfferDetails;
            if (offers != null && (String) this.secondary == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            } else {
                result = new ProductParams(this);
            }
        } else {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        boolean ret = false;
        // Type 7 compares against a PairValue, with null-safe equality on both sides; every other
        // type falls back to identity.
        switch (this.type) {
            case 7:
                if (o instanceof PairValue) {
                    PairValue o2 = (PairValue) o;
                    if ((o2.first == this.primary || o2.first != null && o2.first.equals(this.primary))) {
                        ret = (o2.second == this.secondary || o2.second != null && o2.second.equals(this.secondary));
                    }
                }
                break;
            default:
                ret = super.equals(o);
                break;
        }
        return ret;
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 7:
                // Each null side counts as 0, so hashes 3 and 5 give 3 ^ 5 = 6.
                int hash = this.primary == null ? 0 : this.primary.hashCode();
                return hash ^ (this.secondary != null ? this.secondary.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        String res;
        // Examples: type 7 gives "Pair{a b}", and type 28 with entries "id=5" and "q=x" on an
        // object of class Foo gives "Foo{id=5, q=x}".
        switch (this.type) {
            case 7:
                res = "Pair{" + this.primary + " " + this.secondary + "}";
                break;
            case 13:
                res = "AttributeStrategy:\n  " + (LinkedGroupMap) this.secondary;
                break;
            case 28:
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName());
                builder.append('{');
                int size = ((List) this.primary).size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) ((List) this.primary).get(i));
                    if (i < (size - 1)) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                res = builder.toString();
                break;
            default:
                res = super.toString();
        }
        return res;
    }

    /**
     * Type 24: logs the URL in primary with the error text, then completes the pending result with
     * null.
     */
    @Override
    public final void onLoadError(LoadError error) {
        final String toString = error.toString();
        Logger2.logError("Failed to load URL: " + (String) this.primary + "\n" + toString);
        ((PendingResult) this.secondary).set(null);
    }

    /**
     * Type 6. The pager first applies the insets to itself; if that consumes them, they are
     * returned as they are. Otherwise each child gets the same insets, and the returned insets use
     * the smallest value per side found on the pager and its children.
     */
    @Override
    public final WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        WindowInsetsCompat onApplied = AppearanceInflater.onApplyWindowInsets(v, insets);
        if (onApplied.impl.isConsumed()) {
            return onApplied;
        }
        final Rect innerPadding = (Rect) this.primary;
        int left = onApplied.getSystemWindowInsetLeft();
        innerPadding.left = left;
        int top = onApplied.getSystemWindowInsetTop();
        innerPadding.top = top;
        int right = onApplied.getSystemWindowInsetRight();
        innerPadding.right = right;
        int bottom = onApplied.getSystemWindowInsetBottom();
        innerPadding.bottom = bottom;
        int childCount = ((ViewPager) this.secondary).getChildCount();
        // Keep the smallest inset per side that any child reports.
        for (int i = 0; i < childCount; i++) {
            // Every child gets the pager's insets, not an earlier child's result. Example: pager
            // top 48 and children reporting 48 and 0 end with top 0.
            WindowInsetsCompat childInsets = AppearanceInflater.dispatchApplyWindowInsets(((ViewPager) this.secondary).getChildAt(i), onApplied);
            left = childInsets.getSystemWindowInsetLeft();
            innerPadding.left = Math.min(left, innerPadding.left);
            top = childInsets.getSystemWindowInsetTop();
            innerPadding.top = Math.min(top, innerPadding.top);
            right = childInsets.getSystemWindowInsetRight();
            innerPadding.right = Math.min(right, innerPadding.right);
            bottom = childInsets.getSystemWindowInsetBottom();
            innerPadding.bottom = Math.min(bottom, innerPadding.bottom);
        }
        left = innerPadding.left;
        top = innerPadding.top;
        right = innerPadding.right;
        bottom = innerPadding.bottom;
        WindowInsetsBuilder builder = new WindowInsetsBuilder(onApplied);
        Insets2 systemInsets = Insets2.of(left, top, right, bottom);
        ((InsetsBuilderImpl) builder.impl).setSystemWindowInsets(systemInsets);
        return builder.build();
    }

    /**
     * Hands the context in primary, the string in secondary and s2 to AppGlobals.handleUrl, and
     * returns true whatever happens.
     */
    @Override
    public final boolean test(String s2) {
        ErrorReportingHandler errorHandler = AppGlobals.errorHandler;
        AppGlobals appGlobals = AppGlobals2.INSTANCE.globals;
        AppGlobals.handleUrl((Context) this.primary, (String) this.secondary, s2);
        return true;
    }
}
