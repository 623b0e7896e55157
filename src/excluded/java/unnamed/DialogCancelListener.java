/*
 * Forwards a dialog's cancel event to the wrapped CancelableDialog by calling its onCancelled; the
 * DialogInterface argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener
{
    public final CancelableDialog callback;

    public DialogCancelListener(CancelableDialog dialog)
    {
        callback = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface)
    {
        callback.onCancelled();
    }
}
