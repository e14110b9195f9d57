/*
 * Maps HRV RMSSD samples to the HRV_RMSSD_INFO SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the table. bindValues writes an entity's time, user id, MAC,
 * derived date text and value into an insert statement, and the readEntity overloads rebuild
 * entities from cursor rows. Both directions share the column positions in Properties: binding
 * uses ordinal + 1 and reading uses offset + ordinal. queryDataList builds a raw WHERE/ORDER/LIMIT
 * suffix and hands it to queryRaw, with parameters for user id and MAC.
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
import com.renrilin.ukprotocollibary.v2.db.entity.HRVRmssdInfo;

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

public class HRVRmssdInfoDao extends AbstractDao<HRVRmssdInfo, Long> {

    public static final String TABLENAME = "HRV_RMSSD_INFO";

    /**
     * Properties of entity HRVRmssdInfo.
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * Ordinals 0 to 4 fix each column's position, and bindValues and readEntity index by these
         * positions, so reordering these entries shifts every bind and read.
         */
        public final static Property time = new Property(0, Long.class, "time", true, "TIME");
        public final static Property userID = new Property(1, String.class, "userID", true, "USER_ID");
        public final static Property mac = new Property(2, String.class, "mac", true, "MAC");
        public final static Property date = new Property(3, Date.class, "date", false, "DATE");
        public final static Property value = new Property(4, int.class, "value", false, "VALUE");
    }

    public HRVRmssdInfoDao(DaoConfiguration config) {
        super(config);
    }

    public HRVRmssdInfoDao(DaoConfiguration config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SqlDatabase db) {
        // The composite primary key is TIME plus USER_ID, so two rows for the same user need
        // distinct times. The statement is handed to SqlExecutor.execute in pieces: the builder up
        // to the key list, then the user-id column name, then the closing text.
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
    public void bindValues(SqlStatement stmt, HRVRmssdInfo entity) {
    }

    @Override
    public void bindValues(SQLiteStatement stmt, HRVRmssdInfo entity) {
        // Clearing first keeps bindings from a previous entity off a reused statement. SQLite bind
        // indexes start at 1, hence ordinal + 1, so TIME binds at 1 and VALUE at 5.
        stmt.clearBindings();
        stmt.bindLong(Properties.time.ordinal + 1, entity.time);
        // A null or empty user id or MAC is stored as an empty string, so reading such a row back
        // gives "" rather than null.
        stmt.bindString(Properties.userID.ordinal + 1, TextUtils.isEmpty(entity.userID) ? "" : entity.userID);
        stmt.bindString(Properties.mac.ordinal + 1, TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac);
        // DATE is not taken from the entity but derived from time on every bind, which is also why
        // the readEntity overloads skip column offset + 3.
        stmt.bindString(Properties.date.ordinal + 1, DateUtil.toTime2(entity.time));
        stmt.bindLong(Properties.value.ordinal + 1, entity.value);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key read here is the TIME column alone, although the table's primary key also
        // includes USER_ID.
        return cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public HRVRmssdInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the HRVRmssdInfo constructor order (user id, MAC, time, value), not the
        // column order.
        HRVRmssdInfo entity = new HRVRmssdInfo( //
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userID
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceMac
                cursor.getLong(offset + 0), // time
                cursor.getInt(offset + 4) // value
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HRVRmssdInfo entity, int offset) {
        entity.time = cursor.getLong(offset + 0);
        entity.userID = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.deviceMac = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.value = cursor.getInt(offset + 4);
    }

    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(HRVRmssdInfo entity, long rowId) {
        // rowId is ignored because the key is the entity's own time, not SQLite's row id.
        return entity.time;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HRVRmssdInfo entity) {
        return entity.time;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HRVRmssdInfo entity) {
        return false;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Returns rows matching the time condition and, when given, the user id and MAC, ordered by
     * DATE ascending. A timeStart of 0 takes the branch where timeEnd is not used. An empty userId
     * or mac drops that filter, and a limit of 0 adds no LIMIT.
     */
    public List<HRVRmssdInfo> queryDataList(String userId, String mac, long timeStart, long timeEnd, int limit) {
        StringBuilder sb = new StringBuilder();
        List<String> selectionArgs = new ArrayList<>();

        String timeKey = Properties.time.columnName;
        String userIdKey = Properties.userID.columnName;
        String macKey = Properties.mac.columnName;
        String dateKey = Properties.date.columnName;
        // queryRaw prepends greenDAO's select-from-table text, so the string built here starts at
        // the WHERE keyword. The parenthesis opened here is closed only by the ")" passed to
        // buildOrderBy below.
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
            // Arguments are added in the same order as their ? fragments are appended below, user
            // id before MAC; changing one order without the other mismatches them. For example,
            // userId "u1" with an empty mac gives the time condition, then " and  USER_ID = ? ",
            // with args ["u1"].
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
        sb.append(limit != 0 ? LimitClauseBuilder.appendLimit(limit, " LIMIT ") : "");
        return queryRaw(sb.toString(), selectionArgs.toArray(new String[0]));

    }

}
