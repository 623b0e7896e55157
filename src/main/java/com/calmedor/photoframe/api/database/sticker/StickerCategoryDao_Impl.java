/*
 * Implements the sticker category DAO on a Room database. Queries and writes on sticker_category
 * are built here and, for most methods, handed to the package's callable and adapter classes.
 * Suspending reads and writes go through CoroutinesRoom.execute with a Callable. LiveData queries
 * register a callable with the invalidation tracker, so it reruns on every table change. Blocking
 * methods run directly on the caller's thread. The constructor creates one insertion, deletion and
 * update adapter and two shared statements per instance, and the static accessors at the end let
 * the callables reach these private members.
 */
package com.calmedor.photoframe.api.database.sticker;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabaseKt;
import java.util.List;

/**
 * Final: all behaviour comes from the members below and the helper classes they create.
 */
public final class StickerCategoryDao_Impl implements StickerCategoryDao {
    /**
     * Every query, adapter and statement of this DAO runs against this database.
     */
    private final RoomDatabase __db;

    /**
     * Insertion uses INSERT OR IGNORE, so a conflicting row is skipped rather than raising.
     */
    private final EntityInsertionAdapter<StickerCategory> __insertionAdapterOfStickerCategory;

    /**
     * Deletes by stickerCategoryId only; the other fields of the passed entity are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<StickerCategory> __deletionAdapterOfStickerCategory;

    /**
     * Rewrites every column of the row matched by stickerCategoryId and aborts on a constraint
     * violation.
     */
    private final EntityDeletionOrUpdateAdapter<StickerCategory> __updateAdapterOfStickerCategory;

    /**
     * Compiled statement reused by updateCategory; it must be released after each acquire so it
     * can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownload;

    /**
     * Backs deleteAllNow; acquired and released around each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Adapters and statements are created eagerly, one of each per DAO, and each also stores this
     * DAO.
     */
    public StickerCategoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStickerCategory = new StickerCategoryInsertionAdapter(this, __db);
        this.__deletionAdapterOfStickerCategory = new StickerCategoryDeletionAdapter(this, __db);
        this.__updateAdapterOfStickerCategory = new StickerCategoryUpdateAdapter(this, __db);
        this.__preparedStmtOfUpdateDownload = new UpdateDownloadStatement(this, __db);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(this, __db);
    }

    @Override
    public Object insertAll(final List<StickerCategory> stickerCategories,
            final Continuation<? super Unit> $completion) {
        // The body is the interface's default implementation, run inside RoomDatabaseKt.withTransaction, so
        // the insert behaviour is defined there.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> StickerCategoryDao.DefaultImpls.insertAll(StickerCategoryDao_Impl.this, stickerCategories, __cont), $completion);
    }

    /**
     * Delegates to the interface's default insert inside a suspending transaction; the Long it
     * completes with comes from that default, not from this class.
     */
    @Override
    public Object insert(final StickerCategory stickerCategory,
            final Continuation<? super Long> $completion) {
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> StickerCategoryDao.DefaultImpls.insert(StickerCategoryDao_Impl.this, stickerCategory, __cont), $completion);
    }

    /**
     * True marks the call as transactional, and UpdateCategoryCallable also begins a transaction
     * around the adapter's update.
     */
    @Override
    public Object update(final StickerCategory stickerCategory,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new UpdateCategoryCallable(this, stickerCategory), $completion);
    }

    /**
     * Sets thumb and timeDownload for one id and always flags it downloaded and not pending an
     * update. The callable's constructor takes the id last, unlike this method's parameter order.
     */
    @Override
    public Object updateCategory(final String stickerCategoryId, final String thumb, final long timeDownload,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new UpdateDownloadCallable(this, thumb, timeDownload, stickerCategoryId), $completion);
    }

    /**
     * Guards against calling this blocking method inside a suspending transaction. The row id
     * comes from the insertion adapter and is returned only after a successful commit. Because the
     * insert uses OR IGNORE, a skipped row yields -1 rather than an exception.
     */
    @Override
    public long insertReturningId(final StickerCategory category) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfStickerCategory.insertAndReturnId(category);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The statement is acquired before the transaction and released in the outer finally, so it
     * returns to its shared slot even when the delete or the commit throws.
     */
    public void deleteAllNow() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // Removes every row; the returned change count is discarded.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * The cancellation signal lets a cancelled coroutine stop the running query; false means no
     * transaction is opened for this read.
     */
    @Override
    public Object count(final Continuation<? super Integer> $completion) {
        final String _sql = "SELECT COUNT(*) FROM sticker_category";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CountCallable(this, _statement), $completion);
    }

    /**
     * Issues no query of its own: the result comes from the interface default, run with this DAO
     * as receiver.
     */
    @Override
    public Object isEmpty(final Continuation<? super Boolean> $completion) {
        return StickerCategoryDao.DefaultImpls.isEmpty(this, $completion);
    }

    /**
     * The argument is matched against stickerCategoryId, not categoryName, and LIMIT 1 keeps at
     * most one row.
     */
    @Override
    public Object findByName(final String name,
            final Continuation<? super StickerCategory> $completion) {
        final String _sql = "SELECT * FROM sticker_category WHERE stickerCategoryId =? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Placeholders are numbered from 1, so the single argument goes to index 1.
        _statement.bindString(_argIndex, name);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FindByNameCallable(this, _statement), $completion);
    }

    /**
     * Inserts every category in one transaction, so an exception rolls back all of them. The
     * returned list holds one id per input, in order, with -1 for each row skipped by OR IGNORE.
     */
    @Override
    public List insertAllReturningIds(final List<StickerCategory> categories) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List _result = __insertionAdapterOfStickerCategory.insertAndReturnIdsList(categories);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns a LiveData whose ObserveAllCallable reruns on each sticker_category change; false
     * means each refresh is not wrapped in a transaction.
     */
    @Override
    public LiveData<List<StickerCategory>> observeAll() {
        final String _sql = "SELECT * FROM sticker_category ORDER BY priority ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"sticker_category"}, false, new ObserveAllCallable(this, _statement));
    }

    @Override
    public LiveData<List<StickerCategory>> observeCategories() {
        // Downloaded categories come first, the newest download first among them, and priority
        // breaks the remaining ties.
        final String _sql = "SELECT * FROM sticker_category ORDER BY isDownloaded DESC, timeDownload DESC, priority ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"sticker_category"}, false, new ObserveCategoriesCallable(this, _statement));
    }

    @Override
    public LiveData<List<StickerCategory>> observeRepresent(final boolean isRepresent) {
        // Binding happens once here, so the LiveData keeps the same filter for its whole life:
        // false binds 0 and true binds 1.
        final String _sql = "SELECT * FROM sticker_category WHERE isRepresent=? ORDER BY priority ASC LIMIT 3";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, isRepresent ? 1L : 0L);
        return __db.getInvalidationTracker().createLiveData(new String[] {"sticker_category"}, false, new ObserveRepresentCallable(this, _statement));
    }

    /**
     * Synchronous lookup on the caller's thread. Only rows with isDownloaded = 1 match, and null
     * is returned when none do.
     */
    public StickerCategory findDownloadedById(final String stickerCategoryId) {
        final String _sql = "SELECT * FROM sticker_category WHERE stickerCategoryId =? AND isDownloaded =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, stickerCategoryId);
        _argIndex = 2;
        // The constant 1 is the stored form of true, so only downloaded rows can match.
        _statement.bindLong(_argIndex, 1);
        // Checked after binding but before the query runs, so a call inside a suspending
        // transaction throws before any cursor opens.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name; a missing column throws
            // IllegalArgumentException before anything is read.
            final int _cursorIndexOfStickerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfCategoryLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryLogo");
            final int _cursorIndexOfCategoryThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryThumbnail");
            final int _cursorIndexOfHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeUrl");
            final int _cursorIndexOfHomeThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeThumbnailUrl");
            final int _cursorIndexOfIsRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepresent");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItems");
            final int _cursorIndexOfZipFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileUrl");
            final int _cursorIndexOfZipFileAutoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileAutoUrl");
            final int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
            final int _cursorIndexOfLevelVipShow = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVipShow");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
            final int _cursorIndexOfTimeDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDownload");
            final StickerCategory _result;
            // Only the first row is mapped; any further matches are ignored.
            if (_cursor.moveToFirst()) {
                _result = new StickerCategory();
                final String _tmpStickerCategoryId;
                _tmpStickerCategoryId = _cursor.getString(_cursorIndexOfStickerCategoryId);
                _result.setStickerCategoryId(_tmpStickerCategoryId);
                final String _tmpCategoryName;
                _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                _result.setCategoryName(_tmpCategoryName);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _result.setPriority(_tmpPriority);
                final String _tmpThumb;
                _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                _result.setThumb(_tmpThumb);
                final String _tmpCategoryLogo;
                _tmpCategoryLogo = _cursor.getString(_cursorIndexOfCategoryLogo);
                _result.setCategoryLogo(_tmpCategoryLogo);
                final String _tmpCategoryThumbnail;
                _tmpCategoryThumbnail = _cursor.getString(_cursorIndexOfCategoryThumbnail);
                _result.setCategoryThumbnail(_tmpCategoryThumbnail);
                final String _tmpHomeUrl;
                // Nullable columns get an isNull check, while the text columns above are read
                // directly.
                if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
                    _tmpHomeUrl = null;
                } else {
                    _tmpHomeUrl = _cursor.getString(_cursorIndexOfHomeUrl);
                }
                _result.setHomeUrl(_tmpHomeUrl);
                final String _tmpHomeThumbnailUrl;
                if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
                    _tmpHomeThumbnailUrl = null;
                } else {
                    _tmpHomeThumbnailUrl = _cursor.getString(_cursorIndexOfHomeThumbnailUrl);
                }
                _result.setHomeThumbnailUrl(_tmpHomeThumbnailUrl);
                final boolean _tmpIsRepresent;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRepresent);
                // Non-zero means true; a stored 0 gives false, and the other two flags follow the
                // same rule.
                _tmpIsRepresent = _tmp != 0;
                _result.setRepresent(_tmpIsRepresent);
                final String _tmpBackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null;
                } else {
                    _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }
                _result.setBackgroundColor(_tmpBackgroundColor);
                final int _tmpTotalItems;
                _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
                _result.setTotalItems(_tmpTotalItems);
                final String _tmpZipFileUrl;
                if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
                    _tmpZipFileUrl = null;
                } else {
                    _tmpZipFileUrl = _cursor.getString(_cursorIndexOfZipFileUrl);
                }
                _result.setZipFileUrl(_tmpZipFileUrl);
                final String _tmpZipFileAutoUrl;
                if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
                    _tmpZipFileAutoUrl = null;
                } else {
                    _tmpZipFileAutoUrl = _cursor.getString(_cursorIndexOfZipFileAutoUrl);
                }
                _result.setZipFileAutoUrl(_tmpZipFileAutoUrl);
                final int _tmpLevelVip;
                _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
                _result.setLevelVip(_tmpLevelVip);
                final int _tmpLevelVipShow;
                _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
                _result.setLevelVipShow(_tmpLevelVipShow);
                final boolean _tmpIsDownloaded;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                _tmpIsDownloaded = _tmp_1 != 0;
                _result.setDownloaded(_tmpIsDownloaded);
                final boolean _tmpIsUpdate;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_2 != 0;
                _result.setUpdate(_tmpIsUpdate);
                final long _tmpTimeDownload;
                _tmpTimeDownload = _cursor.getLong(_cursorIndexOfTimeDownload);
                _result.setTimeDownload(_tmpTimeDownload);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Released here because this method owns the query for exactly one run.
            _cursor.close();
            _statement.release();
        }
    }

    // Accessors used by the statement callables of this DAO.
    public static RoomDatabase getDb(StickerCategoryDao_Impl impl) {
        return impl.__db;
    }

    /**
     * Each accessor returns the instance created in the constructor, so every callable of this DAO
     * shares the same adapters and statements.
     */
    public static EntityDeletionOrUpdateAdapter<StickerCategory> getDeletionAdapter(StickerCategoryDao_Impl impl) {
        return impl.__deletionAdapterOfStickerCategory;
    }

    public static EntityDeletionOrUpdateAdapter<StickerCategory> getUpdateAdapter(StickerCategoryDao_Impl impl) {
        return impl.__updateAdapterOfStickerCategory;
    }

    public static SharedSQLiteStatement getUpdateDownloadStatement(StickerCategoryDao_Impl impl) {
        return impl.__preparedStmtOfUpdateDownload;
    }
}
