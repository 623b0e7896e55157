/*
 * Shows a mixed list of native ad entries and Frames in a staggered RecyclerView grid.
 * getItemViewType picks an ad type or a shape type from the image's width and height.
 * onCreateViewHolder inflates the matching layout and marks landscape cells full span.
 * onBindViewHolder fills either the ad or the frame thumbnail, download state and button, then
 * routes taps to listener with a FrameClickEvent or to callback. Callers fill the public items
 * list directly, and nothing here notifies the adapter of changes.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.library.admob.natives.NativeAdMediumView
import com.calmedor.photoframe.R
import com.calmedor.photoframe.api.model.frames.Frames
import com.calmedor.photoframe.ui.view.TextWithIconView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings.findChildViewById
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.skydoves.progressview.ProgressView

/**
 * listener receives a FrameClickEvent and the tapped frame. callback takes no arguments and fires
 * on taps that reach the cell root.
 */
class FrameListAdapter(
    context: Context,
    private val callback: Action,
    private val listener: PairCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any item that is neither an ad nor a Frames falls back to the square type.
     */
    companion object {
        const val VIEW_TYPE_AD = 1
        const val VIEW_TYPE_SQUARE = 2
        const val VIEW_TYPE_PORTRAIT = 3
        const val VIEW_TYPE_LANDSCAPE = 4
    }

    private val context: Context = context
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Holds AdListItem and Frames entries side by side. Positions index this list directly, so it
     * must not change between getItemCount and the bind calls without a notify.
     */
    val items: MutableList<Any> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * For a frame of 400x400 this gives square, 600x400 gives landscape and 400x600 gives
     * portrait. Only landscape changes the layout, through full span in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is AdListItem -> VIEW_TYPE_AD
            is Frames -> when {
                item.imageWidth == item.imageHeight -> VIEW_TYPE_SQUARE
                item.imageWidth > item.imageHeight -> VIEW_TYPE_LANDSCAPE
                else -> VIEW_TYPE_PORTRAIT
            }
            else -> VIEW_TYPE_SQUARE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Square, portrait and landscape all share the frame branch below, and only the ad type
        // takes a separate path.
        val viewType = getItemViewType(position)

        when (viewType) {
            VIEW_TYPE_AD -> {
                (holder as? AdViewHolder)?.let { adHolder ->
                    (item as? AdListItem)?.let { adItem ->
                        val purchased = PhotoFramePrefs.get(context).isPro()
                        // A hidden ad cell is collapsed with zero-size layout params and not just
                        // set gone, so it leaves no empty slot in the grid. A visible one gets
                        // MATCH_PARENT width and WRAP_CONTENT height.
                        val adView = adHolder.root
                        // Pro users never see ads. The cell is collapsed even when a native ad was
                        // loaded for it.
                        if (!purchased) {
                            val nativeAd = adItem.selection
                            if (nativeAd != null) {
                                adHolder.adView.apply {
                                    setNativeAd(nativeAd)
                                    applyState(false)
                                }
                                ViewUtils2.show(adView)
                                adView.layoutParams = RecyclerView.LayoutParams(-1, -2)
                            } else {
                                ViewUtils2.gone(adView)
                                adView.layoutParams = RecyclerView.LayoutParams(0, 0)
                            }
                        } else {
                            ViewUtils2.gone(adView)
                            adView.layoutParams = RecyclerView.LayoutParams(0, 0)
                        }
                    }
                }
            }
            else -> {
                (holder as? FrameViewHolder)?.let { frameHolder ->
                    (item as? Frames)?.let { frame ->
                        val imageUrl = if (frame.isAsset || TextUtils.isEmpty(frame.imageThumbnailUrl)) {
                            // Asset frames, and remote frames whose imageThumbnailUrl is empty,
                            // use thumb. A remote frame with an empty imageThumbnailUrl therefore
                            // loads thumb as a plain URL string.
                            frame.thumb
                        } else {
                            frame.imageThumbnailUrl
                        }
                        
                        val imageSource = if (frame.isAsset) {
                            Uri.parse("file:///android_asset/$imageUrl")
                        } else {
                            imageUrl
                        }

                        ViewUtils2.show(frameHolder.root)

                        // Decoding is capped at 384x384, whatever the cell's shape.
                        Glide.with(context)
                            .`as`(Drawable::class.java)
                            .load(imageSource)
                            .override(384, 384)
                            .listener(object : RequestListener<Drawable> {
                                // Shows the error overlay over the image. Returning false lets
                                // Glide still apply its normal failure handling to the target.
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                    ViewUtils2.show(frameHolder.flError)
                                    return false
                                }

                                // Returning false lets Glide still place the drawable into ivFrame
                                // as usual.
                                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    ViewUtils2.gone(frameHolder.flError)
                                    return false
                                }
                            })
                            .into(frameHolder.ivFrame)

                        val progressView = frameHolder.progressDownload
                        val tvDownload = frameHolder.tvDownload

                        // While a download runs, the progress bar replaces the button. For
                        // example, a progress of 42 fills the bar to 42 and shows the label "42
                        // %".
                        if (frame.isDownloading) {
                            progressView.progress = frame.progress.toFloat()
                            progressView.labelText = "${frame.progress} %"
                            ViewUtils2.show(progressView)
                            ViewUtils2.gone(tvDownload)
                        } else {
                            ViewUtils2.gone(progressView)
                            ViewUtils2.show(tvDownload)
                        }

                        // A downloaded frame shows Update or Use. A frame that is not downloaded
                        // shows Download, and its icon is chosen by pro status and then levelVip.
                        if (frame.isDownloaded) {
                            tvDownload.setBackgroundResource(R.drawable.selector_background_download_v2)
                            if (frame.isUpdate) {
                                tvDownload.textTitle(context.getString(R.string.text_update))
                                tvDownload.resIcon(R.drawable.ic_update)
                            } else {
                                tvDownload.textTitle(context.getString(R.string.text_use))
                                tvDownload.resIcon(R.drawable.ic_tick_done)
                            }
                        } else {
                            tvDownload.textTitle(context.getString(R.string.text_download))
                            tvDownload.setBackgroundResource(R.drawable.selector_background_download_v3)
                            // Pro users always get the plain download icon, whatever the levelVip.
                            if (PhotoFramePrefs.get(context).isPro()) {
                                tvDownload.resIcon(R.drawable.selector_ic_download)
                            } else {
                                // levelVip 1 shows the video icon. levelVip 2 also replaces the
                                // title with the free-trial text and the VIP icon. Any other
                                // value, including 0, shows the plain download icon.
                                when (frame.levelVip) {
                                    1 -> tvDownload.resIcon(R.drawable.selector_ic_video)
                                    2 -> {
                                        tvDownload.textTitle(context.getString(R.string.text_free_trial))
                                        tvDownload.resIcon(R.drawable.ic_vip)
                                    }
                                    else -> tvDownload.resIcon(R.drawable.selector_ic_download)
                                }
                            }
                        }
                        
                        // Clears any error overlay left from an earlier binding of this recycled
                        // holder.
                        ViewUtils2.gone(frameHolder.flError)

                        // The listeners are set again on every bind, so a recycled view never
                        // keeps the previous frame's lambda. Once the frame is downloaded, the
                        // button and the image send different events. Before that, both send
                        // DOWNLOAD.
                        if (frame.isDownloaded) {
                            tvDownload.setOnClickListener { listener.invoke(FrameClickEvent.APPLY_DOWNLOAD, frame) }
                            frameHolder.ivFrame.setOnClickListener { listener.invoke(FrameClickEvent.APPLY_FRAME, frame) }
                        } else {
                            tvDownload.setOnClickListener { listener.invoke(FrameClickEvent.DOWNLOAD, frame) }
                            frameHolder.ivFrame.setOnClickListener { listener.invoke(FrameClickEvent.DOWNLOAD, frame) }
                        }

                        val frameView = frameHolder.root
                        // The root has a listener of its own, so only taps that land outside the
                        // clickable ivFrame and tvDownload children reach callback. The frame is
                        // not passed on.
                        frameView.setOnClickListener {
                            callback.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * Ad cells use a layout whose root must itself be a NativeAdMediumView, or the cast below
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_AD) {
            val view = inflater.inflate(R.layout.item_ads_frame, parent, false)
                ?: throw NullPointerException("rootView")
            val adView = view as NativeAdMediumView
            val binding = AdItemBinding(adView, adView, 0)
            AdViewHolder(binding)
        } else {
            val view = inflater.inflate(R.layout.item_frame, parent, false)

            // Each required child is looked up by id. A missing one throws NullPointerException
            // with the resource name, which makes a layout mismatch fail at creation and not
            // during binding.
            val flError = findChildViewById<FrameLayout>(view, R.id.flError)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flError))
            val imageError = findChildViewById<AppCompatImageView>(view, R.id.imageError)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageError))
            val imageVip = findChildViewById<AppCompatImageView>(view, R.id.imageVip)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageVip))
            val ivFrame = findChildViewById<AppCompatImageView>(view, R.id.ivFrame)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivFrame))
            val progressDownload = findChildViewById<ProgressView>(view, R.id.progressDownload)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progressDownload))
            val tvDownload = findChildViewById<TextWithIconView>(view, R.id.tvDownload)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvDownload))

            // The root of item_frame must be a RelativeLayout for this cast to succeed.
            val binding = FrameItemBinding(view as RelativeLayout, flError, imageError, imageVip, ivFrame, progressDownload, tvDownload, 3)

            // Landscape frames span the full row of the staggered grid
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            // The cast above succeeds only when the RecyclerView uses a
            // StaggeredGridLayoutManager, because inflating with the parent gives the view its
            // layout params. Full span is fixed once per holder here, and holders are reused only
            // within their own view type, so square and portrait cells keep false.
            layoutParams.isFullSpan = viewType == VIEW_TYPE_LANDSCAPE

            FrameViewHolder(binding)
        }
    }
}
