/*
 * Maps every row of a category query into a list of FrameCollage objects for the LiveData built in
 * observeByCategory. Room may call call() again each time frame_collage changes, so call only
 * closes its cursor and leaves the bound query alive for the next run. Column indices are resolved
 * by name on each run, and a cursor with no rows yields an empty list rather than null.
 */
package com.calmedor.photoframe.api.database.framecollage;

import android.database.Cursor;

import com.calmedor.photoframe.api.database.Converters;
import com.calmedor.photoframe.api.model.framecollage.FrameCollage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ObserveByCategoryCallable implements Callable<List<FrameCollage>> {
    final FrameCollageDao_Impl dao;
    final RoomSQLiteQuery statement;

    public ObserveByCategoryCallable(FrameCollageDao_Impl dao2, RoomSQLiteQuery queryStatement) {
        this.dao = dao2;
        this.statement = queryStatement;
    }

    @Override
    public final List<FrameCollage> call() {
        // A fresh cursor is opened on each run; false skips copying it and null means no
        // cancellation signal.
        Cursor _cursor = DBUtil.query(FrameCollageDao_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            // A missing column throws here, before any list is built.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfParentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWidth");
            int _cursorIndexOfParentHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHeight");
            int _cursorIndexOfImageThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbUrl");
            int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            int _cursorIndexOfZipFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileUrl");
            int _cursorIndexOfFrameCollageCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameCollageCategoryId");
            int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            int _cursorIndexOfListPartImage = CursorUtil.getColumnIndexOrThrow(_cursor, "listPartImage");
            int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
            // getCount presizes the list; with 3 matching rows it starts at capacity 3 and ends
            // with 3 items.
            List<FrameCollage> _result = new ArrayList<>(_cursor.getCount());
            // A new cursor sits before its first row, so moveToNext reaches row 0 on the first
            // pass and returns false after the last row.
            while (_cursor.moveToNext()) {
                FrameCollage _item = new FrameCollage();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setParentWidth(_cursor.getInt(_cursorIndexOfParentWidth));
                _item.setParentHeight(_cursor.getInt(_cursorIndexOfParentHeight));
                _item.setImageThumbUrl(_cursor.getString(_cursorIndexOfImageThumbUrl));
                _item.setThumb(_cursor.getString(_cursorIndexOfThumb));
                _item.setZipFileUrl(_cursor.getString(_cursorIndexOfZipFileUrl));
                _item.setFrameCollageCategoryId(_cursor.getString(_cursorIndexOfFrameCollageCategoryId));
                boolean _tmp;
                // Any nonzero stored value counts as downloaded; the adapters only write 0 or 1.
                if (_cursor.getInt(_cursorIndexOfIsDownloaded) != 0) {
                    _tmp = true;
                } else {
                    _tmp = false;
                }
                _item.setDownloaded(_tmp);
                // Converts the Gson JSON stored by the adapters back into the part list.
                _item.setListPartImage(Converters.parsePathDataList(_cursor.getString(_cursorIndexOfListPartImage)));
                boolean _tmp2;
                if (_cursor.getInt(_cursorIndexOfIsUpdate) != 0) {
                    _tmp2 = true;
                } else {
                    _tmp2 = false;
                }
                _item.setUpdate(_tmp2);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed; each run opens a new one.
            _cursor.close();
        }
    }

    // The statement is reused by every re-run of the observed query, so it is released only here.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
