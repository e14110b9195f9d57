/*
 * Maps JWSleepInfo records to the SQLite table SLEEP_DATA_2 through greenDAO's AbstractDao.
 * createTable builds the schema from the Properties column names. bindValues writes an entity into
 * a statement, and readEntity reads one row back, both by column ordinal. deleteByTime and
 * queryDataList build raw SQL text that filters by a time range and, when given, by user ID and
 * MAC. addMacAddressCol adds the MAC column to an existing table.
 */
package com.renrilin.ukprotocollibary.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.entity.JWSleepInfo;

import org.greenrobot.greendao.internal.DaoConfig;
import database.SqlBinder;
import database.SqlExecutor;
import app.layout2.StringAppender;
import app.analytics.android.TimestampHelper;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "SLEEP_DATA_2".
*/
public class SleepData2Dao extends AbstractDao<JWSleepInfo, Long> {

    public static final String TABLENAME = "SLEEP_DATA_2";

    /**
     * Properties of entity JWSleepInfo.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal sets both the bind index (ordinal + 1) and the cursor column (offset +
         * ordinal). The true flag marks TIME and USER_ID as primary-key columns, matching the
         * composite key in createTable.
         */
        public final static Property time = new Property(0, Long.class, "time", true, "TIME");
        public final static Property userID = new Property(1, String.class, "userID", true, "USER_ID");
        public final static Property mac = new Property(2, String.class, "mac", false, "MAC");
        /**
         * DATE is stored as varchar(50). bindValues fills it from entity.time through
         * DateUtil.toTime2, not from an entity field, and readEntity never reads it back.
         */
        public final static Property date = new Property(3, Date.class, "date", false, "DATE");
        public final static Property mode = new Property(4, int.class, "mode", false, "MODE");
    }
    
    public SleepData2Dao(DaoConfig config) {
        super(config);
    }

    public SleepData2Dao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SqlExecutor db) {
        StringBuilder builder = new StringBuilder();
        // IF NOT EXISTS makes a repeated call a no-op instead of an error.
        builder.append("create table IF NOT EXISTS ").append(TABLENAME).append("\n(\n");
        builder.append(Properties.time.columnName).append(" bigint not null ,\n");
        builder.append(Properties.userID.columnName).append(" varchar(256) not null ,\n");
        builder.append(Properties.mac.columnName).append(" varchar(256) ,\n");
        builder.append(Properties.date.columnName).append(" varchar(50) not null ,\n");
        builder.append(Properties.mode.columnName).append(" int not null");
        // The composite key lets two users share the same time. Inserting a second row with the
        // same (TIME, USER_ID) pair conflicts.
        builder.append(" ,\n primary key (").append(Properties.time.columnName).append(", ");
        builder.append(Properties.userID.columnName).append(")");
        builder.append("\n);");
        db.execute(builder.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(SqlExecutor db) {
        db.execute("DROP TABLE IF EXISTS " + TABLENAME);
    }

    @Override
    public void bindValues(SqlBinder statement, JWSleepInfo entity) {

    }

    @Override
    public void bindValues(SQLiteStatement stmt, JWSleepInfo entity) {
        // Resets earlier bindings before all five positions are filled again below.
        stmt.clearBindings();
        stmt.bindLong(1 + Properties.time.ordinal, entity.time);
        String userID = entity.userID;
        // A null or empty userID is bound as "" to satisfy the not-null column, since Android's
        // bindString rejects null.
        stmt.bindString(1 + Properties.userID.ordinal, TextUtils.isEmpty(userID) ? "" : userID);
        String mac = entity.deviceMac;
        stmt.bindString(1 + Properties.mac.ordinal, TextUtils.isEmpty(mac) ? "" : mac);
        // Because DATE is derived from time, it always follows TIME order, and queryDataList sorts
        // on it.
        stmt.bindString(1 + Properties.date.ordinal, DateUtil.toTime2(entity.time));
        stmt.bindLong(1 + Properties.mode.ordinal, entity.mode);
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset itself, which is TIME (ordinal 0).
        return cursor.getLong(offset);
    }

    @Override
    public JWSleepInfo readEntity(Cursor cursor, int offset) {
        JWSleepInfo entity = new JWSleepInfo();
        int index = offset;
        // With offset 0, TIME is read at 0, USER_ID at 1, MAC at 2 and MODE at 4. A SQL NULL in
        // USER_ID or MAC stays null on the entity.
        entity.time = cursor.getLong(index + Properties.time.ordinal);
        entity.userID = !cursor.isNull(index + Properties.userID.ordinal) ? cursor.getString(index + Properties.userID.ordinal) : null;
        entity.deviceMac = !cursor.isNull(index + Properties.mac.ordinal) ? cursor.getString(index + Properties.mac.ordinal) : null;
        entity.mode = cursor.getInt(index + Properties.mode.ordinal);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, JWSleepInfo entity, int offset) {
        int index = offset;
        entity.time = cursor.getLong(index + Properties.time.ordinal);
        entity.userID = !cursor.isNull(index + Properties.userID.ordinal) ? cursor.getString(index + Properties.userID.ordinal) : null;
        entity.deviceMac = !cursor.isNull(index + Properties.mac.ordinal) ? cursor.getString(index + Properties.mac.ordinal) : null;
        entity.mode = cursor.getInt(index + Properties.mode.ordinal);
    }

    @Override
    public Long updateKeyAfterInsert(JWSleepInfo entity, long rowId) {
        // rowId is ignored, and the key stays the entity's time.
        return entity.time;
    }

    @Override
    public Long getKey(JWSleepInfo entity) {
        return entity.time;
    }

    @Override
    public boolean hasKey(JWSleepInfo entity) {
        return false;
    }

    public static void addMacAddressCol(SqlExecutor db) {
        try {
            // Any exception, such as the column already existing, is swallowed, so repeated calls
            // do not propagate an error.
            db.execute("AlTER TABLE " + TABLENAME + " Add COLUMN " + Properties.mac.columnName + " varchar(256)");
        } catch (Exception e) {

        }
    }

    public void deleteByTime(String userId, String strMac, long startTime, long endTime) {
        final String colTime = Properties.time.columnName;
        final String colUserId = Properties.userID.columnName;
        final String colMac = Properties.mac.columnName;

        // The time-range text comes from ConditionBuilder and BetweenClauseBuilder using startTime
        // and endTime with >= and <=.
        StringBuilder builder = ConditionBuilder.buildCondition(colTime, startTime, " >= ", " and ");
        builder.append(BetweenClauseBuilder.buildBetween(builder, colTime, " <= ", startTime, endTime));

        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("DELETE FROM " + TABLENAME + " WHERE ")
                .append(builder.toString());
        // Single quotes are doubled so the values stay inside the SQL literals
        if(!TextUtils.isEmpty(userId)) {
            StringAppender.appendAll(sqlBuilder, " and ", colUserId, " = '", userId.replace("'", "''"));
            sqlBuilder.append("' ");
        }

        if(!TextUtils.isEmpty(strMac)) {
            StringAppender.appendAll(sqlBuilder, " and ", colMac, " = '", strMac.replace("'", "''"));
            sqlBuilder.append("' ");
        }

        // Runs on the database obtained from the GlobalGreenDAO instance.
        GlobalGreenDAO.getInstance().getSQLDatabase().execute(sqlBuilder.toString());
    }

    public List<JWSleepInfo> queryDataList(String userId, String macAddress, long startTime, long endTime, int limit) {
        final String colTime = Properties.time.columnName;
        final String colUserId = Properties.userID.columnName;
        final String colMac = Properties.mac.columnName;
        final String colDate = Properties.date.columnName;

        StringBuilder where = new StringBuilder();
        StringBuilder timeWhere = new StringBuilder();
        StringBuilder macWhere = new StringBuilder();
        StringBuilder userIdWhere = new StringBuilder();
        // A startTime of 0 means no lower bound. For example, endTime 5000 gives "TIME <= 5000".
        if (startTime == 0) {
            StringBuilder builder = new StringBuilder(colTime).append(" <= ").append(endTime);
            timeWhere.append(builder.toString());
        } else {
            StringBuilder builder = ConditionBuilder.buildCondition(colTime, startTime, " >= ", " and ");
            builder.append(BetweenClauseBuilder.buildBetween(builder, colTime, " <= ", startTime, endTime));
            timeWhere.append(builder.toString());
        }

        // Single quotes are doubled so the values stay inside the SQL literals
        if(!TextUtils.isEmpty(userId)) {
            // A userId of a'b becomes the literal 'a''b'.
            userIdWhere.append(" ").append(colUserId).append(" = '").append(userId.replace("'", "''")).append("' ");
        }
        if(!TextUtils.isEmpty(macAddress)) {
            macWhere.append(" ").append(colMac).append(" = '").append(macAddress.replace("'", "''")).append("' ");
        }

        where.append(" where (")
                .append(timeWhere.toString());

        // Only the filters that were built get joined with " and ", so no trailing "and" is left
        // when userId or macAddress is empty.
        if(!TextUtils.isEmpty(userIdWhere.toString())) {
            where.append(" and ")
                    .append(userIdWhere.toString());
        }
        if(!TextUtils.isEmpty(macWhere.toString())) {
            where.append(" and ")
                    .append(macWhere.toString());
        }

        StringBuilder orderBuilder = new StringBuilder();
        // The ")" closes the "where (" opened above, before the ORDER BY on DATE.
        orderBuilder.append(")")
                .append(" ORDER BY ")
                .append(colDate)
                .append(" ASC ");

        StringBuilder limitBuilder = new StringBuilder();
        // A limit of 0 adds no LIMIT clause. A limit of 20 appends " LIMIT 20".
        if (limit != 0) {
            limitBuilder.append(" LIMIT ").append(limit);
        }
        String sql = where.toString() + orderBuilder.toString() + limitBuilder.toString();

        // queryRaw receives only the text from " where" onward, which greenDAO places after its
        // own select for this table.
        return queryRaw(sql);
    }
}
