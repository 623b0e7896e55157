package unnamed

import androidx.viewbinding.ViewBinding
import com.library.admob.natives.NativeAdMediumView

/** View binding of an ad cell whose root is the native ad view itself. */
class AdItemBinding(private val rootView: NativeAdMediumView, @JvmField val adView: NativeAdMediumView, kind: Int) : ViewBinding {
    override fun getRoot(): NativeAdMediumView = rootView
}
