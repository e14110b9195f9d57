package healthconnect.mappers

import actions.ActionFlow
import app.factories6.FeatureAccessState
import fitness.permissions.FitnessPermissionsUiState
import valberel.ValbeRelViewState

/**
 * Builds the install sheet's view state: the Play click and the viewed event both dispatch through
 * [mapper] with the banner type of the current permissions.
 */
class InstallViewStateMapper(
    private val mapper: ValbeRelViewStateMapper,
) {
    fun map(accessState: FeatureAccessState, healthConnectState: FitnessPermissionsUiState): ValbeRelViewState =
        ValbeRelViewState(
            openGooglePlayClicked = ActionFlow(
                healthConnectState to accessState,
                InstallMapToViewStateAction(mapper, healthConnectState, accessState)::invoke,
            ),
            onViewed = ActionFlow(
                healthConnectState to accessState,
                InstallMapToViewStatePermissions(mapper, healthConnectState, accessState)::invoke,
            ),
        )
}
