/*
 * Starts band deactivation by dispatching a deactivate action with the default deactivation
 * scenario.
 */
package band.delete

import deactivation.DeactivationScenario
import analytics.bracelet.DeviceAction

suspend fun DeleteClickedCoroutine(viewModel: DeleteBandViewModel) {
    viewModel.actionDispatcher.dispatch(
        DeviceAction.DeactivateGroup.Deactivate(DeactivationScenario.Default)
    )
}
