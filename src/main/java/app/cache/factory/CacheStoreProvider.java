package app.cache.factory;

import dagger.internal.Factory;

public final class CacheStoreProvider implements Factory {

    /**
     * The JVM initialises INSTANCE on first access to this holder, once per class loader.
     */
    public static final class InstanceHolder {
        public static final CacheStoreProvider INSTANCE = new CacheStoreProvider();
    }

    /**
     * Returns a new CacheStore on every call; nothing is cached.
     */
    @Override
    public Object get() {
        return new CacheStore();
    }
}
