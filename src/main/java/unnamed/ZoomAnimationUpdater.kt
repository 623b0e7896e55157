/*
 * Animates a zoom by interpolating scale and translation from the animator's fraction on each
 * frame, nudging the layout's zoom matrix to land exactly on those values, then redrawing.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.PointF

import com.calmedor.photoframe.ui.view.ZoomConstraintLayout

class ZoomAnimationUpdater(
    val startScale: Float,
    val endScale: Float,
    val layout: ZoomConstraintLayout,
    val startTranslate: PointF,
    val endTranslate: PointF
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float

        // Linear interpolation: start 1, end 3 and fraction 0.5 give 2.
        val newS = startScale + (endScale - startScale) * value
        // Scale relative to the matrix's current scale so it reaches newS
        val scaleFactor = newS / ZoomConstraintLayout.getCurrentScale(layout.zoomMatrix)
        layout.zoomMatrix.postScale(scaleFactor, scaleFactor)
        // Read the translation only after postScale, because scaling about the origin also scales
        // the translation.
        layout.zoomMatrix.getValues(layout.matrixValues)
        val curT = PointF(layout.matrixValues[Matrix.MTRANS_X], layout.matrixValues[Matrix.MTRANS_Y])
        val newT = PointF(
            startTranslate.x + (endTranslate.x - startTranslate.x) * value,
            startTranslate.y + (endTranslate.y - startTranslate.y) * value
        )
        // Moving by the gap makes the translation absolute: current 40 and target 100 shift by 60.
        layout.zoomMatrix.postTranslate(newT.x - curT.x, newT.y - curT.y)
        layout.invalidate()
    }
}
