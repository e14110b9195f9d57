/*
 * Opens the on-disk SimpleCache in a fixed subfolder of the app cache directory, indexed in the
 * injected database and capped by a least-recently-used evictor sized from ServiceHolder's
 * mediaCacheMaxBytes.
 */
package app.media.di

import android.content.Context
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor as LruCacheEvictor
import androidx.media3.database.DatabaseProvider
import app.di16.ServiceHolder
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory
import java.io.File

class MediaCacheFactory(
    module: MediaModule,
    contextProvider: InstanceFactory<Context>,
    @JvmField val databaseProvider: Provider<DatabaseProvider>
) : Factory<SimpleCache> {
    @JvmField
    val contextProvider: Provider<Context> = contextProvider

    override fun get(): SimpleCache {
        val context = contextProvider.get()
        val provider = databaseProvider.get()
        val evictor = LruCacheEvictor(ServiceHolder().mediaCacheMaxBytes.value.toLong())
        // SimpleCache locks its folder, so a second instance on the same folder created before
        // release() throws IllegalStateException; only one live cache may come from this binding.
        return SimpleCache(
            File(context.cacheDir, "bettermeworkouts"),
            evictor,
            provider
        )
    }
}
