/*
 * Shows the screen that follows saving a creation: a progress circle, then a thumbnail of the
 * saved file, a full-size preview that fades in and out, a horizontal row of share targets and,
 * unless ads are disabled, a native ad. `showSaved` stores the file path in `shareTitle`, and
 * `showDetail` and `shareTo` both read it later, so it must run before either one. `reset` returns
 * the view to its pre-save state, and `toggleDetail` either closes the preview or hides the whole
 * view and then resets it. The loaded native ad is kept in `nativeAd` and destroyed when it is
 * replaced or when the view detaches.
 */
package com.calmedor.photoframe.ui.view.share

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.R
import com.ortiz.touchview.TouchImageView
import com.ramijemli.percentagechartview.PercentageChartView
import android.content.Intent
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.AdConfig
import unnamed.PhotoFramePrefs
import unnamed.ShareLibClickListener
import unnamed.ShareListener
import unnamed.ShareTarget
import unnamed.ShareTargetAdapter
import unnamed.ShareUtils
import unnamed.ShareViewBinding
import unnamed.animateVisibility
import unnamed.hideInstant
import unnamed.resetVisibility

class ShareLibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * The numbers are the type codes that shareTo switches on. List order is display order, which
     * is why the codes are not in sequence.
     */
    private val shareTargets: ArrayList<ShareTarget> = arrayListOf<ShareTarget>().apply {
        add(ShareTarget("Facebook", 2, R.drawable.ic_share_facebook))
        add(ShareTarget("Instagram", 1, R.drawable.ic_share_instagram))
        add(ShareTarget("Twitter", 4, R.drawable.ic_share_twitter))
        add(ShareTarget("Messenger", 3, R.drawable.ic_share_messenger))
        add(ShareTarget("WhatsApp", 5, R.drawable.ic_share_whatsapp))
        add(ShareTarget("Email", 6, R.drawable.ic_share_mail))
        add(ShareTarget(context.getString(R.string.text_share_more), 0, R.drawable.ic_share_other))
    }

    val binding: ShareViewBinding

    var shareTitle: String = ""
    var onShareListener: ShareListener? = null
    /**
     * Set to true by markAllSaved and back to false by reset.
     */
    var finished = false

    private var nativeAd: NativeAd? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.share_lib_view, this, false)
        addView(view)
        fun findRequiredView(id: Int): View {
            val found: View? = ViewBindings.findChildViewById(view, id)
            return found ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }
        val btnMakeAnother = findRequiredView(R.id.btnMakeAnother) as AppCompatButton
        // The result is discarded. The lookup only makes construction fail if the layout lacks
        // this view.
        findRequiredView(R.id.clHeader) as ConstraintLayout
        val flDetailFull = findRequiredView(R.id.flDetailFull) as FrameLayout
        val flNativeAds = findRequiredView(R.id.flNativeAds) as FrameLayout
        val imageBackShare = findRequiredView(R.id.imageBackShare) as AppCompatImageView
        val imageDetail = findRequiredView(R.id.imageDetail) as AppCompatImageView
        val imageDetailFull = findRequiredView(R.id.imageDetailFull) as TouchImageView
        val imageHomeShare = findRequiredView(R.id.imageHomeShare) as AppCompatImageView
        val progressBarSave = findRequiredView(R.id.progressBarSave) as PercentageChartView
        val recyclerShare = findRequiredView(R.id.recyclerShare) as RecyclerView
        val tvSaved = findRequiredView(R.id.tvSaved) as AppCompatTextView
        findRequiredView(R.id.tv_share) as AppCompatTextView
        binding = ShareViewBinding(
            view as ConstraintLayout,
            btnMakeAnother,
            flDetailFull,
            flNativeAds,
            imageBackShare,
            imageDetail,
            imageDetailFull,
            imageHomeShare,
            progressBarSave,
            recyclerShare,
            tvSaved
        )

        // The context must be an Activity, otherwise this cast throws during construction.
        val activity = context as Activity
        val adFree = PhotoFramePrefs.get(context).isAdFree()
        // The native ad is only loaded when ads are not disabled
        if (!adFree) {
            val nativeId = activity.getString(R.string.native_id)
            // Each native ad the loader delivers goes to showNativeAd, which swaps it into
            // flNativeAds.
            AdLoader.Builder(activity, nativeId).forNativeAd { ad -> showNativeAd(ad) }.build().loadAd(AdRequest.Builder().build())
        }
        // Screen width in pixels minus 24dp converted with the activity's density. For example,
        // 1080 px at density 3 gives 1080 − 72 = 1008, and 1008 / 5.5 gives an item size of 183,
        // so about five and a half targets fit across.
        val dp24w = Resources.getSystem().displayMetrics.widthPixels.toFloat() - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            activity.resources.displayMetrics
        )
        val itemSize = (dp24w / 5.5f).toInt()
        recyclerShare.adapter = ShareTargetAdapter(context, shareTargets, itemSize) { target, _ -> shareTo(target) }
        recyclerShare.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val shareClick = ShareLibClickListener(this, 0)
        imageBackShare.setOnClickListener(shareClick)
        imageHomeShare.setOnClickListener(ShareLibClickListener(this, 1))
        btnMakeAnother.setOnClickListener(ShareLibClickListener(this, 2))
        // The fade-in is started from showDetail only after the frame has been made visible.
        // Without that, the alpha change would not be seen.
        val showFullHd = ObjectAnimator.ofFloat(imageDetailFull, ALPHA, 0.0f, 1.0f)
        showFullHd.interpolator = AccelerateInterpolator()
        showFullHd.duration = 1000
        imageDetail.setOnClickListener { showDetail(showFullHd) }
        val hideFullHd = ObjectAnimator.ofFloat(imageDetailFull, ALPHA, 1.0f, 0.0f)
        hideFullHd.interpolator = AccelerateInterpolator()
        hideFullHd.duration = 500
        // The frame is disabled and removed from layout only after the fade-out finishes, so the
        // image stays visible while it fades.
        hideFullHd.doOnEnd { flDetailFull.isEnabled = false; flDetailFull.visibility = View.GONE }
        flDetailFull.isEnabled = false
        flDetailFull.setOnClickListener { }
        imageDetailFull.setOnClickListener { hideFullHd.start() }
        setOnClickListener { }
        elevation = 16f
    }

    /**
     * When the preview is open, this only closes it. Otherwise it hides the view and posts the
     * reset and GONE to run later on the UI thread, after the hide has been started.
     */
    fun toggleDetail() {
        val detailShown = binding.flDetailFull.visibility == View.VISIBLE
        if (detailShown) binding.flDetailFull.animateVisibility(false)
        else {
            markAllSaved(false)
            animateVisibility(false)
            binding.recyclerShare.post { reset(context as Activity); visibility = View.GONE }
        }
    }

    /**
     * finished becomes true even when no listener is set.
     */
    fun markAllSaved(show: Boolean) {
        onShareListener?.let { listener ->
            listener.markSaved(show)
        }
        finished = true
    }

    fun reset(activity: Activity) {
        resetVisibility()
        finished = false
        with(binding) {
            // Brings the circle back to zero for the next save, while the thumbnail is hidden at
            // once instead of animated.
            progressBarSave?.setProgress(0f, false)
            tvSaved.animateVisibility(false)
            imageDetail.hideInstant()
            imageHomeShare.animateVisibility(false)
            recyclerShare.scrollToPosition(0)
        }
    }

    /**
     * Shows the saved creation at path (shareTitle holds the saved file's path): the thumbnail, the
     * home button and the "saved" note; the progress circle goes away.
     */
    fun showSaved(path: String) {
        shareTitle = path
        with(binding) {
            progressBarSave.hideInstant()
            imageDetail.animateVisibility(true)
            imageHomeShare.animateVisibility(true)
            tvSaved.animateVisibility(true)
            // Glide loads the file asynchronously, so the thumbnail can appear after the other
            // views have finished animating.
            Glide.with(context).load(path).into(imageDetail)
        }
    }

    /** Full-size view of the saved creation, faded in. */
    private fun showDetail(fadeIn: ObjectAnimator) {
        binding.flDetailFull.visibility = View.VISIBLE
        binding.flDetailFull.isEnabled = true
        // The full-size image is reloaded from shareTitle each time the preview opens, so it shows
        // whatever file was saved last.
        Glide.with(context).load(shareTitle).into(binding.imageDetailFull)
        fadeIn.start()
    }

    /**
     * Shares the saved creation: "more" (type 0) through the chooser, types 1 to 5 to Instagram,
     * Facebook, Messenger, Twitter and WhatsApp, type 6 by email.
     */
    fun shareTo(target: ShareTarget) {
        // The user leaves for another app: no app-open ad when they come back.
        AdConfig.getInstance().adFlag = false
        val path = shareTitle
        // A type code without a branch here does nothing.
        when (target.type) {
            0 -> ShareUtils.shareImage(context, path)
            1 -> ShareUtils.shareImageToPackage(context, "com.instagram.android", path)
            2 -> ShareUtils.shareImageToPackage(context, "com.facebook.katana", path)
            3 -> ShareUtils.shareImageToPackage(context, "com.facebook.orca", path)
            4 -> ShareUtils.shareImageToPackage(context, "com.twitter.android", path)
            5 -> ShareUtils.shareImageToPackage(context, "com.whatsapp", path)
            6 -> {
                // Sharing stops without any message from this method when the photo is not ready.
                if (!ShareUtils.isPhotoReady(context, path, true)) return
                val intent = Intent(Intent.ACTION_SEND).setType("image/*")
                    .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                    .putExtra(Intent.EXTRA_STREAM, ShareUtils.uriFor(context, path))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_with)))
            }
        }
    }

    private fun showNativeAd(ad: NativeAd) {
        val adView = LayoutInflater.from(context).inflate(R.layout.ad_native_medium_share, binding.flNativeAds, false)
            as com.google.android.gms.ads.nativead.NativeAdView
        val headline = adView.findViewById<AppCompatTextView>(R.id.ad_headline_share)
        headline.text = ad.headline
        adView.headlineView = headline
        // The ad view is bound to the ad before it is attached. The old view is removed first, so
        // the frame holds only one ad.
        adView.setNativeAd(ad)
        binding.flNativeAds.removeAllViews()
        binding.flNativeAds.addView(adView)
        // The previous ad is destroyed only after its view has been replaced, so no destroyed ad
        // stays on screen.
        nativeAd?.destroy()
        nativeAd = ad
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The ad is released when the view leaves the window, and the field is cleared so a later
        // replacement does not destroy it twice.
        nativeAd?.destroy()
        nativeAd = null
    }
}
