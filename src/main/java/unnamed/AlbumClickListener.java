/*
 * Handles the album's selection-bar buttons, choosing the action by the type fixed at
 * construction: 0 leaves selection mode, 1 sends the selected images to a share chooser as content
 * URIs, and any other value asks for confirmation before deleting. Share and delete both stop with
 * a toast when nothing is selected. The selected list is read from the activity's adapter anew on
 * each click.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.album.AlbumActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The album's selection bar, told apart by type: 0 cancel (leave selecting), 1 share the selected
 * images, 2 delete them after the user confirms.
 */
public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumActivity activity;
    public final int type;

    public AlbumClickListener(AlbumActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        AlbumActivity activity = this.activity;
        // This is read on every click, even for cancel, so it reflects the adapter's selection at
        // tap time.
        List<ImageItem> selected = activity.adapter.getSelectedItems();
        switch (this.type) {
            case 0:
                activity.clearSelection();
                return;
            case 1: {
                if (selected.isEmpty()) {
                    Toast.makeText(activity, R.string.text_select_images, Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<Uri> uris = new ArrayList<>();
                for (ImageItem item : selected) {
                    // FileProvider turns each file path into a content URI under the
                    // ShareUtils.FILE_PROVIDER authority. With the read-grant flag below, the
                    // receiving app can open these URIs without file access.
                    uris.add(FileProvider.getUriForFile(activity, ShareUtils.FILE_PROVIDER, new File(item.path)));
                }
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                AdConfig.getInstance().adFlag = false;
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_with)));
                return;
            }
            // Any type other than 0 or 1 lands here.
            default: {
                if (selected.isEmpty()) {
                    Toast.makeText(activity, R.string.text_select_images, Toast.LENGTH_SHORT).show();
                    return;
                }
                SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
                dialog.setTitleText(activity.getString(R.string.are_you_sure));
                dialog.setContentText(activity.getString(R.string.message_content));
                dialog.setConfirmText(activity.getString(R.string.confirm_delete));
                // The confirm button hands the deletion to AlbumDeleteCallback with type 3, and
                // the dialog is kept in the activity's loadingJob field.
                dialog.setConfirmClickListener(new AlbumDeleteCallback(activity, 3));
                activity.loadingJob = dialog;
                dialog.show();
            }
        }
    }
}
