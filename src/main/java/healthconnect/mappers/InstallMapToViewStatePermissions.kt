/*
 * Reports that the screen was viewed by dispatching ValbeRelViewed. The partial flag is judged
 * from the banner type for the call source, using the UI state and feature access config captured
 * when the object was built.
 */
package healthconnect.mappers

import healthmetrics.HealthConnectAction
import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import fitness.permissions.FitnessPermissionsUiState

class InstallMapToViewStatePermissions(
    private val mapper: ValbeRelViewStateMapper,
    private val state: FitnessPermissionsUiState,
    private val config: FeatureAccessState,
) {
    suspend operator fun invoke(callSource: HealthConnectCallSource) {
        // The check is an exact match on PARTIAL_PERMISSIONS, so any other banner type marks the
        // view as not partial.
        val isPartialUpdate = mapper.healthConnectBannerTypeProvider.getBannerType(callSource, state, config) ==
                HealthConnectBannerType.PARTIAL_PERMISSIONS
        // Each invoke dispatches once, and calling it repeatedly reports the view repeatedly.
        mapper.actionDispatcher.dispatch(
            HealthConnectAction.ValbeRelViewed(
                callSource,
                isPartialUpdate
            )
        )
    }
}
