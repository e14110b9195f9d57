// Stand-in for the band vendor SDK's generated greenDAO session (no registry serves the SDK): hands out the
// sport, sleep and heart-rate tables of the SDK's database, over greenDAO's AbstractDaoSession.
package com.renrilin.ukprotocollibary.model.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.renrilin.ukprotocollibary.model.hrp.HrpData;
import com.renrilin.ukprotocollibary.model.sleep.SleepData;
import com.renrilin.ukprotocollibary.model.sport.SportData;

public class DaoSession extends AbstractDaoSession {
    private final SportDataDao sportDataDao;
    private final SleepDataDao sleepDataDao;
    private final HrpDataDao hrpDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        sportDataDao = new SportDataDao(config(daoConfigMap, SportDataDao.class, type), this);
        sleepDataDao = new SleepDataDao(config(daoConfigMap, SleepDataDao.class, type), this);
        hrpDataDao = new HrpDataDao(config(daoConfigMap, HrpDataDao.class, type), this);
        registerDao(SportData.class, sportDataDao);
        registerDao(SleepData.class, sleepDataDao);
        registerDao(HrpData.class, hrpDataDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map, Class<? extends AbstractDao<?, ?>> dao, IdentityScopeType type) {
        DaoConfig config = map.get(dao).clone();
        config.initIdentityScope(type);
        return config;
    }

    public SportDataDao getSportDataDao() { return sportDataDao; }
    public SleepDataDao getSleepDataDao() { return sleepDataDao; }
    public HrpDataDao getHrpDataDao() { return hrpDataDao; }
}
