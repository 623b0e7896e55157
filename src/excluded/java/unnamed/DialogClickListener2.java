/*
 * Handles a dialog button click in one of three ways chosen by type. Types 0 and 1 tell the host's
 * listener the dialog was dismissed, log a dismiss action and then run an optional callback. Any
 * other type answers a JavaScript prompt with text taken from an input field.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import java.util.HashMap;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * What first and second hold depends on type: a DialogHost and a nullable DismissCallback for
     * 0 and 1, or a JsPromptResult and an EditText for any other value; a mismatch throws
     * ClassCastException on click.
     */
    public DialogClickListener2(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                DialogHost dialogHost = (DialogHost) this.first;
                DismissCallback dismissCallback = (DismissCallback) this.second;
                // The listener is notified first, the event is logged next, and the callback runs
                // last.
                dialogHost.dialogListener.onDialogDismissed(dialogHost.dialogId);
                HashMap map = new HashMap();
                map.put("dialog_action", "dismiss");
                // Only the event name separates this case from case 1, which logs "dialog_click"
                // with the same map.
                dialogHost.logEvent(dialogHost.dialogId, "rtsdc", map);
                if (dismissCallback != null) {
                    dismissCallback.onDismissed();
                    break;
                }
                break;
            case 1:
                DialogHost dialogHost2 = (DialogHost) this.first;
                DismissCallback dismissCallback2 = (DismissCallback) this.second;
                dialogHost2.dialogListener.onDialogDismissed(dialogHost2.dialogId);
                HashMap map2 = new HashMap();
                map2.put("dialog_action", "dismiss");
                dialogHost2.logEvent(dialogHost2.dialogId, "dialog_click", map2);
                if (dismissCallback2 != null) {
                    dismissCallback2.onDismissed();
                    break;
                }
                break;
            default:
                ((JsPromptResult) this.first).confirm(((EditText) this.second).getText().toString());
                return;
        }
    }
}
