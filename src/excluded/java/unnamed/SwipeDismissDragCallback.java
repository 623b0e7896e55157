/*
 * Drag callback for a SwipeDismissBehavior: the view moves only horizontally, fades with distance,
 * and on release is either dismissed or sent back. onViewCaptured records the pointer and the
 * starting left edge that the clamp, fade and release logic all measure from. Drag state changes
 * pause or restore the owning TransientBar's timeout.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends DragCallback {

    public int capturedPointerId;
    public int startLeft;
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeBehavior = swipeDismissBehavior;
        // -1 means no pointer holds the view, so tryCaptureView accepts any pointer.
        this.capturedPointerId = -1;
    }

    @Override // unnamed.DragCallback
    public final int clampViewPositionHorizontal(View view, int i) {
        WeakHashMap weakHashMap = AppearanceInflater.viewMap;
        // Layout direction 1 is right-to-left, which swaps the sides that direction 0 and
        // direction 1 allow.
        boolean z = view.getLayoutDirection() == 1;
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        int i2 = swipeDismissBehavior.swipeDirection;
        int i3;
        int max;
        // Direction 0 allows movement toward the end side only, 1 toward the start side only, and
        // any other value both ways. Example: startLeft 100, width 300, direction 0 left-to-right
        // gives the range 100 to 400.
        if (i2 == 0) {
            if (z) {
                i3 = this.startLeft - view.getWidth();
                max = this.startLeft;
            } else {
                i3 = this.startLeft;
                max = view.getWidth() + i3;
            }
        } else if (i2 != 1) {
            i3 = this.startLeft - view.getWidth();
            max = view.getWidth() + this.startLeft;
        } else if (!z) {
            i3 = this.startLeft - view.getWidth();
            max = this.startLeft;
        } else {
            i3 = this.startLeft;
            max = view.getWidth() + i3;
        }
        return Math.min(Math.max(i3, i), max);
    }

    @Override // unnamed.DragCallback
    public final int clampViewPositionVertical(View view, int i) {
        // Returning the current top keeps the view from moving vertically.
        return view.getTop();
    }

    @Override // unnamed.DragCallback
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override // unnamed.DragCallback
    public final void onViewCaptured(int i, View view) {
        this.capturedPointerId = i;
        this.startLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            // The flag is true only for the duration of the parent call, which lets the behavior
            // tell its own request apart from others.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override // unnamed.DragCallback
    public final void onViewDragStateChanged(int i) {
        SwipeDismissListener dismissListener = this.swipeBehavior.listener;
        if (dismissListener != null) {
            // State 0 restores the timeout; states 1 and 2 pause it, so the bar is not hidden
            // while it is dragged or settling.
            if (i == 0) {
                TimeoutManager.getInstance().restoreTimeout(((TransientBar) dismissListener.owner).managerCallback);
            } else if (i == 1 || i == 2) {
                TimeoutManager.getInstance().pauseTimeout(((TransientBar) dismissListener.owner).managerCallback);
            }
        }
    }

    @Override // unnamed.DragCallback
    public final void onViewPositionChanged(View view, int i, int i2) {
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        float f = swipeDismissBehavior.alphaStartSwipeDistance;
        float f2 = swipeDismissBehavior.alphaEndSwipeDistance;
        float width2 = view.getWidth() * f;
        float width3 = view.getWidth() * f2;
        // Example: width 200 with alpha start 0.1 and end 0.6 gives 20 and 120; at distance 70
        // alpha is 1 - 50/100 = 0.5, below 20 it is 1, and from 120 on it is 0.
        float abs = Math.abs(i - this.startLeft);
        if (abs <= width2) {
            view.setAlpha(1.0f);
        } else if (abs >= width3) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - width2) / (width3 - width2))), 1.0f));
        }
    }

    @Override // unnamed.DragCallback
    public final void onViewReleased(View view, float f, float f2) {
        boolean z;
        int i;
        // Releasing frees the capture for any pointer.
        this.capturedPointerId = -1;
        int width2 = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        // A nonzero horizontal velocity decides by direction: direction 2 always dismisses, 0 and
        // 1 dismiss only when the fling points the allowed way for the layout direction, and other
        // values never dismiss.
        if (f != 0.0f) {
            boolean z2 = true;
            WeakHashMap weakHashMap = AppearanceInflater.viewMap;
            boolean z3 = view.getLayoutDirection() == 1;
            int i2 = swipeDismissBehavior.swipeDirection;
            if (i2 == 2) {
                z = true;
            } else if (i2 == 0) {
                if (z3) {
                    if (f >= 0.0f) {
                        z2 = false;
                    }
                    z = z2;
                } else {
                    if (f <= 0.0f) {
                        z2 = false;
                    }
                    z = z2;
                }
            } else if (i2 != 1) {
                z = false;
            } else if (z3) {
                if (f <= 0.0f) {
                    z2 = false;
                }
                z = z2;
            } else {
                if (f >= 0.0f) {
                    z2 = false;
                }
                z = z2;
            }
        } else {
            // With no velocity, the view is dismissed once it has moved at least
            // dragDismissThreshold of its width; width 200 with threshold 0.5 needs 100 pixels
            // either way.
            z = Math.abs(view.getLeft() - this.startLeft) >= Math.round(view.getWidth() * swipeDismissBehavior.dragDismissThreshold);
        }
        // Dismissed views slide out by their width, others return to the start position.
        if (!z) {
            i = this.startLeft;
        } else if (f < 0.0f || view.getLeft() < this.startLeft) {
            i = this.startLeft - width2;
        } else {
            i = this.startLeft + width2;
        }
        // When settleCapturedViewAt returns false, a dismissed view goes to the listener at once;
        // otherwise a SettleRunnable carrying the dismiss decision is posted for the next
        // animation frame.
        if (!swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(i, view.getTop())) {
            if (z) {
                SwipeDismissListener dismissListener = swipeDismissBehavior.listener;
                if (dismissListener != null) {
                    dismissListener.onDismiss(view);
                    return;
                }
                return;
            }
            return;
        }
        SettleRunnable settleRunnable = new SettleRunnable(1, swipeDismissBehavior, view, z);
        WeakHashMap weakHashMap = AppearanceInflater.viewMap;
        view.postOnAnimation(settleRunnable);
    }

    @Override // unnamed.DragCallback
    public final boolean tryCaptureView(int i, View view) {
        int i2 = this.capturedPointerId;
        // A view held by one pointer cannot be taken by another, and canSwipeDismissView has the
        // final say.
        return (i2 == -1 || i2 == i) && this.swipeBehavior.canSwipeDismissView(view);
    }
}
