/*
 * One click listener shared by several dialogs, with the action number choosing the case. Each
 * case dismisses the dialog and then calls callback.i with a Boolean answer.
 */
package unnamed;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener
{
    public final int action;
    public final e7 dialog;
    public final dd1 callback;
    
    public DialogClickListener(final e7 dialog, final dd1 callback, final int action) {
        this.action = action;
        this.dialog = dialog;
        this.callback = callback;
    }
    
    public final void onClick(final View view) {
        final int action = this.action;
        final dd1 callback = this.callback;
        final db dialog = this.dialog;
        // The answers by action are: 0, 2 and 5 send FALSE; 1, 3 and 4 send TRUE. Any other number
        // falls to the default case, which also sends TRUE. For example, action 7 behaves like a
        // confirm button on the GDPR dialog.
        switch (action) {
            case 0: {
                r60.g("$writeStorageDialog", dialog);
                r60.g("$callback", callback);
                // The dialog is dismissed before the callback runs, so the callback always sees it
                // already closed.
                dialog.dismiss();
                callback.i(Boolean.FALSE);
                return;
            }
            case 1: {
                r60.g("$writeStorageDialog", dialog);
                r60.g("$callback", callback);
                dialog.dismiss();
                callback.i(Boolean.TRUE);
                return;
            }
            case 2: {
                r60.g("$deniedPermissionsDialog", dialog);
                r60.g("$callback", callback);
                dialog.dismiss();
                callback.i(Boolean.FALSE);
                return;
            }
            case 3: {
                r60.g("$deniedPermissionsDialog", dialog);
                r60.g("$callback", callback);
                dialog.dismiss();
                callback.i(Boolean.TRUE);
                return;
            }
            case 4: {
                r60.g("$rateDialog", dialog);
                r60.g("$callbackLater", callback);
                dialog.dismiss();
                callback.i(Boolean.TRUE);
                return;
            }
            case 5: {
                r60.g("$gdprPermissionDialog", dialog);
                r60.g("$callback", callback);
                dialog.dismiss();
                callback.i(Boolean.FALSE);
                return;
            }
            default: {
                r60.g("$gdprPermissionDialog", dialog);
                r60.g("$callback", callback);
                dialog.dismiss();
                callback.i(Boolean.TRUE);
                return;
            }
        }
    }
}
