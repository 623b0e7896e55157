/*
 * Handles the slideshow screen's buttons, where type picks the action applied to the activity's
 * current image. Type 0 offers apps to set the image as, 1 opens the editor, 2 shares it, and any
 * other type asks for confirmation before deleting. Each action reads activity.currentPath at
 * click time, so one listener always acts on the image shown. The set-as and share actions clear
 * AdConfig's adFlag first. The set-as and delete actions go ahead only when
 * AppHelpers.isPhotoReady returns true for the path.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import kotlin.jvm.internal.Intrinsics;

import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity;
import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class SlideShowClickListener implements View.OnClickListener {

	public final int type;
	public final SlideShowActivity activity;
	public SlideShowClickListener(SlideShowActivity activity,int type) {
        this.activity = activity;
		this.type = type;
	}


    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                SlideShowActivity activity = this.activity;
                int i2 = SlideShowActivity.initialPartition;
                MyApplication myApplication = MyApplication.instance;
                AdConfig.getInstance().adFlag = false;
                if (AppHelpers.isPhotoReady(activity, activity.currentPath, true)) {
                    Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                    intent.addCategory("android.intent.category.DEFAULT");
                    Uri uri;
                    // On Nougat and later, the file is passed as a FileProvider content URI with
                    // the read-permission grant flag. Earlier versions pass a plain file URI.
                    if (ViewUtils2.isAtLeastNougat()) {
                        intent.setFlags(1);
                        uri = FileProvider.getUriForFile(activity, ShareUtils.FILE_PROVIDER, new File(activity.currentPath));
                    } else {
                        uri = Uri.fromFile(new File(activity.currentPath));
                    }
                    intent.setDataAndType(uri, "image/jpeg");
                    intent.putExtra("mimeType", "image/jpeg");
                    // Every activity that accepts the ATTACH_DATA intent is queried, then the list
                    // is filtered.
                    List<ResolveInfo> queryIntentActivities = activity.getPackageManager().queryIntentActivities(intent, 0);
                    // Google Photos and contacts apps are not offered as targets
                    ArrayList filtered = new ArrayList();
                    for (ResolveInfo resolveInfo : queryIntentActivities) {
                        if (!Intrinsics.areEqual(resolveInfo.activityInfo.packageName, "com.google.android.apps.photos")) {
                            String str = resolveInfo.activityInfo.packageName;
                            if (!str.contains(".contacts")) {
                                filtered.add(resolveInfo);
                            }
                        }
                    }
                    // Each remaining app gets its own copy of the intent, pinned with setPackage
                    // so every chooser entry targets exactly that app.
                    ArrayList arrayList = new ArrayList(filtered.size());
                    for (Object item : filtered) {
                        ResolveInfo resolveInfo3 = (ResolveInfo) item;
                        Intent intent2 = new Intent(intent);
                        intent2.setPackage(resolveInfo3.activityInfo.packageName);
                        arrayList.add(intent2);
                    }
                    Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
                    // The first intent becomes the chooser's main target and the rest become
                    // initial intents. For example, with three apps, intent 0 is the target and
                    // intents 1 and 2 go into EXTRA_INITIAL_INTENTS.
                    if (!(intentArr.length == 0)) {
                        Intent createChooser = Intent.createChooser(intentArr[0], activity.getString(R.string.text_set_wallpaper_as));
                        createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) ((Collection) Arrays.asList(intentArr).subList(1, intentArr.length)).toArray(new Intent[0]));
                        activity.startActivity(createChooser);
                        return;
                    }
                    // When no app is left after filtering, a toast is shown instead of a chooser.
                    ToastUtils.show(activity, R.string.text_no_app, 2);
                    return;
                }
                return;
            }
            case 1: {
                int i4 = SlideShowActivity.initialPartition;
                Intent intent3 = new Intent(this.activity, EditorActivity.class);
                intent3.putExtra("EXTRA_PATH", this.activity.currentPath);
                intent3.addFlags(603979776);
                // The editor is started through the activity's editorLauncher rather than
                // startActivity, with the current path as EXTRA_PATH.
                this.activity.editorLauncher.launch(intent3);
                return;
            }
            case 2: {
                int i5 = SlideShowActivity.initialPartition;
                MyApplication myApplication2 = MyApplication.instance;
                AdConfig.getInstance().adFlag = false;
                ShareUtils.shareImage(this.activity, this.activity.currentPath);
                return;
            }
            default: {
                int i6 = SlideShowActivity.initialPartition;
                if (AppHelpers.isPhotoReady(this.activity, this.activity.currentPath, true)) {
                    // The confirm dialog; its confirm button deletes the image (SlideShowCallback 2).
                    SweetAlertDialog dialog = new SweetAlertDialog(this.activity, SweetAlertDialog.WARNING_TYPE);
                    // The dialog is kept on the activity as activeDialog before it is shown.
                    this.activity.activeDialog = dialog;
                    dialog.setTitleText(this.activity.getString(R.string.are_you_sure));
                    dialog.setContentText(this.activity.getString(R.string.message_content));
                    dialog.setConfirmText(this.activity.getString(R.string.confirm_delete));
                    dialog.setConfirmClickListener(new SlideShowCallback(this.activity, 2));
                    dialog.show();
                    return;
                }
                return;
            }
        }

    }
}
