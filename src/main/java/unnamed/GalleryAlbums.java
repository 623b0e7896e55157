/*
 * Reads images from the device media store, groups them into albums and lists the images of one
 * album. Every query shares the same filter, four path-suffix patterns plus a non-empty size from
 * buildSelection and buildSelectionArgs, and runs against externalImageUri, which the static
 * initializer sets once. loadAlbums makes one pass to build an album per bucket id. It then adds
 * the special entries, restores the remembered album from PhotoFramePrefs and hands that album's
 * items from queryAlbumItems to the callback. On an exception the stack trace is printed and
 * whatever was collected so far is returned.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.calmedor.photoframe.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class GalleryAlbums {

    /**
     * Used to tell the device camera's own folder apart from other buckets that are also named
     * "Camera".
     */
    public static final String cameraDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + "Camera";

    /**
     * Item URIs are formed by appending a row id to this URI, so it must match the URI the rows
     * were queried from.
     */
    public static final Uri externalImageUri;

    /**
     * Returns a new mutable list on each call, so callers can append their own arguments after the
     * four patterns. The order of the patterns matches the four placeholders from buildSelection.
     */
    public static final ArrayList buildSelectionArgs() {
        ArrayList arrayList = new ArrayList();
        String[] names = {".jpg", ".jpeg", ".png", ".webp"};
        for (int i = 0; i < 4; i++) {
            arrayList.add("%" + names[i]);
        }
        return arrayList;
    }

    // Paths ending with one of the known suffixes, non-empty files only.
    public static final String buildSelection() {
        String str = "(";
        // Produces "(_data LIKE ? OR _data LIKE ? OR _data LIKE ? OR _data LIKE ?) AND _size  >
        // 0". The parentheses keep the OR group intact, so any clause a caller appends with AND
        // applies to all four suffixes.
        for (int i = 0; i < 4; i++) {
            str = str + "_data LIKE ?";
            if (i < 3) {
                str = str + " OR ";
            }
        }
        return str + ") AND _size  > 0";
    }

    /**
     * Returns the album list and, as side effects, may write the last album id and invokes the
     * callback. If the query or a row fails, it returns the folders collected so far without the
     * extra entries and without calling the callback.
     */
    public static final ArrayList loadAlbums(Application application, Function1<AlbumUpdate, Unit> callback) {
        Album album;
        Album album4;
        ArrayList arrayList = new ArrayList();
        try {
            String[] strArr = {"bucket_display_name", "bucket_id", "_data"};
            String buildSelection = buildSelection();
            ArrayList buildSelectionArgs = buildSelectionArgs();
            HashSet hashSet = new HashSet();
            String string = application.getString(R.string.text_recent);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Acts as the all-images entry: it counts every row and takes the first row's path,
            // which is the newest image, as its imgUrl.
            album4 = new Album(null, string, null, 0, false, false, 221);
            album = null;
            ContentResolver contentResolver = application.getContentResolver();
            if (contentResolver != null) {
                // Because rows are sorted newest first, the path passed into each new Album comes
                // from that bucket's most recently modified image.
                Cursor query = contentResolver.query(externalImageUri, strArr, buildSelection, (String[]) buildSelectionArgs.toArray(new String[0]), "date_modified DESC");
                if (query != null) {
                    try {
                        Cursor cursor = query;
                        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("bucket_display_name");
                        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("bucket_id");
                        int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("_data");
                        while (cursor.moveToNext()) {
                            String string2 = cursor.getString(columnIndexOrThrow);
                            // Null columns become empty strings, so the later checks never see
                            // null; all rows without a bucket id share the single "" bucket.
                            if (string2 == null) {
                                string2 = "";
                            }
                            String string3 = cursor.getString(columnIndexOrThrow2);
                            if (string3 == null) {
                                string3 = "";
                            }
                            String string4 = cursor.getString(columnIndexOrThrow3);
                            if (string4 == null) {
                                string4 = "";
                            }
                            // add returns true only the first time an id appears, which gives
                            // exactly one Album per bucket. Later rows of the same bucket go to
                            // the else branch.
                            boolean add = hashSet.add(string3);
                            String str = cameraDirPath;
                            if (add) {
                                Album album5 = new Album(string3, null, string4, 0, false, false, 250);
                                if (TextUtils.isEmpty(string2)) {
                                    album5.albumName = "No Name";
                                } else {
                                    album5.albumName = string2;
                                }
                                // For example, a path /storage/emulated/0/DCIM/Camera/a.jpg
                                // qualifies only if its parent equals cameraDirPath exactly. A
                                // "Camera" bucket stored elsewhere is treated as an ordinary
                                // folder.
                                if (TextUtils.equals(string2, "Camera")) {
                                    if (TextUtils.equals(new File(string4).getParent(), str)) {
                                        album5.isCamera = true;
                                        // The camera album is held outside arrayList so that it
                                        // can be placed near the front after sorting.
                                        album = album5;
                                    } else {
                                        arrayList.add(album5);
                                    }
                                } else {
                                    arrayList.add(album5);
                                }
                            } else {
                                // The camera album is counted here because it is not in arrayList.
                                // The linear search below makes each repeated row cost one scan of
                                // the folder list.
                                if (TextUtils.equals(string2, "Camera")) {
                                    if (TextUtils.equals(new File(string4).getParent(), str)) {
                                        if (album != null) {
                                            album.count++;
                                        }
                                    }
                                }
                                Iterator it2 = arrayList.iterator();
                                Object found;
                                while (true) {
                                    if (!it2.hasNext()) {
                                        found = null;
                                        break;
                                    } else {
                                        found = it2.next();
                                        if (Intrinsics.areEqual(((Album) found).albumId, string3)) {
                                            break;
                                        }
                                    }
                                }
                                Album album7 = (Album) found;
                                if (album7 != null) {
                                    album7.count++;
                                }
                            }
                            // Only the first row overall fills imgUrl, so the cover is the newest
                            // image across all buckets.
                            if (TextUtils.isEmpty(album4.imgUrl)) {
                                album4.imgUrl = string4;
                            }
                            album4.count++;
                        }
                        cursor.close();
                    } catch (Throwable th) {
                        // If a row throws an Exception, the cursor is closed, the trace is printed
                        // and the partial folder list is returned early.
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            try {
                                CloseableKt.closeFinally(query, th);
                                throw th2;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return arrayList;
                            }
                        }
                    }
                    CloseableKt.closeFinally(query, null);
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            return arrayList;
        }
        try {
            if (arrayList.size() > 0) {
                // Only the ordinary folders are sorted; the special entries are inserted after
                // sorting so that they stay at the front.
                NameComparator nameComparator = new NameComparator();
                arrayList.sort(nameComparator);
            }
            // Each special entry is inserted at index 0, so the last one inserted ends up first.
            // For example, folders [A, B] with every entry present become [recent, camera, Google
            // Photos, A, B].
            if (isGooglePhotosEnabled(application)) {
                Album album9 = new Album(null, "Google Photos", null, R.drawable.ic_google_photos, false, true, 85);
                if (true ^ arrayList.isEmpty()) {
                    arrayList.add(0, album9);
                } else {
                    arrayList.add(album9);
                }
            }
            if (album != null) {
                if (true ^ arrayList.isEmpty()) {
                    arrayList.add(0, album);
                } else {
                    arrayList.add(album);
                }
            }
            if (true ^ arrayList.isEmpty()) {
                arrayList.add(0, album4);
            } else {
                arrayList.add(album4);
            }
            if (!arrayList.isEmpty()) {
                String string5 = PhotoFramePrefs.get(application).preferences.getString("KEY_ALBUM_ID_LAST", "");
                if (string5 == null) {
                    string5 = "";
                }
                // On a first run with no saved id, the id of the first entry is stored before the
                // lookup below.
                if (TextUtils.isEmpty(string5)) {
                    PhotoFramePrefs.get(application).setLastAlbumId(((Album) arrayList.get(0)).albumId);
                }
                Iterator it3 = arrayList.iterator();
                Object lastAlbum;
                // Preferences are re-read for each album. TextUtils.equals does not treat null and
                // "" as equal, so an album with a null id does not match a saved empty id.
                while (true) {
                    if (!it3.hasNext()) {
                        lastAlbum = null;
                        break;
                    }
                    Object next = it3.next();
                    String albumId = ((Album) next).albumId;
                    String string6 = PhotoFramePrefs.get(application).preferences.getString("KEY_ALBUM_ID_LAST", "");
                    if (string6 == null) {
                        string6 = "";
                    }
                    if (TextUtils.equals(albumId, string6)) {
                        lastAlbum = next;
                        break;
                    }
                }
                // When nothing matched, lastAlbum is null and indexOf returns -1. The saved id is
                // then cleared and the first entry is selected instead.
                int indexOf = arrayList.indexOf(lastAlbum);
                if (indexOf == -1) {
                    PhotoFramePrefs.get(application).setLastAlbumId("");
                    indexOf = 0;
                }
                ((Album) arrayList.get(indexOf)).isSelected = true;
                // The selected album's items are queried synchronously here and delivered with
                // selected set to false.
                callback.invoke(queryAlbumItems(application, ((Album) arrayList.get(indexOf)).albumId, ((Album) arrayList.get(indexOf)).albumName, false));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return arrayList;
        }
        return arrayList;
    }

    /**
     * An empty albumId means no bucket filter, which yields every matching image. Otherwise " AND
     * bucket_id =? " is appended and the id becomes the fifth argument. Items come newest first,
     * and a failure returns the items gathered so far.
     */
    public static final AlbumUpdate queryAlbumItems(Application application, String albumId, String albumName, boolean selected) {
        Intrinsics.checkNotNullParameter(albumId, "albumId");
        Intrinsics.checkNotNullParameter(albumName, "albumName");
        ArrayList arrayList = new ArrayList();
        try {
            String[] strArr = {"_data", "_id"};
            String buildSelection = TextUtils.isEmpty(albumId) ? buildSelection() : buildSelection() + " AND bucket_id =? ";
            ArrayList buildSelectionArgs = TextUtils.isEmpty(albumId) ? buildSelectionArgs() : buildSelectionArgs();
            if (!TextUtils.isEmpty(albumId)) {
                buildSelectionArgs.add(albumId);
            }
            ContentResolver contentResolver = application.getContentResolver();
            if (contentResolver == null) {
                return new AlbumUpdate(albumName, arrayList, selected);
            }
            Cursor query = contentResolver.query(externalImageUri, strArr, buildSelection, (String[]) buildSelectionArgs.toArray(new String[0]), "date_modified DESC");
            if (query == null) {
                return new AlbumUpdate(albumName, arrayList, selected);
            }
            try {
                Cursor cursor = query;
                while (cursor.moveToNext()) {
                    String string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    if (string == null) {
                        string = "";
                    }
                    long j = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    // Builds each item's content URI from its row id; for example, id 42 gives
                    // externalImageUri with "/42" appended.
                    Uri uri = ContentUris.withAppendedId(externalImageUri, j);
                    Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
                    arrayList.add(new AlbumItem(string, uri, Long.valueOf(j)));
                }
                cursor.close();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    try {
                        CloseableKt.closeFinally(query, th);
                        throw th2;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return new AlbumUpdate(albumName, arrayList, selected);
                    }
                }
            }
            CloseableKt.closeFinally(query, null);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return new AlbumUpdate(albumName, arrayList, selected);
    }

    /**
     * Matches str as a substring of the file path. Any % or _ inside str also acts as a LIKE
     * wildcard, and a null str becomes the literal text "null" in the pattern.
     */
    public static final ArrayList searchImagesByPath(ContextWrapper contextWrapper, String str) {
        Intrinsics.checkNotNullParameter(contextWrapper, "context");
        ArrayList arrayList = new ArrayList();
        try {
            String[] strArr = {"_data", "date_modified"};
            String str2 = buildSelection() + " AND _data like ? ";
            ArrayList buildSelectionArgs = buildSelectionArgs();
            // This becomes the fifth argument, paired with the appended "_data like ?" clause.
            buildSelectionArgs.add("%" + str + "%");
            ContentResolver contentResolver = contextWrapper.getContentResolver();
            if (contentResolver == null) {
                return arrayList;
            }
            Cursor query = contentResolver.query(externalImageUri, strArr, str2, (String[]) buildSelectionArgs.toArray(new String[0]), "date_modified DESC");
            if (query == null) {
                return arrayList;
            }
            try {
                Cursor cursor = query;
                while (cursor.moveToNext()) {
                    String string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    if (string == null) {
                        string = "";
                    }
                    // date_modified is stored in seconds; multiplying by 1000 converts it to
                    // milliseconds, so 1700000000 becomes 1700000000000.
                    arrayList.add(new ImageData(string, cursor.getLong(cursor.getColumnIndexOrThrow("date_modified")) * 1000));
                }
                cursor.close();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // The cursor is closed before the Throwable continues outward. An Exception
                    // then reaches the outer catch, which returns the images read so far.
                    CloseableKt.closeFinally(query, th);
                }
            }
            CloseableKt.closeFinally(query, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /** True when the Google Photos app is installed and enabled on the device. */
    public static boolean isGooglePhotosEnabled(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo("com.google.android.apps.photos", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    static {
        Uri externalContentUri;
        // Runs once when the class loads; on Q and later it uses the "external" volume URI,
        // otherwise the legacy constant.
        if (ViewUtils2.isAtLeastQ()) {
            externalContentUri = MediaStore.Images.Media.getContentUri("external");
            Intrinsics.checkNotNull(externalContentUri);
        } else {
            externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Intrinsics.checkNotNull(externalContentUri);
        }
        externalImageUri = externalContentUri;
    }
}
