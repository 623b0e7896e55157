/*
 * Queries MediaStore for mini-kind image thumbnails whose image id equals the last path segment of
 * the given Uri, and returns the ContentResolver's cursor as is, which may be null.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailQuery implements ThumbnailSource {
  /**
   * Only the DATA column is requested, so the cursor has a single column at index 0.
   */
  public static final String[] projection =
      new String[] {MediaStore.Images.ImageColumns.DATA};
  public final ContentResolver resolver;

  public ThumbnailQuery(ContentResolver resolver) {
    this.resolver = resolver;
  }

  @Override
  public final Cursor query(Uri uri) {
    // The id is passed as a bound argument for the ? placeholder rather than joined into the
    // selection text.
    String[] selectionArgs =
        new String[] {
            uri.getLastPathSegment(),
        };
    return resolver.query(
        MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
        projection,
        MediaStore.Images.Thumbnails.KIND
            + " = "
            + MediaStore.Images.Thumbnails.MINI_KIND
            + " AND "
            + MediaStore.Images.Thumbnails.IMAGE_ID
            + " = ?",
        selectionArgs,
        /* sortOrder= */ null);
  }
}
