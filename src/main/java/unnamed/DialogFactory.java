package unnamed;

import android.app.Dialog;
import android.content.Context;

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

    /** The same request to open the settings; onResult gets true when the user agrees. */
    public static Dialog createProgressDialog(Context context, ValueCallback onResult) {
        return createPermissionDialog(context, () -> { onResult.invoke(Boolean.TRUE); return Unit.INSTANCE; });
    }
}
