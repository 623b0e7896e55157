/*
 * Implements data access for the font_offline table: a blocking single insert and list insert, a
 * suspending update, blocking reads of one row or all rows, and a Flow of all rows. The
 * constructor builds insertion, deletion and update adapters on the same RoomDatabase. The static
 * getters hand the database and the deletion and update adapters to the package's callables, so
 * their transactions run on this DAO's database. Every read maps the columns id, fontPath, thumb
 * and isAsset onto a FontOffline, turning the stored integer isAsset into a boolean.
 */
package com.calmedor.photoframe.api.database.font;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.font.FontOffline;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;

public final class FontOfflineDao_Impl implements FontOfflineDao {
  /**
   * Database that all adapters, queries and transactions of this DAO run against.
   */
  private final RoomDatabase __db;

  /**
   * Compiled INSERT OR IGNORE helper, so inserting an id that already exists leaves the stored row
   * unchanged.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFontOffline;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFontOffline;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFontOffline;

  public FontOfflineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFontOffline = new FontOfflineInsertionAdapter(this, __db);
    this.__deletionAdapterOfFontOffline = new FontOfflineDeletionAdapter(this, __db);
    this.__updateAdapterOfFontOffline = new FontOfflineUpdateAdapter(this, __db);
  }

  /**
   * Lets package callables reach the private database so they can open their own transaction on
   * it.
   */
  public static RoomDatabase getDb(FontOfflineDao_Impl dao) {
    return dao.__db;
  }

  /**
   * Exposes the delete-by-id adapter to FontOfflineDeleteCallable, which runs it inside a
   * transaction.
   */
  public static EntityDeletionOrUpdateAdapter getDeletionAdapter(FontOfflineDao_Impl dao) {
    return dao.__deletionAdapterOfFontOffline;
  }

  public static EntityDeletionOrUpdateAdapter getUpdateAdapter(FontOfflineDao_Impl dao) {
    return dao.__updateAdapterOfFontOffline;
  }

  /**
   * Throws ClassCastException unless the argument is a FontOffline; because the insert uses OR
   * IGNORE, a duplicate id adds no row, and Room reports such an ignored row as -1.
   */
  @Override
  public long insertReturningId(final Object o) {
    final FontOffline entity = (FontOffline) o;
    // Rejects a blocking call made from inside a suspending transaction on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFontOffline.insertAndReturnId(entity);
      // Without this mark, endTransaction rolls the insert back, which is what happens when the
      // insert throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs FontOfflineUpdateCallable through CoroutinesRoom with inTransaction true, and the
   * callable opens its own transaction on top of that; the row is matched by the entity's id.
   */
  @Override
  public Object updateSuspend(final Object o, final Continuation $completion) {
    final FontOffline entity = (FontOffline) o;
    return CoroutinesRoom.execute(__db, true, new FontOfflineUpdateCallable(this, entity), $completion);
  }

  @Override
  public FontOffline getOfflineFont() {
    // LIMIT 1 has no ORDER BY, so when several rows exist, which one comes back is up to SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM font_offline LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFontPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fontPath");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfIsAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "isAsset");
      final FontOffline _result;
      // An empty table makes moveToFirst false, so the method returns null, not an empty
      // FontOffline.
      if (_cursor.moveToFirst()) {
        _result = new FontOffline();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFontPath;
        _tmpFontPath = _cursor.getString(_cursorIndexOfFontPath);
        _result.setFontPath(_tmpFontPath);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _result.setThumb(_tmpThumb);
        final boolean _tmpIsAsset;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAsset);
        // Any nonzero stored value reads as true, for example 1 gives true and 0 gives false.
        _tmpIsAsset = _tmp != 0;
        _result.setAsset(_tmpIsAsset);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the pooled statement happen in finally, so both run even
      // if the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow observeOfflineFonts() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM font_offline", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"font_offline"},
        new FontOfflineListCallable(this, _statement));
  }

  @Override
  public ArrayList getOfflineFontList() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM font_offline", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFontPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fontPath");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfIsAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "isAsset");
      // The list is sized from the row count, and an empty table yields an empty list rather than
      // null.
      final ArrayList<FontOffline> _result = new ArrayList<FontOffline>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FontOffline _item;
        _item = new FontOffline();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFontPath;
        _tmpFontPath = _cursor.getString(_cursorIndexOfFontPath);
        _item.setFontPath(_tmpFontPath);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _item.setThumb(_tmpThumb);
        final boolean _tmpIsAsset;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAsset);
        _tmpIsAsset = _tmp != 0;
        _item.setAsset(_tmpIsAsset);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All rows go in under one transaction, so a failure rolls back the whole batch; the returned
   * ids follow the input order, with ignored duplicates reported as -1.
   */
  @Override
  public List insertList(final List list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List _result = __insertionAdapterOfFontOffline.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
