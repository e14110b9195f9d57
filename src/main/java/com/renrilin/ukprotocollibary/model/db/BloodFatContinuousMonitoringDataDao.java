/*
 * Stores readings in a table keyed by the pair (time, user id), with an optional device MAC, a
 * date text column and an integer value. Values are written as the reading times 100 and read back
 * divided by 100 and passed to a two-place rounding helper. deleteByTime and queryDataList build
 * SQL text by hand from a time range plus optional user and MAC filters, doubling single quotes in
 * the strings. The query sorts by the date column and can add a LIMIT. The DAO key is the time
 * field alone: hasKey reports false and updateKeyAfterInsert returns time instead of the row id.
 */
package com.renrilin.ukprotocollibary.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;


import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodFatContinuousMonitoringInfo;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

import app.analytics.android.TimestampHelper;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

import app.render.StringBuilderUtils;

import formatutil.MessageFormat;

import daodatabase.SqlExecutor;
import daodatabase.SqlStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import sqlutil.ClauseAppender;

public class BloodFatContinuousMonitoringDataDao extends AbstractDao<JWBloodFatContinuousMonitoringInfo, Long>  {
  /**
   * Properties of entity JWBloodFatContinuousMonitoringInfo.<br/>
   * Can be used for QueryBuilder and for referencing column names.
   */
  public static class Properties {
    /**
     * time and userID are both flagged as primary-key properties, matching the composite key in
     * createTable, while the DAO's Long key is time alone.
     */
    public final static Property time = new Property(0, Long.class, "time", true, "TIME");
    public final static Property userID = new Property(1, String.class, "userID", true, "USER_ID");
    public final static Property mac = new Property(2, String.class, "mac", false, "MAC");
    public final static Property date = new Property(3, Date.class, "date", false, "DATE");
    /**
     * Holds hundredths: a reading of 1.23 is stored as 123.
     */
    public final static Property value = new Property(4, int.class, "value", false, "VALUE");
  }
  public static void createTable(SqlExecutor db) {
    SqlExecHelper.appendAndExecute(new StringBuilder()
            .append("create table IF NOT EXISTS ").append(TABLENAME).append("\n")
            .append("(").append("\n")
            .append(Properties.time.columnName).append(" bigint not null ").append(",\n")
            .append(Properties.userID.columnName).append(" varchar(256) not null ").append(",\n")
            .append(Properties.mac.columnName).append(" varchar(256) ").append(",\n")
            .append(Properties.date.columnName).append(" varchar(50) not null ").append(",\n")
            .append(Properties.value.columnName).append(" int not null ").append(",\n")
            .append(" primary key (").append(Properties.time.columnName)
            .append(", "), Properties.userID.columnName, ")\n);", db);
  }
  public static void dropTable(SqlExecutor db) {
    db.execSQL("DROP TABLE IF EXISTS " + TABLENAME);
  }

  public BloodFatContinuousMonitoringDataDao(DaoConfig config) {
    super(config);
  }

  public BloodFatContinuousMonitoringDataDao(DaoConfig config, AbstractDaoSession daoSession) {
    super(config, daoSession);
  }

  public void deleteByTime(String userId, String mac, long startTime, long endTime) {
    String timeColumn = Properties.time.columnName;
    String userIdColumn = Properties.userID.columnName;
    String macColumn = Properties.mac.columnName;
    StringBuilder rangeBuilder = ConditionBuilder.lowerBound(timeColumn, startTime, " >= ", " and ");
    // The time condition is built from the " >= " and " <= " operator strings around startTime and
    // endTime.
    StringBuilder sqlBuilder = new StringBuilder("DELETE FROM " + TABLENAME + " WHERE ").append(rangeBuilder.append(BetweenClauseBuilder.upperBound(rangeBuilder, timeColumn, " <= ", startTime, endTime)).toString());
    if (!TextUtils.isEmpty(userId)) {
      // Single quotes are doubled, so ab'c becomes ab''c and stays inside the SQL literal; a null
      // or empty userId leaves the delete unfiltered by user.
      ClauseAppender.appendAll(sqlBuilder, " and ", userIdColumn, " = '", userId.replace("'", "''"));
      sqlBuilder.append("' ");
    }
    if (!TextUtils.isEmpty(mac)) {
      ClauseAppender.appendAll(sqlBuilder, " and ", macColumn, " = '", mac.replace("'", "''"));
      sqlBuilder.append("' ");
    }
    // Runs on the shared database from GlobalGreenDAO, not on this DAO's own db field.
    GlobalGreenDAO.getInstance().getSQLDatabase().execSQL(sqlBuilder.toString());
  }

  @Override
  public Long getKey(JWBloodFatContinuousMonitoringInfo entity) {
    return entity.time;
  }

  @Override
  public boolean hasKey(JWBloodFatContinuousMonitoringInfo entity) {
    return false;
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    // The key is read at offset itself because time has ordinal 0.
    return cursor.getLong(offset);
  }

  @Override
  public void bindValues(SqlStatement stmt, JWBloodFatContinuousMonitoringInfo entity) {

  }

  @Override
  public void bindValues(SQLiteStatement stmt, JWBloodFatContinuousMonitoringInfo entity) {
    stmt.clearBindings();
    stmt.bindLong(Properties.time.ordinal + 1, entity.time);
    // A null or empty user id or MAC is written as an empty string, so the NOT NULL user id column
    // always gets a value.
    stmt.bindString(Properties.userID.ordinal + 1, TextUtils.isEmpty(entity.userID) ? "" : entity.userID);
    stmt.bindString(Properties.mac.ordinal + 1, TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac);
    // The date column is derived from time, not from a separate entity field; queryDataList sorts
    // by it.
    stmt.bindString(Properties.date.ordinal + 1, DateUtil.toTime2(entity.time));
    // Float.toString gives the short decimal form, so 1.23f becomes "1.23" and shifting two places
    // yields exactly 123; digits past the second decimal are dropped by longValue, so 1.239 is
    // stored as 123.
    stmt.bindLong(Properties.value.ordinal + 1, new BigDecimal(Float.toString(entity.value)).movePointRight(2).longValue());
  }

  @Override
  public Long updateKeyAfterInsert(JWBloodFatContinuousMonitoringInfo entity, long rowId) {
    // No row id is written back to the entity; the returned key is its time.
    return entity.time;
  }

  @Override
  public JWBloodFatContinuousMonitoringInfo readEntity(Cursor cursor, int offset) {
    long time = cursor.getLong(offset + Properties.time.ordinal);
    String userId = cursor.isNull(offset + Properties.userID.ordinal) ? null :
            cursor.getString(offset + Properties.userID.ordinal);
    String mac = cursor.isNull(offset + Properties.mac.ordinal) ? null :
            cursor.getString(offset + Properties.mac.ordinal);
    // The date column is not read back; value holds hundredths.
    int value = cursor.getInt(offset + Properties.value.ordinal);
    JWBloodFatContinuousMonitoringInfo entity = new JWBloodFatContinuousMonitoringInfo();
    entity.setTime(time);
    entity.setUserID(userId);
    entity.setDeviceMac(mac);
    // A stored 123 is divided by 100 to 1.23 and passed to JWUtils.parserRound with 2 places.
    entity.value = JWUtils.parserRound(2, (float) value / 100);
    return entity;
  }

  @Override
  public void readEntity(Cursor cursor, JWBloodFatContinuousMonitoringInfo entity, int offset) {
    entity.time = cursor.getLong(offset + Properties.time.ordinal);
    entity.userID = cursor.isNull(offset + Properties.userID.ordinal) ? null :
            cursor.getString(offset + Properties.userID.ordinal);
    entity.deviceMac = cursor.isNull(offset + Properties.mac.ordinal) ? null :
            cursor.getString(offset + Properties.mac.ordinal);
    entity.value = JWUtils.parserRound(2, (float) cursor.getInt(offset + Properties.value.ordinal) / 100);
  }

  @Override
  public boolean isEntityUpdateable() {
    return true;
  }

  public List<JWBloodFatContinuousMonitoringInfo> queryDataList(String userId, String mac, long startTime, long endTime, int limit) {
    String timeColumn = Properties.time.columnName;
    String userIdColumn = Properties.userID.columnName;
    String macColumn = Properties.mac.columnName;
    String dateColumn = Properties.date.columnName;

    StringBuilder whereBuilder = new StringBuilder(" where (");
    String timeWhere;
    // A startTime of 0 means no lower bound, so only time <= endTime applies.
    if (startTime == 0) {
      timeWhere = timeColumn + " <= " + endTime;
    } else {
      StringBuilder rangeBuilder = ConditionBuilder.lowerBound(timeColumn, startTime, " >= ", " and ");
      timeWhere = rangeBuilder.append(BetweenClauseBuilder.upperBound(rangeBuilder, timeColumn, " <= ", startTime, endTime))
              .toString();
    }
    // Null or empty filters become empty strings and are skipped below; quotes are doubled as in
    // deleteByTime.
    String userIdWhere = TextUtils.isEmpty(userId) ? "" : " " + userIdColumn + " = '" + userId.replace("'", "''") + "' ";
    String macWhere = TextUtils.isEmpty(mac) ? "" : " " + macColumn + " = '" + mac.replace("'", "''") + "' ";
    whereBuilder.append(timeWhere);

    if (!TextUtils.isEmpty(userIdWhere)) {
      whereBuilder.append(" and ").append(userIdWhere);
    }
    if (!TextUtils.isEmpty(macWhere)) {
      whereBuilder.append(" and ").append(macWhere);
    }
    String orderBy = OrderClauseBuilder.orderBy(whereBuilder, ")", " ORDER BY ", dateColumn, " ASC ");
    // A limit of 0 adds no LIMIT clause.
    String limitBy = limit == 0 ? "" : MessageFormat.format(limit, " LIMIT ");
    String sql = whereBuilder.append(orderBy).append(limitBy).toString();
    // queryRaw appends sql to greenDAO's base SELECT for this table, so sql starts with the where
    // clause.
    return queryRaw(sql);
  }

  public static final String TABLENAME = "BLOOD_FAT_CONTINUOUS_MONITORING_DATA";
}
