/*
 * Handles dragging for a side sheet. Horizontal movement is clamped between bounds chosen by the
 * sheet delegate's type, and the vertical position stays fixed. A coupled view's margin follows
 * the sheet edge as it moves. On release, a settle state of 3 or 5 is chosen from velocity and
 * position and passed to the behavior.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SideSheetDragCallback extends ViewDragCallback {
  public final SideSheetBehavior behavior;

  public SideSheetDragCallback(SideSheetBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public final int clampViewPositionHorizontal(View child, int left) {
    SheetDelegate delegate = behavior.a;
    int minLeft;
    // Type 0 lets the left edge go as low as minus V, and the upper bound is Y. Any other type
    // clamps between the expanded offset and W.
    switch (delegate.type) {
      case 0:
        minLeft = -delegate.sheetBehavior.V;
        break;
      default:
        minLeft = delegate.getExpandedOffset();
        break;
    }
    SheetDelegate maxDelegate = behavior.a;
    int type = maxDelegate.type;
    SideSheetBehavior sheetBehavior = maxDelegate.sheetBehavior;
    int maxLeft;
    switch (type) {
      case 0:
        maxLeft = sheetBehavior.Y;
        break;
      default:
        maxLeft = sheetBehavior.W;
        break;
    }
    return NumberRanges.clamp(left, minLeft, maxLeft);
  }

  @Override
  public final int clampViewPositionVertical(View child, int top) {
    // Returning the current top keeps the sheet from moving vertically.
    return child.getTop();
  }

  @Override
  public final int getViewHorizontalDragRange(View child) {
    return behavior.V + behavior.Y;
  }

  @Override
  public final void onViewPositionChanged(
          View changedView, int left, int top) {
    Reference coupledRef = behavior.a0;
    View coupledView = coupledRef != null ? (View) coupledRef.get() : null;
    ViewGroup.MarginLayoutParams lp;
    // Margins are left alone when the coupled reference is absent or cleared, or when the view has
    // no layout params.
    if (coupledView != null &&
        (lp = (ViewGroup.MarginLayoutParams) coupledView.getLayoutParams()) != null) {
      SheetDelegate delegate = behavior.a;
      int childLeft = changedView.getLeft();
      int childRight = changedView.getRight();
      int type = delegate.type;
      SideSheetBehavior sheetBehavior = delegate.sheetBehavior;
      switch (type) {
        case 0:
          // Margins only update while the sheet's left is at or before W. Type 0 copies the
          // child's right edge, and other types use W minus left, so W 800 and left 600 give a
          // right margin of 200.
          if (childLeft <= sheetBehavior.W) {
            lp.leftMargin = childRight;
          }
          break;
        default: {
          int limit = sheetBehavior.W;
          if (childLeft <= limit) {
            lp.rightMargin = limit - childLeft;
          }
          break;
        }
      }

      coupledView.setLayoutParams(lp);
    }

    Set callbacks = behavior.f0;
    if (!callbacks.isEmpty()) {
      behavior.a.dispatchLeftChanged(left);

      Iterator it = callbacks.iterator();
      if (it.hasNext()) {
        Casts.fail(it.next());
        throw null;
      }
    }
  }

  @Override
  public final void onViewDragStateChanged(int state) {
    // 1: dragging
    if (state == 1) {
      // A drag start moves the behavior to state 1 only when Q is set.
      if (behavior.Q) {
        behavior.x(1);
      }
    }
  }

  @Override
  public final void onViewReleased(View child, float xvel, float yvel) {
    // 3: expanded, 5: hidden
    int targetState;
    // Rules are checked in order: a velocity settle, then a dragged-past-threshold test, then
    // nearest edge, and finally a horizontal fling hides.
    if (behavior.a.shouldSettleByVelocity(xvel)) {
      targetState = 3;
    } else if (behavior.a.isDraggedPastThreshold(child, xvel)) {
      if (behavior.a.isMovingTowardsEdge(xvel, yvel) || behavior.a.isPastHalfway(child)) {
        targetState = 5;
      } else {
        targetState = 3;
      }
    } else if (xvel == 0.0f ||
        !(Math.abs(xvel) > Math.abs(yvel))) {
      // No mostly horizontal fling: settle to the nearest edge.
      int currentLeft = child.getLeft();
      // The strict comparison sends ties to 5, so left 400 with offsets 0 and 800 hides.
      int closestStableLeftEdge = Math.abs(currentLeft - behavior.a.getExpandedOffset()) < Math.abs(currentLeft - behavior.a.getHiddenOffset()) ? 3 : 5;
      targetState = closestStableLeftEdge;
    } else {
      targetState = 5;
    }

    behavior.z(targetState, child, /* isInteractiveExit= */ true);
  }

  @Override
  public final boolean tryCaptureView(int pointerId, View child) {
    // The child is captured only when R is not 1 and it is the view Z holds.
    return behavior.R != 1 &&
        (behavior.Z != null && behavior.Z.get() == child);
  }
}
