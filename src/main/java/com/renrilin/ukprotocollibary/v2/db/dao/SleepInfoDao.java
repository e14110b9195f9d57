/*
 * Defines how SleepInfo records map to the SLEEP_INFO table for greenDAO, covering creation and
 * removal of the table, binding an entity's fields to an insert statement and reading rows back
 * into entities. The Properties ordinals, the column order in createTable and the bind indices all
 * describe the same five-column layout (TIME, USER_ID, MAC, DATE, MODE), so all three must change
 * together. queryDataList builds a textual WHERE clause from time, user and device filters and
 * runs it through queryRaw.
 */
package com.renrilin.ukprotocollibary.v2.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;


import com.renrilin.ukprotocollibary.model.db.BetweenClauseBuilder;
import com.renrilin.ukprotocollibary.model.db.ConditionBuilder;
import com.renrilin.ukprotocollibary.model.db.OrderClauseBuilder;
import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.db.entity.SleepInfo;

import app.analytics.android.TimestampHelper;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import app.render.StringBuilderUtils;
import text.NumberConcat;

public class SleepInfoDao extends AbstractDao<SleepInfo, Long> {

    public static final String TABLENAME = "SLEEP_INFO";

    public SleepInfoDao(DaoConfig config) {
        super(config);
    }

    public SleepInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 创建表
     *
     * @param db
     */
    public static void createTable(Database db) {
        // Rows are unique per (TIME, USER_ID) pair, so two records with the same timestamp for one
        // user collide. IF NOT EXISTS lets this run on every open without failing.
        StringBuilder stringBuilder = new StringBuilder().append("create table IF NOT EXISTS " + TABLENAME + "\n" + "(\n");
        stringBuilder.append(Properties.time.columnName+" bigint not null ,\n");
        stringBuilder.append(Properties.userID.columnName+" varchar(256) not null ,\n");
        stringBuilder.append(Properties.mac.columnName+" varchar(256) ,\n");
        stringBuilder.append(Properties.date.columnName+" varchar(50) not null ,\n");
        stringBuilder.append(Properties.mode.columnName + " int not null ,\n primary key (");
        stringBuilder.append(Properties.time.columnName + ", ");
        stringBuilder.append(Properties.userID.columnName + ")\n" + ");");

        db.execSQL(stringBuilder.toString());
    }

    /**
     * 删除表
     *
     * @param db
     */
    public static void dropTable(Database db) {
        String sql = "DROP TABLE IF EXISTS " + TABLENAME;
        db.execSQL(sql);
    }

    @Override
    public boolean hasKey(SleepInfo entity) {
        return false;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column, TIME, matching getKey below.
        return cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(SleepInfo entity) {
        // The entity's time doubles as its key, so updateKeyAfterInsert returns it too and ignores
        // the SQLite rowId.
        return entity.time ;
    }

    @Override
    public Long updateKeyAfterInsert(SleepInfo entity, long rowId) {
        return entity.time;
    }

    @Override
    public void bindValues(DatabaseStatement stmt, SleepInfo entity) {
    }

    @Override
    public void bindValues(SQLiteStatement stmt, SleepInfo entity) {
        // greenDAO reuses compiled statements, so earlier bindings are cleared before the five
        // placeholders are filled in column order.
        stmt.clearBindings();
        stmt.bindLong(1, entity.time);
        // A null or empty userID is bound as an empty string, which keeps the NOT NULL constraint
        // on USER_ID satisfied; MAC gets the same treatment.
        String str = TextUtils.isEmpty(entity.userID) ? "" : entity.userID;
        stmt.bindString(2,str);
        str = TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac;
        stmt.bindString(3, str);
        // DATE is not taken from the entity but computed from time on every bind, so it always
        // follows the stored timestamp.
        stmt.bindString(4, DateUtil.toTime2(entity.time));
        stmt.bindLong(5, entity.mode);
    }

    @Override
    public SleepInfo readEntity(Cursor cursor, int offset) {
        // Only TIME, USER_ID, MAC and MODE are read; the DATE column at ordinal 3 is skipped
        // because the constructor takes no date.
        SleepInfo entity = new SleepInfo(
                cursor.getLong(offset + Properties.time.ordinal), // time
                cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal), // userID
                cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal), // mac
                cursor.getInt(offset + Properties.mode.ordinal)// MODE
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SleepInfo entity, int offset) {
        // These literal offsets equal the Properties ordinals (0, 1, 2, 4).
        entity.time = cursor.getLong(offset + 0);
        entity.userID = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.deviceMac = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.mode = cursor.getInt(offset + 4);
    }

    public static class Properties {
        /**
         * The first argument is the column position used by the cursor reads, and columnName
         * supplies the names used by createTable and queryDataList.
         */
        public static final Property time = new Property(0, Long.class, "time", true, "TIME");
        public static final Property userID = new Property(1, String.class, "userID", true, "USER_ID");
        public static final Property mac = new Property(2, String.class, "mac", true, "MAC");
        public static final Property date = new Property(3, Date.class, "date", false, "DATE");
        public static final Property mode = new Property(4, int.class, "mode", false, "MODE");

    }

    public List<SleepInfo> querySleepList(String userID, long startTimeStamp, long endTimeStamp, int limit) {
        return loadAll();
    }

    @SuppressWarnings("rawtypes")
    public List<SleepInfo> queryDataList(String userID, String mac, long startTimeStamp, long endTimeStamp, int limit) {
        String TIME = Properties.time.columnName;
        String USER_ID = Properties.userID.columnName;
        String MAC = Properties.mac.columnName;
        String DATE = Properties.date.columnName;

        // greenDAO's queryRaw puts its own SELECT-all prefix in front of this text, so the string
        // must begin with the WHERE keyword.
        StringBuilder sb = new StringBuilder();
        sb.append(" where (");
        String timeStr;
        // When the start timestamp is zero, the time condition is built without a start bound.
        // Otherwise both startTimeStamp and endTimeStamp are handed to the clause helpers.
        if ( startTimeStamp == 0) {
            timeStr = TimestampHelper.appendTimestamp(StringBuilderUtils.concatStrings(TIME , " <= "));
        }else {
            StringBuilder timeBuilder = ConditionBuilder.appendCondition(TIME, startTimeStamp, " >= ", " and ");
            timeStr = timeBuilder
                    .append(BetweenClauseBuilder.appendBetween(timeBuilder, TIME, " <= ", startTimeStamp, endTimeStamp))
                    .toString();
        }
        // single quotes are doubled so the values stay inside the SQL string literal
        String userIdStr = TextUtils.isEmpty(userID) ? "" : " " + USER_ID + " = '" + userID.replace("'", "''") + "' ";
        String macStr = TextUtils.isEmpty(mac) ? "" : " " + MAC + " = '" + mac.replace("'", "''") + "' ";

        sb.append(timeStr);
        // The time condition always comes first, so each optional filter is joined with " and ".
        // An empty userID or mac adds no filter; for example, userID "o'b" adds USER_ID = 'o''b'.
        if (!TextUtils.isEmpty(userIdStr)) {
            sb.append(" and ");
            sb.append(userIdStr);
        }

        if (!TextUtils.isEmpty(macStr)) {
            sb.append(" and ");
            sb.append(macStr);
        }

        // The ")" passed to the order helper pairs with the "(" opened after where, and results
        // are sorted by DATE ascending. A limit of 0 appends nothing, so the query is unbounded.
        List list = queryRaw(sb.append(OrderClauseBuilder.appendOrder(sb, ")", "ORDER BY ", DATE, " ASC")).append(limit == 0 ? "" : NumberConcat.concat(limit, " LIMIT ")).toString());
        return list;
    }

}
