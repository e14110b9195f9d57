package healthconnect.mappers

import app.redux.ActionDispatcher
import healthconnect.banner.HealthConnectBannerTypeProvider

/**
 * Shared by the sync actions, which use only its dispatcher.
 */
class SyncHealthConnectViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val healthConnectBannerTypeProvider: HealthConnectBannerTypeProvider,
)
