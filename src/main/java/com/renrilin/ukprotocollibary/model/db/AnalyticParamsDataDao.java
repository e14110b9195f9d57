/*
 * Maps parameter records to the event_params table through AbstractDao. Each row belongs to an
 * event through event_id, which the events DAO joins on in its deep query. The columns p_id,
 * event_id, p_name and p_value keep one fixed order shared by createTable, bindValues, readEntity
 * and Properties. Only the SQLiteStatement overload of bindValues writes values; the SqlStatement
 * overload binds nothing.
 */
package com.renrilin.ukprotocollibary.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renrilin.ukprotocollibary.model.analytic.AnalyticParamsData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import daodatabase.SqlExecutor;
import daodatabase.SqlStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AnalyticParamsDataDao extends AbstractDao<AnalyticParamsData, Long> {
  public static final String TABLENAME = "event_params";
  public static final String COLUMN_NAME_ID = "p_id";
  public static final String COLUMN_NAME_EVENT = "event_id";
  public static final String COLUMN_NAME_PARAMETER = "p_name";
  public static final String COLUMN_NAME_VALUE = "p_value";

  public AnalyticParamsDataDao(DaoConfig config) {
    super(config);
  }

  public AnalyticParamsDataDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  public static void createTable(SqlExecutor db) {
    // The schema declares no foreign key, so deleting an event leaves its parameter rows in place
    // unless they are deleted as well.
    db.execSQL("CREATE TABLE IF NOT EXISTS \"" + TABLENAME + "\" ("
            + "\"" + COLUMN_NAME_ID + "\" INTEGER PRIMARY KEY AUTOINCREMENT ," // 0: p_id
            + "\"" + COLUMN_NAME_EVENT + "\" INTEGER NOT NULL ,"
            + "\"" + COLUMN_NAME_PARAMETER + "\" TEXT NOT NULL ,"
            + "\"" + COLUMN_NAME_VALUE + "\" TEXT NOT NULL" +
            ");");
  }

  public static void dropTable(SqlExecutor db, boolean ifExists) {
    SqlExecHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"" + TABLENAME + "\"", db);
  }

  @Override
  public void bindValues(SQLiteStatement stmt, AnalyticParamsData entity) {
    // Clearing first leaves slot 1 NULL when p_id is null, so AUTOINCREMENT assigns the key.
    stmt.clearBindings();

    Long p_id = entity.getId();
    if (p_id != null) {
      stmt.bindLong(1, p_id);
    }
    stmt.bindLong(2, entity.getEventId());
    // Name and value are bound without a null check; both columns are NOT NULL, and Android's
    // bindString throws IllegalArgumentException on null, so both must be set before insert.
    stmt.bindString(3, entity.getParamName());
    stmt.bindString(4, entity.getParamValue());
  }

  @Override
  public void bindValues(SqlStatement stmt, AnalyticParamsData entity) {

  }

  @Override
  public Long getKey(AnalyticParamsData entity) {
    if (entity != null) {
      return entity.getId();
    } else {
      return null;
    }
  }

  @Override
  public AnalyticParamsData readEntity(Cursor cursor, int offset) {
    // Name and value are read without isNull checks because the schema forbids NULL in those
    // columns.
    AnalyticParamsData entity = new AnalyticParamsData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.getLong(offset + 1), //
            cursor.getString(offset + 2), //
            cursor.getString(offset + 3) //
    );
    return entity;
  }

  @Override
  public void readEntity(Cursor cursor, AnalyticParamsData entity, int offset) {
    entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setEventId(cursor.getLong(offset + 1));
    entity.setParamName(cursor.getString(offset + 2));
    entity.setParamValue(cursor.getString(offset + 3));
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  @Override
  public Long updateKeyAfterInsert(AnalyticParamsData entity, long rowId) {
    // Stores the SQLite row id as the key so the entity can later be updated by id.
    entity.setId(rowId);
    return rowId;
  }

  @Override
  public boolean isEntityUpdateable() {
    return true;
  }

  @Override
  public boolean hasKey(AnalyticParamsData entity) {
    return entity.getId() != null;
  }


  public static class Properties {
    public final static Property p_id = new Property(0, Long.class, "p_id", true, "p_id");
    /**
     * The events DAO takes this column name to build its join condition on T0.
     */
    public final static Property event_id = new Property(1, long.class, "event_id", false, "event_id");
    public final static Property p_name = new Property(2, String.class, "p_name", false, "p_name");
    public final static Property p_value = new Property(3, String.class, "p_value", false, "p_value");

  }
}
