/*
 * Produces a CacheDataSource.Factory that reads through the injected Cache and uses the injected
 * HTTP factory for anything not cached.
 */
package app.media.di

import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import dagger.internal.Factory
import dagger.internal.Provider

class CacheDataSourceFactory(
    module: MediaModule,
    @JvmField val cacheProvider: Provider<Cache>,
    @JvmField val upstream: Provider<DefaultHttpDataSource.Factory>
) : Factory<CacheDataSource.Factory> {
    override fun get(): CacheDataSource.Factory = CacheDataSource.Factory().run {
        setCache(cacheProvider.get())
        setUpstreamDataSourceFactory(upstream.get())
        // setFlags returns the factory, so as the last call in run it becomes get()'s result; with
        // this flag a cache error makes reads bypass the cache.
        setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

}
