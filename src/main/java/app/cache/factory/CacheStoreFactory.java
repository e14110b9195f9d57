package app.cache.factory;

import dagger.internal.Factory;

public final class CacheStoreFactory implements Factory {
    public static CacheStoreFactory create() {
        return new CacheStoreFactory();
    }

    /**
     * Each call wraps a fresh CacheStore in a new CacheManager. Only the provider singleton is
     * shared.
     */
    @Override
    public Object get() {
        return new CacheManager((CacheStore) CacheStoreProvider.InstanceHolder.INSTANCE.get());
    }
}
