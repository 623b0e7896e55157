package com.calmedor.photoframe.api.database.background;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmedor.photoframe.api.model.background.Background;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.DaoTransactionBlock;
import unnamed.ed0;
import unnamed.ew0;
import unnamed.fw0;
import unnamed.h86;
import unnamed.ih7;
import unnamed.jb6;
import unnamed.kr1;
import unnamed.mr3;
import unnamed.nd3;
import unnamed.nj4;
import unnamed.p44;
import unnamed.td3;
import unnamed.vd3;
import unnamed.y02;

public final class BackgroundDao_Impl implements BackgroundDao {
    private final nd3 __db;

    private final fw0 __insertionAdapterOfBackground;

    private final ew0 __deletionAdapterOfBackground;

    private final ew0 __updateAdapterOfBackground;

    private final mr3 __preparedStmtOfDeleteAll;

    public BackgroundDao_Impl(@NonNull final nd3 __db) {
        this.__db = __db;
        this.__insertionAdapterOfBackground = new fw0(__db) {
            @NonNull
            @Override
            public String c() {
                // OR IGNORE skips, without an error, a row that breaks a key or uniqueness
                // constraint, so re-inserting an existing background keeps the stored values.
                return "INSERT OR IGNORE INTO `background` (`backgroundId`,`backgroundCategoryId`,`isActive`,`imageUrl`,`imageThumbnailUrl`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void e(@NonNull final p44 statement,
                    @NonNull final Object o) {
                final Background entity = (Background) o;
                statement.x(1, entity.getBackgroundId());
                statement.x(2, entity.getBackgroundCategoryId());
                // The boolean is stored as an integer, 1 or 0. Readers treat any non-zero value as
                // true.
                final int _tmp = entity.isActive() ? 1 : 0;
                statement.c0(3, _tmp);
                statement.x(4, entity.getImageUrl());
                statement.x(5, entity.getImageThumbnailUrl());
            }
        };
        this.__deletionAdapterOfBackground = new ew0(__db) {
            @NonNull
            @Override
            public String c() {
                return "DELETE FROM `background` WHERE `backgroundId` = ?";
            }

            @Override
            public void e(@NonNull final p44 statement,
                    @NonNull final Object o) {
                statement.x(1, ((Background) o).getBackgroundId());
            }
        };
        this.__updateAdapterOfBackground = new ew0(__db) {
            @NonNull
            @Override
            public String c() {
                // Parameter 6 binds the WHERE clause to the entity's own id. OR ABORT makes a
                // constraint violation fail the statement instead of skipping the row.
                return "UPDATE OR ABORT `background` SET `backgroundId` = ?,`backgroundCategoryId` = ?,`isActive` = ?,`imageUrl` = ?,`imageThumbnailUrl` = ? WHERE `backgroundId` = ?";
            }

            @Override
            public void e(@NonNull final p44 statement,
                    @NonNull final Object o) {
                final Background entity = (Background) o;
                statement.x(1, entity.getBackgroundId());
                statement.x(2, entity.getBackgroundCategoryId());
                final int _tmp = entity.isActive() ? 1 : 0;
                statement.c0(3, _tmp);
                statement.x(4, entity.getImageUrl());
                statement.x(5, entity.getImageThumbnailUrl());
                // The same id goes into SET and WHERE, so this update never moves a row to another
                // key.
                statement.x(6, entity.getBackgroundId());
            }
        };
        this.__preparedStmtOfDeleteAll = new mr3(__db) {
            @NonNull
            @Override
            public String c() {
                // Despite the field name, this removes only the rows of one category, bound as the
                // single parameter.
                final String _query = "DELETE FROM background WHERE backgroundCategoryId =?";
                return _query;
            }
        };
    }

    // Accessors used by the standalone callable classes of this DAO.
    public static nd3 getDb(BackgroundDao_Impl impl) {
        return impl.__db;
    }

    public static ew0 getDeletionAdapter(BackgroundDao_Impl impl) {
        return impl.__deletionAdapterOfBackground;
    }

    public static ew0 getUpdateAdapter(BackgroundDao_Impl impl) {
        return impl.__updateAdapterOfBackground;
    }

    @Override
    public long insertReturningId(final Object o) {
        final Background background = (Background) o;
        __db.b();
        __db.c();
        try {
            final long _result = __insertionAdapterOfBackground.g(background);
            // u() is reached only when the insert returns without throwing. q() in the finally
            // runs either way.
            __db.u();
            return _result;
        } finally {
            __db.q();
        }
    }

    @Override
    public y02 insertAll(final List backgroundList) {
        __db.b();
        __db.c();
        try {
            final y02 _result = __insertionAdapterOfBackground.h(backgroundList);
            __db.u();
            return _result;
        } finally {
            __db.q();
        }
    }

    public void deleteByCategory(final String backgroundCategoryId) {
        __db.b();
        // The prepared statement comes from the shared holder and is handed back through d() in
        // the outer finally, even when execution throws.
        final p44 _stmt = __preparedStmtOfDeleteAll.a();
        int _argIndex = 1;
        _stmt.x(_argIndex, backgroundCategoryId);
        try {
            __db.c();
            try {
                _stmt.D();
                __db.u();
            } finally {
                __db.q();
            }
        } finally {
            __preparedStmtOfDeleteAll.d(_stmt);
        }
    }

    @Override
    public Object update(final Object o, final ed0 arg1) {
        final Background background = (Background) o;
        return ih7.m(__db, new Callable<Object>() {
            @Override
            @NonNull
            public Object call() {
                __db.c();
                try {
                    // The row is matched on backgroundId, as the WHERE parameter bound in the
                    // adapter shows.
                    __updateAdapterOfBackground.f(background);
                    __db.u();
                    return nj4.a;
                } finally {
                    __db.q();
                }
            }
        }, arg1);
    }

    @Override
    public Object deleteByName(final String backgroundId, final ed0 arg1) {
        // Deletion by id is left to the interface's default implementation.
        return BackgroundDao.DefaultImpls.deleteByName(this, backgroundId, arg1);
    }

    @Override
    public Object replaceByName(final String backgroundCategoryId,
            final List backgroundList, final ed0 arg) {
        return kr1.y(__db, new DaoTransactionBlock(this, backgroundCategoryId, backgroundList, 0), arg);
    }

    @Override
    public vd3 observeAll() {
        final String _sql = "SELECT * FROM background";
        final td3 statement = td3.a(0, _sql);
        // The table array names the only table this query reads.
        return __db.i().b(new String[] {"background"}, new Callable<List<Background>>() {
            @Override
            @Nullable
            public List<Background> call() {
                final Cursor _cursor = jb6.V(__db, statement);
                try {
                    final int _cursorIndexOfBackgroundId = h86.r(_cursor, "backgroundId");
                    final int _cursorIndexOfBackgroundCategoryId = h86.r(_cursor, "backgroundCategoryId");
                    final int _cursorIndexOfIsActive = h86.r(_cursor, "isActive");
                    final int _cursorIndexOfImageUrl = h86.r(_cursor, "imageUrl");
                    final int _cursorIndexOfImageThumbnailUrl = h86.r(_cursor, "imageThumbnailUrl");
                    // The list is presized from the row count. An empty table gives an empty list,
                    // not null.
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
                // Every call() of this callable reuses the same statement, so it is released only
                // in finalize, not after each query.
                statement.b();
            }
        });
    }

    @Override
    public Object countByName(final String backgroundCategoryId,
            final ed0 arg1) {
        final String _sql = "SELECT COUNT(*) FROM background WHERE backgroundCategoryId =?";
        final td3 _statement = td3.a(1, _sql);
        int _argIndex = 1;
        _statement.x(_argIndex, backgroundCategoryId);
        // A fresh signal is created for each count, so cancelling one count leaves the others
        // running.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return ih7.l(__db, _cancellationSignal, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() {
                final Cursor _cursor = jb6.V(__db, _statement);
                try {
                    final Integer _result;
                    // COUNT(*) always yields one row. The 0 fallback only covers a cursor that
                    // returns no row.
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
                    // This statement serves a single query, so it is released right after the
                    // cursor closes.
                    _statement.b();
                }
            }
        }, arg1);
    }
}
