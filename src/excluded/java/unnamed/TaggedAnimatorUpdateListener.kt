/*
 * Per-frame animator callback that switches on an integer type to update a single target object,
 * casting both the target and the animated value to what that type expects. Most types read the
 * animated value as a Float, but type 7 reads an Int. The animator feeding each instance must
 * therefore produce the matching value type, or the cast throws ClassCastException. The default
 * branch covers every type outside 0 to 7 and drives a ProgressView's label position and highlight
 * layout.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.tuananh.progressview.view.ProgressView

// One listener class serves several animations; `type` selects which target is updated.
class TaggedAnimatorUpdateListener(
    val type: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(
        valueAnimator: ValueAnimator
    ) {
        when (type) {
            0 -> {
                val drawable = target as LayeredAnimationDrawable
                // When async updates are enabled, the drawable is only invalidated. Otherwise the
                // root layer, if one exists, takes the animator's absolute value as its progress.
                // A null asyncUpdates falls back to the shared default mode.
                if ((drawable.asyncUpdates ?: AsyncUpdateDefaults.mode) == AsyncUpdateMode.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    val layer: RootLayer? = drawable.rootLayer
                    if (layer != null) {
                        layer.setProgress(drawable.animator.absoluteValue())
                    }
                }
            }

            1 -> {
                val controller = target as FadeOverlayController
                val f: Float = valueAnimator.animatedValue as Float
                // The value is scaled to a paint alpha of 0 to 255, so 0.5 gives 127 after
                // truncation, while the raw value is kept in overlayFraction.
                controller.overlay.setAlpha((255.0f * f).toInt())
                controller.overlayFraction = f
            }

            2 -> {
                val clippableRoundedCornerLayout =
                    target as ClippableRoundedCornerLayout
                val f2: Float = valueAnimator.animatedValue as Float
                // The layout's own edges are passed back unchanged, so only the last argument
                // varies per frame.
                clippableRoundedCornerLayout.updateClipBoundsAndCornerRadius(
                    clippableRoundedCornerLayout.left.toFloat(),
                    clippableRoundedCornerLayout.top.toFloat(),
                    clippableRoundedCornerLayout.right.toFloat(),
                    clippableRoundedCornerLayout.bottom.toFloat(),
                    f2
                )
            }

            // ColorComposer combines a fixed colour constant with a colour interpolated from
            // ScrimColors.start by the animated fraction, and the result becomes the drawer's
            // scrim colour.
            3 -> (target as DrawerLayout).setScrimColor(
                ColorComposer.composite(
                    -1728053248,
                    ColorInterpolator.interpolate(ScrimColors.start, valueAnimator.animatedFraction, 0)
                )
            )

            4 -> (target as AnimatedValueTarget).onAnimatedValue(
                valueAnimator.animatedValue as Float
            )

            5 -> {
                val fractionDrawable: AnimatedFractionDrawable = target as AnimatedFractionDrawable
                val f3: Float = valueAnimator.animatedValue as Float
                // Unchanged values skip invalidateSelf, so repeated frames cause no redraw.
                if (fractionDrawable.fraction != f3) {
                    fractionDrawable.fraction = f3
                    fractionDrawable.invalidateSelf()
                }
            }

            6 -> {
                val delegate: IconDelegate = target as DropdownEndIconDelegate
                val f4: Float = valueAnimator.animatedValue as Float
                delegate.iconView.alpha = f4
            }

            // This is the only type whose animated value is read as an Int rather than a Float.
            7 -> (target as ColorFillView).fillPaint.color =
                valueAnimator.animatedValue as Int

            else -> {
                val progressView: ProgressView = target as ProgressView
                val f5: Float = valueAnimator.animatedValue as Float
                val a2: Float = progressView.sizeFor(progressView.previousProgress)
                val f6: Float
                // The label position is the previous size plus the current size scaled by the
                // animated value, capped at the current size. With previous 20 and current 100, a
                // value of 0.5 gives 70, while 0.9 gives 110 and is capped to 100.
                if (progressView.sizeFor(progressView.currentProgress) * f5 + a2 <= progressView.sizeFor(
                        progressView.currentProgress
                    )
                ) {
                    f6 = progressView.sizeFor(progressView.previousProgress) +
                        progressView.sizeFor(progressView.currentProgress) * f5
                } else {
                    f6 = progressView.sizeFor(progressView.currentProgress)
                }
                // The label moves only for a non-negative position with ALIGN_PROGRESS
                // constraints, along y when vertical and along x otherwise.
                if (!(
                        (f6 < 0.0f) || progressView.labelConstraints != LabelAlignment.ALIGN_PROGRESS
                        )
                ) {
                    if (progressView.isVertical()) {
                        progressView.labelView.y = f6
                    } else {
                        progressView.labelView.x = f6
                    }
                }
                val layoutUpdater: HighlightLayoutUpdater = HighlightLayoutUpdater(
                    progressView,
                    f5,
                    3
                )
                val highlight: View = progressView.highlightView
                // The updater edits the existing params in place. Reassigning them makes the
                // highlight request a new layout, and a view with no params is left untouched.
                if (highlight.layoutParams != null) {
                    val viewGroup: ViewGroup.LayoutParams =
                        highlight.layoutParams
                    layoutUpdater.invoke(viewGroup)
                    highlight.layoutParams = viewGroup
                }
            }
        }
    }
}
