package unnamed;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Finds the MediaStore row of an image file, by its path. */
public final class MediaUriResolver {
    private MediaUriResolver() {
    }

    /** The content URI of the image stored at path, or null when MediaStore has no such image. */
    public static Uri resolveUri(Context context, String path) {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getContentResolver().query(images, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + " = ?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(images, cursor.getLong(0));
            }
        }
        return null;
    }

    /** The file path (DATA) of the MediaStore entry at uri: "" when the entry has none, null when there is no entry. */
    public static String queryPath(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                return path == null ? "" : path;
            }
        }
        return null;
    }

    /**
     * Deletes one image through MediaStore and tells the callback whether it went. When Android
     * wants the user to agree first (an image the app does not own), the system's request goes to
     * launcher and the callback is not called here.
     */
    public static void deleteImage(Context context, ActivityResultLauncher<IntentSenderRequest> launcher, String path, Function1<Boolean, Unit> callback) {
        if (!ViewUtils2.isAtLeastQ()) {
            // Before Q the app deletes the file itself, and a scan drops it from MediaStore.
            boolean deleted = new java.io.File(path).delete();
            if (deleted) {
                android.media.MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
            }
            callback.invoke(deleted);
            return;
        }
        Uri uri = resolveUri(context, path);
        if (uri == null) {
            callback.invoke(Boolean.FALSE);
            return;
        }
        AdConfig.getInstance().adEnabled = false;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            callback.invoke(contentResolver.delete(uri, null, null) > 0);
        } catch (SecurityException e) {
            PendingIntent pendingIntent = null;
            if (ViewUtils2.isAtLeastR()) {
                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(uri);
                pendingIntent = MediaStore.createDeleteRequest(contentResolver, uris);
            } else if (e instanceof RecoverableSecurityException) {
                pendingIntent = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
            }
            if (pendingIntent != null) {
                launcher.launch(new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build());
            }
        }
    }
}
