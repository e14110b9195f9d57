/*
 * Produces a CacheDataSource.Factory over the injected Cache and HTTP upstream, like
 * CacheDataSourceFactory but with no flags, so cache errors are not bypassed.
 */
package app.media.di

import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import dagger.internal.Factory
import dagger.internal.Provider

class UpstreamCacheDataSourceFactory(
    module: MediaModule,
    @JvmField val cacheProvider: Provider<Cache>,
    @JvmField val dataSourceFactory: Provider<DefaultHttpDataSource.Factory>
) : Factory<CacheDataSource.Factory> {
    override fun get(): CacheDataSource.Factory = CacheDataSource.Factory().run {
        setCache(cacheProvider.get())
        // Because this is the last call, the factory it returns becomes the result of run.
        setUpstreamDataSourceFactory(dataSourceFactory.get())
    }

}
