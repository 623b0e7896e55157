/*
 * Keeps a frame cell's views, read once from the binding when the holder is built, so binding a
 * row needs no view lookups.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.ui.view.TextWithIconView
import com.skydoves.progressview.ProgressView

/** A frame cell of the frame list (item_frame, FrameItemBinding kind 3). */
class FrameViewHolder(binding: FrameItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val root: View = binding.root
    /**
     * Each cast throws ClassCastException when the holder is built if the bound view has another
     * type.
     */
    val flError = binding.flError as FrameLayout
    val ivFrame = binding.ivFrame as AppCompatImageView
    val progressDownload = binding.progressDownload as ProgressView
    val tvDownload = binding.tvDownload as TextWithIconView
}
