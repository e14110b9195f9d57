/*
 * Reports the cancel tap by dispatching a back-clicked screen event tagged with the
 * delete-confirmation tap.
 */
package band.delete

import analytics.bracelet.BraceletScreenEvent
import app.band.state2.PermissionTapAction

suspend fun CancelClickedCoroutine(viewModel: DeleteBandViewModel) {
    viewModel.actionDispatcher.dispatch(
        BraceletScreenEvent.BackClicked(
            PermissionTapAction.SendBandDeleteConfirmationTap
        )
    )
}
