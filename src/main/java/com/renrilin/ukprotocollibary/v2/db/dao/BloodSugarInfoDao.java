/*
 * Stores single blood sugar readings per user and device in a SQLite table through greenDAO, keyed
 * by the reading time. createTable builds the schema. bindValues writes rows and derives the DATE
 * column from the time. queryDataList builds a raw WHERE clause over a time range, user and
 * device, and readEntity maps the matching rows back in DATE order.
 */
package com.renrilin.ukprotocollibary.v2.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;


import com.renrilin.ukprotocollibary.model.db.BetweenClauseBuilder;
import com.renrilin.ukprotocollibary.model.db.ConditionBuilder;
import com.renrilin.ukprotocollibary.model.db.OrderClauseBuilder;
import com.renrilin.ukprotocollibary.model.db.SqlExecutor;
import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.db.entity.BloodSugarInfo;

import app.analytics.android.TimestampHelper;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

import app.render.StringBuilderUtils;

import daocore.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import sqlformat.MessageFormat;

public class BloodSugarInfoDao extends AbstractDao<BloodSugarInfo, Long> {

    public static final String TABLENAME = "BLOOD_SUGAR_INFO";

    /**
     * Each ordinal fixes both the bind index (ordinal plus one) and the cursor offset, so
     * bindValues and readEntity depend on this order.
     */
    public static class Properties {
        public final static Property time = new Property(0, Long.class, "time", true, "TIME");
        public final static Property userID = new Property(1, String.class, "userID", true, "USER_ID");
        public final static Property mac = new Property(2, String.class, "mac", true, "MAC");
        public final static Property date = new Property(3, Date.class, "date", false, "DATE");
        public final static Property value = new Property(4, int.class, "value", false, "VALUE");
    }

    @Override
    public void bindValues(DatabaseStatement stmt, BloodSugarInfo entity) {
    }

    public static void dropTable(Database db) {
        String sql = "DROP TABLE IF EXISTS " + TABLENAME;
        db.execSQL(sql);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db) {
        // The builder stops after "primary key (TIME, ". The user id column name, the closing text
        // and db go to SqlExecutor.execute. MAC is the only nullable column.
        StringBuilder builder = new StringBuilder();
        builder.append("create table IF NOT EXISTS ").append(TABLENAME).append("\n(\n");
        builder.append(Properties.time.columnName).append(" bigint not null ,\n");
        builder.append(Properties.userID.columnName).append(" varchar(256) not null ,\n");
        builder.append(Properties.mac.columnName).append(" varchar(256) ,\n");
        builder.append(Properties.date.columnName).append(" varchar(50) not null ,\n");
        builder.append(Properties.value.columnName).append(" int not null ,\n");
        builder.append(" primary key (").append(Properties.time.columnName).append(", ");

        SqlExecutor.execute(builder, Properties.userID.columnName, ")\n);", db);
    }

    // Doubles single quotes so the value can sit inside a quoted SQL literal
    private static String escapeSqlValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns readings for the user and device (each only when non-empty) whose TIME is within the
     * range, sorted by DATE ascending. A limit of 0 adds no LIMIT clause.
     */
    public List<BloodSugarInfo> queryDataList(String userId, String deviceMac, final long startTime, final long endTime, int limit) {
        String key = Properties.time.columnName;
        String userID = Properties.userID.columnName;
        String mac = Properties.mac.columnName;
        String date = Properties.date.columnName;

        StringBuilder sb = new StringBuilder(" where (");

        String betweenTime;
        // A startTime of 0 means no lower bound: with endTime 900 the clause is just TIME <= 900.
        if (startTime == 0) {
            betweenTime = key + " <= " + endTime;
        } else {
            StringBuilder condition = ConditionBuilder.buildCondition(key, startTime, " >= ", " and ");
            condition.append(BetweenClauseBuilder.buildBetween(condition, key, " <= ", startTime, endTime));
            betweenTime = condition.toString();
        }

        // Filters are escaped and quoted: for userId a'b this gives USER_ID = 'a''b'.
        String whereUserId = "";
        if (!TextUtils.isEmpty(userId)) {
            whereUserId = " " + userID + " = '" + escapeSqlValue(userId) + "' ";
        }

        String whereUserMac = "";
        if (!TextUtils.isEmpty(deviceMac)) {
            whereUserMac = " " + mac + " = '" + escapeSqlValue(deviceMac) + "' ";
        }

        sb.append(betweenTime);
        if (!TextUtils.isEmpty(whereUserId)) {
            sb.append(" and ").append(whereUserId);
        }
        if (!TextUtils.isEmpty(whereUserMac)) {
            sb.append(" and ").append(whereUserMac);
        }

        String limitBy = "";
        if (limit != 0) {
            limitBy = MessageFormat.formatLimit(limit, " LIMIT ");
        }

        // The ")" closes the parenthesis opened by " where (". greenDAO's queryRaw puts its SELECT
        // over this table in front of the clause.
        String joinedQuery = sb.append(OrderClauseBuilder.buildOrder(sb, ")", "ORDER BY ", date, " ASC")).append(limitBy).toString();

        return queryRaw(joinedQuery);
    }

    /**
     * Uses the four-argument entity constructor. Offset plus 3 (DATE) is skipped because that
     * column is derived from time on write.
     */
    @Override
    public BloodSugarInfo readEntity(Cursor cursor, int offset) {
        BloodSugarInfo entity = new BloodSugarInfo( //
                cursor.getLong(offset + 0), // time
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userID
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mac
                cursor.getInt(offset + 4) // value
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BloodSugarInfo entity, int offset) {
        entity.time = cursor.getLong(offset + 0);
        entity.userID = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.deviceMac = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.value = cursor.getInt(offset + 4);
    }

    /**
     * Clears old bindings first, then binds at ordinal plus one because SQLite parameters start at
     * 1. A null or empty userID or deviceMac is bound as an empty string.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, BloodSugarInfo entity) {
        stmt.clearBindings();

        stmt.bindLong(1 + Properties.time.ordinal, entity.time);
        stmt.bindString(1 + Properties.userID.ordinal, TextUtils.isEmpty(entity.userID) ? "" : entity.userID);
        stmt.bindString(1 + Properties.mac.ordinal, TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac);
        // DATE is formatted from time by DateUtil.toTime2, and queryDataList sorts on this text.
        stmt.bindString(1 + Properties.date.ordinal, DateUtil.toTime2(entity.time)); // date,
        stmt.bindLong(1 + Properties.value.ordinal, entity.value);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * rowId is ignored; the key stays the reading time.
     */
    @Override
    public Long updateKeyAfterInsert(BloodSugarInfo entity, long rowId) {
        return entity.time;
    }

    @Override
    public Long getKey(BloodSugarInfo entity) {
        return entity.time;
    }

    @Override
    public boolean hasKey(BloodSugarInfo entity) {
        return false;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    public BloodSugarInfoDao(DaoSession daoSession) {
        super(daoSession);
    }

    public BloodSugarInfoDao(DaoSession daoSession, AbstractDaoSession session) {
        super(daoSession, session);
    }

}
