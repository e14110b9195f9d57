/*
 * Stores heart-rate-variability samples in the HEART_RATE_VARIABILITY_INFO SQLite table via
 * greenDAO's AbstractDao, with the same column layout as the RMSSD table. Static createTable and
 * dropTable set up and remove the table. bindValues fills an insert statement at ordinal + 1
 * positions from Properties, and the readEntity overloads read back at offset + ordinal, so the
 * Properties order ties writing and reading together. queryDataList filters by time, user id and
 * MAC through a raw WHERE suffix and queryRaw.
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
import com.renrilin.ukprotocollibary.v2.db.entity.HeartRateVariabilityInfo;

import app.analytics.android.TimestampHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

import daoconfig.DaoConfiguration;
import limits.LimitClauseBuilder;
import sqldb.SqlDatabase;
import sqldb.SqlStatement;
import app.render.StringBuilderUtils;

public class HeartRateVariabilityInfoDao extends AbstractDao<HeartRateVariabilityInfo, Long> {

    public static final String TABLENAME = "HEART_RATE_VARIABILITY_INFO";

    /**
     * Properties of entity HeartRateVariabilityInfo.
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * Each ordinal is the column's zero-based position; bind and read code depends on these
         * exact numbers.
         */
        public final static Property time = new Property(0, Long.class, "time", true, "TIME");
        public final static Property userID = new Property(1, String.class, "userID", true, "USER_ID");
        public final static Property mac = new Property(2, String.class, "mac", true, "MAC");
        public final static Property date = new Property(3, Date.class, "date", false, "DATE");
        public final static Property value = new Property(4, int.class, "value", false, "VALUE");
    }

    public HeartRateVariabilityInfoDao(DaoConfiguration config) {
        super(config);
    }

    public HeartRateVariabilityInfoDao(DaoConfiguration config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SqlDatabase db) {
        // TIME and USER_ID together form the primary key, so samples for one user must differ in
        // time. The SQL goes to SqlExecutor.execute split into the builder, the user-id column
        // name and the closing text.
        SqlExecutor.execute(new StringBuilder("create table IF NOT EXISTS " + TABLENAME + "\n" +
                "(\n" +
                Properties.time.columnName + " bigint not null ,\n" +
                Properties.userID.columnName + " varchar(256) not null ,\n" +
                Properties.mac.columnName + " varchar(256) ,\n" +
                Properties.date.columnName + " varchar(50) not null ,\n" +
                Properties.value.columnName + " int not null ,\n" +
                " primary key (" + Properties.time.columnName + ", "),
                Properties.userID.columnName, ")\n);", db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SqlDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLENAME);
    }

    @Override
    public void bindValues(SqlStatement stmt, HeartRateVariabilityInfo entity) {
    }

    @Override
    public void bindValues(SQLiteStatement stmt, HeartRateVariabilityInfo entity) {
        // clearBindings drops values left on a reused statement. Bind indexes are 1-based, so
        // ordinal 0 (TIME) binds at 1 and ordinal 4 (VALUE) at 5.
        stmt.clearBindings();
        stmt.bindLong(Properties.time.ordinal + 1, entity.time);
        // TextUtils.isEmpty covers both null and "", and either one is stored as "" for user id
        // and MAC.
        stmt.bindString(Properties.userID.ordinal + 1, TextUtils.isEmpty(entity.userID) ? "" : entity.userID);
        stmt.bindString(Properties.mac.ordinal + 1, TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac);
        // The DATE text comes from time through DateUtil.toTime2, not from an entity field, and it
        // is never read back into the entity.
        stmt.bindString(Properties.date.ordinal + 1, DateUtil.toTime2(entity.time));
        stmt.bindLong(Properties.value.ordinal + 1, entity.value);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only TIME is returned as the key, even though USER_ID is also part of the table key.
        return cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public HeartRateVariabilityInfo readEntity(Cursor cursor, int offset) {
        // The HeartRateVariabilityInfo constructor takes time first, then user id, MAC and value;
        // column 3 (DATE) is skipped.
        HeartRateVariabilityInfo entity = new HeartRateVariabilityInfo( //
                cursor.getLong(offset + 0), // time
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userID
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceMac
                cursor.getInt(offset + 4) // value
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HeartRateVariabilityInfo entity, int offset) {
        entity.time = cursor.getLong(offset + 0);
        entity.userID = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.deviceMac = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.value = cursor.getInt(offset + 4);
    }

    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(HeartRateVariabilityInfo entity, long rowId) {
        // The supplied rowId is unused; the entity's time already serves as its key.
        return entity.time;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(HeartRateVariabilityInfo entity) {
        return entity.time;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HeartRateVariabilityInfo entity) {
        return false;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Builds a filter on time, optional user id and optional MAC, sorted by DATE ascending and
     * optionally limited. timeStart == 0 selects the branch that ignores timeEnd. An empty userId
     * or mac leaves that column unfiltered, and limit 0 means no LIMIT clause.
     */
    public List<HeartRateVariabilityInfo> queryDataList(String userId, String mac, long timeStart, long timeEnd, int limit) {
        StringBuilder sb = new StringBuilder();
        List<String> selectionArgs = new ArrayList<>();

        String timeKey = Properties.time.columnName;
        String userIdKey = Properties.userID.columnName;
        String macKey = Properties.mac.columnName;
        String dateKey = Properties.date.columnName;
        // Only the clause part is built because queryRaw supplies the SELECT and FROM. The "("
        // opened here is closed solely by the ")" argument to buildOrderBy.
        sb.append(" where (");
        String timeStr;
        String userIdStr = "";
        String macStr = "";

        if (timeStart == 0) {
            timeStr = TimestampHelper.appendTimestamp(StringBuilderUtils.concatStrings(timeKey, " <= "));
        } else {
            StringBuilder rangeSb = ConditionBuilder.buildRangeStart(timeKey, timeStart, " >= ", " and ");
            timeStr = rangeSb.append(BetweenClauseBuilder.buildBetween(rangeSb, timeKey, " <= ", timeStart, timeEnd)).toString();
        }

        // user id and mac are passed as selection arguments
        if (!TextUtils.isEmpty(userId)) {
            userIdStr = " " + userIdKey + " = ? ";
            // Each argument is added when its "= ?" fragment is made, and the fragments are
            // appended in the same user-id-then-MAC order, keeping placeholders and values
            // aligned. For example, an empty userId with mac "m1" gives args ["m1"] for a single
            // MAC = ? placeholder.
            selectionArgs.add(userId);
        }

        if (!TextUtils.isEmpty(mac)) {
            macStr = " " + macKey + " = ? ";
            selectionArgs.add(mac);
        }

        sb.append(timeStr);
        if (!TextUtils.isEmpty(userIdStr)) {
            sb.append(" and ");
            sb.append(userIdStr);
        }
        if (!TextUtils.isEmpty(macStr)) {
            sb.append(" and ");
            sb.append(macStr);
        }
        sb.append(OrderClauseBuilder.buildOrderBy(sb, ")", "ORDER BY ", dateKey, " ASC"));
        // A positive limit appends a LIMIT clause, while 0 returns every matching row.
        sb.append(limit != 0 ? LimitClauseBuilder.appendLimit(limit, " LIMIT ") : "");
        return queryRaw(sb.toString(), selectionArgs.toArray(new String[0]));

    }

}
