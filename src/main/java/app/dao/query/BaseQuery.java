/*
 * Holds the parts of a query that subclasses share: the DAO, a property-access helper built from
 * it, the SQL text, the string parameters, and the thread that constructed it.
 */
package app.dao.query;

import org.greenrobot.greendao.AbstractDao;

public abstract class BaseQuery<T>  {
     public final AbstractDao<T, ?> dao;
     public final org.greenrobot.greendao.InternalQueryDaoAccess<T> propertyChecker;
     public final String sql;
     public final String[] parameters;
     public final Thread thread;

    public BaseQuery(AbstractDao<T, ?> dao, String sql, String[] parameters) {
        this.dao = dao;
        propertyChecker = new org.greenrobot.greendao.InternalQueryDaoAccess<>(dao);
        this.sql = sql;
        this.parameters = parameters;
        thread = Thread.currentThread();
    }
}
