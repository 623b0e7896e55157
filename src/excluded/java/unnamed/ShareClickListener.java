/*
 * Dialog click handler that opens the system share chooser with the stored text as plain-text
 * content, started from the owning controller's context.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final ShareDialogController owner;
    public final String shareText;

    public ShareClickListener(ShareDialogController owner, String shareText) {
        this.owner = owner;
        this.shareText = shareText;
    }

    @Override 
    public final void onClick(DialogInterface dialog, int which) {
        ShareDialogController owner = this.owner;
        // Throws NullPointerException up front if no owner was supplied.
        owner.getClass();
        AdUtil adUtil = AppGlobals2.instance.adUtil;
        // The dialog and the button index are not read, so every click shares.
        AdUtil.startActivity(owner.context, Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", this.shareText), "Share via"));
    }
}
