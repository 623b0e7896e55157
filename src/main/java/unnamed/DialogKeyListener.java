package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

/** The back key on a non-cancelable dialog: closes it and answers the callback with false. */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final Dialog dialog;
    public final ValueCallback callback;

    public DialogKeyListener(Dialog dialog, ValueCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return keyCode == KeyEvent.KEYCODE_BACK;
        dialog.dismiss();
        callback.invoke(false);
        return true;
    }
}
