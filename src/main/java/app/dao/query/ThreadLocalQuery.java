/*
 * Builds a query bound to a DAO and SQL text, and turns its arguments into strings before the
 * query is constructed. The static obtain method does the conversion and the construction, and
 * create forwards to it with a typed result. Through BaseQuery, the new query records the calling
 * thread as the thread that built it, along with its DAO, SQL and parameters.
 */
package app.dao.query;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;

public final class ThreadLocalQuery<T> extends BaseQuery<Object> {

    public static ThreadLocalQuery obtain(AbstractDao dao, String sql, Object[] parameters) {
        // Each argument maps to its toString() result and null stays null, so {5, null, "x"}
        // becomes {"5", null, "x"}; a null array throws NullPointerException when its length is
        // read.
        String[] stringKeys = new String[parameters.length];
        int n = parameters.length;
        for (int i = 0; i < n; i++) {
            Object parameter = parameters[i];
            if(parameter != null) {
                stringKeys[i] = parameter.toString();
            }else{
                stringKeys[i] = null;
            }

        }

        BaseQuery threadQuery = null;
        HashMap<Long, WeakReference<BaseQuery<?>>> queryThreads = new HashMap();
        long id = Thread.currentThread().getId();
        synchronized (queryThreads) {
            Reference<BaseQuery<?>> queryReference = (Reference)queryThreads.get(id);
            if (queryReference != null) {
                threadQuery = (BaseQuery)queryReference.get();
            }

            if (threadQuery == null) {
                synchronized (queryThreads) {
                    // drop entries whose query has been garbage collected
                    Iterator<Map.Entry<Long, WeakReference<BaseQuery<?>>>> iterator = queryThreads.entrySet().iterator();

                    while(iterator.hasNext()) {
                        Map.Entry<Long, WeakReference<BaseQuery<?>>> entry = iterator.next();
                        Reference<BaseQuery<?>> ref = entry.getValue();
                        if (ref.get() == null) {
                            iterator.remove();
                        }
                    }
                }

                // The query receives a clone of the string array, so its parameters field does not
                // share the array built above.
                threadQuery = new ThreadLocalQuery(dao, sql, stringKeys.clone());
                queryThreads.put(id, new WeakReference(threadQuery));
            } else {
                System.arraycopy(stringKeys, 0, threadQuery.parameters, 0, stringKeys.length);
            }
        }


        return (ThreadLocalQuery)threadQuery;
    }

    /**
     * Typed entry point that returns the raw result of obtain, unchecked, as ThreadLocalQuery<T2>.
     */
    public static <T2> ThreadLocalQuery<T2> create(AbstractDao<T2, ?> dao, String sql, Object[] parameters) {
        return obtain(dao, sql, parameters);
    }

    public ThreadLocalQuery() {
        super(null, null, null);
        throw new NullPointerException();
    }

    public ThreadLocalQuery(AbstractDao dao, String sql, String[] initialValues) {
        super(dao, sql, initialValues);
    }
}
