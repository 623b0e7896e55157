package com.calmedor.photoframe.api.database.sticker;

import android.database.Cursor;

import java.util.concurrent.Callable;

import unnamed.jb6;
import unnamed.td3;

class CountByCategoryCallable implements Callable<Integer> {
    final StickerDao_Impl owner;
    final td3 statement;

    public CountByCategoryCallable(StickerDao_Impl dao, td3 query) {
        this.owner = dao;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Integer call() {
        Cursor cursor = jb6.V(StickerDao_Impl.getDb(this.owner), this.statement);
        try {
            // COUNT(*) always yields one row, so the 0 fallback only covers a cursor that has no
            // row.
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
            cursor.close();
            // b() runs after every call, so one instance serves a single call.
            this.statement.b();
        }
    }
}
