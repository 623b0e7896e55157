package com.calmedor.photoframe.api.database.imageerror;

import com.calmedor.photoframe.api.model.imageerror.ImageError;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.CoroutineContinuation;
import unnamed.CoroutineQueries;
import unnamed.CursorColumns;
import unnamed.Database;
import unnamed.DatabaseTransactions;
import unnamed.DbQueries;
import unnamed.DeletionOrUpdateAdapter;
import unnamed.DispatchLambda;
import unnamed.InsertionAdapter;
import unnamed.LiveQuery;
import unnamed.SqlQuery;
import unnamed.SqlStatement;
import unnamed.UnitValue;

/**
 * Room-style DAO for image_error, where path is both the only column and the primary key.
 */
public final class ImageErrorDao_Impl implements ImageErrorDao {
    private final Database __db;
    private final DeletionOrUpdateAdapter __deletionAdapterOfImageError;
    private final InsertionAdapter __insertionAdapterOfImageError;
    private final DeletionOrUpdateAdapter __updateAdapterOfImageError;

    public ImageErrorDao_Impl(Database db) {
        this.__db = db;
        this.__insertionAdapterOfImageError = new InsertionAdapter(db) {

            @Override
            public final String createQuery() {
                // OR IGNORE makes a repeat insert of a stored path a silent no-op instead of a
                // constraint failure.
                return "INSERT OR IGNORE INTO `image_error` (`path`) VALUES (?)";
            }

            @Override
            public final void bind(SqlStatement statement, Object entity) {
                statement.bindString(1, ((ImageError) entity).getPath());
            }
        };
        this.__deletionAdapterOfImageError = new DeletionOrUpdateAdapter(db) {

            @Override
            public final String createQuery() {
                return "DELETE FROM `image_error` WHERE `path` = ?";
            }

            @Override
            public final void bind(SqlStatement statement, Object entity) {
                statement.bindString(1, ((ImageError) entity).getPath());
            }
        };
        this.__updateAdapterOfImageError = new DeletionOrUpdateAdapter(db) {

            @Override
            public final String createQuery() {
                // With path as the only column and the key, both slots get the same value: a row
                // is set to its own path, so no path is renamed here.
                return "UPDATE OR ABORT `image_error` SET `path` = ? WHERE `path` = ?";
            }

            @Override
            public final void bind(SqlStatement statement, Object entity) {
                ImageError imageError = (ImageError) entity;
                statement.bindString(1, imageError.getPath());
                statement.bindString(2, imageError.getPath());
            }
        };
    }

    /**
     * These static accessors let ImageErrorDao_Impl$4 reach the private database and delete
     * adapter.
     */
    public static Database getDb(ImageErrorDao_Impl impl) {
        return impl.__db;
    }

    public static DeletionOrUpdateAdapter getDeletionAdapter(ImageErrorDao_Impl impl) {
        return impl.__deletionAdapterOfImageError;
    }

    @Override
    public long insert(ImageError imageError) {
        // Runs synchronously, so it must not be called on the main thread.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        long id;
        try {
            id = this.__insertionAdapterOfImageError.insertAndReturnId(imageError);
            // Reached only when the insert does not throw; otherwise endTransaction rolls the
            // insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        return id;
    }

    @Override
    public Object update(final ImageError imageError, CoroutineContinuation continuation) {
        // Suspending variant: the callable runs on the database's executor and resumes the
        // continuation.
        return CoroutineQueries.execute(this.__db, new Callable<UnitValue>() {

            @Override
            public UnitValue call() {
                ImageErrorDao_Impl.this.__db.beginTransaction();
                try {
                    ImageErrorDao_Impl.this.__updateAdapterOfImageError.handle(imageError);
                    ImageErrorDao_Impl.this.__db.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    ImageErrorDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveQuery observeAll() {
        final SqlQuery statement = SqlQuery.acquire(0, "SELECT * FROM image_error");
        // The callable re-runs whenever image_error is invalidated, so observers see every insert,
        // update and delete.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"image_error"}, new Callable<List<ImageError>>() {

            @Override
            public List<ImageError> call() {
                Cursor cursor = DbQueries.query(ImageErrorDao_Impl.this.__db, statement);
                try {
                    int pathIndex = CursorColumns.indexOrThrow(cursor, "path");
                    // Presized to the row count, since each row yields exactly one ImageError.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new ImageError(cursor.getString(pathIndex)));
                    }
                    return arrayList;
                } finally {
                    // Closed even if reading a row throws, so the cursor is not leaked.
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
    public Object applyInTransaction(ImageError imageError, CoroutineContinuation continuation) {
        return DatabaseTransactions.withTransaction(this.__db, new DispatchLambda(9, this, imageError), continuation);
    }
}
