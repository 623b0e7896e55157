/*
 * Reports a host view to accessibility services. In mode 0 the host must be a NestedScrollView.
 * Events and node info then describe it as a ScrollView with its scroll position and range, scroll
 * actions are offered only toward a side with room left, and those actions scroll by one page. In
 * any other mode, events and actions fall to the base class and node info comes from the wrapped
 * delegate, with the node detached from its parent when DrawerLayout.i(host) is false.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

/** Mode 0 serves a NestedScrollView; any other mode serves a drawer child. */
public final class ScrollAccessibilityDelegate extends BaseAccessibilityDelegate {

    public final int mode;

    public ScrollAccessibilityDelegate(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        if (mode != 0) {
            super.onInitializeAccessibilityEvent(host, event);
            return;
        }
        super.onInitializeAccessibilityEvent(host, event);
        NestedScrollView nsvHost = (NestedScrollView) host;
        event.setClassName(ScrollView.class.getName());

        // A view whose content fits, with scroll range 0, is reported as not scrollable.
        final boolean scrollable = nsvHost.getScrollRange() > 0;

        event.setScrollable(scrollable);
        event.setScrollX(nsvHost.getScrollX());
        event.setScrollY(nsvHost.getScrollY());
        event.setMaxScrollX(nsvHost.getScrollX());
        event.setMaxScrollY(nsvHost.getScrollRange());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        AccessibilityNodeInfo node = info.node;
        if (mode != 0) {
            mDelegate.onInitializeAccessibilityNodeInfo(host, node);
            if (!DrawerLayout.i(host)) {
                // Detach children that the drawer keeps out of accessibility from the host node.
                info.parentVirtualViewId = -1;
                node.setParent(null);
            }
            return;
        }
        mDelegate.onInitializeAccessibilityNodeInfo(host, node);
        NestedScrollView nsvHost = (NestedScrollView) host;
        info.setClassName(ScrollView.class.getName());
        // A disabled host keeps the ScrollView class name but gets neither the scrollable flag nor
        // any actions.
        if (nsvHost.isEnabled()) {
            final int scrollRange = nsvHost.getScrollRange();
            if (scrollRange > 0) {
                info.setScrollable(true);
                // Example: with range 500, scrollY 0 offers only forward and down, and scrollY 500
                // offers only backward and up. Anywhere in between offers all four.
                if (nsvHost.getScrollY() > 0) {
                    info.addAction(NodeAction.SCROLL_BACKWARD);
                    info.addAction(NodeAction.SCROLL_UP);
                }
                if (nsvHost.getScrollY() < scrollRange) {
                    info.addAction(NodeAction.SCROLL_FORWARD);
                    info.addAction(NodeAction.SCROLL_DOWN);
                }
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (mode != 0) {
            return super.performAccessibilityAction(host, action, args);
        }
        // Actions the base class handles take priority, and only unhandled ones reach the paging
        // below.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        NestedScrollView nsvHost = (NestedScrollView) host;
        if (!nsvHost.isEnabled()) {
            return false;
        }
        int viewportHeight = nsvHost.getHeight();
        final Rect host2 = new Rect();
        // The visible part is used as the page only when the view is untransformed and at least
        // partly visible; otherwise the full height is kept.
        boolean hasVisibleRect = nsvHost.getMatrix().isIdentity() && nsvHost.getGlobalVisibleRect(host2);
        if (hasVisibleRect) {
            viewportHeight = host2.height();
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
                || action == android.R.id.accessibilityActionScrollDown) {
            // Example: visible height 800 with padding 20 top and 30 bottom gives a 750 page. At
            // scrollY 100 with range 600 the target is min(850, 600) = 600, so u gets a y delta of
            // 500. When the view is already at the end, nothing moves and false is returned.
            int viewportHeight2 = viewportHeight - nsvHost.getPaddingBottom() - nsvHost.getPaddingTop();
            int smoothScrollTo = Math.min(nsvHost.getScrollY() + viewportHeight2, nsvHost.getScrollRange());
            if (smoothScrollTo != nsvHost.getScrollY()) {
                nsvHost.u(0 - nsvHost.getScrollX(),
                        smoothScrollTo - nsvHost.getScrollY(), true);
                return true;
            }
            return false;
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
                || action == android.R.id.accessibilityActionScrollUp) {
            int viewportHeight2 = viewportHeight - nsvHost.getPaddingBottom() -
                    nsvHost.getPaddingTop();
            // Backward scrolling clamps at 0: at scrollY 300 with a 750 page the target is 0.
            int smoothScrollTo = Math.max(nsvHost.getScrollY() - viewportHeight2, 0);
            if (smoothScrollTo != nsvHost.getScrollY()) {
                nsvHost.u(0 - nsvHost.getScrollX(),
                        smoothScrollTo - nsvHost.getScrollY(), true);
                return true;
            }
            return false;
        }
        return false;
    }
}
