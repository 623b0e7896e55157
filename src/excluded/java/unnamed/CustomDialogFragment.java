/*
 * Builds each dialog as a CompatDialog with the fragment's theme and adjusts its setup by style
 * number. Styles 1 to 3 request no title, and style 3 first adds window flags 24; dialogs of any
 * other class go to the base setup.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class CustomDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog createDialog(Bundle bundle) {
        Context context = getHostContext();
        return new CompatDialog(this.dialogTheme, context);
    }

    @Override
    public final void setUpDialog(Dialog dialog, int i) {
        if (!(dialog instanceof CompatDialog)) {
            super.setUpDialog(dialog, i);
            return;
        }
        CompatDialog compatDialog = (CompatDialog) dialog;
        // Any style other than 1, 2 or 3 returns with the CompatDialog left unchanged.
        if (i != 1 && i != 2) {
            if (i != 3) {
                return;
            }
            // not focusable and not touchable
            dialog.getWindow().addFlags(24);
        }
        // no title
        compatDialog.getDialogDelegate().requestFeature(1);
    }
}
