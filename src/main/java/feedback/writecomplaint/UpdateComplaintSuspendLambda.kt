/*
 * Builds the suspend handler wired to continueClicked, which dispatches ContinueClicked carrying
 * the complaint text it receives.
 */
package feedback.writecomplaint

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction

fun WriteComplaintViewStateMapper.UpdateComplaintSuspendLambda(): suspend (String) -> Unit = {
    actionDispatcher.dispatch(ComplaintAction.ContinueClicked(complaint = it))
}
