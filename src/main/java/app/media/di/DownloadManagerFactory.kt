/*
 * Builds the Media3 DownloadManager, with download state indexed in the injected database and
 * downloads written through the cache data source factory.
 */
package app.media.di

import android.content.Context
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.DefaultDownloaderFactory
import androidx.media3.database.DatabaseProvider
import androidx.media3.exoplayer.offline.DownloadManager as DownloadManager2
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory
import java.util.concurrent.Executors

class DownloadManagerFactory(
    module: MediaModule,
    contextProvider: InstanceFactory<Context>,
    @JvmField val databaseProvider: Provider<DatabaseProvider>,
    @JvmField val cacheDataSourceFactory: Provider<CacheDataSource.Factory>
) : Factory<DownloadManager2> {
    @JvmField
    val contextProvider: Provider<Context> = contextProvider

    /**
     * Every call starts a new fixed pool of five threads for the downloaders it creates, so making
     * more than one manager also multiplies the threads.
     */
    override fun get(): DownloadManager2 = DownloadManager2(
            contextProvider.get(),
            DefaultDownloadIndex(databaseProvider.get()),
            DefaultDownloaderFactory(cacheDataSourceFactory.get(), Executors.newFixedThreadPool(5))
        )
}
