/*
 * Shows and hides a progress dialog and asks for confirmation when the back key is pressed.
 * showProcessDialog first removes any dialog still held in processDialog, then builds a new one
 * with the processing text and shows it under the tag "process". dismissProcessDialog dismisses
 * and removes it. Both methods use the processDialog field, which is null whenever no dialog is
 * held, and both swallow any exception.
 */
package com.calmedor.photoframe.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.calmedor.photoframe.R;

import unnamed.ProcessDialog;
import unnamed.ra;

public class FragmentActivityTemplate extends FragmentActivity {
    public ProcessDialog processDialog;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showProcessDialog() {
        try {
            if (processDialog != null) {
                // An older dialog is removed in a transaction from I() before a new one is made,
                // so the field only points at the dialog just created.
                ra transaction = I().i();
                transaction.o(processDialog);
                transaction.f(null);
                transaction.h();
                processDialog = null;
            }
            // Always true at this point, because the block above resets the field to null.
            if (processDialog == null) {
                processDialog = new ProcessDialog();
                Bundle bundle = new Bundle();
                bundle.putString("text", getResources().getString(R.string.dlg_processing));
                processDialog.m1(bundle);
            }
            processDialog.L1(I(), "process");
        } catch (Exception e) {
        }
    }

    public void dismissProcessDialog() {
        try {
            if (processDialog != null) {
                // D1 is called before the removal transaction, and the field is nulled last so the
                // next show starts from a new dialog.
                processDialog.D1();
                ra transaction = I().i();
                transaction.o(processDialog);
                transaction.f(null);
                transaction.h();
                processDialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * The back key opens a confirm dialog. Cancel only dismisses it, while yes goes to
     * MultiSelectorPhotoActivity and finishes this one. The method never calls super and returns
     * false for every key, the back key included.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.com_back_title));
            builder.setMessage(getResources().getString(R.string.com_back_message));
            builder.setNegativeButton(getResources().getString(R.string.com_back_canel),
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            builder.setPositiveButton(getResources().getString(R.string.com_back_yes),
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(getApplicationContext(), MultiSelectorPhotoActivity.class);
                        // CLEAR_TOP removes any activities above an existing
                        // MultiSelectorPhotoActivity instead of stacking a new one on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
            AlertDialog alert = builder.create();
            alert.show();
        }
        return false;
    }
}
