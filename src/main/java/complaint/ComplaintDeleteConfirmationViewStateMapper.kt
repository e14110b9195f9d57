/*
 * Turns delete-confirmation dialog events into complaint actions and sends them through the
 * injected dispatcher. mapToViewState builds a fresh view state whose four handlers each dispatch
 * one ComplaintAction tagged with the screen the user came from. Only the viewed and confirm
 * handlers also name DELETE_CONFIRMATION as the current screen. Going back to editing and
 * cancelling the dialog dispatch separate actions, so those two ways out of the dialog stay
 * distinguishable.
 */
package complaint

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction
import com.jalvivo.obvibex.reduxcore.feedback.WriteComplaintScreen
import app.redux.ActionDispatcher
import actions.ActionFlow
import app.chat.factory.GlobalState

/**
 * Its only field is the dispatcher, so a single instance can map every state emission.
 */
class ComplaintDeleteConfirmationViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) {
    /**
     * Confirming reuses CloseFlowClicked with isClosingConfirmed = true and isSystemButton = false,
     * so a deletion counts as a confirmed close from the dialog's own button.
     */
    fun mapToViewState(state: GlobalState): ComplaintDeleteConfirmationViewState =
        ComplaintDeleteConfirmationViewState(
            screenViewed = ActionFlow(null) { screen ->
                actionDispatcher.dispatch(
                    action = ComplaintAction.ScreenViewed(
                        screen = WriteComplaintScreen.DELETE_CONFIRMATION,
                        sourceScreen = screen,
                    )
                )
            },
            deleteClicked = ActionFlow(null) { screen ->
                actionDispatcher.dispatch(
                    action = ComplaintAction.CloseFlowClicked(
                        isClosingConfirmed = true,
                        screen = WriteComplaintScreen.DELETE_CONFIRMATION,
                        isSystemButton = false,
                        sourceScreen = screen,
                    )
                )
            },
            backToEditingClicked = ActionFlow(null) { screen ->
                actionDispatcher.dispatch(
                    action = ComplaintAction.CloseDeleteConfirmationDialog(
                        screenSource = screen,
                    )
                )
            },
            dialogCancelled = ActionFlow(null) { screen ->
                actionDispatcher.dispatch(
                    action = ComplaintAction.DeleteConfirmationDialogCancelled(
                        screenSource = screen,
                    )
                )
            },
        )
}
