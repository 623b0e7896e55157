package com.calmedor.photoframe.api.database.font;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.font.FontOffline;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.DatabaseHandle;
import unnamed.EntityWriteAdapter;
import unnamed.InsertedIds;
import unnamed.InsertionAdapter;
import unnamed.QueryFlow;
import unnamed.QueryStatement;
import unnamed.ResultKt;
import unnamed.UiUtils;
import unnamed.ed0;

/**
 * DAO for the font_offline table. Each write runs in a transaction and commits only if
 * setTransactionSuccessful is reached before endTransaction. An exception between them rolls the
 * write back.
 */
public final class FontOfflineDao_Impl implements FontOfflineDao {
  private final DatabaseHandle __db;

  private final InsertionAdapter __insertionAdapterOfFontOffline;

  private final EntityWriteAdapter __deletionAdapterOfFontOffline;

  private final EntityWriteAdapter __updateAdapterOfFontOffline;

  public FontOfflineDao_Impl(DatabaseHandle __db) {
    this.__db = __db;
    this.__insertionAdapterOfFontOffline = new FontOfflineInsertionAdapter(this, __db);
    this.__deletionAdapterOfFontOffline = new FontOfflineDeletionAdapter(this, __db);
    this.__updateAdapterOfFontOffline = new FontOfflineUpdateAdapter(this, __db);
  }

  /**
   * These static accessors let the callables in this package reach the private handle and adapters
   * of a given DAO.
   */
  public static DatabaseHandle getDb(FontOfflineDao_Impl dao) {
    return dao.__db;
  }

  public static EntityWriteAdapter getDeletionAdapter(FontOfflineDao_Impl dao) {
    return dao.__deletionAdapterOfFontOffline;
  }

  public static EntityWriteAdapter getUpdateAdapter(FontOfflineDao_Impl dao) {
    return dao.__updateAdapterOfFontOffline;
  }

  @Override
  public long insertReturningId(final Object o) {
    final FontOffline entity = (FontOffline) o;
    // This is a blocking write. The assert rejects calls made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under INSERT OR IGNORE, a row whose id already exists is skipped and the stored row is
      // kept.
      long _result = __insertionAdapterOfFontOffline.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateSuspend(final Object o, final ed0 $completion) {
    final FontOffline entity = (FontOffline) o;
    // The update runs through the suspending path, and FontOfflineUpdateCallable opens its own
    // transaction.
    return UiUtils.executeInTransaction(__db, new FontOfflineUpdateCallable(this, entity), $completion);
  }

  @Override
  public FontOffline getOfflineFont() {
    // There is no ORDER BY, so which row LIMIT 1 returns when several exist is not fixed by the
    // query.
    final QueryStatement _statement = QueryStatement.acquire(0, "SELECT * FROM font_offline LIMIT 1");
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = ResultKt.query(__db, _statement);
    try {
      // Every column is looked up by name and the lookup throws if it is absent. A renamed column
      // fails here rather than reading the wrong data.
      final int _cursorIndexOfId = ArrayUtils.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFontPath = ArrayUtils.getColumnIndexOrThrow(_cursor, "fontPath");
      final int _cursorIndexOfThumb = ArrayUtils.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfIsAsset = ArrayUtils.getColumnIndexOrThrow(_cursor, "isAsset");
      final FontOffline _result;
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
        // isAsset is stored as an integer. Any nonzero value reads as true, so a stored 2 still
        // gives true.
        _tmpIsAsset = _tmp != 0;
        _result.setAsset(_tmpIsAsset);
      } else {
        // An empty table yields null, not an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QueryFlow observeOfflineFonts() {
    // The callable owns this statement and runs again each time font_offline is invalidated.
    final QueryStatement _statement = QueryStatement.acquire(0, "SELECT * FROM font_offline");
    return __db.getInvalidationTracker().createQueryFlow(new String[]{"font_offline"},
        new FontOfflineListCallable(this, _statement));
  }

  @Override
  public ArrayList getOfflineFontList() {
    final QueryStatement _statement = QueryStatement.acquire(0, "SELECT * FROM font_offline");
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = ResultKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = ArrayUtils.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFontPath = ArrayUtils.getColumnIndexOrThrow(_cursor, "fontPath");
      final int _cursorIndexOfThumb = ArrayUtils.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfIsAsset = ArrayUtils.getColumnIndexOrThrow(_cursor, "isAsset");
      // The list is presized from the row count. An empty table gives an empty list, never null.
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
   * Every entity in the list is inserted in one transaction, so either all rows commit or none do.
   * Rows with duplicate ids are skipped.
   */
  @Override
  public InsertedIds observeAll(final List list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      InsertedIds _result = __insertionAdapterOfFontOffline.insertAndReturnIds(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
