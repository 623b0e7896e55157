package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity
import com.calmedor.photoframe.ui.view.ZoomConstraintLayout

/**
 * The in-editor photo panel (actionPanel) that slides up from the bottom of the editor while a
 * photo is picked for the frame: its bottom margin is how far it is up, between [minMargin] (the
 * banner's height) and [maxMargin] (70% of the screen). Dragging it moves it and the views above
 * it (zoom layout, toolbar) with it; letting go snaps it to the nearer end. Set as the touch
 * listener of the root and of the panel while frame editing runs (BaseEditActivity).
 */
class TouchHandler(
    @JvmField val activity: BaseEditActivity<*, *>,
    @JvmField val followViews: List<View>,
    @JvmField val panelView: View,
    @JvmField val referenceView: View,
    @JvmField val headerView: View
) : View.OnTouchListener {
    /** Told the panel's margin once it closed (0). */
    @JvmField
    var onCloseAction: ValueCallback? = null

    /** Told when the user dragged the panel away. */
    @JvmField
    var listener: EditViewListener? = null

    /** The slide-in animation. */
    @JvmField
    var animator: ValueAnimator? = null

    /** The snap after a drag. */
    @JvmField
    var marginAnimator: ValueAnimator? = null

    /** The slide-out animation. */
    @JvmField
    var otherAnimator: ValueAnimator? = null

    /** The panel's margin after each move. */
    @JvmField
    val marginLiveData = MutableLiveData<Int>()

    private var lastY = 0f
    private var dragging = false

    val minMargin: Float
        get() = headerView.height.toFloat()

    val maxMargin: Float
        get() = referenceView.height * 0.7f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (panelView.visibility != View.VISIBLE) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.rawY
                // Only a touch on the panel itself starts a drag.
                dragging = v === panelView
                return dragging
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                val delta = (lastY - event.rawY).toInt()
                lastY = event.rawY
                EditActivityCallback(activity, 13).invoke(delta)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                val margin = (panelView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
                if (margin <= minMargin + 1) {
                    // Dragged down to the bottom: the panel closes.
                    listener?.onPanelClosed()
                } else {
                    // 2 snaps down to minMargin, 1 up to maxMargin, whichever is nearer.
                    EditActivityCallback(activity, 14).invoke(if (margin - minMargin < maxMargin - margin) 2 else 1)
                }
                return true
            }
        }
        return false
    }

    /** Applies [margin] to the panel and moves the views above it with it. */
    fun applyMargin(layoutParams: ConstraintLayout.LayoutParams, margin: Int) {
        layoutParams.bottomMargin = margin
        for (view in followViews) {
            view.translationY = -margin.toFloat() + headerView.height
        }
        panelView.layoutParams = layoutParams
    }

    /** Slides the panel out (onStart first, onEnd once it is hidden). */
    fun hidePanel(onStart: Action, onEnd: Action) {
        val layoutParams = panelView.layoutParams as ConstraintLayout.LayoutParams
        animator?.cancel()
        marginAnimator?.cancel()
        otherAnimator?.cancel()
        val out = ValueAnimator.ofInt(layoutParams.bottomMargin, 0)
        out.duration = 300L
        out.addUpdateListener(PanelAnimationUpdateListener(this, 0))
        out.addListener(PanelAnimatorListener(this, onStart, onEnd, 1))
        otherAnimator = out
        out.start()
    }
}

/** Moves the panel to the animated margin; kind 1 slides in, 0 out (the views above follow). */
class PanelAnimationUpdateListener(private val handler: TouchHandler, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = handler.panelView.layoutParams as ConstraintLayout.LayoutParams
        handler.applyMargin(layoutParams, animation.animatedValue as Int)
    }
}

/**
 * Start and end of a panel slide: onStart runs first, onEnd last. Kind 0 (slide in) leaves the
 * panel up; kind 1 (slide out) hides it, puts the views above back and tells onCloseAction.
 */
class PanelAnimatorListener(
    private val handler: TouchHandler,
    private val onStart: Function0<Any?>,
    private val onEnd: Action,
    private val kind: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        onStart.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (kind == 0) {
            handler.animator = null
            handler.marginLiveData.value = (handler.panelView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
        } else {
            handler.otherAnimator = null
            handler.panelView.visibility = View.GONE
            for (view in handler.followViews) {
                view.translationY = 0f
            }
            handler.onCloseAction?.invoke(0)
        }
        onEnd.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}

/** The snap animation (EditActivityCallback 14): moves the panel to the animated margin. */
class MarginUpdateListener(
    private val kind: Int,
    private val layoutParams: ConstraintLayout.LayoutParams,
    private val handler: TouchHandler
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        handler.applyMargin(layoutParams, animation.animatedValue as Int)
    }
}

/** End of the snap: the animator is let go and the final margin published. */
class MarginAnimatorListener(
    private val kind: Int,
    private val handler: TouchHandler,
    private val layoutParams: ConstraintLayout.LayoutParams
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        handler.marginAnimator = null
        handler.marginLiveData.value = layoutParams.bottomMargin
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}

/** Once the panel is up, the outer zoom layout moves up with it, like the views that follow it. */
class PanelShownAction(
    private val panelView: View,
    private val zoomLayout: ZoomConstraintLayout,
    private val activity: BaseEditActivity<*, *>,
    private val kind: Int
) : Action {
    override fun invoke(): Any {
        val margin = (panelView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
        zoomLayout.translationY = -margin.toFloat() + activity.bottomPanel.height
        return Unit
    }
}

/** Waits for the panel's first layout, then slides it out (BaseEditActivity.finishFrameEditing). */
class PanelLayoutListener(private val kind: Int, private val activity: BaseEditActivity<*, *>) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        activity.touchHandler?.hidePanel(FrameEditingAction(activity, 0), FrameEditingAction(activity, 1))
    }
}

/** A step that needs nothing done (the slide-in's start). */
class ConstantSupplier(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}

/**
 * The end steps of frame editing's panel slide-out: 0 (start) stops the photo panel taking
 * touches, 1 (end) hides the photo container and puts the zoom layout back.
 */
class FrameEditingAction(private val activity: BaseEditActivity<*, *>, private val kind: Int) : Action {
    override fun invoke(): Any {
        if (kind == 0) {
            activity.selectPhotoContainer?.isEnabled = false
        } else {
            activity.selectPhotoContainer?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
            activity.selectPhotoContainer?.isEnabled = true
            activity.zoomLayout?.translationY = 0f
        }
        return Unit
    }
}
