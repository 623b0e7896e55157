package unnamed

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

/**
 * The app's part of the merged helper class of the first commit (src/excluded/java/unnamed/AppUtils.kt,
 * whose other parts are library code): network check, colour parsing, the preferences.
 */
object AppUtils {
    /** How many free style arrangements the shuffle picks from. */
    const val SHUFFLE_ARRANGEMENTS = 12

    /**
     * The free style shuffle: places for [count] photo stickers in one arrangement (each a centre
     * x and y as fractions of the view and a rotation in degrees), picked at random but never the
     * arrangement [last] again; [onChosen] hears the arrangement's number.
     */
    @JvmStatic
    fun createFeatureList(count: Int, last: Int, onChosen: ValueCallback?): ArrayList<FloatArray> {
        var arrangement = kotlin.random.Random.nextInt(if (last >= 0) SHUFFLE_ARRANGEMENTS - 1 else SHUFFLE_ARRANGEMENTS)
        if (last in 0..arrangement) arrangement++
        onChosen?.invoke(arrangement)
        // One cell of a near-square grid per photo, the cells dealt out in this arrangement's order.
        val random = kotlin.random.Random(arrangement * 31 + count)
        val cols = Math.ceil(Math.sqrt(count.toDouble())).toInt().coerceAtLeast(1)
        val rows = (count + cols - 1) / cols
        val cells = (0 until count).shuffled(random)
        return ArrayList(cells.map { cell ->
            floatArrayOf((cell % cols + 0.5f) / cols, (cell / cols + 0.5f) / rows, random.nextInt(-15, 16).toFloat())
        })
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService("connectivity") as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= 23) {
            if (manager == null) {
                return false
            }
            // On API 23 and later only the transports Wi-Fi (1), cellular (0) and Ethernet (3)
            // count. A missing active network gives null capabilities, which means false.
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
            // Before API 23 a Wi-Fi network must also report isConnected. A mobile network
            // (type 0) is accepted as active, and any other type gives false.
            if (activeNetworkInfo.type == 1) {
                return activeNetworkInfo.isConnected
            }
            if (activeNetworkInfo.type != 0) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun parseColorOrDefault(colorString: String?): Int {
        // Null input reaches the catch through the NullPointerException from !!, as does any
        // string Color.parseColor rejects.
        val parseColor: Int = try {
            Color.parseColor(colorString!!)
        } catch (e: Exception) {
            e.printStackTrace()
            // 16777215 is 0x00FFFFFF, whose alpha byte is 0.
            16777215
        }
        return parseColor
    }

    // parseColorOrDefault under the names the callers use.
    @JvmStatic
    fun parseColorSafe(colorString: String?): Int = parseColorOrDefault(colorString)

    @JvmStatic
    fun parseColor(colorString: String?): Int = parseColorOrDefault(colorString)

    @JvmStatic
    fun getPrefs(context: Context): PhotoFramePrefs = PhotoFramePrefs.get(context)
}
