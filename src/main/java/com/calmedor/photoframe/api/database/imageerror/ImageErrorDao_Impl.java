/*
 * Room-backed implementation of ImageErrorDao over the single-column `image_error` table. The
 * constructor builds three statement adapters on the shared RoomDatabase: an insert that skips
 * duplicate paths, a delete by path and an update by path. The static accessors hand the database
 * and delete adapter to ImageErrorDao_Impl$4. Insert blocks the calling thread inside its own
 * transaction, update runs through CoroutinesRoom, and observeAll maps rows to ImageError objects
 * in a LiveData that is refreshed when the table changes. Upsert runs a DispatchTask inside
 * withTransaction.
 */
package com.calmedor.photoframe.api.database.imageerror;

import com.calmedor.photoframe.api.model.imageerror.ImageError;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import unnamed.DispatchTask;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class ImageErrorDao_Impl implements ImageErrorDao {
    /**
     * Every adapter below is bound to this database, and each operation opens its transaction on
     * it.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfImageError;
    private final EntityInsertionAdapter __insertionAdapterOfImageError;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfImageError;

    public ImageErrorDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfImageError = new EntityInsertionAdapter(db) {

            @Override
            public final String createQuery() {
                // OR IGNORE skips a path that is already stored instead of failing, and Android's
                // executeInsert then reports -1 for that row.
                return "INSERT OR IGNORE INTO `image_error` (`path`) VALUES (?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                // Placeholder 1 is the path, the entity's only column.
                statement.bindString(1, ((ImageError) entity).getPath());
            }
        };
        this.__deletionAdapterOfImageError = new EntityDeletionOrUpdateAdapter(db) {

            @Override
            public final String createQuery() {
                // Path is the primary key, so this removes at most one row.
                return "DELETE FROM `image_error` WHERE `path` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                statement.bindString(1, ((ImageError) entity).getPath());
            }
        };
        this.__updateAdapterOfImageError = new EntityDeletionOrUpdateAdapter(db) {

            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `image_error` SET `path` = ? WHERE `path` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                ImageError imageError = (ImageError) entity;
                statement.bindString(1, imageError.getPath());
                // Both placeholders come from the same getPath(), so a row matches only if that
                // path is already stored, and it keeps the same path.
                statement.bindString(2, imageError.getPath());
            }
        };
    }

    /**
     * Public static accessors let ImageErrorDao_Impl$4 reach the private database and delete
     * adapter.
     */
    public static RoomDatabase getDb(ImageErrorDao_Impl impl) {
        return impl.__db;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionAdapter(ImageErrorDao_Impl impl) {
        return impl.__deletionAdapterOfImageError;
    }

    @Override
    public long insert(ImageError imageError) {
        // Room throws here when this is called on the main thread, unless the database allows
        // main-thread queries, because the insert blocks.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        long id;
        try {
            // Gives the new row id, or -1 when the path was already present and the insert was
            // ignored.
            id = this.__insertionAdapterOfImageError.insertAndReturnId(imageError);
            this.__db.setTransactionSuccessful();
        } finally {
            // If the insert throws, setTransactionSuccessful is never reached, so endTransaction
            // rolls back.
            this.__db.endTransaction();
        }
        return id;
    }

    @Override
    public Object update(final ImageError imageError, Continuation continuation) {
        // With true, CoroutinesRoom runs the callable on Room's transaction dispatcher, or runs it
        // directly if a transaction is already open, and the Continuation resumes with Unit.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override
            public Unit call() {
                ImageErrorDao_Impl.this.__db.beginTransaction();
                try {
                    ImageErrorDao_Impl.this.__updateAdapterOfImageError.handle(imageError);
                    ImageErrorDao_Impl.this.__db.setTransactionSuccessful();
                    // Returning inside try still runs endTransaction first, which commits because
                    // success was marked.
                    return Unit.INSTANCE;
                } finally {
                    ImageErrorDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData observeAll() {
        // The query has no bind arguments, and the same statement object is reused on every
        // LiveData refresh.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM image_error", 0);
        // The LiveData runs the callable again whenever `image_error` is invalidated; false means
        // each read runs outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"image_error"}, false, new Callable<List<ImageError>>() {

            @Override
            public List<ImageError> call() {
                Cursor cursor = DBUtil.query(ImageErrorDao_Impl.this.__db, statement, false, null);
                try {
                    // Throws if the result has no `path` column.
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    // The list is sized to the row count, so an empty table yields an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new ImageError(cursor.getString(pathIndex)));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even if building a row throws.
                    cursor.close();
                }
            }

            // Releases the query once the observing callable is collected.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object upsert(ImageError imageError, Continuation continuation) {
        // withTransaction suspends until it holds a transaction on __db, then runs the
        // DispatchTask built from 30, this DAO and the entity, and the Continuation receives its
        // result.
        return RoomDatabaseKt.withTransaction(this.__db, new DispatchTask(30, this, imageError), continuation);
    }
}
