/*
 * Builds the suspend handler wired to backClicked, which dispatches a close-flow action flagged as
 * coming from a system button.
 */
package feedback.writecomplaint

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction
import com.jalvivo.obvibex.reduxcore.feedback.WriteComplaintScreen

fun WriteComplaintViewStateMapper.ContinueClickedSuspendLambda(): suspend (Boolean) -> Unit = { enabled: Boolean ->
    actionDispatcher.dispatch(
        ComplaintAction.CloseFlowClicked(
            isClosingConfirmed = !enabled,
            screen = WriteComplaintScreen.WRITE_COMPLAINT,
            isSystemButton = true,
            null
        )
    )
}
