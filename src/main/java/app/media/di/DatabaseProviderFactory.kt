package app.media.di

import android.content.Context
import androidx.media3.database.DatabaseProvider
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
        // The application context keeps no activity alive. Renaming the file leaves existing cache
        // and download index data in the old database.
        return DatabaseProvider(
            contextProvider.get().applicationContext,
            "exoplayer_internal.db",
            null,
            1
        )
    }
}
