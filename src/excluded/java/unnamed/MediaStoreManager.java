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

import androidx.activity.result.IntentSenderRequest;

import com.calmedor.photoframe.MyApplication;

import java.io.File;
import java.util.ArrayList;

public final class MediaStoreManager implements OpenHelperFactory, InstanceProvider {
    public static final MediaStoreManager INSTANCE = new MediaStoreManager();
    public Context context;

    public MediaStoreManager(Context context) {
        this.context = context;
    }

    public MediaStoreManager() {
    }

    @Override
    public Object createProvider() {
        ProviderOptions options = new ProviderOptions();
        return new ContextProvider(context, options);
    }

    @Override
    public DatabaseHandle createOpenHelper(HelperConfig config) {
        Checks.checkParameter("context", context);
        HelperConfigBuilder builder = new HelperConfigBuilder(context);
        builder.name = config.name;
        HelperCallback callback = config.callback;
        Checks.checkParameter("callback", callback);
        builder.callback = callback;
        builder.noBackupDirectory = true;
        return new AppHelpers(0).createCall(builder.build());
    }

    public Uri insertImage(long dateAdded, String relativePath, String displayName) {
        Checks.checkParameter("filename", displayName);
        ContentResolver resolver = context != null ? context.getContentResolver() : null;
        ContentValues contentValues = new ContentValues();

        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
        contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, Long.valueOf(dateAdded));
        if (ViewUtils2.isAtLeastQ()) {
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        }
        return resolver != null ? resolver.insert(GalleryAlbums.externalImagesUri, contentValues) : null;
    }

    public void deleteImage(
        ContextWrapper contextWrapper,
        ResultLauncher launcher,
        String path,
        ResultCallback callback
    ) {
        Checks.checkParameter("path", path);
        if (ViewUtils2.isAtLeastQ()) {
            Uri mediaUri = MediaUris.uriForPath(contextWrapper, path);
            if (mediaUri != null) {
                MyApplication application = ApplicationHolder.get();
                application.refreshMedia = false;
                ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
                try {
                    if (contentResolver != null) {
                        callback.onResult(contentResolver.delete(mediaUri, null, null) > 0);
                    } else {
                        callback.onResult(Boolean.FALSE);
                    }
                } catch (SecurityException e) {
                    PendingIntent pendingIntent = null;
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
                        Checks.checkExpression("getIntentSender(...)", intentSender);
                        IntentSenderRequest request = new SenderRequestBuilder(intentSender).build();
                        if (launcher != null) {
                            launcher.launch(request);
                        }
                    }
                }
            } else {
                callback.onResult(Boolean.FALSE);
            }
        } else {
            boolean result = new File(path).delete();
            if (result) {
                MediaScannerConnection.scanFile(
                    contextWrapper,
                    new String[]{path},
                    null,
                    new ScanResultListener(callback, result)
                );
            } else {
                callback.onResult(Boolean.FALSE);
            }
        }
    }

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
