/*
 * Maps event records to the events table through greenDAO's AbstractDao. createTable and addUserID
 * manage the schema, bindValues writes the four columns by position and readEntity reads them back
 * in the same order. queryDeep builds a LEFT JOIN with event_params, so each result row carries
 * one event and at most one parameter. loadAllDeepFromCursor walks those rows, reads the parameter
 * columns that follow the event columns, and keeps one object per event id. The daoSession field
 * is set only by the two-argument constructor, and getSelectDeep and loadCurrentDeep both need it
 * to reach the params DAO.
 */
package com.renrilin.ukprotocollibary.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renrilin.ukprotocollibary.model.analytic.AnalyticData;
import com.renrilin.ukprotocollibary.model.analytic.AnalyticParamsData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import daodatabase.SqlExecutor;
import daodatabase.SqlStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

public class AnalyticDataDao extends AbstractDao<AnalyticData,Long> {
  public static final String TABLENAME = "events";
  public static final String COLUMN_NAME_ID = "e_id";
  public static final String COLUMN_NAME_TIMESTAMP = "e_timestamp";
  public static final String COLUMN_NAME_SCREEN_NAME = "e_name";
  public static final String COLUMN_NAME_USER_ID = "userID";

  private DaoSession daoSession;

  public AnalyticDataDao(DaoConfig config) {
    super(config);
  }

  public AnalyticDataDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
    this.daoSession = daoSession;
  }

  public static void createTable(SqlExecutor db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS \"" + TABLENAME + "\" ("
            + "\"" + COLUMN_NAME_ID + "\" INTEGER PRIMARY KEY AUTOINCREMENT ," // 0: e_id
            + "\"" + COLUMN_NAME_TIMESTAMP + "\" INTEGER NOT NULL ," // 1: e_timestamp
            + "\"" + COLUMN_NAME_SCREEN_NAME + "\" TEXT NOT NULL ," // 2: e_name
            + "\"" + COLUMN_NAME_USER_ID + "\" VARCHAR" + //3:userId
            ");");
  }

  /**
   * Adds userID to an events table created without it; the exception SQLite raises when the column
   * already exists is swallowed, so this can run against either schema.
   */
  public static void addUserID(SqlExecutor db) {
    try {
      db.execSQL("ALTER TABLE  \"" + TABLENAME + "\" ADD COLUMN " +  "\"" + COLUMN_NAME_USER_ID + "\" VARCHAR");
      // add new column ,
    } catch (Exception e) {
    }
  }

  public static void dropTable(SqlExecutor db, boolean ifExists) {
    SqlExecHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"" + TABLENAME + "\"", db);

  }

  public String getSelectDeep() {
    StringBuilder builder = new StringBuilder();
    builder.append("SELECT ");
    SqlUtils.appendColumns(builder, "T", getAllColumns());
    builder.append(',');
    // The parameter columns come after all event columns, so in each row they start at offset
    // getAllColumns().length, which is where loadCurrentDeep reads them.
    SqlUtils.appendColumns(builder, "T0", daoSession.getAnalyticParamsDataDao().getAllColumns());
    builder.append(" FROM events T");
    // The LEFT JOIN keeps events that have no parameters, with their T0 columns null; an event
    // with three parameters produces three rows.
    builder.append(" LEFT JOIN event_params T0 ON T.\"e_id\"=T0.\"" + AnalyticParamsDataDao.Properties.event_id.columnName + "\"");

    // Results come out in ascending event id order.
    builder.append(" ORDER BY T.\"e_id\" ASC");

    builder.append(' ');
    return builder.toString();
  }

  @Override
  public final void bindValues(SqlStatement stmt, AnalyticData entity) {
    // Clearing first means a null id or name leaves its slot NULL instead of a value left from the
    // previous entity; a NULL id lets AUTOINCREMENT assign the key.
    stmt.clearBindings();

    Long e_id = entity.getId();
    if (e_id != null) {
      stmt.bindLong(1, e_id);
    }
    // Bind indexes are 1-based and follow the createTable column order: id, timestamp, name,
    // userID.
    stmt.bindLong(2, entity.getTimestamp());
    String e_name = entity.getName();
    if (e_name != null) {
      stmt.bindString(3, e_name);
    }
    String userID = entity.getUserID();
    if (userID != null) {
      stmt.bindString(4, userID);
    }

  }

  @Override
  public final void bindValues(SQLiteStatement stmt, AnalyticData entity) {
    stmt.clearBindings();

    Long id = entity.getId();
    if (id != null) {
      stmt.bindLong(1, id);
    }
    stmt.bindLong(2, entity.getTimestamp());
    String name = entity.getName();
    if (name != null) {
      stmt.bindString(3, name);
    }
    String userID = entity.getUserID();
    if (userID != null) {
      stmt.bindString(4, userID);
    }
  }


  @Override
  public Long getKey(AnalyticData entity) {
    if (entity != null) {
      return entity.getId();
    } else {
      return null;
    }
  }

  @Override
  public AnalyticData readEntity(Cursor cursor, int offset) {
    // Offsets 0 to 3 must match the createTable column order and the Properties ordinals; only id
    // and userID are checked for NULL.
    AnalyticData entity = new AnalyticData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.getLong(offset + 1), //
            cursor.getString(offset + 2), //
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) //
    );
    return entity;
  }

  @Override
  public void readEntity(Cursor cursor, AnalyticData entity, int offset) {
    entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setTimestamp(cursor.getLong(offset + 1));
    entity.setName(cursor.getString(offset + 2));
    entity.setUserID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  @Override
  public Long updateKeyAfterInsert(AnalyticData entity, long rowId) {
    // Writes the SQLite row id back as the entity key so later updates and deletes target the same
    // row.
    entity.setId(rowId);
    return rowId;
  }


  public List<AnalyticData> queryDeep(String where, String... selectionArg) {
    Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
    // The cursor is closed inside loadDeepAllAndCloseCursor even if loading throws.
    return loadDeepAllAndCloseCursor(cursor);
  }

  public List<AnalyticData> loadDeepAllAndCloseCursor(Cursor cursor) {
    try {
      return loadAllDeepFromCursor(cursor);
    } finally {
      cursor.close();
    }
  }

  public List<AnalyticData> loadAllDeepFromCursor(Cursor cursor) {
    int count = cursor.getCount();
    List<AnalyticData> list = new ArrayList<AnalyticData>();

    if (cursor.moveToFirst()) {
      // The identity scope stays locked for the whole loop and is pre-sized to the row count; the
      // finally block always releases it.
      if (identityScope != null) {
        identityScope.lock();
        identityScope.ensureCapacity(count);
      }
      try {
        do {
          // lock is false because the scope is already held by this method.
          AnalyticData data = loadCurrentDeep(cursor, false);

          // Two joined rows for event 5 (params 10 and 11) give two objects with id 5; only the
          // object from the first row is added to the list, and each id must be non-null for
          // equals.
          boolean exists = list.stream().anyMatch(item -> data.getId().equals(item.getId()));
          if(!exists){
            list.add(data);
          }
        } while (cursor.moveToNext());
      } finally {
        if (identityScope != null) {
          identityScope.unlock();
        }
      }
    }
    return list;
  }


  public AnalyticData loadCurrentDeep(Cursor cursor, boolean lock) {
    AnalyticData entity = loadCurrent(cursor, 0, lock);
    // With the four event columns, the joined parameter columns begin at offset 4.
    int offset = getAllColumns().length;
    // loadCurrentOther returns null when the joined key column is null, so an event without
    // parameters keeps an empty list.
    AnalyticParamsData params = loadCurrentOther(daoSession.getAnalyticParamsDataDao(), cursor, offset);
    if (params != null) {
      entity.addParams(params);
    }
    return entity;
  }

  @Override
  public boolean isEntityUpdateable() {
    return true;
  }

  @Override
  public boolean hasKey(AnalyticData entity) {
    // A null id means the event has not been inserted yet.
    return entity.getId() != null;
  }


  public static class Properties {
    /**
     * Ordinals 0 to 3 match the bind and cursor positions used above.
     */
    public final static Property e_id = new Property(0,Long.class, "e_id", true, "e_id");
    public final static Property e_timestamp = new Property(1, long.class, "e_timestamp", false, "e_timestamp");
    public final static Property e_name = new Property(2, String.class, "e_name", false, "e_name");
    public final static Property user_id = new Property(3, String.class, "userID", false, "userID");
  }
}
