/*
 * Builds the health-connect banner props from the call source, the permission state and the
 * feature access state. The provider picks the banner type once per call, and visibility and the
 * partial flag are derived from that type. Each user callback dispatches a health-connect action
 * through the dispatcher. The callbacks capture callSource and isPartialBanner when the props are
 * built, so the props must be mapped again after the state changes, or the callbacks keep
 * reporting the old values.
 */
package app.di4

import actions.ActionFlow
import healthmetrics.HealthConnectAction
import app.factories6.FeatureAccessState
import healthconnect.banner.HealthConnectBannerTypeProvider
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import app.redux.ActionDispatcher
import fitness.permissions.FitnessPermissionsUiState
import healthconnect.banner.HealthConnectBannerProps

class HealthConnectBannerPropsMapper(
    private val actionDispatcher: ActionDispatcher,
    private val healthConnectBannerTypeProvider: HealthConnectBannerTypeProvider,
) {
    fun mapToProps(
        callSource: HealthConnectCallSource,
        healthConnectState: FitnessPermissionsUiState,
        featureAccessState: FeatureAccessState,
    ): HealthConnectBannerProps {
        val bannerType = healthConnectBannerTypeProvider.getBannerType(callSource, healthConnectState, featureAccessState)

        // Only the two banner types for missing permissions make the banner visible; GRANTED, NONE
        // and HIDDEN give false. For example, PARTIAL_PERMISSIONS gives visible true and partial
        // true.
        val isBannerVisible = bannerType == HealthConnectBannerType.PARTIAL_PERMISSIONS ||
            bannerType == HealthConnectBannerType.NO_PERMISSIONS
        val isPartialBanner = bannerType == HealthConnectBannerType.PARTIAL_PERMISSIONS

        return HealthConnectBannerProps(
            isBannerVisible = isBannerVisible,
            healthConnectBannerType = bannerType,
            bannerViewed = ActionFlow(null) {
                // Viewing the banner only asks for a state refresh and carries no source or
                // partial flag.
                actionDispatcher.dispatch(HealthConnectAction.RefreshHealthConnectState)
            },
            setupClicked = ActionFlow(null) {
                // isPartialBanner is false for NO_PERMISSIONS, so this one action tells full setup
                // and partial setup apart.
                actionDispatcher.dispatch(HealthConnectAction.SetupHealthConnectClicked(callSource, isPartialBanner))
            },
            closeBannerClicked = ActionFlow(null) {
                actionDispatcher.dispatch(
                    HealthConnectAction.CloseBanner(
                        source = callSource,
                        isPartialUpdate = isPartialBanner
                    )
                )
            },
            rejectClosingClicked = ActionFlow(null) {
                actionDispatcher.dispatch(
                    HealthConnectAction.KeepBanner(
                        source = callSource,
                        isPartialUpdate = isPartialBanner
                    )
                )
            },
            confirmClosingClicked = ActionFlow(null) {
                actionDispatcher.dispatch(
                    HealthConnectAction.HideBanner(
                        source = callSource,
                        isPartialUpdate = isPartialBanner
                    )
                )
            },
        )
    }
}
