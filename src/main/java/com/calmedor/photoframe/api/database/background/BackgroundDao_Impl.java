/*
 * Implements the background DAO on top of Room. It builds an insert adapter, a delete adapter, an
 * update adapter and a shared delete-by-category statement, all bound to the one RoomDatabase
 * given to the constructor. Each write method runs inside a
 * begin/setTransactionSuccessful/endTransaction block, so an exception partway through rolls back
 * the whole call. Suspending methods hand a Callable to CoroutinesRoom.execute along with the
 * caller's Continuation. observeAll returns LiveData that re-runs its query whenever the
 * background table is invalidated. Static accessors let separate callable classes reach the
 * database and adapters.
 */
package com.calmedor.photoframe.api.database.background;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmedor.photoframe.api.model.background.Background;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.DispatchCallback;
import kotlin.coroutines.Continuation;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import java.util.List;

public final class BackgroundDao_Impl implements BackgroundDao {
    /**
     * Every adapter, statement and query in this class runs against this one database.
     */
    private final RoomDatabase __db;

    /**
     * Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped instead of failing
     * the insert.
     */
    private final EntityInsertionAdapter __insertionAdapterOfBackground;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBackground;

    /**
     * Rewrites every column of the row matched by backgroundId.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfBackground;

    /**
     * Holds one compiled statement that is reused across calls to deleteByCategory through acquire
     * and release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByCategory;

    public BackgroundDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBackground = new EntityInsertionAdapter(__db) {
            @NonNull
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `background` (`backgroundId`,`backgroundCategoryId`,`isActive`,`imageUrl`,`imageThumbnailUrl`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Object o) {
                final Background entity = (Background) o;
                // Bind positions 1 to 5 follow the column order of the INSERT. isActive is bound
                // as 1 or 0 because SQLite has no boolean type.
                statement.bindString(1, entity.getBackgroundId());
                statement.bindString(2, entity.getBackgroundCategoryId());
                final int _tmp = entity.isActive() ? 1 : 0;
                statement.bindLong(3, _tmp);
                statement.bindString(4, entity.getImageUrl());
                statement.bindString(5, entity.getImageThumbnailUrl());
            }
        };
        this.__deletionAdapterOfBackground = new EntityDeletionOrUpdateAdapter(__db) {
            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM `background` WHERE `backgroundId` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Object o) {
                // Only backgroundId is bound, so the other fields of the passed Background do not
                // affect which row is deleted.
                statement.bindString(1, ((Background) o).getBackgroundId());
            }
        };
        this.__updateAdapterOfBackground = new EntityDeletionOrUpdateAdapter(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // OR ABORT stops the statement on a constraint violation. The WHERE clause matches
                // on backgroundId.
                return "UPDATE OR ABORT `background` SET `backgroundId` = ?,`backgroundCategoryId` = ?,`isActive` = ?,`imageUrl` = ?,`imageThumbnailUrl` = ? WHERE `backgroundId` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Object o) {
                final Background entity = (Background) o;
                statement.bindString(1, entity.getBackgroundId());
                statement.bindString(2, entity.getBackgroundCategoryId());
                final int _tmp = entity.isActive() ? 1 : 0;
                statement.bindLong(3, _tmp);
                statement.bindString(4, entity.getImageUrl());
                statement.bindString(5, entity.getImageThumbnailUrl());
                // The sixth parameter is the WHERE key, taken from the same entity as parameter 1,
                // so the row is matched by its current id.
                statement.bindString(6, entity.getBackgroundId());
            }
        };
        this.__preparedStmtOfDeleteByCategory = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // This removes only the rows of one category, bound as the single parameter.
                final String _query = "DELETE FROM background WHERE backgroundCategoryId =?";
                return _query;
            }
        };
    }

    // Accessors used by the standalone callable classes of this DAO.
    public static RoomDatabase getDb(BackgroundDao_Impl impl) {
        return impl.__db;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionAdapter(BackgroundDao_Impl impl) {
        return impl.__deletionAdapterOfBackground;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(BackgroundDao_Impl impl) {
        return impl.__updateAdapterOfBackground;
    }

    @Override
    public long insertReturningId(final Object o) {
        final Background background = (Background) o;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfBackground.insertAndReturnId(background);
            // setTransactionSuccessful() is reached only when the insert returns without throwing.
            // endTransaction() in the finally runs either way.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List insertAll(final List backgroundList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List _result = __insertionAdapterOfBackground.insertAndReturnIdsList(backgroundList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes every row whose backgroundCategoryId equals the argument; for example, "c1" removes
     * all rows in c1, and a category with no rows leaves the table unchanged.
     */
    public void deleteByCategory(final String backgroundCategoryId) {
        __db.assertNotSuspendingTransaction();
        // The prepared statement comes from the shared holder and is handed back through release()
        // in the outer finally, even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategory.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, backgroundCategoryId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteByCategory.release(_stmt);
        }
    }

    @Override
    public Object update(final Object o, final Continuation arg1) {
        final Background background = (Background) o;
        return CoroutinesRoom.execute(__db, true, new Callable<Object>() {
            @Override
            @NonNull
            public Object call() {
                __db.beginTransaction();
                try {
                    __updateAdapterOfBackground.handle(background);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object isEmpty(final String backgroundCategoryId, final Continuation arg1) {
        // The count check is left to the interface's default implementation.
        return BackgroundDao.DefaultImpls.isEmpty(this, backgroundCategoryId, arg1);
    }

    @Override
    public Object deleteAndInsert(final String backgroundCategoryId,
            final List backgroundList, final Continuation arg) {
        return RoomDatabaseKt.withTransaction(__db, new DispatchCallback(this, backgroundCategoryId, backgroundList, 0), arg);
    }

    @Override
    public LiveData observeAll() {
        final String _sql = "SELECT * FROM background";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"background"}, false, new Callable<List<Background>>() {
            @Override
            @Nullable
            public List<Background> call() {
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundId");
                    final int _cursorIndexOfBackgroundCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryId");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfImageThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailUrl");
                    final List<Background> _result = new ArrayList<Background>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Background _item;
                        _item = new Background();
                        final String _tmpBackgroundId;
                        _tmpBackgroundId = _cursor.getString(_cursorIndexOfBackgroundId);
                        _item.setBackgroundId(_tmpBackgroundId);
                        final String _tmpBackgroundCategoryId;
                        _tmpBackgroundCategoryId = _cursor.getString(_cursorIndexOfBackgroundCategoryId);
                        _item.setBackgroundCategoryId(_tmpBackgroundCategoryId);
                        final boolean _tmpIsActive;
                        final int _tmp;
                        // Nonzero means active: 0 → false, 1 → true.
                        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                        _tmpIsActive = _tmp != 0;
                        _item.setActive(_tmpIsActive);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        _item.setImageUrl(_tmpImageUrl);
                        final String _tmpImageThumbnailUrl;
                        _tmpImageThumbnailUrl = _cursor.getString(_cursorIndexOfImageThumbnailUrl);
                        _item.setImageThumbnailUrl(_tmpImageThumbnailUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object countByCategory(final String backgroundCategoryId,
            final Continuation arg1) {
        final String _sql = "SELECT COUNT(*) FROM background WHERE backgroundCategoryId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, backgroundCategoryId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) yields one row even when no rows match, so moveToFirst normally
                    // succeeds and a category with no rows returns 0 from the count itself. The
                    // else branch returns 0 if the cursor is empty.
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
        }, arg1);
    }
}
