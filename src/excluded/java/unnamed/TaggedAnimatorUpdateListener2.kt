/*
 * Per-frame animator callback that switches on an integer type to update a pair of targets. Type 0
 * only invalidates the parent of a held child view. Type 1 applies the animated elevation to an
 * app bar's shape drawable and its status bar foreground. Every other type drives a bottom panel's
 * margin and the views that follow it.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.appbar.AppBarLayout

// One listener class serves several two-target animations; `type` selects which targets are updated.
class PairedAnimatorUpdateListener(
    val type: Int,
    val first: Any,
    val second: Any
) : ValueAnimator.AnimatorUpdateListener {
    public override fun onAnimationUpdate(
        valueAnimator: ValueAnimator
    ) {
        when (type) {
            0 -> (((first as WindowInsetsBuilder).holder as
                AnimatedChildHolder).childView.parent as View)
                .invalidate()

            1 -> {
                val appBarLayout: AppBarLayout = first as AppBarLayout
                val shapeDrawable: ElevatedShapeDrawable = second as ElevatedShapeDrawable
                val f = valueAnimator.animatedValue as Float
                shapeDrawable.setElevation(f)
                val drawable = appBarLayout.statusBarForeground
                // The status bar foreground gets the elevation only when it is also an
                // ElevatedShapeDrawable.
                if (drawable is ElevatedShapeDrawable) {
                    drawable.setElevation(f)
                }
                val listeners = appBarLayout.liftOnScrollListeners
                val o = listeners.iterator()
                if (o.hasNext()) {
                    CastChecks.checkCast(o.next())
                    throw NullPointerException()
                }
            }

            else -> {
                val marginLayoutParams: ViewGroup.MarginLayoutParams =
                    first as ConstraintLayout.LayoutParams
                val panelAnimation = second as BottomPanelAnimation
                marginLayoutParams.bottomMargin = valueAnimator.animatedValue as Int
                @Suppress("UNCHECKED_CAST")
                for (view in panelAnimation.followingViews as List<View>) {
                    // Following views are shifted up by the margin and down by the anchor's
                    // height, so a margin of 40 with an anchor 100 high gives translationY 60.
                    view.translationY = -marginLayoutParams.bottomMargin.toFloat() +
                        panelAnimation.anchorView.height
                }
                // Reassigning the params applies the new margin to the panel before the callback
                // receives the value.
                panelAnimation.panelView.layoutParams = marginLayoutParams
                panelAnimation.onBottomMarginChanged(marginLayoutParams.bottomMargin)
            }
        }
    }
}
