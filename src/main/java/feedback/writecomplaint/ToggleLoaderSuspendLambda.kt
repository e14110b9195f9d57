/*
 * Builds the suspend handler wired to closeClicked, which dispatches a close-flow action flagged
 * as not coming from a system button.
 */
package feedback.writecomplaint

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction
import com.jalvivo.obvibex.reduxcore.feedback.WriteComplaintScreen

fun WriteComplaintViewStateMapper.ToggleLoaderSuspendLambda(): suspend (Boolean) -> Unit = { enabled: Boolean ->
    actionDispatcher.dispatch(
        ComplaintAction.CloseFlowClicked(
            isClosingConfirmed = !enabled,
            screen = WriteComplaintScreen.WRITE_COMPLAINT,
            isSystemButton = false,
            null
        )
    )
}
