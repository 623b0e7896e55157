package unnamed

import android.view.View

/** Shows (fading in) or hides the view. */
fun View.animateVisibility(show: Boolean) {
    if (show) {
        if (visibility != View.VISIBLE) {
            alpha = 0f
            visibility = View.VISIBLE
        }
        animate().alpha(1f).setDuration(250L)
    } else {
        animate().cancel()
        visibility = View.GONE
    }
}

/** Hidden at once, keeping its place. */
fun View.hideInstant() {
    animate().cancel()
    visibility = View.INVISIBLE
}

/** Shown again, fully opaque. */
fun View.resetVisibility() {
    animate().cancel()
    alpha = 1f
    visibility = View.VISIBLE
}
