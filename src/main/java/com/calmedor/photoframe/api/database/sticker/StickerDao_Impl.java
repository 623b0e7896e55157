package com.calmedor.photoframe.api.database.sticker;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchCallback;
import unnamed.ed0;
import unnamed.ew0;
import unnamed.fw0;
import unnamed.h86;
import unnamed.ih7;
import unnamed.jb6;
import unnamed.kr1;
import unnamed.mr3;
import unnamed.nd3;
import unnamed.p44;
import unnamed.td3;
import unnamed.vd3;
import unnamed.y02;

/**
 * Implements StickerDao over the item_sticker table. Every write here runs between db.c() and
 * db.q(), and db.u() is reached only when the write returns without throwing.
 */
public final class StickerDao_Impl implements StickerDao {
    private final nd3 db;
    private final fw0 insertionAdapterOfItemSticker;
    private final ew0 deletionAdapterOfItemSticker;
    private final ew0 updateAdapterOfItemSticker;
    private final mr3 preparedStmtOfDeleteAll;

    public StickerDao_Impl(nd3 database) {
        this.db = database;
        this.insertionAdapterOfItemSticker = new StickerInsertionAdapter(this, database);
        this.deletionAdapterOfItemSticker = new StickerDeletionAdapter(this, database);
        this.updateAdapterOfItemSticker = new StickerUpdateAdapter(this, database);
        this.preparedStmtOfDeleteAll = new DeleteByCategoryStatement(this, database);
    }

    // Accessors used by the statement callables of this package.
    public static nd3 getDb(StickerDao_Impl dao) {
        return dao.db;
    }

    public static ew0 getDeletionAdapter(StickerDao_Impl dao) {
        return dao.deletionAdapterOfItemSticker;
    }

    public static ew0 getUpdateAdapter(StickerDao_Impl dao) {
        return dao.updateAdapterOfItemSticker;
    }

    @Override // com.calmedor.photoframe.api.database.sticker.StickerDao
    public final long insertReturningId(Object obj) {
        ItemSticker itemSticker = (ItemSticker) obj;
        // Called before c() in each synchronous method, so it runs outside the try.
        this.db.b();
        this.db.c();
        try {
            // The insert is INSERT OR IGNORE, so a row that hits a constraint is skipped instead
            // of throwing.
            long id = this.insertionAdapterOfItemSticker.g(itemSticker);
            this.db.u();
            return id;
        } finally {
            // q() sits in finally so it always follows c(), even when the insert throws and u()
            // never ran.
            this.db.q();
        }
    }

    @Override // com.calmedor.photoframe.api.database.sticker.StickerDao
    public final y02 observeAll(List list) {
        this.db.b();
        this.db.c();
        try {
            // Inserts every sticker in the list inside one c()/q() pair rather than one pair per
            // item.
            y02 ids = this.insertionAdapterOfItemSticker.h(list);
            this.db.u();
            return ids;
        } finally {
            this.db.q();
        }
    }

    @Override // com.calmedor.photoframe.api.database.sticker.StickerDao
    public final Object countByCategoryId(String str, ed0 continuation) {
        // Built fresh on each call with one bind argument; CountByCategoryCallable passes it to
        // b() after running.
        td3 statement = td3.a(1, "SELECT COUNT(*) FROM item_sticker WHERE stickerCategoryId =?");
        statement.x(1, str);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return ih7.l(this.db, cancellationSignal, new CountByCategoryCallable(this, statement), continuation);
    }

    @Override // com.calmedor.photoframe.api.database.sticker.StickerDao
    public final Object findByCategoryId(String str, ed0 continuation) {
        // Delegates to the interface default isEmpty with the same category id.
        return StickerDao.DefaultImpls.isEmpty(this, str, continuation);
    }

    @Override // com.calmedor.photoframe.api.database.sticker.StickerDao
    public final Object deleteAndInsert(String str, List list, ed0 continuation) {
        // The category id, the list and the tag 4 go to DispatchCallback, which runs through kr1.y
        // on this database.
        return kr1.y(this.db, new DispatchCallback(this, str, list, 4), continuation);
    }

    @Override // com.calmedor.photoframe.api.database.sticker.StickerDao
    public final vd3 observeAll() {
        // Only item_sticker is passed as the table set. The statement is passed to b() in
        // ObserveAllCallable.finalize, not here.
        return this.db.i().b(new String[]{"item_sticker"}, new ObserveAllCallable(this, td3.a(0, "SELECT * FROM item_sticker")));
    }

    @Override // com.calmedor.photoframe.api.database.sticker.StickerDao
    public final Object update(Object obj, ed0 continuation) {
        ItemSticker itemSticker = (ItemSticker) obj;
        return ih7.m(this.db, new UpdateStickerCallable(this, itemSticker), continuation);
    }

    public final void deleteByCategory(String str) {
        this.db.b();
        // The statement is taken before c(), so the outer finally can always return it through
        // d(), even if c() or D() throws.
        p44 statement = this.preparedStmtOfDeleteAll.a();
        statement.x(1, str);
        try {
            this.db.c();
            try {
                statement.D();
                this.db.u();
            } finally {
                this.db.q();
            }
        } finally {
            this.preparedStmtOfDeleteAll.d(statement);
        }
    }

    public final ArrayList<ItemSticker> findByCategory(String str) {
        td3 statement = td3.a(1, "SELECT * FROM item_sticker WHERE stickerCategoryId =?");
        statement.x(1, str);
        this.db.b();
        Cursor cursor = jb6.V(this.db, statement);
        try {
            int stickerIdIndex = h86.r(cursor, "stickerId");
            int categoryIdIndex = h86.r(cursor, "stickerCategoryId");
            int tempIndex = h86.r(cursor, "temp");
            int thumbIndex = h86.r(cursor, "thumb");
            int imageUrlIndex = h86.r(cursor, "imageUrl");
            int thumbnailUrlIndex = h86.r(cursor, "imageThumbnailUrl");
            int isAssetIndex = h86.r(cursor, "isAsset");
            // Sized from the row count. No matching rows gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // isAsset is stored as an integer, and any nonzero value reads as true.
                arrayList.add(new ItemSticker(cursor.getString(stickerIdIndex), cursor.getString(categoryIdIndex), cursor.getString(tempIndex), cursor.getString(thumbIndex), cursor.getString(imageUrlIndex), cursor.getString(thumbnailUrlIndex), cursor.getInt(isAssetIndex) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
            // b() runs after close on every path, including when a row fails to convert.
            statement.b();
        }
    }
}
