/*
 * Dagger factory that pairs a SkuInfoMapper with an EntityCache to build a new GetSkuInfoUseCase
 * on each get() call.
 */
package app.di.factories10;

import mappers.SkuInfoMapper;
import app.purchases.mappers.SkuInfoMapperFactory;

import cache.api.EntityCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSkuInfoUseCaseFactory implements Factory {
    public final SkuInfoMapperFactory sourceProvider;
    public final Provider<EntityCache> provider;

    public GetSkuInfoUseCaseFactory(SkuInfoMapperFactory provider,
                    Provider<EntityCache> source) {
        // The constructor's first argument, a mapper factory, goes into sourceProvider; the
        // second, the cache provider, goes into provider.
        this.sourceProvider = provider;
        this.provider = source;
    }

    @Override
    public final Object get() {
        // The mapper factory's get() returns Object, hence the cast to SkuInfoMapper.
        return new GetSkuInfoUseCase((SkuInfoMapper) sourceProvider.get(), provider.get());
    }
}
