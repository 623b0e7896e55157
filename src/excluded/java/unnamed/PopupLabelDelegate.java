/*
 * An accessibility delegate with two behaviours, chosen by mode. Mode 0 marks the node as able to
 * open a popup. Any other mode treats target as a TextFieldHelper and labels the node by that
 * layout's EditText.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class PopupLabelDelegate extends View.AccessibilityDelegate {
    public final int mode;
    public final Object target;
    public PopupLabelDelegate(int mode,  Object target) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        switch (mode) {
            case 0:
                 super.onInitializeAccessibilityNodeInfo(view, info);
                 info.setCanOpenPopup(true);
                 break;
            default: {
                // In this branch target must be a TextFieldHelper, or the cast throws.
                TextFieldHelper helper = (TextFieldHelper) target;
                super.onInitializeAccessibilityNodeInfo(view, info);
                EditText editText = helper.textInputLayout.getEditText();
                // No label is set while the layout has no EditText.
                if (editText != null) {
                    info.setLabeledBy(editText);
                }
                break;
            }
        }
    }
}
