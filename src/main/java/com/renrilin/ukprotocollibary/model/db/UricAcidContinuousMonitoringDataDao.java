/*
 * Maps uric-acid monitoring readings between JWUricAcidContinuousMonitoringInfo objects and the
 * URIC_ACID_CONTINUOUS_MONITORING_DATA SQLite table as a greenDAO DAO. The Properties ordinals fix
 * each column's position. The bind and read methods use them as 1-based statement indexes and
 * 0-based cursor offsets, and createTable lays out its columns in the same order. The time value
 * is both the DAO key and the source of the DATE string written on every bind. Range deletes and
 * queries build raw SQL text from the time bounds plus optional user and device filters, quoting
 * text values through escapeSql before they are embedded.
 */
package com.renrilin.ukprotocollibary.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;


import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.entity.JWUricAcidContinuousMonitoringInfo;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

import app.layout2.StringAppender;
import sqlclauses.TimeClauseBuilder;
import sqlkeys.KeyOperatorBuilder;
import sqllimits.LimitClauseBuilder;

/**
 * <p>
 * Property info:<br /><br />
 * <p>
 * Property time: Long： TIME(时间),
 * Property userID: String: USER_ID(用户标识),
 * Property mac: String: MAC（设备mac）,
 * Property date: Date: DATE（时间）,
 * Property value: int : VALUE
 */
public class UricAcidContinuousMonitoringDataDao extends AbstractDao<JWUricAcidContinuousMonitoringInfo, Long> {

    public static final String TABLENAME = "URIC_ACID_CONTINUOUS_MONITORING_DATA";

    /**
     * Five column descriptors with ordinals 0 to 4; each ordinal is the column's slot in
     * statements and cursors, so reordering them shifts every bind and read index in this class.
     */
    public static class Properties {
        public final static Property time = new Property(0, Long.class,
                "time", true, "TIME");
        public final static Property userID = new Property(1, String.class,
                "userID", true, "USER_ID");
        public final static Property mac = new Property(2, String.class,
                "mac", true, "MAC");
        public final static Property date = new Property(3, Date.class,
                "date", false, "DATE");
        public final static Property value = new Property(4, int.class,
                "value", false, "VALUE");
    }


    public UricAcidContinuousMonitoringDataDao(daointernal.DaoConfig config) {
        super(config);
    }

    public UricAcidContinuousMonitoringDataDao(daointernal.DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds nothing; rows are only filled in by the SQLiteStatement overload further down.
     */
    @Override
    public void bindValues(daodatabase.DatabaseStatement stmt, JWUricAcidContinuousMonitoringInfo entity) {
    }


    /**
     * Answers false for every entity, so the time field is never reported here as an assigned key.
     */
    @Override
    public boolean hasKey(JWUricAcidContinuousMonitoringInfo entity) {
        return false;
    }


    /**
     * Lets greenDAO refill an existing instance in place, which the three-argument readEntity
     * does.
     */
    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, JWUricAcidContinuousMonitoringInfo entity) {
        // Clearing first stops values from an earlier entity lingering when the statement is
        // reused. Bind indexes are ordinal + 1 because SQLite parameters count from 1: TIME is 1
        // and VALUE is 5.
        stmt.clearBindings();
        stmt.bindLong(Properties.time.ordinal + 1, entity.time);
        // Null or empty IDs become an empty string, since bindString rejects null and USER_ID is
        // declared not null; MAC gets the same treatment although its column allows null.
        stmt.bindString(Properties.userID.ordinal + 1, TextUtils.isEmpty(entity.userID) ? "" : entity.userID);
        stmt.bindString(Properties.mac.ordinal + 1, TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac);
        // DATE is not taken from the entity; it is formatted from time by DateUtil.toTime2, so it
        // always follows the stored time.
        stmt.bindString(Properties.date.ordinal + 1, DateUtil.toTime2(entity.time));
        stmt.bindLong(Properties.value.ordinal + 1, entity.value);

    }

    /**
     * The offset points at the first selected column, which is TIME because its ordinal is 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset);
    }


    @Override
    public JWUricAcidContinuousMonitoringInfo readEntity(Cursor cursor, int offset) {
        // Cursor positions are offset + ordinal, e.g. with offset 0 VALUE is read from index 4;
        // DATE is not read back because it is derived from time on write.
        long time = cursor.getLong(Properties.time.ordinal + offset);
        String userID = cursor.isNull(Properties.userID.ordinal + offset) ? null : cursor.getString(Properties.userID.ordinal + offset);
        String mac = cursor.isNull(Properties.mac.ordinal + offset) ? null : cursor.getString(Properties.mac.ordinal + offset);
        int value = cursor.getInt(offset + Properties.value.ordinal);
        JWUricAcidContinuousMonitoringInfo jwJWUricAcidContinuousMonitoringInfo = new JWUricAcidContinuousMonitoringInfo();
        jwJWUricAcidContinuousMonitoringInfo.setTime(time);
        jwJWUricAcidContinuousMonitoringInfo.setUserID(userID);
        jwJWUricAcidContinuousMonitoringInfo.setDeviceMac(mac);
        jwJWUricAcidContinuousMonitoringInfo.value = value;
        return jwJWUricAcidContinuousMonitoringInfo;
    }

    @Override
    public void readEntity(Cursor cursor, JWUricAcidContinuousMonitoringInfo entity, int offset) {
        // Fills the passed instance in place using the same offset + ordinal positions as the
        // factory version above; DATE is not read here either.
        entity.time = (cursor.getLong(Properties.time.ordinal + offset));
        entity.userID = (cursor.isNull(Properties.userID.ordinal + offset) ? null : cursor.getString(Properties.userID.ordinal + offset));
        entity.deviceMac = (cursor.isNull(Properties.mac.ordinal + offset) ? null : cursor.getString(Properties.mac.ordinal + offset));
        entity.value = cursor.getInt(offset + Properties.value.ordinal);
    }


    /**
     * The row id is ignored; the key stays the entity's own time.
     */
    @Override
    public Long updateKeyAfterInsert(JWUricAcidContinuousMonitoringInfo entity, long rowId) {
        return entity.time;
    }

    @Override
    public Long getKey(JWUricAcidContinuousMonitoringInfo entity) {
        return entity.time;
    }

    /**
     * 创建表
     */
    public static void createTable(daodatabase.SqlExecutor db) {
        // Columns are written in ordinal order. The primary-key list is opened with TIME, and
        // USER_ID plus the closing text are passed to CreateTableExecutor together with db.
        final StringBuilder stringBuilder = new StringBuilder("create table IF NOT EXISTS ").append(TABLENAME).append("\n");
        stringBuilder.append("(\n");
        stringBuilder.append(Properties.time.columnName).append(" bigint not null ,\n");

        stringBuilder.append(Properties.userID.columnName).append(" varchar(256) not null ,\n");
        stringBuilder.append(Properties.mac.columnName).append(" varchar(256) ,\n");
        stringBuilder.append(Properties.date.columnName).append(" varchar(50) not null ,\n");

        stringBuilder.append(Properties.value.columnName).append(" int not null ,\n");
        stringBuilder.append(" primary key ").append("(").append(Properties.time.columnName).append(", ");
        CreateTableExecutor.execute(stringBuilder, Properties.userID.columnName, ")\n);", db);
    }

    /**
     * 删除表
     */
    public static void dropTable(daodatabase.SqlExecutor db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLENAME);
    }

    /**
     * 通过时间删除数据
     */
    public void deleteByTime(String userId, String mac, long startTime, long endTime) {
        String timeKey = Properties.time.columnName;
        String userID = Properties.userID.columnName;
        String macKey = Properties.mac.columnName;
        // The lower bound comes from ConditionBuilder, and the end bound from BetweenClauseBuilder
        // is appended to that same builder; a startTime of 0 gets no special branch here.
        StringBuilder sqlStatement = ConditionBuilder.build(timeKey, startTime, " >= ", " and ");
        StringBuilder stringBuilder = new StringBuilder("DELETE FROM " + TABLENAME + " WHERE ").append(sqlStatement.append(BetweenClauseBuilder.build(sqlStatement, timeKey, " <= ", startTime, endTime)).toString());
        // An empty userId or mac means no filter on that column, so the time range is removed for
        // every user or device.
        if (!TextUtils.isEmpty(userId)) {
            StringAppender.appendAll(stringBuilder, " and ", userID, " = '", escapeSql(userId));
            stringBuilder.append("' ");
        }
        if (!TextUtils.isEmpty(mac)) {
            StringAppender.appendAll(stringBuilder, " and ", macKey, " = '", escapeSql(mac));
            stringBuilder.append("' ");
        }
        // Runs directly on the shared database from GlobalGreenDAO rather than through greenDAO's
        // entity methods.
        GlobalGreenDAO.getInstance().getSQLDatabase().execSQL(stringBuilder.toString());
    }

    /**
     * 通过条件，日期查询
     */
    public List<JWUricAcidContinuousMonitoringInfo> queryDataList(String userId, String mac, long startTime, long endTime, int num) {
        String startKey = Properties.time.columnName;
        String endKey = Properties.time.columnName;
        String userKey = Properties.userID.columnName;
        String macKey = Properties.mac.columnName;
        String dateKey = Properties.date.columnName;
        StringBuilder sqlSBuilder = new StringBuilder(" where (");
        String sqlStatement;
        // A startTime of 0 drops the lower bound. endTime is appended right after the text
        // KeyOperatorBuilder builds from TIME and ' <= ', so endTime 5000, for example, limits
        // only how late a reading may be.
        if (startTime == 0) {
            sqlStatement = KeyOperatorBuilder.build(endKey, " <= ") + String.valueOf(endTime);
        } else {
            StringBuilder conditionBuilder = ConditionBuilder.build(startKey, startTime, " >= ", " and ");
            sqlStatement = conditionBuilder.append(BetweenClauseBuilder.build(conditionBuilder, endKey, " <= ", startTime, endTime)).toString();
        }
        // Each present filter is added after ' and '; e.g. userId u1 with no mac adds a single
        // USER_ID = 'u1' test.
        String userSql = TextUtils.isEmpty(userId) ?
                "" : " " + userKey + " = '" + escapeSql(userId) + "' ";
        String macSql = TextUtils.isEmpty(mac) ?
                "" : " " + macKey + " = '" + escapeSql(mac) + "' ";
        sqlSBuilder.append(sqlStatement);
        if (!TextUtils.isEmpty(userSql)) {
            sqlSBuilder.append(" and ");
            sqlSBuilder.append(userSql);
        }
        if (!TextUtils.isEmpty(macSql)) {
            sqlSBuilder.append(" and ");
            sqlSBuilder.append(macSql);
        }
        // closes the where clause and adds the date ordering
        String sortSql = OrderClauseBuilder.build(sqlSBuilder, ")", " ORDER BY ", dateKey, " ASC ");
        // A num of 0 means no LIMIT, so every matching row is returned.
        String numSQL = num == 0 ?
                "" : LimitClauseBuilder.build(num, " LIMIT ");
        String sql = sqlSBuilder.append(sortSql).append(numSQL).toString();
        // queryRaw puts greenDAO's own SELECT ... FROM in front of this text, which is why the
        // string begins at the where keyword.
        List<JWUricAcidContinuousMonitoringInfo> JWUricAcidContinuousMonitoringInfos = queryRaw(sql);
        return JWUricAcidContinuousMonitoringInfos;
    }

    /**
     * Doubles single quotes so the value can sit inside a quoted SQL literal.
     */
    private static String escapeSql(String value) {
        // For example ab'c becomes ab''c, which SQLite reads back as ab'c inside the surrounding
        // quotes.
        return value.replace("'", "''");
    }
}
