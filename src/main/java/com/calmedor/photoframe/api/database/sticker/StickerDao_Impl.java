package com.calmedor.photoframe.api.database.sticker;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import java.util.ArrayList;
import java.util.List;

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
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * Implements StickerDao over the item_sticker table. Every write here runs between db.beginTransaction() and
 * db.endTransaction(), and db.setTransactionSuccessful() is reached only when the write returns without throwing.
 */
public final class StickerDao_Impl implements StickerDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter insertionAdapterOfItemSticker;
    private final EntityDeletionOrUpdateAdapter deletionAdapterOfItemSticker;
    private final EntityDeletionOrUpdateAdapter updateAdapterOfItemSticker;
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public StickerDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfItemSticker = new StickerInsertionAdapter(this, database);
        this.deletionAdapterOfItemSticker = new StickerDeletionAdapter(this, database);
        this.updateAdapterOfItemSticker = new StickerUpdateAdapter(this, database);
        this.preparedStmtOfDeleteAll = new DeleteByCategoryStatement(this, database);
    }

    // Accessors used by the statement callables of this package.
    public static RoomDatabase getDb(StickerDao_Impl dao) {
        return dao.db;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionAdapter(StickerDao_Impl dao) {
        return dao.deletionAdapterOfItemSticker;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(StickerDao_Impl dao) {
        return dao.updateAdapterOfItemSticker;
    }

    @Override // com.calmedor.photoframe.api.database.sticker.StickerDao
    public final long insertReturningId(Object obj) {
        ItemSticker itemSticker = (ItemSticker) obj;
        // Called before beginTransaction() in each synchronous method, so it runs outside the try.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The insert is INSERT OR IGNORE, so a row that hits a constraint is skipped instead
            // of throwing.
            long id = this.insertionAdapterOfItemSticker.insertAndReturnId(itemSticker);
            this.db.setTransactionSuccessful();
            return id;
        } finally {
            // endTransaction() sits in finally so it always follows beginTransaction(), even when
            // the insert throws and setTransactionSuccessful() never ran.
            this.db.endTransaction();
        }
    }

    @Override // com.calmedor.photoframe.api.database.sticker.StickerDao
    public final List insertList(List list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Inserts every sticker in the list inside one beginTransaction()/endTransaction() pair
            // rather than one pair per item.
            List ids = this.insertionAdapterOfItemSticker.insertAndReturnIdsList(list);
            this.db.setTransactionSuccessful();
            return ids;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.calmedor.photoframe.api.database.sticker.StickerDao
    public final Object countByCategoryId(String str, Continuation continuation) {
        // Built fresh on each call with one bind argument; CountByCategoryCallable passes it to
        // release() after running.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM item_sticker WHERE stickerCategoryId =?", 1);
        statement.bindString(1, str);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.db, false, cancellationSignal, new CountByCategoryCallable(this, statement), continuation);
    }

    @Override // com.calmedor.photoframe.api.database.sticker.StickerDao
    public final Object isEmpty(String str, Continuation continuation) {
        // Delegates to the interface default isEmpty with the same category id.
        return StickerDao.DefaultImpls.isEmpty(this, str, continuation);
    }

    @Override // com.calmedor.photoframe.api.database.sticker.StickerDao
    public final Object deleteAndInsert(String str, List list, Continuation continuation) {
        // The category id, the list and the tag 4 go to DispatchCallback, which runs through
        // RoomDatabaseKt.withTransaction on this database.
        return RoomDatabaseKt.withTransaction(this.db, new DispatchCallback(this, str, list, 4), continuation);
    }

    @Override // com.calmedor.photoframe.api.database.sticker.StickerDao
    public final LiveData observeAll() {
        // Only item_sticker is passed as the table set. The statement is passed to release() in
        // ObserveItemStickersCallable.finalize, not here.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"item_sticker"}, false, new ObserveItemStickersCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM item_sticker", 0)));
    }

    @Override // com.calmedor.photoframe.api.database.sticker.StickerDao
    public final Object update(Object obj, Continuation continuation) {
        ItemSticker itemSticker = (ItemSticker) obj;
        return CoroutinesRoom.execute(this.db, true, new UpdateStickerCallable(this, itemSticker), continuation);
    }

    public final void deleteByCategory(String str) {
        this.db.assertNotSuspendingTransaction();
        // The statement is taken before beginTransaction(), so the outer finally can always return
        // it through release(), even if beginTransaction() or executeUpdateDelete() throws.
        SupportSQLiteStatement statement = this.preparedStmtOfDeleteAll.acquire();
        statement.bindString(1, str);
        try {
            this.db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.preparedStmtOfDeleteAll.release(statement);
        }
    }

    public final ArrayList<ItemSticker> findByCategory(String str) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM item_sticker WHERE stickerCategoryId =?", 1);
        statement.bindString(1, str);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, statement, false, null);
        try {
            int stickerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerId");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerCategoryId");
            int tempIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temp");
            int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageThumbnailUrl");
            int isAssetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAsset");
            // Sized from the row count. No matching rows gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // isAsset is stored as an integer, and any nonzero value reads as true.
                arrayList.add(new ItemSticker(cursor.getString(stickerIdIndex), cursor.getString(categoryIdIndex), cursor.getString(tempIndex), cursor.getString(thumbIndex), cursor.getString(imageUrlIndex), cursor.getString(thumbnailUrlIndex), cursor.getInt(isAssetIndex) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
            // release() runs after close on every path, including when a row fails to convert.
            statement.release();
        }
    }
}
