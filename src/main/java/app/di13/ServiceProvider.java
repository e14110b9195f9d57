/*
 * Dagger factory that returns a new DefaultService on every get call, while Holder keeps one
 * shared factory instance.
 */
package app.di13;

import dagger.internal.Factory;

public final class ServiceProvider implements Factory {
    @Override
    public final Object get() {
        return new DefaultService();
    }

    public static final class Holder {
        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }
}
