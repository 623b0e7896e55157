/*
 * Collects two kinds of code: an open class whose instance members give fixed, pass-through or
 * no-op answers for the many callback interfaces it implements, and a companion of static helpers
 * that work on the platform directly. The helpers cover a timed connectivity check, window bounds
 * read through reflection with display fallbacks, lists of the app's running processes, a table
 * modification trigger name, version and colour parsing, an ad request parcel, header lists, an ad
 * service client connection and running JavaScript in a WebView. Several helpers chain:
 * checkConnection first asks isNetworkAvailable, computeWindowBounds asks getNavigationBarHeight,
 * getCurrentProcessDetails falls back from getProcessDetails to createProcessDetails, and
 * callOmidBridge ends in evaluateScript. The companion's named constants are separate AppUtils(0,
 * 0) objects, and instance is a writable shared field that starts as null.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView
import androidx.core.widget.NestedScrollView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.internal.client.zzl
import com.google.android.gms.internal.ads.zzbcy
import com.xiaopo.flying.sticker.data.StickerView
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.StringTokenizer
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import org.json.JSONObject

open class AppUtils : NestedScrollListener, ProgressRange, BitmapProvider, Mapper, ContextKey, StickerEventListener,
	ThrowableHandler, ModelFactory, ExtractorFactory, BinderConverter, WriterFactory, UriInterceptor,
	e08, SourceFactory, ResultConverter {
	@JvmOverloads
	constructor(mode: Int = DEFAULT)

	/**
	 * Requires percentageDiscount when type is anything but 26, and both startTimeMillis and
	 * endTimeMillis when it is 26; a missing or non-numeric key makes the JSONObject getter throw
	 * JSONException out of the constructor.
	 */
	@Throws(JSONException::class)
	constructor(json: JSONObject, type: Int) {
		if (type != 26) {
			json.getInt("percentageDiscount")
		} else {
			json.getLong("startTimeMillis")
			json.getLong("endTimeMillis")
		}
	}

	constructor(config: LoaderConfig) {
		LoaderRegistry.DEFAULTS
	}

	constructor(values: IntArray, animator: ValueAnimator)

	constructor(first: Int, second: Int)

	companion object {
		const val DEFAULT = 0

		// Starts as null and, as a @JvmField, is read and written directly as a static field by
		// any caller.
		@JvmField
		var instance: AppUtils? = null

		// Each of these nine named constants is its own AppUtils(0, 0) instance, so identity
		// comparisons between any two of them are false even though they behave alike.
		@JvmField
		val BITMAP_SOURCE = AppUtils(0, 0)

		@JvmField
		val ERROR_LOGGER = AppUtils(0, 0)

		@JvmField
		val EMPTY_PROGRESS = AppUtils(0, 0)

		@JvmField
		val MODEL_FACTORY = AppUtils(0, 0)

		@JvmField
		val EXTRACTOR_FACTORY = AppUtils(0, 0)

		@JvmField
		val FLIP_ACTION = AppUtils(0, 0)

		@JvmField
		val TEXT_HELPER = AppUtils(0, 0)

		@JvmField
		val BINDER_CONVERTER = AppUtils(0, 0)

		@JvmField
		val OMID_BRIDGE = AppUtils(0, 0)

		/** Checks the connection within the given time, or reports that the network is off. */
		@JvmStatic
		fun checkConnection(context: Context, timeoutMillis: Int): ConnectionStatus {
			val status: ConnectionStatus
			if (isNetworkAvailable(context)) {
				// A fresh cached pool per call, shut down with shutdownNow in finally, so a ping
				// still running after the wait ends is interrupted instead of lingering.
				val service: ExecutorService = Executors.newCachedThreadPool()
				status = try {
					// future.get waits at most timeoutMillis; with 3000, a ping not finished
					// within 3 seconds raises TimeoutException, which the generic catch below maps
					// to TIMEOUT.
					val future: Future<*> = service.submit(PingTask(timeoutMillis))
					// The task's result must be a Boolean; false means the ping finished without
					// success and is reported as TIMEOUT, not as an error.
					if (future.get(timeoutMillis.toLong(), TimeUnit.MILLISECONDS) as Boolean) {
						ConnectionStatus.SUCCESS
					} else {
						ConnectionStatus.TIMEOUT
					}
				} catch (e: Exception) {
					e.printStackTrace()
					// Only an ExecutionException caused by SSLHandshakeException is told apart;
					// timeouts, interruptions and every other failure map to TIMEOUT.
					if (e is ExecutionException) {
						if (e.cause is SSLHandshakeException) ConnectionStatus.SSL_HANDSHAKE else ConnectionStatus.TIMEOUT
					} else {
						ConnectionStatus.TIMEOUT
					}
				} finally {
					service.shutdownNow()
				}
			} else {
				// No usable transport, so no ping thread is started at all.
				status = ConnectionStatus.TURN_OFF
			}
			return status
		}

		/** Keeps every path whose file name does not end with ".class". */
		@JvmStatic
		fun keepPath(path: FilePath): Boolean {
			ResourceLoader.ROOT
			val slash = PathBytes.SLASH
			var name = path.bytes
			// Looks for the last forward slash first and only falls back to the last backslash
			// when there is none, so "a\b/c.class" splits at the slash and yields "c.class".
			var index = ByteSequence.lastIndexOf(name, slash)
			if (index == -1) {
				index = ByteSequence.lastIndexOf(name, PathBytes.BACKSLASH)
			}
			// With no separator, a two-byte path that has a volume letter becomes an empty name,
			// which does not end with ".class" and is therefore kept.
			if (index != -1) {
				name = ByteSequence.substring(name, index + 1, 0, 2)
			} else if (path.volumeLetter() != null && name.size() == 2) {
				name = ByteSequence.EMPTY
			}
			// The suffix test ignores case, so "Main.CLASS" is dropped as well.
			return !TextExtensions.endsWith(name.utf8(), ".class", true)
		}

		/** Bit 2 of [defaultsMask] resets the pid to 0, bit 4 resets the importance to 0. */
		@JvmStatic
		fun createProcessDetails(
			utils: AppUtils,
			processName: String,
			pid: Int,
			importance: Int,
			defaultsMask: Int,
		): RunningProcess {
			// Example: defaultsMask 12 has bit 4 but not bit 2, so the pid is kept and the
			// importance becomes 0.
			val resolvedPid = if ((defaultsMask and 2) != 0) 0 else pid
			val resolvedImportance = if ((defaultsMask and 4) != 0) 0 else importance
			val builder = RunningProcessBuilder()
			builder.processName = processName
			builder.pid = resolvedPid
			// Bit 1 of setFlags is computed after pid is set and stored together with bits 2 and 4
			// once importance and isDefaultProcess are set, so every record built here carries all
			// three bits.
			val flags = (builder.setFlags.toInt() or 1).toByte()
			builder.importance = resolvedImportance
			// Records made here are never marked as the default process.
			builder.isDefaultProcess = false
			builder.setFlags = (flags.toInt() or 2 or 4).toByte()
			return builder.build()
		}

		// Returns the activity's window rectangle in pixels, stretched to a navigation bar or
		// display cutout that lies along one of its edges when the activity is not in multi-window
		// mode.
		@JvmStatic
		fun computeWindowBounds(activity: Activity): Rect {
			val rect = Rect()
			val configuration: Configuration = activity.resources.configuration
			try {
				// Reads Configuration's windowConfiguration field by reflection; in multi-window
				// mode its getBounds result is used, otherwise its getAppBounds result.
				val declaredField: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
				declaredField.isAccessible = true
				val windowConfiguration = declaredField.get(configuration)
				if (MultiWindowCompat.isInMultiWindowMode(activity)) {
					val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
					rect.set(bounds as Rect)
				} else {
					val bounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
					rect.set(bounds as Rect)
				}
			} catch (e: NoSuchFieldException) {
				// Each of the four reflection failures logs a warning and falls back to the
				// default display's getRectSize, so the later steps always have a rect to adjust.
				Log.w("dt0", e)
				activity.windowManager.defaultDisplay.getRectSize(rect)
			} catch (e: NoSuchMethodException) {
				Log.w("dt0", e)
				activity.windowManager.defaultDisplay.getRectSize(rect)
			} catch (e: IllegalAccessException) {
				Log.w("dt0", e)
				activity.windowManager.defaultDisplay.getRectSize(rect)
			} catch (e: InvocationTargetException) {
				Log.w("dt0", e)
				activity.windowManager.defaultDisplay.getRectSize(rect)
			}
			val defaultDisplay: Display = activity.windowManager.defaultDisplay
			val point = Point()
			// getRealSize includes the system bars, which is what the stretched edges are compared
			// against.
			defaultDisplay.getRealSize(point)
			if (!MultiWindowCompat.isInMultiWindowMode(activity)) {
				// Extend the bounds over the navigation bar when it lies on one of the edges
				val navigationBarHeight = getNavigationBarHeight(activity)
				// Example: real height 2400, bounds bottom 2274 and a 126 px bar give exactly
				// 2400, so the bottom grows to the screen edge; otherwise the right edge is tried
				// the same way, and failing that a left edge equal to the bar height is moved to
				// 0.
				val extendedBottom = rect.bottom + navigationBarHeight
				if (extendedBottom == point.y) {
					rect.bottom = extendedBottom
				} else {
					val extendedRight = rect.right + navigationBarHeight
					if (extendedRight == point.x) {
						rect.right = extendedRight
					} else if (rect.left == navigationBarHeight) {
						rect.left = 0
					}
				}
			}
			// Only while the rect is still smaller than the real display is the cutout looked up,
			// through the DisplayInfo class and Display.getDisplayInfo by reflection; any failure
			// there leaves cutout null and the rect unchanged.
			if ((rect.width() < point.x || rect.height() < point.y) && !MultiWindowCompat.isInMultiWindowMode(activity)) {
				var cutout: DisplayCutout? = null
				try {
					val constructor: Constructor<*> = Class.forName("android.view.DisplayInfo").getConstructor()
					constructor.isAccessible = true
					val displayInfo = constructor.newInstance()
					val getDisplayInfo: Method = defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
					getDisplayInfo.isAccessible = true
					getDisplayInfo.invoke(defaultDisplay, displayInfo)
					val cutoutField: Field = displayInfo.javaClass.getDeclaredField("displayCutout")
					cutoutField.isAccessible = true
					val value = cutoutField.get(displayInfo)
					if (value is DisplayCutout) {
						cutout = value
					}
				} catch (e: ClassNotFoundException) {
					Log.w("dt0", e)
				} catch (e: NoSuchMethodException) {
					Log.w("dt0", e)
				} catch (e: NoSuchFieldException) {
					Log.w("dt0", e)
				} catch (e: IllegalAccessException) {
					Log.w("dt0", e)
				} catch (e: InvocationTargetException) {
					Log.w("dt0", e)
				} catch (e: InstantiationException) {
					Log.w("dt0", e)
				}
				if (cutout != null) {
					// Each edge is pushed to the display edge only when its gap equals that side's
					// inset exactly; e.g. left 80 with safeInsetLeft 80 becomes 0, while left 60
					// stays.
					if (rect.left == cutout.safeInsetLeft) {
						rect.left = 0
					}
					if (point.x - rect.right == cutout.safeInsetRight) {
						val right = rect.right
						rect.right = cutout.safeInsetRight + right
					}
					if (rect.top == cutout.safeInsetTop) {
						rect.top = 0
					}
					if (point.y - rect.bottom == cutout.safeInsetBottom) {
						val bottom = rect.bottom
						rect.bottom = cutout.safeInsetBottom + bottom
					}
				}
			}
			return rect
		}

		@JvmStatic
		fun createController(owner: RegistryOwner): RegistryController {
			return RegistryController(owner)
		}


		/** Returns the running processes that share this application's uid. */
		@JvmStatic
		fun getProcessDetails(context: Context): ArrayList<RunningProcess> {
			val uid = context.applicationInfo.uid
			val processName = context.applicationInfo.processName
			// A service that is not an ActivityManager, including null, leads to an empty list
			// rather than an error.
			val systemService = context.getSystemService("activity")
			val isActivityManager = systemService is ActivityManager
			var processes: List<ActivityManager.RunningAppProcessInfo>? = null
			val manager: ActivityManager? = if (isActivityManager) systemService as ActivityManager else null
			if (manager != null) {
				processes = manager.runningAppProcesses
			}
			// A null process list from the manager is replaced by EmptyListHolder.INSTANCE before
			// copying.
			val allProcesses = ListUtils.toArrayList(processes ?: EmptyListHolder.INSTANCE)
			val sameUid = ArrayList<ActivityManager.RunningAppProcessInfo>()
			for (item in allProcesses) {
				if ((item as ActivityManager.RunningAppProcessInfo).uid == uid) {
					sameUid.add(item)
				}
			}
			val result = ArrayList<RunningProcess>(SizeUtils.sizeOf(sameUid))
			for (info in sameUid) {
				val builder = RunningProcessBuilder()
				// A same-uid entry with a null processName throws NullPointerException and ends
				// the whole call, not just that entry.
				val infoProcessName = info.processName ?: throw NullPointerException("Null processName")
				builder.processName = infoProcessName
				builder.pid = info.pid
				val flags = (builder.setFlags.toInt() or 1).toByte()
				builder.importance = info.importance
				builder.setFlags = (flags.toInt() or 2).toByte()
				// Only the process whose name equals the application's processName is the default
				// one; other same-uid processes get false.
				builder.isDefaultProcess = infoProcessName == processName
				builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
				result.add(builder.build())
			}
			return result
		}

		// Looks up the platform dimension navigation_bar_height in pixels; getIdentifier returns 0
		// when no such resource exists, and the method then returns 0.
		@JvmStatic
		fun getNavigationBarHeight(context: Context): Int {
			val resources: Resources = context.resources
			val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
			return if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
		}

		// Fills a new Point through Display.getRealSize, so the size includes the system bars.
		@JvmStatic
		fun getRealDisplaySize(display: Display): Point {
			val point = Point()
			display.getRealSize(point)
			return point
		}

		// Example: "note" and "INSERT" give `room_table_modification_trigger_note_INSERT` with the
		// backticks included, so the name can be used as a quoted SQL identifier; neither argument
		// is escaped.
		@JvmStatic
		fun createTriggerName(tableName: String, triggerType: String): String {
			return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
		}

		/** Returns the wrapper held by [refHolder], replacing it when it wraps another database. */
		@JvmStatic
		fun getWrappedDatabase(refHolder: DatabaseRef, sqLiteDatabase: SQLiteDatabase): WrappedDatabase {
			// The held value must be a WrappedDatabase or null; a new wrapper replaces it when
			// none is held or its database is not equal, so repeated calls with one SQLiteDatabase
			// return one wrapper.
			var wrapped = refHolder.value as WrappedDatabase?
			if (wrapped == null || wrapped.database != sqLiteDatabase) {
				wrapped = WrappedDatabase(sqLiteDatabase)
				refHolder.value = wrapped
			}
			return wrapped
		}

		// Starts ApplicationCheckJob on a new scope built on the IO dispatcher and returns as soon
		// as it is launched; the job receives the callback and listener.
		@JvmStatic
		fun monitorConnection(callback: StatusCallback, listener: StatusListener, application: Application) {
			CoroutineUtils.launch(
				Scopes.create(DispatcherProvider.io),
				null,
				ApplicationCheckJob(application, 1500, callback, listener, null),
				3
			)
		}

		// Same launch as monitorConnection, but with ActivityCheckJob bound to the activity and
		// the done and choice callbacks.
		@JvmStatic
		fun monitorConnectionForActivity(onDone: DoneCallback, onChoice: ChoiceCallback, activity: Activity) {
			CoroutineUtils.launch(
				Scopes.create(DispatcherProvider.io),
				null,
				ActivityCheckJob(activity, 1500, onDone, onChoice, null),
				3
			)
		}

		/** Returns whether a Wi-Fi, mobile or Ethernet connection is active. */
		@JvmStatic
		fun isNetworkAvailable(context: Context): Boolean {
			val manager = context.getSystemService("connectivity") as ConnectivityManager?
			if (Build.VERSION.SDK_INT >= 23) {
				if (manager == null) {
					return false
				}
				// On API 23 and above the active network's capabilities decide; any one of
				// transports 1, 0 or 3 is enough, and no capability such as internet access or
				// validation is checked.
				val capabilities: NetworkCapabilities? = manager.getNetworkCapabilities(manager.activeNetwork)
				if (capabilities == null || !capabilities.hasTransport(1) &&
					!capabilities.hasTransport(0) && !capabilities.hasTransport(3)
				) {
					return false
				}
			} else {
				if (manager == null) {
					return false
				}
				val activeNetworkInfo: NetworkInfo? = manager.activeNetworkInfo
				if (activeNetworkInfo == null) {
					return false
				}
				// Below API 23 a Wi-Fi network (type 1) must also report isConnected, while a
				// mobile one (type 0) counts without that check; every other type returns false.
				if (activeNetworkInfo.type == 1) {
					return activeNetworkInfo.isConnected
				}
				if (activeNetworkInfo.type != 0) {
					return false
				}
			}
			return true
		}

		/** Parses a "major.minor.patch[-description]" string, or returns null. */
		@JvmStatic
		fun parseVersion(versionString: String?): ApiVersion? {
			if (versionString != null && !TextExtensions.isBlank(versionString)) {
				// The minor and patch groups are not optional, so "1.2" returns null while
				// "1.2.3-rc.1" gives 1, 2, 3 and description "rc.1"; the pattern is compiled on
				// each call.
				val matcher: Matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(versionString)
				if (!matcher.matches()) {
					return null
				}
				val majorText = matcher.group(1)
				// A digit run beyond the Int range, such as 9999999999, makes parseInt throw
				// NumberFormatException out of the method instead of returning null.
				val major = (if (majorText == null) null else Integer.parseInt(majorText)) ?: return null
				val minorText = matcher.group(2)
				val minor = (if (minorText == null) null else Integer.parseInt(minorText)) ?: return null
				val patchText = matcher.group(3)
				val patch = (if (patchText == null) null else Integer.parseInt(patchText)) ?: return null
				// Without a suffix the description is an empty string, never null.
				val description: String = if (matcher.group(4) != null) matcher.group(4) else ""
				ApiVersion.Companion
				return ApiVersion(description, major, minor, patch)
			}
			return null
		}

		// A null argument fails the !! check and, like any string Color.parseColor rejects, is
		// caught, its stack trace printed, and replaced by the fixed fallback 16777215.
		@JvmStatic
		fun parseColorOrDefault(colorString: String?): Int {
			val parseColor: Int = try {
				Color.parseColor(colorString!!)
			} catch (e: Exception) {
				e.printStackTrace()
				16777215
			}
			return parseColor
		}

		// Gathers one request's settings and the global ad settings into a zzl parcel; its
		// positional arguments follow that constructor's order, so inserting or moving one shifts
		// every later value.
		@JvmStatic
		fun buildAdRequestParcel(context: Context, config: AdRequestConfig): zzl {
			val keywordSet = config.keywords
			// An empty keyword set becomes null rather than an empty list; otherwise the parcel
			// gets an unmodifiable copy.
			val keywords = if (!keywordSet.isEmpty()) Collections.unmodifiableList(ArrayList(keywordSet)) else null
			val settings = MobileAdsState.getInstance().settings as AdRequestSettings
			ClientSingletons.instance.adUtil
			val deviceId = AdClientUtil.hashedDeviceId(context)
			// The hashed device id counts as a test device when either the request's own list or
			// the global testDeviceIds contains it.
			val isTestDevice = if (!config.testDevices.contains(deviceId)) {
				ArrayList(settings.testDeviceIds).contains(deviceId)
			} else {
				true
			}
			// Only the extras stored under AdMobAdapter's class name go in as this bundle; the
			// full networkExtras are passed separately later.
			val bundle: Bundle? = config.networkExtras.getBundle(AdMobAdapter::class.java.name)
			val applicationContext = context.applicationContext
			var requestPackage: String?
			if (applicationContext != null) {
				var packageName = applicationContext.packageName
				val stackTrace = Thread.currentThread().stackTrace
				// The caller of loadAd is the class that follows it on the stack
				var index = 0
				while (true) {
					// The loop stops one element short of the end, so a matching loadAd frame in
					// last place leaves requestPackage null; otherwise the class of the frame
					// right after it is taken.
					val next = index + 1
					if (next >= stackTrace.size) {
						requestPackage = null
						break
					}
					val element = stackTrace[index]
					val className = element.className
					if ("loadAd".equals(element.methodName, ignoreCase = true) &&
						(AdClientUtil.BANNER_LOADER.equals(className, ignoreCase = true) ||
							AdClientUtil.INTERSTITIAL_LOADER.equals(className, ignoreCase = true) ||
							AdClientUtil.REWARDED_LOADER.equals(className, ignoreCase = true) ||
							AdClientUtil.NATIVE_LOADER.equals(className, ignoreCase = true) ||
							AdClientUtil.APP_OPEN_LOADER.equals(className, ignoreCase = true) ||
							AdClientUtil.AD_LOADER.equals(className, ignoreCase = true))
					) {
						requestPackage = stackTrace[next].className
						break
					}
					index = next
				}
				if (packageName != null) {
					// Keep at most the first three parts of the package name
					val tokenizer = StringTokenizer(packageName, ".")
					val builder = StringBuilder()
					if (tokenizer.hasMoreElements()) {
						builder.append(tokenizer.nextToken())
						var remaining = 2
						while (remaining > 0 && tokenizer.hasMoreElements()) {
							builder.append(".")
							builder.append(tokenizer.nextToken())
							remaining--
						}
						packageName = builder.toString()
					}
					// A caller whose class name contains the shortened package name is not
					// reported; e.g. package "com.example.app.debug" shortens to
					// "com.example.app", which clears a caller in "com.example.app.ui".
					if (requestPackage == null || requestPackage.contains(packageName)) {
						requestPackage = null
					}
				} else {
					requestPackage = null
				}
			} else {
				requestPackage = null
			}
			val designedForFamilies = config.designedForFamilies
			val globalSettings = MobileAdsState.getInstance().settings as AdRequestSettings
			val childDirectedTag = globalSettings.childDirectedTag
			// The larger of the request's and the global child-directed tag is used; e.g. -1 and 1
			// give 1.
			val tagForChildDirected = Math.max(config.tagForChildDirectedTreatment, childDirectedTag)
			// The candidates are null and the global maxContentRating (an empty string when
			// unset); RatingComparator(2) decides which one Collections.max returns.
			val ratings = arrayOfNulls<String>(2)
			ratings[0] = null
			val maxContentRating = globalSettings.maxContentRating
			ratings[1] = maxContentRating ?: ""
			val maxAdContentRating = Collections.max(Arrays.asList(*ratings), RatingComparator(2))
			val neighboringUrls = ArrayList(config.neighboringContentUrls)
			return zzl(
				8, -1L, bundle, -1, keywords, isTestDevice, tagForChildDirected, false, null, null, null, null,
				config.networkExtras, config.customTargeting,
				Collections.unmodifiableList(ArrayList(config.categoryExclusions)), null, requestPackage,
				designedForFamilies, null, globalSettings.underAgeTag, maxAdContentRating, neighboringUrls,
				config.httpTimeoutMillis, null, globalSettings.personalizationState.value, config.requestOrigin
			)
		}

		// Flattens a map of key to value list into one entry per value in map order; entries with
		// a null key are skipped, each value must be a List<String> or the cast fails, and e.g.
		// {"A": ["1", "2"]} gives two A entries.
		@JvmStatic
		fun toHeaderList(map: Map<*, *>): ArrayList<HeaderEntry> {
			val list = ArrayList<HeaderEntry>(map.size)
			for (entry in map.entries) {
				if (entry.key != null) {
					@Suppress("UNCHECKED_CAST")
					for (value in entry.value as List<String>) {
						list.add(HeaderEntry(entry.key as String, value))
					}
				}
			}
			return list
		}

		// Returns the future at once; under connection.lock the client is created, stored on
		// connection and then connected, and both handlers share connection and future, so its
		// outcome comes from them. connection.context must be a Context.
		@JvmStatic
		fun connectAdService(context: Context, request: zzbcy): AdServiceFuture {
			val connection = AdServiceConnection(2, context)
			val future = AdServiceFuture(connection)
			val onConnected = ConnectedHandler(connection, request, future, 6)
			val onFailed = FailedHandler(connection, future, 6)
			synchronized(connection.lock) {
				val client: RemoteClient = AdClearcutClient(
					connection.context as Context,
					ServiceLocator.instance.looperProvider.getLooper(),
					onConnected,
					onFailed,
					0
				)
				connection.client = client
				client.connect()
				return future
			}
		}

		// Does nothing for a null view or a null or empty script; when evaluateJavascript throws
		// IllegalStateException the script runs through loadUrl with a "javascript: " prefix
		// instead, and neither path returns a result.
		@JvmStatic
		fun evaluateScript(view: WebView?, script: String?) {
			if (view != null && !TextUtils.isEmpty(script)) {
				try {
					view.evaluateJavascript(script!!, null)
				} catch (e: IllegalStateException) {
					view.loadUrl("javascript: " + script)
				}
			}
		}
	}

	/**
	 * setup must be an EncoderTable; each of the ten encoders is registered for both the interface
	 * and its Impl class, so a value of either type finds the same encoder.
	 */
	open fun registerEncoders(setup: EncoderSetup) {
		val batchEncoder = LogBatchEncoder.INSTANCE
		val table = setup as EncoderTable
		table.registerEncoder(LogBatch::class.java, batchEncoder)
		table.registerEncoder(LogBatchImpl::class.java, batchEncoder)
		val requestEncoder = LogRequestEncoder.INSTANCE
		table.registerEncoder(LogRequest::class.java, requestEncoder)
		table.registerEncoder(LogRequestImpl::class.java, requestEncoder)
		val clientEncoder = LogClientEncoder.INSTANCE
		table.registerEncoder(LogClient::class.java, clientEncoder)
		table.registerEncoder(LogClientImpl::class.java, clientEncoder)
		val deviceEncoder = LogDeviceEncoder.INSTANCE
		table.registerEncoder(LogDevice::class.java, deviceEncoder)
		table.registerEncoder(LogDeviceImpl::class.java, deviceEncoder)
		val entryEncoder = LogEntryEncoder.INSTANCE
		table.registerEncoder(LogEntry::class.java, entryEncoder)
		table.registerEncoder(LogEntryImpl::class.java, entryEncoder)
		val complianceEncoder = LogComplianceEncoder.INSTANCE
		table.registerEncoder(LogCompliance::class.java, complianceEncoder)
		table.registerEncoder(LogComplianceImpl::class.java, complianceEncoder)
		val privacyEncoder = LogPrivacyEncoder.INSTANCE
		table.registerEncoder(LogPrivacy::class.java, privacyEncoder)
		table.registerEncoder(LogPrivacyImpl::class.java, privacyEncoder)
		val privacyRequestEncoder = LogPrivacyRequestEncoder.INSTANCE
		table.registerEncoder(LogPrivacyRequest::class.java, privacyRequestEncoder)
		table.registerEncoder(LogPrivacyRequestImpl::class.java, privacyRequestEncoder)
		val networkEncoder = LogNetworkEncoder.INSTANCE
		table.registerEncoder(LogNetwork::class.java, networkEncoder)
		table.registerEncoder(LogNetworkImpl::class.java, networkEncoder)
		val contextEncoder = LogContextEncoder.INSTANCE
		table.registerEncoder(LogContext::class.java, contextEncoder)
		table.registerEncoder(LogContextImpl::class.java, contextEncoder)
	}

	/**
	 * True only for instances of EnabledTextHelper; plain AppUtils objects such as the companion
	 * constants give false.
	 */
	open fun isEnabledHelper(): Boolean {
		return this is EnabledTextHelper
	}

	/** Returns the entry of the current process, or builds one from its pid and name. */
	open fun getCurrentProcessDetails(context: Context): ProcessRecord {
		val myPid = android.os.Process.myPid()
		var details: ProcessRecord? = null
		// Scans the same-uid list from getProcessDetails for this process's pid, so the
		// NullPointerException that method can throw also applies here.
		for (process in getProcessDetails(context)) {
			if (process.pid == myPid) {
				details = process
				break
			}
		}
		if (details == null) {
			val sdk = Build.VERSION.SDK_INT
			// Name fallbacks by API level: 33 and above use Process.myProcessName, 28 to 32 use
			// Application.getProcessName or an empty string when it is null, older levels an empty
			// string.
			val name: String = if (sdk >= 33) {
				android.os.Process.myProcessName()
			} else if (sdk >= 28) {
				Application.getProcessName() ?: ""
			} else {
				""
			}
			// Mask 12 keeps the pid but resets importance to 0, and the record is not marked as
			// the default process.
			details = createProcessDetails(this, name, myPid, 0, 12)
		}
		return details
	}

	/**
	 * Ignores center and interpolation and draws a straight segment to (length, 0).
	 */
	open fun applyFloatTransform(length: Float, center: Float, interpolation: Float, path: PathBuilder) {
		path.lineTo(length, 0f)
	}

	/** Returns the given input filters unchanged. */
	open fun filterInputs(originalFilters: Array<InputFilter>): Array<InputFilter> {
		return originalFilters
	}

	/** Returns the given [KeyListener] unchanged. */
	open fun wrapKeyListener(listener: KeyListener): KeyListener {
		return listener
	}

	open fun release() {}

	open fun isDismissable(): Boolean {
		return false
	}

	open fun isLocked(): Boolean {
		return false
	}

	/** Returns the given [InputConnection] unchanged. */
	open fun wrapInputConnection(
		inputConnection: InputConnection,
		editorInfo: EditorInfo,
	): InputConnection {
		return inputConnection
	}

	/**
	 * Allocates a new bitmap on each call and pools nothing; releaseBitmap recycles whatever it is
	 * given, so a bitmap must not be drawn after it is released.
	 */
	override fun obtainBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
		return Bitmap.createBitmap(width, height, config)
	}

	open fun setPressed(pressed: Boolean) {}

	override fun releaseBitmap(bitmap: Bitmap) {
		bitmap.recycle()
	}

	open fun setActive(active: Boolean) {}

	override fun onStickerDown(view: StickerView, event: MotionEvent) {
		view.t(view.j0, 1)
	}

	open fun setDirty(dirty: Boolean) {}

	override fun onStickerUp(view: StickerView, event: MotionEvent) {}

	open fun setLocked(locked: Boolean) {}

	override fun create(modelClass: Class<*>): StateModel {
		return ViewModelUtils.createInstance(modelClass)
	}

	open fun reset() {}

	/** Returns the given [TransformationMethod] unchanged. */
	open fun wrapTransformation(transform: TransformationMethod): TransformationMethod {
		return transform
	}

	/**
	 * Null gives null; otherwise value must be an IBinder, and the in-process interface is
	 * returned when it is a ClearcutService, else the binder is wrapped in a ClearcutProxy with
	 * the same descriptor.
	 */
	override fun fromBinder(value: Any?): Any? {
		ClearcutStub.STUB_ID
		val service: ClearcutService?
		if (value == null) {
			service = null
		} else {
			val local: IInterface? = (value as IBinder).queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut")
			service = if (local is ClearcutService) local else ClearcutProxy(value, "com.google.android.gms.ads.clearcut.IClearcut", 0)
		}
		return service
	}

	/**
	 * Reports empty for every call.
	 */
	override fun isEmpty(): Boolean {
		return true
	}

	/**
	 * Same as obtainBitmap: a new bitmap every time.
	 */
	override fun obtainDirtyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
		return Bitmap.createBitmap(width, height, config)
	}

	/**
	 * Only casts; a non-null value that is not an OperationResult throws ClassCastException.
	 */
	override fun convert(value: Any?): Any? {
		return value as OperationResult?
	}

	/** Calls [method] on the page's omidBridge with the given arguments, on the view's thread. */
	open fun callOmidBridge(view: WebView?, method: String?, vararg args: Any?) {
		if (view != null) {
			val builder = StringBuilder(128)
			// The call is wrapped in a check, so a page without window.omidBridge ignores it.
			builder.append("if(window.omidBridge!==undefined){omidBridge.")
			builder.append(method)
			builder.append("(")
			for (arg in args) {
				// Arguments map as: null to null, a String starting with "{" inserted raw as a
				// JSON object, any other String quoted by JSONObject.quote, anything else through
				// toString; e.g. ("setState", "{\"a\":1}", "on", 2) gives
				// omidBridge.setState({"a":1},"on",2).
				if (arg == null) {
					builder.append("null")
				} else if (arg is String) {
					val text = arg.toString()
					if (text.startsWith("{")) {
						builder.append(text)
					} else {
						builder.append(JSONObject.quote(text))
					}
				} else {
					builder.append(arg)
				}
				builder.append(",")
			}
			// Drops the comma appended after the last argument.
			builder.setLength(builder.length - 1)
			val script = builder.append(")}").toString()
			val handler: Handler? = view.handler
			// Off the view's looper the script is posted to the view's handler; on that looper, or
			// when the view has no handler, it runs at once.
			if (handler != null && Looper.myLooper() != handler.looper) {
				handler.post(ScriptRunnable(this, view, script, 9))
				return
			}
			evaluateScript(view, script)
			return
		}
		DebugFlags.enabled
	}

	override fun onStickerCancel(view: StickerView, event: MotionEvent) {}

	/**
	 * Ignores the extras and creates through create, which uses ViewModelUtils.createInstance.
	 */
	override fun createWithExtras(modelClass: Class<*>, extras: CreationData): StateModel {
		return create(modelClass)
	}

	/**
	 * Progress runs from 1 at the start down to 0 at the end.
	 */
	override fun getStartProgress(): Float {
		return 1f
	}

	override fun containsProgress(progress: Float): Boolean {
		throw IllegalStateException("not implemented")
	}

	/**
	 * Every key gets NoOpValueWriter.INSTANCE.
	 */
	override fun writerFor(key: WriterKey): ValueWriter {
		return NoOpValueWriter.INSTANCE
	}

	override fun getEndProgress(): Float {
		return 0f
	}

	override fun getInterpolator(): ww1 {
		throw IllegalStateException("not implemented")
	}

	/**
	 * Logs only when the GlideExecutor tag is loggable at level 6 (ERROR); the throwable is
	 * neither rethrown nor passed on.
	 */
	override fun onUncaughtError(throwable: Throwable) {
		if (Log.isLoggable("GlideExecutor", 6)) {
			Log.e("GlideExecutor", "Request threw uncaught throwable", throwable)
		}
	}

	override fun onLevelChanged(level: Int) {}

	/**
	 * Turns the ClassRef into a Java class and follows the same path as createWithExtras.
	 */
	override fun createForType(type: ClassRef, extras: CreationData): StateModel {
		return createWithExtras(CoroutineUtils.javaClassOf(type), extras)
	}

	/**
	 * Reports no change for any progress value.
	 */
	override fun isValueChanged(progress: Float): Boolean {
		return false
	}

	/**
	 * Ignores the uri and response headers and returns a single new ContainerTrackExtractor per
	 * call.
	 */
	override fun createExtractors(uri: Uri, responseHeaders: Map<*, *>): Array<MediaTrackExtractor> {
		return arrayOf(ContainerTrackExtractor())
	}

	override fun onStop() {}

	/**
	 * Every spec gets EmptySourceProvider.INSTANCE.
	 */
	override fun sourceFor(spec: SourceSpec): SourceProvider {
		return EmptySourceProvider.INSTANCE
	}

	override fun onScroll(scrollView: NestedScrollView) {}
}
