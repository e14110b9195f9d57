package healthconnect.mappers

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import healthconnect.banner.HealthConnectBannerTypeProvider

/**
 * Each get() builds a new install view-state mapper over the current dispatcher.
 */
class HealthConnectViewStateMapperProvider(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<InstallViewStateMapper> {
    override fun get(): InstallViewStateMapper =
        InstallViewStateMapper(
            ValbeRelViewStateMapper(actionDispatcherProvider.get(), HealthConnectBannerTypeProvider()),
        )
}
