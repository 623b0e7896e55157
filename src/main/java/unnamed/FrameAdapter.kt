/*
 * A RecyclerView adapter for a staggered grid that mixes native ads, frame cells and a full-width
 * "more frames" entry. `getItemViewType` classifies each item, and `onCreateViewHolder` inflates a
 * layout for that type and looks up its child views by ID. `onBindViewHolder` fills frame cells
 * with the image, aspect ratio, VIP badge and click handler. Item layout params are cast to
 * `StaggeredGridLayoutManager.LayoutParams`, so the adapter depends on that layout manager.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.imageview.ShapeableImageView
import com.library.admob.ui.customview.AspectRatioLayout
import com.calmedor.photoframe.R
import com.calmedor.photoframe.api.model.frames.Frames
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class FrameAdapter(
    val context: Context,
) : BaseFrameAdapter(
    context,
) {

    // 0 = ads, 1 = other items, 2 = square, 3 = portrait, 4 = landscape, 5 = "more frames" entry
    override fun getItemViewType(position: Int) =
        when (val model = items.getOrNull(position)) {
            is NativeAd -> 0
            is Frames -> {
                // The empty-ID check comes first, so such a frame is type 5 whatever its size.
                // Otherwise 1080x1080 gives 2, 1920x1080 gives 4 and 1080x1920 gives 3.
                when {
                    TextUtils.isEmpty(model.getFrameId()) -> 5
                    model.getImageWidth() == model.getImageHeight() -> 2
                    model.getImageWidth() > model.getImageHeight() -> 4
                    else -> 3
                }
            }
            else -> 1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FrameViewHolder3 -> {
                // Only `Frames` models are bound here; any other model in this holder is left as
                // it was.
                when (val model = items[position]) {
                    is Frames -> {
                        val context = this.context
                        // Prefer the thumbnail, fall back to the full image
                        val url = if (TextUtils.isEmpty(model.getImageThumbnailUrl())) {
                            model.getImageUrl()
                        } else {
                            model.getImageThumbnailUrl()
                        }
                        holder.imageView.tag = url
                        // Holders are recycled, so the content is shown and the error view hidden
                        // again on every bind.
                        ViewUtils2.show(holder.contentView)
                        ViewUtils2.hide(holder.errorView)
                        // Missing sizes default to 720 wide and 1080 high, and the ratio is height
                        // divided by width. For example, 0x0 gives 1080/720 = 1.5, and width 1000
                        // with height 0 gives 1.08.
                        val width = if (model.getImageWidth() == 0) 720 else model.getImageWidth()
                        val ratio = (if (model.getImageHeight() == 0) 1080 else model.getImageHeight()).toFloat() / width
                        holder.ratioLayout.setHeightToWidth(ratio)
                        // The VIP badge shows only for frames with a VIP level above 0 when the
                        // user is not pro.
                        val isVip = model.getLevelVip() > 0 && !PhotoFramePrefs.get(context).isPro()
                        ViewUtils2.setVisibleIf(holder.vipView, isVip)
                        // The bitmap is requested at 384x384 instead of the view's size, and the
                        // URL is passed to the target along with the holder.
                        Glide.with(context).asBitmap().load(url).override(384, 384)
                            .into(FrameImageTarget(url, holder, 4))
                        holder.clickView.setOnClickListener(FrameClickListener(8, this, model))
                    }
                }
            }
            is MoreFrameViewHolder -> holder.moreFrameView.setOnClickListener(MoreFrameClickListener(13, this))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            val view = layoutInflater.inflate(R.layout.item_ads_frame, parent, false)
            AdsViewHolder(view)
        }
        // This item always spans the whole row. A missing `tvMoreFrame` throws with the resource
        // name.
        5 -> {
            val view = layoutInflater.inflate(R.layout.item_more_frame, parent, false)
            val textView = findChildViewById(R.id.tvMoreFrame, view) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.tvMoreFrame),
                )
            // Inflating with the parent and attachToRoot false gives the root layout params from
            // the RecyclerView. The cast fails if the layout manager is not staggered.
            val root = view as FrameLayout
            val binding = MoreFrameBinding(root, textView, 1)
            (root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
            MoreFrameViewHolder(binding)
        }
        else -> {
            // Landscape frames span the whole row
            val fullSpan = viewType == 4
            // View types 1, 2 and 3 also land here; they get the same frame layout and take a
            // single column.
            val view = layoutInflater.inflate(R.layout.item_frame_home, parent, false)
            fun missingView(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // All six child views must exist; `missingView` throws for the first one missing,
            // naming its resource.
            val errorLayout = findChildViewById(R.id.flError, view) as FrameLayout? ?: missingView(R.id.flError)
            val itemLayout = findChildViewById(R.id.flItem, view) as FrameLayout? ?: missingView(R.id.flItem)
            val imageView = findChildViewById(R.id.imageView, view) as ShapeableImageView?
                ?: missingView(R.id.imageView)
            val imageVip = findChildViewById(R.id.imageVip, view) as AppCompatImageView?
                ?: missingView(R.id.imageVip)
            val vipLayout = findChildViewById(R.id.llVip, view) as LinearLayout? ?: missingView(R.id.llVip)
            val ratioLayout = findChildViewById(R.id.ratioLayout, view) as AspectRatioLayout?
                ?: missingView(R.id.ratioLayout)
            val root = view as FrameLayout
            val binding = FrameHomeBinding(root, errorLayout, itemLayout, imageView, imageVip, vipLayout, ratioLayout, 0)
            (root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = fullSpan
            FrameViewHolder3(binding)
        }
    }
}
