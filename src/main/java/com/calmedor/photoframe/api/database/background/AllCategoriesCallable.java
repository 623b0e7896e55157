/*
 * Runs one prepared query against the background_category table for BackgroundCategoryDao_Impl and
 * turns each returned row into a BackgroundCategory object. The caller sets the dao and statement
 * fields first. call() then gets the database through the DAO's static accessor and reads the
 * cursor row by row. Before returning, it closes the cursor and releases the statement, so each
 * instance serves a single run.
 */
package com.calmedor.photoframe.api.database.background;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.background.BackgroundCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Implementing Callable lets the read be handed to any executor or helper that expects a unit of
 * work returning a list. The class itself fixes neither the thread nor the timing.
 */
class AllCategoriesCallable implements Callable<List<BackgroundCategory>> {
    /**
     * DAO whose database is queried. It must be set before call(), because getDatabase
     * dereferences it directly.
     */
    BackgroundCategoryDao_Impl dao;

    /**
     * Prepared query to run, with its arguments already bound. call() releases it in its finally
     * block, so it must not be run again after one call.
     */
    RoomSQLiteQuery statement;

    @Override
    public List<BackgroundCategory> call() {
        // No cancellation signal is passed, so once started the query runs to the end of the
        // result set.
        final Cursor cursor = DBUtil.query(BackgroundCategoryDao_Impl.getDatabase(dao), statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if the result lacks any of these nineteen columns, so the statement has to
            // select every column of the table.
            final int backgroundCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundCategoryId");
            final int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int priority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int thumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            final int logoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            final int logoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoThumbnailUrl");
            final int homeUrl = CursorUtil.getColumnIndexOrThrow(cursor, "homeUrl");
            final int homeThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "homeThumbnailUrl");
            final int isRepresent = CursorUtil.getColumnIndexOrThrow(cursor, "isRepresent");
            final int backgroundColor = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
            final int totalItems = CursorUtil.getColumnIndexOrThrow(cursor, "totalItems");
            final int zipFileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "zipFileUrl");
            final int zipFileAutoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "zipFileAutoUrl");
            final int levelVip = CursorUtil.getColumnIndexOrThrow(cursor, "levelVip");
            final int levelVipShow = CursorUtil.getColumnIndexOrThrow(cursor, "levelVipShow");
            final int isDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            final int isUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "isUpdate");
            final int timeDownload = CursorUtil.getColumnIndexOrThrow(cursor, "timeDownload");
            // Sized to the row count so the list does not regrow. An empty result gives an empty
            // list, never null.
            final List<BackgroundCategory> result = new ArrayList<BackgroundCategory>(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // each row is visited once.
            while (cursor.moveToNext()) {
                final BackgroundCategory item;
                item = new BackgroundCategory();
                final String _tmpBackgroundCategoryId;
                _tmpBackgroundCategoryId = cursor.getString(backgroundCategoryId);
                item.setBackgroundCategoryId(_tmpBackgroundCategoryId);
                final String _tmpName;
                _tmpName = cursor.getString(name);
                item.setName(_tmpName);
                final int _tmpPriority;
                _tmpPriority = cursor.getInt(priority);
                item.setPriority(_tmpPriority);
                final int _tmpType;
                _tmpType = cursor.getInt(type);
                item.setType(_tmpType);
                final String _tmpThumb;
                _tmpThumb = cursor.getString(thumb);
                item.setThumb(_tmpThumb);
                final String _tmpLogoUrl;
                _tmpLogoUrl = cursor.getString(logoUrl);
                item.setLogoUrl(_tmpLogoUrl);
                final String _tmpLogoThumbnailUrl;
                _tmpLogoThumbnailUrl = cursor.getString(logoThumbnailUrl);
                item.setLogoThumbnailUrl(_tmpLogoThumbnailUrl);
                final String _tmpHomeUrl;
                // Only homeUrl, homeThumbnailUrl, backgroundColor, zipFileUrl and zipFileAutoUrl
                // get an isNull check. The other text columns are read directly.
                if (cursor.isNull(homeUrl)) {
                    _tmpHomeUrl = null;
                } else {
                    _tmpHomeUrl = cursor.getString(homeUrl);
                }
                item.setHomeUrl(_tmpHomeUrl);
                final String _tmpHomeThumbnailUrl;
                if (cursor.isNull(homeThumbnailUrl)) {
                    _tmpHomeThumbnailUrl = null;
                } else {
                    _tmpHomeThumbnailUrl = cursor.getString(homeThumbnailUrl);
                }
                item.setHomeThumbnailUrl(_tmpHomeThumbnailUrl);
                final boolean _tmpIsRepresent;
                final int _tmp;
                _tmp = cursor.getInt(isRepresent);
                // The flag is stored as an integer. Any non-zero value, such as 1 or 2, reads as
                // true and only 0 reads as false.
                _tmpIsRepresent = _tmp != 0;
                item.setRepresent(_tmpIsRepresent);
                final String _tmpBackgroundColor;
                if (cursor.isNull(backgroundColor)) {
                    _tmpBackgroundColor = null;
                } else {
                    _tmpBackgroundColor = cursor.getString(backgroundColor);
                }
                item.setBackgroundColor(_tmpBackgroundColor);
                final int _tmpTotalItems;
                _tmpTotalItems = cursor.getInt(totalItems);
                item.setTotalItems(_tmpTotalItems);
                final String _tmpZipFileUrl;
                if (cursor.isNull(zipFileUrl)) {
                    _tmpZipFileUrl = null;
                } else {
                    _tmpZipFileUrl = cursor.getString(zipFileUrl);
                }
                item.setZipFileUrl(_tmpZipFileUrl);
                final String _tmpZipFileAutoUrl;
                if (cursor.isNull(zipFileAutoUrl)) {
                    _tmpZipFileAutoUrl = null;
                } else {
                    _tmpZipFileAutoUrl = cursor.getString(zipFileAutoUrl);
                }
                item.setZipFileAutoUrl(_tmpZipFileAutoUrl);
                final int _tmpLevelVip;
                _tmpLevelVip = cursor.getInt(levelVip);
                item.setLevelVip(_tmpLevelVip);
                final int _tmpLevelVipShow;
                _tmpLevelVipShow = cursor.getInt(levelVipShow);
                item.setLevelVipShow(_tmpLevelVipShow);
                final boolean _tmpIsDownloaded;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(isDownloaded);
                _tmpIsDownloaded = _tmp_1 != 0;
                item.setDownloaded(_tmpIsDownloaded);
                final boolean _tmpIsUpdate;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(isUpdate);
                _tmpIsUpdate = _tmp_2 != 0;
                item.setUpdate(_tmpIsUpdate);
                final long _tmpTimeDownload;
                // Read as a long, so values beyond the int range are kept whole.
                _tmpTimeDownload = cursor.getLong(timeDownload);
                item.setTimeDownload(_tmpTimeDownload);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
