/*
 * Sends touch events by kind to one of three handlers. Kind 0 calls f() on a SearchView when g()
 * is true, and kind 1 times each ACTION_UP for a DoubleTapHandler. Other kinds turn vertical drags
 * over an image picker into callbacks on the fragment's dragListener. The drag handler keeps its
 * gesture state in ImagePickerFragment fields, calls resetTouchState on ACTION_DOWN and sorts
 * moves by how many have occurred. Kinds 0 and 1 return false, so the view still handles the
 * event.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.google.android.material.search.SearchView
import com.calmedor.photoframe.ui.view.CustomGridLayoutManager
import com.calmedor.photoframe.ui.view.RecyclerViewImagePicker

class PickerTouchListener(val kind: Int, val target: Any) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val searchView = target as SearchView
                if (searchView.g()) {
                    searchView.f()
                }
                return false
            }
            1 -> {
                val tapHandler = target as DoubleTapHandler
                if (event.action == MotionEvent.ACTION_UP) {
                    // A second tap within 300 ms counts as a double tap
                    val elapsed = System.currentTimeMillis() - tapHandler.lastTapTime
                    // A negative gap, as when the system clock moves back, also clears the flag.
                    if (elapsed < 0L || elapsed > 300L) {
                        tapHandler.isDoubleTap = false
                    }
                    tapHandler.handleTap()
                    // Set after handleTap, so the next tap sees true if it lands within 300 ms:
                    // after a long pause, taps at 0, 250 and 500 ms are handled with false, true,
                    // true, and one at 900 ms with false.
                    tapHandler.isDoubleTap = true
                    tapHandler.lastTapTime = System.currentTimeMillis()
                }
                return false
            }
            else -> {
                val fragment = target as ImagePickerFragment
                val picker = view as RecyclerViewImagePicker
                val manager = picker.layoutManager as CustomGridLayoutManager
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> fragment.resetTouchState()
                    MotionEvent.ACTION_MOVE -> {
                        // Moves 1 and 2 only update lastRawY. Moves 3 to 10 can start dragMode 2,
                        // and from move 11 onward the first branch can force dragMode 1 and report
                        // offsets.
                        val moveCount = fragment.moveCount + 1
                        fragment.moveCount = moveCount
                        if (moveCount > 10) {
                            if (fragment.lastRawY == Float.MIN_VALUE) {
                                fragment.lastRawY = event.rawY
                            }
                            val location = IntArray(2)
                            (fragment.binding as ImagePickerBinding).header.getLocationOnScreen(location)
                            // Touches at or above the header's bottom edge on screen qualify: with
                            // the header's top at 200 px and height 150, any rawY up to 350 does.
                            if (event.rawY.toInt() <= (fragment.binding as ImagePickerBinding).header.height + location[1]) {
                                // This overrides a dragMode of 2 set during moves 3 to 10.
                                fragment.dragMode = 1
                            }
                            val firstVisible = manager.U0(0, manager.x(), true, false)
                            // k.M of the view returned by U0 must be 0 and rawY must exceed
                            // lastRawY, meaning the finger moves down, for this to set dragMode 1.
                            if (firstVisible != null && androidx.recyclerview.widget.k.M(firstVisible) == 0
                                && (fragment.lastRawY - event.rawY).toInt() < 0
                            ) {
                                fragment.dragMode = 1
                            }
                            // Once dragMode is 1, each later move of the gesture keeps scrolling
                            // off and sends the raw offset to onDragOffset.
                            if (fragment.dragMode == 1) {
                                picker.setCanScroll(false)
                                picker.i0()
                                manager.isVerticalScrollEnabled = false
                                manager.isHorizontalScrollEnabled = false
                                val offset = (fragment.lastRawY - event.rawY).toInt()
                                // The offset is lastRawY minus rawY, so a positive offset means
                                // the finger moved up. For example, 480 after 500 gives 20 and
                                // direction 1, 530 after 500 gives -30 and direction 2, and
                                // anything within ±10 keeps the previous direction.
                                val direction = if (offset > 10) {
                                    1
                                } else if (offset >= -10) {
                                    fragment.scrollDirection
                                } else {
                                    2
                                }
                                fragment.scrollDirection = direction
                                val listener = fragment.dragListener
                                if (listener != null) {
                                    listener.onDragOffset.update(offset)
                                }
                            }
                        } else if (moveCount > 2) {
                            val location = IntArray(2)
                            (fragment.binding as ImagePickerBinding).header.getLocationOnScreen(location)
                            val insideHeader =
                                event.rawY.toInt() <= (fragment.binding as ImagePickerBinding).header.height + location[1]
                            val firstVisible = manager.U0(0, manager.x(), true, false)
                            val atListTop = firstVisible != null && androidx.recyclerview.widget.k.M(firstVisible) == 0
                                && (fragment.lastRawY - event.rawY).toInt() < 0
                            // This needs dragMode 0 and then sets it to 2, so later moves skip it
                            // and it only ever reports a direction, not an offset.
                            if (fragment.dragMode == 0 && (insideHeader || atListTop)) {
                                fragment.dragMode = 2
                                picker.setCanScroll(false)
                                picker.i0()
                                manager.isVerticalScrollEnabled = false
                                manager.isHorizontalScrollEnabled = false
                                val offset = (fragment.lastRawY - event.rawY).toInt()
                                val direction = if (offset > 10) {
                                    1
                                } else if (offset >= -10) {
                                    fragment.scrollDirection
                                } else {
                                    2
                                }
                                fragment.scrollDirection = direction
                                val listener = fragment.dragListener
                                if (listener != null) {
                                    listener.onDragDirection.update(direction)
                                }
                            }
                        }
                        // Stored after every move, so offsets are gaps between consecutive move
                        // events, not distance from the touch start.
                        fragment.lastRawY = event.rawY
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Mode 2 already reported its direction when it began; other modes report
                        // the last scrollDirection on release or cancel.
                        if (fragment.dragMode != 2) {
                            val listener = fragment.dragListener
                            if (listener != null) {
                                listener.onDragDirection.update(fragment.scrollDirection)
                            }
                        }
                    }
                }
                // performClick runs for every event handled here, including each move, and
                // returning true keeps the view's own onTouchEvent from running.
                picker.performClick()
                return true
            }
        }
    }
}
