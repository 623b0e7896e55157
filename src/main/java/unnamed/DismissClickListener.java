package unnamed;

import android.app.Dialog;
import android.view.View;

/** Closes a dialog and hands the answer to a callback: 4 the "dislike" button (false), 14 the "like" button (true). */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ValueCallback callback;
    public final int action;

    public DismissClickListener(Dialog dialog, ValueCallback callback, int action) {
        this.dialog = dialog;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.invoke(action == 14);
    }
}
