/*
 * Drives the album screen's deletion flow and its ad and result callbacks for one AlbumActivity.
 * Deleting collects the selected images' paths. On the Q branch it removes them through the
 * content resolver, and otherwise straight from the file system. Removed paths go to a kind-2
 * AlbumCallback built on the activity's view model. When a security exception stops deletion, a
 * user-confirmation request may be launched through the activity's delete launcher. In both cases
 * the activity's loading dialog is dismissed at the end.
 */
package unnamed;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.ui.activities.album.AlbumActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The mode field chooses what onActivityResult does with an activity result: mode 0 can also leave
 * the screen, and any other mode only refreshes. As the delete dialog's confirm listener it deletes
 * the selected images; as the native-ad listener it keeps the loaded ad.
 */
public final class AlbumDeleteCallback implements ActivityResultCallback<ActivityResult>, SweetAlertDialog.OnSweetClickListener, NativeAd.OnNativeAdLoadedListener {
    public final int mode;
    public final AlbumActivity albumActivity;

    public AlbumDeleteCallback(AlbumActivity albumActivity, int i) {
        this.mode = i;
        this.albumActivity = albumActivity;
    }

    @Override
    public final void onClick(SweetAlertDialog alertDialog) {
        deleteSelectedFiles(alertDialog);
    }

    public final void deleteSelectedFiles(SweetAlertDialog alertDialog) {
        int i = AlbumActivity.DEFAULT_INDEX;
        AlbumActivity activity = this.albumActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Only ImageItem entries that are selected are deleted; items of any other type in the
        // list are skipped.
        ArrayList arrayList = new ArrayList();
        Iterator it = activity.items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!(next instanceof ImageItem)) {
                next = null;
            }
            ImageItem albumItem = (ImageItem) next;
            if (albumItem != null && albumItem.selected) {
                arrayList.add(albumItem);
            }
        }

        AlbumViewModel applicationViewModel = (AlbumViewModel) activity.getViewModel();
        ActivityResultLauncher activityResultLauncher = activity.deleteLauncher;
        Intrinsics.checkNotNullParameter(activityResultLauncher, "launcher");

        // Only the paths travel further; the view model supplies the context, and a kind-2
        // AlbumCallback receives the outcome.
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((ImageItem) it2.next()).path);
        }

        Context applicationContext = applicationViewModel.getApplication();

        AlbumCallback deleteCallback = new AlbumCallback(2, applicationViewModel);

        ContentResolver contentResolver = applicationContext.getContentResolver();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        PendingIntent pendingIntent = null;

        try {
            if (ViewUtils2.isAtLeastQ()) {
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    String path = (String) it3.next();
                    // Paths that resolve to no media URI are dropped here, so they are neither
                    // deleted nor reported. Both lists are added to together so they stay
                    // index-aligned: the URI at position n belongs to the path at position n.
                    Uri uriResolveUri = MediaUriResolver.resolveUri(applicationContext, path);
                    if (uriResolveUri != null) {
                        arrayList3.add(uriResolveUri);
                        arrayList4.add(path);
                    }
                }

                MyApplication application = MyApplication.instance;
                // The shared ad config's flag is cleared before any delete is attempted.
                AdConfig.getInstance().adFlag = false;

                int i2 = 0;
                for (Object uri : arrayList3) {
                    int i3 = i2 + 1;
                    // Guards the running index against integer wrap-around, which could only
                    // happen past Integer.MAX_VALUE URIs.
                    if (i2 < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    // A path counts as deleted only when the resolver reports at least one removed
                    // row. For example, with three URIs where the second returns 0, only paths 1
                    // and 3 are reported.
                    if (contentResolver.delete((Uri) uri, null, null) > 0) {
                        arrayList5.add(arrayList4.get(i2));
                    }
                    i2 = i3;
                }
                // Reached only if no delete threw; a security exception part-way through skips
                // this report, even for paths already removed.
                deleteCallback.onFilesDeleted(arrayList5);
            } else {
                for (String str : (ArrayList<String>) arrayList2) {
                    // Off the Q branch, each file is removed directly, and only those whose delete
                    // returns true are kept.
                    if (new File(str).delete()) {
                        arrayList5.add(str);
                    }
                }
                AtomicInteger atomicInteger2 = new AtomicInteger(0);
                int size = arrayList5.size();
                // The callback is not called here. It is passed to ScanCompletionListener together
                // with a zero counter and the number of removed paths, while the media scanner
                // processes those paths.
                MediaScannerConnection.scanFile(applicationContext, (String[]) arrayList5.toArray(new String[0]), null, new ScanCompletionListener(atomicInteger2, size, deleteCallback, arrayList5));
            }
        } catch (SecurityException e) {
            // Files the app does not own need the user's confirmation before they can be deleted
            if (ViewUtils2.isAtLeastR()) {
                // On the R branch, one request covers every URI resolved above.
                pendingIntent = MediaStore.createDeleteRequest(contentResolver, arrayList3);
            } else if (ViewUtils2.isAtLeastQ() && (e instanceof RecoverableSecurityException)) {
                // On the Q branch, only a recoverable exception supplies a request, through its
                // own action intent; any other security exception ends with no request.
                pendingIntent = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
            }

            if (pendingIntent != null) {
                IntentSender senderDelete2 = pendingIntent.getIntentSender();
                Intrinsics.checkNotNullExpressionValue(senderDelete2, "getIntentSender(...)");
                // The confirmation screen is started through the activity's delete launcher, and
                // in this case the method reports nothing to the callback.
                activityResultLauncher.launch(new IntentSenderRequest.Builder(senderDelete2).build());
            }
        }

        // Runs after success and after a caught security exception, since the catch does not
        // rethrow; any other exception skips it.
        Dialog dialog = activity.loadingJob;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAdAdapter) {
        int i = AlbumActivity.DEFAULT_INDEX;
        AlbumActivity activity = this.albumActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // The ad is stored on the activity and set on every AdListItem in the list, so existing ad
        // rows hold the same ad object before the whole adapter is refreshed.
        activity.nativeAd = nativeAdAdapter;
        ArrayList arrayList = activity.items;
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            if (next instanceof AdListItem) {
                arrayList2.add(next);
            }
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            ((AdListItem) it.next()).selection = nativeAdAdapter;
        }
        RecyclerView.Adapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            // An adapter that was never assigned raises the Kotlin uninitialized-property
            // exception, so the throw after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public final void onActivityResult(ActivityResult listener) {
        int i = this.mode;
        AlbumActivity activity = this.albumActivity;
        switch (i) {
            case 0:
                ActivityResult result = listener;
                int i2 = AlbumActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK; any other result, such as a cancel, leaves the screen
                // unchanged.
                if (result.getResultCode() == -1) {
                    ((AlbumViewModel) activity.getViewModel()).refresh();
                    activity.clearSelection();
                    Intent intent = result.getData();
                    // Only mode 0 reads the EXTRA_GO_HOME extra. When it is true, the activity
                    // goes back after refreshing and clearing the selection.
                    if (intent != null && intent.getBooleanExtra("EXTRA_GO_HOME", false)) {
                        activity.goBack();
                        return;
                    }
                    return;
                }
                return;
            default:
                ActivityResult result2 = listener;
                int i3 = AlbumActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result2, "result");
                if (result2.getResultCode() == -1) {
                    ((AlbumViewModel) activity.getViewModel()).refresh();
                    activity.clearSelection();
                    return;
                }
                return;
        }
    }
}
