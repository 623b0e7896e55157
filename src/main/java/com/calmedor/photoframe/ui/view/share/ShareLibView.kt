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
import unnamed.ActivityContainer
import unnamed.AdFailedCallback
import unnamed.AdLoadedCallback
import unnamed.AdRequestBuilder
import unnamed.AdRequestWrapper
import unnamed.AdStringIds
import unnamed.AlbumCallback
import unnamed.ClickAction
import unnamed.ClickHandler2
import unnamed.EditorRepository
import unnamed.NativeAdLoaderBuilder
import unnamed.NativeAdsManager
import unnamed.NoOpClickListener
import unnamed.PrefsManager
import unnamed.SaveCompleteHandler
import unnamed.ShareAnimatorListener
import unnamed.ShareLibClickListener
import unnamed.ShareListener
import unnamed.ShareSetupRunnable
import unnamed.ShareStateRunnable
import unnamed.ShareTarget
import unnamed.ShareTargetAdapter
import unnamed.ShareViewBinding
import unnamed.SmallEditCallback
import unnamed.ViewActionCallback
import unnamed.ViewFinder
import unnamed.animateVisibility
import unnamed.hideInstant
import unnamed.resetVisibility

class ShareLibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * List order is display order. Only the last label is localized; the others are fixed names.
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

    private val binding: ShareViewBinding

    var shareTitle: String = ""
    var onShareListener: ShareListener? = null
    var finished = false

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.share_lib_view, this, false)
        addView(view)
        fun findRequiredView(id: Int): View {
            val found: View? = ViewFinder.findChildViewById(id, view)
            return found ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }
        val btnMakeAnother = findRequiredView(R.id.btnMakeAnother) as AppCompatButton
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

        // Construction throws ClassCastException unless the view is inflated with an Activity
        // context.
        val activity = context as Activity
        val adFree = PrefsManager.getInstance(context).isAdFree()
        val nativeCallback = AlbumCallback(19, this@ShareLibView)
        // The native ad is only loaded when ads are not disabled
        if (!adFree) {
            // One manager is shared across instances, and each new view replaces its adLoader, so
            // only the latest loader is kept there.
            if (NativeAdsManager.instance == null) {
                NativeAdsManager.instance = NativeAdsManager()
            }
            val adsManager = NativeAdsManager.instance as NativeAdsManager
            val adContainer = ActivityContainer(activity, nativeCallback, flNativeAds)
            val nativeId = activity.getString(AdStringIds.native_id)
            val builder = NativeAdLoaderBuilder(activity, nativeId)
            builder.withLoadedCallback(AdLoadedCallback(adsManager, activity, adContainer, 9))
            builder.withFailedCallback(AdFailedCallback(adsManager, adContainer))
            adsManager.adLoader = builder.build()
            val request = AdRequestWrapper(AdRequestBuilder().self() as AdRequestBuilder)
            adsManager.adLoader?.load(request)
        }
        // Items are sized so about five and a half fit across the screen width minus 24dp. The
        // width comes from the system resources and the density from the activity. Example: 1080px
        // wide at density 3 gives (1080 - 72) / 5.5 = 183px.
        val dp24w = Resources.getSystem().displayMetrics.widthPixels.toFloat() - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            activity.resources.displayMetrics
        )
        val itemSize = (dp24w / 5.5f).toInt()
        recyclerShare.adapter = ShareTargetAdapter(context, shareTargets, itemSize, ViewActionCallback(5, context, this@ShareLibView))
        recyclerShare.post(ShareSetupRunnable(0, context, this@ShareLibView))
        val shareClick = ShareLibClickListener(this, 0)
        imageBackShare.setOnClickListener(shareClick)
        imageHomeShare.setOnClickListener(ShareLibClickListener(this, 1))
        btnMakeAnother.setOnClickListener(ShareLibClickListener(this, 2))
        // Fading in takes 1000 ms and fading out 500 ms, both on an accelerating curve.
        val showFullHd = ObjectAnimator.ofFloat(imageDetailFull, ALPHA, 0.0f, 1.0f)
        showFullHd.interpolator = AccelerateInterpolator()
        showFullHd.duration = 1000
        imageDetail.setOnClickListener(ClickHandler2(11, this, showFullHd))
        val hideFullHd = ObjectAnimator.ofFloat(imageDetailFull, ALPHA, 1.0f, 0.0f)
        hideFullHd.interpolator = AccelerateInterpolator()
        hideFullHd.duration = 500
        hideFullHd.addListener(ShareAnimatorListener(1, this))
        // Setting a click listener makes the view clickable, so it consumes taps instead of
        // letting them reach views below it, even while disabled. The root listener further down
        // does the same for the whole view.
        flDetailFull.isEnabled = false
        flDetailFull.setOnClickListener(NoOpClickListener(22))
        imageDetailFull.setOnClickListener(ClickAction(15, hideFullHd))
        setOnClickListener(NoOpClickListener(23))
        elevation = 16f
    }

    /**
     * When the full-size detail is open, only it is closed. Otherwise all states are marked saved
     * without the save notice, and false is passed to animateVisibility for this whole view.
     */
    fun toggleDetail() {
        val detailShown = binding.flDetailFull.visibility == View.VISIBLE
        if (detailShown) binding.flDetailFull.animateVisibility(false)
        else {
            markAllSaved(false)
            animateVisibility(false)
            binding.recyclerShare.post(ShareStateRunnable(this, 0))
        }
    }

    /**
     * The listener must be a SmallEditCallback or the cast throws. finished becomes true even when
     * there is no listener, and show alone decides whether SaveCompleteHandler.onSaved runs.
     */
    fun markAllSaved(show: Boolean) {
        onShareListener?.let { listener ->
            val savedStates =
                ((listener as SmallEditCallback).owner.getRepository() as EditorRepository).savedStates
            for (key in savedStates.keys) {
                savedStates[key] = true
            }
        }
        finished = true
        if (show) SaveCompleteHandler.onSaved(context)
    }

    /**
     * Returns the view to its state before saving: finished is cleared and the progress goes back
     * to zero without animation.
     */
    fun reset(activity: Activity) {
        resetVisibility()
        finished = false
        with(binding) {
            progressBarSave?.setProgress(0f, false)
            tvSaved.animateVisibility(false)
            imageDetail.hideInstant()
            imageHomeShare.animateVisibility(false)
            recyclerShare.post(ShareStateRunnable(this@ShareLibView, 1))
        }
    }

}
