/*
 * Stores blood sugar evaluation cycles per user and device in a SQLite table through greenDAO, and
 * builds raw WHERE clauses for range queries, single-cycle lookups and deletes. Callers create the
 * table with createTable. saveDataList checks each incoming cycle against queryData and writes the
 * kept ones through bindValues, which also fills the DATE column from the cycle start time.
 * queryDataList, queryRecentData and queryData all sort by that DATE text and map rows back
 * through readEntity, whose cursor offsets follow the ordinals in Properties. Every string filter
 * is quoted after escapeSqlValue doubles its single quotes.
 */
package com.renrilin.ukprotocollibary.v2.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;


import com.renrilin.ukprotocollibary.model.db.BetweenClauseBuilder;
import com.renrilin.ukprotocollibary.model.db.ConditionBuilder;
import com.renrilin.ukprotocollibary.model.db.GlobalGreenDAO;
import com.renrilin.ukprotocollibary.model.db.OrderClauseBuilder;
import com.renrilin.ukprotocollibary.model.db.SqlExecutor;
import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.db.entity.BloodSugarCycleInfo;

import app.analytics.android.TimestampHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

import app.render.StringBuilderUtils;

import daocore.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import app.layout2.StringAppender;
import sqlformat.MessageFormat;

/**
 * DAO keyed by a Long that is the cycle start time: getKey, readKey and updateKeyAfterInsert all
 * return cycleStartTime, never a SQLite row id.
 */
public class BloodSugarCycleInfoDao extends AbstractDao<BloodSugarCycleInfo, Long> {

    public static final String TABLENAME = "BLOOD_SUGAR_CYCLE_INFO";

    /**
     * Each ordinal fixes a column's position. bindValues binds at ordinal plus one and readEntity
     * reads at offset plus ordinal, so reordering these entries breaks both.
     */
    public static class Properties {
        public final static Property cycleStartTime = new Property(0, Long.class, "cycleStartTime", true, "CYCLE_START_TIME");
        public final static Property userID = new Property(1, String.class, "userID", true, "USER_ID");
        public final static Property mac = new Property(2, String.class, "mac", true, "MAC");
        public final static Property date = new Property(3, Date.class, "date", false, "DATE");
        public final static Property valueTime = new Property(4, Long.class, "valueTime", false, "VALUE_TIME");
        public final static Property cycleEndTime = new Property(5, Long.class, "cycleEndTime", false, "CYCLE_END_TIME");
        public final static Property evaluationResult = new Property(6, int.class, "evaluationResult", false, "EVALUATION_RESULT");
        public final static Property dayStatusList = new Property(7, int.class, "dayStatusList", false, "DAY_STATUS_LIST");
    }


    @Override
    public void bindValues(DatabaseStatement stmt, BloodSugarCycleInfo entity) {
    }

    /**
     * IF EXISTS makes this a no-op when the table was never created.
     */
    public static void dropTable(Database db) {
        String sql = "DROP TABLE IF EXISTS " + TABLENAME;
        db.execSQL(sql);
    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db) {

        // The builder stops after "primary key (CYCLE_START_TIME, ". The user id column name, the
        // closing text and db are then handed to SqlExecutor.execute. MAC and VALUE_TIME are the
        // only nullable columns.
        StringBuilder builder = new StringBuilder();
        builder.append("create table IF NOT EXISTS ").append(TABLENAME).append("\n(\n");
        builder.append(Properties.cycleStartTime.columnName).append(" bigint not null ,\n");
        builder.append(Properties.userID.columnName).append(" varchar(256) not null ,\n");
        builder.append(Properties.mac.columnName).append(" varchar(256) ,\n");
        builder.append(Properties.date.columnName).append(" varchar(50) not null ,\n");
        builder.append(Properties.valueTime.columnName).append(" bigint ,\n");
        builder.append(Properties.cycleEndTime.columnName).append(" bigint not null ,\n");
        builder.append(Properties.evaluationResult.columnName).append(" int not null ,\n");
        builder.append(Properties.dayStatusList.columnName).append(" int not null ,\n");
        builder.append(" primary key (").append(Properties.cycleStartTime.columnName).append(", ");

        SqlExecutor.execute(builder, Properties.userID.columnName, ")\n);", db);
    }

    // Doubles single quotes so the value can sit inside a quoted SQL literal
    private static String escapeSqlValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Deletes cycles whose start time falls in the range built from startTime and endTime. A null
     * or empty userId or deviceMac drops that filter, so the delete then covers every user or
     * every device. It runs on the database from GlobalGreenDAO and reports nothing about the rows
     * removed.
     */
    public void deleteByTime(String userId, String deviceMac, final long startTime, final long endTime) {
        String cycleStartTime = Properties.cycleStartTime.columnName;
        String userID = Properties.userID.columnName;
        String mac = Properties.mac.columnName;

        // The lower bound and the range clause are assembled by ConditionBuilder and
        // BetweenClauseBuilder on the same builder before the optional filters are appended.
        StringBuilder condition = ConditionBuilder.buildCondition(cycleStartTime, startTime, " >= ", " and ");
        condition.append(BetweenClauseBuilder.buildBetween(condition, cycleStartTime, " <= ", startTime, endTime));
        String whereStr = condition.toString();

        StringBuilder sb = new StringBuilder("DELETE FROM " + TABLENAME + " WHERE ").append(whereStr);

        // The value is escaped and wrapped in single quotes: for userId o'k the clause becomes
        // USER_ID = 'o''k'.
        if (!TextUtils.isEmpty(userId)) {
            StringAppender.appendAll(sb, " and ", userID, " = '", escapeSqlValue(userId));
            sb.append("' ");
        }

        if (!TextUtils.isEmpty(deviceMac)) {
            StringAppender.appendAll(sb, " and ", mac, " = '", escapeSqlValue(deviceMac));
            sb.append("' ");
        }

        Database db = GlobalGreenDAO.getInstance().getSQLDatabase();

        db.execSQL(sb.toString());
    }

    /**
     * Merges incoming cycles with stored ones. An item is dropped only when a stored row with the
     * same user, device and start time has a strictly larger dayStatusList; otherwise the item is
     * written. Example: if the stored value is 5, an incoming 3 is skipped, while an incoming 5 or
     * 7 replaces the stored row.
     */
    public void saveDataList(List<BloodSugarCycleInfo> infoList) {
        // A null or empty list returns before any query runs.
        if (infoList == null || infoList.isEmpty()) {
            return;
        }

        List<BloodSugarCycleInfo> saveList = new ArrayList<>();
        BloodSugarCycleInfo now;
        for (BloodSugarCycleInfo item : infoList) {
            // One lookup query per item, so the cost grows with the list size.
            now = queryData(item.userID, item.deviceMac, item.cycleStartTime);
            if (now != null) {
                if (now.dayStatusList > item.dayStatusList) {
                    continue;
                }
            }
            saveList.add(item);
        }
        // All kept items are written together in one transaction by greenDAO's
        // insertOrReplaceInTx.
        insertOrReplaceInTx(saveList);
    }

    /**
     * Returns cycles for the user and device (each only when non-empty) whose start time is within
     * the range, sorted by DATE ascending. A limit of 0 means no LIMIT clause.
     */
    public List<BloodSugarCycleInfo> queryDataList(String userId, String deviceMac, final long startTime, final long endTime, int limit) {
        String cycleStartTime = Properties.cycleStartTime.columnName;
        String userID = Properties.userID.columnName;
        String mac = Properties.mac.columnName;
        String date = Properties.date.columnName;

        // The parenthesis opened here is closed by the ")" passed to
        // OrderClauseBuilder.buildOrder. greenDAO's queryRaw puts its SELECT over this table in
        // front of the clause.
        StringBuilder sb = new StringBuilder(" where (");

        String betweenTime;
        // A startTime of 0 means no lower bound: with endTime 500 the clause is just
        // CYCLE_START_TIME <= 500.
        if (startTime == 0) {
            betweenTime = cycleStartTime + " <= " + endTime;
        } else {
            StringBuilder condition = ConditionBuilder.buildCondition(cycleStartTime, startTime, " >= ", " and ");
            condition.append(BetweenClauseBuilder.buildBetween(condition, cycleStartTime, " <= ", startTime, endTime));
            betweenTime = condition.toString();
        }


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
        // Any non-zero limit is formatted by MessageFormat.formatLimit and appended after the
        // ORDER BY.
        if (limit != 0) {
            limitBy = MessageFormat.formatLimit(limit, " LIMIT ");
        }

        String joinedQuery = sb.append(OrderClauseBuilder.buildOrder(sb, ")", " ORDER BY ", date, " ASC ")).append(limitBy).toString();

        return queryRaw(joinedQuery);
    }

    /**
     * Looks up the stored cycle with exactly this start time for the user and device. It returns
     * null when no row matches, which saveDataList treats as "always save".
     */
    private BloodSugarCycleInfo queryData(String userId, String deviceMac, final long cycleStartTime) {

        String key = Properties.cycleStartTime.columnName;
        String userID = Properties.userID.columnName;
        String mac = Properties.mac.columnName;
        String date = Properties.date.columnName;

        StringBuilder sb = new StringBuilder(" where (");

        // A long is compared numerically, so this value needs no quoting or escaping.
        String appendKey = key + " = " + cycleStartTime;

        String whereUserId = "";
        if (!TextUtils.isEmpty(userId)) {
            whereUserId = " " + userID + " = '" + escapeSqlValue(userId) + "' ";
        }

        String whereUserMac = "";
        if (!TextUtils.isEmpty(deviceMac)) {
            whereUserMac = " " + mac + " = '" + escapeSqlValue(deviceMac) + "' ";
        }

        sb.append(appendKey);
        if (!TextUtils.isEmpty(whereUserId)) {
            sb.append(" and ").append(whereUserId);
        }
        if (!TextUtils.isEmpty(whereUserMac)) {
            sb.append(" and ").append(whereUserMac);
        }

        String query = sb.append(")").append(" ORDER BY " + date + " ASC ").toString();

        List<BloodSugarCycleInfo> list = queryRaw(query);
        // Keeps the row with the largest cycleStartTime. Because the WHERE clause fixes that
        // value, the strict comparison never switches rows, so the first row in DATE order is
        // returned.
        BloodSugarCycleInfo lastInfo = null;
        if (list != null && !list.isEmpty()) {
            for (BloodSugarCycleInfo item : list) {
                if (lastInfo != null) {
                    if (item.cycleStartTime > lastInfo.cycleStartTime) {
                        lastInfo = item;
                    }
                } else {
                    lastInfo = item;
                }
            }
        }
        return lastInfo;
    }

    /**
     * Finds a cycle that has not ended by currentTime: the rows where CYCLE_END_TIME >=
     * currentTime, filtered by user and device when those are non-empty.
     */
    public BloodSugarCycleInfo queryRecentData(String userId, String deviceMac, final long currentTime) {

        String key = Properties.cycleEndTime.columnName;
        String userID = Properties.userID.columnName;
        String mac = Properties.mac.columnName;
        String date = Properties.date.columnName;

        StringBuilder sb = new StringBuilder(" where (");

        String appendKey = key + " >= " + currentTime;

        String whereUserId = "";
        if (!TextUtils.isEmpty(userId)) {
            whereUserId = " " + userID + " = '" + escapeSqlValue(userId) + "' ";
        }

        String whereUserMac = "";
        if (!TextUtils.isEmpty(deviceMac)) {
            whereUserMac = " " + mac + " = '" + escapeSqlValue(deviceMac) + "' ";
        }

        sb.append(appendKey);
        if (!TextUtils.isEmpty(whereUserId)) {
            sb.append(" and ").append(whereUserId);
        }
        if (!TextUtils.isEmpty(whereUserMac)) {
            sb.append(" and ").append(whereUserMac);
        }

        String query = sb.append(")").append(" ORDER BY " + date + " ASC ").toString();

        List<BloodSugarCycleInfo> list = queryRaw(query);
        // Among the matches the greatest cycleStartTime wins, ties keep the earlier row in DATE
        // order, and no match gives null. Example: two matches starting at 100 and 200 return the
        // one starting at 200.
        BloodSugarCycleInfo lastInfo = null;
        if (list != null && !list.isEmpty()) {
            for (BloodSugarCycleInfo item : list) {
                if (lastInfo != null) {
                    if (item.cycleStartTime > lastInfo.cycleStartTime) {
                        lastInfo = item;
                    }
                } else {
                    lastInfo = item;
                }
            }
        }
        return lastInfo;
    }

    /**
     * Builds a new entity from the row at offset. Offset plus 3 (DATE) is not read, because that
     * column is derived from cycleStartTime on write.
     */
    @Override
    public BloodSugarCycleInfo readEntity(Cursor cursor, int offset) {
        BloodSugarCycleInfo entity = new BloodSugarCycleInfo();
        entity.cycleStartTime = cursor.getLong(offset + 0); // cycleStartTime
        entity.userID = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1); // userID
        entity.deviceMac = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2); // mac
        entity.valueTime = cursor.getLong(offset + 4); // valueTime
        entity.cycleEndTime = cursor.getLong(offset + 5); // cycleEndTime
        entity.evaluationResult = cursor.getInt(offset + 6); // evaluationResult
        entity.dayStatusList = cursor.getInt(offset + 7); // dayStatusList
        return entity;
    }

    /**
     * Same column mapping as the method above, but it fills an existing entity instead of creating
     * one.
     */
    @Override
    public void readEntity(Cursor cursor, BloodSugarCycleInfo entity, int offset) {
        entity.cycleStartTime = cursor.getLong(offset + 0);
        entity.userID = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.deviceMac = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.valueTime = cursor.getLong(offset + 4);
        entity.cycleEndTime = cursor.getLong(offset + 5);
        entity.evaluationResult = cursor.getInt(offset + 6);
        entity.dayStatusList = cursor.getInt(offset + 7);
    }

    /**
     * clearBindings runs first so values from the previous row cannot carry over. SQLite parameter
     * indices start at 1, hence ordinal plus one.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, BloodSugarCycleInfo entity) {
        stmt.clearBindings();

        stmt.bindLong(1 + Properties.cycleStartTime.ordinal, entity.cycleStartTime);
        // A null or empty userID or deviceMac is bound as an empty string, so USER_ID's NOT NULL
        // constraint holds and MAC is never written as NULL here.
        stmt.bindString(1 + Properties.userID.ordinal, TextUtils.isEmpty(entity.userID) ? "" : entity.userID);
        stmt.bindString(1 + Properties.mac.ordinal, TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac);
        // DATE is not taken from the entity: it is formatted from cycleStartTime by
        // DateUtil.toTime2, and every ORDER BY in this DAO sorts on that text.
        stmt.bindString(1 + Properties.date.ordinal, DateUtil.toTime2(entity.cycleStartTime)); // date,
        stmt.bindLong(1 + Properties.valueTime.ordinal, entity.valueTime);
        stmt.bindLong(1 + Properties.cycleEndTime.ordinal, entity.cycleEndTime);
        stmt.bindLong(1 + Properties.evaluationResult.ordinal, entity.evaluationResult);
        stmt.bindLong(1 + Properties.dayStatusList.ordinal, entity.dayStatusList);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * rowId is ignored; the key stays cycleStartTime.
     */
    @Override
    public Long updateKeyAfterInsert(BloodSugarCycleInfo entity, long rowId) {
        return entity.cycleStartTime;
    }

    @Override
    public Long getKey(BloodSugarCycleInfo entity) {
        return entity.cycleStartTime;
    }

    @Override
    public boolean hasKey(BloodSugarCycleInfo entity) {
        return false;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    public BloodSugarCycleInfoDao(DaoSession daoSession) {
        super(daoSession);
    }

    public BloodSugarCycleInfoDao(DaoSession daoSession, AbstractDaoSession session) {
        super(daoSession, session);
    }

}
