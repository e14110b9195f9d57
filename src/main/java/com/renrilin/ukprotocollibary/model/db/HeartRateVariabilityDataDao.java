/*
 * Maps heart rate variability readings (time, user id, device MAC, integer value) to the
 * HEART_RATE_VARIABILITY_DATA table for greenDAO. Static calls create, drop and extend the table
 * with a MAC column. Writes go through bindValues, which stores a DATE string derived from the
 * time, and reads go through readEntity. deleteByTime and queryDataList build raw SQL from a time
 * window plus optional user and MAC filters, with text passed through escapeQuotes. greenDAO
 * tracks each entity by its time.
 */
package com.renrilin.ukprotocollibary.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.entity.JWHeartRateVariabilityInfo;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

/**
 * greenDAO DAO for JWHeartRateVariabilityInfo whose Long key is the entity's time, as returned by
 * getKey and updateKeyAfterInsert.
 */
public class HeartRateVariabilityDataDao extends AbstractDao<JWHeartRateVariabilityInfo, Long> {

    public static final String TABLENAME = "HEART_RATE_VARIABILITY_DATA";

    /**
     * Ordinals fix both the column order in createTable and each column's cursor index, so
     * reordering them changes how rows are read and bound.
     */
    public static class Properties {
        public static final Property time = new Property(0, Long.class, "time", true, "TIME");
        public static final Property userID = new Property(1, String.class, "userID", true, "USER_ID");
        public static final Property mac = new Property(2, String.class, "mac", false, "MAC");
        public static final Property date = new Property(3, Date.class, "date", false, "DATE");
        public static final Property value = new Property(4, int.class, "value", false, "VALUE");
    }

    public HeartRateVariabilityDataDao(DaoConfig config) {
        super(config);
    }

    public HeartRateVariabilityDataDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db) {
        // TIME and USER_ID form the primary key, so two readings for one user at the same time
        // cannot both be stored; IF NOT EXISTS lets this run more than once.
        db.execSQL("create table IF NOT EXISTS HEART_RATE_VARIABILITY_DATA\n" +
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
     * Brings an older table up to the current layout; if MAC already exists the ALTER fails, the
     * exception is dropped, and the table is left as it was.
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
    public JWHeartRateVariabilityInfo readEntity(Cursor cursor, int offset) {
        JWHeartRateVariabilityInfo entity = new JWHeartRateVariabilityInfo();
        // Reads time, user, MAC and value at offset plus ordinal; the DATE column is not copied
        // into the entity.
        entity.time = cursor.getLong(offset + Properties.time.ordinal);
        entity.userID = cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal);
        entity.deviceMac = cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal);
        entity.value = cursor.getInt(offset + Properties.value.ordinal);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JWHeartRateVariabilityInfo entity, int offset) {
        entity.time = cursor.getLong(offset + Properties.time.ordinal);
        entity.userID = cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal);
        entity.deviceMac = cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal);
        entity.value = cursor.getInt(offset + Properties.value.ordinal);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset plus 0 reads TIME, which is the key this DAO uses.
        return cursor.getLong(offset + 0);
    }

    @Override
    public Long updateKeyAfterInsert(JWHeartRateVariabilityInfo entity, long rowId) {
        // The row id from the insert is not used; the key is the entity's own time.
        return entity.time;
    }

    @Override
    public Long getKey(JWHeartRateVariabilityInfo entity) {
        return entity.time;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, JWHeartRateVariabilityInfo entity) {
        stmt.clearBindings();
        // Indexes are ordinal + 1 because statement parameters are 1-based. Null or empty user and
        // MAC are stored as "" to keep USER_ID non-null.
        stmt.bindLong(Properties.time.ordinal + 1, entity.time);
        stmt.bindString(Properties.userID.ordinal + 1, TextUtils.isEmpty(entity.userID) ? "" : entity.userID);
        stmt.bindString(Properties.mac.ordinal + 1, TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac);
        // DATE is derived from time on every bind, so it cannot be set apart from TIME.
        stmt.bindString(Properties.date.ordinal + 1, DateUtil.toTime2(entity.time));
        stmt.bindLong(Properties.value.ordinal + 1, entity.value);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, JWHeartRateVariabilityInfo entity) {

    }

    @Override
    public boolean hasKey(JWHeartRateVariabilityInfo entity) {
        return false;
    }

    // Doubles single quotes so the value stays inside its SQL string literal.
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void deleteByTime(String userId, String mac, long start, long end) {
        // the upper bound is start + end
        String condition = Properties.time.columnName + " >= " + start + " and " + Properties.time.columnName + " <= " + (start + end);
        // Built before the checks but used only for a non-empty user or MAC, so a missing value
        // widens the delete rather than matching a literal.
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
        // Executed directly on the database from GlobalGreenDAO, with no result returned to the
        // caller.
        GlobalGreenDAO.getInstance().getSQLDatabase().execSQL(where.toString());
    }

    public List<JWHeartRateVariabilityInfo> queryDataList(String userId, String mac, long start, long end, int limit) {
        // Start 0 selects all rows with TIME at or below the current millis; a non-zero start uses
        // the window start to start + end, e.g. 2000 and 300 give 2000 to 2300.
        String timeCondition = Properties.time.columnName + " <= " + System.currentTimeMillis();
        if (start != 0) {
            // the upper bound is start + end
            timeCondition = Properties.time.columnName + " >= " + start + " and " + Properties.time.columnName + " <= " + (start + end);
        }
        // Each filter collapses to "" for a null or empty argument and is then left out of the
        // clause below.
        String userCondition = " " + Properties.userID.columnName + " = '" + escapeQuotes(userId) + "' ";
        if (TextUtils.isEmpty(userId)) {
            userCondition = "";
        }
        String macCondition = " " + Properties.mac.columnName + " = '" + escapeQuotes(mac) + "' ";
        if (TextUtils.isEmpty(mac)) {
            macCondition = "";
        }
        // The opening parenthesis is closed just before ORDER BY, so user and MAC filters join the
        // time test inside it.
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
        // Zero means no LIMIT, so every matching row comes back in ascending DATE order.
        if (limit != 0) {
            where.append(" LIMIT ").append(limit);
        }
        return queryRaw(where.toString());
    }

}
