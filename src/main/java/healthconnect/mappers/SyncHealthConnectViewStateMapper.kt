/*
 * Routes the sync screen's user events into actions. Each handler builds a one-shot command from
 * this mapper and its arguments, then invokes it at once, so each event ends in one dispatch
 * through actionDispatcher. Callers supply the partial flag directly.
 */
package healthconnect.mappers

import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import healthconnect.banner.HealthConnectBannerTypeProvider

class SyncHealthConnectViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val healthConnectBannerTypeProvider: HealthConnectBannerTypeProvider,
) {
    /**
     * This is the same provider under a second name. The sync commands dispatch without consulting
     * either name.
     */
    val bannerTypeProvider: HealthConnectBannerTypeProvider get() = healthConnectBannerTypeProvider

    suspend fun onCloseClicked() = SyncMapToViewStateStep1(this)()

    suspend fun onOpenHealthConnectClicked(source: HealthConnectCallSource, isPartial: Boolean) =
        SyncMapToViewStatePermissions(this, source, isPartial)()

    suspend fun onPrivacyPolicyClicked() = SyncMapToViewStateStep3(this)()

    suspend fun onGrantPermissionClicked(source: HealthConnectCallSource, isPartial: Boolean) =
        SyncMapToViewStateDialog(this, source, isPartial)()

    suspend fun onScreenViewed(source: HealthConnectCallSource, isPartial: Boolean) =
        SyncMapToViewStateBanner(this, source, isPartial)()

    suspend fun onGrantPopUpViewed(source: HealthConnectCallSource) = SyncMapToViewStateSource(this, source)()
}
