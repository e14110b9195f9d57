/*
 * Serves two bindings from one class, chosen by a switchId fixed at construction: the DAO taken
 * from the debug panel database, or a health metrics middleware built over a sync repository. The
 * provider is untyped and cast inside get. The companion creators therefore pair each provider
 * type with its matching switch value, and direct construction must keep that pairing for the cast
 * to hold.
 */
package debugpanel.di

import com.jalvivo.obvibex.zennofen.store.DebugPanelDatabase
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import healthmetrics.HealthConnectSyncRepository
import healthmetrics.HealthMetricsMiddleware
import app.moretab.redux.DenaryFactory

internal class DebugPanelProviderFactory(
    private val provider: Provider<*>,
    private val switchId: Int,
) : Factory<Any> {
    // 0 provides the debug panel DAO, any other value the health metrics middleware
    override fun get(): Any {
        return when (switchId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val database = provider.get() as DebugPanelDatabase
                val dao = database.debugPanelDao
                Preconditions.d(dao)
                dao
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val repository = (provider as DenaryFactory<HealthConnectSyncRepository>).get()
                HealthMetricsMiddleware(repository)
            }
        }
    }

    companion object {
        /**
         * createDao passes 0 and createRepository passes 1, matching the two branches in get.
         */
        @JvmStatic
        fun createDao(
            databaseProvider: Provider<DebugPanelDatabase>,
        ): DebugPanelProviderFactory =
            DebugPanelProviderFactory(databaseProvider, 0)

        @JvmStatic
        fun createRepository(
            repositoryProvider: DenaryFactory<HealthConnectSyncRepository>,
        ): DebugPanelProviderFactory =
            DebugPanelProviderFactory(repositoryProvider, 1)
    }
}
