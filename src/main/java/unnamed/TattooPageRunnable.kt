/*
 * Acts on one page of a sticker ViewPager2 by its mode: modes 0 and 2 jump to the page, mode 1
 * refreshes the page fragment's network views, and other modes first reset the fragment's view
 * model page index. When the fragment is not found, the runnable reposts a copy of itself with no
 * retry limit.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.calmedor.photoframe.ui.view.sticker.TattooLibView

/**
 * Runnable posted on the sticker ViewPager2 UI thread.
 */
class TattooPageRunnable(
    private val view: TattooLibView,
    private val position: Int,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            // Passing false switches to the page without the smooth-scroll animation.
            0, 2 -> view.binding.viewPager.setCurrentItem(position, false)
            1 -> {
                var tattooFragment: TattooFragment? = null
                val activity = view.context as AppCompatActivity
                // ViewPager2 tags its fragments "f" plus the item id, so position 3 looks up "f3".
                val fragment = activity.supportFragmentManager.findFragmentByTag("f$position")

                if (fragment is TattooFragment) {
                    tattooFragment = fragment
                }
                if (tattooFragment != null) {
                    tattooFragment.updateNetworkViews()
                } else {
                    // The page fragment is not attached yet; try again later.
                    view.binding.viewPager.postDelayed(
                        TattooPageRunnable(view, position, 1), RETRY_DELAY
                    )
                }
            }
            else -> {
                var tattooFragment: TattooFragment? = null
                val activity = view.context as AppCompatActivity
                val fragment = activity.supportFragmentManager.findFragmentByTag("f$position")
                if (fragment is TattooFragment) {
                    tattooFragment = fragment
                }
                if (tattooFragment != null) {
                    val stickerSettings = tattooFragment.getViewModel()
                    // The index is reset before updateNetworkViews so that call sees page index 0.
                    stickerSettings.pageIndex = 0
                    tattooFragment.updateNetworkViews()
                } else {
                    // Retries always use mode 3, so a mode such as 5 comes back as 3 and still
                    // takes this branch.
                    view.binding.viewPager.postDelayed(
                        TattooPageRunnable(view, position, 3), RETRY_DELAY
                    )
                }
            }
        }
    }

    /**
     * postDelayed takes milliseconds, so each retry waits 16 ms.
     */
    companion object {
        /** A page that is not attached yet (the panel is hidden) is looked for again a frame later, not at once. */
        const val RETRY_DELAY = 16L
    }
}
