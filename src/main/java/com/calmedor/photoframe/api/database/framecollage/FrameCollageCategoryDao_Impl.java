package com.calmedor.photoframe.api.database.framecollage;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.framecollage.FrameCollageCategory;

import java.util.List;

import unnamed.TransactionBlock;
import unnamed.ed0;
import unnamed.ew0;
import unnamed.fw0;
import unnamed.h86;
import unnamed.ih7;
import unnamed.jb6;
import unnamed.kr1;
import unnamed.mr3;
import unnamed.nd3;
import unnamed.nj4;
import unnamed.p44;
import unnamed.td3;
import unnamed.vd3;
import unnamed.y02;

/**
 * DAO for frame_collage_category. Every write statement lists the six columns in the same order,
 * and the binding indices below depend on that order.
 */
public final class FrameCollageCategoryDao_Impl implements FrameCollageCategoryDao {
  private final nd3 __db;

  private final fw0 __insertionAdapterOfFrameCollageCategory;

  private final ew0 __deletionAdapterOfFrameCollageCategory;

  private final ew0 __updateAdapterOfFrameCollageCategory;

  private final mr3 __preparedStmtOfUpdateThumb;

  private final mr3 __preparedStmtOfDeleteAll;

  public FrameCollageCategoryDao_Impl(nd3 __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrameCollageCategory = new fw0(__db) {
      @Override
      public String c() {
        // OR IGNORE: a row whose id already exists is skipped and the stored row stays as it was,
        // so inserting never refreshes an existing category.
        return "INSERT OR IGNORE INTO `frame_collage_category` (`id`,`name`,`priority`,`logoUrl`,`logoThumbnailUrl`,`thumb`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void e(p44 statement, Object o) {
        FrameCollageCategory entity = (FrameCollageCategory) o;
        // Indices 1 to 6 follow the column list in the SQL above. Only priority is bound through
        // c0; the rest go through x.
        statement.x(1, entity.getId());
        statement.x(2, entity.getName());
        statement.c0(3, entity.getPriority());
        statement.x(4, entity.getLogoUrl());
        statement.x(5, entity.getLogoThumbnailUrl());
        statement.x(6, entity.getThumb());
      }
    };
    this.__deletionAdapterOfFrameCollageCategory = new ew0(__db) {
      @Override
      public String c() {
        return "DELETE FROM `frame_collage_category` WHERE `id` = ?";
      }

      @Override
      public void e(p44 statement, Object o) {
        statement.x(1, ((FrameCollageCategory) o).getId());
      }
    };
    this.__updateAdapterOfFrameCollageCategory = new ew0(__db) {
      @Override
      public String c() {
        // OR ABORT: a constraint violation stops this statement instead of skipping or replacing
        // the row.
        return "UPDATE OR ABORT `frame_collage_category` SET `id` = ?,`name` = ?,`priority` = ?,`logoUrl` = ?,`logoThumbnailUrl` = ?,`thumb` = ? WHERE `id` = ?";
      }

      @Override
      public void e(p44 statement, Object o) {
        FrameCollageCategory entity = (FrameCollageCategory) o;
        statement.x(1, entity.getId());
        statement.x(2, entity.getName());
        statement.c0(3, entity.getPriority());
        statement.x(4, entity.getLogoUrl());
        statement.x(5, entity.getLogoThumbnailUrl());
        statement.x(6, entity.getThumb());
        // Index 7 feeds the WHERE clause and comes from getId, like index 1. This path always
        // rewrites id to its current value and can never change a key.
        statement.x(7, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateThumb = new mr3(__db) {
      @Override
      public String c() {
        // Leaves every column but thumb as it is. An id with no row updates nothing.
        final String _query = "UPDATE frame_collage_category SET thumb=?  WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new mr3(__db) {
      @Override
      public String c() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM frame_collage_category";
        return _query;
      }
    };
  }

  /**
   * These static accessors let the separate callable classes reach the private fields.
   */
  public static nd3 getDatabase(FrameCollageCategoryDao_Impl dao) {
    return dao.__db;
  }

  public static ew0 getDeletionAdapter(FrameCollageCategoryDao_Impl dao) {
    return dao.__deletionAdapterOfFrameCollageCategory;
  }

  public static ew0 getUpdateAdapter(FrameCollageCategoryDao_Impl dao) {
    return dao.__updateAdapterOfFrameCollageCategory;
  }

  @Override
  public long insertReturningId(Object o) {
    FrameCollageCategory category = (FrameCollageCategory) o;
    // u() sits inside try and q() in finally, so q() runs even when the insert throws, while u()
    // is reached only after it succeeded.
    __db.b();
    __db.c();
    try {
      final long _result = __insertionAdapterOfFrameCollageCategory.g(category);
      __db.u();
      return _result;
    } finally {
      __db.q();
    }
  }

  @Override
  public Object getAll(ed0 continuation) {
    return FrameCollageCategoryDao.DefaultImpls.getAll(this, continuation);
  }

  @Override
  public Object deleteAndInsert(final List data, ed0 continuation) {
    return kr1.y(__db, new TransactionBlock(6, this, data), continuation);
  }

  @Override
  public Object updateCategory(Object o, ed0 continuation) {
    final FrameCollageCategory catagory = (FrameCollageCategory) o;
    return ih7.m(__db,  () -> {
        __db.c();
        try {
          __updateAdapterOfFrameCollageCategory.f(catagory);
          __db.u();
          return nj4.a;
        } finally {
          __db.q();
        }
        }, continuation);
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The statement is handed back through d() in the outermost finally, so it returns even if D()
    // or q() throws.
    final p44 _stmt = __preparedStmtOfDeleteAll.a();
    try {
      __db.c();
      try {
        _stmt.D();
        __db.u();
      } finally {
        __db.q();
      }
    } finally {
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  @Override
  public Object findById(final String id, ed0 continuation) {
    final td3 _statement = td3.a(1, "SELECT * FROM frame_collage_category WHERE id = ?");
    int _argIndex = 1;
    // Bound at index 1, the only placeholder in the query.
    _statement.x(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return ih7.l(__db, _cancellationSignal, () -> {
        final Cursor _cursor = jb6.V(__db, _statement);
        try {
          final int _cursorIndexOfId = h86.r(_cursor, "id");
          final int _cursorIndexOfName = h86.r(_cursor, "name");
          final int _cursorIndexOfPriority = h86.r(_cursor, "priority");
          final int _cursorIndexOfLogoUrl = h86.r(_cursor, "logoUrl");
          final int _cursorIndexOfLogoThumbnailUrl = h86.r(_cursor, "logoThumbnailUrl");
          final int _cursorIndexOfThumb = h86.r(_cursor, "thumb");
          final FrameCollageCategory _result;
          // Only the first row is read. An id that matches nothing yields null, so callers must
          // handle a missing category.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpLogoUrl;
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            final String _tmpLogoThumbnailUrl;
            _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
            final String _tmpThumb;
            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            // The constructor takes priority first, not in column order. Keep this argument order
            // if the model changes.
            _result = new FrameCollageCategory(_tmpPriority,_tmpId,_tmpName,_tmpLogoUrl,_tmpLogoThumbnailUrl,_tmpThumb);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.b();
        }
        }, continuation);
  }

  @Override
  public y02 insertAll(List catagory) {
    __db.b();
    __db.c();
    try {
      // The whole list goes through the same try/finally. With OR IGNORE, ids already stored or
      // repeated within the list are skipped row by row rather than failing the batch.
      final y02 _result = __insertionAdapterOfFrameCollageCategory.h(catagory);
      __db.u();
      return _result;
    } finally {
      __db.q();
    }
  }

  @Override
  public vd3 observeAll() {
    // Rows come back lowest priority first. Ties have no defined order.
    final td3 _statement = td3.a(0, "SELECT * FROM frame_collage_category ORDER BY priority ASC");
    return __db.i().b(new String[]{"frame_collage_category"}, new FrameCollageCategoryDao_Impl$10(this, _statement));
  }

  @Override
  public Object count(ed0 continuation) {
    final td3 _statement = td3.a(0, "SELECT COUNT(*) FROM frame_collage_category");
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return ih7.l(__db, _cancellationSignal, () -> {
        final Cursor _cursor = jb6.V(__db, _statement);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY always yields exactly one row, so the 0 branch only covers
          // an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.b();
        }
    }, continuation);
  }
}
