/*
 * Implements SessionDao against a RoomDatabase for the `session` table, which holds an id and a
 * templateList stored as JSON text. The constructor builds insert, update and delete adapters and
 * a shared delete-all statement on the same database. Each write wraps its statement in its own
 * transaction, so a failure rolls back. getFirst and observeFirst run the same lowest-id query,
 * map the row back through Converters, and yield null on an empty table.
 */
package com.calmedor.photoframe.api.database.session;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.database.Converters;
import com.calmedor.photoframe.api.model.session.Session;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class SessionDao_Impl implements SessionDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Session> __insertionAdapterOfSession;
    /**
     * Used only by DeleteSessionCallable, which reaches it through the dao reference it holds.
     */
    private final EntityDeletionOrUpdateAdapter<Session> __deletionAdapterOfSession;
    private final EntityDeletionOrUpdateAdapter<Session> __updateAdapterOfSession;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SessionDao_Impl(RoomDatabase database) {
        __db = database;
        __insertionAdapterOfSession = new EntityInsertionAdapter<Session>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE makes an insert whose id already exists skip that row instead of
                // raising a constraint error.
                return "INSERT OR IGNORE INTO `session` (`id`,`templateList`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Session entity) {
                stmt.bindLong(1, entity.getId());
                // The list becomes JSON text through Converters.toJson; the queries below turn it
                // back with parseTemplates, so the two must stay in step.
                stmt.bindString(2, Converters.INSTANCE.toJson(entity.getTemplateList()));
            }
        };

        __deletionAdapterOfSession = new EntityDeletionOrUpdateAdapter<Session>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `session` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Session entity) {
                stmt.bindLong(1, entity.getId());
            }
        };

        __updateAdapterOfSession = new EntityDeletionOrUpdateAdapter<Session>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `session` SET `id` = ?,`templateList` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Session entity) {
                stmt.bindLong(1, entity.getId());
                stmt.bindString(2, Converters.INSTANCE.toJson(entity.getTemplateList()));
                // The id is bound to both the SET and the WHERE placeholders, so the key never
                // changes; if no row has that id, nothing is updated.
                stmt.bindLong(3, entity.getId());
            }
        };

        __preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row goes in one statement rather than one per entity.
                return "DELETE FROM session";
            }
        };
    }

    @Override
    public long insertReturningId(Session obj) {
        // Room throws here if this thread is inside a coroutine withTransaction block, where a
        // blocking call like this one must not run.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfSession.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object update(Session obj, Continuation<? super Unit> continuation) {
        // The true flag has Room run the callable on its transaction executor; the begin and end
        // inside then make the update its own transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __updateAdapterOfSession.handle(obj);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public Object upsert(Session obj, Continuation<? super Unit> continuation) {
        // Runs the interface's default implementation inside a database transaction
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> BaseDao.DefaultImpls.upsert(SessionDao_Impl.this, obj, __cont), continuation);
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it is handed back even when the delete throws.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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

    @Override
    public Object getFirst(Continuation<? super Session> continuation) {
        // Ascending id with LIMIT 1 picks the lowest id; with rows 3 and 7, row 3 is returned.
        final String _sql = "SELECT * FROM session ORDER BY id ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Coroutine cancellation triggers this signal, which lets Room stop the query while it
        // runs.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Session>() {
            @Override
            public Session call() throws Exception {
                Converters converters = Converters.INSTANCE;

                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);

                try {
                    // These throw if the result has no such column, rather than reading a wrong
                    // index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "templateList");

                    Session temp_session;

                    // An empty table takes the else branch, so the continuation resumes with null.
                    if(_cursor.moveToFirst()) {
                        final int _tempId = _cursor.getInt(_cursorIndexOfId);
                        final String _tempTemplateList = _cursor.getString(_cursorIndexOfTemplateList);

                        temp_session = new Session(_tempId, converters.parseTemplates(_tempTemplateList));
                    } else {
                        temp_session = null;
                    }

                    return temp_session;
                } finally {
                    _cursor.close();
                    // The statement is used for this one run only, so it is released here, unlike
                    // in observeFirst.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<Session> observeFirst() {
        final String _sql = "SELECT * FROM session ORDER BY id ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watching "session" makes the LiveData run the callable again whenever that table is
        // invalidated, which includes every write in this class.
        return __db.getInvalidationTracker().createLiveData(new String[] {"session"}, false, new Callable<Session>() {
            @Override
            public Session call() throws Exception {
                Session temp_session;
                Converters converters = Converters.INSTANCE;

                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);

                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "templateList");

                    if (_cursor.moveToFirst()) {
                        final int _tempId = _cursor.getInt(_cursorIndexOfId);
                        final String _tempTemplateList = _cursor.getString(_cursorIndexOfTemplateList);

                        temp_session = new Session(_tempId, converters.parseTemplates(_tempTemplateList));
                    } else {
                        temp_session = null;
                    }

                    return temp_session;
                } finally {
                    // Only the cursor is closed per run; the statement must outlive each
                    // evaluation because the LiveData reuses it.
                    _cursor.close();
                }
            }

            // The query is shared by every evaluation, so it is released only when the callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Deletes a session inside a transaction
    static class DeleteSessionCallable implements Callable<Unit> {
        /**
         * The caller must set both fields before call(); if dao is null, call() throws
         * NullPointerException.
         */
        Session session;
        SessionDao_Impl dao;

        @Override
        public Unit call() {
            dao.__db.beginTransaction();
            try {
                // Deletes by the session's id only, so other field values don't matter, and an
                // unknown id removes nothing.
                dao.__deletionAdapterOfSession.handle(session);
                dao.__db.setTransactionSuccessful();
            } finally {
                dao.__db.endTransaction();
            }
            return Unit.INSTANCE;
        }
    }
}
