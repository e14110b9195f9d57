/*
 * Holds one shared greenDAO database and session in static fields, and gives access to stored
 * sport, sleep and heart-rate records for the current user. initial must run first: it opens the
 * database through the DevOpenHelper upgrade path, builds the session and takes the three DAOs
 * from it. Every other instance method reads those fields. Lookups by date use raw WHERE clauses
 * with "?" placeholders that also match the user ID read from SPWristbandConfigInfo. The save
 * methods first look up a row with the same date and slot, then call insertOrReplace. When a row
 * is found they reuse its id, so a record saved twice updates the old row instead of adding a
 * second one.
 */
package com.renrilin.ukprotocollibary.model.db;

import android.content.Context;
import android.util.Log;

import com.renrilin.ukprotocollibary.model.hrp.HrpData;
import com.renrilin.ukprotocollibary.model.sleep.SleepData;
import com.renrilin.ukprotocollibary.model.sport.SportData;
import com.renrilin.ukprotocollibary.util.SDKLogger;
import com.renrilin.ukprotocollibary.util.SPWristbandConfigInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.query.QueryBuilder;

public class GlobalGreenDAO {
    private static final String TAG = "GlobalGreenDAO";
    /**
     * Passed as the flag argument to the SDKLogger calls in this class.
     */
    private static final boolean             D              = true;
    // DB
    private static       String              DB_NAME        = "UkProtocol-db";

    /**
     * These static fields cache the database, application context and session for the life of the
     * process. The getters create them lazily on first use.
     */
    private static Database     mSqlDb;
    private static Context           mAppContext;
    private static DaoSession        mDaoSession;
    // Data Access Object
    private        SportDataDao      mSportDataDao;
    private        SleepDataDao      mSleepDataDao;
    private        HrpDataDao      mHrpDataDao;
    // Singleton instance
    private static GlobalGreenDAO    mInstance      = null;
    private static DaoMaster mDaoMaster;

    /**
     * Returns null until initial has been called.
     */
    public static GlobalGreenDAO getInstance() {
        return mInstance;
    }

    /**
     * 获得 DaoMaster
     */
    public static DaoMaster getDaoMaster(Context ctx) {
        // getWritableDb opens or creates the database file. That runs OpenHelper.onCreate or
        // DevOpenHelper.onUpgrade when the stored schema version calls for it.
        if (mDaoMaster == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(ctx, DB_NAME, null );
            mDaoMaster = new DaoMaster(helper.getWritableDb());
        }
        return mDaoMaster;
    }

    /**
     * 获得 DaoSession
     */
    public static DaoSession getDaoSession(Context ctx) {
        if (mDaoSession == null) {
            if (mDaoMaster == null) {
                mDaoMaster = getDaoMaster(ctx);
            }
            // Only the first call creates a session. Later calls return the same one, so all
            // callers share its identity scope.
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }

    /**
     * 获得数据库
     */
    public static Database getSQLDatebase(Context ctx) {
        if(mSqlDb == null){
            if (mDaoMaster == null) {
                mDaoMaster = getDaoMaster(ctx);
            }
            // The master's database is the same one the helper opened, so every caller works on
            // one connection.
            mSqlDb = mDaoMaster.getDatabase();
        }
        return mSqlDb;
    }

    /**
     * 获得数据库
     */
    public static Database getSQLDatebase() {
        // Unlike the overload above, this one never opens anything. It returns null until initial
        // or the Context overload has run.
        return mSqlDb;
    }

    /**
     * 初始化
     * @param context
     */
    public static void initial(Context context) {
        // Only the first call has any effect. A later call with another context changes nothing.
        if (mInstance == null) {
            mInstance = new GlobalGreenDAO();
            if(mAppContext == null) {
                // Storing the application context, not the caller's context, keeps this static
                // field from holding on to a short-lived context. The user-ID lookups below use
                // it.
                mAppContext = context.getApplicationContext();
            }
            // The database and session are set up before the DAOs, because each DAO comes from the
            // session.
            mSqlDb = getSQLDatebase(context);

            mDaoSession = getDaoSession(context);
            mInstance.mSportDataDao = mDaoSession.getSportDataDao();
            mInstance.mSleepDataDao = mDaoSession.getSleepDataDao();
            mInstance.mHrpDataDao = mDaoSession.getHrpDataDao();
        }

    }

    /**
     * create
     */
    public void createAllTable() {
        // ifNotExists is true, so tables that already exist are left alone and calling this again
        // does nothing.
        SportDataDao.createTable(mDaoSession.getDatabase(), true);
        SleepDataDao.createTable(mDaoSession.getDatabase(), true);
        HrpDataDao.createTable(mDaoSession.getDatabase(), true);
    }

    public void deleteAllHrpData() {
        // deleteAll removes every row, for all user IDs, unlike the date queries, which filter by
        // the current user.
        mHrpDataDao.deleteAll();
    }

    public void deleteAllSleepData() {
        mSleepDataDao.deleteAll();
    }

    public void deleteAllSportData() {
        mSportDataDao.deleteAll();
    }

    /**
     * delete
     *
     * @param data
     */
    public void deleteHrpData(HrpData data) {
        // Deletes the row whose key matches the key of the given entity.
        mHrpDataDao.delete(data);
    }

    /**
     * delete
     *
     * @param data
     */
    public void deleteSleepData(SleepData data) {
        mSleepDataDao.delete(data);
    }

    /**
     * delete
     *
     * @param data
     */
    public void deleteSportData(SportData data) {
        mSportDataDao.delete(data);
    }

    /**
     * Drop
     */
    public void dropAllTable() {
        // The tables stay missing until createAllTable runs again. DAO calls made in between hit
        // tables that do not exist.
        SportDataDao.dropTable(mDaoSession.getDatabase(), true);
        SleepDataDao.dropTable(mDaoSession.getDatabase(), true);
        HrpDataDao.dropTable(mDaoSession.getDatabase(), true);
    }

    public void dropHrpTable() {
        HrpDataDao.dropTable(mDaoSession.getDatabase(), true);
    }

    public void dropSleepTable() {
        SleepDataDao.dropTable(mDaoSession.getDatabase(), true);
    }

    public void dropSportTable() {
        SportDataDao.dropTable(mDaoSession.getDatabase(), true);
    }

    /**
     * 查询hrp数据的id，没有则返回 -1
     */
    public Long getHrpDataIdByDateAndMintues(int year, int month, int day, int minues, long dateStampByRealSample) {
        // Matches the current user plus year, month, day, minutes and the exact sample timestamp.
        // The six placeholders are filled in the order of selectionArg.
        String where= HrpDataDao.Properties.UserID.columnName + "=? and "+HrpDataDao.Properties.Year.columnName+"=? and "
                +HrpDataDao.Properties.Month.columnName+"=? and "+HrpDataDao.Properties.Day.columnName+"=? and "
                + HrpDataDao.Properties.Minutes.columnName+"=? and "+HrpDataDao.Properties.DateStampByRealSample.columnName+"=?" ;

        String selectionArg[] = new String[]{SPWristbandConfigInfo.getUserId(mAppContext),String.valueOf(year),String.valueOf(month)
                ,String.valueOf(day),String.valueOf(minues),String.valueOf(dateStampByRealSample)};
        // queryRaw adds this text after its own SELECT over the table, so the WHERE keyword must
        // be included here.
        List<HrpData> list = mHrpDataDao.queryRaw("where " + where, selectionArg);
        if(list == null || list.size() == 0){
            // -1L means no row was found. If several rows match, only the first one's id is
            // returned.
            return -1L;
        }
        return list.get(0).getId();
    }

    /**
     * 查询sleep数据的id，没有则返回 -1
     */
    public Long getSleepDataIdByDateAndMintues(int year, int month, int day, int minutes) {
        // The sleep key has no timestamp column, so two records with the same day and minutes for
        // one user count as the same slot.
        String where= SleepDataDao.Properties.UserID.columnName + "=? and "
                +SleepDataDao.Properties.Year.columnName+"=? and "
                +SleepDataDao.Properties.Month.columnName+"=? and "
                +SleepDataDao.Properties.Day.columnName+"=? and "
                + SleepDataDao.Properties.Minutes.columnName+"=?";

        String selectionArg[] = new String[]{SPWristbandConfigInfo.getUserId(mAppContext),String.valueOf(year),String.valueOf(month)
                ,String.valueOf(day),String.valueOf(minutes)};
        List<SleepData> list = mSleepDataDao.queryRaw("where " + where, selectionArg);
        if(list == null || list.size() == 0){
            return -1L;
        }
        return list.get(0).getId();
    }

    /**
     * 查询sport数据的id，没有则返回 -1
     */
    public Long getSportDataIdByDateAndOffset(int year, int mon, int day, int offset) {
        // The sport key uses the offset instead of minutes.
        String where= SportDataDao.Properties.UserID.columnName + "=? and "
                +SportDataDao.Properties.Year.columnName+"=? and "
                +SportDataDao.Properties.Month.columnName+"=? and "
                +SportDataDao.Properties.Day.columnName+"=? and "
                + SportDataDao.Properties.Offset.columnName+"=?";

        String selectionArg[] = new String[]{SPWristbandConfigInfo.getUserId(mAppContext),String.valueOf(year),String.valueOf(mon)
                ,String.valueOf(day),String.valueOf(offset)};
        List<SportData> list = mSportDataDao.queryRaw("where " + where, selectionArg);
        if(list == null || list.size() == 0){
            return -1L;
        }
        return list.get(0).getId();
    }

    /**
     * 加载所有hrp数据
     */
    public List<HrpData> loadAllHrpData() {
        List<HrpData> list_hrp = new ArrayList<>();
        // 查找数据库中的数据
        String where = "ORDER BY " + HrpDataDao.Properties.DateStampByRealSample.columnName + " DESC";
        // Null arguments are fine because the clause has no placeholders.
        list_hrp = mHrpDataDao.queryRaw(where, null);
        // Writes one debug log line per row, so the cost grows with the table size.
        for(int i=0;i<list_hrp.size();i++) {
            SDKLogger.d(D, "心率数据：loadAllHrpData()-->" + list_hrp.get(i).toString());
        }
        return list_hrp; // 降序
    }

    /**
     * 加载所有sleep数据
     */
    public List<SleepData> loadAllSleepData() {
        List<SleepData> list_sldp = new ArrayList<>();
        // loadAll returns every row for all users. The loop below builds a new list in the reverse
        // of the order loadAll gave.
        List<SleepData> list_sldp_origial = mSleepDataDao.loadAll();
        // 倒序
        for (int i = list_sldp_origial.size() - 1; i >= 0; i--) {
            list_sldp.add(list_sldp_origial.get(i));
        }
        return list_sldp;
    }

    /**
     * 加载所有sport数据
     */
    public List<SportData> loadAllSportData() {
        List<SportData> list_sptData = new ArrayList<>();
        List<SportData> list_sptData_origial = mSportDataDao.loadAll();
        // 倒序
        for (int i = list_sptData_origial.size() - 1; i >= 0; i--) {
            list_sptData.add(list_sptData_origial.get(i));
        }
        return list_sptData;
    }

    /**
     * 加载 - 默认数据库对象 ： HrpData
     *
     * @param key
     * @return
     */
    public HrpData loadHrpData(long key) {
        // Looks up a row directly by primary key, with no user check.
        return mHrpDataDao.load(key);
    }

    /**
     * 按日期加载hrp数据
     */
    public List<HrpData> loadHrpDataByDate(int year, int month, int day) {
        SDKLogger.d(D, "y: " + year + ", m: " + month + ", d: " + day);
        String whereStr = "where (" + HrpDataDao.Properties.UserID.columnName+"=? and "
                +HrpDataDao.Properties.Year.columnName+"=? and "
                +HrpDataDao.Properties.Month.columnName+"=? and "
                +HrpDataDao.Properties.Day.columnName+"=?)";
        // Ascending sample timestamps put the day's readings in time order.
        String orderBy = "ORDER BY " + HrpDataDao.Properties.DateStampByRealSample.columnName + " ASC";
        return  mHrpDataDao.queryRaw(whereStr+" "+orderBy,
                new String[]{SPWristbandConfigInfo.getUserId(mAppContext),String.valueOf(year),String.valueOf(month),String.valueOf(day)});

    }

    /**
     * 加载当天和前一天的hrp数据
     */
    public List<HrpData> loadHrpDataByDateSpec(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, so the month is reduced by 1 here and increased by 1 again
        // when read back. Subtracting a day crosses month and year edges: day 1 of month 1 becomes
        // day 31 of month 12 of the previous year.
        calendar.set(year, month-1, day);
        calendar.add(Calendar.DAY_OF_MONTH, -1);//天数-1--算昨天
        int yesterdayYear = calendar.get(Calendar.YEAR);//年
        int yesterdayMon = calendar.get(Calendar.MONTH)+1;
        int yesterdayDay = calendar.get(Calendar.DAY_OF_MONTH);//天数

        SDKLogger.d(D, "y: " + year + ", m: " + month + ", d: " + day+
                ", yesterdayYear: " + yesterdayYear + ", yesterdayMonth: " + yesterdayMon + ", yesterdayDay: " + yesterdayDay);
        // The query takes two groups joined by OR, one for the given day and one for the day
        // before. Each group repeats the user check.
        String whereStr = "where (" + HrpDataDao.Properties.UserID.columnName+"=? and "
                +HrpDataDao.Properties.Year.columnName+"=? and "
                +HrpDataDao.Properties.Month.columnName+"=? and "
                +HrpDataDao.Properties.Day.columnName+"=?) or ("
                +HrpDataDao.Properties.UserID.columnName+"=? and "
                +HrpDataDao.Properties.Year.columnName+"=? and "
                +HrpDataDao.Properties.Month.columnName+"=? and "
                +HrpDataDao.Properties.Day.columnName+"=?)";

        // Arguments fill eight placeholders in order: user and today's date, then user and
        // yesterday's date.
        String orderBy = "ORDER BY " + HrpDataDao.Properties.Date.columnName + " ASC";
        return  mHrpDataDao.queryRaw(whereStr+" "+orderBy,
                new String[]{SPWristbandConfigInfo.getUserId(mAppContext),String.valueOf(year),String.valueOf(month),String.valueOf(day),
                        SPWristbandConfigInfo.getUserId(mAppContext),String.valueOf(yesterdayYear),String.valueOf(yesterdayMon),String.valueOf(yesterdayDay)});

    }

    /**
     * 加载 SleepData
     *
     * @param key
     * @return
     */
    public SleepData loadSleepData(long key) {
        return mSleepDataDao.load(key);
    }

    /**
     * 按日期加载sleep数据
     */
    public List<SleepData> loadSleepDataByDate(int year, int month, int day) {
        // Four placeholders, filled in this order: user, year, month, day.
        String whereStr = "where " + SleepDataDao.Properties.UserID.columnName+"=? and "
                +SleepDataDao.Properties.Year.columnName+"=? and "
                +SleepDataDao.Properties.Month.columnName+"=? and "
                +SleepDataDao.Properties.Day.columnName+"=?";

        String orderBy = "ORDER BY " + SleepDataDao.Properties.Date.columnName + " ASC";

        return  mSleepDataDao.queryRaw(whereStr+" "+orderBy,
                new String[]{SPWristbandConfigInfo.getUserId(mAppContext),String.valueOf(year),String.valueOf(month),String.valueOf(day)});
    }

    /**
     * 按年月加载sleep数据
     */
    public List<SleepData> loadSleepDataByDate(int year, int month) {
        // Every day of the month for the current user, sorted by Date.
        String whereStr = "where " + SleepDataDao.Properties.UserID.columnName+"=? and "
                +SleepDataDao.Properties.Year.columnName+"=? and "
                +SleepDataDao.Properties.Month.columnName+"=?";

        String orderBy = "ORDER BY " + SleepDataDao.Properties.Date.columnName + " ASC";

        return  mSleepDataDao.queryRaw(whereStr+" "+orderBy,
                new String[]{SPWristbandConfigInfo.getUserId(mAppContext),String.valueOf(year),String.valueOf(month)});
    }

    /**
     * Matches only rows whose Date equals the given value exactly. Unlike the int overloads, it
     * has no user filter.
     */
    public List<SleepData> loadSleepDataByDate(Date date) {
        QueryBuilder<SleepData> query = mSleepDataDao.queryBuilder();
        query.where(SleepDataDao.Properties.Date.eq(date));
        query.orderAsc(SleepDataDao.Properties.Date);// 排序
        return query.list();

    }

    /**
     * 加载当天和前一天的sleep数据
     */
    public List<SleepData> loadSleepDataByDateSpec(int year, int month, int day
                                                   ) {
        Calendar calendar = Calendar.getInstance();
        // Same one-day step back as in loadHrpDataByDateSpec. The log shows the range from the
        // earlier day to the given day.
        calendar.set(year, month-1, day);
        calendar.add(Calendar.DAY_OF_MONTH, -1);//天数-1--算昨天
        int yesterdayYear = calendar.get(Calendar.YEAR);//年
        int yesterdayMon = calendar.get(Calendar.MONTH)+1;
        int yesterdayDay = calendar.get(Calendar.DAY_OF_MONTH);//天数
        SDKLogger.d(D, String.format("%d/%d/%d ~ %d/%d/%d", yesterdayYear, yesterdayMon, yesterdayDay, year, month, day));


        String whereStr = "where ("+ SleepDataDao.Properties.UserID.columnName + "=? and "
                +SleepDataDao.Properties.Year.columnName+"=? and "
                +SleepDataDao.Properties.Month.columnName+"=? and "
                +SleepDataDao.Properties.Day.columnName+"=?) or ("
                +SleepDataDao.Properties.UserID.columnName+"=? and "
                +SleepDataDao.Properties.Year.columnName+"=? and "
                +SleepDataDao.Properties.Month.columnName+"=? and "
                +SleepDataDao.Properties.Day.columnName+"=?)";
        String orderBy = "ORDER BY " + SleepDataDao.Properties.Date.columnName + " ASC";
        return  mSleepDataDao.queryRaw(whereStr+" "+orderBy,
                new String[]{SPWristbandConfigInfo.getUserId(mAppContext),String.valueOf(year),String.valueOf(month),String.valueOf(day),
        SPWristbandConfigInfo.getUserId(mAppContext),String.valueOf(yesterdayYear),String.valueOf(yesterdayMon),String.valueOf(yesterdayDay)});
    }

    /**
     * 加载 SportData
     *
     * @param key
     * @return
     */
    public SportData loadSportData(long key) {
        return mSportDataDao.load(key);
    }

    /**
     * 按年月加载sport数据
     */
    public List<SportData> loadSportDataByDate(int year, int month) {
        // Keeps only rows whose offset is between 0 and 95 inclusive. Rows with other offsets are
        // left out of the result.
        String whereStr = "where " + SportDataDao.Properties.UserID.columnName + "=? and "
                + SportDataDao.Properties.Year.columnName + "=? and "
                + SportDataDao.Properties.Month.columnName + "=? and "
                + SportDataDao.Properties.Offset.columnName+ ">=? and "
                + SportDataDao.Properties.Offset.columnName+ "<=?";
        String orderBy = "ORDER BY " + SportDataDao.Properties.Date.columnName + " ASC";
        return  mSportDataDao.queryRaw(whereStr+" "+orderBy,
                new String[]{SPWristbandConfigInfo.getUserId(mAppContext),String.valueOf(year),String.valueOf(month),String.valueOf(0),String.valueOf(95)});
    }

    /**
     * Exact Date match, with no user filter and no offset range.
     */
    public List<SportData> loadSportDataByDate(Date date) {
        QueryBuilder<SportData> query = mSportDataDao.queryBuilder();
        query.where(SportDataDao.Properties.Date.eq(date));
        query.orderAsc(SportDataDao.Properties.Date);// 排序
        return query.list();
    }

    /**
     * 按日期加载sport数据
     */
    public List<SportData> loadSportDataByDate(int year, int month, int day) {
        // Here the user placeholder comes last, which matches the last entry of selectionArg
        // below.
        String whereStr = "where " + SportDataDao.Properties.Year.columnName + "=? and "
                + SportDataDao.Properties.Month.columnName + "=? and "
                + SportDataDao.Properties.Day.columnName+"=? and "
                + SportDataDao.Properties.Offset.columnName+ ">=? and "
                + SportDataDao.Properties.Offset.columnName+ "<=? and "
                + SportDataDao.Properties.UserID.columnName + "=?";

        String orderBy = "ORDER BY " + SportDataDao.Properties.Date.columnName + " ASC";
        String[] selectionArg = new String[]{String.valueOf(year),String.valueOf(month),String.valueOf(day),String.valueOf(0),String.valueOf(95)
                , SPWristbandConfigInfo.getUserId(mAppContext)};
        SDKLogger.d(true, "whereStr="+whereStr+"\torderBy="+orderBy+"\tselectionArg="+selectionArg.toString());
        // Arrays.toString prints the argument values, which the SDKLogger line above does not.
        Log.d("UkOptManager", "whereStr="+whereStr+"\torderBy="+orderBy+"\tselectionArg="+Arrays.toString(selectionArg));
        return  mSportDataDao.queryRaw(whereStr+" "+orderBy, selectionArg);
    }

    /**
     * 保存hrp数据
     */
    public long saveHrpData(HrpData hrpData) {
        // The lookup uses the same fields as getHrpDataIdByDateAndMintues, so a record that
        // repeats day, minutes and sample timestamp reuses the stored row's id.
        Long saveId = getHrpDataIdByDateAndMintues(hrpData.getYear(), hrpData.getMonth(), hrpData.getDay(), hrpData.getMinutes()
                , hrpData.getDateStampByRealSample());
        if(saveId != -1){
            hrpData.setId(saveId);
        }

        SDKLogger.d(D, "saveHrpData" + hrpData.toString());
        // When the id was set from an existing row, insertOrReplace overwrites that row. The
        // returned value is the row id.
        return mHrpDataDao.insertOrReplace(hrpData);
    }

    /**
     * 保存sld数据
     */
    public long saveSleepData(SleepData sleepData) {
        // If a row already has the same day and minutes, its id is copied in, so the insert below
        // replaces it.
        Long saveId = getSleepDataIdByDateAndMintues(sleepData.getYear(), sleepData.getMonth(), sleepData.getDay(), sleepData.getMinutes());
        if(saveId != -1){
            sleepData.setId(saveId);
            SDKLogger.w(D, "have same offset date, only update.");
        }

        SDKLogger.d(D, "saveSleepData");
        return mSleepDataDao.insertOrReplace(sleepData);
    }

    /**
     * 保存 SportData
     */
    public long saveSportData(SportData sportData) {
        // Matching on year, month, day and offset means a repeated slot replaces the stored row.
        Long saveId = getSportDataIdByDateAndOffset(sportData.getYear(), sportData.getMonth(), sportData.getDay(), sportData.getOffset());
        if(saveId != -1){
            sportData.setId(saveId);
        }

        long result = mSportDataDao.insertOrReplace(sportData);
        // saveId is -1 when no earlier row matched. In that case result holds the id of the newly
        // written row.
        Log.d("UkOptManager", "GlobalGreenDAO saveSportData() id=" + saveId + "\tresult="+result + "\tsportData="+ sportData.toString());
        return result;
    }
}
