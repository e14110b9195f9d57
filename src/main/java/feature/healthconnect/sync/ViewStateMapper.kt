/*
 * Turns a GlobalState snapshot into SyncHealthConnectViewState by deriving the feature-access and
 * Health Connect states and asking the view model's banner provider whether the
 * partial-permissions banner applies. Each action is then wrapped in an ActionFlow created with a
 * null first argument, and each one forwards to a view model method. Most of those calls also
 * carry callSource and the partial flag.
 */
package feature.healthconnect.sync

import actions.ActionFlow
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import app.factories6.toFeatureAccessState
import app.chat.factory.GlobalState
import healthconnect.mappers.SyncHealthConnectViewStateMapper as SyncHealthConnectViewModel

class ViewStateMapper(
        private val viewModel: SyncHealthConnectViewModel,
        private val callSource: HealthConnectCallSource
) : (GlobalState) -> SyncHealthConnectViewState {

    override fun invoke(state: GlobalState): SyncHealthConnectViewState {
        val featureAccessState = state.toFeatureAccessState()
        val healthConnectState = state.healthMetricsState.healthConnectState
        // The flag is computed once for each invoke and captured by the lambdas, so an action
        // reports the state at mapping time. If the provider returns PARTIAL_PERMISSIONS, the
        // open, grant and viewed calls receive true, and any other banner type gives false.
        val isPartialBanner = viewModel.bannerTypeProvider.getBannerType(
            callSource,
            healthConnectState,
            featureAccessState
        ) == HealthConnectBannerType.PARTIAL_PERMISSIONS

        return SyncHealthConnectViewState(
            closeClicked = ActionFlow<suspend () -> Unit>(null) { viewModel.onCloseClicked() },
            openHealthConnectClicked = ActionFlow<suspend () -> Unit>(null) {
                viewModel.onOpenHealthConnectClicked(callSource, isPartialBanner)
            },
            privacyPolicyClicked = ActionFlow<suspend () -> Unit>(null) { viewModel.onPrivacyPolicyClicked() },
            onGrantPermissionClick = ActionFlow<suspend () -> Unit>(null) {
                viewModel.onGrantPermissionClicked(callSource, isPartialBanner)
            },
            onViewed = ActionFlow<suspend () -> Unit>(null) {
                viewModel.onScreenViewed(callSource, isPartialBanner)
            },
            onGrantPopUpViewed = ActionFlow<suspend () -> Unit>(null) {
                // Unlike the open, grant and viewed calls, the popup-viewed call gets only
                // callSource without the partial flag, and the close and privacy calls take no
                // arguments.
                viewModel.onGrantPopUpViewed(callSource)
            }
        )
    }
}
