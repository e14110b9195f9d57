/*
 * Stores and reads per-user heart readings (time, user id, device MAC, integer value) in the
 * HRV_RMSSD_DATA table through greenDAO. The static createTable, dropTable and addMacAddressCol
 * calls manage the schema, and addMacAddressCol covers tables made before the MAC column existed.
 * bindValues writes a row and fills DATE from the reading's time; readEntity turns a cursor row
 * back into a JWHRVRmssdInfo. The query and delete methods build raw WHERE clauses from a time
 * window plus optional user and MAC filters, passing text through escapeQuotes. The key greenDAO
 * keeps for each entity is its time.
 */
package com.renrilin.ukprotocollibary.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.entity.JWHRVRmssdInfo;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

/**
 * greenDAO DAO for JWHRVRmssdInfo with a Long key, which getKey and updateKeyAfterInsert take from
 * the entity's time field.
 */
public class HRVRmssdDataDao extends AbstractDao<JWHRVRmssdInfo, Long> {

    public static final String TABLENAME = "HRV_RMSSD_DATA";

    /**
     * Each ordinal is both the column's position in createTable and its index within a cursor row,
     * so readEntity and bindValues rely on this order.
     */
    public static class Properties {
        public static final Property time = new Property(0, Long.class, "time", true, "TIME");
        public static final Property userID = new Property(1, String.class, "userID", true, "USER_ID");
        public static final Property mac = new Property(2, String.class, "mac", false, "MAC");
        public static final Property date = new Property(3, Date.class, "date", false, "DATE");
        public static final Property value = new Property(4, int.class, "value", false, "VALUE");
    }

    public HRVRmssdDataDao(DaoConfig config) {
        super(config);
    }

    public HRVRmssdDataDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db) {
        // The composite primary key lets one timestamp appear once per user, and IF NOT EXISTS
        // makes a repeated call do nothing.
        db.execSQL("create table IF NOT EXISTS HRV_RMSSD_DATA\n" +
                "(\n" +
                Properties.time.columnName + " bigint not null ,\n" +
                Properties.userID.columnName + " varchar(256) not null ,\n" +
                Properties.mac.columnName + " varchar(256) ,\n" +
                Properties.date.columnName + " varchar(50) not null ,\n" +
                Properties.value.columnName + " int not null ,\n" +
                " primary key (" + Properties.time.columnName + ", " + Properties.userID.columnName + ")\n" +
                ");");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db) {
        String sql = "DROP TABLE IF EXISTS " + TABLENAME;
        db.execSQL(sql);
    }

    /**
     * Adds the MAC column to a table that lacks it; when the column is already there SQLite
     * rejects the ALTER and the exception is dropped, so the call can be repeated.
     */
    public static void addMacAddressCol(Database db) {
        try {
            String addColumStr = "AlTER TABLE " + TABLENAME + " Add COLUMN " + Properties.mac.columnName + " varchar(256)";
            db.execSQL(addColumStr);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public JWHRVRmssdInfo readEntity(Cursor cursor, int offset) {
        JWHRVRmssdInfo entity = new JWHRVRmssdInfo();
        // Cursor indexes are offset plus ordinal; DATE (ordinal 3) is skipped, so only time, user,
        // MAC and value are restored.
        entity.time = cursor.getLong(offset + Properties.time.ordinal);
        entity.userID = cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal);
        entity.deviceMac = cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal);
        entity.value = cursor.getInt(offset + Properties.value.ordinal);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JWHRVRmssdInfo entity, int offset) {
        entity.time = cursor.getLong(offset + Properties.time.ordinal);
        entity.userID = cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal);
        entity.deviceMac = cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal);
        entity.value = cursor.getInt(offset + Properties.value.ordinal);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset plus 0 is the TIME column, the same value getKey returns.
        return cursor.getLong(offset + 0);
    }

    @Override
    public Long updateKeyAfterInsert(JWHRVRmssdInfo entity, long rowId) {
        // The SQLite row id is ignored; the entity's key stays its time.
        return entity.time;
    }

    @Override
    public Long getKey(JWHRVRmssdInfo entity) {
        return entity.time;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, JWHRVRmssdInfo entity) {
        stmt.clearBindings();
        // Statement bind indexes start at 1, hence ordinal + 1. A null or empty user or MAC is
        // bound as "", which satisfies the NOT NULL rule on USER_ID.
        stmt.bindLong(Properties.time.ordinal + 1, entity.time);
        stmt.bindString(Properties.userID.ordinal + 1, TextUtils.isEmpty(entity.userID) ? "" : entity.userID);
        stmt.bindString(Properties.mac.ordinal + 1, TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac);
        // DATE is recomputed from time by DateUtil.toTime2 on each bind, so the two columns always
        // come from the same value.
        stmt.bindString(Properties.date.ordinal + 1, DateUtil.toTime2(entity.time));
        stmt.bindLong(Properties.value.ordinal + 1, entity.value);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, JWHRVRmssdInfo entity) {

    }

    @Override
    public boolean hasKey(JWHRVRmssdInfo entity) {
        return false;
    }

    // Doubles single quotes so the value stays inside its SQL string literal.
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void deleteByTime(String userId, String mac, long start, long end) {
        // the upper bound is start + end
        String condition = Properties.time.columnName + " >= " + start + " and " + Properties.time.columnName + " <= " + (start + end);
        // Both filters are built first but appended only when their argument is non-empty, so a
        // null or empty user or MAC drops that filter.
        String userCondition = Properties.userID.columnName + " = '" + escapeQuotes(userId) + "' ";
        String macCondition = Properties.mac.columnName + " = '" + escapeQuotes(mac) + "' ";
        StringBuilder where = new StringBuilder("DELETE FROM " + TABLENAME + " WHERE " + condition);
        if (!TextUtils.isEmpty(userId)) {
            where.append(" and ");
            where.append(userCondition);
        }
        if (!TextUtils.isEmpty(mac)) {
            where.append(" and ");
            where.append(macCondition);
        }
        // Runs as raw SQL on the database held by GlobalGreenDAO and returns nothing about how
        // many rows went.
        GlobalGreenDAO.getInstance().getSQLDatabase().execSQL(where.toString());
    }

    public List<JWHRVRmssdInfo> queryDataList(long userId, long limit) {
        // Both bound values are time bounds: userId is the lower one and userId + limit the upper
        // one, so 1000 and 500 give TIME 1000 to 1500, sorted by the DATE text.
        String sql = "where (" + Properties.time.columnName + ">=? and " + Properties.time.columnName + "<=?)" + " " + " ORDER BY " + Properties.date.columnName + " ASC ";
        String[] parms = new String[]{String.valueOf(userId), String.valueOf(userId + limit)};
        return queryRaw(sql, parms);
    }

    public List<JWHRVRmssdInfo> queryDataList(String userId, String mac, long start, long end, int limit) {
        // With start 0 the window is every row with TIME up to the current wall-clock millis;
        // otherwise start 1000 and end 500 give 1000 to 1500.
        String timeCondition = Properties.time.columnName + " <= " + System.currentTimeMillis();
        if (start != 0) {
            // the upper bound is start + end
            timeCondition = Properties.time.columnName + " >= " + start + " and " + Properties.time.columnName + " <= " + (start + end);
        }
        String userCondition = " " + Properties.userID.columnName + " = '" + escapeQuotes(userId) + "' ";
        if (TextUtils.isEmpty(userId)) {
            userCondition = "";
        }
        String macCondition = " " + Properties.mac.columnName + " = '" + escapeQuotes(mac) + "' ";
        if (TextUtils.isEmpty(mac)) {
            macCondition = "";
        }
        // All conditions sit inside one pair of parentheses closed before ORDER BY, and queryRaw
        // puts its select prefix in front of this text.
        StringBuilder where = new StringBuilder(" where (" + timeCondition);
        if (!TextUtils.isEmpty(userCondition)) {
            where.append(" and ");
            where.append(userCondition);
        }
        if (!TextUtils.isEmpty(macCondition)) {
            where.append(" and ");
            where.append(macCondition);
        }
        where.append(")" + " ORDER BY " + Properties.date.columnName + " ASC ");
        // A limit of 0 adds no LIMIT clause, so every matching row is returned.
        if (limit != 0) {
            where.append(" LIMIT ").append(limit);
        }
        return queryRaw(where.toString());
    }

}
