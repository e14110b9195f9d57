package app.cache.factory;

import app.moretab.groups.DefaultMoreTabSections;
import dagger.internal.Factory;

public final class CacheStoreProvider implements Factory {

    /**
     * The JVM initialises INSTANCE on first access to this holder, once per class loader.
     */
    public static final class InstanceHolder {
        public static final CacheStoreProvider INSTANCE = new CacheStoreProvider();
    }

    /**
     * Returns the default More tab layout (the CacheStore its factory wraps); nothing is cached.
     */
    @Override
    public Object get() {
        return DefaultMoreTabSections.INSTANCE;
    }
}
