/*
 * Hands out the one shared NorteTixReducer2.INSTANCE on every get instead of building a new
 * reducer.
 */
package braratix;

import dagger.internal.Factory;

public final class SimpleServiceFactory implements Factory {

    public static final class SingletonHolder {
        public static final SimpleServiceFactory INSTANCE = new SimpleServiceFactory();
    }

    @Override
    public final Object get() {
        return NorteTixReducer2.INSTANCE;
    }
}
