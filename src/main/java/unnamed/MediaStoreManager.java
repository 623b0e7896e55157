/*
 * Inserts, deletes and looks up images through the MediaStore content resolver of the held
 * context, with separate paths by Android version. On Q and later, deletion goes through a content
 * URI. When the resolver refuses for lack of permission, the supplied launcher starts the system
 * consent request instead of calling back. Before Q, the file is deleted directly and then
 * rescanned. Resolver-based paths yield null or false when no context is set.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaStoreManager {
    /**
     * The shared instance has no context, so its resolver calls give null or false until context
     * is assigned.
     */
    public static final MediaStoreManager INSTANCE = new MediaStoreManager();
    public Context context;

    public MediaStoreManager(Context context) {
        this.context = context;
    }

    public MediaStoreManager() {
    }

    /**
     * Returns the new row's URI, or null when there is no context; dateAdded is stored as the
     * modification date.
     */
    public Uri insertImage(long dateAdded, String relativePath, String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "filename");
        ContentResolver resolver = context != null ? context.getContentResolver() : null;
        ContentValues contentValues = new ContentValues();

        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
        contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, Long.valueOf(dateAdded));
        // RELATIVE_PATH is a Q-level column, so older versions leave it out.
        if (ViewUtils2.isAtLeastQ()) {
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        }
        return resolver != null ? resolver.insert(GalleryAlbums.externalImageUri, contentValues) : null;
    }

    public void deleteImage(
        ContextWrapper contextWrapper,
        ActivityResultLauncher<IntentSenderRequest> launcher,
        String path,
        Function1<Boolean, Unit> callback
    ) {
        Intrinsics.checkNotNullParameter(path, "path");
        if (ViewUtils2.isAtLeastQ()) {
            Uri mediaUri = MediaUriResolver.resolveUri(contextWrapper, path);
            // A path with no matching media row reports false at once.
            if (mediaUri != null) {
                // Clears the shared ad flag before deleting; the flag stays cleared whatever the
                // outcome.
                AdConfig.getInstance().adFlag = false;
                ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
                try {
                    if (contentResolver != null) {
                        callback.invoke(contentResolver.delete(mediaUri, null, null) > 0);
                    } else {
                        callback.invoke(Boolean.FALSE);
                    }
                } catch (SecurityException e) {
                    // The callback is not invoked on this path; at most the consent request is
                    // launched.
                    PendingIntent pendingIntent = null;
                    // From R, a delete request is built for the URI. On Q, only a
                    // RecoverableSecurityException carries an action intent, so any other security
                    // error ends with nothing launched.
                    if (ViewUtils2.isAtLeastR()) {
                        ArrayList<Uri> editPendingUris = new ArrayList<>();
                        editPendingUris.add(mediaUri);
                        if (contentResolver != null) {
                            pendingIntent = MediaStore.createDeleteRequest(
                                contentResolver,
                                editPendingUris
                            );
                        }
                    } else if (ViewUtils2.isAtLeastQ() && e instanceof RecoverableSecurityException) {
                        RecoverableSecurityException recoverableSecurityException = (RecoverableSecurityException) e;
                        pendingIntent = recoverableSecurityException.getUserAction().getActionIntent();
                    }
                    if (pendingIntent != null) {
                        IntentSender intentSender = pendingIntent.getIntentSender();
                        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                        IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                        if (launcher != null) {
                            launcher.launch(request);
                        }
                    }
                }
            } else {
                callback.invoke(Boolean.FALSE);
            }
        } else {
            // Before Q, the file is removed from disk, and a successful delete is followed by a
            // media scan of the same path.
            boolean result = new File(path).delete();
            if (result) {
                MediaScannerConnection.scanFile(
                    contextWrapper,
                    new String[]{path},
                    null,
                    null
                );
                callback.invoke(result);
            } else {
                callback.invoke(Boolean.FALSE);
            }
        }
    }

    /**
     * Returns the DATA column of the first row, an empty string if that value is null, or null
     * when there is no context, cursor or row.
     */
    public String queryPath(Uri uri) {
        String filePath = null;
        Context context = this.context;
        ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
        Cursor cursor = contentResolver != null ? contentResolver.query(uri, null, null, null, null) : null;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                filePath =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (filePath == null) filePath = "";
            }
            cursor.close();
        }
        return filePath;
    }
}
