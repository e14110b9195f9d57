package healthconnect.mappers

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import healthconnect.banner.HealthConnectBannerTypeProvider

/**
 * Each get() builds a new sync view-state mapper over the current dispatcher.
 */
class HealthConnectMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<SyncHealthConnectViewStateMapper> {
    override fun get(): SyncHealthConnectViewStateMapper =
        SyncHealthConnectViewStateMapper(actionDispatcherProvider.get(), HealthConnectBannerTypeProvider())
}
