/*
 * Runs a Uri query that yields a Cursor, and closes the source.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource {

    Cursor query(final Uri uri, final String[] projection, final String[] selectionArgs);

    void close();
}
