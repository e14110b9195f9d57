/*
 * Maps BloodSugarCycleInfo records to and from the BLOOD_SUGAR_CYCLE_DATA table through greenDAO's
 * AbstractDao, and adds filtered reads, deletes and bulk updates written as raw SQL. The
 * Properties ordinals fix each column's position, so bindValues, readEntity and createTable all
 * rely on the same column order. saveDataList calls queryData for each incoming record before one
 * insert-or-replace transaction. The filtered methods build WHERE clauses by string concatenation
 * and pass text values through escapeSql. deleteByTime and clearInvalidData run their SQL on the
 * database obtained from GlobalGreenDAO rather than through this DAO's own statements.
 */
package com.renrilin.ukprotocollibary.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;


import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.db.entity.BloodSugarCycleInfo;

import formatting.MessageFormat;
import app.render.StringBuilderUtils;
import app.analytics.android.TimestampHelper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BloodSugarCycleDataDao extends AbstractDao<BloodSugarCycleInfo, Long> {

    public static final String TABLENAME = "BLOOD_SUGAR_CYCLE_DATA";

    /**
     * Properties of entity BloodSugarCycleInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 are both the column positions read from a cursor and, plus one, the
         * statement bind indexes. Only cycleStartTime and userID carry the primary-key flag,
         * matching the composite key built in createTable.
         */
        public final static Property cycleStartTime = new Property(0, Long.class, "cycleStartTime", true, "CYCLE_START_TIME");
        public final static Property userID = new Property(1, String.class, "userID", true, "USER_ID");
        public final static Property mac = new Property(2, String.class, "mac", false, "MAC");
        public final static Property date = new Property(3, Date.class, "date", false, "DATE");
        public final static Property valueTime = new Property(4, Long.class, "valueTime", false, "VALUE_TIME");
        public final static Property cycleEndTime = new Property(5, Long.class, "cycleEndTime", false, "CYCLE_END_TIME");
        public final static Property evaluationResult = new Property(6, int.class, "evaluationResult", false, "EVALUATION_RESULT");
        public final static Property dayStatusList = new Property(7, int.class, "dayStatusList", false, "DAY_STATUS_LIST");
    }


    public BloodSugarCycleDataDao(DaoConfig config) {
        super(config);
    }

    public BloodSugarCycleDataDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db) {
        // Columns are written in ordinal order, so a new column must take the next ordinal and be
        // added here, in bindValues and in readEntity together. IF NOT EXISTS lets this run
        // against an existing table without failing.
        StringBuilder builder = new StringBuilder();
        builder.append("create table IF NOT EXISTS ").append(TABLENAME).append("\n");
        builder.append("(").append("\n");
        // The NOT NULL constraints on the key, date, end time and the two int columns are met by
        // bindValues, which always binds a value for each of them.
        builder.append(Properties.cycleStartTime.columnName).append(" bigint not null ,").append("\n");
        builder.append(Properties.userID.columnName).append(" varchar(256) not null ,").append("\n");
        builder.append(Properties.mac.columnName).append(" varchar(256) ,").append("\n");
        builder.append(Properties.date.columnName).append(" varchar(50) not null ,").append("\n");
        builder.append(Properties.valueTime.columnName).append(" bigint ,").append("\n");
        builder.append(Properties.cycleEndTime.columnName).append(" bigint not null ,").append("\n");
        builder.append(Properties.evaluationResult.columnName).append(" int not null ,").append("\n");
        builder.append(Properties.dayStatusList.columnName).append(" int not null ,").append("\n");
        builder.append(" primary key (")
                .append(Properties.cycleStartTime.columnName).append(", ");
        SqlExecutor.appendAndExecute(builder, Properties.userID.columnName, ")\n);", db);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db) {
        StringBuilder builder = new StringBuilder();
        // IF EXISTS makes dropping a table that was never created a no-op instead of an error.
        builder.append("DROP TABLE IF EXISTS ").append(TABLENAME);
        String sql = builder.toString();
        db.execSQL(sql);
    }

    // Doubles single quotes so a value can be placed inside an SQL string literal
    private static String escapeSql(String value) {
        // A null value stays null. For example, a'b becomes a''b, so the quote cannot end the
        // literal early.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public void bindValues(DatabaseStatement stmt, BloodSugarCycleInfo entity) {

    }

    @Override
    public void bindValues(SQLiteStatement stmt, BloodSugarCycleInfo entity) {
        // Clearing first keeps values bound for a previous entity from carrying over when the
        // statement is reused.
        stmt.clearBindings();
        stmt.bindLong(1 + Properties.cycleStartTime.ordinal, entity.cycleStartTime);
        // Empty or null user and MAC values are stored as "", so the NOT NULL user column is
        // satisfied; readEntity then gives back "" rather than null for them.
        String userID = TextUtils.isEmpty(entity.userID) ? "" : entity.userID;
        stmt.bindString(1 + Properties.userID.ordinal, userID);

        String mac = TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac;
        stmt.bindString(1 + Properties.mac.ordinal, mac);
        // DATE is not a field of the entity; it is derived from cycleStartTime on every write and
        // is only used for ordering query results.
        String date = DateUtil.toTime2(entity.cycleStartTime);
        stmt.bindString(1 + Properties.date.ordinal, date);
        stmt.bindLong(1 + Properties.valueTime.ordinal, entity.valueTime);
        stmt.bindLong(1 + Properties.cycleEndTime.ordinal, entity.cycleEndTime);
        stmt.bindLong(1 + Properties.evaluationResult.ordinal, entity.evaluationResult);
        stmt.bindLong(1 + Properties.dayStatusList.ordinal, entity.dayStatusList);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the first column is treated as the key, so the greenDAO key is cycleStartTime
        // alone, even though the table key also includes USER_ID.
        return cursor.getLong(offset + 0);
    }

    @Override
    public BloodSugarCycleInfo readEntity(Cursor cursor, int offset) {
        // The DATE column at ordinal 3 is skipped because the entity has no field for it.
        BloodSugarCycleInfo entity = new BloodSugarCycleInfo();
        entity.cycleStartTime = cursor.getLong(offset + Properties.cycleStartTime.ordinal);
        entity.userID = cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal);
        entity.deviceMac = cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal);
        entity.valueTime = cursor.getLong(offset + Properties.valueTime.ordinal);
        entity.cycleEndTime = cursor.getLong(offset + Properties.cycleEndTime.ordinal);
        entity.evaluationResult = cursor.getInt(offset + Properties.evaluationResult.ordinal);
        entity.dayStatusList = cursor.getInt(offset + Properties.dayStatusList.ordinal);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BloodSugarCycleInfo entity, int offset) {
        // Fills an existing entity with the same column mapping as the overload above, so changes
        // to one must be copied to the other.
        entity.cycleStartTime = cursor.getLong(offset + Properties.cycleStartTime.ordinal);
        entity.userID = cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal);
        entity.deviceMac = cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal);
        entity.valueTime = cursor.getLong(offset + Properties.valueTime.ordinal);
        entity.cycleEndTime = cursor.getLong(offset + Properties.cycleEndTime.ordinal);
        entity.evaluationResult = cursor.getInt(offset + Properties.evaluationResult.ordinal);
        entity.dayStatusList = cursor.getInt(offset + Properties.dayStatusList.ordinal);
    }


    @Override
    public Long updateKeyAfterInsert(BloodSugarCycleInfo entity, long rowId) {
        // The SQLite rowId is ignored, because the key is the caller-supplied cycleStartTime.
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

    /**
     * Null or empty input does nothing. An incoming record is dropped only when a stored row with
     * the same start time, user and MAC has a larger dayStatusList; for example, stored 5 and
     * incoming 3 is skipped, while incoming 5 or 7 replaces it. All kept records are written in a
     * single transaction.
     */
    public void saveDataList(List<BloodSugarCycleInfo> cycleDataList) {
        if (null != cycleDataList && !cycleDataList.isEmpty()) {
            List<BloodSugarCycleInfo> list = new ArrayList<>();
            for (BloodSugarCycleInfo dataInfo : cycleDataList) {
                BloodSugarCycleInfo info = queryData(dataInfo.userID, dataInfo.deviceMac, dataInfo.cycleStartTime);
                if (null != info && info.dayStatusList > dataInfo.dayStatusList) {
                    continue;
                }
                list.add(dataInfo);
            }
            insertOrReplaceInTx(list);
        }
    }

    /**
     * Every matched row has the same cycleStartTime, so the loop keeps the first row in DATE order
     * and returns it, or null when nothing matches. An empty userId or mac drops that filter, so
     * rows of any user or device can match.
     */
    private BloodSugarCycleInfo queryData(String userId, String mac, long startTime) {
        String startTimeName = Properties.cycleStartTime.columnName;
        String userIDName = Properties.userID.columnName;
        String macName = Properties.mac.columnName;
        String dateName = Properties.date.columnName;
        StringBuilder builder = new StringBuilder();
        builder.append(" where (");

        String time = startTimeName + " = " + startTime;
        String user = TextUtils.isEmpty(userId) ? "" : " " + userIDName + " = '" + escapeSql(userId) + "' ";
        String macStr = TextUtils.isEmpty(mac) ? "" : " " + macName + " = '" + escapeSql(mac) + "' ";
        builder.append(time);
        if (!TextUtils.isEmpty(user)) {
            builder.append(" and ").append(user);
        }
        if (!TextUtils.isEmpty(macStr)) {
            builder.append(" and ").append(macStr);
        }
        builder.append(")");
        String where = builder.toString();
        String order = " ORDER BY " + dateName + " ASC ";
        where += order;
        List<BloodSugarCycleInfo> list = queryRaw(where);
        if (null != list && !list.isEmpty()) {
            BloodSugarCycleInfo resultInfo = null;
            for (BloodSugarCycleInfo info : list) {
                // The strict comparison keeps the earlier row when two start times are equal.
                if (null != resultInfo && info.cycleStartTime <= resultInfo.cycleStartTime) {
                    continue;
                }
                resultInfo = info;
            }
            return resultInfo;
        }
        return null;
    }

    /**
     * Returns rows whose start time lies within the given bounds, ordered by DATE ascending. An
     * empty userId or mac removes that condition, and a queryNum of 0 adds no row limit.
     */
    public List<BloodSugarCycleInfo> queryDataList(String userId, String mac, long startTime, long endTime, int queryNum) {
        String startTimeName = Properties.cycleStartTime.columnName;
        String userIDName = Properties.userID.columnName;
        String macName = Properties.mac.columnName;
        String dateName = Properties.date.columnName;

        StringBuilder builder = new StringBuilder();
        builder.append(" where (");

        String time = "";
        // A startTime of 0 means no lower bound, only the endTime upper bound.
        if (startTime == 0) {
            String s = startTimeName + " <= " + endTime;
            time += s;
        } else {
            StringBuilder timeBuilder = new StringBuilder();
            timeBuilder.append(startTimeName + " >= " + startTime).append(" and ").append(BetweenClauseBuilder.appendUpperBound(timeBuilder, startTimeName, " <= ", startTime, endTime));
            time = timeBuilder.toString();
        }

        // The user and MAC conditions keep their own surrounding spaces and are joined with " and
        // " only when they are non-empty.
        String user = TextUtils.isEmpty(userId) ? "" : " " + userIDName + " = '" + escapeSql(userId) + "' ";
        String macStr = TextUtils.isEmpty(mac) ? "" : " " + macName + " = '" + escapeSql(mac) + "' ";
        builder.append(time);
        if (!TextUtils.isEmpty(user)) {
            builder.append(" and ").append(user);
        }
        if (!TextUtils.isEmpty(macStr)) {
            builder.append(" and ").append(macStr);
        }
        String where =  builder.append(OrderClauseBuilder.appendOrderBy(builder, ")", " ORDER BY ", dateName, " ASC ")).append(queryNum == 0 ? "" : MessageFormat.limitClause(queryNum, " LIMIT ")).toString();
        return queryRaw(where);
    }

    /**
     * Considers rows whose CYCLE_END_TIME is at or after endTime, for the user and device when
     * given, and returns the one with the largest cycleStartTime, or null. For example, start
     * times 100, 300 and 200 give the row starting at 300; on a tie, the row with the earlier DATE
     * wins.
     */
    public BloodSugarCycleInfo queryRecentData(String userId, String mac, long endTime) {
        // 查询某段时间内开始时间最新的一组数据
        String startTimeName = Properties.cycleEndTime.columnName;
        String userIDName = Properties.userID.columnName;
        String macName = Properties.mac.columnName;
        String dateName = Properties.date.columnName;
        StringBuilder builder = new StringBuilder();
        builder.append(" where (");

        String time = startTimeName + " >= " + endTime;
        String user = TextUtils.isEmpty(userId) ? "" : " " + userIDName + " = '" + escapeSql(userId) + "' ";
        String macStr = TextUtils.isEmpty(mac) ? "" : " " + macName + " = '" + escapeSql(mac) + "' ";
        builder.append(time);
        if (!TextUtils.isEmpty(user)) {
            builder.append(" and ").append(user);
        }
        if (!TextUtils.isEmpty(macStr)) {
            builder.append(" and ").append(macStr);
        }
        builder.append(")");
        String where = builder.toString();
        String order = " ORDER BY " + dateName + " ASC ";
        where += order;
        List<BloodSugarCycleInfo> list = queryRaw(where);
        if (null != list && !list.isEmpty()) {
            BloodSugarCycleInfo resultInfo = null;
            for (BloodSugarCycleInfo info : list) {
                if (null != resultInfo && info.cycleStartTime <= resultInfo.cycleStartTime) {
                    continue;
                }
                resultInfo = info;
            }
            return resultInfo;
        }
        return null;
    }

    /**
     * Unlike queryDataList, a startTime of 0 gets no special handling here; the lower bound is
     * always part of the condition. The user and MAC conditions are added only when their values
     * are non-empty.
     */
    public void deleteByTime(String userId, String mac, long startTime, long endTime) {
        String time = Properties.cycleStartTime.columnName;
        String user = Properties.userID.columnName;
        String macName = Properties.mac.columnName;

        StringBuilder builder = new StringBuilder();
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append(time + " >= " + startTime);
        timeBuilder.append(" and ").append(BetweenClauseBuilder.appendUpperBound(timeBuilder, time, " <= ", startTime, endTime));
        String where = timeBuilder.toString();
        builder.append("DELETE FROM ").append(TABLENAME).append(" WHERE ").append(where);
        if (!TextUtils.isEmpty(userId)) {
            builder.append(" and ").append(user).append(" = '").append(escapeSql(userId)).append("' ");
        }
        if (!TextUtils.isEmpty(mac)) {
            builder.append(" and ").append(macName).append(" = '").append(escapeSql(mac)).append("' ");
        }
        String sql = builder.toString();
        // The DELETE runs directly as SQL and returns nothing, so callers are not told how many
        // rows were removed.
        GlobalGreenDAO.getInstance().getSQLDatabase().execSQL(sql);
    }

    /**
     * An empty userId returns at once, so this never updates rows across all users. For the given
     * user, each row whose VALUE_TIME is 0 gets VALUE_TIME -1, CYCLE_END_TIME set to the current
     * time and EVALUATION_RESULT set to 1.
     */
    public void clearInvalidData(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        String time = Properties.valueTime.columnName;
        String userIDName = Properties.userID.columnName;
        // One timestamp is taken before the statement is built, so every row updated by this call
        // gets the same end time.
        long endTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE ").append(TABLENAME).append(" SET ").append(Properties.valueTime.columnName).append(" = -1, ");
        builder.append(Properties.cycleEndTime.columnName).append(" = ").append(endTime).append(", ");
        // The rows changed here get VALUE_TIME -1 and so no longer match VALUE_TIME = 0; calling
        // the method again does not change their end time.
        builder.append(Properties.evaluationResult.columnName).append(" = 1")
                .append(" WHERE ").append(userIDName).append(" = '").append(escapeSql(userId)).append("'  and ")
                .append(time).append(" = 0");
        String sql = builder.toString();
        Database database = GlobalGreenDAO.getInstance().getSQLDatabase();
        database.execSQL(sql);
    }

}
