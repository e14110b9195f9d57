/*
 * Reports a click on the install option by dispatching OpenGooglePlayClicked. The partial flag is
 * not passed in: it is worked out from the banner type chosen for the call source against the
 * state and config fixed at construction.
 */
package healthconnect.mappers

import healthmetrics.HealthConnectAction
import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import fitness.permissions.FitnessPermissionsUiState

class InstallMapToViewStateAction(
    private val mapper: ValbeRelViewStateMapper,
    private val state: FitnessPermissionsUiState,
    private val config: FeatureAccessState,
) {
    suspend operator fun invoke(callSource: HealthConnectCallSource) {
        // Only PARTIAL_PERMISSIONS counts as partial, so every other banner type for this source,
        // state and config gives false.
        val isPartialUpdate = mapper.healthConnectBannerTypeProvider.getBannerType(callSource, state, config) ==
                HealthConnectBannerType.PARTIAL_PERMISSIONS
        // There is exactly one dispatch per invoke, and it runs after the banner lookup finishes.
        mapper.actionDispatcher.dispatch(
            HealthConnectAction.OpenGooglePlayClicked(
                callSource,
                isPartialUpdate
            )
        )
    }
}
