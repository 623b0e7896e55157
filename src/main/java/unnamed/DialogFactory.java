package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.calmedor.photoframe.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The dialogs the fragments share. */
public final class DialogFactory {
    private DialogFactory() {
    }

    /** Asks the user, who allowed only some photos, to allow all of them in the settings. */
    public static Dialog createPermissionDialog(Context context, Function0<Unit> onOpenSettings) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.text_permission_title)
                .setMessage(R.string.text_permission_message)
                .setPositiveButton(R.string.text_permission_settings, (dialog, which) -> onOpenSettings.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** A spinner the user cannot dismiss, shown while work {@code id} runs. */
    public static Dialog createProgressDialog(Context context, int id) {
        return new AlertDialog.Builder(context).setView(new ProgressBar(context)).setCancelable(false).create();
    }
}
