/*
 * Maps uric-acid cycle records to the URIC_ACID_INFO SQLite table through greenDAO's AbstractDao,
 * keying each entity by its cycle start time. Writes go through saveDataList, which checks each
 * incoming record against the stored one via queryData and batches it for insert-or-replace only
 * when the stored day-status value is not larger. Reads build a WHERE clause by hand, doubling
 * quotes in user and device strings, and pass it to queryRaw. deleteByTime runs its DELETE
 * directly on the global database. Column positions come from the ordinals in Properties, which
 * bindValues and both readEntity methods share.
 */
package com.renrilin.ukprotocollibary.v2.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;


import com.renrilin.ukprotocollibary.model.db.BetweenClauseBuilder;
import com.renrilin.ukprotocollibary.model.db.ConditionBuilder;
import com.renrilin.ukprotocollibary.model.db.GlobalGreenDAO;
import com.renrilin.ukprotocollibary.model.db.SqlExecutor;
import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.db.entity.UricAcidInfo;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import format.MessageFormat;
import app.analytics.android.TimestampHelper;
import org.greenrobot.greendao.internal.DaoConfig;
import app.layout2.StringAppender;
import text.StringBuilders;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

public class UricAcidInfoDao extends AbstractDao<UricAcidInfo, Long> {

    public static final String TABLENAME = "URIC_ACID_INFO";

    // 定义表字段对应类的属性
    public static class Properties {
        /**
         * Each ordinal sets both the bind position (ordinal + 1, since SQLite binds start at 1)
         * and the cursor offset. The first three properties are flagged as primary-key properties.
         */
        public final static Property cycleStartTime = new Property(0, Long.class, "cycleStartTime", true, "CYCLE_START_TIME");
        public final static Property userID = new Property(1, String.class, "userID", true, "USER_ID");
        public final static Property mac = new Property(2, String.class, "mac", true, "MAC");
        /**
         * DATE holds text derived from cycleStartTime and is used only for ORDER BY in the queries
         * below.
         */
        public final static Property date = new Property(3, Date.class, "date", false, "DATE");
        public final static Property valueTime = new Property(4, Long.class, "valueTime", false, "VALUE_TIME");
        public final static Property cycleEndTime = new Property(5, Long.class, "cycleEndTime", false, "CYCLE_END_TIME");
        public final static Property evaluationResult = new Property(6, int.class, "evaluationResult", false, "EVALUATION_RESULT");
        public final static Property dayStatusList = new Property(7, int.class, "dayStatusList", false, "DAY_STATUS_LIST");
    }

    public UricAcidInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    public UricAcidInfoDao(DaoConfig config) {
        super(config);
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    /**
     * 创建表
     */
    public static void createTable(Database db) {
        StringBuilder sql = new StringBuilder("create table IF NOT EXISTS " + TABLENAME + "\n" +
                "(\n" +
                Properties.cycleStartTime.columnName + " bigint not null ,\n" +
                Properties.userID.columnName + " varchar(256) not null ,\n" +
                Properties.mac.columnName + " varchar(256) ,\n" +
                Properties.date.columnName + " varchar(50) not null ,\n" +
                Properties.valueTime.columnName + " bigint ,\n" +
                Properties.cycleEndTime.columnName + " bigint not null ,\n" +
                Properties.evaluationResult.columnName + " int not null ,\n" +
                Properties.dayStatusList.columnName + " int not null ,\n" +
                " primary key (" + Properties.cycleStartTime.columnName + ", ");
        // The key clause is left open after the start-time column. SqlExecutor.execute is given
        // the userID column name and the closing text to finish the statement and run it on db.
        SqlExecutor.execute(sql, Properties.userID.columnName, ")\n);", db);
    }

    /**
     * 删除表
     */
    public static void dropTable(Database db) {
        String sql = "DROP TABLE IF EXISTS " + TABLENAME;
        db.execSQL(sql);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, UricAcidInfo entity) {

    }

    @Override
    public void bindValues(SQLiteStatement stmt, UricAcidInfo entity) {
        // Clearing first keeps values from a previous entity from staying bound when the statement
        // is reused.
        stmt.clearBindings();

        stmt.bindLong(1 + Properties.cycleStartTime.ordinal, entity.cycleStartTime);
        // A null or empty userID or deviceMac is bound as "". This fills the NOT NULL user column,
        // and a MAC stored this way reads back as an empty string rather than null.
        stmt.bindString(1 + Properties.userID.ordinal, TextUtils.isEmpty(entity.userID) ? "" : entity.userID);
        String mac = TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac;
        stmt.bindString(1 + Properties.mac.ordinal, mac);
        // DATE is derived from cycleStartTime on every write rather than taken from the entity.
        String date = DateUtil.toTime2(entity.cycleStartTime);
        stmt.bindString(1 + Properties.date.ordinal, date);
        stmt.bindLong(1 + Properties.valueTime.ordinal, entity.valueTime);
        stmt.bindLong(1 + Properties.cycleEndTime.ordinal, entity.cycleEndTime);
        stmt.bindLong(1 + Properties.evaluationResult.ordinal, entity.evaluationResult);
        stmt.bindLong(1 + Properties.dayStatusList.ordinal, entity.dayStatusList);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, ordinal 0, which is cycleStartTime.
        return cursor.getLong(offset);
    }

    @Override
    public UricAcidInfo readEntity(Cursor cursor, int offset) {
        UricAcidInfo entity = new UricAcidInfo();
        // Fields are filled column by column from offset + ordinal. DATE at ordinal 3 is not
        // copied back into the entity.
        int index = offset + Properties.cycleStartTime.ordinal;
        entity.cycleStartTime = cursor.getLong(index);
        index = offset + Properties.userID.ordinal;
        entity.userID = cursor.isNull(index) ? null : cursor.getString(index);
        index = offset + Properties.mac.ordinal;
        entity.deviceMac = cursor.isNull(index) ? null : cursor.getString(offset + Properties.mac.ordinal);
        index = offset + Properties.valueTime.ordinal;
        entity.valueTime = cursor.getLong(index);
        index = offset + Properties.cycleEndTime.ordinal;
        entity.cycleEndTime = cursor.getLong(index);
        index = offset + Properties.evaluationResult.ordinal;
        entity.evaluationResult = cursor.getInt(index);
        index = offset + Properties.dayStatusList.ordinal;
        entity.dayStatusList = cursor.getInt(index);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UricAcidInfo entity, int offset) {
        // Uses the same mapping as the factory version above, but overwrites the fields of an
        // existing entity.
        int index = offset + Properties.cycleStartTime.ordinal;
        entity.cycleStartTime = cursor.getLong(index);
        index = offset + Properties.userID.ordinal;
        entity.userID = cursor.isNull(index) ? null : cursor.getString(index);
        index = offset + Properties.mac.ordinal;
        entity.deviceMac = cursor.isNull(index) ? null : cursor.getString(offset + Properties.mac.ordinal);
        index = offset + Properties.valueTime.ordinal;
        entity.valueTime = cursor.getLong(index);
        index = offset + Properties.cycleEndTime.ordinal;
        entity.cycleEndTime = cursor.getLong(index);
        index = offset + Properties.evaluationResult.ordinal;
        entity.evaluationResult = cursor.getInt(index);
        index = offset + Properties.dayStatusList.ordinal;
        entity.dayStatusList = cursor.getInt(index);
    }

    @Override
    public boolean hasKey(UricAcidInfo entity) {
        return false;
    }

    @Override
    public Long updateKeyAfterInsert(UricAcidInfo entity, long rowId) {
        // The SQLite rowId is ignored, and the key stays the entity's cycleStartTime.
        return entity.cycleStartTime;
    }

    /**
     * @return key
     */
    @Override
    public Long getKey(UricAcidInfo entity) {
        return entity.cycleStartTime;
    }

    /**
     * Stores records but keeps a stored row whose dayStatusList is larger than the incoming one.
     * For example, with a stored value of 5, an incoming 3 is skipped, while an incoming 5 or 7
     * replaces it, because only a strictly larger stored value wins. Items in one list are
     * compared only with rows already in the table, not with each other, since nothing is written
     * until the final batch.
     */
    public void saveDataList(List<UricAcidInfo> dataList) {
        // Null or empty input returns before any query or transaction.
        if (dataList == null || dataList.isEmpty()) return;

        ArrayList<UricAcidInfo> insertData = new ArrayList<>();
        for (UricAcidInfo item : dataList) {
            // Looks up the row by the same user, device and start time that identify it.
            UricAcidInfo storedData = queryData(item.userID, item.deviceMac, item.cycleStartTime);

            // 如果数据表存在记录，判断之前是否比最新的 item 数据状态完整
            if (storedData != null && storedData.dayStatusList > item.dayStatusList) {
                continue;
            }
            insertData.add(item);
        }
        // All accepted items are written in one transaction, and insert-or-replace overwrites a
        // row with the same key.
        insertOrReplaceInTx(insertData);
    }

    /**
     * Returns the records in a cycle-start range, sorted by DATE ascending. The string given to
     * queryRaw starts with " where", which greenDAO appends to its own select of all columns. An
     * empty userId or mac drops that filter, so rows of every user or device match, and a limit of
     * 0 adds no LIMIT clause.
     */
    public List<UricAcidInfo> queryDataList(String userId, String mac, long cycleStartTime, long cycleEndTime, int limit) {

        //获取相应的字符串
        String sCycleStartTime = Properties.cycleStartTime.columnName;
        String sUserID = Properties.userID.columnName;
        String sMac = Properties.mac.columnName;
        String sDate = Properties.date.columnName;

        StringBuilder stringBuilder = new StringBuilder();

        //条件
        String timeOrCondition = "";
        // A start of 0 takes this branch, whose condition is built from the start column and " <=
        // " alone, so cycleEndTime is not used.
        if (cycleStartTime == 0) {
            timeOrCondition = TimestampHelper.appendTimestamp(StringBuilders.of(sCycleStartTime, " <= "));

        } else {
            // Otherwise the condition is assembled from the start column with both cycleStartTime
            // and cycleEndTime as bounds.
            StringBuilder timeBuilder = ConditionBuilder.buildCondition(sCycleStartTime, cycleStartTime, " >= ", " and ");
            timeOrCondition = timeBuilder.append(BetweenClauseBuilder.buildBetween(timeBuilder, sCycleStartTime, " <= ", cycleStartTime, cycleEndTime)).toString();
        }

        String userIdCondition = "";
        if (!TextUtils.isEmpty(userId)) {
            // Single quotes are doubled, so a'b becomes 'a''b' inside the literal.
            userIdCondition = " " + sUserID + " = '" + userId.replace("'", "''") + "' ";
        }

        String macCondition = "";
        if (!TextUtils.isEmpty(mac)) {
            macCondition = " " + sMac + " = '" + mac.replace("'", "''") + "' ";
        }

        // The "(" opened here is closed by the ")" handed to OrderClauseBuilder below.
        stringBuilder.append(" where (");
        stringBuilder.append(timeOrCondition);

        if (!TextUtils.isEmpty(userIdCondition)) {
            stringBuilder.append(" and ").append(userIdCondition);

        }
        if (!TextUtils.isEmpty(macCondition)) {
            stringBuilder.append(" and ").append(macCondition);
        }

        String orderClause = com.renrilin.ukprotocollibary.model.db.OrderClauseBuilder.buildOrder(stringBuilder, ")", " ORDER BY ", sDate, " ASC ");

        String sql;
        if (limit != 0) {
            // The limit value and " LIMIT " are combined by MessageFormat.format into the tail of
            // the query.
            sql = stringBuilder.append(orderClause).append(MessageFormat.format(limit, " LIMIT ")).toString();
        } else {
            sql = stringBuilder.append(orderClause).append("").toString();
        }
        return queryRaw(sql);
    }

    /**
     * 根据周期结束时间获取一条最近的尿酸数据
     * <p>
     * 根据用户 ID、设备 mac 及周期结束时间获取最近的一条数据
     *
     * @param userId    用户 ID
     * @param mac       设备 mac
     * @param cycleEndTime 周期结束时间
     * @return 数据
     */
    public UricAcidInfo queryRecentData(String userId, String mac, long cycleEndTime) {
        //获取相应的字符串
        String sCycleTime = Properties.cycleEndTime.columnName;
        String sUserID = Properties.userID.columnName;
        String sMac = Properties.mac.columnName;
        String sDate = Properties.date.columnName;

        StringBuilder stringBuilder = new StringBuilder();

        //条件
        String timeConditions = "";
        // Only the end of the cycle is bounded, so any cycle ending at or after cycleEndTime
        // matches.
        timeConditions = sCycleTime + " >= " + cycleEndTime;

        String userIdCondition = "";
        if (!TextUtils.isEmpty(userId)) {
            userIdCondition = " " + sUserID + " = '" + userId.replace("'", "''") + "' ";
        }

        String macCondition = "";
        if (!TextUtils.isEmpty(mac)) {
            macCondition = " " + sMac + " = '" + mac.replace("'", "''") + "' ";
        }

        stringBuilder.append(" where (");
        stringBuilder.append(timeConditions);

        if (!TextUtils.isEmpty(userIdCondition)) {
            stringBuilder.append(" and ").append(userIdCondition);

        }
        if (!TextUtils.isEmpty(macCondition)) {
            stringBuilder.append(" and ").append(macCondition);
        }

        stringBuilder.append(")");
        stringBuilder.append(" ORDER BY " + sDate + " ASC ");

        List<UricAcidInfo> dataList = queryRaw(stringBuilder.toString());
        if (dataList != null && !dataList.isEmpty()) {
            UricAcidInfo returnData = null;

            // Keeps the row with the largest cycleStartTime. On equal start times, the strict >
            // keeps the row met first, which is the earliest by DATE. For example, matches
            // starting at 100 and 300 return the one at 300.
            for (UricAcidInfo data : dataList) {
                if (returnData == null) {
                    returnData = data;
                } else {
                    if (data.cycleStartTime > returnData.cycleStartTime) {
                        returnData = data;
                    }
                }
            }
            return returnData;
        } else {
            // A null list or no match yields null.
            return null;
        }
    }

    /**
     * Deletes rows whose cycle start lies in the range built from startTime and endTime,
     * optionally narrowed to one user and one device. An empty userId or mac removes that filter,
     * so rows of every user or device in the range are deleted.
     */
    public void deleteByTime(String userId, String mac, long startTime, long endTime) {
        String sCycleStartTime = Properties.cycleStartTime.columnName;
        String sUserID = Properties.userID.columnName;
        String sMac = Properties.mac.columnName;

        StringBuilder timeBuilder = ConditionBuilder.buildCondition(sCycleStartTime, startTime, " >= ", " and ");
        // Unlike the queries, these conditions are not wrapped in parentheses; the user and device
        // filters are simply appended with " and ".
        String timeConditions = timeBuilder.append(BetweenClauseBuilder.buildBetween(timeBuilder, sCycleStartTime, " <= ", startTime, endTime)).toString();

        StringBuilder conditions = new StringBuilder("DELETE FROM " + TABLENAME + " WHERE ").append(timeConditions);

        if (!TextUtils.isEmpty(userId)) {
            StringAppender.appendAll(conditions, " and ", sUserID, " = '", userId.replace("'", "''"));
            // The closing quote is appended separately, after the escaped value.
            conditions.append("' ");
        }

        if (!TextUtils.isEmpty(mac)) {
            StringAppender.appendAll(conditions, " and ", sMac, " = '", mac.replace("'", "''"));
            conditions.append("' ");
        }

        // The DELETE goes directly to the database obtained from GlobalGreenDAO rather than
        // through this DAO's statements.
        Database db = GlobalGreenDAO.getInstance().getSQLDatabase();
        db.execSQL(conditions.toString());
    }

    /**
     * Finds the stored record with exactly this cycle start time, filtered by user and device when
     * they are given; saveDataList uses it to compare day status. All matches share the start
     * time, so the loop's strict > never replaces the first row, and the earliest row by DATE is
     * returned. An empty user or device widens the match to any user or device.
     */
    private UricAcidInfo queryData(String userId, String mac, long cycleStartTime) {

        //获取相应的字符串
        String sCycleStartTime = Properties.cycleStartTime.columnName;
        String sUserID = Properties.userID.columnName;
        String sMac = Properties.mac.columnName;
        String sDate = Properties.date.columnName;

        StringBuilder stringBuilder = new StringBuilder();
        //条件
        String timeConditions = "";
        // Tests the start column for equality, with the long written directly into the SQL text.
        timeConditions = sCycleStartTime + " = " + cycleStartTime;

        String userIdCondition = "";
        if (!TextUtils.isEmpty(userId)) {
            userIdCondition = " " + sUserID + " = '" + userId.replace("'", "''") + "' ";
        }

        String macCondition = "";
        if (!TextUtils.isEmpty(mac)) {

            macCondition = " " + sMac + " = '" + mac.replace("'", "''") + "' ";
        }

        stringBuilder.append(" where (");
        stringBuilder.append(timeConditions);

        if (!TextUtils.isEmpty(userIdCondition)) {
            stringBuilder.append(" and ").append(userIdCondition);

        }
        if (!TextUtils.isEmpty(macCondition)) {
            stringBuilder.append(" and ").append(macCondition);
        }

        stringBuilder.append(")");
        stringBuilder.append(" ORDER BY " + sDate + " ASC ");

        List<UricAcidInfo> dataList = queryRaw(stringBuilder.toString());
        if (dataList != null && !dataList.isEmpty()) {
            UricAcidInfo tmpData = null;

            for (UricAcidInfo data : dataList) {
                if (tmpData == null) {
                    tmpData = data;
                } else {
                    if (data.cycleStartTime > tmpData.cycleStartTime) {
                        tmpData = data;
                    }
                }
            }
            return tmpData;
        } else {
            return null;
        }
    }
}
