package unnamed;

import android.app.Dialog;
import android.content.Context;

/** The dialog an editor shows over its work (BaseEditSmallActivity.dialog); dismissed when the editor goes. */
public class EditDialog extends Dialog {
    public EditDialog(Context context) {
        super(context);
    }
}
