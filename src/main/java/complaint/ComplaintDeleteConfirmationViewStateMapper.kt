package complaint

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction
import com.jalvivo.obvibex.reduxcore.feedback.WriteComplaintScreen
import app.redux.ActionDispatcher
import actions.ActionFlow
import app.chat.factory.GlobalState

/**
 * Each callback dispatches one ComplaintAction carrying the calling screen as its source;
 * back-to-editing and cancelling use separate actions, so a deliberate return stays distinct from
 * dismissing the dialog.
 */
class ComplaintDeleteConfirmationViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) {
    /**
     * Confirming reuses CloseFlowClicked with isDeletion = true and closePrematurely = false, so a
     * deletion counts as a finished close rather than an early exit.
     */
    fun mapToViewState(state: GlobalState): ComplaintDeleteConfirmationViewState =
        ComplaintDeleteConfirmationViewState(
            screenViewed = ActionFlow(null) { screen ->
                actionDispatcher.dispatch(
                    action = ComplaintAction.ComplaintScreenViewed(
                        screenName = WriteComplaintScreen.DELETE_CONFIRMATION,
                        source = screen,
                    )
                )
            },
            deleteClicked = ActionFlow(null) { screen ->
                actionDispatcher.dispatch(
                    action = ComplaintAction.CloseFlowClicked(
                        isDeletion = true,
                        screenName = WriteComplaintScreen.DELETE_CONFIRMATION,
                        closePrematurely = false,
                        source = screen,
                    )
                )
            },
            backToEditingClicked = ActionFlow(null) { screen ->
                actionDispatcher.dispatch(
                    action = ComplaintAction.CloseDeleteConfirmationDialog(
                        source = screen,
                    )
                )
            },
            dialogCancelled = ActionFlow(null) { screen ->
                actionDispatcher.dispatch(
                    action = ComplaintAction.DeleteConfirmationDialogCancelled(
                        source = screen,
                    )
                )
            },
        )
}
