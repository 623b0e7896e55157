/*
 * Collects unrelated callback implementations in one class, with the real work in its companion.
 * AppHelpers holds no instance state, so the shared instances in the companion behave alike. Most
 * interface methods forward to another factory, return a fixed value or throw
 * UnsupportedOperationException. The companion groups several jobs: a deadline-sorted AsyncTimeout
 * queue whose head is a sentinel node, a migration runner, banner-ad and photo-file checks for the
 * UI, and byte-level helpers that build a lookup trie and validate UTF-8.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.PointF
import android.media.MediaScannerConnection
import android.os.Environment
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import com.calmedor.photoframe.R
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.KClass
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

/**
 * The ordinal argument is ignored, so every instance behaves the same; the secondary constructor
 * just passes 0.
 */
open class AppHelpers(@Suppress("UNUSED_PARAMETER") ordinal: Int) : ContextKey, SizeResolver, ViewModelFactory,
    WebViewProviderFactory, ComponentRegistrar, TransitionCallback, ValueConverter, ValueParser, OpenHelperFactory,
    ElementKey, ResultConsumer, TaskCallback, ServiceListener {
    constructor() : this(0)

    /**
     * Each call builds a fresh PlatformOpenHelper from the configuration and caches nothing, so
     * two calls with the same configuration give two helpers.
     */
    override fun createOpenHelper(configuration: OpenHelperConfiguration): OpenHelper =
        PlatformOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )

    /**
     * This, getDropDataProvider and getStatics throw on every call. Only getWebViewFeatures
     * returns a value, the shared empty array, so a features query sees no features.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying " +
                    "to reach into WebView APK code on an incompatible device. This most likely means " +
                    "the current method is being called too early, or is being called on start-up rather " +
                    "than lazily"
        )
    }

    /**
     * Throws for every class. createViewModelWithExtras delegates here and so throws too, while
     * createViewModelForClass takes another path and does build a model.
     */
    override fun createViewModel(modelClass: Class<*>): ViewModel {
        throw UnsupportedOperationException(
            "`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method " +
                    "and provide a custom implementation. Note that using `Factory.create(String)` is not supported " +
                    "and considered an error."
        )
    }

    /**
     * Returns 1 whatever start and end are, so multiplying by it changes nothing.
     */
    fun getScale(start: Float, end: Float): Float = 1f

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying " +
                    "to reach into WebView APK code on an incompatible device. This most likely means " +
                    "the current method is being called too early, or is being called on start-up rather " +
                    "than lazily"
        )
    }

    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying " +
                    "to reach into WebView APK code on an incompatible device. This most likely means " +
                    "the current method is being called too early, or is being called on start-up rather " +
                    "than lazily"
        )
    }

    override fun getWebViewFeatures(): Array<String> = EMPTY_STRINGS

    /**
     * Only performs the cast: null or any value that isn't a ResultPayload makes it throw, and
     * otherwise nothing happens.
     */
    override fun accept(value: Any?) {
        value as ResultPayload
    }

    @Throws(JsonParseException::class)
    override fun parse(reader: JsonReader, scale: Float): Any {
        val token = reader.peek()
        // Array and object starts go to JsonUtils.jsonToPoint. A bare number means the reader is
        // already inside an array: the next two numbers become x and y, each multiplied by scale,
        // and the remaining elements are skipped so the reader stops at the array's end. For [1.5,
        // 2, 9] with scale 2, the result is (3, 4) and 9 is skipped. Any other token throws
        // IllegalArgumentException.
        return when (token) {
            JsonToken.BEGIN_ARRAY -> JsonUtils.jsonToPoint(reader, scale)
            JsonToken.BEGIN_OBJECT -> JsonUtils.jsonToPoint(reader, scale)
            JsonToken.NUMBER -> {
                val point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
                while (reader.hasNext()) reader.skipValue()
                point
            }
            else -> throw IllegalArgumentException("Cannot convert json to point. Next token is $token")
        }
    }

    /**
     * The !! throws NullPointerException for null; any other value becomes its toString().
     */
    override fun convert(value: Any?): String = value!!.toString()

    /**
     * The cast requires config to be a JsonEncoderBuilder and throws otherwise. One encoder
     * singleton is then registered for each of the seven record classes.
     */
    fun configure(config: EncoderConfig) {
        val batchEncoder = BatchRecordEncoder.INSTANCE
        val builder = config as JsonEncoderBuilder
        builder.registerEncoder(BatchRecord::class.java, batchEncoder)
        builder.registerEncoder(ClientRecord::class.java, ClientRecordEncoder.INSTANCE)
        builder.registerEncoder(SessionRecord::class.java, SessionRecordEncoder.INSTANCE)
        builder.registerEncoder(LogRecord::class.java, LogRecordEncoder.INSTANCE)
        builder.registerEncoder(EventRecord::class.java, EventRecordEncoder.INSTANCE)
        builder.registerEncoder(DeviceRecord::class.java, DeviceRecordEncoder.INSTANCE)
        builder.registerEncoder(NetworkRecord::class.java, NetworkRecordEncoder.INSTANCE)
    }

    override fun createViewModelWithExtras(modelClass: Class<*>, extras: CreationExtras): ViewModel =
        createViewModel(modelClass)

    /**
     * Returns a one-element list that can't be modified; emptySources returns the shared immutable
     * empty list.
     */
    fun wrapSource(source: ModuleSource): List<Any> = Collections.singletonList(ModuleEntry(source))

    fun emptySources(): List<Any> = Collections.emptyList()

    /**
     * Unlike the two create methods above, this one ignores the extras and hands the Java class to
     * ViewModelInstantiator.
     */
    override fun createViewModelForClass(modelClass: KClass<*>, extras: CreationExtras): ViewModel =
        ViewModelInstantiator.instantiate(modelClass.java)

    companion object {
        @JvmField
        val DEFAULT = AppHelpers(0)

        @JvmField
        val STORAGE = AppHelpers(0)

        @JvmField
        val GATE = AppHelpers(0)

        @JvmField
        val RETRY = AppHelpers(0)

        // A shared zero-length array, so getWebViewFeatures allocates nothing per call.
        @JvmField
        val EMPTY_STRINGS: Array<String> = emptyArray()

        @JvmField
        val PARSER = AppHelpers(0)

        @JvmField
        val CONVERTER = AppHelpers(0)

        @JvmField
        val FACTORY = AppHelpers(0)

        @JvmField
        val CONSUMER = AppHelpers(0)

        @JvmField
        val PROVIDER = AppHelpers(0)

        @JvmField
        val CONFIGURATOR = AppHelpers(0)

        @JvmStatic
        suspend fun runAllSuspending(
            @Suppress("UNUSED_PARAMETER") owner: AppHelpers,
            migrations: List<*>,
            api: InitializerApi<Any?>
        ) {
            // Every migration step runs inside a single api.updateData call, so the steps work on
            // one data value. Clean-up actions that the steps add to cleanUps run only after that
            // update returns. If updateData throws, no clean-up runs.
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.updateData { startingData -> runMigrationSteps(migrations, cleanUps, startingData) }
            var cleanUpFailure: Throwable? = null
            // Every clean-up runs; the first failure is rethrown with the later ones suppressed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (th: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) cleanUpFailure = th
                    else failure.addSuppressed(th)
                }
            }
            cleanUpFailure?.let { throw it }
        }

        @JvmStatic
        fun scheduleTask(node: AsyncTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
            val lock: ReentrantLock = AsyncTimeout.lock
            // The queue head is a sentinel created lazily. A Watchdog thread is started only at
            // the moment no head exists.
            if (AsyncTimeout.head == null) {
                AsyncTimeout.head = AsyncTimeout()
                Watchdog().start()
            }
            val nanoTime = System.nanoTime()
            // timeoutAt is an absolute nanoTime, and when both a timeout and a deadline are given
            // the sooner one wins. Example: with now 1,000, timeout 500 and deadline 1,300, the
            // result is min(500, 300) + 1,000 = 1,300. Calling with neither is a precondition
            // failure and throws AssertionError.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = kotlin.math.min(timeoutNanos, node.deadlineNanoTime() - nanoTime) + nanoTime
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + nanoTime
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                throw AssertionError()
            }
            // Ordering compares differences from one nanoTime reading rather than raw timeoutAt
            // values, which keeps the order right even if System.nanoTime wraps around.
            val remaining = node.timeoutAt - nanoTime
            var prev: AsyncTimeout = AsyncTimeout.head!!
            // Keep the queue ordered by the time left until each timeout fires.
            while (true) {
                val next = prev.next
                // Because the test is >=, a node goes after existing nodes with the same remaining
                // time, so equal timeouts fire in the order they were scheduled.
                if (next != null && remaining >= next.timeoutAt - nanoTime) {
                    prev = next
                } else {
                    node.next = next
                    prev.next = node
                    // Only an insert at the front changes the earliest wake-up time, so only then
                    // is the waiting watchdog signalled.
                    if (prev === AsyncTimeout.head) {
                        AsyncTimeout.condition.signal()
                    }
                    return
                }
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun takeNext(): AsyncTimeout? {
            // Requires head to exist. There are three outcomes: the first node once it is due,
            // unlinked from the queue; null, meaning the caller should try again; or the head
            // sentinel itself when the queue stayed empty for a whole idle period.
            val head: AsyncTimeout = AsyncTimeout.head!!
            var result: AsyncTimeout? = null
            val node = head.next
            if (node == null) {
                val nanoTime = System.nanoTime()
                // On an empty queue this waits up to IDLE_TIMEOUT_MILLIS for a signal from
                // scheduleTask. Head is returned only if the queue is still empty and the full
                // idle time has really passed; a signal or an early wake-up returns null instead.
                AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                val currentHead: AsyncTimeout = AsyncTimeout.head!!
                if (currentHead.next == null && System.nanoTime() - nanoTime >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                    result = AsyncTimeout.head
                }
                return result
            }
            val nanoTime = System.nanoTime()
            val waitNanos = node.timeoutAt - nanoTime
            // If the first node isn't due yet, this sleeps until its timeoutAt or an earlier
            // signal and then returns null. The caller then rechecks, because an earlier node may
            // have been inserted in the meantime.
            if (waitNanos > 0) {
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            val currentHead: AsyncTimeout = AsyncTimeout.head!!
            // The due node is unlinked from the front and its next pointer cleared before it is
            // returned.
            currentHead.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        @JvmStatic
        fun loadBannerAd(
            activity: Activity,
            flBannerAds: FrameLayout,
            isPurchased: Boolean,
            destroyBefore: Boolean,
            collapsible: Boolean,
            listener: (() -> Unit)?
        ): AdView? {
            val context: Context = activity
            // Old ad views are removed on every call. A purchased user gets no ad: the container
            // is hidden unless collapsible, and null is returned.
            flBannerAds.removeAllViews()
            if (isPurchased) {
                if (!collapsible) flBannerAds.visibility = View.GONE
                return null
            }
            val adView = AdView(activity)
            adView.adUnitId = activity.getString(AdStrings.banner_id)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.BOTTOM
            flBannerAds.addView(adView, params)
            val displayMetrics = activity.resources.displayMetrics
            // Width is in density-independent units, truncated; for example 1080 px at density
            // 2.625 gives 411.
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            val defaultSize = AdSize.i
            val adsClient = AdsClientProvider.current
            val resources: Resources? = (activity.applicationContext ?: context).resources
            val heightMetrics: DisplayMetrics? = resources?.displayMetrics
            // Height comes from the application context's resources when there is one. Any missing
            // piece makes it -1, which selects AdSize.INVALID below.
            val screenHeight = if (resources != null && heightMetrics != null && resources.configuration != null) {
                Math.round(heightMetrics.heightPixels / heightMetrics.density)
            } else {
                -1
            }
            // Adaptive banner height: scaled by width, capped at 15% of the screen height, at least 50.
            val adSize: AdSize = if (screenHeight == -1) {
                AdSize.INVALID
            } else {
                // Example: with width 411 and height 846, the cap is min(90, round(126.9)) = 90
                // and the width rule gives round(411 / 320 × 50) = 64, so the size is 411×64. On a
                // screen 300 high the cap is 45, but the floor lifts the height to 50, so the
                // floor wins over the cap.
                val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
                val widthHeight = when {
                    // Width bands: above 655 scales a 728×90 shape, 633 to 655 gives a fixed 81,
                    // above 526 scales 468×60, 433 to 526 gives a fixed 68, and anything smaller
                    // scales 320×50. For example, width 700 gives round(86.5) = 87.
                    adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                    adWidth > 632 -> 81
                    adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                    adWidth > 432 -> 68
                    else -> Math.round(adWidth / 320.0f * 50.0f)
                }
                AdSize(adWidth, Math.max(Math.min(widthHeight, maxHeight), 50))
            }
            adSize.d = true
            adView.setAdSize(adSize)
            val builder = AdRequestBuilder().self() as AdRequestBuilder
            adView.loadAd(AdRequest(builder))
            // BannerAdListener receives destroyBefore, the container, the callback and
            // collapsible. The AdView is returned so the caller keeps a reference to it.
            adView.setAdListener(BannerAdListener(destroyBefore, flBannerAds, listener, collapsible))
            return adView
        }

        @JvmStatic
        fun loadBannerAdWithDefaults(
            activity: Activity,
            flBannerAds: FrameLayout,
            isPurchased: Boolean,
            destroyBefore: Boolean,
            collapsible: Boolean,
            defaultsMask: Int
        ): AdView? = loadBannerAd(
            activity,
            flBannerAds,
            isPurchased,
            if ((defaultsMask and 8) != 0) true else destroyBefore,
            if ((defaultsMask and 0x10) != 0) false else collapsible,
            null
        )

        @JvmStatic
        fun hasFreeStorage(context: Context?): Boolean {
            if (context == null) return false
            // Passes only with strictly more than 100 MiB (104,857,600 bytes) free on external
            // storage. A null context returns false without a message, while low space shows a
            // toast.
            if (Environment.getExternalStorageDirectory().freeSpace > 100 * 1024 * 1024) return true
            ToastHelper.show(5, context, context.getString(R.string.msg_not_enough_memory))
            return false
        }

        @JvmStatic
        fun isPhotoReady(context: Context?, path: String?, showMessage: Boolean): Boolean {
            if (context == null) return false
            val p = path
            // A null context returns false silently. Null and empty paths produce the same
            // message.
            if (p == null) {
                if (showMessage) ToastHelper.show(5, context, context.getString(R.string.msg_photo_has_problem))
                return false
            }
            if (TextUtils.isEmpty(p)) {
                if (showMessage) ToastHelper.show(5, context, context.getString(R.string.msg_photo_has_problem))
                return false
            }
            val exists = File(p).exists()
            if (!exists) {
                if (showMessage) ToastHelper.show(5, context, context.getString(R.string.msg_image_not_found))
                // The media scanner is asked to scan a missing path even when showMessage is
                // false.
                MediaScannerConnection.scanFile(context, arrayListOf<String>(p).toTypedArray(), null, null)
            }
            return exists
        }

        @JvmStatic
        fun createOptions(vararg byteStrings: ByteString): Options {
            // With no options the result is a select node with no choices and no prefix result.
            if (byteStrings.isEmpty()) {
                return Options(arrayOf(), intArrayOf(0, -1))
            }
            // Work is done on a sorted copy. list1 maps each sorted position back to the option's
            // position in the caller's order, so the trie can answer with caller indexes.
            val list = ArrayList<ByteString>(byteStrings.toList())
            if (list.size > 1) {
                Collections.sort(list)
            }
            val list1 = ArrayList<Int>(list.size).apply {
                for (j in list.indices) add(-1)
            }
            for (j in byteStrings.indices) {
                list1[list.binarySearch(byteStrings[j])] = j
            }
            // After sorting, an empty string would come first, so checking list[0] alone is enough
            // to reject it.
            if (list[0].size > 0) {
                // Drop options that can never match because an earlier-listed prefix wins.
                var j = 0
                while (j < list.size) {
                    val prefix = list[j]
                    var k = j + 1
                    while (k < list.size) {
                        val b = list[k]
                        // The inner scan stops at the first later entry that fails the check
                        // against list[j]. An entry that passes and has the same length is
                        // reported as a duplicate.
                        if (!b.m(0, prefix, prefix.size)) {
                            break
                        }
                        if (b.size == prefix.size) {
                            throw IllegalArgumentException("duplicate option: $b")
                        }
                        // A passing entry is dropped only if the caller listed it after list[j]. k
                        // isn't advanced after a removal, because the next entry shifts into slot
                        // k.
                        if (list1[k] > list1[j]) {
                            list.removeAt(k)
                            list1.removeAt(k)
                        } else {
                            k++
                        }
                    }
                    j++
                }
                // The trie is written into a Buffer as 4-byte ints and read back into an IntArray.
                // Options keeps a copy of the caller's array in the caller's order.
                val trieBytes = Buffer()
                buildTrie(0L, trieBytes, 0, list, 0, list.size, list1)
                val trie = IntArray((trieBytes.size / 4).toInt())
                for (i in trie.indices) {
                    trie[i] = trieBytes.readInt()
                }
                @Suppress("UNCHECKED_CAST")
                return Options(byteStrings.copyOf() as Array<ByteString>, trie)
            }
            throw IllegalArgumentException("the empty byte string is not a supported option")
        }

        // Writes one trie node (select or scan) for byteStrings[fromIndex2 until toIndex] and its children.
        @JvmStatic
        fun buildTrie(
            fromIndex: Long,
            sink: Buffer,
            byteStringOffset: Int,
            byteStrings: ArrayList<ByteString>,
            fromIndex2: Int,
            toIndex: Int,
            indexes: ArrayList<Int>
        ) {
            // fromIndex is the int position where sink's first int will sit in the final array,
            // byteStringOffset is the byte being matched, and [fromIndex2, toIndex) is the sorted
            // slice. Every string in the slice must be at least byteStringOffset long.
            require(fromIndex2 < toIndex)
            var i = fromIndex2
            while (i < toIndex) {
                require(byteStrings[i].size >= byteStringOffset)
                i++
            }
            var from = fromIndex2
            var firstByteString = byteStrings[from]
            val lastByteString = byteStrings[toIndex - 1]
            var scanOrSelectPrefix = -1
            // A string that ends exactly at this offset matches before any further byte is read.
            // Its caller index becomes the node's prefix result and it leaves the range; otherwise
            // the prefix result stays -1.
            if (byteStringOffset == firstByteString.size) {
                scanOrSelectPrefix = indexes[from]
                from++
                firstByteString = byteStrings[from]
            }
            // Select node layout: choice count, prefix result, one distinct byte per choice, then
            // one int per choice. That int is a caller index when the branch is a single string
            // ending on this byte, and otherwise the negated position of a child node. Sorted
            // ["a", "b"] at offset 0 gives [2, -1, 'a', 'b', 0, 1].
            if (firstByteString[byteStringOffset] != lastByteString[byteStringOffset]) {
                var selectChoiceCount = 1
                for (index in from + 1 until toIndex) {
                    if (byteStrings[index - 1][byteStringOffset] != byteStrings[index][byteStringOffset]) {
                        selectChoiceCount++
                    }
                }
                // This value is the int position right after this node (2 header ints plus a byte
                // and a reference per choice), where the children begin. Children collect in
                // childNodes and are appended after the node.
                val scanByteCount = sink.size / 4L + fromIndex + 2 + selectChoiceCount * 2
                sink.writeInt(selectChoiceCount)
                sink.writeInt(scanOrSelectPrefix)
                for (index in from until toIndex) {
                    val b = byteStrings[index][byteStringOffset]
                    if (index == from || b != byteStrings[index - 1][byteStringOffset]) {
                        sink.writeInt(b.toInt() and 0xFF)
                    }
                }
                val childNodes = Buffer()
                var rangeStart = from
                while (rangeStart < toIndex) {
                    val byteAtOffset = byteStrings[rangeStart][byteStringOffset]
                    var rangeEnd = toIndex
                    for (index in rangeStart + 1 until toIndex) {
                        if (byteAtOffset != byteStrings[index][byteStringOffset]) {
                            rangeEnd = index
                            break
                        }
                    }
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size) {
                        sink.writeInt(indexes[rangeStart])
                    } else {
                        sink.writeInt((childNodes.size / 4L + scanByteCount).toInt() * -1)
                        buildTrie(scanByteCount, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
                sink.writeAll(childNodes)
            } else {
                // Scan node layout: the negated count of shared bytes, the prefix result, those
                // bytes, then one reference. Sorted ["ab", "ac"] at offset 0 gives the trie [-1,
                // -1, 'a', -4, 2, -1, 'b', 'c', 0, 1]: a one-byte scan of 'a' pointing to position
                // 4, where a select node splits on 'b' and 'c'.
                var scanByteCount = 0
                val shorterSize = Math.min(firstByteString.size, lastByteString.size)
                var index = byteStringOffset
                while (index < shorterSize && firstByteString[index] == lastByteString[index]) {
                    scanByteCount++
                    index++
                }
                // This is the position just past this scan node's header, bytes and single
                // reference, where its one child will sit.
                val selectChoiceCount = sink.size / 4L + fromIndex + 2 + scanByteCount + 1L
                sink.writeInt(-scanByteCount)
                sink.writeInt(scanOrSelectPrefix)
                for (offset in byteStringOffset until byteStringOffset + scanByteCount) {
                    sink.writeInt(firstByteString[offset].toInt() and 0xFF)
                }
                // With one string left, it must end exactly after the scanned bytes, and its
                // caller index becomes the reference.
                if (from + 1 == toIndex) {
                    check(byteStringOffset + scanByteCount == byteStrings[from].size)
                    sink.writeInt(indexes[from])
                    return
                }
                val childNodes = Buffer()
                sink.writeInt((childNodes.size / 4L + selectChoiceCount).toInt() * -1)
                buildTrie(selectChoiceCount, childNodes, byteStringOffset + scanByteCount, byteStrings, from, toIndex, indexes)
                sink.writeAll(childNodes)
            }
        }

        // Checks that bytes[start until limit] is well-formed UTF-8.
        @JvmStatic
        fun isValidUtf8(start: Int, limit: Int, bytes: ByteArray): Boolean {
            var i = start
            // Skips the leading ASCII run, which is the non-negative signed bytes, before the
            // general loop.
            while (i < limit && bytes[i] >= 0) i++
            while (i < limit) {
                val next = i + 1
                val b = bytes[i]
                if (b >= 0) {
                    i = next
                } else if (b < -32) {
                    if (next >= limit) return false
                    if (b.toInt() < -62 || bytes[next] > -65) return false
                    i += 2
                } else if (b < -16) {
                    // A three-byte sequence cut off by limit is left to
                    // Utf8Helper.incompleteStateFor and accepted only when that returns 0.
                    if (next >= limit - 1) {
                        return Utf8Helper.incompleteStateFor(next, limit, bytes) == 0
                    }
                    val second = bytes[next]
                    // Rejects a second byte that isn't a continuation byte, overlong forms (0xE0
                    // followed by less than 0xA0) and UTF-16 surrogates (0xED followed by 0xA0 or
                    // more).
                    if (second > -65 || (b == (-32).toByte() && second < -96) || (b == (-19).toByte() && second >= -96)) {
                        return false
                    }
                    if (bytes[i + 2] > -65) return false
                    i += 3
                } else if (next >= limit - 2) {
                    return Utf8Helper.incompleteStateFor(next, limit, bytes) == 0
                } else {
                    // For a four-byte sequence the second byte must be a continuation byte and the
                    // lead and second byte must pass a range test before the last two bytes are
                    // checked.
                    val lead = b.toInt()
                    val second = bytes[next].toInt()
                    if (second > -65) return false
                    val shifted = (lead shl 28) + (second + 112)
                    if ((shifted shr 30) != 0) return false
                    if (bytes[i + 2] > -65 || bytes[i + 3] > -65) return false
                    i += 4
                }
            }
            return true
        }
    }
}
