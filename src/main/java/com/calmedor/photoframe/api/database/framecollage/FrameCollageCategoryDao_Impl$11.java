/*
 * Reads at most one FrameCollageCategory from its query: the first row if there is one, otherwise
 * null. It queries the dao's database and releases both the cursor and the query in finally, so
 * one instance serves a single call.
 */
package com.calmedor.photoframe.api.database.framecollage;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.framecollage.FrameCollageCategory;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class FrameCollageCategoryDao_Impl$11 implements Callable {
    RoomSQLiteQuery statement;

    FrameCollageCategoryDao_Impl dao;

    @Override
    public final Object call() {
        final Cursor _cursor = DBUtil.query(FrameCollageCategoryDao_Impl.getDatabase(dao), statement, false, null);
        try {
            // Each getColumnIndexOrThrow throws if the named column is missing from the result,
            // before any row is read.
            final int _cursorIndexOfId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPriority =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfLogoUrl =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
            final int _cursorIndexOfLogoThumbnailUrl =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
            final int _cursorIndexOfThumb =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final FrameCollageCategory _result;
            // Only the first row is used, so any further matching rows are ignored. With zero rows
            // moveToFirst() is false and the result is null.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                final String _tmpLogoUrl;
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                final String _tmpLogoThumbnailUrl;
                _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
                final String _tmpThumb;
                _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                // Priority comes first in the argument list, following the constructor rather than
                // the column order.
                _result = new FrameCollageCategory(_tmpPriority,_tmpId,_tmpName,_tmpLogoUrl,_tmpLogoThumbnailUrl,_tmpThumb);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // This returns the query to Room's pool, so call() must run only once per instance.
            statement.release();
        }
    }
}
