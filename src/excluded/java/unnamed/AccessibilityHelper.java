/*
 * Exposes the virtual children of a TouchExplorer host to accessibility services. Node info for
 * each virtual id is copied from the host's stored node, and findFocusNode reports whichever id
 * holds accessibility or keyboard focus. Accessibility focus lives in the host's
 * accessibilityFocusId, where Integer.MIN_VALUE means no focus. Each change to it invalidates the
 * host view and sends a focus event, so the view redraws and services hear of it. Virtual id -1
 * stands for the host view itself.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityHelper extends ExploreHelperBase {

	public final TouchExplorer host;
	public AccessibilityHelper(TouchExplorer host) {
		super(0);
		this.host = host;
	}

	@Override
	public final AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
		// Builds the node with AccessibilityNodeInfo.obtain from the host's stored node for that
		// id, so the caller gets its own instance rather than the host's.
		return new AccessibilityNodeInfoCompat(
			AccessibilityNodeInfo.obtain(host.getVirtualNode(virtualViewId).nodeInfo)
		);
	}

	@Override
	public final AccessibilityNodeInfoCompat findFocusNode(int focusType) {
		// Every focus type other than accessibility focus reads the keyboard focus id.
		int id = focusType == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY ?
		host.accessibilityFocusId :
		host.keyboardFocusId;

		if (id == Integer.MIN_VALUE) {
			return null;
		}
		return createAccessibilityNodeInfo(id);
	}

	@Override
	public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
		View view = host.view;
		// Id -1 sends the action to the host view's own performAccessibilityAction instead of the
		// virtual tree.
		if (virtualViewId != -1) {
			switch (action) {
				case AccessibilityNodeInfo.ACTION_FOCUS:
					return host.requestKeyboardFocus(virtualViewId);
				case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS:
					return host.clearKeyboardFocus(virtualViewId);
				case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
					// Clearing succeeds only when this id is the one holding focus; for any other
					// id nothing changes and false is returned.
					if (host.accessibilityFocusId == virtualViewId) {
						host.accessibilityFocusId = Integer.MIN_VALUE;
						view.invalidate();
						host.sendEvent(
							virtualViewId,
							AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED
						);
						return true;
					}
					return false;
				case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
					AccessibilityManager manager = host.accessibilityManager;	
					// accessibility focus is only taken in touch exploration mode
					if (!manager.isEnabled() || !manager.isTouchExplorationEnabled()) {
						return false;
					}
					int focusedId = host.accessibilityFocusId;
					// Asking to focus the id that already holds focus changes nothing and returns
					// false.
					if (focusedId == virtualViewId) {
						return false;
					}
					// The previous holder is cleared first, so services get its cleared event
					// before the new focused event.
					if (focusedId != Integer.MIN_VALUE) {
						host.accessibilityFocusId = Integer.MIN_VALUE;
						host.view.invalidate();
						host.sendEvent(
							focusedId,
							AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED
						);
					}
					host.accessibilityFocusId = virtualViewId;
					view.invalidate();
					host.sendEvent(
						virtualViewId,
						AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
					);
					return true;
				default:
					// Every other action is left to the host to handle.
					return host.performHostAction(virtualViewId, action, arguments);
			}
		}
		return view.performAccessibilityAction(action, arguments);
	}

}
