/*
 * Turns every row of the query it is given into a list of FrameCollageCategory for the LiveData
 * from observeAll, which calls call() again each time the tracked table changes. Each call opens
 * and closes its own cursor, while the query object stays bound to this callable for as long as
 * the callable lives.
 */
package com.calmedor.photoframe.api.database.framecollage;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.framecollage.FrameCollageCategory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class FrameCollageCategoryDao_Impl$10 implements Callable {
    final FrameCollageCategoryDao_Impl dao;

    final RoomSQLiteQuery statement;

    public FrameCollageCategoryDao_Impl$10(FrameCollageCategoryDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final Cursor _cursor = DBUtil.query(FrameCollageCategoryDao_Impl.getDatabase(dao), statement, false, null);
        try {
            // Column positions are looked up by name once per run, before the loop.
            // getColumnIndexOrThrow throws if the result lacks a column, so a renamed column fails
            // here rather than partway through the rows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
            final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            // getCount() only presizes the list. An empty table gives an empty list, never null.
            final ArrayList<FrameCollageCategory> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                final String _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                final String _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
                final String _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                // The constructor takes priority first, then id, name, logoUrl, logoThumbnailUrl
                // and thumb, which differs from the column order.
                _result.add(new FrameCollageCategory(_tmpPriority,_tmpId,_tmpName,_tmpLogoUrl,_tmpLogoThumbnailUrl,_tmpThumb));
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a lookup or a row read throws.
            _cursor.close();
        }
    }

    // The query is re-run on every invalidation, so it is only released once this callable is collected.
    @Override
    public final void finalize() {
        statement.release();
    }
}
