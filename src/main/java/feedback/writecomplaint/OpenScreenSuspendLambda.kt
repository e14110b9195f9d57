/*
 * Builds the suspend handler wired to screenViewed, which reports that the write-complaint screen
 * was shown by dispatching a ScreenViewed action.
 */
package feedback.writecomplaint

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction
import com.jalvivo.obvibex.reduxcore.feedback.WriteComplaintScreen

fun WriteComplaintViewStateMapper.OpenScreenSuspendLambda(): suspend () -> Unit = {
    actionDispatcher.dispatch(
        ComplaintAction.ScreenViewed(
            screen = WriteComplaintScreen.WRITE_COMPLAINT,
            null
        )
    )
}
