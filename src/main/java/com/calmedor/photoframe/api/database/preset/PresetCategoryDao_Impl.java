package com.calmedor.photoframe.api.database.preset;

import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.preset.TextPresetCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.CoroutineScopeProvider;
import unnamed.CompletionCallback;
import unnamed.Database;
import unnamed.DispatchTask;
import unnamed.EntityWriteAdapter;
import unnamed.InsertAdapter;
import unnamed.InsertResult;
import unnamed.ObservableData;
import unnamed.QueryUtils;
import unnamed.CollectionUtils;
import unnamed.SharedStatement;
import unnamed.SqlStatement;
import unnamed.StatementHolder;
import unnamed.SuspendContinuation;
import unnamed.EmptyResult;
import unnamed.UiUtils;

import android.database.Cursor;

/**
 * Maps TextPresetCategory to the preset_category table. The insert and update binders share
 * parameter positions 1 to 9 in the same column order, so a new column must be added to both
 * queries and both bind methods at the same index.
 */
public final class PresetCategoryDao_Impl implements PresetCategoryDao {
    private final Database database;
    private final SharedStatement deleteAllStatement;
    private final EntityWriteAdapter deletionAdapter;
    private final InsertAdapter insertionAdapter;
    private final EntityWriteAdapter updateAdapter;

    public PresetCategoryDao_Impl(Database database) {
        this.database = database;
        this.insertionAdapter = new InsertAdapter(database) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that conflicts with an existing one is skipped rather than
                // replaced; changing an existing category has to go through update.
                return "INSERT OR IGNORE INTO `preset_category` (`id`,`language`,`iconRes`,`textRes`,`name`,`priority`,`logoUrl`,`logoThumbnailUrl`,`totalItems`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqlStatement statement, Object item) {
                TextPresetCategory entity = (TextPresetCategory) item;
                // Only logoUrl and logoThumbnailUrl get a null check; id, language and name are
                // bound directly, so they must be non-null.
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
            }
        };
        this.deletionAdapter = new EntityWriteAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `preset_category` WHERE `id` = ?";
            }

            @Override
            public void bind(SqlStatement statement, Object item) {
                TextPresetCategory entity = (TextPresetCategory) item;
                // The row is matched by id alone; the other fields of the passed category play no
                // part in the delete.
                statement.bindString(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityWriteAdapter(database) {
            @Override
            public String createQuery() {
                // The id appears both in SET and in the WHERE clause. Both are bound from the same
                // getId(), so update can never move a row to a new id, and a category with no
                // stored row changes nothing.
                return "UPDATE OR ABORT `preset_category` SET `id` = ?,`language` = ?,`iconRes` = ?,`textRes` = ?,`name` = ?,`priority` = ?,`logoUrl` = ?,`logoThumbnailUrl` = ?,`totalItems` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SqlStatement statement, Object item) {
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
                // Parameter 10 is the WHERE key, separate from the SET value in parameter 1.
                statement.bindString(10, entity.getId());
            }
        };
        this.deleteAllStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM preset_category";
            }
        };
    }

    /**
     * These static accessors let DeleteCategoryTask and FirstCategoryQuery, which are separate
     * classes, reach the private fields.
     */
    public static Database getDatabase(PresetCategoryDao_Impl impl) {
        return impl.database;
    }

    public static EntityWriteAdapter getDeletionAdapter(PresetCategoryDao_Impl impl) {
        return impl.deletionAdapter;
    }

    public static EntityWriteAdapter getUpdateAdapter(PresetCategoryDao_Impl impl) {
        return impl.updateAdapter;
    }

    @Override
    public long insertReturningId(TextPresetCategory category) {
        // This is a blocking call, so it refuses to run while a suspending transaction is open on
        // this database.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long rowId = this.insertionAdapter.insert(category);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // insert back.
            this.database.endTransaction();
        }
    }

    @Override
    public ObservableData observeAll() {
        // The statement is acquired once and reused for every re-query of this live result.
        final StatementHolder statement = StatementHolder.acquire(0, "SELECT * FROM preset_category ORDER BY priority ASC");
        // Only changes to the tables named here trigger a re-query. If the query ever reads
        // another table, that table must be listed too.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"preset_category"}, new Callable<List<? extends TextPresetCategory>>() {
            @Override
            public List<TextPresetCategory> call() {
                Cursor cursor = QueryUtils.queryCursor(PresetCategoryDao_Impl.this.database, statement);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter.
                    int idIdx = CollectionUtils.columnIndexOf(cursor, "id");
                    int languageIdx = CollectionUtils.columnIndexOf(cursor, "language");
                    int iconResIdx = CollectionUtils.columnIndexOf(cursor, "iconRes");
                    int textResIdx = CollectionUtils.columnIndexOf(cursor, "textRes");
                    int nameIdx = CollectionUtils.columnIndexOf(cursor, "name");
                    int priorityIdx = CollectionUtils.columnIndexOf(cursor, "priority");
                    int logoUrlIdx = CollectionUtils.columnIndexOf(cursor, "logoUrl");
                    int logoThumbnailUrlIdx = CollectionUtils.columnIndexOf(cursor, "logoThumbnailUrl");
                    int totalItemsIdx = CollectionUtils.columnIndexOf(cursor, "totalItems");
                    // Presized to the row count, so the list does not grow while rows are copied.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        TextPresetCategory textPresetCategory = new TextPresetCategory();
                        textPresetCategory.setId(cursor.getString(idIdx));
                        textPresetCategory.setLanguage(cursor.getString(languageIdx));
                        textPresetCategory.setIconRes(cursor.getInt(iconResIdx));
                        textPresetCategory.setTextRes(cursor.getInt(textResIdx));
                        textPresetCategory.setName(cursor.getString(nameIdx));
                        textPresetCategory.setPriority(cursor.getInt(priorityIdx));
                        // This is declared inside the loop, so a NULL thumbnail yields null rather
                        // than the previous row's value.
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
                    // The cursor is closed after every run, but the statement stays acquired; see
                    // finalize.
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
    public Object deleteList(final List<TextPresetCategory> list, CompletionCallback completion) {
        return CoroutineScopeProvider.withTransaction(this.database, new DispatchTask(10, this, list), completion);
    }

    @Override
    public Object update(final TextPresetCategory category, CompletionCallback completion) {
        // The suspending transaction wrapper runs the callable, and the callable opens its own
        // transaction on top of it.
        return UiUtils.executeSuspendingTransaction(this.database, new Callable() {
            @Override
            public final Object call() {
                return PresetCategoryDao_Impl.updateInTransaction(PresetCategoryDao_Impl.this, category);
            }
        }, completion);
    }

    private static EmptyResult updateInTransaction(PresetCategoryDao_Impl presetCategoryDao_Impl, TextPresetCategory category) {
        presetCategoryDao_Impl.database.beginTransaction();
        try {
            // The affected-row count is ignored, so updating a category that has no stored row is
            // not an error.
            presetCategoryDao_Impl.updateAdapter.handle(category);
            presetCategoryDao_Impl.database.setTransactionSuccessful();
            // EmptyResult.INSTANCE is the value handed back to the completion; no row data is
            // returned.
            return EmptyResult.INSTANCE;
        } finally {
            presetCategoryDao_Impl.database.endTransaction();
        }
    }

    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction starts. The outer finally
        // returns it even if beginTransaction or the delete throws.
        SqlStatement _stmt = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdate();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public Object getAll(SuspendContinuation completion) {
        // This is a one-shot query, so unlike observeAll the statement is released in the finally
        // after a single run.
        final StatementHolder statement = StatementHolder.acquire(0, "SELECT * FROM preset_category ORDER BY priority ASC");
        return UiUtils.executeSuspendingQuery(this.database, new CancellationSignal(), new Callable<List<? extends TextPresetCategory>>() {
            @Override
            public List<TextPresetCategory> call() {
                Cursor cursor = QueryUtils.queryCursor(PresetCategoryDao_Impl.this.database, statement);
                try {
                    int idIdx = CollectionUtils.columnIndexOf(cursor, "id");
                    int languageIdx = CollectionUtils.columnIndexOf(cursor, "language");
                    int iconResIdx = CollectionUtils.columnIndexOf(cursor, "iconRes");
                    int textResIdx = CollectionUtils.columnIndexOf(cursor, "textRes");
                    int nameIdx = CollectionUtils.columnIndexOf(cursor, "name");
                    int priorityIdx = CollectionUtils.columnIndexOf(cursor, "priority");
                    int logoUrlIdx = CollectionUtils.columnIndexOf(cursor, "logoUrl");
                    int logoThumbnailUrlIdx = CollectionUtils.columnIndexOf(cursor, "logoThumbnailUrl");
                    int totalItemsIdx = CollectionUtils.columnIndexOf(cursor, "totalItems");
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
    public InsertResult insertAll(List list) {
        this.database.assertNotSuspendingTransaction();
        // The whole list goes into one transaction. If any insert throws, none of the rows is
        // committed, while rows skipped by OR IGNORE do not throw.
        this.database.beginTransaction();
        try {
            InsertResult result = this.insertionAdapter.insertList(list);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }
}
