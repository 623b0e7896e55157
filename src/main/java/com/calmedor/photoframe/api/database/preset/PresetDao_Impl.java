/*
 * Implements the preset DAO on a Room database. Blocking methods open their own transactions
 * directly, while suspending methods pass a callable to CoroutinesRoom or
 * RoomDatabaseKt.withTransaction, and observeByGroupId returns LiveData that is refreshed when the
 * preset table changes. The adapters and the shared delete statement are built once in the
 * constructor, and the helper classes reach them through the static accessors.
 */
package com.calmedor.photoframe.api.database.preset;

import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.preset.TextPreset;

import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import unnamed.DispatchTask;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import unnamed.DispatchCallback;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import java.util.List;

public final class PresetDao_Impl implements PresetDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfTextPreset;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTextPreset;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfTextPreset;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

    public PresetDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfTextPreset = new PresetDao_Impl$InsertionAdapter(this, roomDatabase);
        this.__deletionAdapterOfTextPreset = new PresetDao_Impl$DeletionAdapter(this, roomDatabase);
        this.__updateAdapterOfTextPreset = new PresetDao_Impl$UpdateAdapter(this, roomDatabase);
        this.__preparedStmtOfDeleteByGroupId = new PresetDao_Impl$DeleteByGroupIdStatement(this, roomDatabase);
    }

    /**
     * These static accessors let the helper classes in this package reach the private fields.
     */
    public static RoomDatabase getDb(PresetDao_Impl dao) {
        return dao.__db;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionAdapter(PresetDao_Impl dao) {
        return dao.__deletionAdapterOfTextPreset;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(PresetDao_Impl dao) {
        return dao.__updateAdapterOfTextPreset;
    }

    @Override
    public final long insertReturningId(Object obj) {
        TextPreset textPreset = (TextPreset) obj;
        RoomDatabase roomDatabase = this.__db;
        // Room rejects this blocking method if it is called inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped a conflicting row.
            long insertAndReturnId = this.__insertionAdapterOfTextPreset.insertAndReturnId(textPreset);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final Object update(Object obj, Continuation continuation) {
        TextPreset textPreset = (TextPreset) obj;
        // The value true asks Room to run the callable in a transaction, and the callable also
        // opens its own nested transaction.
        return CoroutinesRoom.execute(this.__db, true, new PresetDao_Impl$UpdateCallable(this, textPreset), continuation);
    }

    @Override
    public final Object isEmpty(String str, Continuation continuation) {
        // Delegates to the interface's default body and passes this DAO as the receiver.
        return PresetDao.DefaultImpls.isEmpty(this, str, continuation);
    }

    @Override
    public final Object deleteAndInsert(String str, List list, Continuation continuation) {
        // runs the interface's default implementation as one suspending transaction
        return RoomDatabaseKt.withTransaction(this.__db, new DispatchCallback(this, str, list, 3), continuation);
    }

    @Override
    public final Object upsert(Object obj, Continuation continuation) {
        TextPreset textPreset = (TextPreset) obj;
        // DispatchTask runs inside one suspending transaction on this database, so all of its work
        // commits or rolls back together.
        return RoomDatabaseKt.withTransaction(this.__db, new DispatchTask(11, this, textPreset), continuation);
    }

    @Override
    public final void deleteByGroupId(String str) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.__preparedStmtOfDeleteByGroupId;
        // acquire hands out the shared compiled statement, and bindString fills its single
        // placeholder with the group id.
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        acquire.bindString(1, str);
        try {
            roomDatabase.beginTransaction();
            try {
                // Deletes every matching row; the returned count is discarded, and zero matches is
                // not an error.
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // The outer finally hands the statement back even when the transaction throws, so a
            // later call can reuse it.
            sharedSQLiteStatement.release(acquire);
        }
    }

    @Override
    public final LiveData observeByGroupId(String str) {
        // The query is bound once here and reused by every LiveData refresh.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM preset WHERE presetCategoryId =?", 1);
        acquire.bindString(1, str);
        // The table list tells the invalidation tracker which writes trigger a new query; false
        // means the query is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"preset"}, false, new PresetDao_Impl$ObservePresetsCallable(this, acquire));
    }

    @Override
    public final List insertList(List list) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // All rows are inserted in one transaction, so an exception rolls back the whole list;
            // ignored rows appear as -1 among the returned ids, in input order.
            List insertAndReturnIdsList = this.__insertionAdapterOfTextPreset.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final Object findPresetByName(String str, Continuation continuation) {
        // Matches the id column; a match yields a TextPreset and no match yields null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM preset WHERE id = ?", 1);
        acquire.bindString(1, str);
        // The CancellationSignal lets Room stop the running query if the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new PresetDao_Impl$FindPresetCallable(this, acquire), continuation);
    }

    @Override
    public final Object countByGroupId(String str, Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM preset WHERE presetCategoryId =?", 1);
        acquire.bindString(1, str);
        // Resumes with the Integer count, which is 0 when no preset has this category id.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new PresetDao_Impl$CountCallable(this, acquire), continuation);
    }
}
