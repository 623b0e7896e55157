/*
 * Implements the frame collage DAO on a RoomDatabase: the constructor builds one insertion,
 * deletion and update adapter plus two shared delete statements, all on the same database.
 * Blocking methods run their own transactions on the calling thread, while suspending methods bind
 * a pooled query and hand it to a Callable run through CoroutinesRoom or withTransaction. The
 * static accessors give those package classes the database and adapters, and the read Callables
 * release their query when done, except the observed one.
 */
package com.calmedor.photoframe.api.database.framecollage;

import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.framecollage.FrameCollage;

import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabaseKt;
import androidx.room.EntityDeletionOrUpdateAdapter;
import unnamed.DispatchCallback;
import unnamed.DispatchTask;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;

public final class FrameCollageDao_Impl implements FrameCollageDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter insertionAdapter;

    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Reused across deleteByCategory calls; acquire and release bracket each use.
     */
    private final SharedSQLiteStatement deleteByCategoryStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    public FrameCollageDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new FrameCollageInsertionAdapter(this, database);
        this.deletionAdapter = new FrameCollageDeletionAdapter(this, database);
        this.updateAdapter = new FrameCollageUpdateAdapter(this, database);
        this.deleteByCategoryStatement = new DeleteByCategoryStatement(this, database);
        this.deleteAllStatement = new DeleteAllStatement(this, database);
    }

    @Override
    public final long insertReturningId(Object item) {
        FrameCollage collage = (FrameCollage) item;
        long _result;
        // Room's check rejects this blocking call when it is made from inside a suspending
        // transaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // INSERT OR IGNORE skips a row that conflicts with an existing one, and the returned
            // row id is then -1 instead of a new id.
            _result = this.insertionAdapter.insertAndReturnId(collage);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
        return _result;
    }

    @Override
    public final Object countByCategory(String categoryId, Continuation<? super Integer> $completion) {
        final String _sql = "SELECT COUNT(*) FROM frame_collage WHERE frameCollageCategoryId =?";
        // acquire takes a query object from Room's pool sized for one argument; the Callable
        // releases it after the read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, categoryId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means the read runs outside a transaction; the cancellation signal lets Room abort
        // the query if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new CountByCategoryCallable(this, _statement), $completion);
    }

    @Override
    public final Object getById(String id, Continuation<? super FrameCollage> $completion) {
        final String _sql = "SELECT * FROM frame_collage WHERE id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Yields null through the continuation when no row has this id; unlike findById, no
        // isDownloaded filter applies.
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new FindByIdCallable(this, _statement), $completion);
    }

    @Override
    public final Object updateCollage(Object item, Continuation<? super Unit> $completion) {
        FrameCollage collage = (FrameCollage) item;
        // true runs the update Callable inside a transaction; no cancellation signal is passed for
        // this write.
        return CoroutinesRoom.execute(this.db, true, new UpdateCollageCallable(this, collage), $completion);
    }

    @Override
    public final Object isEmpty(String categoryId, Continuation $completion) {
        // Runs the default implementation declared in the DAO interface.
        return FrameCollageDao.DefaultImpls.isEmpty(this, categoryId, $completion);
    }

    @Override
    public final Object deleteAndInsert(String categoryId,
            List<FrameCollage> collages, Continuation<? super Unit> $completion) {
        // Whatever the callback does with categoryId and collages commits or rolls back as one
        // transaction.
        return RoomDatabaseKt.withTransaction(this.db, new DispatchCallback(this, categoryId, collages, 1), $completion);
    }

    @Override
    public final Object upsertCollage(Object item, Continuation<? super Unit> $completion) {
        FrameCollage collage = (FrameCollage) item;
        // Runs the insert-or-update task for this collage inside a suspending transaction.
        return RoomDatabaseKt.withTransaction(this.db, new DispatchTask(7, this, collage), $completion);
    }

    @Override
    public final void deleteByCategory(String categoryId) {
        this.db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction opens, and the outer finally returns it to
        // the shared slot even when the delete or commit throws.
        final SupportSQLiteStatement _stmt = this.deleteByCategoryStatement.acquire();
        _stmt.bindString(1, categoryId);
        try {
            this.db.beginTransaction();
            try {
                // Deletes every row with this category id; zero matches is not an error.
                _stmt.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.deleteByCategoryStatement.release(_stmt);
        }
    }

    @Override
    public final Object findById(String id, Continuation<? super FrameCollage> $completion) {
        final String _sql = "SELECT * FROM frame_collage WHERE id =? AND isDownloaded =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        _argIndex = 2;
        // 1 is the stored value of a true isDownloaded flag, so only downloaded collages match.
        int _tmp = 1;
        _statement.bindLong(_argIndex, (long) _tmp);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Null comes back when the id is missing or the row is not downloaded.
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new FindDownloadedByIdCallable(this, _statement), $completion);
    }

    @Override
    public final List insertList(List collages) {
        List _result;
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // One row id per list element in input order, with -1 for elements skipped by INSERT
            // OR IGNORE; the whole list commits in one transaction.
            _result = this.insertionAdapter.insertAndReturnIdsList(collages);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
        return _result;
    }

    @Override
    public final LiveData observeByCategory(String categoryId) {
        final String _sql = "SELECT * FROM frame_collage WHERE frameCollageCategoryId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, categoryId);
        // The LiveData re-runs the Callable whenever a write invalidates frame_collage, so the
        // bound statement is handed over and not released here.
        return this.db.getInvalidationTracker().createLiveData(new String[] { "frame_collage" }, false, new ObserveByCategoryCallable(this, _statement));
    }

    /**
     * Static accessors let the package's Callable classes reach private fields of a given DAO
     * instance.
     */
    public static RoomDatabase getDatabase(FrameCollageDao_Impl dao2) {
        return dao2.db;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionAdapter(FrameCollageDao_Impl dao2) {
        return dao2.deletionAdapter;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(FrameCollageDao_Impl dao2) {
        return dao2.updateAdapter;
    }
}
