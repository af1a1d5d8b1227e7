/*
 * Implements the DAO on top of a RoomDatabase. Inserts go through one EntityInsertionAdapter
 * inside a transaction. Each query acquires a RoomSQLiteQuery, reads its Cursor by column name
 * into LaunchItemEntity objects, and closes the cursor and releases the statement in finally. The
 * bind positions in the adapter must match the column order in its INSERT statement.
 */
package axis.androidtv.sdk.app.launcher.apps.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import axis.androidtv.sdk.app.launcher.apps.entity.LaunchItemEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LaunchItemDao_Impl implements LaunchItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LaunchItemEntity> __insertionAdapterOfLaunchItemEntity;

  public LaunchItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused for every insert; it supplies the SQL and binds each entity's
    // fields.
    this.__insertionAdapterOfLaunchItemEntity = new EntityInsertionAdapter<LaunchItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `app_items`(`component`,`orderPriority`,`lastOpen`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LaunchItemEntity value) {
        // Null fields are bound as SQL NULL rather than passed to bindString or bindLong.
        // Positions 1, 2 and 3 follow the column list component, orderPriority, lastOpen.
        if (value.getComponent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComponent());
        }
        if (value.getOrderPriority() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrderPriority());
        }
        if (value.getLastOpen() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastOpen());
        }
      }
    };
  }

  @Override
  public void insert(LaunchItemEntity... entities) {
    // One transaction covers the whole varargs array, so the inserts succeed or fail together. If
    // any insert throws, endTransaction runs without setTransactionSuccessful and the batch rolls
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLaunchItemEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LaunchItemEntity> query() {
    final String _sql = "SELECT component , lastOpen , orderPriority FROM app_items";
    // The query takes zero bind arguments; the acquired statement must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfComponent = _cursor.getColumnIndexOrThrow("component");
      final int _cursorIndexOfLastOpen = _cursor.getColumnIndexOrThrow("lastOpen");
      final int _cursorIndexOfOrderPriority = _cursor.getColumnIndexOrThrow("orderPriority");
      // The list is sized from the row count, so an empty table yields an empty list, never null.
      final List<LaunchItemEntity> _result = new ArrayList<LaunchItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LaunchItemEntity _item;
        final String _tmpComponent;
        // component is read without a null check, so a NULL column gives a null string.
        _tmpComponent = _cursor.getString(_cursorIndexOfComponent);
        final Long _tmpLastOpen;
        if (_cursor.isNull(_cursorIndexOfLastOpen)) {
          _tmpLastOpen = null;
        } else {
          _tmpLastOpen = _cursor.getLong(_cursorIndexOfLastOpen);
        }
        final Long _tmpOrderPriority;
        if (_cursor.isNull(_cursorIndexOfOrderPriority)) {
          _tmpOrderPriority = null;
        } else {
          _tmpOrderPriority = _cursor.getLong(_cursorIndexOfOrderPriority);
        }
        // The constructor takes component, orderPriority, lastOpen, which differs from the SELECT
        // order; the columns are looked up by name, so the results are not mixed up.
        _item = new LaunchItemEntity(_tmpComponent,_tmpOrderPriority,_tmpLastOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both calls run even if reading throws, so the cursor is never left open and the statement
      // is always released.
      _statement.release();
    }
  }

  @Override
  public LaunchItemEntity queryById(String component) {
    final String _sql = "SELECT * FROM app_items WHERE component == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null component binds NULL. In SQL, == with NULL is never true, so a null component matches
    // no row and the method returns null.
    if (component == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, component);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfComponent = _cursor.getColumnIndexOrThrow("component");
      final int _cursorIndexOfOrderPriority = _cursor.getColumnIndexOrThrow("orderPriority");
      final int _cursorIndexOfLastOpen = _cursor.getColumnIndexOrThrow("lastOpen");
      final LaunchItemEntity _result;
      // Only the first matching row is read; with no match the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpComponent;
        _tmpComponent = _cursor.getString(_cursorIndexOfComponent);
        final Long _tmpOrderPriority;
        if (_cursor.isNull(_cursorIndexOfOrderPriority)) {
          _tmpOrderPriority = null;
        } else {
          _tmpOrderPriority = _cursor.getLong(_cursorIndexOfOrderPriority);
        }
        final Long _tmpLastOpen;
        if (_cursor.isNull(_cursorIndexOfLastOpen)) {
          _tmpLastOpen = null;
        } else {
          _tmpLastOpen = _cursor.getLong(_cursorIndexOfLastOpen);
        }
        _result = new LaunchItemEntity(_tmpComponent,_tmpOrderPriority,_tmpLastOpen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
