package unnamed;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {


    public final int index;
    public final e7 dialog;

    /**
     * index only chooses the name checked by r60.g; every branch dismisses the same dialog.
     * Indexes other than 0 and 1 use the default branch.
     */
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                db dialog = this.dialog;
                r60.g("$detailDialog", dialog);

                dialog.dismiss();
                return;

            case 1:
                db dialog2 = this.dialog;
                r60.g("$frameCategoryDialog", dialog2);

                dialog2.dismiss();
                return;

            default:
                db dialog3 = this.dialog;
                r60.g("$ratioCustomDialog", dialog3);

                dialog3.dismiss();
                return;
        }
    }


    public DialogDismissListener(e7 dialog1, int index1) {
        index = index1;
        dialog = dialog1;
    }
}
