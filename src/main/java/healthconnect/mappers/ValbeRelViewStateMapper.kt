/*
 * Holds the dispatcher and banner-type provider that the install-flow commands use to judge the
 * banner type and dispatch their actions.
 */
package healthconnect.mappers

import app.redux.ActionDispatcher
import healthconnect.banner.HealthConnectBannerTypeProvider

class ValbeRelViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val healthConnectBannerTypeProvider: HealthConnectBannerTypeProvider,
)
