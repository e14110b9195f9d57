package app.media.di

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class DatabaseProviderFactory(
    @JvmField val module: MediaModule,
    contextProvider: InstanceFactory<Context>
) : Factory<DatabaseProvider> {
    @JvmField
    val contextProvider: Provider<Context> = contextProvider

    override fun get(): DatabaseProvider {
        // The application context keeps no activity alive. The provider's database file is
        // "exoplayer_internal.db" (version 1); renaming it would leave existing cache and download
        // index data in the old database.
        return StandaloneDatabaseProvider(contextProvider.get().applicationContext)
    }
}
