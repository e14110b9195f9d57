/*
 * Dagger factory that returns a new DailyRecapReducer on every get(). Its holder keeps one shared
 * factory instance.
 */
package reducer;

import dagger.internal.Factory;

public final class AdapterFactory implements Factory {

    public static final class AdapterFactoryHolder {

        public static final AdapterFactory INSTANCE = new AdapterFactory();
    }

    @Override
    public final Object get() {
        return new DailyRecapReducer();
    }
}
