package unnamed

import android.os.Bundle
import android.view.View
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity

/**
 * Steps run when something ends, one per kind: 15 the editor's state is saved (onSaveInstanceState:
 * whether the share panel was showing, so a restore goes home then), 17 the text editor's
 * container slid out (its fragment goes).
 */
class DeferredTask(private val kind: Int, private val target: Any?, private val activity: BaseEditActivity<*, *>?) :
    ValueCallback, Action {
    override fun invoke(): Any = invoke(null)

    override fun invoke(value: Any?): Any {
        if (kind == 15) {
            (target as Bundle).putBoolean("IS_SHOW_SHARE", activity?.getShareView()?.visibility == View.VISIBLE)
        } else {
            val owner = target as BaseEditActivity<*, *>
            val fragmentManager = owner.supportFragmentManager
            fragmentManager.findFragmentByTag("sa4")?.let {
                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
            TextEditorFragment.instance = null
        }
        return Unit
    }
}
