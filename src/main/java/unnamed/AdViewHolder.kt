package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.library.admob.natives.NativeAdMediumView

/** An ad cell of the frame list: the native ad view (item_ads_frame's root). */
class AdViewHolder(binding: AdItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val root: NativeAdMediumView = binding.root
    val adView: NativeAdMediumView = binding.adView
}
