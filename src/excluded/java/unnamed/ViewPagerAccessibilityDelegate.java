/*
 * Gives a ViewPager2 its accessibility behaviour. The node presents the pager as a single row or
 * column with as many entries as its adapter's a() returns. Scroll-backward and scroll-forward
 * actions appear only while vp.r leaves room on that side, and running one moves getCurrentItem by
 * one. updatePageAccessibilityActions rebuilds the page-left, right, up and down actions from
 * vp.r, the orientation and the layout direction. attachRecyclerView must run before the adapter
 * hooks, because it creates the adapterObserver that onAdapterChanged registers and
 * unregisterAdapterObserver removes.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.WeakHashMap;

public final class ViewPagerAccessibilityDelegate extends fa4 {
    public yp4 adapterObserver;
    public final ViewPager2 viewPager;
    /**
     * updatePageAccessibilityActions hands these two to AppearanceInflater.replaceAction:
     * scrollAction goes with the forward page action and pageAction with the backward one.
     */
    public final ActionRunnable2 scrollAction = new ActionRunnable2(9, this);
    public final io1 pageAction = new io1(11, this);

    public ViewPagerAccessibilityDelegate(ViewPager2 viewPager) {
        super(viewPager);
        this.viewPager = viewPager;
    }

    public final void attachRecyclerView(RecyclerView rv) {
        WeakHashMap weakHashMap = AppearanceInflater.viewMap;
        // Mode 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which hides the inner RecyclerView so the
        // pager speaks for it. adapterObserver is created only here, so this call must come before
        // onAdapterChanged.
        rv.setImportantForAccessibility(2);
        this.adapterObserver = new yp4(1, this);
        ViewPager2 vp = this.viewPager;
        // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO and is raised to 1 (YES). A value the app set
        // explicitly is kept.
        if (vp.getImportantForAccessibility() == 0) {
            vp.setImportantForAccessibility(1);
        }
    }

    public final void initNodeInfo(AccessibilityNodeInfo info) {
        int rowCount;
        int columnCount;
        ViewPager2 vp = this.viewPager;
        if (vp.getAdapter() != null) {
            // Orientation 1 is vertical, so entries count as rows; any other orientation counts
            // them as columns. For example, a horizontal pager whose adapter reports 5 gives 0
            // rows and 5 columns. With no adapter, both counts are 0.
            if (vp.getOrientation() != 1) {
                columnCount = vp.getAdapter().a();
                rowCount = 0;
            } else {
                rowCount = vp.getAdapter().a();
                columnCount = 0;
            }
        } else {
            columnCount = 0;
            rowCount = 0;
        }
        // This is set before the adapter check below, so a pager without an adapter still reports
        // a 0 by 0 collection.
        new r1(info).k(SdkAdapter.ofCollectionInfo(rowCount, columnCount, 0));
        androidx.recyclerview.widget.g adapter = vp.getAdapter();
        if (adapter != null) {
            int itemCount = adapter.a();
            // Actions are added only when the count is non-zero and vp.e0 is true. Otherwise the
            // node is neither scrollable nor given any scroll action.
            if (itemCount != 0 && vp.e0) {
                if (vp.r > 0) {
                    // 8192 is ACTION_SCROLL_BACKWARD and 4096 is ACTION_SCROLL_FORWARD. Each is
                    // added only if vp.r leaves room on that side. For example, with a count of 3
                    // and vp.r at 2, only backward is added.
                    info.addAction(8192);
                }
                if (vp.r < itemCount - 1) {
                    info.addAction(4096);
                }
                info.setScrollable(true);
            }
        }
    }

    public final void performAccessibilityAction(int action, Bundle arguments) {
        int targetItem;
        // Only the two scroll actions are handled. The target is one step from getCurrentItem, so
        // a current item of 4 becomes 3 for backward and 5 for forward.
        if (action == 8192 || action == 4096) {
            ViewPager2 vp = this.viewPager;
            if (action == 8192) {
                targetItem = vp.getCurrentItem() - 1;
            } else {
                targetItem = vp.getCurrentItem() + 1;
            }
            // When vp.e0 is false, the action is accepted but nothing moves. Otherwise vp.c is
            // called with the target and true.
            if (vp.e0) {
                vp.c(targetItem, true);
                return;
            }
            return;
        }
        // Any other action id throws here, so callers must pass only the two scroll actions.
        throw new IllegalStateException();
    }

    public final void onInitializeEvent(AccessibilityEvent event) {
        event.setSource(this.viewPager);
        // The event is reported under the older ViewPager class name, while its source remains the
        // ViewPager2.
        event.setClassName("androidx.viewpager.widget.ViewPager");
    }

    public final void updatePageAccessibilityActions() {
        boolean isRtl = false;
        int backwardActionId = android.R.id.accessibilityActionPageLeft;
        ViewPager2 vp = this.viewPager;
        // All four page actions are removed first, so none survives a change of count, vp.r or
        // orientation. The early returns below then leave the pager with no page actions.
        AppearanceInflater.removeAction(android.R.id.accessibilityActionPageLeft, vp);
        AppearanceInflater.notifyStateChanged(0, vp);
        AppearanceInflater.removeAction(android.R.id.accessibilityActionPageRight, vp);
        AppearanceInflater.notifyStateChanged(0, vp);
        AppearanceInflater.removeAction(android.R.id.accessibilityActionPageUp, vp);
        AppearanceInflater.notifyStateChanged(0, vp);
        AppearanceInflater.removeAction(android.R.id.accessibilityActionPageDown, vp);
        AppearanceInflater.notifyStateChanged(0, vp);
        if (vp.getAdapter() == null) {
            return;
        }
        int itemCount = vp.getAdapter().a();
        if (itemCount == 0) {
            return;
        }
        if (!vp.e0) {
            return;
        }
        io1 previousAction = this.pageAction;
        ActionRunnable2 nextAction = this.scrollAction;
        // A non-zero orientation (vertical) uses page down for forward and page up for backward.
        // Orientation 0 (horizontal) continues below with left and right.
        if (vp.getOrientation() != 0) {
            if (vp.r < itemCount - 1) {
                AppearanceInflater.replaceAction(vp, new m1(android.R.id.accessibilityActionPageDown), null, nextAction);
            }
            if (vp.r > 0) {
                AppearanceInflater.replaceAction(vp, new m1(android.R.id.accessibilityActionPageUp), null, previousAction);
                return;
            }
            return;
        }
        // When vp.Q.F() returns 1, left and right swap: forward becomes page left and backward
        // becomes page right. Otherwise forward is page right.
        if (vp.Q.F() == 1) {
            isRtl = true;
        }
        int forwardActionId = isRtl ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
        if (isRtl) {
            backwardActionId = android.R.id.accessibilityActionPageRight;
        }
        if (vp.r < itemCount - 1) {
            AppearanceInflater.replaceAction(vp, new m1(forwardActionId), null, nextAction);
        }
        if (vp.r > 0) {
            AppearanceInflater.replaceAction(vp, new m1(backwardActionId), null, previousAction);
        }
    }

    /**
     * The rebuild reads the pager's own adapter, not this argument. adapterObserver is set only by
     * attachRecyclerView, so that call must come first.
     */
    public final void onAdapterChanged(androidx.recyclerview.widget.g adapter) {
        updatePageAccessibilityActions();
        if (adapter != null) {
            adapter.o(this.adapterObserver);
        }
    }

    /**
     * Removes the same observer instance that onAdapterChanged registered. A null old adapter is
     * ignored.
     */
    public final void unregisterAdapterObserver(androidx.recyclerview.widget.g oldAdapter) {
        if (oldAdapter != null) {
            oldAdapter.a_2.unregisterObserver(this.adapterObserver);
        }
    }
}
