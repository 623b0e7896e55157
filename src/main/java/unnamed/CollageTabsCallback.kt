/*
 * Handles three kinds of callback result for a FrameCollageFragment, chosen by caseId. Case 0
 * receives the loaded category list and rebuilds the pager and tabs. Case 1 receives a refresh
 * success flag, and any other id receives the newly selected page position. Case 0 registers a new
 * instance with caseId 2 on the tab layout, so page changes come back into the else branch. Every
 * case returns Unit.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calmedor.photoframe.api.model.framecollage.FrameCollageCategory

class CollageTabsCallback(private val owner: FrameCollageFragment, val caseId: Int
    ) :ValueCallback {
    /**
     * The argument must match the case (a list, a Boolean or an Int), or the cast throws
     * ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        // return object Unit
        when(caseId) {
            0 -> {
                val categories = o as List<FrameCollageCategory>
                val eb = FrameCollageFragment.instance
                val list = owner.tabItems
                list.clear()
                list.addAll(categories)
                owner.binding.viewPagerFrameCollage.adapter = CategoryPagerAdapter(
                    list, (owner.context as AppCompatActivity).supportFragmentManager,
                    (owner.context as AppCompatActivity).lifecycle, 1
                )
                owner.binding.customTabLayoutView.setupWithViewPager(
                    owner.binding.viewPagerFrameCollage,
                    CollageTabsCallback(owner, 2)
                )
                // An empty category list shows the no-internet animation and text, and any other
                // list hides and stops them.
                if (list.isEmpty()) {
                    owner.binding.lottieNoInternet.visibility = View.VISIBLE
                    owner.binding.tvNoInternet.visibility = View.VISIBLE
                    owner.binding.lottieNoInternet.playAnimation()
                } else {
                    owner.binding.lottieNoInternet.visibility = View.GONE
                    owner.binding.tvNoInternet.visibility = View.GONE
                    owner.binding.lottieNoInternet.cancelAnimation()
                }
            }
            1 -> {
                val succeed = o as Boolean
                val eb = FrameCollageFragment.instance
                if (succeed) {
                    val list = owner.tabItems
                    // With no tabs yet, the categories are loaded again. Otherwise the current
                    // tab's category id goes to the shared reload state, skipped when that index
                    // has no tab or there is no shared view model.
                    if (list.isEmpty()) {
                        (owner.viewModel as FrameCollageViewModel)
                            .loadData()
                    } else {
                        (list.getOrNull(
                            owner.binding.viewPagerFrameCollage.currentItem
                        ) as FrameCollageCategory?)?.run {
                            owner.sharedViewModel?.reloadState?.value = this@run.id
                        }
                    }
                    val tabLayout = owner.binding.customTabLayoutView
                    if (tabLayout.tabConfig.notifyOnRefresh) {
                        tabLayout.tabAdapter?.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                val currentPos = o as Int
                val eb = FrameCollageFragment.instance
                // count is the gap between the position and the current limit. For example, limit
                // 1 and position 3 give 2, so the limit rises to 3. Limit 4 and position 8 give 4,
                // which leaves the limit unchanged.
                val count = if (owner.binding.viewPagerFrameCollage.offscreenPageLimit > 0) {
                    currentPos - owner.binding.viewPagerFrameCollage.offscreenPageLimit
                } else {
                    currentPos
                }
                if (1 <= count && count < 4 && currentPos > 1) {
                    owner.binding.viewPagerFrameCollage.offscreenPageLimit = currentPos
                }
                val list = owner.tabItems
                (list.getOrNull(
                    owner.binding.viewPagerFrameCollage.currentItem
                ) as FrameCollageCategory?)?.run {
                    owner.sharedViewModel?.reloadState?.value = this@run.id
                }
            }
        }
        return Unit
    }
}
