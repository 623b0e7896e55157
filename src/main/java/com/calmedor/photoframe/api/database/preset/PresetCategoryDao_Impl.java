/*
 * Implements the preset-category DAO over a RoomDatabase for the preset_category table. The
 * constructor builds four SQL helpers: an insert that skips conflicting rows, a delete by id, a
 * full-row update by id and a delete of every row. The methods wrap these helpers in transactions.
 * Reads map each cursor row to a TextPresetCategory in ascending priority order. getAll does this
 * once through a coroutine, while observeAll does it again each time the table changes, through
 * LiveData. Static accessors expose the database and adapters to task classes in this package,
 * such as the category delete task.
 */
package com.calmedor.photoframe.api.database.preset;

import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.preset.TextPresetCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabaseKt;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import unnamed.DispatchTask;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;

import android.database.Cursor;

public final class PresetCategoryDao_Impl implements PresetCategoryDao {
    /**
     * Every statement and transaction in this class goes through this one database, and package
     * tasks reach it through getDatabase.
     */
    private final RoomDatabase database;
    /**
     * Pooled statement, acquired and released around each deleteAll call.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    private final EntityDeletionOrUpdateAdapter deletionAdapter;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public PresetCategoryDao_Impl(RoomDatabase database) {
        this.database = database;
        // Each adapter compiles the SQL from createQuery when first used and reuses it afterwards;
        // bind fills the placeholders for each entity.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that breaks a constraint is skipped instead of failing.
                // Room then reports -1 as that row's id.
                return "INSERT OR IGNORE INTO `preset_category` (`id`,`language`,`iconRes`,`textRes`,`name`,`priority`,`logoUrl`,`logoThumbnailUrl`,`totalItems`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                TextPresetCategory entity = (TextPresetCategory) item;
                // Placeholders are 1-based and follow the column list above. id, language and name
                // must be non-null, because bindString rejects null.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getLanguage());
                statement.bindLong(3, entity.getIconRes());
                statement.bindLong(4, entity.getTextRes());
                statement.bindString(5, entity.getName());
                statement.bindLong(6, entity.getPriority());
                // Only the two logo URLs may be null; a null binds SQL NULL.
                if (entity.getLogoUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getLogoUrl());
                }
                if (entity.getLogoThumbnailUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getLogoThumbnailUrl());
                }
                statement.bindLong(9, entity.getTotalItems());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // Only the id is bound, so no other field of the passed category affects which row
                // is deleted.
                return "DELETE FROM `preset_category` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                TextPresetCategory entity = (TextPresetCategory) item;
                statement.bindString(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // OR ABORT means a constraint violation undoes this statement and throws. A
                // category whose id matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `preset_category` SET `id` = ?,`language` = ?,`iconRes` = ?,`textRes` = ?,`name` = ?,`priority` = ?,`logoUrl` = ?,`logoThumbnailUrl` = ?,`totalItems` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                TextPresetCategory entity = (TextPresetCategory) item;
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getLanguage());
                statement.bindLong(3, entity.getIconRes());
                statement.bindLong(4, entity.getTextRes());
                statement.bindString(5, entity.getName());
                statement.bindLong(6, entity.getPriority());
                if (entity.getLogoUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getLogoUrl());
                }
                if (entity.getLogoThumbnailUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getLogoThumbnailUrl());
                }
                statement.bindLong(9, entity.getTotalItems());
                // Placeholder 10 is the WHERE id. It takes the same id as placeholder 1, so the
                // key is rewritten to itself and only the other eight columns can change.
                statement.bindString(10, entity.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The statement has no placeholders, so one compiled statement can serve every
                // deleteAll call.
                return "DELETE FROM preset_category";
            }
        };
    }

    /**
     * These static accessors let other classes in the package, such as the delete task, reach the
     * private fields.
     */
    public static RoomDatabase getDatabase(PresetCategoryDao_Impl impl) {
        return impl.database;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionAdapter(PresetCategoryDao_Impl impl) {
        return impl.deletionAdapter;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(PresetCategoryDao_Impl impl) {
        return impl.updateAdapter;
    }

    @Override
    public long insertReturningId(TextPresetCategory category) {
        // Fails fast when called from a coroutine context inherited from a suspending transaction,
        // instead of touching the database outside that transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The id comes from SQLite. A category skipped by OR IGNORE yields -1 instead of an
            // exception.
            long rowId = this.insertionAdapter.insertAndReturnId(category);
            // Without this flag, endTransaction rolls the insert back.
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData observeAll() {
        // ORDER BY priority ASC returns rows with priorities 3, 1, 2 as 1, 2, 3. The query is
        // acquired once and shared by every re-run of the callable below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM preset_category ORDER BY priority ASC", 0);
        // The LiveData runs the callable again each time a write invalidates preset_category. The
        // false flag means each read runs outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"preset_category"}, false, new Callable<List<? extends TextPresetCategory>>() {
            @Override
            public List<TextPresetCategory> call() {
                Cursor cursor = DBUtil.query(PresetCategoryDao_Impl.this.database, statement, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndex(cursor, "id");
                    int languageIdx = CursorUtil.getColumnIndex(cursor, "language");
                    int iconResIdx = CursorUtil.getColumnIndex(cursor, "iconRes");
                    int textResIdx = CursorUtil.getColumnIndex(cursor, "textRes");
                    int nameIdx = CursorUtil.getColumnIndex(cursor, "name");
                    int priorityIdx = CursorUtil.getColumnIndex(cursor, "priority");
                    int logoUrlIdx = CursorUtil.getColumnIndex(cursor, "logoUrl");
                    int logoThumbnailUrlIdx = CursorUtil.getColumnIndex(cursor, "logoThumbnailUrl");
                    int totalItemsIdx = CursorUtil.getColumnIndex(cursor, "totalItems");
                    // getCount sizes the list to the number of rows up front, so it does not grow
                    // while being filled.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once.
                    // An empty table gives an empty list, never null.
                    while (cursor.moveToNext()) {
                        TextPresetCategory textPresetCategory = new TextPresetCategory();
                        textPresetCategory.setId(cursor.getString(idIdx));
                        textPresetCategory.setLanguage(cursor.getString(languageIdx));
                        textPresetCategory.setIconRes(cursor.getInt(iconResIdx));
                        textPresetCategory.setTextRes(cursor.getInt(textResIdx));
                        textPresetCategory.setName(cursor.getString(nameIdx));
                        textPresetCategory.setPriority(cursor.getInt(priorityIdx));
                        // Reset for each row, so a NULL thumbnail does not keep the previous row's
                        // URL.
                        String string = null;
                        textPresetCategory.setLogoUrl(cursor.isNull(logoUrlIdx) ? null : cursor.getString(logoUrlIdx));
                        if (!cursor.isNull(logoThumbnailUrlIdx)) {
                            string = cursor.getString(logoThumbnailUrlIdx);
                        }
                        textPresetCategory.setLogoThumbnailUrl(string);
                        textPresetCategory.setTotalItems(cursor.getInt(totalItemsIdx));
                        arrayList.add(textPresetCategory);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // The query is reused on every invalidation, so it is only released with the callable.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object deleteAndInsert(final List<TextPresetCategory> list, Continuation completion) {
        // withTransaction runs the work object, built from this DAO and the list, as one
        // suspending transaction. If any step throws, none of its changes are kept.
        return RoomDatabaseKt.withTransaction(this.database, new DispatchTask(10, this, list), completion);
    }

    @Override
    public Object update(final TextPresetCategory category, Continuation completion) {
        // The true flag sends the callable to Room's transaction dispatcher; the callable begins
        // the transaction itself.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                return PresetCategoryDao_Impl.updateInTransaction(PresetCategoryDao_Impl.this, category);
            }
        }, completion);
    }

    /**
     * Applies the UPDATE ... WHERE id = ? for one category. If handle throws, the success flag is
     * never set and endTransaction rolls back.
     */
    private static Unit updateInTransaction(PresetCategoryDao_Impl presetCategoryDao_Impl, TextPresetCategory category) {
        presetCategoryDao_Impl.database.beginTransaction();
        try {
            presetCategoryDao_Impl.updateAdapter.handle(category);
            presetCategoryDao_Impl.database.setTransactionSuccessful();
            // Unit.INSTANCE is the value handed back to the completion; no row data is
            // returned.
            return Unit.INSTANCE;
        } finally {
            presetCategoryDao_Impl.database.endTransaction();
        }
    }

    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the outer finally, so the pooled
        // statement is returned even if the delete or the commit throws.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                // Removes every row in one statement; the count of deleted rows is discarded.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public Object getAll(Continuation completion) {
        // A fresh query for each call, released in the finally below after its single run.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM preset_category ORDER BY priority ASC", 0);
        // The false flag makes this a plain read outside a transaction. The returned Object is
        // either the finished list or the coroutine suspension marker, with the result then
        // delivered through completion.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<? extends TextPresetCategory>>() {
            @Override
            public List<TextPresetCategory> call() {
                Cursor cursor = DBUtil.query(PresetCategoryDao_Impl.this.database, statement, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndex(cursor, "id");
                    int languageIdx = CursorUtil.getColumnIndex(cursor, "language");
                    int iconResIdx = CursorUtil.getColumnIndex(cursor, "iconRes");
                    int textResIdx = CursorUtil.getColumnIndex(cursor, "textRes");
                    int nameIdx = CursorUtil.getColumnIndex(cursor, "name");
                    int priorityIdx = CursorUtil.getColumnIndex(cursor, "priority");
                    int logoUrlIdx = CursorUtil.getColumnIndex(cursor, "logoUrl");
                    int logoThumbnailUrlIdx = CursorUtil.getColumnIndex(cursor, "logoThumbnailUrl");
                    int totalItemsIdx = CursorUtil.getColumnIndex(cursor, "totalItems");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        TextPresetCategory textPresetCategory = new TextPresetCategory();
                        textPresetCategory.setId(cursor.getString(idIdx));
                        textPresetCategory.setLanguage(cursor.getString(languageIdx));
                        textPresetCategory.setIconRes(cursor.getInt(iconResIdx));
                        textPresetCategory.setTextRes(cursor.getInt(textResIdx));
                        textPresetCategory.setName(cursor.getString(nameIdx));
                        textPresetCategory.setPriority(cursor.getInt(priorityIdx));
                        String string = null;
                        textPresetCategory.setLogoUrl(cursor.isNull(logoUrlIdx) ? null : cursor.getString(logoUrlIdx));
                        if (!cursor.isNull(logoThumbnailUrlIdx)) {
                            string = cursor.getString(logoThumbnailUrlIdx);
                        }
                        textPresetCategory.setLogoThumbnailUrl(string);
                        textPresetCategory.setTotalItems(cursor.getInt(totalItemsIdx));
                        arrayList.add(textPresetCategory);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, completion);
    }

    @Override
    public List insertAll(List list) {
        // Same guard as insertReturningId: a blocking batch insert must not run in a suspending
        // transaction's inherited context.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One id per item, in input order; items skipped by OR IGNORE give -1. Because the
            // batch shares one transaction, a throw on any item rolls back every item.
            List result = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }
}
