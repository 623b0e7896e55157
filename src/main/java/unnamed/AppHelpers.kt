/*
 * Loads an adaptive-size banner ad into a container and shows or hides that container by purchase
 * state and load result. It also checks storage space and photo paths before use and reports
 * problems with toasts. loadBannerAd removes old views, sizes the ad from the screen in
 * density-independent units, starts the request and attaches a listener. On success the listener
 * reveals the container; on failure it hides it unless collapsible. The mask overloads only
 * rewrite flags before calling loadBannerAd.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.media.MediaScannerConnection
import android.os.Environment
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.calmedor.photoframe.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.io.File

/**
 * The app's part of the merged helper class of the first commit (src/excluded/java/unnamed/AppHelpers.kt,
 * whose other parts are library code): the banner ad, and the checks before a photo is opened or saved.
 */
object AppHelpers {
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
        flBannerAds.removeAllViews()
        // When purchased, the old ad views are already gone and nothing is loaded; a collapsible
        // container keeps its current visibility.
        if (isPurchased) {
            if (!collapsible) flBannerAds.visibility = View.GONE
            return null
        }
        val adView = AdView(activity)
        adView.adUnitId = activity.getString(R.string.banner_id)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.BOTTOM
        flBannerAds.addView(adView, params)
        val displayMetrics = activity.resources.displayMetrics
        val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        val resources: Resources? = (activity.applicationContext ?: context).resources
        val heightMetrics: DisplayMetrics? = resources?.displayMetrics
        val screenHeight = if (resources != null && heightMetrics != null && resources.configuration != null) {
            Math.round(heightMetrics.heightPixels / heightMetrics.density)
        } else {
            -1
        }
        // Adaptive banner height: scaled by width, capped at 15% of the screen height, at least 50.
        val adSize: AdSize = if (screenHeight == -1) {
            AdSize.INVALID
        } else {
            // Example: width 640 and height 500 give a cap of min(90, 75) = 75 and a width-band
            // height of 81, so the size is 640×75. Missing display data gives -1 and
            // AdSize.INVALID.
            val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
            val widthHeight = when {
                adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                adWidth > 632 -> 81
                adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                adWidth > 432 -> 68
                else -> Math.round(adWidth / 320.0f * 50.0f)
            }
            AdSize(adWidth, Math.max(Math.min(widthHeight, maxHeight), 50))
        }
        adView.setAdSize(adSize)
        adView.loadAd(AdRequest.Builder().build())
        // The listener is invoked on both success and failure, so the caller learns that the load
        // finished either way.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                flBannerAds.visibility = View.VISIBLE
                listener?.invoke()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // Without an ad the container goes away, unless it is collapsible.
                if (destroyBefore) adView.destroy()
                if (!collapsible) flBannerAds.visibility = View.GONE
                listener?.invoke()
            }
        }
        return adView
    }

    /**
     * Bit 8 forces destroyBefore to true and bit 0x10 forces collapsible to false. For example,
     * mask 16 with collapsible true still loads a non-collapsible banner.
     */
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

    /**
     * Takes the same arguments and gives the same result as loadBannerAdWithDefaults; it only
     * forwards.
     */
    @JvmStatic
    fun `loadBannerAdWithDefaults$default`(
        activity: Activity,
        flBannerAds: FrameLayout,
        isPurchased: Boolean,
        destroyBefore: Boolean,
        collapsible: Boolean,
        defaultsMask: Int
    ): AdView? = loadBannerAdWithDefaults(activity, flBannerAds, isPurchased, destroyBefore, collapsible, defaultsMask)

    /** The Kotlin screens' form (no mask). */
    @JvmStatic
    fun loadBannerAdWithDefaults(
        activity: Activity,
        flBannerAds: FrameLayout,
        isPurchased: Boolean,
        destroyBefore: Boolean,
        collapsible: Boolean
    ): AdView? = loadBannerAd(activity, flBannerAds, isPurchased, destroyBefore, collapsible, null)

    @JvmStatic
    fun hasFreeStorage(context: Context?): Boolean {
        if (context == null) return false
        // Passes only with strictly more than 100 MiB free on external storage; otherwise a toast
        // is shown and false is returned.
        if (Environment.getExternalStorageDirectory().freeSpace > 100 * 1024 * 1024) return true
        ToastUtils.show(5, context, context.getString(R.string.msg_not_enough_memory))
        return false
    }

    @JvmStatic
    fun isPhotoReady(context: Context?, path: String?, showMessage: Boolean): Boolean {
        if (context == null) return false
        val p = path
        if (p == null) {
            if (showMessage) ToastUtils.show(5, context, context.getString(R.string.msg_photo_has_problem))
            return false
        }
        if (TextUtils.isEmpty(p)) {
            if (showMessage) ToastUtils.show(5, context, context.getString(R.string.msg_photo_has_problem))
            return false
        }
        // A missing file returns false and triggers a media scan of its path whether or not
        // showMessage is set.
        val exists = File(p).exists()
        if (!exists) {
            if (showMessage) ToastUtils.show(5, context, context.getString(R.string.msg_image_not_found))
            MediaScannerConnection.scanFile(context, arrayListOf<String>(p).toTypedArray(), null, null)
        }
        return exists
    }
}
