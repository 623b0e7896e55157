/*
 * Implements EditorDao on a RoomDatabase by binding Editor fields to prepared SQL for the editor
 * table and mapping result rows back into Editor objects. The constructor builds insert, delete
 * and update adapters, and the insert and update adapters share one column order. templateList is
 * stored as text through Converters, and border and backgroundEditor are stored as Gson JSON.
 * Writes run inside a transaction: update and delete run through CoroutinesRoom.execute for
 * suspending callers, while insertReturningId blocks the calling thread. Reads run a single-row
 * SELECT either once (getById) or as a Flow that re-runs when the editor table changes.
 */
package com.calmedor.photoframe.api.database.editor;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.calmedor.photoframe.api.database.Converters;
import com.calmedor.photoframe.api.model.editor.BackgroundEditor;
import com.calmedor.photoframe.api.model.editor.Border;
import com.calmedor.photoframe.api.model.editor.Editor;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabaseKt;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import kotlinx.coroutines.flow.Flow;
import com.google.gson.Gson;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;

public final class EditorDao_Impl implements EditorDao {

    /**
     * Shared by every adapter and query; each write begins and ends its transaction on it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Editor> __insertionAdapterOfEditor;
    private final EntityDeletionOrUpdateAdapter<Editor> __deletionAdapterOfEditor;
    private final EntityDeletionOrUpdateAdapter<Editor> __updateAdapterOfEditor;

    public EditorDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEditor = new EntityInsertionAdapter<Editor>(roomDatabase) {
            @Override // unnamed.EntityInsertionAdapter
            public String createQuery() {
                // OR IGNORE leaves an existing row with the same id untouched instead of raising a
                // conflict, and SQLite then reports -1 as the inserted row id.
                return "INSERT OR IGNORE INTO `editor` (`id`,`templateList`,`border`,`backgroundEditor`,`ratio`,`wR`,`hR`,`fontPath`,`stickerCategoryId`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override // unnamed.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqlStatement, Editor editor) {
                // Positions 1 to 9 must follow the column list in createQuery; reordering one
                // without the other writes fields into the wrong columns.
                sqlStatement.bindLong(1, editor.getId());
                sqlStatement.bindString(2, Converters.toJson(editor.getTemplateList()));
                // A fresh Gson per bind; Gson turns a null border into the text null, so a string
                // is still bound.
                sqlStatement.bindString(3, new Gson().toJson(editor.getBorder()));
                sqlStatement.bindString(4, new Gson().toJson(editor.getBackgroundEditor()));
                sqlStatement.bindString(5, editor.getRatio());
                sqlStatement.bindDouble(6, editor.getWR());
                sqlStatement.bindDouble(7, editor.getHR());
                // fontPath and stickerCategoryId may be null, so they get bindNull; the readers
                // mirror this with isNull checks.
                if (editor.getFontPath() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, editor.getFontPath());
                }
                if (editor.getStickerCategoryId() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, editor.getStickerCategoryId());
                }
            }
        };
        this.__deletionAdapterOfEditor = new EntityDeletionOrUpdateAdapter<Editor>(roomDatabase) {
            @Override // unnamed.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Only the id is matched, so the other fields of the passed Editor play no part in
                // the delete.
                return "DELETE FROM `editor` WHERE `id` = ?";
            }

            @Override // unnamed.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement sqlStatement, Editor editor) {
                sqlStatement.bindLong(1, editor.getId());
            }
        };
        this.__updateAdapterOfEditor = new EntityDeletionOrUpdateAdapter<Editor>(roomDatabase) {
            @Override // unnamed.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // OR ABORT: a constraint failure throws out of the bind and execute step, so
                // setTransactionSuccessful is skipped and the surrounding transaction rolls back.
                return "UPDATE OR ABORT `editor` SET `id` = ?,`templateList` = ?,`border` = ?,`backgroundEditor` = ?,`ratio` = ?,`wR` = ?,`hR` = ?,`fontPath` = ?,`stickerCategoryId` = ? WHERE `id` = ?";
            }

            @Override // unnamed.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement sqlStatement, Editor editor) {
                // Parameter 1 writes the id column and parameter 10 picks the row. Both come from
                // the same getter, so the id never changes through this statement.
                sqlStatement.bindLong(1, editor.getId());
                sqlStatement.bindString(2, Converters.toJson(editor.getTemplateList()));
                sqlStatement.bindString(3, new Gson().toJson(editor.getBorder()));
                sqlStatement.bindString(4, new Gson().toJson(editor.getBackgroundEditor()));
                sqlStatement.bindString(5, editor.getRatio());
                sqlStatement.bindDouble(6, editor.getWR());
                sqlStatement.bindDouble(7, editor.getHR());
                if (editor.getFontPath() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, editor.getFontPath());
                }
                if (editor.getStickerCategoryId() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, editor.getStickerCategoryId());
                }
                // Example: an Editor with id 5 binds 5 at positions 1 and 10, updating the row
                // WHERE id = 5 and keeping id 5.
                sqlStatement.bindLong(10, editor.getId());
            }
        };
    }

    @Override // com.calmedor.photoframe.api.database.BaseDao
    public Object delete(final Editor editor, Continuation<? super Unit> continuation) {
        // The boolean chooses whether CoroutinesRoom runs the callable on its transaction
        // dispatcher. Delete passes false and update passes true, yet both callables open their
        // own transaction.
        return CoroutinesRoom.execute(this.__db, false, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Pairing begin and end in try/finally means an exception from handle reaches
                // endTransaction without being marked successful, so nothing is committed.
                EditorDao_Impl.this.__db.beginTransaction();
                try {
                    EditorDao_Impl.this.__deletionAdapterOfEditor.handle(editor);
                    EditorDao_Impl.this.__db.setTransactionSuccessful();
                    // Unit.INSTANCE is the value the suspended caller resumes with.
                    return Unit.INSTANCE;
                } finally {
                    EditorDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.calmedor.photoframe.api.database.BaseDao
    public Object update(final Editor editor, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                EditorDao_Impl.this.__db.beginTransaction();
                try {
                    EditorDao_Impl.this.__updateAdapterOfEditor.handle(editor);
                    EditorDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EditorDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.calmedor.photoframe.api.database.BaseDao
    public long insertReturningId(Editor editor) {
        // Room rejects this blocking call when it is made from within a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped an id that already exists.
            long id = this.__insertionAdapterOfEditor.insertAndReturnId(editor);
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.calmedor.photoframe.api.database.editor.EditorDao
    public Object getById(int i, Continuation<? super Editor> continuation) {
        // The pooled query holds one argument. The finally block releases it after this single
        // read, so it must not be touched afterwards.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM editor WHERE id =? LIMIT 1", 1);
        acquire.bindLong(1, i);
        // The CancellationSignal is tied to the coroutine so cancellation can be passed on to the
        // database work.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Editor>() {
            @Override // java.util.concurrent.Callable
            public Editor call() {
                Editor editor;
                Cursor query = DBUtil.query(EditorDao_Impl.this.__db, acquire, false, null);
                try {
                    // Indices are looked up by name, so a missing column throws before any row is
                    // read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "templateList");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "border");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "backgroundEditor");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ratio");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "wR");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "hR");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "fontPath");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "stickerCategoryId");
                    // No matching row leaves editor null, so an unknown id yields null rather than
                    // an exception.
                    if (query.moveToFirst()) {
                        // Arguments must follow the Editor constructor's order. wR and hR were
                        // bound as doubles and are read back as floats. A malformed JSON column
                        // makes Gson throw here.
                        editor = new Editor(query.getInt(columnIndexOrThrow), Converters.parseTemplates(query.getString(columnIndexOrThrow2)), (Border) new Gson().fromJson(query.getString(columnIndexOrThrow3), Border.class), (BackgroundEditor) new Gson().fromJson(query.getString(columnIndexOrThrow4), BackgroundEditor.class), query.getString(columnIndexOrThrow5), query.getFloat(columnIndexOrThrow6), query.getFloat(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                    } else {
                        editor = null;
                    }
                    return editor;
                } finally {
                    // The cursor closes before the query returns to the pool, and both run even
                    // when mapping throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.calmedor.photoframe.api.database.editor.EditorDao
    public Flow<Editor> observeById(int i) {
        // Unlike getById, this bound query lives as long as the Flow and is re-run on every
        // emission.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM editor WHERE id =? LIMIT 1", 1);
        acquire.bindLong(1, i);
        // Room re-runs call whenever the editor table is written, so a write to any editor row
        // triggers a new emission, including rows with other ids.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"editor"}, (Callable) new Callable<Editor>() {
            // The statement is reused on every re-query, so it is only released once this callable is collected.
            @Override
            public final void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            public Editor call() {
                Editor editor;
                // Each re-run opens a fresh cursor on the same bound query.
                Cursor query = DBUtil.query(EditorDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "templateList");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "border");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "backgroundEditor");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ratio");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "wR");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "hR");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "fontPath");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "stickerCategoryId");
                    if (query.moveToFirst()) {
                        editor = new Editor(query.getInt(columnIndexOrThrow), Converters.parseTemplates(query.getString(columnIndexOrThrow2)), (Border) new Gson().fromJson(query.getString(columnIndexOrThrow3), Border.class), (BackgroundEditor) new Gson().fromJson(query.getString(columnIndexOrThrow4), BackgroundEditor.class), query.getString(columnIndexOrThrow5), query.getFloat(columnIndexOrThrow6), query.getFloat(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                    } else {
                        editor = null;
                    }
                    return editor;
                } finally {
                    // Only the cursor is closed here; the query stays bound for the next re-run.
                    query.close();
                }
            }
        });
    }
}
