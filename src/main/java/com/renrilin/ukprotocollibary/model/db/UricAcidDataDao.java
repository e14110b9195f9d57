/*
 * Stores per-user uric-acid cycle summaries in the URIC_ACID_DATA SQLite table through a greenDAO
 * DAO keyed by cycleStartTime. The Properties ordinals set each column's slot for binding and
 * reading. createTable lays the columns out in that same order, with DATE written as a string
 * formatted from cycleStartTime. Reads use raw where clauses assembled from time bounds and
 * optional user and device filters, with text values quoted through escapeSql. saveDataList calls
 * queryData per item so that a stored row with a higher dayStatusList survives, and
 * clearInvalidData rewrites one user's rows whose VALUE_TIME is still 0.
 */
package com.renrilin.ukprotocollibary.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;


import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.db.entity.UricAcidInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

import app.layout2.StringAppender;
import sqlclauses.TimeClauseBuilder;
import sqlfinish.SqlStringBuilder;
import sqlkeys.KeyOperatorBuilder;
import sqllimits.LimitClauseBuilder;

/**
 * <p>
 * Property info:<br /><br />
 * <p>
 * Property cycleStartTime: Long： CYCLE_START_TIME(周期开始时间),
 * Property userID: String: USER_ID(用户标识),
 * Property mac: String: MAC（设备mac）,
 * Property date: Date: DATE,
 * Property valueTime: Long: VALUE_TIME,
 * Property cycleEndTime: Long : CYCLE_END_TIME,
 * Property evaluationResult: int : EVALUATION_RESULT,
 * Property dayStatusList: int : DAY_STATUS_LIST,
 */
public class UricAcidDataDao extends AbstractDao<UricAcidInfo, Long> {

    public static final String TABLENAME = "URIC_ACID_DATA";

    /**
     * Eight column descriptors with ordinals 0 to 7; each ordinal is the column's statement and
     * cursor slot, so reordering them changes every index used below.
     */
    public static class Properties {
        public final static Property cycleStartTime = new Property(0, Long.class,
                "cycleStartTime", true, "CYCLE_START_TIME");
        public final static Property userID = new Property(1, String.class,
                "userID", true, "USER_ID");
        public final static Property mac = new Property(2, String.class,
                "mac", false, "MAC");
        public final static Property date = new Property(3, Date.class,
                "date", false, "DATE");
        public final static Property valueTime = new Property(4, Long.class,
                "valueTime", false, "VALUE_TIME");
        public final static Property cycleEndTime = new Property(5, Long.class,
                "cycleEndTime", false, "CYCLE_END_TIME");
        public final static Property evaluationResult = new Property(6, int.class,
                "evaluationResult", false, "EVALUATION_RESULT");
        public final static Property dayStatusList = new Property(7, int.class,
                "dayStatusList", false, "DAY_STATUS_LIST");
    }


    public UricAcidDataDao(daointernal.DaoConfig config) {
        super(config);
    }

    public UricAcidDataDao(daointernal.DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds nothing; rows are only filled in by the SQLiteStatement overload further down.
     */
    @Override
    public void bindValues(daodatabase.DatabaseStatement stmt, UricAcidInfo entity) {
    }


    /**
     * Answers false for every entity, so cycleStartTime is never reported here as an assigned key.
     */
    @Override
    public boolean hasKey(UricAcidInfo entity) {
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
    public void bindValues(SQLiteStatement stmt, UricAcidInfo entity) {
        // Clears old bindings, then binds by ordinal + 1 since SQLite parameters start at 1:
        // CYCLE_START_TIME is 1 and DAY_STATUS_LIST is 8.
        stmt.clearBindings();
        stmt.bindLong(Properties.cycleStartTime.ordinal + 1, entity.cycleStartTime);
        // Null or empty IDs and MACs become an empty string, since bindString rejects null and
        // USER_ID is declared not null.
        stmt.bindString(Properties.userID.ordinal + 1, TextUtils.isEmpty(entity.userID) ? "" : entity.userID);
        stmt.bindString(Properties.mac.ordinal + 1, TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac);
        // DATE is formatted from cycleStartTime by DateUtil.toTime2 rather than taken from an
        // entity field, so it always matches the key.
        stmt.bindString(Properties.date.ordinal + 1, DateUtil.toTime2(entity.cycleStartTime));
        stmt.bindLong(Properties.valueTime.ordinal + 1, entity.valueTime);
        stmt.bindLong(Properties.cycleEndTime.ordinal + 1, entity.cycleEndTime);
        stmt.bindLong(Properties.evaluationResult.ordinal + 1, entity.evaluationResult);
        stmt.bindLong(Properties.dayStatusList.ordinal + 1, entity.dayStatusList);
    }

    /**
     * The offset points at CYCLE_START_TIME, the column with ordinal 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset);
    }


    @Override
    public UricAcidInfo readEntity(Cursor cursor, int offset) {
        // Reads by offset + ordinal, e.g. with offset 0 DAY_STATUS_LIST comes from index 7; DATE
        // is skipped because it is derived from cycleStartTime on write.
        UricAcidInfo uricAcidInfo = new UricAcidInfo();
        uricAcidInfo.cycleStartTime = cursor.getLong(Properties.cycleStartTime.ordinal + offset);
        uricAcidInfo.userID = cursor.isNull(Properties.userID.ordinal + offset) ? null : cursor.getString(Properties.userID.ordinal + offset);
        uricAcidInfo.deviceMac = cursor.isNull(Properties.mac.ordinal + offset) ? null : cursor.getString(Properties.mac.ordinal + offset);
        uricAcidInfo.valueTime = cursor.getLong(Properties.valueTime.ordinal + offset);
        uricAcidInfo.cycleEndTime = cursor.getLong(Properties.cycleEndTime.ordinal + offset);
        uricAcidInfo.evaluationResult = cursor.getInt(Properties.evaluationResult.ordinal + offset);
        uricAcidInfo.dayStatusList = cursor.getInt(offset + Properties.dayStatusList.ordinal);
        return uricAcidInfo;
    }

    @Override
    public void readEntity(Cursor cursor, UricAcidInfo entity, int offset) {
        // Fills the passed instance in place using the same positions as the factory version
        // above; DATE is not read here either.
        entity.cycleStartTime = (cursor.getLong(Properties.cycleStartTime.ordinal + offset));
        entity.userID = (cursor.isNull(Properties.userID.ordinal + offset) ? null : cursor.getString(Properties.userID.ordinal + offset));
        entity.deviceMac = (cursor.isNull(Properties.mac.ordinal + offset) ? null : cursor.getString(Properties.mac.ordinal + offset));
        entity.valueTime = (cursor.getLong(Properties.valueTime.ordinal + offset));
        entity.cycleEndTime = (cursor.getLong(Properties.cycleEndTime.ordinal + offset));
        entity.evaluationResult = (cursor.getInt(Properties.evaluationResult.ordinal + offset));
        entity.dayStatusList = (cursor.getInt(offset + Properties.dayStatusList.ordinal));
    }


    /**
     * The row id is ignored; the key remains cycleStartTime.
     */
    @Override
    public Long updateKeyAfterInsert(UricAcidInfo entity, long rowId) {
        return entity.cycleStartTime;
    }

    @Override
    public Long getKey(UricAcidInfo entity) {
        return entity.cycleStartTime;
    }

    /**
     * 创建表
     */
    public static void createTable(daodatabase.SqlExecutor db) {
        // Columns follow ordinal order, with MAC and VALUE_TIME the only nullable ones. The key
        // list opens with CYCLE_START_TIME, and USER_ID plus the closing text go to
        // CreateTableExecutor with db.
        final StringBuilder stringBuilder = new StringBuilder("create table IF NOT EXISTS ").append(TABLENAME).append("\n");
        stringBuilder.append("(\n");
        stringBuilder.append(Properties.cycleStartTime.columnName).append(" bigint not null ,\n");
        stringBuilder.append(Properties.userID.columnName).append(" varchar(256) not null ,\n");
        stringBuilder.append(Properties.mac.columnName).append(" varchar(256) ,\n");
        stringBuilder.append(Properties.date.columnName).append(" varchar(50) not null ,\n");

        stringBuilder.append(Properties.valueTime.columnName).append(" bigint ,\n");
        stringBuilder.append(Properties.cycleEndTime.columnName).append(" bigint not null ,\n");
        stringBuilder.append(Properties.evaluationResult.columnName).append(" int not null ,\n");
        stringBuilder.append(Properties.dayStatusList.columnName).append(" int not null ,\n");
        stringBuilder.append(" primary key ").append("(").append(Properties.cycleStartTime.columnName).append(", ");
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
        String timeKey = Properties.cycleStartTime.columnName;
        String userID = Properties.userID.columnName;
        String macKey = Properties.mac.columnName;
        // The lower bound comes from ConditionBuilder and the end bound from BetweenClauseBuilder,
        // appended to the same builder; a startTime of 0 has no special branch here.
        StringBuilder sqlStatement = ConditionBuilder.build(timeKey, startTime, " >= ", " and ");
        StringBuilder stringBuilder = new StringBuilder("DELETE FROM " + TABLENAME + " WHERE ").append(sqlStatement.append(BetweenClauseBuilder.build(sqlStatement, timeKey, " <= ", startTime, endTime)).toString());
        // An empty userId or mac drops that filter, so matching cycles are removed for every user
        // or device.
        if (!TextUtils.isEmpty(userId)) {
            StringAppender.appendAll(stringBuilder, " and ", userID, " = '", escapeSql(userId));
            stringBuilder.append("' ");
        }
        if (!TextUtils.isEmpty(mac)) {
            StringAppender.appendAll(stringBuilder, " and ", macKey, " = '", escapeSql(mac));
            stringBuilder.append("' ");
        }
        // Executes directly on the shared database from GlobalGreenDAO rather than through
        // greenDAO's entity methods.
        GlobalGreenDAO.getInstance().getSQLDatabase().execSQL(stringBuilder.toString());
    }

    /**
     * 通过条件，日期查询,num == 0 不需要查数量；
     */
    public List<UricAcidInfo> queryDataList(String userId, String mac, long startTime, long endTime, int num) {
        String startKey = Properties.cycleStartTime.columnName;
        String endKey = Properties.cycleStartTime.columnName;
        String userKey = Properties.userID.columnName;
        String macKey = Properties.mac.columnName;
        String dateKey = Properties.date.columnName;
        StringBuilder sqlSBuilder = new StringBuilder(" where (");
        String sqlStatement;
        // A startTime of 0 drops the lower bound. The value compared against CYCLE_START_TIME is
        // produced by TimeClauseBuilder.appendTimestamp from the key and ' <= ' text, and is not
        // taken from endTime.
        if (startTime == 0) {
            sqlStatement = TimeClauseBuilder.appendTimestamp(KeyOperatorBuilder.build(endKey, " <= "));
        } else {
            StringBuilder conditionBuilder = ConditionBuilder.build(startKey, startTime, " >= ", " and ");
            sqlStatement = conditionBuilder.append(BetweenClauseBuilder.build(conditionBuilder, endKey, " <= ", startTime, endTime)).toString();
        }
        // Each present filter is joined with ' and '; an empty userId or mac adds nothing for that
        // column.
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
        // As the method comment says, num 0 means no LIMIT, so all matching rows come back.
        String numSQL = num == 0 ?
                "" : LimitClauseBuilder.build(num, " LIMIT ");
        String sql = sqlSBuilder.append(sortSql).append(numSQL).toString();
        // queryRaw prepends greenDAO's own SELECT ... FROM, which is why the text starts at the
        // where keyword.
        List<UricAcidInfo> JWUricAcidContinuousMonitoringInfos = queryRaw(sql);

        return JWUricAcidContinuousMonitoringInfos;
    }

    /**
     * 在当前周期的数据中 查找最晚的数据
     */
    public UricAcidInfo queryRecentData(String userId, String mac, long endTime) {
        // The variable named startKey holds the CYCLE_END_TIME column, so the query keeps cycles
        // whose end is at or after endTime.
        String startKey = Properties.cycleEndTime.columnName;
        String userKey = Properties.userID.columnName;
        String macKey = Properties.mac.columnName;
        String dateKey = Properties.date.columnName;
        StringBuilder sqlSBuilder = new StringBuilder(" where (");
        String sqlStatement = startKey + " >= " + endTime;
        String userSql = TextUtils.isEmpty(userId) ?
                "" : " " + userKey + " = '" + escapeSql(userId) + "' ";
        String macSql = TextUtils.isEmpty(mac) ?
                "" : " " + macKey + " = '" + escapeSql(mac) + "' ";
        // The DATE order matters only for ties: the loop below picks the largest cycleStartTime,
        // and because the comparison is strict, the first row in DATE order wins among equal
        // values.
        String sortSql = " ORDER BY " + dateKey + " ASC ";
        sqlSBuilder.append(sqlStatement);
        if (!TextUtils.isEmpty(userSql)) {
            sqlSBuilder.append(" and ");
            sqlSBuilder.append(userSql);
        }
        if (!TextUtils.isEmpty(macSql)) {
            sqlSBuilder.append(" and ");
            sqlSBuilder.append(macSql);
        }
        sqlSBuilder.append(")");
        sqlSBuilder.append(sortSql);
        String sql = sqlSBuilder.toString();
        List<UricAcidInfo> JWUricAcidContinuousMonitoringInfos = queryRaw(sql);
        UricAcidInfo info = null;
        // Returns null when nothing matches; for example rows with cycleStartTime 100, 300 and 200
        // yield the 300 row.
        if (JWUricAcidContinuousMonitoringInfos != null && !JWUricAcidContinuousMonitoringInfos.isEmpty()) {
            for (UricAcidInfo item : JWUricAcidContinuousMonitoringInfos) {
                if (info == null) {
                    info = item;
                } else {
                    if (item.cycleStartTime > info.cycleStartTime) {
                        info = item;
                    }
                }
            }
        }
        return info;
    }

    /**
     * 数据保存
     */
    public void saveDataList(List<UricAcidInfo> uricAcidInfoList) {
        // Null or empty input returns without querying or writing.
        if (uricAcidInfoList == null || uricAcidInfoList.isEmpty()) {
            return;
        }
        List<UricAcidInfo> uricAcidInfos = new ArrayList<>();
        for (UricAcidInfo item : uricAcidInfoList) {
            // Each incoming item costs one lookup by its own userID, deviceMac and cycleStartTime;
            // an empty userID or mac drops that filter from the lookup.
            UricAcidInfo uricAcidInfo = queryData(item.userID, item.deviceMac, item.cycleStartTime);
            // The stored row wins only when its dayStatusList is strictly higher. A stored 7
            // against an incoming 5 skips the item. An incoming 7 or more, or no stored row at
            // all, queues the item for writing.
            if (uricAcidInfo != null && uricAcidInfo.dayStatusList > item.dayStatusList) {
                // 本地数据大于 接收的 数据
                continue;
            } else {
                uricAcidInfos.add(item);
            }
        }
        // Kept items are written by insertOrReplaceInTx in a single transaction, replacing any row
        // with the same key.
        insertOrReplaceInTx(uricAcidInfos);
    }

    /**
     * 通过条件查询
     */
    private UricAcidInfo queryData(String userId, String mac, long cycleStartTime) {
        String startKey = Properties.cycleStartTime.columnName;
        String userKey = Properties.userID.columnName;
        String macKey = Properties.mac.columnName;
        String dateKey = Properties.date.columnName;
        StringBuilder sqlSBuilder = new StringBuilder(" where (");
        // Matches the cycle start exactly, then runs the same keep-the-largest loop as
        // queryRecentData, so the result is one row or null.
        String sqlStatement = startKey + " = " + cycleStartTime;
        String userSql = TextUtils.isEmpty(userId) ?
                "" : " " + userKey + " = '" + escapeSql(userId) + "' ";
        String macSql = TextUtils.isEmpty(mac) ?
                "" : " " + macKey + " = '" + escapeSql(mac) + "' ";
        String sortSql = " ORDER BY " + dateKey + " ASC ";
        sqlSBuilder.append(sqlStatement);
        if (!TextUtils.isEmpty(userSql)) {
            sqlSBuilder.append(" and ");
            sqlSBuilder.append(userSql);
        }
        if (!TextUtils.isEmpty(macSql)) {
            sqlSBuilder.append(" and ");
            sqlSBuilder.append(macSql);
        }
        sqlSBuilder.append(")");
        sqlSBuilder.append(sortSql);
        String sql = sqlSBuilder.toString();
        List<UricAcidInfo> JWUricAcidContinuousMonitoringInfos = queryRaw(sql);
        UricAcidInfo info = null;
        if (JWUricAcidContinuousMonitoringInfos != null && !JWUricAcidContinuousMonitoringInfos.isEmpty()) {
            for (UricAcidInfo item : JWUricAcidContinuousMonitoringInfos) {
                if (info == null) {
                    info = item;
                } else {
                    if (item.cycleStartTime > info.cycleStartTime) {
                        info = item;
                    }
                }
            }
        }
        return info;
    }

    /**
     * 清除错误数据
     */
    public void clearInvalidData(String userId) {
        // An empty userId returns before any SQL is built, so the update never runs across all
        // users.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        long curTimeMillis = System.currentTimeMillis();
        String valueTimeKey = Properties.valueTime.columnName;
        // macKey is assigned the USER_ID column name, so the WHERE clause below filters by user,
        // not by device.
        String macKey = Properties.userID.columnName;
        StringBuilder stringBuilder = new StringBuilder();
        // Pieces are added in this order: VALUE_TIME = -1, CYCLE_END_TIME = current time in ms,
        // EVALUATION_RESULT = 1, then the USER_ID and VALUE_TIME = 0 tests via StringAppender and
        // SqlStringBuilder. Matched rows end with VALUE_TIME -1, so a later call no longer selects
        // them.
        stringBuilder.append("UPDATE ").append(TABLENAME).append(" SET ");
        stringBuilder.append(Properties.valueTime.columnName).append(" = -1, ");
        stringBuilder.append(Properties.cycleEndTime.columnName).append(" = ");
        stringBuilder.append(curTimeMillis).append(", ");
        StringAppender.appendAll(stringBuilder, Properties.evaluationResult.columnName, " = 1 WHERE ", macKey, " = '");
        String sql = SqlStringBuilder.appendAndBuild(stringBuilder, escapeSql(userId), "'  and ", valueTimeKey, " = 0");
        // Runs directly on the shared database from GlobalGreenDAO, bypassing greenDAO's entity
        // methods.
        GlobalGreenDAO.getInstance().getSQLDatabase().execSQL(sql);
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
