/*
 * Maps BackgroundCategory objects to and from the background_category table through Room. The
 * constructor builds the reusable parts once: an insert adapter that skips conflicting rows,
 * delete and update adapters keyed by backgroundCategoryId, and two shared statements for
 * recording a download and clearing the table. Blocking methods run on the calling thread inside
 * their own transaction. Suspending ones hand a Callable to CoroutinesRoom or withTransaction, and
 * LiveData methods re-run their query whenever the table changes. Every read decodes nullable text
 * through isNull checks and flags from 0/1 integers, and two static accessors expose the database
 * and delete adapter to the package's helper callables.
 */
package com.calmedor.photoframe.api.database.background;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.background.BackgroundCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * All fields are final and assigned only in the constructor. The object therefore holds no state
 * that changes between calls beyond what the adapters and shared statements keep.
 */
public final class BackgroundCategoryDao_Impl implements BackgroundCategoryDao {
    /**
     * Database that every statement and query here runs against; it also opens and closes the
     * transactions around each write.
     */
    private final RoomDatabase __db;
    /**
     * Raw-typed adapter that binds a BackgroundCategory into the nineteen-placeholder insert built
     * in the constructor and reuses one compiled statement across calls.
     */
    private final EntityInsertionAdapter __insertionAdapterOfBackgroundCategory;
    /**
     * Delete adapter whose statement binds only the category id.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBackgroundCategory;
    /**
     * Update adapter that rewrites all nineteen columns of the row whose id matches.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfBackgroundCategory;
    /**
     * Shared statement that records a finished download. Every acquire must be paired with a
     * release, as updateDownload does in its finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownload;
    /**
     * Shared statement that empties the table; deleteAll acquires and releases it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only supplies SQL text and binding rules to the adapters. No statement is compiled until an
     * adapter or shared statement is first used.
     */
    public BackgroundCategoryDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfBackgroundCategory = new EntityInsertionAdapter<BackgroundCategory>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE turns a row that breaks a key or unique constraint into a silent no-op
                // instead of an error, so inserting the same category twice keeps the first copy
                // unchanged. The column order here must match bind positions 1 to 19 below.
                return "INSERT OR IGNORE INTO `background_category` (`backgroundCategoryId`,`name`,`priority`,`type`,`thumb`,`logoUrl`,`logoThumbnailUrl`,`homeUrl`,`homeThumbnailUrl`,`isRepresent`,`backgroundColor`,`totalItems`,`zipFileUrl`,`zipFileAutoUrl`,`levelVip`,`levelVipShow`,`isDownloaded`,`isUpdate`,`timeDownload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BackgroundCategory value) {
                // Positions follow the column list. backgroundCategoryId, name, thumb, logoUrl and
                // logoThumbnailUrl are bound with bindString and have no null branch, so those
                // getters must return non-null values.
                stmt.bindString(1, value.getBackgroundCategoryId());
                stmt.bindString(2, value.getName());
                stmt.bindLong(3, value.getPriority());
                stmt.bindLong(4, value.getType());
                stmt.bindString(5, value.getThumb());
                stmt.bindString(6, value.getLogoUrl());
                stmt.bindString(7, value.getLogoThumbnailUrl());
                // Nullable text columns use bindNull instead. For example, a category with no
                // homeUrl stores SQL NULL at position 8, which the readers turn back into null.
                if (value.getHomeUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getHomeUrl());
                }
                if (value.getHomeThumbnailUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getHomeThumbnailUrl());
                }
                final int _tmp;
                // Booleans are written as 1 for true and 0 for false, the same encoding
                // observeCategories binds when filtering.
                _tmp = value.isRepresent() ? 1 : 0;
                stmt.bindLong(10, _tmp);
                if (value.getBackgroundColor() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBackgroundColor());
                }
                // Integer fields go through bindLong, which widens each int without loss.
                stmt.bindLong(12, value.getTotalItems());
                if (value.getZipFileUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getZipFileUrl());
                }
                if (value.getZipFileAutoUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getZipFileAutoUrl());
                }
                stmt.bindLong(15, value.getLevelVip());
                stmt.bindLong(16, value.getLevelVipShow());
                final int _tmp_1;
                _tmp_1 = value.isDownloaded() ? 1 : 0;
                stmt.bindLong(17, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isUpdate() ? 1 : 0;
                stmt.bindLong(18, _tmp_2);
                // Last placeholder; the insert expects exactly nineteen bindings, one per column.
                stmt.bindLong(19, value.getTimeDownload());
            }
        };
        // The delete adapter's statement is compiled on first use and reused for every later
        // delete.
        this.__deletionAdapterOfBackgroundCategory = new EntityDeletionOrUpdateAdapter<BackgroundCategory>(__db) {
            @Override
            public String createQuery() {
                // Only the key is bound, so a delete removes the row whose backgroundCategoryId
                // matches, whatever the passed object's other fields hold. An id with no row
                // deletes nothing.
                return "DELETE FROM `background_category` WHERE `backgroundCategoryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BackgroundCategory value) {
                stmt.bindString(1, value.getBackgroundCategoryId());
            }
        };
        // The update adapter shares the insert's binding order for its SET clause and adds one
        // more placeholder for the WHERE clause.
        this.__updateAdapterOfBackgroundCategory = new EntityDeletionOrUpdateAdapter<BackgroundCategory>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation stop the statement with an exception
                // rather than skip it. The row is found through the WHERE placeholder, which is
                // bound separately from the SET value of backgroundCategoryId.
                return "UPDATE OR ABORT `background_category` SET `backgroundCategoryId` = ?,`name` = ?,`priority` = ?,`type` = ?,`thumb` = ?,`logoUrl` = ?,`logoThumbnailUrl` = ?,`homeUrl` = ?,`homeThumbnailUrl` = ?,`isRepresent` = ?,`backgroundColor` = ?,`totalItems` = ?,`zipFileUrl` = ?,`zipFileAutoUrl` = ?,`levelVip` = ?,`levelVipShow` = ?,`isDownloaded` = ?,`isUpdate` = ?,`timeDownload` = ? WHERE `backgroundCategoryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BackgroundCategory value) {
                // Positions 1 to 19 repeat the insert's order exactly, so any change to the column
                // list must be made in both adapters.
                stmt.bindString(1, value.getBackgroundCategoryId());
                stmt.bindString(2, value.getName());
                stmt.bindLong(3, value.getPriority());
                stmt.bindLong(4, value.getType());
                stmt.bindString(5, value.getThumb());
                stmt.bindString(6, value.getLogoUrl());
                stmt.bindString(7, value.getLogoThumbnailUrl());
                if (value.getHomeUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getHomeUrl());
                }
                if (value.getHomeThumbnailUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getHomeThumbnailUrl());
                }
                final int _tmp;
                _tmp = value.isRepresent() ? 1 : 0;
                stmt.bindLong(10, _tmp);
                if (value.getBackgroundColor() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBackgroundColor());
                }
                stmt.bindLong(12, value.getTotalItems());
                if (value.getZipFileUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getZipFileUrl());
                }
                if (value.getZipFileAutoUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getZipFileAutoUrl());
                }
                // levelVip and levelVipShow are stored as plain integers with no range check.
                stmt.bindLong(15, value.getLevelVip());
                stmt.bindLong(16, value.getLevelVipShow());
                final int _tmp_1;
                _tmp_1 = value.isDownloaded() ? 1 : 0;
                stmt.bindLong(17, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isUpdate() ? 1 : 0;
                stmt.bindLong(18, _tmp_2);
                stmt.bindLong(19, value.getTimeDownload());
                // Position 20 fills the WHERE clause from the same getter as position 1. The
                // update therefore rewrites the row in place and cannot change its id.
                stmt.bindString(20, value.getBackgroundCategoryId());
            }
        };
        // Shared statement for updateDownload; its SQL is built once and the compiled statement is
        // reused between calls.
        this.__preparedStmtOfUpdateDownload = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Five placeholders in order: thumb, isDownloaded, isUpdate, timeDownload, then
                // the id in the WHERE clause. updateDownload binds them in exactly this order.
                final String _query = "UPDATE background_category SET thumb =? , isDownloaded =? , isUpdate =? , timeDownload =? WHERE backgroundCategoryId =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row is removed.
                final String _query = "DELETE FROM background_category";
                return _query;
            }
        };
    }

    /**
     * Static accessor that lets package classes such as the standalone callables reach the private
     * database. impl must be non-null.
     */
    public static RoomDatabase getDatabase(BackgroundCategoryDao_Impl impl) {
        return impl.__db;
    }

    /**
     * Static accessor for the delete adapter, used by the delete callable to run the keyed delete
     * on this DAO's database.
     */
    public static EntityDeletionOrUpdateAdapter getDeletionAdapter(BackgroundCategoryDao_Impl impl) {
        return impl.__deletionAdapterOfBackgroundCategory;
    }

    @Override
    public Object insertAll(final List<BackgroundCategory> categories,
            final Continuation<? super Unit> $completion) {
        // The interface's default insertAll body runs inside withTransaction, which suspends until
        // the whole body commits. A failure part way through rolls back every row that body had
        // inserted.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> BackgroundCategoryDao.DefaultImpls.insertAll(BackgroundCategoryDao_Impl.this, categories, __cont), $completion);
    }

    /**
     * Blocking write that records a finished download for one category. It stores the new thumb
     * and time, sets isDownloaded to 1 and sets isUpdate to 0. An id with no row updates nothing
     * and raises no error.
     */
    @Override
    public void updateDownload(final String id, final String thumb, final long time) {
        // Throws when called from a coroutine context inherited from a suspending Room
        // transaction, where this blocking call would run outside that transaction.
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement. The outer finally hands it back even if the
        // update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownload.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, thumb);
        _argIndex = 2;
        // Fixed flag values: this 1 marks the row downloaded, and the 0 bound next clears
        // isUpdate.
        final int _tmp = 1;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        final int _tmp_1 = 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        // Example: id "c1", thumb "t.png" and time 1700 leave row c1 with thumb=t.png,
        // isDownloaded=1, isUpdate=0 and timeDownload=1700.
        _stmt.bindLong(_argIndex, time);
        _argIndex = 5;
        _stmt.bindString(_argIndex, id);
        try {
            // The update runs in its own transaction. Without the setTransactionSuccessful call,
            // endTransaction would roll it back.
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateDownload.release(_stmt);
        }
    }

    /**
     * Blocking single insert. The parameter is typed Object and cast first, so anything other than
     * a BackgroundCategory fails with ClassCastException before the database is touched.
     */
    @Override
    public long insertReturningId(final Object o) {
        final BackgroundCategory category = (BackgroundCategory) o;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new rowid, or -1 when OR IGNORE skips a conflicting row.
            long __result = __insertionAdapterOfBackgroundCategory.insertAndReturnId(category);
            __db.setTransactionSuccessful();
            return __result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction and returns one id per input, in input order. Each
     * row skipped as a conflict gets -1, and an empty list returns an empty list.
     */
    @Override
    public List insertAllReturningIds(final List<BackgroundCategory> categories) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List __result = __insertionAdapterOfBackgroundCategory.insertAndReturnIdsList(categories);
            __db.setTransactionSuccessful();
            return __result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Suspending lookup that matches the name parameter against the backgroundCategoryId column,
     * not the name column. It resumes with the first matching category or with null.
     */
    @Override
    public Object findByName(final String name,
            final Continuation<? super BackgroundCategory> $completion) {
        // LIMIT 1 keeps at most one row.
        final String _sql = "SELECT * FROM background_category WHERE backgroundCategoryId =? LIMIT 1";
        // Pooled query with one argument slot. The callable's finally releases it, so this
        // statement serves one run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, name);
        // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false runs the read without a transaction. The callable executes away from the caller's
        // thread and its result resumes $completion.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BackgroundCategory>() {
            @Override
            public BackgroundCategory call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Positions are resolved by name, so they fit SELECT * whatever order the
                    // table's columns are stored in.
                    final int _cursorIndexOfBackgroundCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
                    final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                    final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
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
                    final BackgroundCategory _result;
                    // moveToFirst returns false on an empty result, which leads to the null branch
                    // below.
                    if (_cursor.moveToFirst()) {
                        _result = new BackgroundCategory();
                        final String _tmpBackgroundCategoryId;
                        _tmpBackgroundCategoryId = _cursor.getString(_cursorIndexOfBackgroundCategoryId);
                        _result.setBackgroundCategoryId(_tmpBackgroundCategoryId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        _result.setPriority(_tmpPriority);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final String _tmpThumb;
                        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                        _result.setThumb(_tmpThumb);
                        final String _tmpLogoUrl;
                        _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                        _result.setLogoUrl(_tmpLogoUrl);
                        final String _tmpLogoThumbnailUrl;
                        _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
                        _result.setLogoThumbnailUrl(_tmpLogoThumbnailUrl);
                        final String _tmpHomeUrl;
                        // isNull turns SQL NULL into Java null; without the check, reads of these
                        // optional columns would not distinguish NULL from stored text.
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
                        // Any non-zero integer counts as true.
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
                        // No matching row, so the continuation resumes with null instead of
                        // throwing.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Runs whether mapping succeeded or threw, so neither the cursor nor the
                    // pooled query is left open.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Observable query for up to three categories whose isRepresent flag equals the argument,
     * lowest priority value first.
     */
    @Override
    public final LiveData observeCategories(final boolean isRepresent) {
        // Example: matching rows with priorities 5, 1, 3 and 2 emit those with 1, 2 and 3. With
        // fewer than three matches all are emitted, and with none the list is empty.
        final String _sql = "SELECT * FROM background_category WHERE isRepresent=? ORDER BY priority ASC LIMIT 3";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // true binds 1 and false binds 0, matching how the adapters store the flag.
        final int _tmp = isRepresent ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // The table name tells the invalidation tracker what to watch, so any write to
        // background_category re-runs the callable and posts a new list. The false means the query
        // does not run in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"background_category"}, false, new Callable<List<BackgroundCategory>>() {
            @Override
            public List<BackgroundCategory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // A column missing from the result makes these lookups throw on the first
                    // emission rather than on a later one.
                    final int _cursorIndexOfBackgroundCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
                    final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                    final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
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
                    // A new list is built on every re-run, so lists already emitted are not
                    // changed by later runs.
                    final List<BackgroundCategory> _result = new ArrayList<BackgroundCategory>(_cursor.getCount());
                    // Each re-run gets a new cursor, so iteration always starts before the first
                    // row.
                    while (_cursor.moveToNext()) {
                        final BackgroundCategory _item;
                        _item = new BackgroundCategory();
                        final String _tmpBackgroundCategoryId;
                        _tmpBackgroundCategoryId = _cursor.getString(_cursorIndexOfBackgroundCategoryId);
                        _item.setBackgroundCategoryId(_tmpBackgroundCategoryId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        _item.setPriority(_tmpPriority);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpThumb;
                        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                        _item.setThumb(_tmpThumb);
                        final String _tmpLogoUrl;
                        _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                        _item.setLogoUrl(_tmpLogoUrl);
                        final String _tmpLogoThumbnailUrl;
                        _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
                        _item.setLogoThumbnailUrl(_tmpLogoThumbnailUrl);
                        final String _tmpHomeUrl;
                        if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
                            _tmpHomeUrl = null;
                        } else {
                            _tmpHomeUrl = _cursor.getString(_cursorIndexOfHomeUrl);
                        }
                        _item.setHomeUrl(_tmpHomeUrl);
                        final String _tmpHomeThumbnailUrl;
                        if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
                            _tmpHomeThumbnailUrl = null;
                        } else {
                            _tmpHomeThumbnailUrl = _cursor.getString(_cursorIndexOfHomeThumbnailUrl);
                        }
                        _item.setHomeThumbnailUrl(_tmpHomeThumbnailUrl);
                        final boolean _tmpIsRepresent;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsRepresent);
                        _tmpIsRepresent = _tmp != 0;
                        _item.setRepresent(_tmpIsRepresent);
                        final String _tmpBackgroundColor;
                        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                            _tmpBackgroundColor = null;
                        } else {
                            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                        }
                        _item.setBackgroundColor(_tmpBackgroundColor);
                        final int _tmpTotalItems;
                        _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
                        _item.setTotalItems(_tmpTotalItems);
                        final String _tmpZipFileUrl;
                        if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
                            _tmpZipFileUrl = null;
                        } else {
                            _tmpZipFileUrl = _cursor.getString(_cursorIndexOfZipFileUrl);
                        }
                        _item.setZipFileUrl(_tmpZipFileUrl);
                        final String _tmpZipFileAutoUrl;
                        if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
                            _tmpZipFileAutoUrl = null;
                        } else {
                            _tmpZipFileAutoUrl = _cursor.getString(_cursorIndexOfZipFileAutoUrl);
                        }
                        _item.setZipFileAutoUrl(_tmpZipFileAutoUrl);
                        final int _tmpLevelVip;
                        _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
                        _item.setLevelVip(_tmpLevelVip);
                        final int _tmpLevelVipShow;
                        _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
                        _item.setLevelVipShow(_tmpLevelVipShow);
                        final boolean _tmpIsDownloaded;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmpIsDownloaded = _tmp_1 != 0;
                        _item.setDownloaded(_tmpIsDownloaded);
                        final boolean _tmpIsUpdate;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
                        _tmpIsUpdate = _tmp_2 != 0;
                        _item.setUpdate(_tmpIsUpdate);
                        final long _tmpTimeDownload;
                        _tmpTimeDownload = _cursor.getLong(_cursorIndexOfTimeDownload);
                        _item.setTimeDownload(_tmpTimeDownload);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement has to outlive this call
                    // because the same callable runs again on every table change.
                    _cursor.close();
                }
            }

            // The pooled statement goes back to the pool only when the garbage collector finalizes
            // the callable, at an unspecified time after the LiveData is no longer referenced.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Suspending count of every row in the table.
     */
    @Override
    public Object count(final Continuation<? super Integer> $completion) {
        final String _sql = "SELECT COUNT(*) FROM background_category";
        // Zero argument slots, since the count takes no parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) yields one row even for an empty table, so 0 normally comes from
                    // getInt. The else branch covers a cursor with no rows.
                    if (_cursor.moveToFirst()) {
                        final int _tmp;
                        _tmp = _cursor.getInt(0);
                        _result = _tmp;
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Delegates to the interface's default body directly, without the transaction that insertAll
     * and upsertCategory add.
     */
    @Override
    public Object isEmpty(final Continuation<? super Boolean> $completion) {
        return BackgroundCategoryDao.DefaultImpls.isEmpty(BackgroundCategoryDao_Impl.this, $completion);
    }

    /**
     * Blocking delete of every row in its own transaction. The shared statement is released even
     * if the delete throws.
     */
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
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
     * Suspending full-row update of the matching category. The Object parameter is cast, so a
     * wrong type fails with ClassCastException before any work is scheduled.
     */
    @Override
    public Object updateCategory(final Object o,
            final Continuation<? super Unit> $completion) {
        final BackgroundCategory category = (BackgroundCategory) o;
        // true marks the work as transactional for CoroutinesRoom. The callable also opens its own
        // transaction, so the update commits or rolls back as one unit.
        return CoroutinesRoom.execute(__db, true, new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle binds the category and runs the update. A category whose id has no
                    // row changes nothing, and the affected-row count is discarded.
                    __updateAdapterOfBackgroundCategory.handle(category);
                    __db.setTransactionSuccessful();
                    // Unit completes the suspending call, which returns no value to its caller.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, (Continuation) $completion);
    }

    /**
     * Observable list of every category, emitted again after each change to the table.
     */
    @Override
    public LiveData observeAll() {
        // Order: downloaded rows first, then newest timeDownload among those, then lowest
        // priority. Example: rows (downloaded, time 5, priority 2), (not downloaded, time 0,
        // priority 1) and (downloaded, time 9, priority 3) come out as time 9, time 5, then the
        // undownloaded row.
        final String _sql = "SELECT * FROM background_category ORDER BY isDownloaded DESC, timeDownload DESC, priority ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same invalidation setup as observeCategories, without an argument, so every table write
        // triggers a full re-read.
        return __db.getInvalidationTracker().createLiveData(new String[]{"background_category"}, false, new Callable<List<BackgroundCategory>>() {
            @Override
            public List<BackgroundCategory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfBackgroundCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
                    final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                    final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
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
                    // Sized to the full table's row count, since this query has no LIMIT.
                    final List<BackgroundCategory> _result = new ArrayList<BackgroundCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BackgroundCategory _item;
                        _item = new BackgroundCategory();
                        final String _tmpBackgroundCategoryId;
                        _tmpBackgroundCategoryId = _cursor.getString(_cursorIndexOfBackgroundCategoryId);
                        _item.setBackgroundCategoryId(_tmpBackgroundCategoryId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        _item.setPriority(_tmpPriority);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpThumb;
                        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                        _item.setThumb(_tmpThumb);
                        final String _tmpLogoUrl;
                        _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                        _item.setLogoUrl(_tmpLogoUrl);
                        final String _tmpLogoThumbnailUrl;
                        _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
                        _item.setLogoThumbnailUrl(_tmpLogoThumbnailUrl);
                        final String _tmpHomeUrl;
                        if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
                            _tmpHomeUrl = null;
                        } else {
                            _tmpHomeUrl = _cursor.getString(_cursorIndexOfHomeUrl);
                        }
                        _item.setHomeUrl(_tmpHomeUrl);
                        final String _tmpHomeThumbnailUrl;
                        if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
                            _tmpHomeThumbnailUrl = null;
                        } else {
                            _tmpHomeThumbnailUrl = _cursor.getString(_cursorIndexOfHomeThumbnailUrl);
                        }
                        _item.setHomeThumbnailUrl(_tmpHomeThumbnailUrl);
                        final boolean _tmpIsRepresent;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsRepresent);
                        _tmpIsRepresent = _tmp != 0;
                        _item.setRepresent(_tmpIsRepresent);
                        final String _tmpBackgroundColor;
                        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                            _tmpBackgroundColor = null;
                        } else {
                            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                        }
                        _item.setBackgroundColor(_tmpBackgroundColor);
                        final int _tmpTotalItems;
                        _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
                        _item.setTotalItems(_tmpTotalItems);
                        final String _tmpZipFileUrl;
                        if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
                            _tmpZipFileUrl = null;
                        } else {
                            _tmpZipFileUrl = _cursor.getString(_cursorIndexOfZipFileUrl);
                        }
                        _item.setZipFileUrl(_tmpZipFileUrl);
                        final String _tmpZipFileAutoUrl;
                        if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
                            _tmpZipFileAutoUrl = null;
                        } else {
                            _tmpZipFileAutoUrl = _cursor.getString(_cursorIndexOfZipFileAutoUrl);
                        }
                        _item.setZipFileAutoUrl(_tmpZipFileAutoUrl);
                        final int _tmpLevelVip;
                        _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
                        _item.setLevelVip(_tmpLevelVip);
                        final int _tmpLevelVipShow;
                        _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
                        _item.setLevelVipShow(_tmpLevelVipShow);
                        final boolean _tmpIsDownloaded;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmpIsDownloaded = _tmp_1 != 0;
                        _item.setDownloaded(_tmpIsDownloaded);
                        final boolean _tmpIsUpdate;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
                        _tmpIsUpdate = _tmp_2 != 0;
                        _item.setUpdate(_tmpIsUpdate);
                        final long _tmpTimeDownload;
                        _tmpTimeDownload = _cursor.getLong(_cursorIndexOfTimeDownload);
                        _item.setTimeDownload(_tmpTimeDownload);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The statement stays open for later re-runs; only the per-run cursor is
                    // closed.
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable is garbage collected, the only point
            // where this method gives it back.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observable list of every category ordered only by ascending priority. Rows with equal
     * priority come in whatever order SQLite returns them.
     */
    @Override
    public LiveData observeAllByPriority() {
        final String _sql = "SELECT * FROM background_category ORDER BY priority ASC";
        // No arguments to bind, so the same statement is reused unchanged on every re-run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"background_category"}, false, new Callable<List<BackgroundCategory>>() {
            @Override
            public List<BackgroundCategory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfBackgroundCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
                    final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                    final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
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
                    final List<BackgroundCategory> _result = new ArrayList<BackgroundCategory>(_cursor.getCount());
                    // Rows are mapped in the order the ORDER BY produced, so the list keeps the
                    // priority order.
                    while (_cursor.moveToNext()) {
                        final BackgroundCategory _item;
                        _item = new BackgroundCategory();
                        final String _tmpBackgroundCategoryId;
                        _tmpBackgroundCategoryId = _cursor.getString(_cursorIndexOfBackgroundCategoryId);
                        _item.setBackgroundCategoryId(_tmpBackgroundCategoryId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        _item.setPriority(_tmpPriority);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpThumb;
                        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                        _item.setThumb(_tmpThumb);
                        final String _tmpLogoUrl;
                        _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                        _item.setLogoUrl(_tmpLogoUrl);
                        final String _tmpLogoThumbnailUrl;
                        _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
                        _item.setLogoThumbnailUrl(_tmpLogoThumbnailUrl);
                        final String _tmpHomeUrl;
                        if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
                            _tmpHomeUrl = null;
                        } else {
                            _tmpHomeUrl = _cursor.getString(_cursorIndexOfHomeUrl);
                        }
                        _item.setHomeUrl(_tmpHomeUrl);
                        final String _tmpHomeThumbnailUrl;
                        if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
                            _tmpHomeThumbnailUrl = null;
                        } else {
                            _tmpHomeThumbnailUrl = _cursor.getString(_cursorIndexOfHomeThumbnailUrl);
                        }
                        _item.setHomeThumbnailUrl(_tmpHomeThumbnailUrl);
                        final boolean _tmpIsRepresent;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsRepresent);
                        _tmpIsRepresent = _tmp != 0;
                        _item.setRepresent(_tmpIsRepresent);
                        final String _tmpBackgroundColor;
                        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                            _tmpBackgroundColor = null;
                        } else {
                            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                        }
                        _item.setBackgroundColor(_tmpBackgroundColor);
                        final int _tmpTotalItems;
                        _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
                        _item.setTotalItems(_tmpTotalItems);
                        final String _tmpZipFileUrl;
                        if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
                            _tmpZipFileUrl = null;
                        } else {
                            _tmpZipFileUrl = _cursor.getString(_cursorIndexOfZipFileUrl);
                        }
                        _item.setZipFileUrl(_tmpZipFileUrl);
                        final String _tmpZipFileAutoUrl;
                        if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
                            _tmpZipFileAutoUrl = null;
                        } else {
                            _tmpZipFileAutoUrl = _cursor.getString(_cursorIndexOfZipFileAutoUrl);
                        }
                        _item.setZipFileAutoUrl(_tmpZipFileAutoUrl);
                        final int _tmpLevelVip;
                        _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
                        _item.setLevelVip(_tmpLevelVip);
                        final int _tmpLevelVipShow;
                        _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
                        _item.setLevelVipShow(_tmpLevelVipShow);
                        final boolean _tmpIsDownloaded;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmpIsDownloaded = _tmp_1 != 0;
                        _item.setDownloaded(_tmpIsDownloaded);
                        final boolean _tmpIsUpdate;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
                        _tmpIsUpdate = _tmp_2 != 0;
                        _item.setUpdate(_tmpIsUpdate);
                        final long _tmpTimeDownload;
                        _tmpTimeDownload = _cursor.getLong(_cursorIndexOfTimeDownload);
                        _item.setTimeDownload(_tmpTimeDownload);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing only the cursor keeps the statement usable for the next
                    // invalidation.
                    _cursor.close();
                }
            }

            // As in the other observable queries, the statement is handed back only when the
            // callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking lookup that returns the category only when it exists and is marked downloaded; a
     * missing id and an undownloaded row both give null. Room throws if this runs on the main
     * thread unless the database allows main-thread queries.
     */
    public BackgroundCategory getDownloadedCategory(final String categoryId) {
        final String _sql = "SELECT * FROM background_category WHERE backgroundCategoryId = ? AND isDownloaded = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, categoryId);
        _argIndex = 2;
        // This 1 limits matches to rows whose isDownloaded flag is set.
        final int _tmp = 1;
        _statement.bindLong(_argIndex, _tmp);
        // Checked after binding but before the query runs, so misuse fails before any cursor is
        // opened.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBackgroundCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
            final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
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
            final BackgroundCategory _result;
            // Only the first row is mapped; any further matches are ignored.
            if (_cursor.moveToFirst()) {
                _result = new BackgroundCategory();
                final String _tmpBackgroundCategoryId;
                _tmpBackgroundCategoryId = _cursor.getString(_cursorIndexOfBackgroundCategoryId);
                _result.setBackgroundCategoryId(_tmpBackgroundCategoryId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _result.setPriority(_tmpPriority);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmpThumb;
                _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                _result.setThumb(_tmpThumb);
                final String _tmpLogoUrl;
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                _result.setLogoUrl(_tmpLogoUrl);
                final String _tmpLogoThumbnailUrl;
                _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
                _result.setLogoThumbnailUrl(_tmpLogoThumbnailUrl);
                final String _tmpHomeUrl;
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
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRepresent);
                _tmpIsRepresent = _tmp_1 != 0;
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
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                _tmpIsDownloaded = _tmp_2 != 0;
                _result.setDownloaded(_tmpIsDownloaded);
                final boolean _tmpIsUpdate;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_3 != 0;
                _result.setUpdate(_tmpIsUpdate);
                final long _tmpTimeDownload;
                _tmpTimeDownload = _cursor.getLong(_cursorIndexOfTimeDownload);
                _result.setTimeDownload(_tmpTimeDownload);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right away, unlike the observable queries, because this statement runs
            // once.
            _statement.release();
        }
    }

    /**
     * Suspending insert-or-update of one category. The Object parameter is cast to
     * BackgroundCategory before the transaction starts, so a wrong type fails immediately.
     */
    @Override
    public Object upsertCategory(final Object o,
            final Continuation<? super Unit> $completion) {
        final BackgroundCategory category = (BackgroundCategory) o;
        // The insert-or-update runs through the interface default body inside one transaction.
        // Any other steps in that body commit or roll back together with it.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> BackgroundCategoryDao.DefaultImpls.upsertCategory(BackgroundCategoryDao_Impl.this, category, __cont), $completion);
    }
}
