package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {


    public final int index;
    public final AlertDialog dialog;

    /**
     * index only chooses the name checked by Intrinsics; every branch dismisses the same dialog.
     * Indexes other than 0 and 1 use the default branch.
     */
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(this.dialog, "$detailDialog");

                this.dialog.dismiss();
                return;

            case 1:
                Intrinsics.checkNotNullParameter(this.dialog, "$frameCategoryDialog");

                this.dialog.dismiss();
                return;

            default:
                Intrinsics.checkNotNullParameter(this.dialog, "$ratioCustomDialog");

                this.dialog.dismiss();
                return;
        }
    }


    public DialogDismissListener(AlertDialog dialog1, int index1) {
        index = index1;
        dialog = dialog1;
    }
}
