package app.cache.factory;

import app.moretab.groups.MoreTabSectionProvider;
import dagger.internal.Factory;
import items.ItemsBuilder;

public final class CacheStoreFactory implements Factory {
    public static CacheStoreFactory create() {
        return new CacheStoreFactory();
    }

    /**
     * Each call wraps the section provider in a new ItemsBuilder (the More tab's CacheManager). Only the provider singleton is
     * shared.
     */
    @Override
    public Object get() {
        return new ItemsBuilder((MoreTabSectionProvider) CacheStoreProvider.InstanceHolder.INSTANCE.get());
    }
}
